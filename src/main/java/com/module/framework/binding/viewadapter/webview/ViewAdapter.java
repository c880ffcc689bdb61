package com.module.framework.binding.viewadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that opens a URL in a WebView.
 */
public class ViewAdapter {
    @BindingAdapter({"loadUrl"})
    public static void loadUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
