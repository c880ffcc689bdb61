/*
 * Provides the binding for the item_knowledge_trunk_level1 layout, backed by a
 * KnowledgeTrunkViewModel. The static inflate and bind factories create or attach the binding. The
 * subclass that implements setViewModel receives the header RelativeLayout through the constructor
 * and stores it for callers. getViewModel returns whatever was last stored in mViewModel.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.KnowledgeTrunkViewModel;

/**
 * Has no implementation of setViewModel here, so instances come only from the factories below.
 */
public abstract class ItemKnowledgeTrunkLevel1Binding extends ViewDataBinding {
    /**
     * The header view of the layout. It is exposed publicly so callers can reach it without a
     * lookup.
     */
    @NonNull
    public final android.widget.RelativeLayout knowledgeNodeHeader;

    @Bindable
    protected KnowledgeTrunkViewModel mViewModel;

    /**
     * The subclass passes the header view it located, and the constructor keeps it final for the
     * binding's lifetime.
     */
    protected ItemKnowledgeTrunkLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout knowledgeNodeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowledgeNodeHeader = knowledgeNodeHeader;
    }

    public abstract void setViewModel(@Nullable KnowledgeTrunkViewModel viewModel);

    @Nullable
    public KnowledgeTrunkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemKnowledgeTrunkLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemKnowledgeTrunkLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_knowledge_trunk_level1. When attachToRoot is false, root only provides
        // layout parameters.
        return ViewDataBinding.<ItemKnowledgeTrunkLevel1Binding>inflateInternal(inflater, R.layout.item_knowledge_trunk_level1, root, attachToRoot, component);
    }
    public static ItemKnowledgeTrunkLevel1Binding bind(@NonNull View view) {
        // Attaches to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemKnowledgeTrunkLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's binding for view, which is expected to be the root of an
        // item_knowledge_trunk_level1 layout.
        return (ItemKnowledgeTrunkLevel1Binding)bind(component, view, R.layout.item_knowledge_trunk_level1);
    }
}
