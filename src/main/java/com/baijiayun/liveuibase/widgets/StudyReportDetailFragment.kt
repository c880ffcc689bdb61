/*
 * Shows one study report in an embedded web view, with an optional back arrow and title. The URL
 * and report number come from the arguments bundle built by newInstance, and init loads the page.
 * A JavaScript bridge lets the page ask the host for a blackboard image preview, which goes to the
 * registered listener. Host code sets the toolbar and pad flags before init, then forwards back
 * presses through canGoBack and goBack and can switch reports with updateReportUrl.
 */
package com.baijiayun.liveuibase.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentLayoutWhiteStudyReportDetailBinding

class StudyReportDetailFragment : BasePadFragment() {
    private var reportUrl: String? = null
    private var reportNumber: String? = null
    private var binding: FragmentLayoutWhiteStudyReportDetailBinding? = null

    /**
     * 是否显示工具栏
     */
    private var isShowToolBar = false

    /**
     * 是否是Pad
     */
    private var isPad = false
    private var showBlackboardImageListener: ShowBlackboardImageListener? = null
    private val WINDOW_NAME = "bjlapp"

    /**
     * Returns null when no URL is set, otherwise adds the two app fields after an "&". The URL is
     * assumed to already have a query string, so "r?id=5" becomes "r?id=5&is_webview=1&argType=1".
     */
    private fun getAppendAppFieldUrl(): String? {
        return reportUrl?.let {
            StringBuilder(reportUrl!!).append("&")
                .append("is_webview=1").append("&")
                .append("argType=1")
                .toString()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_layout_white_study_report_detail
    }

    /**
     * The toolbar is only set up here, so setIsShowToolbar and setIsPad have an effect only if
     * called before this runs.
     */
    override fun init(view: View) {
        reportUrl = arguments?.getString(REPORT_URL)
        reportNumber = arguments?.getString(REPORT_NO)
        binding = FragmentLayoutWhiteStudyReportDetailBinding.bind(view)
        // 显示或隐藏工具栏
        binding?.run {
            if (isShowToolBar) {
                toolbarBackIv.visibility = View.VISIBLE
                toolbarBackIv.setOnClickListener {
                    activity?.finish()
                }
                toolbarTitleTv.visibility = View.VISIBLE
                // Pad keeps the title's start alignment and only centres it vertically, while
                // phone centres it both ways.
                toolbarTitleTv.gravity = if (isPad) Gravity.CENTER_VERTICAL else Gravity.CENTER
            } else {
                toolbarBackIv.visibility = View.GONE
                toolbarTitleTv.visibility = View.GONE
            }
        }
        binding?.detailWebView?.run {
            // The page calls this bridge under WINDOW_NAME with a JSON string. A null string is
            // ignored, and the listener gets the current report number only when
            // preview_blackboard_img is present and equals 1.
            enableJavaScript(JSObj { jsonString ->
                jsonString?.run {
                    val jsonObj = LPJsonUtils.toJsonObject(jsonString)
                    val previewBlackboardImg = jsonObj["preview_blackboard_img"]
                    if (previewBlackboardImg != null && previewBlackboardImg.asInt == 1) {
                        showBlackboardImageListener?.requestImageAndShow(reportNumber)
                    }
                }
            }, WINDOW_NAME)
            enableCache()
            val webSetting = settings
            // 2: 兼容模式，仅允许图片等被动混合内容，不加载不安全的脚本
            webSetting.setMixedContentMode(2)
            setWebViewClient(object : BJWebViewImpl.BJWebViewClient() {})
            loadUrl(getAppendAppFieldUrl())
        }
    }

    /**
     * 是否可返回
     */
    fun canGoBack(): Boolean {
        // Returns false while the view is not bound, so the host handles the back press itself.
        binding?.detailWebView?.run {
            return canGoBack()
        }
        return false
    }

    /**
     * 返回
     */
    fun goBack() {
        binding?.detailWebView?.run {
            goBack()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the base class tears down the fragment.
        binding?.detailWebView?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val REPORT_URL = "report_url"
        private const val REPORT_NO = "report_no"
        fun newInstance(reportUrl: String?, reportNumber: String?): StudyReportDetailFragment {
            val bundle = Bundle().apply {
                putString(REPORT_URL, reportUrl)
                putString(REPORT_NO, reportNumber)
            }
            return StudyReportDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * 设置工具栏状态
     */
    fun setIsShowToolbar(isShowToolBar: Boolean) {
        this.isShowToolBar = isShowToolBar
    }

    /**
     * 设置是否是Pad
     */
    fun setIsPad(isPad: Boolean) {
        this.isPad = isPad
    }

    /**
     * 刷新url
     */
    fun updateReportUrl(url: String, reportNumber: String) {
        // The new URL and number are stored first, so the reload and later bridge callbacks use
        // this report. Without a bound view, nothing is loaded.
        reportUrl = url
        this.reportNumber = reportNumber
        binding?.detailWebView?.run {
            // 清除历史记录
            clearHistory()
            loadUrl(getAppendAppFieldUrl())
        }
    }

    fun setShowImageListener(listener: ShowBlackboardImageListener) {
        showBlackboardImageListener = listener
    }

    /**
     * 显示黑板图片
     */
    interface ShowBlackboardImageListener {
        fun requestImageAndShow(reportNumber: String?)
    }
}
