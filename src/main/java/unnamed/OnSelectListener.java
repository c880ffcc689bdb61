package unnamed;

/**
 * Receives the index picked in the select dialog.
 */
public interface OnSelectListener {
    void onSelected(int index);
}
