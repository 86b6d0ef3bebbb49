package app.handlers;

import callbacks.PenSizeListener;
import callbacks.TextColorListener;

import flc.ast.activity.CartoonPaintActivity;

public final class CartoonPaintSizeListener implements PenSizeListener, TextColorListener {
    public final int type;
    public final CartoonPaintActivity activity;

    public CartoonPaintSizeListener(CartoonPaintActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    /**
     * Type 0 stores the pen size and any other type stores the eraser size. Either way the new
     * size goes onto the brush at once, whatever mode it is in.
     */
    @Override
    public void onSizeChanged(int i) {
        switch (type) {
            case 0:
                CartoonPaintActivity.setPenSize(activity, i);
                CartoonPaintActivity.getPenBrush(activity).setSize(i);
                return;
            default:
                CartoonPaintActivity.setEraserSize(activity, i);
                CartoonPaintActivity.getPenBrush(activity).setSize(i);
        }
    }
}
