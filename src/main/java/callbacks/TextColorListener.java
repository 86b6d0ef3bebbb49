package callbacks;

/**
 * Marks the listener that the text page's colour rows report to.
 */
public interface TextColorListener {
}
