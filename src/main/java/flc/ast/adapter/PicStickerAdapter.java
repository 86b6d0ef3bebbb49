/*
 * Lists sticker drawables: each item is a resource ID shown in an item_sticker row's ImageView,
 * with no other state or click handling here.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicStickerAdapter extends BaseDBRVAdapter<Integer, ItemStickerBinding> {

    public PicStickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemStickerBinding> helper, Integer item) {
        super.convert(helper, item);
        ItemStickerBinding itemStickerBinding = helper.getDataBinding();
        // The Integer is used directly as a drawable resource ID.
        itemStickerBinding.ivSticker.setImageResource(item);
    }
}
