/*
 * Records names in three lists by where they came from. Duplicates are kept because add does not
 * check for them. isKnown checks only the two added lists, so a name that is only deleted counts
 * as unknown. The getters return the live lists, so a caller's changes alter this tracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks entries added from a change set or from a stream, and deleted ones.
 */
public class ChangeSetTracker {
    private final List<String> addedFromChangeSet = new ArrayList<>();
    private final List<String> addedFromStream = new ArrayList<>();
    private final List<String> deleted = new ArrayList<>();

    void addToChangeSet(String n) {
        this.addedFromChangeSet.add(n);
    }

    void addToStream(String n) {
        this.addedFromStream.add(n);
    }

    void addDeleted(String n) {
        this.deleted.add(n);
    }

    boolean isKnown(String n) {
        return this.addedFromChangeSet.contains(n) || this.addedFromStream.contains(n);
    }

    public List<String> getAddedFromChangeSet() {
        return this.addedFromChangeSet;
    }

    public List<String> getAddedFromStream() {
        return this.addedFromStream;
    }

    public List<String> getDeleted() {
        return this.deleted;
    }
}
