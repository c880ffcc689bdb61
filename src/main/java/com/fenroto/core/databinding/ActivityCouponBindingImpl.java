/*
 * Binds the coupon screen to a CouponViewModel: three tab TextViews (unused, used, expired) whose
 * backgrounds and click commands follow the view model, an empty-state TextView and a RecyclerView
 * of coupons, which are shown alternately. Observable callbacks and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits, re-reads and
 * re-registers only the members whose bits are set, and writes to the views whose masks match.
 * Bits 0x1 to 0x10 belong to local slots 0 to 4, 0x20 marks a new view model and 0x40 a full
 * invalidation, so each per-member mask contains 0x60.
 */
package com.fenroto.core.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.coupon.CouponViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.CouponItemViewModel;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included; only the toolbar is found by id, landing in slot 6 of the
        // 7-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills seven slots: the five bound views plus the root at 0 and the toolbar at 6.
     */
    public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots match the five cases handled in onFieldChange.
        super(bindingComponent, root, 5
                , (Toolbar) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field, since they only served to find the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone satisfies every mask tested in executeBindings, so assignment replaces
            // any other pending bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x40 from construction, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is supported; other ids return false so the caller knows the
        // value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.coupon.CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.coupon.CouponViewModel viewModel) {
        // Bit 0x20 makes every member block re-read from the new view model, or reset to defaults
        // when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration calls: 0 unusedTabSelected, 1 expiredTabSelected,
        // 2 coupons, 3 usedTabSelected, 4 emptyVisible.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnusedOn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelExpiredOn((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<CouponItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelUsedOn((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelEmptyField((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnusedOn(ObservableBoolean ViewModelUnusedOn, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported for a single
        // property id returns false and leaves the flags unchanged, the same as in the other four
        // handlers.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpiredOn(ObservableBoolean ViewModelExpiredOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<CouponItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyField(ObservableBoolean ViewModelEmptyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsedOn(ObservableBoolean ViewModelUsedOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under the lock, so a change arriving while views are
            // written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponViewModel viewModel = this.viewModel;
        Drawable viewModelExpiredOnDrawable;
        BindingCommand viewModelUnusedTabCommand;
        BindingCommand viewModelUsedTabCommand;
        BindingCommand viewModelExpiredTabCommand;
        Drawable viewModelUsedOnDrawable;
        boolean viewModelEmptyFieldGet;
        boolean viewModelEmptyFieldNotGet;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelObservableList;
        Drawable viewModelUnusedOnDrawable;

        // 0x7f covers all seven bits; if none is set no view is written.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The unused tab is refreshed by its own selection bit 0x1, a new view model or a full
            // rebind.
            long unusedOnFlags = dirtyFlags & 0x61L;
            if (unusedOnFlags != 0L) {
                ObservableBoolean viewModelUnusedOn;
                if (viewModel != null) {
                    viewModelUnusedOn = viewModel.unusedTabSelected;
                } else {
                    viewModelUnusedOn = null;
                }
                // Slot 0 is re-registered on the current field so its later changes arrive through
                // onFieldChange case 0; without a view model it gets null and the tab reads as
                // unselected.
                updateRegistration(0, viewModelUnusedOn);
                boolean viewModelUnusedOnGet;
                if (viewModelUnusedOn != null) {
                    viewModelUnusedOnGet = viewModelUnusedOn.get();
                } else {
                    viewModelUnusedOnGet = false;
                }
                if (unusedOnFlags != 0L) {
                    dirtyFlags |= viewModelUnusedOnGet ? 1024L : 512L;
                }
                Context context;
                int drawableId;
                // Example: unusedTabSelected true gives shape_coupon_tab_on, false or missing
                // gives shape_coupon_tab_off, loaded with mboundView1's context.
                if (viewModelUnusedOnGet) {
                    context = mboundView1.getContext();
                    drawableId = R.drawable.shape_coupon_tab_on;
                } else {
                    context = mboundView1.getContext();
                    drawableId = R.drawable.shape_coupon_tab_off;
                }
                viewModelUnusedOnDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                viewModelUnusedOnDrawable = null;
            }

            long expiredOnFlags = dirtyFlags & 0x62L;
            if (expiredOnFlags != 0L) {
                ObservableBoolean viewModelExpiredOn;
                if (viewModel != null) {
                    viewModelExpiredOn = viewModel.expiredTabSelected;
                } else {
                    viewModelExpiredOn = null;
                }
                updateRegistration(1, viewModelExpiredOn);
                boolean viewModelExpiredOnGet;
                if (viewModelExpiredOn != null) {
                    viewModelExpiredOnGet = viewModelExpiredOn.get();
                } else {
                    viewModelExpiredOnGet = false;
                }
                if (expiredOnFlags != 0L) {
                    dirtyFlags |= viewModelExpiredOnGet ? 256L : 128L;
                }
                // The expired tab follows the same on/off rule, using mboundView3's context and
                // its own bit 0x2.
                viewModelExpiredOnDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        viewModelExpiredOnGet ? R.drawable.shape_coupon_tab_on : R.drawable.shape_coupon_tab_off);
            } else {
                viewModelExpiredOnDrawable = null;
            }

            // The item binding and coupon list are re-read only when the list reported a change,
            // the view model changed or everything was invalidated.
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.coupons;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Slot 2 watches the coupon list so a list-wide change sets bit 0x4 and resets the
                // adapter.
                updateRegistration(2, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }

            // The tab commands are not observed, so they refresh only on a new view model or full
            // rebind; with no view model all three are null.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                viewModelUnusedTabCommand = viewModel.unusedTabCommand;
                viewModelUsedTabCommand = viewModel.usedTabCommand;
                viewModelExpiredTabCommand = viewModel.expiredTabCommand;
            } else {
                viewModelUsedTabCommand = null;
                viewModelExpiredTabCommand = null;
                viewModelUnusedTabCommand = null;
            }

            long usedOnFlags = dirtyFlags & 0x68L;
            if (usedOnFlags != 0L) {
                ObservableBoolean viewModelUsedOn;
                if (viewModel != null) {
                    viewModelUsedOn = viewModel.usedTabSelected;
                } else {
                    viewModelUsedOn = null;
                }
                // Example: usedTabSelected becoming true reports through slot 3, sets bit 0x8,
                // matches 0x68, and only mboundView2's background switches to shape_coupon_tab_on.
                updateRegistration(3, viewModelUsedOn);
                boolean viewModelUsedOnGet;
                if (viewModelUsedOn != null) {
                    viewModelUsedOnGet = viewModelUsedOn.get();
                } else {
                    viewModelUsedOnGet = false;
                }
                if (usedOnFlags != 0L) {
                    dirtyFlags |= viewModelUsedOnGet ? 4096L : 2048L;
                }
                Context context;
                int drawableId;
                // The used tab's drawable is loaded with mboundView2's context.
                if (viewModelUsedOnGet) {
                    context = mboundView2.getContext();
                    drawableId = R.drawable.shape_coupon_tab_on;
                } else {
                    context = mboundView2.getContext();
                    drawableId = R.drawable.shape_coupon_tab_off;
                }
                viewModelUsedOnDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                viewModelUsedOnDrawable = null;
            }

            // emptyVisible (slot 4, bit 0x10) decides between the empty text and the list.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableBoolean viewModelEmptyField;
                if (viewModel != null) {
                    viewModelEmptyField = viewModel.emptyVisible;
                } else {
                    viewModelEmptyField = null;
                }
                updateRegistration(4, viewModelEmptyField);
                if (viewModelEmptyField != null) {
                    viewModelEmptyFieldGet = viewModelEmptyField.get();
                } else {
                    viewModelEmptyFieldGet = false;
                }
                // The negation makes the empty text and the RecyclerView opposites; with no view
                // model emptyVisible reads false, so the list shows and the empty text hides.
                viewModelEmptyFieldNotGet = !viewModelEmptyFieldGet;
            } else {
                viewModelEmptyFieldGet = false;
                viewModelEmptyFieldNotGet = false;
            }
        } else {
            viewModelEmptyFieldGet = false;
            viewModelExpiredOnDrawable = null;
            viewModelUnusedOnDrawable = null;
            viewModelUsedTabCommand = null;
            viewModelExpiredTabCommand = null;
            viewModelUsedOnDrawable = null;
            viewModelEmptyFieldNotGet = false;
            viewModelUnusedTabCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
        }
        // Each tab's background is written only when its own selection bit or a view-model-wide
        // bit is set, so selecting one tab leaves the others unless their own fields also report.
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelUnusedOnDrawable);
        }
        // Click commands are rewired only when the view model changes or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelUnusedTabCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelUsedTabCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelExpiredTabCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelUsedOnDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelExpiredOnDrawable);
        }
        // emptyVisible true shows mboundView4 and hides the list; false does the reverse.
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewAdapter.isVisible(this.mboundView4, viewModelEmptyFieldGet);
            ViewAdapter.isVisible(this.mboundView5, viewModelEmptyFieldNotGet);
        }
        // The linear layout manager is set only on a full rebind, so replacing the view model
        // keeps the existing one.
        if ((dirtyFlags & 0x40L) != 0L) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The RecyclerView adapter is set from itemBinding and the coupon list, with the
            // remaining adapter arguments left null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
