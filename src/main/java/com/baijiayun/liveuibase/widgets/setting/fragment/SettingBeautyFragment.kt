package com.baijiayun.liveuibase.widgets.setting.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat

class SettingBeautyFragment : BaseSettingFragment() {

    private var beautyIcon: AppCompatImageView? = null
    private var beautySeekbar: AppCompatSeekBar? = null
    private var beautySwitch: SettingSwitch? = null
    private var whitenessIcon: AppCompatImageView? = null
    private var whitenessSeekbar: AppCompatSeekBar? = null

    companion object {
        var lastWhitenessLevel = 0.5f
        var lastBeautyLevel = 0.5f
        private const val IS_SMALL_SIZE = "is_small_size"

        fun newInstance(isSmallSize: Boolean = false): SettingBeautyFragment {
            val args = Bundle()
            args.putBoolean(IS_SMALL_SIZE, isSmallSize)
            val fragment = SettingBeautyFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private fun initBeautyContainer() {
        `$`.clearRefCache()
        context?.let { ctx ->
            beautySwitch = `$`.id(R.id.bjy_base_setting_beauty_switch).view() as SettingSwitch?

            beautyIcon = (`$`.id(R.id.bjy_base_setting_beauty_icon).view() as AppCompatImageView?)?.also {
                it.setImageDrawable(StateListDrawableBuilder()
                        .normal(AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_vector_beauty_off)!!)
                        .selected(AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_vector_beauty_on))
                        .build())
            }
            whitenessIcon = (`$`.id(R.id.bjy_base_setting_whiteness_icon).view() as AppCompatImageView?)?.also {
                it.setImageDrawable(StateListDrawableBuilder()
                        .normal(AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_vector_whiteness_off)!!)
                        .selected(AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_vector_whiteness_on))
                        .build())
            }


            beautySeekbar = (`$`.id(R.id.bjy_base_setting_beauty_seekbar).view() as AppCompatSeekBar?)?.also { seekBar ->
                seekBar.thumb = AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        beautyLevel = (seekBar.progress * 1.0f / seekBar.max)
                        lastBeautyLevel = beautyLevel
                    }
                })

            }

            whitenessSeekbar = (`$`.id(R.id.bjy_base_setting_whiteness_seekbar).view() as AppCompatSeekBar?)?.also { seekBar ->
                seekBar.thumb = AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        whitenessLevel = (seekBar.progress * 1.0f / seekBar.max)
                        lastWhitenessLevel = whitenessLevel
                    }
                })

            }

            if (isVideoAttached() || enableVideoPreviewBeforeClass(routerViewModel)) {
                beautySwitch?.isEnabled = true
                if (lastEnableBeauty()) {
                    beautySwitch?.setCheckedStatus(true)
                    beautySeekbar?.progress = (lastBeautyLevel * 100).toInt()
                    beautyLevel = lastBeautyLevel

                    whitenessSeekbar?.progress = (lastWhitenessLevel * 100).toInt()
                    whitenessLevel = lastWhitenessLevel

                    updateBeautyStatus(true)
                } else {
                    beautySwitch?.setCheckedStatus(false)
                    updateBeautyStatus(false)
                }
            } else {
                beautySwitch?.setCheckedStatus(false)
                beautySwitch?.isEnabled = false
                updateBeautyStatus(false)
            }

            // status 0 means beauty is switched on
            beautySwitch?.setOnCheckedChangeListener(MultiSwitchCompat.OnCheckedChangeListener { button, checkedStatus ->
                if (checkedStatus == 0) {
                    beautySeekbar?.progress = (lastBeautyLevel * 100).toInt()
                    beautyLevel = lastBeautyLevel

                    whitenessSeekbar?.progress = (lastWhitenessLevel * 100).toInt()
                    whitenessLevel = lastWhitenessLevel
                } else {
                    beautySeekbar?.let {
                        it.progress = 0
                        beautyLevel = (0.0f)
                    }

                    whitenessSeekbar?.let {
                        it.progress = 0
                        whitenessLevel = (0.0f)
                    }
                }
                updateBeautyStatus(checkedStatus == 0)
                setEnableBeauty(checkedStatus == 0)
            })
        }
    }

    private fun updateBeautyStatus(enableBeauty: Boolean) {
        whitenessIcon!!.isSelected = (enableBeauty)
        beautyIcon!!.isSelected = (enableBeauty)
        beautySeekbar!!.isEnabled = enableBeauty
        whitenessSeekbar!!.isEnabled = enableBeauty

        context?.let { ctx ->
            if (enableBeauty) {
                beautySeekbar!!.thumb = AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
                whitenessSeekbar!!.thumb = AppCompatResources.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
            } else {
                beautySeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
                whitenessSeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_beauty
    }

    override fun init(savedInstanceState: Bundle?) {
        initBeautyContainer()

        arguments?.let { bundle ->
            if (bundle.getBoolean(IS_SMALL_SIZE)) {
                val beautyLp = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view<View>().layoutParams
                val whitenessLp = `$`.id(R.id.bjy_base_setting_whiteness_seekbar).view<View>().layoutParams

                val width = getDp(200)
                beautyLp.width = width
                whitenessLp.width = width
            }
        }
    }

    override fun dispose() {

    }

}
