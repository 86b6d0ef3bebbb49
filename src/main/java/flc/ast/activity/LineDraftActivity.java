/*
 * Shows twelve line-draft pictures in a two-column grid, and a tap opens PreviewLineActivity for
 * that picture. What is passed is the draft's drawable, its entry in the static isLineShow array
 * and two fixed drawables. The array and the list built in initData have to stay the same length
 * and order, because the tapped position indexes both.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LineAdapter2;
import flc.ast.databinding.ActivityLineDraftBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class LineDraftActivity extends BaseAc<ActivityLineDraftBinding> {

    /**
     * Whether the preview shows each draft's line layer, by position.
     */
    public static boolean[] isLineShow = {true, true, true, true, true, true, true, true, true, true, true, true};

    private LineAdapter2 mLineAdapter2;

    @Override
    public int onCreate() {
        return R.layout.activity_line_draft;
    }

    @Override
    public void initData() {
        // The list order defines the positions 0 to 11 that the click handler uses as indexes into
        // isLineShow.
        List<Integer> resList = new ArrayList<>();
        resList.add(R.drawable.line_1);
        resList.add(R.drawable.line_2);
        resList.add(R.drawable.line_3);
        resList.add(R.drawable.line_4);
        resList.add(R.drawable.line_5);
        resList.add(R.drawable.line_6);
        resList.add(R.drawable.line_7);
        resList.add(R.drawable.line_8);
        resList.add(R.drawable.line_9);
        resList.add(R.drawable.line_10);
        resList.add(R.drawable.line_11);
        resList.add(R.drawable.line_12);
        // initView must have created mLineAdapter2 before this runs, otherwise setList would hit a
        // null adapter.
        mLineAdapter2.setList(resList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLineAdapter2 = new LineAdapter2();
        mDataBinding.recycleView.setAdapter(mLineAdapter2);
        // The position indexes isLineShow directly, so a list longer than twelve items would throw
        // when one of the extra items is tapped.
        mLineAdapter2.setOnItemClickListener((adapter, view, position) ->
                PreviewLineActivity.startActivity(mContext,
                        isLineShow[position],
                        R.drawable.xy_1,
                        mLineAdapter2.getItem(position),
                        R.drawable.line_draft_dp));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        // Any click other than ivBack goes to the base class.
        super.onClick(view);
    }

    public static LineAdapter2 getLineAdapter2(LineDraftActivity ac) {
        return ac.mLineAdapter2;
    }
}
