package com.baijiayun.bjyutils.text;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Web links in text: makes them clickable, or hands their clicks to a listener.
 */
public class HyperLinkHelper {
    public interface OnLinkClickListener {
        void onClick(View widget, String url);
    }

    public static void applyUrlSpan(TextView textView) {
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setText(textView.getText());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Replaces every URLSpan of the text with a span that passes the click and its url to the listener. */
    public static void setClickListener(Spannable text, OnLinkClickListener listener) {
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            final String url = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget, url);
                }
            }, start, end, flags);
        }
    }
}
