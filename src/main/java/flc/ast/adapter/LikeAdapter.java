/*
 * Binds a favourite bean to an item_like row: thumbnail via Glide, name, creation date and, in
 * browse mode, a random view count.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLikeBinding;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class LikeAdapter extends BaseDBRVAdapter<StkResBean, ItemLikeBinding> {

    /**
     * Set by the hosting screen, then it must call notifyDataSetChanged so rows rebind with the
     * new mode.
     */
    public boolean editMode;

    public LikeAdapter() {
        super(R.layout.item_like, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemLikeBinding> helper, StkResBean item) {
        super.convert(helper, item);
        ItemLikeBinding itemLikeBinding = helper.getDataBinding();
        //绑定图标
        Glide.with(itemLikeBinding.ivAlbumCover.getContext())
            .load(item.getThumbUrl())
            .into(itemLikeBinding.ivAlbumCover);
        //绑定标题
        itemLikeBinding.tvAlbumName.setText(item.getName());
        // Edit mode shows the check box and hides tvCancel; browse mode does the reverse.
        itemLikeBinding.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
        itemLikeBinding.tvCancel.setVisibility(editMode ? View.GONE : View.VISIBLE);
        itemLikeBinding.ivCheck.setSelected(item.isSelected());
        // ZonedDateTime.parse expects ISO zoned date-time text and throws if createAt is in
        // another form or null.
        ZonedDateTime createAt = ZonedDateTime.parse(item.getCreateAt());

        itemLikeBinding.tvAlbumDate.setText(createAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        // The count is only written while tvCancel is visible, that is outside edit mode.
        if(itemLikeBinding.tvCancel.getVisibility() == View.GONE){
            return;
        }
        // A new random number from 100 to 1000 is drawn on every bind, so the figure changes each
        // time the row is rebound.
        itemLikeBinding.tvCancel.setText(MathUtil.randomInt(100,1000)+"人看了");
    }
}
