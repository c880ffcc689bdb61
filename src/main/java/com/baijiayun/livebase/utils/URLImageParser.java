/*
 * getDrawable returns a placeholder at once, a textSize square, and starts a Glide bitmap load.
 * When the bitmap arrives, the placeholder receives the real drawable and wider bounds, and
 * resetting the text makes the view lay the image out again.
 */
package com.baijiayun.livebase.utils;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Gives a drawable for an image URL to put into text; the image loads later, is sized to the text
 * height and the text view is redrawn once it arrives.
 */
public class URLImageParser {
    private final TextView textView;
    private final float textSize;

    public URLImageParser(TextView textView, float textSize) {
        this.textView = textView;
        this.textSize = textSize;
    }

    public Drawable getDrawable(String source) {
        // textSize is truncated to whole pixels, e.g. 42.7 gives a side of 42.
        final int side = (int) textSize;
        final URLDrawable urlDrawable = new URLDrawable();
        urlDrawable.setBounds(0, 0, side, side);
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<android.graphics.Bitmap>() {
            @Override
            public void onResourceReady(@NonNull android.graphics.Bitmap resource, @Nullable Transition<? super android.graphics.Bitmap> transition) {
                Drawable drawable = new BitmapDrawable(textView.getResources(), resource);
                // Keeps the aspect ratio at the height of the text.
                int width = resource.getHeight() == 0 ? side : side * resource.getWidth() / resource.getHeight();
                // For a 200x100 bitmap and side 42, width is 42 * 200 / 100 = 84. Multiplying
                // before dividing keeps integer division from losing the fraction early.
                drawable.setBounds(0, 0, width, side);
                urlDrawable.setBounds(0, 0, width, side);
                urlDrawable.drawable = drawable;
                // Setting the same text again makes the TextView measure its spans anew, picking
                // up the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private static class URLDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Until the bitmap is ready nothing is drawn, so the text shows an empty square of the
            // placeholder's size.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
