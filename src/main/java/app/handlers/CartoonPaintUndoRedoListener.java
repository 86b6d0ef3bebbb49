/*
 * Keeps the cartoon paint undo and redo icons in step with the drawing view's history.
 */
package app.handlers;

import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final CartoonPaintActivity activity;

    public CartoonPaintUndoRedoListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        // Each icon's enabled and selected states follow the same flag, so an icon that cannot act
        // ignores taps and shows its unselected look.
        activity.mDataBinding.ivUndo.setEnabled(canUndo);
        activity.mDataBinding.ivUndo.setSelected(canUndo);
        activity.mDataBinding.ivRedo.setEnabled(canRedo);
        activity.mDataBinding.ivRedo.setSelected(canRedo);
    }
}
