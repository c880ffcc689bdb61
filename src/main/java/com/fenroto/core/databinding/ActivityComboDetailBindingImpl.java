/*
 * Binds a combo detail screen to a ComboDetailViewModel: a title TextView, a share FrameLayout, a
 * CoordinatorLayout body holding tabs and a ViewPager, an included head layout, and a bottom area
 * with a consult TextView, a buy Button and a fallback TextView. setViewModel and the observable
 * callbacks never touch views; they only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits in one locked step, re-reads and re-registers
 * only the view-model members whose bits are set, and then writes to each view whose mask matches.
 * Bits 0x1 to 0x40 belong to local observable slots 0 to 6, 0x80 marks a new view model and 0x100
 * a full invalidation, so every per-member mask contains 0x180. The included head binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * binding.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ItemViewModel2;
import unnamed.BR;
import unnamed.ComboDetailHeadViewModel;
import unnamed.PagerBindingAdapters;

public class ActivityComboDetailBindingImpl extends ActivityComboDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout maps to 13 binding slots; slot 4, the CollapsingToolbarLayout, contains the
        // item_combo_detail_head include, whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[]{"item_combo_detail_head"}, new int[]{10}, new int[]{com.fenroto.core.R.layout.item_combo_detail_head});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the app bar are found by id rather than by binding tag, landing in slots
        // 11 and 12 for the superclass constructor.
        sViewsWithIds.put(com.fenroto.core.R.id.toolbar, 11);
        sViewsWithIds.put(com.fenroto.core.R.id.appBarLayout, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final CoordinatorLayout mboundView3;
    @NonNull
    private final CollapsingToolbarLayout mboundView4;
    /**
     * Binding of the included head layout; invalidation, lifecycle owner, pending checks and
     * execution are all forwarded to it from this binding.
     */
    @Nullable
    private final ItemComboDetailHeadBinding mboundView10;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final TextView mboundView9;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-entry array using sIncludes and
     * sViewsWithIds; the private constructor then casts each entry to its view type.
     */
    public ActivityComboDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityComboDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching the seven cases in onFieldChange;
        // slots 12, 5, 11 and 6 become the superclass's AppBarLayout, TabLayout, Toolbar and
        // ViewPager.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[12]
                , (TabLayout) bindings[5]
                , (Toolbar) bindings[11]
                , (ViewPager) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared because it only served to locate the view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CoordinatorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CollapsingToolbarLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView10 = (ItemComboDetailHeadBinding) bindings[10];
        // The include is stored as a child binding rather than a plain view, so it is registered
        // as contained by this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root so this binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x100 alone satisfies every mask tested in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x100L;
        }
        // The head binding is invalidated too, so it redraws in the same pass as this one.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; only when this binding is clean is the nested
            // head binding asked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is supported; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.combodetail.ComboDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.combodetail.ComboDetailViewModel viewModel) {
        // Bit 0x80 makes every member block in executeBindings re-read from the new view model, or
        // reset its views to defaults when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its bindable viewModel property changed,
        // separately from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included head binding uses the same owner as
        // this one.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case casts to the type registered there and sets bit 1 << id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeadViewModel((ObservableField<ComboDetailHeadViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelComboDetailFieldGet((ComboDetailEntity) object, fieldId);
            case 2:
                return onChangeViewModelComboDetailField((ObservableField<ComboDetailEntity>) object, fieldId);
            case 3:
                return onChangeViewModelColorField((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel2>) object, fieldId);
            case 5:
                return onChangeViewModelButtonBgField((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onChangeViewModelButtonTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeadViewModel(ObservableField<ComboDetailHeadViewModel> ViewModelHeadViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; a change reported
        // for a single property id returns false and leaves the flags as they were, which holds
        // for all seven handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComboDetailFieldGet(ComboDetailEntity ViewModelComboDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComboDetailField(ObservableField<ComboDetailEntity> ViewModelComboDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorField(ObservableBoolean ViewModelColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonBgField(ObservableField<Drawable> ViewModelButtonBgField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonTextField(ObservableField<String> ViewModelButtonTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComboDetailViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding;
        BaseBindingViewPagerAdapter viewModelPagerAdapter;
        ObservableList<ItemViewModel2> viewModelObservableList;
        ComboDetailHeadViewModel viewModelHeadViewModelGet;
        BindingCommand viewModelConsultCommand;
        BindingCommand viewModelBuyCommand;
        BindingCommand viewModelShareCommand;
        String viewModelComboDetailName;
        boolean viewModelComboDetailShareContentNotNull;
        boolean viewModelComboDetailComboIdNull;
        boolean viewModelComboDetailComboIdNotNull;
        int viewModelColorFieldColor;
        Drawable viewModelButtonBgFieldGet;
        String viewModelButtonTextFieldGet;

        // 0x1ff covers all nine bits; when none is set every local keeps its default and the
        // update section writes no views, only executing the head binding.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The pager inputs are re-read only when the items list reported a change (0x10), the
            // view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x190L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelPagerAdapter = null;
                    viewModelObservableList = null;
                }
                // Re-registers slot 4 on the current list, so later notifications from it arrive
                // through onFieldChange case 4; with no view model the slot gets null.
                updateRegistration(4, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelPagerAdapter = null;
                viewModelObservableList = null;
            }

            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<ComboDetailHeadViewModel> viewModelHeadViewModel;
                if (viewModel != null) {
                    // The head view model is held in the countdownHelper field of the view model.
                    viewModelHeadViewModel = viewModel.countdownHelper;
                } else {
                    viewModelHeadViewModel = null;
                }
                // Slot 0 watches the field itself, so replacing the head view model sets bit 0x1
                // and re-runs this block.
                updateRegistration(0, viewModelHeadViewModel);
                if (viewModelHeadViewModel != null) {
                    viewModelHeadViewModelGet = viewModelHeadViewModel.get();
                } else {
                    viewModelHeadViewModelGet = null;
                }
            } else {
                viewModelHeadViewModelGet = null;
            }

            // The commands are not registered as observables, so they are refreshed only on a new
            // view model or a full rebind; a null view model yields null commands, which are still
            // passed to the click adapters.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelConsultCommand = viewModel.consultCommand;
                viewModelBuyCommand = viewModel.buyCommand;
                viewModelShareCommand = viewModel.shareCommand;
            } else {
                viewModelShareCommand = null;
                viewModelConsultCommand = null;
                viewModelBuyCommand = null;
            }

            if ((dirtyFlags & 0x186L) != 0L) {
                ObservableField<ComboDetailEntity> viewModelComboDetailField;
                if (viewModel != null) {
                    viewModelComboDetailField = viewModel.combo;
                } else {
                    viewModelComboDetailField = null;
                }
                // Slot 2 watches the combo field, so storing a different entity sets bit 0x4.
                updateRegistration(2, viewModelComboDetailField);
                ComboDetailEntity viewModelComboDetailFieldGet;
                if (viewModelComboDetailField != null) {
                    viewModelComboDetailFieldGet = viewModelComboDetailField.get();
                } else {
                    viewModelComboDetailFieldGet = null;
                }
                // Slot 1 watches the entity currently held, so a change reported by the entity
                // itself sets bit 0x2; both bits lead back into this block.
                updateRegistration(1, viewModelComboDetailFieldGet);
                String viewModelComboDetailShareContent;
                String viewModelComboDetailComboId;
                if (viewModelComboDetailFieldGet != null) {
                    viewModelComboDetailShareContent = viewModelComboDetailFieldGet.getShareContent();
                    viewModelComboDetailComboId = viewModelComboDetailFieldGet.getComboId();
                    viewModelComboDetailName = viewModelComboDetailFieldGet.getName();
                } else {
                    viewModelComboDetailName = null;
                    viewModelComboDetailShareContent = null;
                    viewModelComboDetailComboId = null;
                }
                // Example: with no view model the entity is null, so comboId is null; comboIdNull
                // becomes true while comboIdNotNull and shareContentNotNull become false, which
                // shows mboundView9 and hides the share frame and the body.
                viewModelComboDetailShareContentNotNull = viewModelComboDetailShareContent != null;
                viewModelComboDetailComboIdNull = viewModelComboDetailComboId == null;
                viewModelComboDetailComboIdNotNull = viewModelComboDetailComboId != null;
            } else {
                viewModelComboDetailName = null;
                viewModelComboDetailShareContentNotNull = false;
                viewModelComboDetailComboIdNotNull = false;
                viewModelComboDetailComboIdNull = false;
            }

            // Bit 0x8 comes from the buttonEnabled field, which drives only the buy button's text
            // colour.
            long colorFieldFlags = dirtyFlags & 0x188L;
            if (colorFieldFlags != 0L) {
                ObservableBoolean viewModelColorField;
                if (viewModel != null) {
                    viewModelColorField = viewModel.buttonEnabled;
                } else {
                    viewModelColorField = null;
                }
                updateRegistration(3, viewModelColorField);
                boolean viewModelColorFieldGet;
                if (viewModelColorField != null) {
                    viewModelColorFieldGet = viewModelColorField.get();
                } else {
                    viewModelColorFieldGet = false;
                }
                if (colorFieldFlags != 0L) {
                    dirtyFlags |= viewModelColorFieldGet ? 1024L : 512L;
                }
                Button colorView;
                int colorId;
                // Example: buttonEnabled true picks R.color.tabblack; false, a null field or a
                // null view model picks R.color.liveend.
                if (viewModelColorFieldGet) {
                    colorView = this.mboundView8;
                    colorId = R.color.tabblack;
                } else {
                    colorView = this.mboundView8;
                    colorId = R.color.liveend;
                }
                // The colour resource is resolved against the buy button's context.
                viewModelColorFieldColor = ViewDataBinding.getColorFromResource(colorView, colorId);
            } else {
                viewModelColorFieldColor = 0;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Drawable> viewModelButtonBgField;
                if (viewModel != null) {
                    viewModelButtonBgField = viewModel.buttonBackground;
                } else {
                    viewModelButtonBgField = null;
                }
                updateRegistration(5, viewModelButtonBgField);
                if (viewModelButtonBgField != null) {
                    viewModelButtonBgFieldGet = viewModelButtonBgField.get();
                } else {
                    viewModelButtonBgFieldGet = null;
                }
            } else {
                viewModelButtonBgFieldGet = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> viewModelButtonTextField;
                if (viewModel != null) {
                    viewModelButtonTextField = viewModel.buttonText;
                } else {
                    viewModelButtonTextField = null;
                }
                updateRegistration(6, viewModelButtonTextField);
                if (viewModelButtonTextField != null) {
                    viewModelButtonTextFieldGet = viewModelButtonTextField.get();
                } else {
                    viewModelButtonTextFieldGet = null;
                }
            } else {
                viewModelButtonTextFieldGet = null;
            }
        } else {
            viewModelButtonTextFieldGet = null;
            viewModelComboDetailName = null;
            viewModelComboDetailShareContentNotNull = false;
            viewModelItemBinding = null;
            viewModelPagerAdapter = null;
            viewModelColorFieldColor = 0;
            viewModelShareCommand = null;
            viewModelButtonBgFieldGet = null;
            viewModelHeadViewModelGet = null;
            viewModelObservableList = null;
            viewModelConsultCommand = null;
            viewModelBuyCommand = null;
            viewModelComboDetailComboIdNotNull = false;
            viewModelComboDetailComboIdNull = false;
        }
        // The write section runs after all reads and touches each view only when its own mask is
        // set, so a change such as a new button text leaves the title and visibilities alone.
        if ((dirtyFlags & 0x186L) != 0L) {
            this.mboundView1.setText(viewModelComboDetailName);
            // The share frame shows only when share content exists, while the body and mboundView9
            // are opposites driven by whether comboId is null, so exactly one of them is visible.
            ViewAdapter.isVisible(this.mboundView2, viewModelComboDetailShareContentNotNull);
            ViewAdapter.isVisible(this.mboundView3, viewModelComboDetailComboIdNotNull);
            ViewAdapter.isVisible(this.mboundView9, viewModelComboDetailComboIdNull);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Share, consult and buy clicks are wired to the view model's commands; the false
            // argument is passed unchanged to the click adapter.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelShareCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelConsultCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelBuyCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Giving the head binding its view model only marks it dirty; executeBindingsOn at the
            // end makes it apply within this same pass.
            this.mboundView10.setViewModel(viewModelHeadViewModelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView8, viewModelButtonBgFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.mboundView8.setTextColor(viewModelColorFieldColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.mboundView8.setText(viewModelButtonTextFieldGet);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Runs only when bit 0x100 is set, that is after construction or invalidateAll,
            // because its argument is a constant and does not depend on the view model.
            PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // The ViewPager adapter is set from itemBinding, items and pagerAdapter; without a
            // view model all three are null and are passed on as such.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelPagerAdapter, null);
        }
        // Executes whatever the included head binding has pending, including the view model set
        // above.
        ViewDataBinding.executeBindingsOn(mboundView10);
    }
}
