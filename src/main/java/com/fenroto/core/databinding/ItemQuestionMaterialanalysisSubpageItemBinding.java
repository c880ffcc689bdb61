/*
 * The static inflate and bind methods resolve item_question_materialanalysis_subpage_item, inflate
 * it or attach to an existing view, and return the binding the caller then uses. View updates and
 * setViewModel itself are left to a concrete subclass. This class only stores the button
 * references and the model.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_question_materialanalysis_subpage_item. It exposes its two buttons and holds
 * one SubsetItemViewModel variable.
 */
public abstract class ItemQuestionMaterialanalysisSubpageItemBinding extends ViewDataBinding {

    /**
     * Both buttons are assigned once by the constructor and are final.
     */
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected unnamed.SubsetItemViewModel mViewModel;

    protected ItemQuestionMaterialanalysisSubpageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
    ) {
        // _localFieldCount reserves that many observable slots in the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable unnamed.SubsetItemViewModel viewModel);

    @Nullable
    public unnamed.SubsetItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionMaterialanalysisSubpageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The two non-deprecated inflate overloads and bind pass DataBindingUtil's default
        // component to the deprecated forms, which do the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionMaterialanalysisSubpageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionMaterialanalysisSubpageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMaterialanalysisSubpageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; with a null root the view is inflated
        // standalone.
        return androidx.databinding.ViewDataBinding.<ItemQuestionMaterialanalysisSubpageItemBinding>inflateInternal(inflater, com.fenroto.core.R.layout.item_question_materialanalysis_subpage_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMaterialanalysisSubpageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root element's layout params are not applied until a
        // parent adds the view.
        return androidx.databinding.ViewDataBinding.<ItemQuestionMaterialanalysisSubpageItemBinding>inflateInternal(inflater, com.fenroto.core.R.layout.item_question_materialanalysis_subpage_item, null, false, component);
    }
    @Deprecated
    public static ItemQuestionMaterialanalysisSubpageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (ItemQuestionMaterialanalysisSubpageItemBinding)bind(component, view, com.fenroto.core.R.layout.item_question_materialanalysis_subpage_item);
    }
}
