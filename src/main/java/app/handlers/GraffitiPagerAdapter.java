/*
 * Supplies the graffiti ViewPager2 with fragments from the activity's list, one page per title.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.activity.GraffitiActivity;

public final class GraffitiPagerAdapter extends FragmentStateAdapter {
    public final GraffitiActivity activity;
    public final String[] titles;

    public GraffitiPagerAdapter(GraffitiActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle, String[] titles) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The page count comes from the titles array, not from the fragment list. The list
        // therefore needs at least as many entries as there are titles, or this lookup goes out of
        // range.
        return (Fragment) GraffitiActivity.getFragmentList(activity).get(position);
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }
}
