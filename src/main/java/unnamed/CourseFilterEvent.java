package unnamed;

/**
 * Posted on RxBus after a course was bought; filter names the course list filter to show.
 */
public class CourseFilterEvent {
    private final String filter;

    public CourseFilterEvent(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }
}
