package com.baijiayun.liveuibase.ppt

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

class RemindDialog(private val remindClickListener: RemindClickListener) : BaseDialogFragment() {

    interface RemindClickListener {
        fun check(isRemind: Boolean)
        fun eraseAll()
    }

    override fun getLayoutId(): Int = R.layout.bjy_base_ppt_clear_all_dialog

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        val useTv = `$`.id(R.id.dialog_confirm_tv).view() as TextView
        useTv.background = ThemeDataUtil.getDrawableProductButtonBg(requireContext())
        useTv.setOnClickListener {
            remindClickListener.eraseAll()
            dismissAllowingStateLoss()
        }
        val completeCb = `$`.id(R.id.dialog_not_remind_cb).view() as CheckBox
        completeCb.setOnCheckedChangeListener { buttonView, isChecked ->
            remindClickListener.check(isChecked)
        }
        `$`.id(R.id.dialog_not_remind_tv).clicked {
            val isCheck = (`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).isChecked
            (`$`.id(R.id.dialog_not_remind_cb).view() as CheckBox).isChecked = !isCheck
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams?) {
        super.setWindowParams(windowParams)
        windowParams?.let {
            it.width = if (DisplayUtils.isPortrait(requireContext())) getDp(280) else getDp(420)
            it.height = getDp(200)
            it.gravity = Gravity.CENTER
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
