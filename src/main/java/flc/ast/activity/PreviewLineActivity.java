/*
 * Previews a line draft as three stacked drawable resources and then opens the painting screen on
 * the line image. startActivity stores its arguments in static fields before it launches the
 * screen, and initData reads them, so the fields hold the values of the latest launch. The paint
 * button passes sLine to CartoonPaintActivity.sImg.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewLineBinding;

/**
 * Shows one line draft over its background and bottom pictures before it is painted.
 */
public class PreviewLineActivity extends BaseAc<ActivityPreviewLineBinding> {
    private static boolean sIsLineShow;
    private static int sBackground, sLine, sBottom;

    public static void startActivity(Context context, boolean isLineShow, int background, int line, int bottom) {
        sIsLineShow = isLineShow;
        sBackground = background;
        sLine = line;
        sBottom = bottom;
        context.startActivity(new Intent(context, PreviewLineActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_line;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvPaint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivBackground.setImageResource(sBackground);
        mDataBinding.ivLine.setImageResource(sLine);
        // With isLineShow false the line layer is hidden, but sLine still goes to the paint
        // screen.
        mDataBinding.ivLine.setVisibility(sIsLineShow ? View.VISIBLE : View.GONE);
        mDataBinding.ivBottom.setImageResource(sBottom);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvPaint) {
            CartoonPaintActivity.sImg = sLine;
            startActivity(CartoonPaintActivity.class);
        }
    }
}
