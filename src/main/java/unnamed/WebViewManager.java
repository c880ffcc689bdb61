package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Binding adapters that set up the H5 page's WebView.
 */
public class WebViewManager {

    public static void setChromeManager(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    public static void setClientManager(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * The page talks to the app through window.Android, so JavaScript must be on.
     */
    public static void setSettingManager(WebView webView, boolean javaScriptEnabled) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
    }
}
