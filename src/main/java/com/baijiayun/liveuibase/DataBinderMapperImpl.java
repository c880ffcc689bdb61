/*
 * Maps fragment_pad_error, the one data-binding layout here, to its binding class. getDataBinder
 * builds the binding for that layout id once the root view's tag matches, and getLayoutId maps the
 * tag back to the layout id. Other layouts, multi-root bindings and binding-variable names get
 * null or 0.
 */
package com.baijiayun.liveuibase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.databinding.FragmentPadErrorBindingImpl;

/** Data-binding layouts of the live UI module (those bound through DataBindingUtil). */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The tag carried by the layout's root view, which ties a view to this layout.
     */
    private static final String TAG_FRAGMENT_PAD_ERROR = "layout/fragment_pad_error_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_pad_error) {
            // A view whose tag doesn't match was not inflated from this layout, so binding it
            // fails at once.
            if (!TAG_FRAGMENT_PAD_ERROR.equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for fragment_pad_error is invalid. Received: " + view.getTag());
            }
            return new FragmentPadErrorBindingImpl(bindingComponent, view);
        }
        // Layout ids other than fragment_pad_error give no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0.
        return TAG_FRAGMENT_PAD_ERROR.equals(tag) ? R.layout.fragment_pad_error : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
