package callbacks;

/**
 * Marks the listener that the text page's typed text reports to.
 */
public interface TextListener {
}
