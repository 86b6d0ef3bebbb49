/*
 * Wraps a RecyclerView row and looks up its ivImg ImageView once, at construction, so binding code
 * can reuse it.
 */
package album.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView image;
    
    public ImageViewHolder(final View view) {
        super(view);
        image = view.findViewById(R.id.ivImg);
    }
}
