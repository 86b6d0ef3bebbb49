// Stand-in for the image viewer library's ImageViewerActivity (com.king.image.imageviewer), which no registry serves.
package com.king.image.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the images of ImageViewerState.INSTANCE one page each, swiped sideways.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub always opens on the first image, as it never sets the pager's current item;
        // the library's viewer opens at the position chosen when it is started.
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageViewerState.INSTANCE.imageLoader.loadImage(ImageViewerActivity.this, (ImageView) holder.itemView,
                        ImageViewerState.INSTANCE.images.get(position));
            }

            @Override
            public int getItemCount() {
                return ImageViewerState.INSTANCE.images == null ? 0 : ImageViewerState.INSTANCE.images.size();
            }
        });
        setContentView(pager);
    }
}
