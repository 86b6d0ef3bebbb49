/*
 * Supplies a Random by casting the value held in its IndexedThreadLocal storage.
 */
package app.random

import java.util.Random
import util.IndexedThreadLocal

class RandomProvider : BaseRandomProvider() {
    @JvmField
    val storage = IndexedThreadLocal(2)

    override fun getRandom(): Random {
        return storage.get() as Random
    }
}
