/*
 * Toggles the graffiti brush between pen and eraser as tabs change. The brush keeps only one size,
 * so each switch restores the size saved for the chosen mode.
 */
package app.handlers;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.GraffitiActivity;

public final class GraffitiTabListener implements TabLayout.OnTabSelectedListener {
    public final GraffitiActivity activity;

    public GraffitiTabListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tab 0 draws with the pen size and tab 1 erases with the eraser size. Other positions
        // change nothing.
        if (position == 0) {
            GraffitiActivity.getPenBrush(activity).setIsEraser(false);
            GraffitiActivity.getPenBrush(activity).setSize(GraffitiActivity.getPenSize(activity));
        } else if (position == 1) {
            GraffitiActivity.getPenBrush(activity).setIsEraser(true);
            GraffitiActivity.getPenBrush(activity).setSize(GraffitiActivity.getEraserSize(activity));
        }
    }

    /**
     * Only selection sets the mode, so leaving a tab needs no work.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
