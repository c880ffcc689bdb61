/*
 * Builds its whole layout in code: a full-width close label on top and a WebView below it that
 * takes all remaining height. resetUrl starts a page load in that WebView, and a tap on the label
 * reaches the listener only if one has been set.
 */
package com.baijiayun.liveuibase.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

/**
 * A web page under a bar whose close word is reported to the listener.
 */
public class ControllerWebView extends LinearLayout {

    public interface OnOptListener {
        void onClose();
    }

    private final WebView webView;
    private OnOptListener onOptListener;

    public ControllerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView close = new TextView(context);
        close.setText(R.string.live_shop_close);
        close.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Converts 12 dp to pixels. At density 2.0 this gives 12 * 2.0 = 24 px on every side; the
        // cast drops fractions, so at density 1.33 it gives 15.96, which becomes 15.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> {
            // The listener is optional, so a tap before setOnOptListener does nothing.
            if (onOptListener != null) {
                onOptListener.onClose();
            }
        });
        addView(close, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 makes the WebView take whatever height the close label
        // leaves.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnOptListener(OnOptListener onOptListener) {
        this.onOptListener = onOptListener;
    }

    public void resetUrl(String url) {
        webView.loadUrl(url);
    }
}
