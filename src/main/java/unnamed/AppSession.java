package unnamed;

/**
 * Base of the app's repository.
 */
public class AppSession {
}
