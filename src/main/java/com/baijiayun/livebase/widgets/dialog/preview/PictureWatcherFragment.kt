/*
 * Shows a full-screen dialog that pages through picture URLs handed in through the arguments
 * Bundle built by newInstance. onCreate applies the style from the arguments. onViewCreated then
 * calls init(view), which copies the URLs, start index, page-indicator flag and whiteboard URL
 * into fields, picks a background, and attaches PicturePagerAdapter to the ViewPager. The adapter
 * inflates one page per URL, loads a screen-sized scaled image into it with Glide and clears that
 * load when the page is destroyed. Tapping a picture dismisses the dialog, and with the indicator
 * on a close button and a "current/total" label also show.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import java.lang.ref.WeakReference

/**
 * 大图展示
 */
class PictureWatcherFragment : BaseDialogFragment() {

    /**
     * Kept as a field so onDestroy can remove the page listener added in init(view).
     */
    var viewPager: PreviewViewpager? = null
    /**
     * Zero-based index of the first page shown; the label adds one, so 0 displays as "1/n".
     */
    private var position = 0
    internal var pictureUrls = arrayListOf<String>()
    private var isShowPage: Boolean = false
    /**
     * Reset from the arguments in init(view); null or empty means no whiteboard image is loaded as
     * background.
     */
    private var whiteboardUrl: String? = ""
    /**
     * If set before the view is built, it becomes the background and no whiteboard image is
     * fetched; updateWhiteboardBg also stores the loaded bitmap here.
     */
    var defaultBackground: Drawable? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, argument: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The Elvis fallback covers a null arguments Bundle, and getInt's default covers a missing
        // key, so DialogTheme is used in both cases.
        val styleRes = bundle?.getInt(STYLE_RES, R.style.DialogTheme)
                ?: R.style.DialogTheme
        setStyle(STYLE_NO_TITLE, styleRes)
        // Back presses and outside touches do not dismiss; only the close button or a tap on a
        // picture does.
        isCancelable = false
    }

    override fun onDestroy() {
        // Drops the listener that holds tvPage, so no page callback reaches a label from a
        // destroyed view.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            dimAmount = 0.85f
            windowAnimations = R.style.BJYViewBigPicAnim
        }
    }

    /**
     * Distinct from the base-class init(savedInstanceState, argument), which only hides the title
     * bar; this overload does the real setup once the view exists.
     */
    fun init(view: View) {
        arguments?.let {
            it.getStringArrayList(URLS)?.apply {
                // Replaces the contents of pictureUrls, the same list the adapter below is given, so
                // the page count follows whatever it holds.
                pictureUrls.clear()
                pictureUrls.addAll(this)
            }
            position = it.getInt(POSITION)
            isShowPage = it.getBoolean(IS_SHOW_PAGE)
            whiteboardUrl = it.getString(WHITEBOARD_URL, "")
        }
        // Background order: a preset drawable wins, else a transparent colour when there is no
        // whiteboard URL, else the whiteboard image loaded asynchronously.
        defaultBackground?.also {
            view.background = it
        } ?: run {
            if (whiteboardUrl.isNullOrEmpty()) {
                contentBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_transparent))
            } else {
                updateWhiteboardBg(WeakReference(view))
            }
        }
        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        viewPager = view.findViewById(R.id.picture_view_page)
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)
        if (isShowPage) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            tvPage.visibility = View.VISIBLE
            // With position 0 and three URLs this reads "1/3"; onPageSelected keeps it in step
            // while swiping.
            tvPage.text = String.format("${position + 1}/${pictureUrls.size}")
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // 翻页时更新页码
                override fun onPageSelected(position: Int) {
                    tvPage.text = "${position + 1}/${pictureUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            tvPage.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // Set after the adapter is attached so the pager already has pages to move to.
        viewPager?.currentItem = position
    }

    /**
     * The view is held weakly so the pending Glide load does not keep it alive; if it is gone when
     * the bitmap arrives, the result is ignored.
     */
    private fun updateWhiteboardBg(weakReference: WeakReference<View>) {
        Glide.with(requireContext())
                .asBitmap()
                .load(whiteboardUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A toast with the URL appears only when the failure supplies no error
                        // drawable.
                        if (errorDrawable == null) {
                            showToast(whiteboardUrl)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val target = weakReference.get() ?: return
                        // Stored as well as applied, so defaultBackground reflects the loaded
                        // whiteboard image.
                        defaultBackground = BitmapDrawable(target.resources, resource)
                        target.background = defaultBackground
                    }
                })
    }

    /**
     * Each page's key object is its ViewHolder, which is why isViewFromObject compares against
     * holder.rootView.
     */
    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {

        override fun getCount(): Int {
            return urls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as ViewHolder).rootView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val view = LayoutInflater.from(context).inflate(R.layout.item_picture_watcher, container, false)
            val holder = ViewHolder(view)
            // The URL is passed through AliCloudImageUtil.getScaledUrl with the screen width and
            // height, so the image is requested at screen size rather than original size.
            val url = urls[position]
            Glide.with(context).load(
                    AliCloudImageUtil.getScaledUrl(url, "m_mfit",
                            DisplayUtils.getScreenWidthPixels(context),
                            DisplayUtils.getScreenHeightPixels(context))).into(holder.photoView)
            holder.photoView.setOnClickListener {
                // Checked before dismissing so a tap is not acted on once the fragment is detached
                // from its manager.
                if (fragmentManager != null) {
                    dismissAllowingStateLoss()
                }
            }
            container.addView(holder.rootView)
            return holder
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val holder = `object` as ViewHolder
            // Cancels or releases this page's Glide load before its view leaves the pager.
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }
    }

    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById(R.id.item_photo_view)
    }


    companion object {
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val URLS = "urls"
        private const val STYLE_RES = "style_res"
        private const val WHITEBOARD_URL = "whiteboard_url"

        /**
         * The list is copied into a new ArrayList for the Bundle, so later changes to the caller's
         * list do not reach the dialog; whiteboardUrl and styleRes are optional.
         */
        fun newInstance(pictureUrls: List<String>, position: Int, isShowPage: Boolean, whiteboardUrl: String? = null, @StyleRes styleRes: Int = R.style.DialogTheme): PictureWatcherFragment {
            val bundle = Bundle()
            val fragment = PictureWatcherFragment()
            bundle.putStringArrayList(URLS, ArrayList(pictureUrls))
            bundle.putInt(POSITION, position)
            bundle.putBoolean(IS_SHOW_PAGE, isShowPage)
            bundle.putString(WHITEBOARD_URL, whiteboardUrl)
            bundle.putInt(STYLE_RES, styleRes)
            fragment.arguments = bundle
            return fragment
        }
    }
}
