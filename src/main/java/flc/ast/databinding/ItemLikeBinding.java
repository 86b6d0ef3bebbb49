/*
 * Holds typed references to item_like's cover, check image and three text views, set once from the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * The views of item_like, in the order its Impl passes them. No observable fields.
 */
public abstract class ItemLikeBinding extends ViewDataBinding {
    /**
     * Typed as RoundImageView, so that class's API needs no cast.
     */
    public final RoundImageView ivAlbumCover;
    public final ImageView ivCheck;
    public final TextView tvAlbumDate;
    public final TextView tvAlbumName;
    public final TextView tvCancel;

    public ItemLikeBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView ivAlbumCover,
            ImageView ivCheck, TextView tvAlbumDate, TextView tvAlbumName, TextView tvCancel) {
        // Zero observable fields: nothing here is watched for data changes.
        super((Object) _bindingComponent, _root, 0);
        // Stored in parameter order, unchanged.
        this.ivAlbumCover = ivAlbumCover;
        this.ivCheck = ivCheck;
        this.tvAlbumDate = tvAlbumDate;
        this.tvAlbumName = tvAlbumName;
        this.tvCancel = tvCancel;
    }
}
