/*
 * Formats clock times and binds images and colours to views from data-binding layout attributes.
 * The companion holds one shared time formatter, created lazily on first use. The two binding
 * adapters are marked JvmStatic so the generated binding code can call them as static methods.
 */
package com.baijiayun.liveuibase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class DatabindingUtils {
    @SuppressLint("ConstantLocale")
    companion object {
        /**
         * Built once with the locale that was the default at first use, so a later locale change
         * does not affect it.
         */
        private val simpleDataFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        /**
         * The Long is read as epoch milliseconds and printed as 24-hour hours:minutes in the
         * default time zone.
         */
        fun formatTime(time: Long): String {
            return simpleDataFormat.format(time)
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImg(imageView: ImageView, url: String?) {
            // Circle-cropped, falling back to the logo drawable only when a non-null URL fails to
            // load.
            RequestOptions.bitmapTransform(CircleCrop())
                .error(R.drawable.base_ic_baijiayun_logo)
                .let { options ->
                    url?.let {
                        Glide.with(imageView.context)
                            .load(url)
                            .apply(options)
                            .into(imageView)
                    }
                }

        }

        @BindingAdapter("setCircleBackgroundByUserNumber")
        @JvmStatic
        fun setCircleBackgroundByUserNumber(imageView: RoundImageView, userNumber: String) {
            // Whatever ColorUtil returns for the user number is passed to Color.HSVToColor as hue,
            // saturation and value.
            imageView.setCircleBackgroundColor(
                Color.HSVToColor(
                    ColorUtil.getColor(userNumber)
                )
            )
        }
    }
}
