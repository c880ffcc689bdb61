/*
 * Shows one switch that controls whether product prices are visible, kept in step with
 * `liveShowVM.isProductPriceVisible` in both directions. `init` binds the view, paints a rounded
 * top background, sets the switch from the view model, then wires a listener that writes user
 * changes back. It also subscribes to `observableOfProductPriceVisible` so changes from elsewhere
 * move the switch. Tapping close passes the fragment to the host's close listener, and
 * `onDestroyView` disposes the subscription before clearing the binding.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentProductSettingBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductSettingFragment : BasePadFragment() {


    /**
     * Created fresh in each `init` and disposed in `onDestroyView`, so each view instance has its
     * own subscriptions.
     */
    private var disposes: CompositeDisposable? = null
    private var _binding: BjyBaseFragmentProductSettingBinding? = null
    /**
     * Throws if read before `init` binds the view or after `onDestroyView` clears `_binding`.
     */
    private val binding: BjyBaseFragmentProductSettingBinding
        get() = _binding!!

    private var closeListener: ((Fragment) -> Unit)? = null

    fun setCloseListener(closeListener: ((Fragment) -> Unit)?) {
        this.closeListener = closeListener
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_product_setting
    }

    override fun init(view: View) {
        super.init(view)
        disposes = CompositeDisposable()
        _binding = BjyBaseFragmentProductSettingBinding.bind(view)

        binding.root.background = DrawableBuilder()
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
            .cornerRadii(8.getDp(), 8.getDp(), 0, 0)
            .build()


        // The initial state is set before the listener is attached, so this assignment does not
        // write back to the view model.
        binding.swPrice.isChecked = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible

        // When the subscription below sets the switch from the view model, this listener fires
        // with the value the model already holds. The inequality check skips writing that same
        // value back, so no redundant set follows.
        binding.swPrice.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) {
                routerViewModel.liveRoom.liveShowVM.isProductPriceVisible = isChecked
            }
        }

        binding.ivClose.setOnClickListener {
            // The fragment passes itself so the host can remove it; nothing happens if no listener
            // was set.
            closeListener?.invoke(this@ProductSettingFragment)
        }
        disposes?.run {
            addAll(
                routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.swPrice.isChecked = it
                    }
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing before clearing `_binding` stops late emissions from reaching the `binding`
        // getter after it is null.
        RxUtils.dispose(disposes)
        _binding = null
    }
}
