/*
 * Pad-style dialog fragment that shows a live-room error and lets the user leave or retry. init
 * gets the ErrorFragmentModel scoped to the hosting activity, binds it and this fragment to the
 * data-binding layout, and themes the dialog. onViewCreated then reads errorModel.handlerWay to
 * choose the label of the red positive button. retry turns the same handlerWay into an action on
 * routerViewModel or finishes the activity. onViewCreated relies on init having already assigned
 * errorModel, because a lateinit property that was never set throws when it is read.
 */
package com.baijiayun.liveuibase.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentPadErrorBinding

/**
 * Description:直播间错误提示弹窗
 */
class ErrorPadFragment : BasePadFragment() {

    /**
     * Assigned in init only when an activity is attached, and read by onViewCreated and retry.
     */
    private lateinit var errorModel: ErrorFragmentModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_pad_error
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        activity?.let {
            errorModel =
                    ViewModelProvider(it, BaseViewModelFactory { ErrorFragmentModel() }).get(ErrorFragmentModel::class.java)
            val binding = DataBindingUtil.bind<FragmentPadErrorBinding>(view)
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // refresh the views.
            binding?.lifecycleOwner = this
            binding?.errorModel = errorModel
            // Exposes this fragment to the layout's binding expressions.
            binding?.errorFragment = this
            // liveRoom is read only after this check, so the tech-contact line stays hidden before
            // the room exists.
            if (routerViewModel.isLiveRoomInitialized) {
                if (routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage.isNullOrEmpty()) {
                    binding?.liveBaseDialogTech?.visibility = View.GONE
                } else {
                    // The contact message is shown only when the partner config has a non-empty
                    // message and the model asks for it; every other path hides it.
                    if (errorModel.shouldShowTechContact) {
                        binding?.liveBaseDialogTech?.visibility = View.VISIBLE
                        binding?.liveBaseDialogTech?.text = routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage
                                ?: ""
                    } else {
                        binding?.liveBaseDialogTech?.visibility = View.GONE
                    }
                }
            } else {
                binding?.liveBaseDialogTech?.visibility = View.GONE
            }
            this.view!!.findViewById<RelativeLayout>(R.id.live_common_dialog_root_container).background =
                    ThemeDataUtil.getCommonWindowBg(context)

            this.view!!.findViewById<TextView>(R.id.live_base_dialog_negative).background = ThemeDataUtil.getDrawableNegativeButtonBg(context)
            this.view!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).background = ThemeDataUtil.getDrawableProductButtonBg(context)
            /*防止点击穿透*/
            view.setOnTouchListener { _, _ ->
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*文案配置*/
        when {
            errorModel.handlerWay == ErrorType.ERROR_HANDLE_FINISH -> {
                this.view!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_i_know)
            }
            errorModel.handlerWay == ErrorType.ERROR_HANDLE_CONFLICT -> {
                this.view!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_retry)
            }
            else -> {
                this.view!!.findViewById<TextView>(R.id.live_base_dialog_positive_red).text = getString(R.string.base_live_enter_room)
            }
        }
    }

    fun onBack() {
        // Finishes the whole host activity, not just this dialog.
        activity?.finish()
    }

    fun retry() {
        // The reconnect, reenter and conflict cases all post false to actionReEnterRoom. FINISH
        // finishes the activity, and any other value posts Unit to actionDismissError.
        when (errorModel.handlerWay) {
            ErrorType.ERROR_HANDLE_RECONNECT -> {
                //重连、重进
                routerViewModel.actionReEnterRoom.value = false
            }
            ErrorType.ERROR_HANDLE_REENTER -> {
                //重连、重进
                routerViewModel.actionReEnterRoom.value = false
            }
            ErrorType.ERROR_HANDLE_CONFLICT -> {
                //重复登录，冲突错误提示
                routerViewModel.actionReEnterRoom.value = false
            }
            ErrorType.ERROR_HANDLE_FINISH -> {
                //直接退出
                activity?.finish()
            }
            else -> {
                //其他错误直接消除页面
                routerViewModel.actionDismissError.value = Unit
            }
        }
    }


}
