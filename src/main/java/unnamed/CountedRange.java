package unnamed;

/**
 * A range with a parent tag and a counter.
 */
final class CountedRange extends DomainKey {
    private final ValueTag parent;
    /**
     * Starts at zero and only grows by one per increment, with no upper bound check.
     */
    private int count;

    CountedRange(int low, int high, ValueTag parent) {
        super(low, high);
        this.parent = parent;
    }

    int getCount() {
        return count;
    }

    ValueTag getParent() {
        return parent;
    }

    void increment() {
        count += 1;
    }
}
