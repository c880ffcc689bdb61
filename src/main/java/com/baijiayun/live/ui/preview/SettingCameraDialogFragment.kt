/*
 * Gives PreviewSettingDialogFragment a SettingCameraFragment as its settingFragment, built on
 * first access.
 */
package com.baijiayun.live.ui.preview

import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment

/**
 * The camera settings panel shown over the video preview.
 */
class SettingCameraDialogFragment : PreviewSettingDialogFragment() {

    /**
     * Unlike the beauty dialog, this fragment is made with its constructor, not a newInstance
     * factory.
     */
    override val settingFragment: BaseSettingFragment by lazy { SettingCameraFragment() }

    companion object {
        fun newInstance(): SettingCameraDialogFragment = SettingCameraDialogFragment()
    }
}
