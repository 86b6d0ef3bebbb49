/*
 * Binds tutorial beans to item_tutorial rows, loading each thumbnail URL with Glide into the row's
 * image and showing the bean's name beside it.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemTutorialBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TutorialAdapter extends BaseDBRVAdapter<StkResBean, ItemTutorialBinding> {

    public TutorialAdapter() {
        super(R.layout.item_tutorial, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTutorialBinding> helper, StkResBean item) {
        super.convert(helper, item);
        ItemTutorialBinding itemTutorialBinding = helper.getDataBinding();
        // Glide is tied to the image view's context, so the load follows that context's lifecycle.
        Glide.with(itemTutorialBinding.ivTutorial.getContext()).load(item.getThumbUrl()).into(itemTutorialBinding.ivTutorial);
        itemTutorialBinding.tvTutorial.setText(item.getName());
    }
}
