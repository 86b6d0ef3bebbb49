/*
 * Binds picture entities to grid rows by loading each entity's path into ivPic with Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemSelectPicBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectPicAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectPicBinding> {

    public SelectPicAdapter() {
        super(R.layout.item_select_pic, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectPicBinding> helper, SelectMediaEntity item) {
        super.convert(helper, item);
        ItemSelectPicBinding binding = helper.getDataBinding();
        // Glide loads asynchronously and, for a recycled view, replaces the load of its previous
        // row.
        Glide.with(binding.ivPic.getContext()).load(item.getPath()).into(binding.ivPic);
    }
}
