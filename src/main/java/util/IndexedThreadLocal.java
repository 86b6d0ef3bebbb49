package util;

import java.util.Random;

/**
 * A per-thread value whose kind is chosen by its index. Index 2 gives each thread its own Random.
 */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    private final int mIndex;

    public IndexedThreadLocal(int index) {
        mIndex = index;
    }

    @Override
    protected Object initialValue() {
        return mIndex == 2 ? new Random() : null;
    }
}
