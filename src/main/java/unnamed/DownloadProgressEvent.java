/*
 * Immutable carrier of one download progress report. The constructor fixes all four values, and
 * the getters expose the course id, the progress and the speed text to whoever receives the event.
 */
package unnamed;

/**
 * RxBus event: the progress (0-100) and speed of one lesson's download.
 */
public class DownloadProgressEvent {
    private final String courseId;
    private final String courseContentId;
    private final int progress;
    private final String speed;

    public DownloadProgressEvent(String courseId, String courseContentId, int progress, String speed) {
        this.courseId = courseId;
        this.courseContentId = courseContentId;
        this.progress = progress;
        this.speed = speed;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getProgress() {
        return progress;
    }

    public String getSpeed() {
        return speed;
    }
}
