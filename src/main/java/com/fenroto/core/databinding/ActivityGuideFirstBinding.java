/*
 * Declares the first guide screen's binding, which holds a GuideFirstViewModel, the returnPoint
 * button and the selectReview RecyclerView and provides static inflate and bind factories for
 * R.layout.activity_guide_first. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated component-taking ones. Those call ViewDataBinding.inflateInternal
 * or bind, and ActivityGuideFirstBindingImpl maps the views and supplies setViewModel and the
 * refresh.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.guide.GuideFirstViewModel;

public abstract class ActivityGuideFirstBinding extends ViewDataBinding {
    @Bindable
    protected GuideFirstViewModel mViewModel;

    /**
     * Both views come from the subclass's mapped bindings array and stay fixed for the binding's
     * life.
     */
    protected ActivityGuideFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,

        Button returnPoint, RecyclerView selectReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnPoint = returnPoint;
        this.selectReview = selectReview;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable GuideFirstViewModel viewModel);

    @Nullable
    public GuideFirstViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull

    public final Button returnPoint;
    @NonNull

    public final RecyclerView selectReview;
    @NonNull
    public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component-taking overload, which inflates with a null root and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideFirstBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGuideFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_first, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ActivityGuideFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_first, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityGuideFirstBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, treating it as R.layout.activity_guide_first.
        return (ActivityGuideFirstBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guide_first);
    }
}
