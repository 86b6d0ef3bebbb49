package bridge;

import callbacks.InitCompleteListener;

/**
 * Carries the paint screen and its text page to the page's initView, where the page's input is
 * handed to the canvas text.
 */
public final class InitCompleteBridge implements InitCompleteListener {
    public final int mKind;
    public final Object host;
    public final Object fragment;

    public InitCompleteBridge(int kind, Object host, Object fragment) {
        this.mKind = kind;
        this.host = host;
        this.fragment = fragment;
    }
}
