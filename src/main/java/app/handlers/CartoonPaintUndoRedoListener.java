package app.handlers;

import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.databinding.ActivityCartoonPaintBinding;

/**
 * Keeps the undo and redo buttons in step with the drawing view's history.
 */
public final class CartoonPaintUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final CartoonPaintActivity activity;

    public CartoonPaintUndoRedoListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    /**
     * Each button is both enabled and selected only while its action is available, so its look
     * always matches whether it can be clicked.
     */
    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        ((ActivityCartoonPaintBinding) activity.mDataBinding).ivUndo.setEnabled(canUndo);
        ((ActivityCartoonPaintBinding) activity.mDataBinding).ivUndo.setSelected(canUndo);
        ((ActivityCartoonPaintBinding) activity.mDataBinding).ivRedo.setEnabled(canRedo);
        ((ActivityCartoonPaintBinding) activity.mDataBinding).ivRedo.setSelected(canRedo);
    }
}
