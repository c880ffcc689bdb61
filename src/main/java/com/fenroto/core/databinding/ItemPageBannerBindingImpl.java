/*
 * Binds a FloorBannerViewModel's banners list to a Banner view inside a LinearLayout. Setting the
 * view model, a change to the observed list, or a full invalidation sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then re-registers the current list as observed field 0 and
 * hands it to BannerBindingAdapter.setDatas.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.binding.viewadapter.banner.BannerBean;

import unnamed.BannerBindingAdapter;
import unnamed.BR;
import unnamed.FloorBannerViewModel;

public class ItemPageBannerBindingImpl extends ItemPageBannerBinding  {

    /**
     * Both lookup tables are null because the layout has no includes and no views bound by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.youth.banner.Banner banner;

    private long dirtyFlags = -1L;
    /**
     * mapBindings collects two views from root: the root LinearLayout and the Banner.
     */
    public ItemPageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the banners list, at registration id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banner = (com.youth.banner.Banner) bindings[1];
        this.banner.setTag(null);
        setRootTag(root);
        // dirtyFlags stays -1 until this call sets 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies 0x7, the only mask used in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FloorBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FloorBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; null is allowed and binds a null list on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerField((androidx.databinding.ObservableList<BannerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerField(androidx.databinding.ObservableList<BannerBean> ViewModelBannerField, int fieldId) {
        // Only BR._all notifications set bit 0x1 and return true, so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change during the pass
        // starts a new one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FloorBannerViewModel viewModel = mViewModel;
        // This stays null when there is no view model, which unregisters id 0 and passes null to
        // setDatas.
        androidx.databinding.ObservableList<BannerBean> viewModelBannerField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelBannerField = viewModel.banners;
                }
            // This moves observer id 0 to the current list, so changes to a list the old view
            // model held no longer mark this binding.
            updateRegistration(0, viewModelBannerField);
        }
        // This uses the same mask as above, so every flagged change resends the whole list to the
        // banner.
        if ((dirtyFlags & 0x7L) != 0) {
            BannerBindingAdapter.setDatas(this.banner, viewModelBannerField);
        }
    }
}
