/*
 * Shows a sideways strip of four line-drawing images and three buttons, and each tap opens another
 * screen. initView builds the list and makes this fragment the click handler for the items and the
 * buttons, and initData fills the list. Where a target screen needs input, a static field on its
 * activity class is written before it is launched: an image's drawable id goes through
 * CartoonPaintActivity.sImg, and a folder path goes through HistoryActivity.mFilePath.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.LineDraftActivity;
import flc.ast.adapter.LineAdapter;
import flc.ast.databinding.FragmentBoardBinding;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class BoardFragment extends BaseNoModelFragment<FragmentBoardBinding> {

    private LineAdapter mLineAdapter;

    @Override
    public int onCreate() { return R.layout.fragment_board; }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container);

        // Horizontal and not reversed, so the images scroll sideways in the order initData gives
        // them.
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mLineAdapter = new LineAdapter();
        mDataBinding.recycleView.setAdapter(mLineAdapter);
        mLineAdapter.setOnItemClickListener(this);
        mDataBinding.historyButton.setOnClickListener(this);
        mDataBinding.paintButton.setOnClickListener(this);
        mDataBinding.lineDraftButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Each entry is a drawable resource id, not a bitmap, so the adapter item at a position is
        // the id that an item click passes on.
        List<Integer> imgLines = Arrays.asList(R.drawable.line_1, R.drawable.line_2, R.drawable.line_3, R.drawable.line_4);
        mLineAdapter.setList(imgLines);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_more:
                startActivity(LineDraftActivity.class);
                break;
            case R.id.ivPaint:
                startActivity(CartoonPaintActivity.class);
                break;
            case R.id.ivHistory:
                // The static path is written just before launch, and MakeFragment writes a
                // different path to the same field, so each entry point must set it every time.
                HistoryActivity.mFilePath = "/my_pic_draw";
                startActivity(HistoryActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before the activity starts so the tapped drawable reaches the paint screen; for
        // example, position 2 gives line_3.
        CartoonPaintActivity.sImg = mLineAdapter.getItem(position);
        startActivity(CartoonPaintActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
