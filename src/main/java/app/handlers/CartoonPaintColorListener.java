/*
 * Sends a picked color either to the drawing pen or to the canvas background, depending on the
 * type fixed when the listener is built.
 */
package app.handlers;

import callbacks.PenColorListener;
import callbacks.TextListener;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintColorListener implements PenColorListener, TextListener {
    public final int type;
    public final CartoonPaintActivity activity;

    public CartoonPaintColorListener(CartoonPaintActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        // Type 0 colors the pen brush. Any other type paints the canvas background view and leaves
        // the brush color as it was.
        switch (type) {
            case 0:
                CartoonPaintActivity.getPenBrush(activity).setColor(color);
                return;
            default:
                activity.mDataBinding.canvasBackground.setBackgroundColor(color);
        }
    }
}
