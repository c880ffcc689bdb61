/*
 * Data-binding adapters for TextView: a Glide-loaded top icon, four compound drawables, HTML with
 * inline images, a red highlight for one fixed phrase, and a drag-scroll mode. For HTML, setHtml
 * normalizes line breaks, and Html.fromHtml then calls the image getter once for each image. The
 * getter returns an empty ScaledBitmapDrawable at once and starts a Glide bitmap load. When the
 * bitmap arrives, that same drawable is sized to the view's usable width and the text is set
 * again, so layout picks up the new size. Each pass swaps plain ImageSpans for
 * BottomAlignedImageSpan.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewBindings {

    /**
     * Icon side used by setDrawableTop when no size is given and the TextView reports no positive
     * text size.
     */
    private static final float FALLBACK_DRAWABLE_SIZE_DP = 24f;
    /**
     * Gap between the top icon and the text, converted to pixels on each call.
     */
    private static final float DRAWABLE_PADDING_DP = 4f;

    /** 将图片高度计入行高，使图片整体位于基线之上（底部与基线对齐）。 */
    private static class BottomAlignedImageSpan extends ImageSpan {
        BottomAlignedImageSpan(Drawable d) {
            super(d);
        }

        /**
         * Setting ascent and top to minus the image height, and descent and bottom to zero, makes
         * the line exactly as tall as the image, which then sits fully above the baseline. For
         * example, bounds 0,0,300,150 give an ascent of -150 and a width of 300. With no metrics
         * or a zero height, the font metrics are left as they are.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            if (d == null) {
                return 0;
            }
            Rect bounds = d.getBounds();
            if (fm != null && bounds.height() > 0) {
                int top = -bounds.bottom;
                int bottom = 0;
                fm.ascent = top;
                fm.descent = 0;
                fm.top = top;
                fm.bottom = bottom;
            }
            // Width comes from bounds.right, so a drawable still at empty bounds takes no
            // horizontal space.
            return bounds.right;
        }
    }

    /**
     * Replaces each plain ImageSpan with a BottomAlignedImageSpan over the same range and with the
     * same flags. Spans already converted and spans without a drawable are skipped, so a second
     * call only converts spans added since the first.
     */
    private static void applyImageSpansBottomAlign(SpannableStringBuilder ssb) {
        int end = ssb.length();
        ImageSpan[] spans = ssb.getSpans(0, end, ImageSpan.class);
        for (ImageSpan span : spans) {
            if (span instanceof BottomAlignedImageSpan) {
                continue;
            }
            // Range and flags are read before removeSpan, because a detached span no longer
            // reports its position.
            int start = ssb.getSpanStart(span);
            int stop = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            Drawable d = span.getDrawable();
            if (d == null) {
                continue;
            }
            ssb.removeSpan(span);
            // ScaledBitmapDrawable does not override mutate, which by default returns the drawable
            // itself, so the new span keeps the drawable that the pending Glide load will fill.
            ssb.setSpan(new BottomAlignedImageSpan(d.mutate()), start, stop, flags);
        }
    }

    /** dp -> px */
    private static int dp2px(TextView tv, float dp) {
        // The cast truncates: 4dp at density 2.625 is 10.5px and becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                tv.getResources().getDisplayMetrics());
    }

    /** 根据 TextView 的字号，计算自适应伸缩图标大小（像素） */
    private static int getAdaptedDrawableSize(TextView tv) {
        // getTextSize is already in pixels, so 14sp text at a scale of 3 yields a 42px icon.
        float textSizePx = tv.getTextSize();
        if (textSizePx > 0) {
            return (int) textSizePx;
        }
        return dp2px(tv, FALLBACK_DRAWABLE_SIZE_DP);
    }

    /**
     * 去掉 src 属性内的换行，并将其余换行（\r、\n 及字面量 "\n"）替换为 br/，使 Html.fromHtml 能正确处理。
     */
    private static String normalizeNewlinesForHtml(String html) {
        // src values are cleaned first, so a line break inside an image URL is removed instead of
        // becoming a br tag that would split the URL.
        html = stripNewlinesInsideSrcAttributes(html);
        // CRLF is folded into one LF before conversion, so it yields a single br and not two.
        html = html.replace("\r\n", "\n").replace("\r", "\n");
        // The second replace handles a backslash followed by n written literally in the text, not
        // a real newline.
        html = html.replace("\n", "<br/>").replace("\\n", "<br/>");
        return html;
    }

    /**
     * 去除 src 属性值中的换行（双引号和单引号两种写法）。
     */
    private static String stripNewlinesInsideSrcAttributes(String html) {
        if (html == null || html.isEmpty()) {
            return html;
        }
        html = replaceSrcQuoted(html, '"');
        html = replaceSrcQuoted(html, '\'');
        return html;
    }

    /** 用正则替换 src="..." 或 src='...' 内的换行，quote 为 '"' 或 '\''。 */
    private static String replaceSrcQuoted(String html, char quote) {
        // Matching is case-insensitive; group 2 takes every character up to the next same quote,
        // line breaks included, so a value split over several lines is captured whole.
        String patternStr = quote == '"'
                ? "(?is)(src\\s*=\\s*\")([^\"]*)(\")"
                : "(?is)(src\\s*=\\s*')([^']*)(')";
        Pattern p = Pattern.compile(patternStr);
        Matcher m = p.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = m.group(2);
            String stripped = value.replace("\r", "").replace("\n", "");
            // quoteReplacement keeps any $ or backslash in the rebuilt attribute from being read
            // by appendReplacement as group references or escapes.
            m.appendReplacement(sb, Matcher.quoteReplacement(
                    m.group(1) + stripped + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 计算 HTML 内嵌图可用的最大像素宽度（与 TextView 可绘制区一致）。
     * 布局未就绪时退回屏幕可用宽度，避免得到 0。
     */
    private static int resolveHtmlImageMaxWidth(TextView tv, int bitmapPixelWidth) {
        // Tries the laid-out width, then the measured width, then the screen width, each minus
        // horizontal padding, and takes the first positive one. For example, before layout on a
        // 1080px screen with 16px padding on each side, it returns 1048. Only when all three fail
        // does it return the bitmap's own width.
        int pl = tv.getPaddingLeft();
        int pr = tv.getPaddingRight();
        int maxAllowed = tv.getWidth() - pl - pr;
        if (maxAllowed <= 0) {
            maxAllowed = tv.getMeasuredWidth() - pl - pr;
        }
        if (maxAllowed <= 0) {
            int screen = tv.getContext().getResources().getDisplayMetrics().widthPixels;
            maxAllowed = screen - pl - pr;
        }
        if (maxAllowed <= 0) {
            return bitmapPixelWidth;
        }
        return maxAllowed;
    }

    /**
     * 按 TextView 可用宽度等比缩放位图。
     */
    private static Bitmap scaleBitmapForHtmlDisplay(Bitmap original, int maxWidthPx) {
        // Scales to exactly maxWidthPx wide, so small images are enlarged as well as large ones
        // shrunk; height keeps the aspect ratio, rounded up and at least 1. For example, 500x300
        // with a width of 1048 gives a scale of 2.096 and 1048x629.
        if (original == null || original.isRecycled() || maxWidthPx <= 0) {
            return original;
        }
        int w = original.getWidth();
        int h = original.getHeight();
        if (w <= 0 || h <= 0) {
            return original;
        }
        float s = (float) maxWidthPx / (float) w;
        int newW = maxWidthPx;
        int newH = (int) Math.ceil(h * s);
        if (newH <= 0) {
            newH = 1;
        }
        if (w == newW && h == newH) {
            return original;
        }
        // On OutOfMemoryError the unscaled bitmap is used, and ScaledBitmapDrawable still
        // stretches it to the display bounds.
        try {
            return Bitmap.createScaledBitmap(original, newW, newH, true);
        } catch (OutOfMemoryError e) {
            Logger5.e("scaleBitmapForHtmlDisplay OOM: " + e.getMessage());
            return original;
        }
    }

    /**
     * Placeholder handed to Html.fromHtml before its bitmap exists. It stays empty with zero
     * bounds until setBitmap fills it, and it then draws the whole bitmap stretched into its
     * bounds.
     */
    private static class ScaledBitmapDrawable extends Drawable {
        private Bitmap bitmap;

        /**
         * Bounds follow displayWidth rather than the bitmap's pixel size, with a proportional
         * height; a null bitmap or a non-positive width leaves the old bounds.
         */
        public void setBitmap(Bitmap bitmap, int displayWidth) {
            this.bitmap = bitmap;
            if (bitmap != null && displayWidth > 0) {
                int displayHeight = (int) Math.ceil(bitmap.getHeight() * ((float) displayWidth / bitmap.getWidth()));
                setBounds(0, 0, displayWidth, displayHeight);
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            Rect sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, sourceRect, getBounds(), null);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public int getIntrinsicWidth() {
            Rect mDrawableBounds = getBounds();
            return mDrawableBounds.width() > 0 ? mDrawableBounds.width() : super.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            Rect mDrawableBounds = getBounds();
            return mDrawableBounds.height() > 0 ? mDrawableBounds.height() : super.getIntrinsicHeight();
        }
    }

    /**
     * - Glide 异步加载网络/本地图片为 Drawable，自适应 TextView 字号，再调用 setCompoundDrawables。
     * - 若 topUrl 为 null 或空，清空 setCompoundDrawables 并返回。
     */
    @BindingAdapter(value = {"topUrl", "placeholderRes", "drawableSizeDp", "drawableRadius"}, requireAll = false)
    public static void setDrawableTop(final TextView view, String topUrl, int placeholderRes, float drawableSizeDp, float drawableRadius) {
        if (topUrl == null || topUrl.trim().isEmpty()) {
            // A load still running for this view would otherwise set its stale icon later.
            Glide.with(view.getContext()).clear(view);
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        // placeholderRes arrives as 0 when the attribute is unset, and the system gallery icon
        // then serves as both placeholder and error image.
        int errorRes = placeholderRes > 0 ? placeholderRes : android.R.drawable.ic_menu_gallery;
        // An explicit size in dp wins; otherwise the icon matches the text size.
        final int drawableSizePx = drawableSizeDp > 0 ? dp2px(view, drawableSizeDp) : getAdaptedDrawableSize(view);
        final int paddingPx = dp2px(view, DRAWABLE_PADDING_DP);
        // override makes Glide decode a square at the final icon size, and CenterCrop below fills
        // that square before any rounding.
        RequestOptions options = new RequestOptions()
                .placeholder(errorRes)
                .error(errorRes)
                .dontAnimate()
                .override(drawableSizePx, drawableSizePx);
        // The radius is converted by ScreenUtils.dip2px; a result of zero or less skips
        // RoundedCorners.
        int radiusPx = ScreenUtils.dip2px(drawableRadius);
        options = radiusPx > 0
                ? options.transform(new CenterCrop(), new RoundedCorners(radiusPx))
                : options.transform(new CenterCrop());
        Glide.with(view.getContext())
                .load(topUrl)
                .apply(options)
                .into(new CustomViewTarget<TextView, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (resource != null) {
                            // setCompoundDrawables draws with the drawable's bounds, so they are
                            // set to the requested square first.
                            resource.setBounds(0, 0, drawableSizePx, drawableSizePx);
                        }
                        view.setCompoundDrawables(null, resource, null, null);
                        view.setCompoundDrawablePadding(paddingPx);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Runs when Glide clears this request, for example through the clear in
                        // the empty-URL branch, and removes the icon.
                        view.setCompoundDrawables(null, null, null, null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the errorRes image set in the options, and it gets the
                        // same bounds and padding as a loaded icon.
                        if (errorDrawable != null) {
                            errorDrawable.setBounds(0, 0, drawableSizePx, drawableSizePx);
                            view.setCompoundDrawables(null, errorDrawable, null, null);
                            view.setCompoundDrawablePadding(paddingPx);
                        } else {
                            view.setCompoundDrawables(null, null, null, null);
                        }
                    }
                });
    }

    /**
     * 为 TextView 设置四个方向(左上右下)的图标
     */
    @BindingAdapter(value = {"drawableLeft","drawableTop","drawableRight","drawableBottom",}, requireAll = false)
    public static void setDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if(left != null) {
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());// Note: must set Bounds, or no show
        }
        if(top != null) {
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());// Note: must set Bounds, or no show
        }
        if(right != null) {
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());// Note: must set Bounds, or no show
        }
        if(bottom != null) {
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());// Note: must set Bounds, or no show
        }
        // A direction passed as null removes any icon already on that side.
        view.setCompoundDrawables(left, top,right,bottom);
    }

    @BindingAdapter(value = { "html"}, requireAll = false)
    public static void setHtml(final TextView view, String html) {
        // Null or empty input returns early and leaves the view's current text in place.
        if (html == null || html.length() <= 0) {
            return;
        }
        final String htmlText = normalizeNewlinesForHtml(html);
        // Html.fromHtml calls this synchronously once per img tag and needs a drawable at once, so
        // the getter returns an empty ScaledBitmapDrawable that the Glide callback below fills
        // later.
        Html.ImageGetter imageGetter = source -> {
            final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
            // A missing src yields an empty drawable that takes no space.
            if (source == null
                    || source.length() == 0) {
                return drawable;
            }
            try {
                Logger5.v("HTML source--->" + source);

                // The application context ties the load to the app lifecycle rather than to a
                // screen; RGB_565 is requested to use 16-bit pixels where the image allows it.
                final RequestBuilder<Bitmap> requestBuilder =
                        Glide.with(view.getContext().getApplicationContext())
                                .asBitmap()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .load(source)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(
                                            @Nullable GlideException e,
                                            Object model,
                                            Target<Bitmap> target,
                                            boolean isFirstResource) {
                                        Logger5.e("Html.ImageGetter load failed: "
                                                + source
                                                + (e != null ? " " + e.getMessage() : ""));
                                        // Returning false from both listener methods lets Glide
                                        // still deliver the result or the failure to the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(
                                            Bitmap resource,
                                            Object model,
                                            Target<Bitmap> target,
                                            DataSource dataSource,
                                            boolean isFirstResource) {
                                        return false;
                                    }
                                });

                // A CustomTarget built without sizes asks Glide for the image at its original
                // size; scaling to the view happens after the image arrives.
                requestBuilder.into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        if (resource == null || resource.isRecycled()) {
                            return;
                        }
                        // view.post defers the resize to a later UI-thread message, and
                        // resolveHtmlImageMaxWidth falls back to the screen width if the view
                        // still has no width by then.
                        view.post(() -> {
                            int displayW = resolveHtmlImageMaxWidth(view, resource.getWidth());
                            drawable.setBitmap(scaleBitmapForHtmlDisplay(resource, displayW), displayW);

                            // Setting the text again, with any new ImageSpans converted, forces a
                            // fresh layout so the span measures the drawable's new bounds; this
                            // rebuild happens once for each loaded image.
                            SpannableStringBuilder ssb = new SpannableStringBuilder(view.getText());
                            applyImageSpansBottomAlign(ssb);
                            view.setText(ssb);
                        });

                    }
                });
            } catch (Exception e) {
                Logger5.e(e.toString());
            }
            return drawable;
        };
        Spanned fromHtml;
        // From API 24, compact mode separates block elements with single line breaks; older
        // versions use the legacy overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtml = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        } else {
            fromHtml = Html.fromHtml(htmlText, imageGetter, null);
        }
        // 将 ImageSpan 替换为底部对齐的实现
        SpannableStringBuilder ssb = new SpannableStringBuilder(fromHtml);
        applyImageSpansBottomAlign(ssb);
        // Images without a bitmap still have zero bounds here, and they take no space until their
        // loads finish.
        view.setText(ssb);
    }

    /**
     * Missing attributes arrive as null and are passed unchanged to OrderTitleTagHelper.apply.
     */
    @BindingAdapter(value = {"orderTitle", "productType"}, requireAll = false)
    public static void setOrderTitleWithTag(TextView view, String title, String productType) {
        OrderTitleTagHelper.apply(view, title, productType);
    }

    /**
     * 将文本中的“班主任会尽快与您沟通”标为红色
     */
    @BindingAdapter(value = { "textColorSpan"}, requireAll = false)
    public static void setTextColorSpan(TextView view, String html) {
        // Null input leaves the view's text untouched.
        if(html != null) {
            SpannableString spannableString = new SpannableString(html);
            // Only the first occurrence of the phrase is colored.
            int position = html.indexOf("班主任会尽快与您沟通");
            if (position != -1) {
                // The span end adds 10, the phrase's length in chars, so exactly the phrase turns
                // opaque red.
                int color = Color.parseColor("#FFFF0000");
                // 左闭右开，不包括右端
                spannableString.setSpan(
                        new ForegroundColorSpan(color),
                        position,
                        position + 10,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spannableString);
        }
    }

    /**
     * 设置文本拖动滚动
     */
    @BindingAdapter(value = { "textScrollMode"}, requireAll = false)
    public static void setTextScrollMode(TextView view, boolean isScrollMode) {
        // Turning scroll mode off also removes any touch listener set on the view, not just the
        // one added below.
        if (!isScrollMode) {
            view.setMovementMethod(null);
            view.setOnTouchListener(null);
            return;
        }
        // 可滚动模式
        view.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 禁止父布局滑动
        view.setOnTouchListener(new View.OnTouchListener() {
            // On every touch event the immediate parent is told not to intercept, and that request
            // travels up the parent chain, so enclosing scroll views do not take over the drag.
            // Returning false lets the TextView's own handling, including ScrollingMovementMethod,
            // still process the event.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 让父布局 禁止拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // On release, interception is re-enabled on the nearest NestedScrollView ancestor;
                // if there is none, nothing is reset here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 离开板块后，父布局 恢复拦截触摸事件
                    ViewParent parent = v.getParent();
                    while (parent != null && !(parent instanceof NestedScrollView)) {
                        parent = parent.getParent();
                    }
                    if (parent instanceof NestedScrollView) {
                        ((NestedScrollView) parent).requestDisallowInterceptTouchEvent(false);
                    }
                }
                // 交给 子View 处理 触摸事件
                return false;
            }
        });
    }
}
