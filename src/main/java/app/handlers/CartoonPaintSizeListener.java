/*
 * Records a new size for the pen or the eraser on the cartoon paint activity and applies it to the
 * shared brush at once.
 */
package app.handlers;

import callbacks.PenSizeListener;
import callbacks.TextColorListener;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintSizeListener implements PenSizeListener, TextColorListener {
    public final int type;
    public final CartoonPaintActivity activity;

    public CartoonPaintSizeListener(CartoonPaintActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int size) {
        // Type 0 stores the pen size and any other type stores the eraser size. The brush holds
        // only one size, so the tab listener reloads these stored values whenever the user
        // switches between pen and eraser.
        switch (type) {
            case 0:
                CartoonPaintActivity.setPenSize(activity, size);
                CartoonPaintActivity.getPenBrush(activity).setSize(size);
                return;
            default:
                CartoonPaintActivity.setEraserSize(activity, size);
                CartoonPaintActivity.getPenBrush(activity).setSize(size);
        }
    }
}
