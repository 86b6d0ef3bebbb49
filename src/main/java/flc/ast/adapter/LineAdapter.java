/*
 * Grid adapter over drawable resource IDs: each item_line row shows the image and a random count
 * from 100 to 500, drawn again on every bind.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLineBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;

public class LineAdapter extends BaseDBRVAdapter<Integer, ItemLineBinding> {

    public LineAdapter() {
        super(R.layout.item_line, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLineBinding> helper, Integer item) {
        super.convert(helper, item);

        ItemLineBinding dataBinding = helper.getDataBinding();
        dataBinding.ivLine.setImageResource(item);
        // Because the number is random, scrolling a row away and back shows a different count.
        dataBinding.tvLine.setText(MathUtil.randomInt(100, 500) + "人画了");
    }
}
