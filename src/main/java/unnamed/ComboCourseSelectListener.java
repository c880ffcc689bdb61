package unnamed;

/**
 * Receives the course chosen in the combo course picker.
 */
public interface ComboCourseSelectListener {
    void onSelected(String courseId, String courseName);
}
