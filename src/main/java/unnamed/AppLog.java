package unnamed;

/**
 * Verbose log line, written through the app logger.
 */
public class AppLog {
    public static void v(String msg) {
        Logger5.v(msg);
    }
}
