/*
 * Binds ColorBean rows to item_pen_color: the first image is filled with the bean's colour int,
 * and the second is shown only for a selected bean. The mark changes only when a row is rebound
 * after the bean's selection flips.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ItemPenColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Colour rows: the first image shows the colour, the second marks the chosen one.
 */
public class ColorAdapter extends BaseDBRVAdapter<ColorBean, ItemPenColorBinding> {

    public ColorAdapter() {
        super(R.layout.item_pen_color, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPenColorBinding> helper, ColorBean item) {
        super.convert(helper, item);
        ItemPenColorBinding binding = helper.getDataBinding();
        binding.firstImage.setBackgroundColor(item.getColor());
        binding.secondImage.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
