package unnamed;

import java.io.File;

/**
 * A max count filter
 */
public class MaxCountFileFilter extends DiskUsage {

    private final int maxCount;

    /**
     * Create a max count filter
     *
     * @param maxCount maximum accepted file count, must be positive
     */
    public MaxCountFileFilter(int maxCount) {
        // Zero and negative limits are rejected.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    protected boolean accept(File file, long fileLength, int count) {
        // The limit itself is accepted: with maxCount 3, counts 1 to 3 pass and 4 does not.
        return count <= maxCount;
    }
}
