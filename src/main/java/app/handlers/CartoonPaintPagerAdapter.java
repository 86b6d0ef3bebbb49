/*
 * Feeds the cartoon paint ViewPager2 with fragments read from the activity's fragment list on
 * every call, so the pages and the page count follow that list.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintPagerAdapter extends FragmentStateAdapter {
    public final CartoonPaintActivity activity;

    public CartoonPaintPagerAdapter(CartoonPaintActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each position maps straight to an index in the activity's list, and the cast expects
        // every entry there to be a Fragment.
        return (Fragment) CartoonPaintActivity.getFragmentList(activity).get(position);
    }

    @Override
    public final int getItemCount() {
        return CartoonPaintActivity.getFragmentList(activity).size();
    }
}
