package callbacks;

/**
 * Marks the listener a fragment reads once its views exist.
 */
public interface InitCompleteListener {
}
