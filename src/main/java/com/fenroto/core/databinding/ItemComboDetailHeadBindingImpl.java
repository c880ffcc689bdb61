/*
 * Binds the head section of a combo detail item: a banner, price, sold and limited counts, name,
 * class time, a count of SKU combinations, a horizontal SKU list, and a day/hour/minute/second
 * countdown that swaps places with a tag layout. Each observable the view model exposes is
 * registered under a local id from 0 to 5. A change notification on any of them sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads only the view model paths whose bits are set, and writes only the views
 * that depend on them; setting the view model (0x40) or invalidating everything (0x80) dirties
 * every data group at once.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.ViewAdapter;
import com.youth.banner.Banner;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BannerBindingAdapter;
import unnamed.BR;
import unnamed.ComboDetailHeadViewModel;
import unnamed.ComboSkuViewModel;
import unnamed.FormatUtils;
import unnamed.TimeFormatUtils;

public class ItemComboDetailHeadBindingImpl extends ItemComboDetailHeadBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views found by id
     * alone, so every view is located through the binding tags that mapBindings reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x80
     * before any binding runs. Bit layout: 0x1 combo field, 0x2 timesField, 0x4
     * showDayHourCountdown, 0x8 banners, 0x10 the combo entity itself, 0x20 skuViewModels, 0x40
     * the viewModel variable, 0x80 full invalidation. Bits from 0x100 upward are only ever set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout headContainer;
    @NonNull
    private final Banner bannerView;
    @NonNull
    private final TextView comboCountText;
    @NonNull
    private final TextView countdownText;
    @NonNull
    private final TextView hourText;
    @NonNull
    private final TextView limitedText;
    @NonNull
    private final TextView minuteText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final FlexboxLayout tagLayout;
    @NonNull
    private final TextView secondText;
    /**
     * Gets its horizontal layout manager only on a full invalidation, and its adapter whenever the
     * view model or its SKU list changes.
     */
    @NonNull
    private final RecyclerView skuRecyclerView;
    @NonNull
    private final TextView soldText;
    @NonNull
    private final TextView timeText;

    public ItemComboDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed by binding tag, which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemComboDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local ids 0 through 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.headContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view so it does not stay on the view;
        // each following view gets the same treatment.
        this.headContainer.setTag(null);
        this.bannerView = (Banner) bindings[1];
        this.bannerView.setTag(null);
        this.comboCountText = (TextView) bindings[13];
        this.comboCountText.setTag(null);
        this.countdownText = (TextView) bindings[5];
        this.countdownText.setTag(null);
        this.hourText = (TextView) bindings[7];
        this.hourText.setTag(null);
        this.limitedText = (TextView) bindings[3];
        this.limitedText.setTag(null);
        this.minuteText = (TextView) bindings[8];
        this.minuteText.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.tagLayout = (FlexboxLayout) bindings[6];
        this.tagLayout.setTag(null);
        this.secondText = (TextView) bindings[9];
        this.secondText.setTag(null);
        this.skuRecyclerView = (RecyclerView) bindings[12];
        this.skuRecyclerView.setTag(null);
        this.soldText = (TextView) bindings[4];
        this.soldText.setTag(null);
        this.timeText = (TextView) bindings[11];
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone falls in every group mask tested in
                // executeBindings, so all views are rewritten, including the layout-manager step
                // that only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding's own flags only, since the layout includes
            // no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known here; any other id returns false so the caller
            // can tell it was not applied, and a value of the wrong type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((ComboDetailHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboDetailHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 sits in every data group mask but not in the 0x80-only layout-manager step,
            // so a new view model rereads and rebinds all data-driven views while keeping the
            // existing layout manager.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding's own viewModel property about the change before
        // scheduling executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVMComboDetailField((ObservableField<ComboDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelTimesField((ObservableArrayMap<String, String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDayHourCountdown((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBannerField((ObservableList<BannerBean>) object, fieldId);
            case 4 :
                return onChangeViewModelVMComboDetailFieldGet((ComboDetailEntity) object, fieldId);
            case 5 :
                return onChangeViewModelSkuObservableList((ObservableList<ComboSkuViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers below follows this pattern: only a whole-object notification
     * (BR._all) sets its bit and returns true to request a rebind, and notifications for a single
     * property id are ignored.
     */
    private boolean onChangeViewModelVMComboDetailField(ObservableField<ComboDetailEntity> ViewModelVMComboDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesField(ObservableArrayMap<String, String> ViewModelTimesField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDayHourCountdown(ObservableBoolean ViewModelShowDayHourCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerField(ObservableList<BannerBean> ViewModelBannerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMComboDetailFieldGet(ComboDetailEntity ViewModelVMComboDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkuObservableList(ObservableList<ComboSkuViewModel> ViewModelSkuObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComboDetailHeadViewModel viewModel = mViewModel;
        String viewModelTimesDh = null;
        String viewModelTimesH = null;
        String viewModelTimesM = null;
        String viewModelTimesS = null;
        boolean viewModelShowDayHourCountdownGet = false;
        boolean viewModelShowDayHourCountdownGetNot = false;
        ObservableList<BannerBean> viewModelBanners = null;
        Integer viewModelBuyNumVMComboDetailGet = null;
        Integer viewModelLimitedNumVMComboDetailGet = null;
        List<ComboDetailEntity.SkuDTO> viewModelVMComboDetailGetSkuList = null;
        String viewModelVMComboDetailFieldGetName = null;
        boolean viewModelBuyNumVMComboDetailGetNull = false;
        boolean viewModelLimitedNumVMComboDetailGetNull = false;
        boolean viewModelVMComboDetailGetSkuListNull = false;
        String viewModelVMComboDetailGetClassTime = null;
        String viewModelVMComboDetailGetPriceChangeF2Y = null;
        ItemBinding<ComboSkuViewModel> viewModelItemBinding = null;
        ObservableList<ComboSkuViewModel> viewModelSkuViewModels = null;

        // 0xff covers bits 0x1 to 0x80; when none is set, nothing is read and every write step
        // below is skipped too, because their masks fall in the same range.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 = timesField (0x2) + viewModel (0x40) + full invalidation (0x80). For example,
            // a tick that changes only timesField gives flags 0x2: this block and the four text
            // writes at the end run, while the 0xd1 blocks are skipped, so name, price and counts
            // are left alone.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableArrayMap<String, String> viewModelTimesField = null;
                if (viewModel != null) {
                    // read viewModel.timesField
                    viewModelTimesField = viewModel.timesField;
                }
                // Moves the listener in slot 1 to the current map, or drops it when the view model
                // or map is null, so a replaced view model stops triggering rebinds.
                updateRegistration(1, viewModelTimesField);

                // A null map or missing keys leave the strings null, and the final step writes
                // them to the countdown views as they are.
                if (viewModelTimesField != null) {
                    viewModelTimesM = viewModelTimesField.get("m");
                    viewModelTimesS = viewModelTimesField.get("s");
                    viewModelTimesDh = viewModelTimesField.get("dh");
                    viewModelTimesH = viewModelTimesField.get("h");
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelShowDayHourCountdown = null;
                if (viewModel != null) {
                    // read viewModel.showDayHourCountdown
                    viewModelShowDayHourCountdown = viewModel.showDayHourCountdown;
                }
                updateRegistration(2, viewModelShowDayHourCountdown);

                if (viewModelShowDayHourCountdown != null) {
                    // read viewModel.showDayHourCountdown.get()
                    viewModelShowDayHourCountdownGet = viewModelShowDayHourCountdown.get();
                }
                // Computed here so countdownText and tagLayout later receive opposite flags; with
                // no view model the read stays false, giving countdownText false and tagLayout
                // true.
                viewModelShowDayHourCountdownGetNot = !viewModelShowDayHourCountdownGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.banners;
                }
                updateRegistration(3, viewModelBanners);
            }
            // 0xd1 = combo field (0x1) + combo entity (0x10) + viewModel + full invalidation; each
            // step of the chain viewModel.getVM().combo.get() is null-checked.
            if ((dirtyFlags & 0xd1L) != 0) {
                ComboDetailViewModel viewModelVMComboDetail = null;
                ObservableField<ComboDetailEntity> viewModelVMComboDetailField = null;
                ComboDetailEntity viewModelVMComboDetailFieldGet = null;
                String viewModelVMComboDetailGetClassBeginTime = null;
                String viewModelVMComboDetailGetClassEndTime = null;
                Double viewModelVMComboDetailGetPrice = null;

                    if (viewModel != null) {
                        // read viewModel.VM
                        viewModelVMComboDetail = viewModel.getVM();
                    }
                    if (viewModelVMComboDetail != null) {
                        // read viewModel.VM.combo
                        viewModelVMComboDetailField = viewModelVMComboDetail.combo;
                    }

                    // Slot 0 watches the ObservableField that holds the entity, so putting a new
                    // entity into it reruns this block.
                    updateRegistration(0, viewModelVMComboDetailField);


                    if (viewModelVMComboDetailField != null) {
                        // read viewModel.VM.combo.get()
                        viewModelVMComboDetailFieldGet = viewModelVMComboDetailField.get();
                    }

                    // Slot 4 watches the entity object itself, so its own notifications also rerun
                    // this block; registering after the get() keeps the listener on the entity
                    // currently held.
                    updateRegistration(4, viewModelVMComboDetailFieldGet);


                    if (viewModelVMComboDetailFieldGet != null) {
                        // read viewModel.VM.combo.get().getClassEndTime()
                        viewModelVMComboDetailGetClassEndTime = viewModelVMComboDetailFieldGet.getClassEndTime();
                        // read viewModel.VM.combo.get().getBuyNum()
                        viewModelBuyNumVMComboDetailGet = viewModelVMComboDetailFieldGet.getBuyNum();
                        // read viewModel.VM.combo.get().getLimitedNum()
                        viewModelLimitedNumVMComboDetailGet = viewModelVMComboDetailFieldGet.getLimitedNum();
                        // read viewModel.VM.combo.get().getSkuList()
                        viewModelVMComboDetailGetSkuList = viewModelVMComboDetailFieldGet.getSkuList();
                        // read viewModel.VM.combo.get().getClassBeginTime()
                        viewModelVMComboDetailGetClassBeginTime = viewModelVMComboDetailFieldGet.getClassBeginTime();
                        // read viewModel.VM.combo.get().getPrice()
                        viewModelVMComboDetailGetPrice = viewModelVMComboDetailFieldGet.getPrice();
                        // read viewModel.VM.combo.get().getName()
                        viewModelVMComboDetailFieldGetName = viewModelVMComboDetailFieldGet.getName();
                    }

                    // The null checks are saved so the write step can substitute 0 for a missing
                    // buy number, limited number or SKU list.
                    viewModelBuyNumVMComboDetailGetNull = viewModelBuyNumVMComboDetailGet == null;
                    viewModelLimitedNumVMComboDetailGetNull = viewModelLimitedNumVMComboDetailGet == null;
                    viewModelVMComboDetailGetSkuListNull = viewModelVMComboDetailGetSkuList == null;

                    // Both formatters are called even when there is no entity, and then receive
                    // null arguments.
                    viewModelVMComboDetailGetClassTime = TimeFormatUtils.formatClassTime(viewModelVMComboDetailGetClassBeginTime, viewModelVMComboDetailGetClassEndTime);
                    viewModelVMComboDetailGetPriceChangeF2Y = FormatUtils.changeF2Y(viewModelVMComboDetailGetPrice);

                    // The inner test repeats the enclosing mask and so passes here. The bits
                    // 0x400/0x800 (buy number), 0x1000/0x2000 (limited number) and 0x100/0x200
                    // (SKU list) record which branch each value took, on the local copy only.
                    if ((dirtyFlags & 0xd1L) != 0) {
                        if (viewModelBuyNumVMComboDetailGetNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xd1L) != 0) {
                        if (viewModelLimitedNumVMComboDetailGetNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xd1L) != 0) {
                        // 0x100 marks that the sku list size has to be read
                        if (viewModelVMComboDetailGetSkuListNull) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
            }
            // 0xe0 = skuViewModels (0x20) + viewModel + full invalidation; the item binding is
            // read alongside the list because the adapter step needs both.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skuViewModels
                        viewModelSkuViewModels = viewModel.skuViewModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }

                    // Only the list is registered, so itemBinding is picked up again only when one
                    // of the 0xe0 bits is set.
                    updateRegistration(5, viewModelSkuViewModels);
            }
        }
        String viewModelSoldText = null;
        String viewModelLimitedText = null;
        if ((dirtyFlags & 0xd1L) != 0) {
            // A null buy number becomes 0, so an entity without one renders the prefix literal,
            // then 0, then the suffix literal.
            int buyNum = viewModelBuyNumVMComboDetailGetNull ? 0 : viewModelBuyNumVMComboDetailGet.intValue();
            // Same substitution for the limited number; the non-null case unboxes the Integer
            // implicitly.
            int limitedNum = viewModelLimitedNumVMComboDetailGetNull ? 0 : viewModelLimitedNumVMComboDetailGet;
            String soldPrefix = "已售：" + buyNum;
            String limitedPrefix = "限售：" + limitedNum;
            viewModelSoldText = soldPrefix + "人";
            viewModelLimitedText = limitedPrefix + "人";
        }
        // The size is read only when bit 0x100 marked the list as non-null. For example, a list of
        // three SKUs gives 3, while a null list or a pass without the 0xd1 bits gives 0.
        int viewModelVMComboDetailGetSkuListSize = (dirtyFlags & 0x100L) != 0 && viewModelVMComboDetailGetSkuList != null ? viewModelVMComboDetailGetSkuList.size() : 0;
        String viewModelComboCountText = null;
        if ((dirtyFlags & 0xd1L) != 0) {
            // Repeats the null check behind 0x100, so a missing SKU list renders a count of 0.
            String countPrefix = "共" + (viewModelVMComboDetailGetSkuListNull ? 0 : viewModelVMComboDetailGetSkuListSize);
            viewModelComboCountText = countPrefix + "种组合";
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Receives null when there is no view model; what the banner does with that is decided
            // inside BannerBindingAdapter.setDatas.
            BannerBindingAdapter.setDatas(this.bannerView, viewModelBanners);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // All six texts are rewritten together on any 0xd1 change, even if only one entity
            // property moved.
            this.nameText.setText(viewModelVMComboDetailFieldGetName);
            this.timeText.setText(viewModelVMComboDetailGetClassTime);
            this.comboCountText.setText(viewModelComboCountText);
            this.priceText.setText(viewModelVMComboDetailGetPriceChangeF2Y);
            this.limitedText.setText(viewModelLimitedText);
            this.soldText.setText(viewModelSoldText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Guarded by 0x80 alone, so the horizontal linear layout manager is installed on
                // the first pass or after an explicit invalidateAll, and not again when only the
                // view model is replaced.
                ViewAdapter.setLayoutManager(this.skuRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Reapplied when the list, the view model or a full invalidation is flagged, with
                // the item binding and list read in the same pass.
                BindingRecyclerViewAdapters.setAdapter(this.skuRecyclerView, viewModelItemBinding, viewModelSkuViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Both views are driven by the same read, so countdownText and tagLayout always
                // get opposite values.
                com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.countdownText, viewModelShowDayHourCountdownGet);
                com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.tagLayout, viewModelShowDayHourCountdownGetNot);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // countdownText shows the "dh" entry, while the hour, minute and second views take
                // "h", "m" and "s".
                this.countdownText.setText(viewModelTimesDh);
                this.hourText.setText(viewModelTimesH);
                this.minuteText.setText(viewModelTimesM);
                this.secondText.setText(viewModelTimesS);
        }
    }
}
