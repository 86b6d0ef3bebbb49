package identifier.observer;

/**
 * The identifier SDK's client. An observer reports which identifier changed; the client keeps
 * the last code reported.
 */
public final class IdentifierClient {
    public static volatile int sChangedCode = -1;

    public static void notifyChange(int code) {
        sChangedCode = code;
    }
}
