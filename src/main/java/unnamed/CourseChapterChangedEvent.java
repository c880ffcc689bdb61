package unnamed;

/**
 * RxBus event: the lesson with this content id became the one playing.
 */
public class CourseChapterChangedEvent {
    private final String courseContentId;

    public CourseChapterChangedEvent(String courseContentId) {
        this.courseContentId = courseContentId;
    }

    public String getCourseContentId() {
        return courseContentId;
    }
}
