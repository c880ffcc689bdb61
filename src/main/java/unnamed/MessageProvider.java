package unnamed;

/**
 * Texts and values the lesson players show or use: the locked-lesson toast, a play error's
 * message and the resume position.
 */
public class MessageProvider {
    public static String emptySrcMessage() {
        return "报名课程之后，可以继续学习";
    }

    /** The player reports (code, message); the message, or "" when there is none. */
    public static String playErrorMessage(String url, Object... objects) {
        return objects != null && objects.length > 1 && objects[1] != null ? String.valueOf(objects[1]) : "";
    }

    public static long resumeSeekMs(long watchSeconds) {
        return watchSeconds * 1000;
    }
}
