/*
 * Binds FilterItem rows, showing item.index as a drawable id and marking the row whose position
 * equals mSelPosition.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import filter.FilterItem;

import flc.ast.R;
import flc.ast.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Filter rows show the filter's picture; the chosen row is marked.
 */
public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterBinding> {

    /**
     * Defaults to 0, so the first row is marked until setSelPosition is called.
     */
    private int mSelPosition;

    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    public void setSelPosition(int position) {
        mSelPosition = position;
        // Rebinds every row so the old mark clears and the new one appears.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFilterBinding> helper, FilterItem item) {
        super.convert(helper, item);
        ItemFilterBinding binding = helper.getDataBinding();
        binding.ivFilter.setImageResource(item.index);
        binding.ivSelected.setVisibility(getItemPosition(item) == mSelPosition ? View.VISIBLE : View.GONE);
    }
}
