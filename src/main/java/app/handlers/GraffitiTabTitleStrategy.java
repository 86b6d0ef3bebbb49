/*
 * Sets each graffiti tab's text to the title at its position.
 */
package app.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class GraffitiTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public GraffitiTabTitleStrategy(String[] titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The array needs an entry for every tab position, or this throws.
        tab.setText(titles[position]);
    }
}
