package app.random;

import java.util.Random;

/**
 * Hands out the Random a caller should use; subclasses decide where it lives.
 */
public abstract class BaseRandomProvider {
    public abstract Random getRandom();
}
