/*
 * Binds one album group row: a title from getTime, a child count formatted through s_n_child, a
 * selection marker, and a nested three-column grid of the group's photos. The parent adapter's
 * viewType is copied into the child adapter as selectType, so both levels hide their selection
 * markers in the same mode. The parent's click and long-click listeners are passed on, so taps on
 * a photo reach the same handlers as taps on the group.
 */
package album.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;

public final class PhoneAlbumProvider extends BaseItemProvider
{
    public final PhoneAlbumAdapter adapter;
    
    public PhoneAlbumProvider(final PhoneAlbumAdapter adapter) {
        this.adapter = adapter;
    }

    public void convert(final BaseViewHolder helper, final Object item) {
        PhoneAlbumBean album = (PhoneAlbumBean) item;
        helper.setText(R.id.tv_title, album.getTime());
        helper.setText(R.id.tv_child_num, this.getContext().getString(R.string.s_n_child, album.getClassBeanList().size()));
        helper.getView(R.id.ivSelect).setSelected(album.isSelected());
        // The group marker is hidden while viewType is 1, the same rule the child checkboxes
        // follow.
        helper.setGone(R.id.ivSelect, adapter.viewType == 1);
        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        // Each bind builds a new layout manager and child adapter, so no grid state carries over
        // when a row is recycled.
        AlbumChildAdapter childAdapter = new AlbumChildAdapter();
        recyclerView.setAdapter(childAdapter);
        // selectType and album are set before setList, so the first child binds already see
        // them.
        childAdapter.selectType = this.adapter.viewType;
        childAdapter.album = album;
        childAdapter.setList(album.getClassBeanList());
        // Listeners are read at bind time, so listeners set on the parent later reach this row
        // only when it binds again.
        childAdapter.setOnItemClickListener(this.adapter.getOnItemClickListener());
        childAdapter.setOnItemLongClickListener(this.adapter.getOnItemLongClickListener());
    }
    
    public int getItemViewType() {
        return 1;
    }
    
    public int getLayoutId() {
        return R.layout.item_album;
    }
}
