/*
 * Handles size changes coming from the graffiti size controls.
 */
package app.handlers;

import callbacks.PaintSizeListener;
import callbacks.PenSizeListener;

import flc.ast.activity.GraffitiActivity;

public final class GraffitiSizeListener implements PaintSizeListener, PenSizeListener {
    public final GraffitiActivity activity;

    public GraffitiSizeListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int size) {
        // Every change is saved as the eraser size and applied to the brush at once. The pen size
        // kept on the activity is not touched here.
        GraffitiActivity.setEraserSize(activity, size);
        GraffitiActivity.getPenBrush(activity).setSize(size);
    }
}
