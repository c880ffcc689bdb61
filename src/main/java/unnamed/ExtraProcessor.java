package unnamed;

/**
 * Implementations get index, idx and obj exactly as the caller passes them.
 */
public interface ExtraProcessor
        extends Processor {
    void processExtra(Object index, String idx, Object obj);
}
