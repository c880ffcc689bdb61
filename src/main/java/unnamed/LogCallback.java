package unnamed;

/**
 * Receives each formatted log line of the cast logger.
 */
public interface LogCallback {
    void onLogCallback(String log);
}
