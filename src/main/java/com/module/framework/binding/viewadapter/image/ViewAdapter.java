/*
 * Binding adapter that loads a non-empty URL into an ImageView through Glide, using the given
 * placeholder while loading; either attribute may be set alone.
 */
package com.module.framework.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapter that loads an image URL into an ImageView, showing the placeholder meanwhile.
 */
public class ViewAdapter {
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // A null or empty URL leaves the view unchanged. With requireAll false, a missing
        // placeholderRes arrives as 0.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }
}
