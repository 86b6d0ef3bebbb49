/*
 * Multi-type album grid adapter that delegates each row to one AlbumChildProvider bound to this
 * adapter, exposing selectType and album as public fields.
 */
package flc.ast.adapter;

import album.provider.AlbumChildProvider;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PhoneAlbumBean.ClassBean> {

    public int selectType;
    public PhoneAlbumBean album;

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumChildProvider(this));
        notifyDataSetChanged();
    }
}
