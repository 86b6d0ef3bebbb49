package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_home, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super((Object) _bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
