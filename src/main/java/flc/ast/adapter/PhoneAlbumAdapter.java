/*
 * Multi-type phone album adapter that delegates rows to one PhoneAlbumProvider bound to this
 * adapter.
 */
package flc.ast.adapter;

import album.provider.PhoneAlbumProvider;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<PhoneAlbumBean> {

    public int viewType;

    public PhoneAlbumAdapter() {
        addItemProvider(new PhoneAlbumProvider(this));
    }
}
