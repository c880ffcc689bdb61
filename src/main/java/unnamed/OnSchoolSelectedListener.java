package unnamed;

/**
 * Receives the code and name picked in the student select dialog.
 */
public interface OnSchoolSelectedListener {
    void onSelected(String code, String name);
}
