/*
 * Banner adapter over drawable resource IDs: each page inflates item_banner into an
 * ImageViewHolder, and onBindView casts the data back to Integer and shows it as the holder's
 * image.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import album.provider.ImageViewHolder;

import flc.ast.R;

import java.util.List;

public class CustomBannerAdapter extends BannerAdapter {

    public CustomBannerAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        ImageViewHolder bannerHolder = (ImageViewHolder) holder;
        bannerHolder.image.setImageResource((Integer) data);
    }

}
