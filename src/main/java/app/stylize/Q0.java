package app.stylize;

/**
 * Options a model is built with: the number of interpreter threads.
 */
public final class Q0 {
    public final int mNumThreads;

    private Q0(int numThreads) {
        mNumThreads = numThreads;
    }

    public static Q0 a_2(int numThreads) {
        return new Q0(numThreads);
    }
}
