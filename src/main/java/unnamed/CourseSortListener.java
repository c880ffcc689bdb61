package unnamed;

/**
 * Receives the index chosen in the sort / speed dialog.
 */
public interface CourseSortListener {
    void itemSelected(int index);
}
