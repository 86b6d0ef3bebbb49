/*
 * Switches the cartoon paint brush between drawing and erasing as tabs are chosen. Because the
 * brush has a single size setting, each switch also reloads the size saved on the activity for the
 * chosen mode.
 */
package app.handlers;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintTabListener implements TabLayout.OnTabSelectedListener {
    public final CartoonPaintActivity activity;

    public CartoonPaintTabListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs 0, 1, 3 and 4 draw with the stored pen size, and tab 2 erases with the stored
        // eraser size. Any other position leaves the brush as it is.
        switch (tab.getPosition()) {
            case 0:
            case 1:
                CartoonPaintActivity.getPenBrush(activity).setIsEraser(false);
                CartoonPaintActivity.getPenBrush(activity).setSize(CartoonPaintActivity.getPenSize(activity));
                break;
            case 2:
                CartoonPaintActivity.getPenBrush(activity).setIsEraser(true);
                CartoonPaintActivity.getPenBrush(activity).setSize(CartoonPaintActivity.getEraserSize(activity));
                break;
            case 3:
            case 4:
                CartoonPaintActivity.getPenBrush(activity).setIsEraser(false);
                CartoonPaintActivity.getPenBrush(activity).setSize(CartoonPaintActivity.getPenSize(activity));
                break;
        }
    }

    /**
     * Selection alone sets the mode, so leaving a tab needs no work.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
