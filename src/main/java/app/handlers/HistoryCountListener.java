/*
 * Updates the history screen's selection counter text whenever the number of selected items
 * changes.
 */
package app.handlers;

import flc.ast.R;
import flc.ast.activity.HistoryActivity;
import flc.ast.util.DataChangeListener;

public final class HistoryCountListener implements DataChangeListener {
    public final HistoryActivity activity;

    public HistoryCountListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count) {
        activity.mDataBinding.tvSelectCount.setText(activity.getString(R.string.his_select_pic, count));
        // The select-all flag is true only when every item is selected. With a total of 5, a count
        // of 5 sets it and a count of 4 clears it.
        HistoryActivity.setHasSelectAllFlag(activity, count == HistoryActivity.getTotalIndex(activity));
    }
}
