package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.ObservableInt;

/**
 * WebChromeClients for the H5 page.
 */
public class ChromeClientFactory {

    public static ProgressClient withProgress(ObservableInt progress) {
        return new ProgressClient(progress);
    }

    /**
     * Reports the page's load progress (0 to 100) into the bound field.
     */
    public static class ProgressClient extends WebChromeClient {
        private final ObservableInt progress;

        public ProgressClient(ObservableInt progress) {
            this.progress = progress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progress != null) progress.set(newProgress);
        }
    }
}
