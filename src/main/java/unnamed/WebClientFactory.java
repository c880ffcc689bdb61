package unnamed;

import android.webkit.WebViewClient;

/**
 * WebViewClients for the H5 page.
 */
public class WebClientFactory {

    /**
     * Keeps links the page opens inside the WebView.
     */
    public static WebViewClient custom() {
        return new WebViewClient();
    }
}
