package com.baijiayun.liveuibase.widgets.setting.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import unnamed.Navigation2OtherFragmentListener

class SettingNavigationFragment(
    private val listener: Navigation2OtherFragmentListener? = null,
) : BaseSettingFragment() {
    // Recreated by the system with no argument, the fragment takes its host activity as listener.
    private val navigation2OtherFragmentListener: Navigation2OtherFragmentListener
        get() = listener ?: activity as Navigation2OtherFragmentListener
    private var lastSelectedView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_navigation
    }

    private fun changeSelectStatusWhenLand(textView: TextView) {
        if (!isPortrait) {
            if(lastSelectedView!=null&&textView!==lastSelectedView){
                lastSelectedView?.setTextColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_main_text_color
                    )
                )
                lastSelectedView?.isSelected = false
            }
            textView.setTextColor(Color.WHITE)
            textView.isSelected = true
            lastSelectedView = textView
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        `$`.id(R.id.bjy_base_setting_type_camera).clicked { v: View? ->
            navigation2OtherFragmentListener.toCamera()
            changeSelectStatusWhenLand(v as TextView)
        }
        `$`.id(R.id.bjy_base_setting_type_mic)
            .clicked { v: View? ->
                navigation2OtherFragmentListener.toMic()
                changeSelectStatusWhenLand(v as TextView)
            }
        `$`.id(R.id.bjy_base_setting_type_room_control)
            .clicked { v: View? ->
                navigation2OtherFragmentListener.toRoomControl()
                changeSelectStatusWhenLand(v as TextView)
            }
        `$`.id(R.id.bjy_base_setting_type_ppt)
            .clicked { v: View? ->
                navigation2OtherFragmentListener.toCoursewareRelated()
                changeSelectStatusWhenLand(v as TextView)
            }
        `$`.id(R.id.bjy_base_setting_type_beauty)
            .clicked { v: View? ->
                navigation2OtherFragmentListener.toRoomBeauty()
                changeSelectStatusWhenLand(v as TextView)
            }
        `$`.id(R.id.bjy_base_setting_type_other)
            .clicked { v: View? ->
                navigation2OtherFragmentListener.toOther()
                changeSelectStatusWhenLand(v as TextView)
            }
        updateBeautyVisible()
        if(!routerViewModel.liveRoom.partnerConfig.liveEnableUseHandWritingBoard){
            `$`.id(R.id.bjy_base_setting_type_other).visibility(View.GONE)
        }
        val roomType = routerViewModel.liveRoom.roomInfo.roomType
        if(roomType==LPConstants.LPRoomType.NewSmallGroup){
            `$`.id(R.id.bjy_base_setting_type_mic).visibility(View.GONE)
            if(!routerViewModel.liveRoom.isTeacherOrAssistant&&!routerViewModel.liveRoom.partnerConfig.enableHideOtherStudentVideo){
                `$`.id(R.id.bjy_base_setting_type_room_control).visibility(View.GONE)
            }
        }
        if (!isPortrait) {
            navigation2OtherFragmentListener.toCamera()
            changeSelectStatusWhenLand(`$`.id(R.id.bjy_base_setting_type_camera).view()!!)
        }
    }



    override fun dispose() {

    }
    private fun updateBeautyVisible(){
        if(getWebrtcType()>=3){
            `$`.id(R.id.bjy_base_setting_type_beauty).visible()
        }else{
            `$`.id(R.id.bjy_base_setting_type_beauty).gone()
        }
    }
}
