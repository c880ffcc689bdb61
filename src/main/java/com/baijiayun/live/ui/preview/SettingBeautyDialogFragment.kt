/*
 * Supplies SettingBeautyFragment to PreviewSettingDialogFragment through the overridden
 * settingFragment property.
 */
package com.baijiayun.live.ui.preview

import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingBeautyFragment

/**
 * The beauty settings panel shown over the video preview.
 */
class SettingBeautyDialogFragment : PreviewSettingDialogFragment() {

    /**
     * by lazy builds the fragment on first access and returns that same instance afterwards, once
     * per dialog.
     */
    override val settingFragment: BaseSettingFragment by lazy { SettingBeautyFragment.newInstance() }

    companion object {
        fun newInstance(): SettingBeautyDialogFragment = SettingBeautyDialogFragment()
    }
}
