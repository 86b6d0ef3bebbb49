/*
 * Same binding as LineAdapter but with the item_line2 layout: the drawable resource ID becomes the
 * image and a random count from 100 to 500 is drawn on every bind.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLine2Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;

public class LineAdapter2 extends BaseDBRVAdapter<Integer, ItemLine2Binding> {

    public LineAdapter2() {
        super(R.layout.item_line2, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLine2Binding> helper, Integer item) {
        super.convert(helper, item);

        ItemLine2Binding dataBinding = helper.getDataBinding();
        dataBinding.ivLine.setImageResource(item);
        dataBinding.tvLine.setText(MathUtil.randomInt(100, 500) + "人画了");
    }
}
