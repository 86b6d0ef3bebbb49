package app.stylize;

public interface StyleTransferCallback {
    // Runs on the controller's handler once the styled pixels are in the image carrier.
    void onComplete();
}
