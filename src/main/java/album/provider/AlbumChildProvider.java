/*
 * Binds one photo cell inside an album group: Glide loads the bean's path into iv_image, and
 * ivCheckBox mirrors the bean's selected flag. The owning AlbumChildAdapter's selectType decides
 * whether that checkbox appears. View type 1 pairs these items with the item_child layout.
 */
package album.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PhoneAlbumBean;

public final class AlbumChildProvider extends BaseItemProvider
{
    public final AlbumChildAdapter adapter;
    
    public AlbumChildProvider(final AlbumChildAdapter adapter) {
        this.adapter = adapter;
    }

    public void convert(final BaseViewHolder helper, final Object item) {
        // Every item routed here must be a ClassBean; any other type throws ClassCastException at
        // this cast.
        PhoneAlbumBean.ClassBean classBean = (PhoneAlbumBean.ClassBean)item;
        ImageView imgView = helper.getView(R.id.iv_image);
        Glide.with(this.getContext()).load(classBean.getPath()).into(imgView);
        helper.getView(R.id.ivCheckBox).setSelected(classBean.isSelected());
        // The checkbox is hidden while selectType is 1 and shown for any other value.
        helper.setGone(R.id.ivCheckBox, adapter.selectType == 1);
    }
    
    public int getItemViewType() {
        return 1;
    }
    
    public int getLayoutId() {
        return R.layout.item_child;
    }
}
