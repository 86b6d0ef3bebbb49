package app.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CartoonPaintTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public CartoonPaintTabTitleStrategy(String[] strArr) {
        this.titles = strArr;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText(titles[i]);
    }
}
