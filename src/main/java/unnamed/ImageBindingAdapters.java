/*
 * Data-binding adapters that fill ImageViews from layout attributes. An image can come from a
 * resource id (played through Glide as a GIF when the id names a raw resource), a plain resource
 * id, or a drawable that also toggles visibility. It can also come from a URL that Glide loads
 * either stretched to the screen width or center-cropped with rounded corners. Rounded corners use
 * Glide's single-radius RoundedCorners, or the nested per-corner transformation when any corner
 * radius is positive. Each method is static and keeps no state, acting only on the view it
 * receives.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.MessageDigest;

public final class ImageBindingAdapters {
    /**
     * Treats a resource as a GIF only when its type name is raw. An id the resources cannot
     * resolve gives false instead of throwing, so the caller takes the setImageResource branch.
     */
    private static boolean isGifRawResource(Context context, int imgRes) {
        try {
            String resourceTypeName = context.getResources().getResourceTypeName(imgRes);
            return "raw".equals(resourceTypeName);
        } catch (Resources.NotFoundException noException) {
            return false;
        }
    }

    @BindingAdapter(value = {"srcResId"}, requireAll = false)
    public static void srcResId(ImageView view, int resId) {
        // Zero is the binding's "no resource" value; it clears the current image instead of
        // loading anything.
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {

            // Raw resources go through Glide so animated GIFs play, while ordinary drawables are
            // set directly on the view.
            if (isGifRawResource(view.getContext(), resId)) {
                Glide.with(view).asGif().load(resId).into(view);
            } else {
                view.setImageResource(resId);
            }

        }
    }


    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImageRes(ImageView imageView, int imageRes) {
        // Unlike srcResId, a zero id leaves in place whatever image the view already shows.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
    }

    @BindingAdapter(value = {"longUrl", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRid) {
        // A null URL leaves the view untouched and starts no request.
        if (url == null) {
            return;
        }
        final Context context = imageView.getContext();
        Glide.with(context)
                .load(url)
                .into(new ViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Stretches the view to the full screen width and keeps the image's aspect
                        // ratio. For example, a 1080 px wide screen and a 400×300 drawable give a
                        // height of 1080*300/400 = 810 px, with integer division truncating any
                        // remainder.
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        int resWidth = resource.getIntrinsicWidth();
                        int resHeight = resource.getIntrinsicHeight();
                        // Writes into the view's existing layout params, so the view must already
                        // have them when the image arrives.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenWidth * resHeight / resWidth;
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    @BindingAdapter(value = {"imgSrc"}, requireAll = false)
    public static void setImageSrc(ImageView imageView, Drawable imgSrc) {
        // A null drawable hides the view and frees its space (GONE, not INVISIBLE). A non-null
        // drawable makes the view visible again, since the same view may be rebound.
        if (imgSrc == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(imgSrc);
        }
    }

    /**
     * 圆角图片
     */
    @BindingAdapter(value = {"circleurl", "placeholderRes", "radius", "radiusTopLeft", "radiusTopRight", "radiusBottomLeft", "radiusBottomRight"},
            requireAll = false)
    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRid,
                                         float radius,
                                         float radiusTopLeft,
                                         float radiusTopRight,
                                         float radiusBottomLeft,
                                         float radiusBottomRight) {
        // With a null or empty URL, no Glide request is made: the placeholder is shown if one was
        // given, otherwise the image is cleared.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRid != 0) {
                imageView.setImageResource(placeholderRid);
            } else {
                imageView.setImageDrawable(null);
            }
        } else {
            // Any positive per-corner radius takes precedence over radius, and corners left at 0
            // stay square. Radii arrive in dp and are converted to pixels with ScreenUtils.dip2px.
            if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
                int _radiusTopLeft = ScreenUtils.dip2px(radiusTopLeft);
                int _radiusTopRight = ScreenUtils.dip2px(radiusTopRight);
                int _radiusBottomLeft = ScreenUtils.dip2px(radiusBottomLeft);
                int _radiusBottomRight = ScreenUtils.dip2px(radiusBottomRight);
                Glide.with(imageView.getContext())
                        .load(url)
                        .centerCrop()
                        .placeholder(imageView.getDrawable())
                        .error(placeholderRid)
                        .dontAnimate()
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(_radiusTopLeft, _radiusTopRight, _radiusBottomLeft, _radiusBottomRight))
                        .into(imageView);

            } else {
                int _radius = ScreenUtils.dip2px(radius);
                Glide.with(imageView.getContext())
                        .load(url)
                        .centerCrop()
                        .placeholder(imageView.getDrawable())
                        .error(placeholderRid)
                        .dontAnimate()
                        .transform(new CenterCrop(),
                                _radius > 0 ? new RoundedCorners(_radius) : new CenterCrop())
                        .into(imageView);

            }
        }
    }

    /**
     * Glide bitmap transformation with a separate pixel radius for each corner, kept in final
     * fields set once by the constructor.
     */
    private static class RoundedCornersTransformation extends BitmapTransformation {
        private final int radiusTopLeft;
        private final int radiusTopRight;
        private final int radiusBottomLeft;
        private final int radiusBottomRight;

        public RoundedCornersTransformation(int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
            this.radiusTopLeft = radiusTopLeft;
            this.radiusTopRight = radiusTopRight;
            this.radiusBottomLeft = radiusBottomLeft;
            this.radiusBottomRight = radiusBottomRight;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Glide's roundedCorners takes the corners clockwise (topLeft, topRight, bottomRight,
            // bottomLeft), so the bottom pair is passed in the reverse of the constructor's order.
            Bitmap rounded = TransformationUtils.roundedCorners(pool, toTransform, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
            return rounded;
        }

        @Override
        public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {
            // The key lists all four radii in the same order as the transform, so images rounded
            // with different radii get separate disk cache entries.
            String key = "rounded_corners_" + radiusTopLeft + "_" + radiusTopRight + "_" + radiusBottomRight + "_" + radiusBottomLeft;
            messageDigest.update(key.getBytes());
        }
    }
}
