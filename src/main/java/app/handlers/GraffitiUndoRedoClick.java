/*
 * Click handler shared by the graffiti undo and redo buttons.
 */
package app.handlers;

import android.view.View;

import flc.ast.activity.GraffitiActivity;

public final class GraffitiUndoRedoClick implements View.OnClickListener {
    public final int type;
    public final GraffitiActivity activity;

    public GraffitiUndoRedoClick(GraffitiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 undoes the last stroke on the drawing view, and every other type redoes one.
        switch (type) {
            case 0:
                activity.mDataBinding.drawingView.undo();
                return;
            default:
                activity.mDataBinding.drawingView.redo();
        }
    }
}
