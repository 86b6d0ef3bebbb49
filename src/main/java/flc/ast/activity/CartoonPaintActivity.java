/*
 * Drawing screen over a background image picked through the static sImg. Five tool pages in a
 * ViewPager2 that cannot be swiped report pen size, colours, eraser size, text and background
 * colour back through listener helpers. The undo and redo buttons follow the drawing view's state
 * delegate. Saving renders canvasBackground to a bitmap and hands it to PreviewActivity through
 * static fields. sImg must be set before launch and is reset to 0 on destroy. Pen and eraser sizes
 * live here and are reached through static getters and setters.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.handlers.CartoonPaintColorListener;
import app.handlers.CartoonPaintPagerAdapter;
import app.handlers.CartoonPaintSizeListener;
import app.handlers.CartoonPaintTabListener;
import app.handlers.CartoonPaintTabTitleStrategy;
import app.handlers.CartoonPaintUndoRedoClick;
import app.handlers.CartoonPaintUndoRedoListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCartoonPaintBinding;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.ColorsFragment;
import flc.ast.fragment.EditTextFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import bridge.InitCompleteBridge;

public class CartoonPaintActivity extends BaseAc<ActivityCartoonPaintBinding> {
    /**
     * A drawable resource ID read in initData. It must be set before this activity starts.
     */
    public static int sImg;

    private List<Fragment> mFragmentList;
    private PenBrush mPenBrush;
    /**
     * Both sizes start at 0 and change only through the static setters.
     */
    private float mPenSize, mEraserSize;

    private void saveDraw() {
        // A clear step means nothing has been drawn since the canvas was blank or last cleared. In
        // that case a toast is shown and nothing is saved.
        if (mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
            ToastUtils.showShort(R.string.no_draw_tip);
        } else {
            // The bitmap is taken from canvasBackground rather than from drawingView alone. It and
            // sType are set before startActivity so they are in place when PreviewActivity opens.
            PreviewActivity.bitmap = ImageUtils.view2Bitmap(mDataBinding.canvasBackground);
            PreviewActivity.sType = 4;
            startActivity(PreviewActivity.class);
        }
    }

    @Override
    public void initData() {
        mDataBinding.ivImage.setImageResource(sImg);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        String[] titles = getResources().getStringArray(R.array.array_draw_type);
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mDataBinding.textView.setTextColor(Color.parseColor("#404040"));
        mFragmentList = new ArrayList<>();
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        // Page order is pen, pen colour, eraser, text, background colour. It must line up
        // with the titles array. The 0, 1 and 2 passed to the listeners tell apart which page
        // reported.
        BrushWithEraserFragment penFragment = new BrushWithEraserFragment();
        mFragmentList.add(penFragment);
        penFragment.setListener(new CartoonPaintSizeListener(this, 0));
        ColorsFragment penColorFragment = new ColorsFragment();
        penColorFragment.setIsPenColor(true);
        mFragmentList.add(penColorFragment);
        penColorFragment.setColorsListener(new CartoonPaintColorListener(this, 0));
        BrushWithEraserFragment eraserFragment = new BrushWithEraserFragment();
        mFragmentList.add(eraserFragment);
        eraserFragment.setListener(new CartoonPaintSizeListener(this, 1));
        EditTextFragment textFragment = new EditTextFragment();
        mFragmentList.add(textFragment);
        textFragment.setInitCompleteListener(new InitCompleteBridge(9, this, textFragment));
        textFragment.setTextListener(new CartoonPaintColorListener(this, 1));
        textFragment.setColorsListener(new CartoonPaintSizeListener(this, 2));
        ColorsFragment bgColorFragment = new ColorsFragment();
        bgColorFragment.setIsPenColor(false);
        mFragmentList.add(bgColorFragment);
        bgColorFragment.setColorsListener(new CartoonPaintColorListener(this, 2));
        // With swiping off, pages change only through the tabs.
        mDataBinding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all five fragments alive, so their listeners and
        // state survive tab switches.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        mDataBinding.viewPager.setAdapter(new CartoonPaintPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new CartoonPaintTabTitleStrategy(titles)).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new CartoonPaintTabListener(this));
        mDataBinding.drawingView.setUndoRedoStateDelegate(new CartoonPaintUndoRedoListener(this));
        // Undo and redo start disabled. The undo/redo delegate registered above changes this as
        // the drawing history changes.
        mDataBinding.ivUndo.setEnabled(false);
        // 0 makes this handler undo and 1 makes it redo.
        mDataBinding.ivUndo.setOnClickListener(new CartoonPaintUndoRedoClick(this, 0));
        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivRedo.setOnClickListener(new CartoonPaintUndoRedoClick(this, 1));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_paint;
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only tvSave is handled here. Other views do nothing.
        if (view.getId() == R.id.tvSave) {
            saveDraw();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sImg = 0;
    }

    public static float getEraserSize(CartoonPaintActivity paintActivity) {
        return paintActivity.mEraserSize;
    }

    public static List getFragmentList(CartoonPaintActivity paintActivity) {
        return paintActivity.mFragmentList;
    }

    public static PenBrush getPenBrush(CartoonPaintActivity paintActivity) {
        return paintActivity.mPenBrush;
    }

    public static float getPenSize(CartoonPaintActivity paintActivity) {
        return paintActivity.mPenSize;
    }

    public static void setEraserSize(CartoonPaintActivity paintActivity, float size) {
        paintActivity.mEraserSize = size;
    }

    public static void setPenSize(CartoonPaintActivity paintActivity, float size) {
        paintActivity.mPenSize = size;
    }
}
