/*
 * Declares the binding for the material-analysis question page layout, holding the scroll view,
 * the content TextView, the ViewPager and a bindable QuestionPageViewModel2. Callers obtain an
 * instance through the static inflate or bind methods, which resolve the layout id and return the
 * concrete binding. setViewModel and all view updates are left to a subclass.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionMaterialanalysisPageItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged and gives null
     * until one is set.
     */
    @Bindable
    protected unnamed.QuestionPageViewModel2 mViewModel;

    protected ItemQuestionMaterialanalysisPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView contentText
        , androidx.viewpager.widget.ViewPager pager
    ) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding's listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable unnamed.QuestionPageViewModel2 viewModel);

    @Nullable
    public unnamed.QuestionPageViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionMaterialanalysisPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate overloads and bind fill in DataBindingUtil's default
        // component and delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionMaterialanalysisPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionMaterialanalysisPageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMaterialanalysisPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_question_materialanalysis_page_item into root, attaching
        // it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemQuestionMaterialanalysisPageItemBinding>inflateInternal(inflater, com.fenroto.core.R.layout.item_question_materialanalysis_page_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMaterialanalysisPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout params of the root element are
        // not applied here.
        return androidx.databinding.ViewDataBinding.<ItemQuestionMaterialanalysisPageItemBinding>inflateInternal(inflater, com.fenroto.core.R.layout.item_question_materialanalysis_page_item, null, false, component);
    }
    @Deprecated
    public static ItemQuestionMaterialanalysisPageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from this same layout for the cast to
        // hold.
        return (ItemQuestionMaterialanalysisPageItemBinding)bind(component, view, com.fenroto.core.R.layout.item_question_materialanalysis_page_item);
    }
}
