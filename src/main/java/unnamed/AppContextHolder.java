package unnamed;

import android.content.Context;

import com.fenroto.core.AppApplication;

/**
 * The application Context for code that has none at hand.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppApplication.getContext();
    }
}
