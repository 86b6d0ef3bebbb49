/*
 * Hosts one of two editing modes, chosen by the static sType that a caller sets together with sImg
 * and sTitle before opening the screen: 0 gives a freehand drawing canvas, and any other value
 * gives a paged sticker picker over the loaded image. In drawing mode, the brush and the pen and
 * eraser sizes live here, and the tab fragments and handler objects reach them through the static
 * accessors at the end. Saving renders captureView to a bitmap, hands it to PreviewActivity
 * through static fields and opens that screen.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import app.ads.bridge.AdCallbackHolder;
import app.handlers.GraffitiSizeListener;
import app.handlers.GraffitiPagerAdapter;
import app.handlers.GraffitiTabTitleStrategy;
import app.handlers.GraffitiTabListener;
import app.handlers.GraffitiUndoRedoListener;
import app.handlers.GraffitiUndoRedoClick;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicStickerAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.PaintFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    /**
     * Mode switch read in initView, initData and saveDraw; 0 means drawing, and anything else
     * means stickers.
     */
    public static int sType;
    public static String sImg;
    public static String sTitle;
    
    private PagerGridLayoutManager layoutManager;
    private PicStickerAdapter mPicStickerAdapter;
    /**
     * Both sizes are only stored here and read back through the static setters and getters;
     * nothing in this class applies them to the brush.
     */
    private float mEraserSize;
    private float mPenSize;
    private PenBrush mPenBrush;
    /**
     * Holds the paint fragment at index 0 and the eraser fragment at index 1; it stays null in
     * sticker mode.
     */
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initData() {
        // Loads the base picture in both modes; sImg is passed straight to Glide as the source.
        Glide.with(mContext).load(sImg).into(mDataBinding.imageView);
        // Fills the sticker adapter only in sticker mode, and it needs initView to have created
        // mPicStickerAdapter first, otherwise setList would hit a null adapter.
        if (sType != 0) {
            List<Integer> stickerList = new ArrayList<>();
            stickerList.add(R.drawable.sticker_1);
            stickerList.add(R.drawable.sticker_2);
            stickerList.add(R.drawable.sticker_3);
            stickerList.add(R.drawable.sticker_4);
            stickerList.add(R.drawable.sticker_5);
            stickerList.add(R.drawable.sticker_6);
            stickerList.add(R.drawable.sticker_7);
            stickerList.add(R.drawable.sticker_8);
            stickerList.add(R.drawable.sticker_9);
            stickerList.add(R.drawable.sticker_10);
            stickerList.add(R.drawable.sticker_11);
            stickerList.add(R.drawable.sticker_12);
            stickerList.add(R.drawable.sticker_13);
            stickerList.add(R.drawable.sticker_14);
            stickerList.add(R.drawable.sticker_15);
            stickerList.add(R.drawable.sticker_16);
            stickerList.add(R.drawable.sticker_17);
            stickerList.add(R.drawable.sticker_18);
            stickerList.add(R.drawable.sticker_19);
            stickerList.add(R.drawable.sticker_20);
            // Twenty items at ten per page (2 rows by 5 columns, set in initView) give two full
            // pages in the pager grid.
            mPicStickerAdapter.setList(stickerList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.titleText.setText(sTitle);
        // Drawing mode: it sets up the brush, the two tool tabs and undo/redo; the else branch
        // hides the paint UI and the canvas and shows the sticker grid instead.
        if (sType == 0) {
            final String[] titles = getResources().getStringArray(R.array.array_graffiti_type);
            mPenBrush = PenBrush.defaultBrush();
            mDataBinding.drawingView.setBrush(mPenBrush);

            mFragmentList = new ArrayList<>();
            PaintFragment paintFragment = new PaintFragment();
            mFragmentList.add(paintFragment);
            paintFragment.setListener(new GraffitiSizeListener(this));
            paintFragment.setColorsListener(new AdCallbackHolder(this, 5));
            BrushWithEraserFragment eraser = new BrushWithEraserFragment();
            mFragmentList.add(eraser);
            eraser.setListener(new GraffitiSizeListener(this));

            // Swipe paging is turned off, so pages change only through the tab selection handled
            // by GraffitiTabListener.
            mDataBinding.viewPager.setUserInputEnabled(false);
            //需要多少个页面
            mDataBinding.viewPager.setOffscreenPageLimit(titles.length);
            mDataBinding.viewPager.setAdapter(new GraffitiPagerAdapter(this, getSupportFragmentManager(), getLifecycle(), titles));

            //关联
            new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new GraffitiTabTitleStrategy(titles)).attach();
            mDataBinding.tabLayout.addOnTabSelectedListener(new GraffitiTabListener(this));

            mDataBinding.drawingView.setUndoRedoStateDelegate(new GraffitiUndoRedoListener(this));
            // Undo and redo start disabled because the new canvas has no history yet;
            // GraffitiUndoRedoListener receives the canvas's undo/redo state changes from then on.
            mDataBinding.ivUndo.setEnabled(false);
            // The second argument tells the shared click class which action to run: 0 for undo, 1
            // for redo.
            mDataBinding.ivUndo.setOnClickListener(new GraffitiUndoRedoClick(this, 0));
            mDataBinding.ivRedo.setEnabled(false);
            mDataBinding.ivRedo.setOnClickListener(new GraffitiUndoRedoClick(this, 1));
        } else {
            mDataBinding.stickerRecycler.setVisibility(View.VISIBLE);
            mDataBinding.paintLayout.setVisibility(View.GONE);
            mDataBinding.drawingView.setVisibility(View.GONE);

            mPicStickerAdapter = new PicStickerAdapter();
            // paged grid for the sticker list
            PagerGridLayoutManager manager = new PagerGridLayoutManager();
            // Every layout field of the pager grid manager is set by hand before it is attached;
            // mOnePageSize must equal mRows times mColumns (2 × 5 = 10).
            manager.mOffsetX = 0;
            manager.mOffsetY = 0;
            manager.mItemWidth = 0;
            manager.mItemHeight = 0;
            manager.mWidthUsed = 0;
            manager.mHeightUsed = 0;
            manager.mFramesDirty = true;
            manager.mLastPageCount = -1;
            manager.mLastPageIndex = -1;
            manager.mItemFrames = new SparseArray<>();
            manager.mOrientation = PagerGridLayoutManager.HORIZONTAL;
            manager.mRows = 2;
            manager.mColumns = 5;
            manager.mOnePageSize = 10;
            layoutManager = manager;
            mDataBinding.stickerRecycler.setLayoutManager(layoutManager);
            mDataBinding.stickerRecycler.setAdapter(mPicStickerAdapter);
            // The snap helper makes a fling stop on whole pages instead of partway between them.
            new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.stickerRecycler);

            mPicStickerAdapter.setOnItemClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }

        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
                saveDraw();
                break;
        }
    }

    /**
     * Mode 0 refuses to preview a canvas whose current step is a clear step and shows a tip
     * instead; sticker mode always captures.
     */
    private void saveDraw() {
        if (sType == 0) {
            boolean clearStep = mDataBinding.drawingView.getCurrentDrawingStep().isClearStep();
            if (!clearStep) {
                PreviewActivity.bitmap = ImageUtils.view2Bitmap(mDataBinding.captureView);
                PreviewActivity.sType = 0;
                startActivity(PreviewActivity.class);
            } else {
                ToastUtils.showShort(R.string.no_draw_tip);
            }
        } else {
            // The sticker view's help-tool flag is turned off just before captureView is rendered
            // to the bitmap.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            PreviewActivity.bitmap = ImageUtils.view2Bitmap(mDataBinding.captureView);
            PreviewActivity.sType = 1;
            startActivity(PreviewActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds drawable resource IDs, so the item is decoded into
        // a new sticker.
        mDataBinding.stickerView.addBitImage(BitmapFactory.decodeResource(getResources(), mPicStickerAdapter.getItem(position)));
    }

    /**
     * The static accessors let outside handler classes read or change this activity's private
     * state without being inner classes.
     */
    public static PenBrush getPenBrush(GraffitiActivity ac) {
        return ac.mPenBrush;
    }

    public static List getFragmentList(GraffitiActivity ac) {
        return ac.mFragmentList;
    }

    public static void setEraserSize(GraffitiActivity ac, float size) {
        ac.mEraserSize = size;
    }

    public static void setPenSize(GraffitiActivity ac, float size) {
        ac.mPenSize = size;
    }

    public static float getEraserSize(GraffitiActivity ac) {
        return ac.mEraserSize;
    }

    public static float getPenSize(GraffitiActivity ac) {
        return ac.mPenSize;
    }
}
