/*
 * Shows a subclass-supplied settings fragment inside a dialog laid out as a full-height panel
 * pinned to the end edge of the window. onViewCreated binds the layout, swaps settingFragment into
 * the container and wires the close button. onStart sets the rounded background, and
 * setWindowParams sizes the window from realWindowWidth().
 */
package com.baijiayun.live.ui.preview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.databinding.BjyFragmentSettingPreviewDialogBinding
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

abstract class PreviewSettingDialogFragment : BaseDialogFragment() {

    private var _binding: BjyFragmentSettingPreviewDialogBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!



    /**
     * Read on every onViewCreated and placed into the container, replacing any fragment already
     * there.
     */
    abstract val settingFragment: BaseSettingFragment

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // empty
    }

    override fun getLayoutId(): Int = R.layout.bjy_fragment_setting_preview_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyFragmentSettingPreviewDialogBinding.bind(contentView)
        hideTitleBar()
        childFragmentManager.beginTransaction()
            .replace(binding.settingContainer.id, settingFragment)
            .commitAllowingStateLoss()

        binding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Only the left corners are rounded, matching a panel pinned to the end edge in
        // left-to-right layouts.
        dialog?.window?.setBackgroundDrawable(
            DrawableBuilder()
                .rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color))
                .topLeftRadius(4.dp)
                .bottomLeftRadius(4.dp)
                .build()
        )

    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = realWindowWidth().dp
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.END
    }

    /**
     * Width before the dp extension is applied, 300 here; subclasses override it to widen or
     * narrow the panel.
     */
    open fun realWindowWidth() = 300


}
