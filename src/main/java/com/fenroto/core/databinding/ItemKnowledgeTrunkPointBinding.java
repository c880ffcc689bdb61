/*
 * Declares the binding surface for the knowledge trunk point layout: two text views and a nullable
 * KnowledgeNodeViewModel whose setter a subclass supplies. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with layout item_knowledge_trunk_point; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.KnowledgeNodeViewModel;

public abstract class ItemKnowledgeTrunkPointBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView pointText;

    @Bindable
    protected KnowledgeNodeViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the two text views
     * arrive already found in the inflated layout.
     */
    protected ItemKnowledgeTrunkPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.pointText = pointText;
    }

    public abstract void setViewModel(@Nullable KnowledgeNodeViewModel viewModel);

    @Nullable
    public KnowledgeNodeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemKnowledgeTrunkPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKnowledgeTrunkPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ItemKnowledgeTrunkPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeTrunkPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<ItemKnowledgeTrunkPointBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeTrunkPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return ViewDataBinding.<ItemKnowledgeTrunkPointBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_point, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemKnowledgeTrunkPointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemKnowledgeTrunkPointBinding)bind(bindingComponent, view, R.layout.item_knowledge_trunk_point);
    }
}
