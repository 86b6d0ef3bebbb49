/*
 * Shows pictures in a three-column grid and sends the tapped one on according to mType. initData
 * shows a loading dialog and runs SelectPicLoadCallback through RxUtil with this activity, and
 * getPicAdapter exposes the adapter. Types 0 and 1 fill the static path, type and title fields of
 * GraffitiActivity. Any other type decodes the file into PreviewActivity.bitmap with sType 3.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.handlers.SelectPicLoadCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import stark.common.basic.utils.RxUtil;

/**
 * mType must be set before this screen starts: 0 graffiti, 1 sticker, 2 the preview of a picked
 * picture.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    public static int mType;

    private SelectPicAdapter mPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new SelectPicAdapter();
        mDataBinding.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new SelectPicLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mPicAdapter.getItem(position).getPath();
        if (mType == 0 || mType == 1) {
            GraffitiActivity.sType = mType;
            GraffitiActivity.sImg = path;
            // Type 0 takes the graffiti title string and type 1 takes the sticker one.
            GraffitiActivity.sTitle = getString(mType == 0 ? R.string.home_graffiti : R.string.home_sticker);
            startActivity(GraffitiActivity.class);
        } else {
            // decodeFile returns null for a file it cannot decode, and the preview then shows
            // nothing.
            PreviewActivity.bitmap = BitmapFactory.decodeFile(path);
            PreviewActivity.sType = 3;
            startActivity(PreviewActivity.class);
        }
        // Because the screen finishes after starting the next one, going back from that screen
        // skips this picker.
        finish();
    }

    public static SelectPicAdapter getPicAdapter(SelectPicActivity activity) {
        return activity.mPicAdapter;
    }
}
