package unnamed;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;

/**
 * Orders the home promotion popup and the update dialog on the tab host: the update dialog is
 * shown only once the version check is in and the popup flow has ended (skipped, finished without
 * a popup, or dismissed).
 */
public class DialogUpdateNotifier {

    private static boolean versionChecked;
    private static boolean popupDone;
    private static DownloadInfo updateInfo;

    public static synchronized void begin() {
        versionChecked = false;
        popupDone = false;
        updateInfo = null;
    }

    public static synchronized void onVersionChecked(DownloadInfo info) {
        versionChecked = true;
        updateInfo = info;
        showUpdateIfReady();
    }

    public static synchronized void onPopupLoadStarted() {
        popupDone = false;
    }

    public static synchronized void onPopupShowing() {
        popupDone = false;
    }

    public static synchronized void onPopupSkipped() {
        popupEnded();
    }

    public static synchronized void onPopupLoadFinishedWithoutShow() {
        popupEnded();
    }

    public static synchronized void onPopupDismissed() {
        popupEnded();
    }

    private static void popupEnded() {
        popupDone = true;
        showUpdateIfReady();
    }

    // The update info is handed over once, so a later popup outcome does not show it again.
    private static void showUpdateIfReady() {
        if (!versionChecked || !popupDone || updateInfo == null) {
            return;
        }
        DownloadInfo info = updateInfo;
        updateInfo = null;
        AppUpdateUtils.getInstance().checkUpdate(info);
    }
}
