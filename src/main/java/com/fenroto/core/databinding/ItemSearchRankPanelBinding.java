/*
 * Abstract binding for the ranking panel item layout, holding two image views found in it and the
 * bindable RankPanelItemViewModel. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.item_search_rank_panel through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. A subclass implements setViewModel; getViewModel only returns
 * the stored field, which is null until a model is set.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.RankPanelItemViewModel;

/**
 * 排行榜
 */
public abstract class ItemSearchRankPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;

    @Bindable
    protected RankPanelItemViewModel viewModel;

    /**
     * Both image views arrive already found in the inflated layout; _localFieldCount is how many
     * observable objects the binding can watch.
     */
    protected ItemSearchRankPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImageView, ImageView secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    public abstract void setViewModel(@Nullable RankPanelItemViewModel viewModel);

    @Nullable
    public RankPanelItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemSearchRankPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRankPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root at once; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemSearchRankPanelBinding>inflateInternal(inflater, R.layout.item_search_rank_panel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchRankPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRankPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<ItemSearchRankPanelBinding>inflateInternal(inflater, R.layout.item_search_rank_panel, null, false, component);
    }

    public static ItemSearchRankPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRankPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is created for the view; the cast relies on the view
        // coming from item_search_rank_panel.
        return (ItemSearchRankPanelBinding)bind(component, view, R.layout.item_search_rank_panel);
    }
}
