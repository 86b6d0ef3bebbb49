/*
 * Sets up the start screen: a ViewPager2 with four fixed fragment pages and a tab bar labelled
 * from a string array. initView builds the fragments once, the adapter hands out the same
 * instances by position, and TabLayoutMediator gives tab i the text titles[i].
 */
package flc.ast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BoardFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TutorialFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The start: the four pages in page type order, switched by the tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragmentList = Arrays.asList(new HomeFragment(), new BoardFragment(), new TutorialFragment(), new MakeFragment());
        // The array needs at least four entries, one per page, or titles[i] goes out of bounds in
        // the mediator.
        String[] titles = getResources().getStringArray(R.array.home_tab_titles);
        // Swiping is off, so pages change only through the tabs.
        mDataBinding.viewPager.setUserInputEnabled(false);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of creating a new one, so each position
                // keeps a single fragment object.
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, i) -> tab.setText(titles[i])).attach();
    }

    @Override
    public void initData() {

    }
}
