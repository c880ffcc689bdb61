/*
 * Runs the pre-class video preview screen: its buttons start the class or open the beauty and
 * camera setting dialogs. Each emission of the speak queue's active-user stream triggers a camera
 * permission request followed by a local preview into cameraView. The visibility of cameraView
 * follows routerViewModel.shouldAttachVideo, which this fragment sets to true once permission is
 * granted. Click subscriptions end when the fragment is destroyed, while the user-stream and
 * permission subscriptions end with the view.
 */
package com.baijiayun.live.ui.preview

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.databinding.BjyFragmentVideoPreviewBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoPreviewFragment : BasePadFragment() {
    companion object {
        fun newInstance(): VideoPreviewFragment {
            val args = Bundle()
            val fragment = VideoPreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on the first click and reused for later clicks, so the same dialog instance is shown
     * again rather than rebuilt.
     */
    private val settingBeautyDialogFragment: SettingBeautyDialogFragment by lazy { SettingBeautyDialogFragment.newInstance() }
    private val settingCameraDialogFragment: SettingCameraDialogFragment by lazy { SettingCameraDialogFragment.newInstance() }

    private var _binding: BjyFragmentVideoPreviewBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; the permission callback below reads it,
     * so it relies on being disposed together with the view.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.bjy_fragment_video_preview

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyFragmentVideoPreviewBinding.bind(view)
        // Consume all touches so they do not reach the views underneath
        view.setOnTouchListener { _, _ -> true }

        // throttleFirst passes the first click and drops any further ones within the next second,
        // so a double tap sends a single requestClassStart.
        RxUtils.clicks(binding.startClassBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { routerViewModel.liveRoom.requestClassStart() }

        RxUtils.clicks(binding.beautyTv)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { showDialogFragment(settingBeautyDialogFragment) }
        RxUtils.clicks(binding.cameraSettingTv)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { showDialogFragment(settingCameraDialogFragment) }


        // Each emission restarts the permission request and the preview; the emitted value itself
        // is not read.
        routerViewModel.liveRoom.speakQueueVM.observableOfActiveUsers
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                startLocalPreView()
            }
        routerViewModel.shouldAttachVideo.observe(viewLifecycleOwner) {
            binding.cameraView.isVisible = it
        }
        // Made visible unconditionally once the view is built.
        binding.beautyTv.isVisible = true
    }

    private fun startLocalPreView() {
        AppPermissions.newPermissions(activity)
            .request(PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.CAMERA), Manifest.permission.CAMERA)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { granted ->
                if (granted) {
                    // Setting this flag makes cameraView visible through the observer registered
                    // in onViewCreated, before the preview is attached to it.
                    routerViewModel.shouldAttachVideo.value = true
                    routerViewModel.liveRoom.recorder.startLocalPreview(binding.cameraView)
                } else {
                    // Denial only shows a long toast; the flag and preview stay unchanged, and the
                    // request runs again on the next active-user emission.
                    Toast.makeText(context,
                        context?.resources?.getString(com.baijiayun.live.ui.R.string.live_no_camera_mic_permission),
                        Toast.LENGTH_LONG).show()
                }
            }
    }
}
