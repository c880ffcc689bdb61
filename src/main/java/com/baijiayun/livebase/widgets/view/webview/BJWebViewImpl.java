/*
 * A WebView with two opt-in switches, neither of which the constructors apply. enableJavaScript
 * turns scripts on and exposes a bridge object under a chosen window name, forwarding the page's
 * messages to a JSObj. enableCache turns on DOM storage with the default cache mode.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.webkit.WebView;

import com.baijiayun.liveuibase.widgets.JSObj;

/**
 * The live room's web view: pages may post messages to the app and are cached.
 */
public class BJWebViewImpl extends WebView {

    /**
     * An empty subclass of the stock client, so it behaves exactly as WebViewClient.
     */
    public static class BJWebViewClient extends WebViewClient {
    }

    public BJWebViewImpl(Context context) {
        super(context);
    }

    public BJWebViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns on JavaScript; the page's window.&lt;windowName&gt;.postMessage(json) reaches jsObj.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void enableJavaScript(final JSObj jsObj, String windowName) {
        getSettings().setJavaScriptEnabled(true);
        // The anonymous object is the whole bridge; only its annotated method can be called from
        // the page.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String jsonString) {
                // The bridge runs on a WebView background thread, so post hands the message over
                // to the UI thread before jsObj sees it.
                post(() -> jsObj.onMessage(jsonString));
            }
        }, windowName);
    }

    public void enableCache() {
        getSettings().setDomStorageEnabled(true);
        // LOAD_DEFAULT uses cached resources while they are still valid.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
