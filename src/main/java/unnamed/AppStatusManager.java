package unnamed;

/**
 * Process-wide app status; the launcher sets 1 when the app is started normally.
 */
public class AppStatusManager {
    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
