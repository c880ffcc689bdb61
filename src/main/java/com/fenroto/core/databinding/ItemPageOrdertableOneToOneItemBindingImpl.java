/*
 * Binds a view model's observable fields to the views of one order row. Field callbacks and
 * setViewModel only set dirty bits under a lock and request a rebind. executeBindings later takes
 * those bits, re-registers listeners on the current fields, reads the values and pushes them into
 * the views, touching only the groups whose bits are set. The order is watched in two slots, the
 * ObservableField that holds it and the entity itself, so replacing the entity and the entity
 * reporting a change both lead to the same refresh.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.OrderTableOneToOneViewModel;
import unnamed.TextViewBindings;

/**
 * Binds one order item for a OrderTableOneToOneViewModel. Each dirty bit stands for one source: 0x1 status,
 * 0x2 color, 0x4 bottomShow, 0x8 order field, 0x10 order entity, 0x20 time, 0x40 hourText, 0x80
 * viewModel and 0x100 full rebind. Every update mask includes 0x180, so replacing the view model
 * or invalidating refreshes every group.
 */
@SuppressWarnings("unchecked")
public class ItemPageOrdertableOneToOneItemBindingImpl extends ItemPageOrdertableOneToOneItemBinding  {

    /**
     * No included layouts, so mapBindings only locates views by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 12 is found through the view id R.id.line; the other indices in the 13-slot array
        // are located by the tags the layout puts on its views.
        sViewsWithIds.put(R.id.line, 12);
    }
    /**
     * Each view field below is cast from the array built by mapBindings, so the index each one
     * reads in the constructor must match that view's type in the layout or the cast fails.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView actionLabel;
    @NonNull
    private final TextView secondaryActionLabel;
    @NonNull
    private final TextView orderTitle;
    @NonNull
    private final TextView hourText;
    @NonNull
    private final LinearLayout productSection;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView payLabel;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final RelativeLayout bottomBar;

    public ItemPageOrdertableOneToOneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPageOrdertableOneToOneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // onFieldChange and updateRegistration; indices 12 and 1 go to the base class fields.
        super(bindingComponent, root, 7
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free for other use.
        this.container.setTag(null);
        this.actionLabel = (TextView) bindings[10];
        this.actionLabel.setTag(null);
        this.secondaryActionLabel = (TextView) bindings[11];
        this.secondaryActionLabel.setTag(null);
        this.orderTitle = (TextView) bindings[2];
        this.orderTitle.setTag(null);
        this.hourText = (TextView) bindings[3];
        this.hourText.setTag(null);
        this.productSection = (LinearLayout) bindings[4];
        this.productSection.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        this.payLabel = (TextView) bindings[7];
        this.payLabel.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[9];
        this.bottomBar.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: with 0x100 set, every group test in executeBindings
                // passes, so any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a callback set after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, while a wrong object type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrderTableOneToOneViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTableOneToOneViewModel ViewModel) {
        // Listeners on the old model's fields are not moved here; the next executeBindings pass
        // calls updateRegistration with the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind runs later, so several setter calls before it are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateRegistration in executeBindings; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusField((ObservableField<Enums.OrderType>) object, fieldId);
            case 1 :
                return onChangeViewModelColorField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBottomShowField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOrderField((ObservableField<OrderListEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderFieldGet((OrderListEntity) object, fieldId);
            case 5 :
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelHourTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(ObservableField<Enums.OrderType> ViewModelStatus, int fieldId) {
        // Reacts only to BR._all, which ObservableField.set reports; a change reported under a
        // specific property id returns false and does not mark the status group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(ObservableBoolean ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomShowField(ObservableBoolean ViewModelBottomShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderField(ObservableField<OrderListEntity> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity is an observable in its own right (slot 4), so it must report BR._all to refresh
     * the order views; a change to one named property only is ignored.
     */
    private boolean onChangeViewModelOrderFieldGet(OrderListEntity ViewModelOrderGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourTextField(ObservableField<String> ViewModelHourText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a callback that fires during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTableOneToOneViewModel viewModel = mViewModel;
        // code of the "pending payment" status, only needed when the order changed
        String viewModelStatusGetCode = ((dirtyFlags & 0x198L) != 0) ? Enums.OrderType.DAIFUKUAN.getCode() : null;
        BindingCommand viewModelItemOnClickCommand = null;
        BindingCommand viewModelActionOnClickCommand = null;
        BindingCommand viewModelChildItemOnClickCommand = null;
        boolean ViewModelStatusFieldEqualsENUMSDAIFUKUAN = false;
        String ViewModelStatusFieldGetDesc = null;
        String ViewModelOrderFieldGetName = null;
        int ViewModelColorFieldViewR_color_policyViewR_color_gray = 0;
        boolean ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode = false;
        boolean ViewModelBottomShowFieldGet = false;
        int ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCodeViewR_color_pay1ViewR_color_tabblack = 0;
        String ViewModelOrderFieldGetDetailProductType = null;
        String ViewModelTimeGet = null;
        int priceTextColor = 0;
        String ViewModelOrderFieldGetDetailBuyNumText = null;
        String ViewModelHourTextGet = null;
        String ViewModelOrderFieldGetPayFeeToPlainString = null;

        // With no bits set the reads are skipped, all locals keep their defaults and none of the
        // view updates below run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // If the view model is null the three commands stay null, so the views below get null
            // commands.
            if (((dirtyFlags & 0x180L) != 0) && viewModel != null) {
                viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                viewModelChildItemOnClickCommand = viewModel.childItemOnClickCommand;
                viewModelActionOnClickCommand = viewModel.actionOnClickCommand;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Enums.OrderType> ViewModelStatus = null;
                if (viewModel != null) {
                    ViewModelStatus = viewModel.statusField;
                }
                // Re-pointing slot 0 at the current model's field, or at null when there is no
                // model, keeps the listener on whichever field this pass read.
                updateRegistration(0, ViewModelStatus);

                Enums.OrderType ViewModelStatusFieldGet = null;
                if (ViewModelStatus != null) {
                    ViewModelStatusFieldGet = ViewModelStatus.get();
                }

                // A missing model or an empty field gives false here, which hides both action
                // labels and sets descText to null text.
                ViewModelStatusFieldEqualsENUMSDAIFUKUAN = ViewModelStatusFieldGet == Enums.OrderType.DAIFUKUAN;

                if (ViewModelStatusFieldGet != null) {
                    ViewModelStatusFieldGetDesc = ViewModelStatusFieldGet.getDesc();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean ViewModelColor = null;
                if (viewModel != null) {
                    ViewModelColor = viewModel.colorField;
                }
                updateRegistration(1, ViewModelColor);

                boolean ViewModelColorFieldGet = false;
                if (ViewModelColor != null) {
                    ViewModelColorFieldGet = ViewModelColor.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (ViewModelColorFieldGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Example: colorField true resolves R.color.policy, while false or no field
                // resolves R.color.gray for descText.
                ViewModelColorFieldViewR_color_policyViewR_color_gray = ((ViewModelColorFieldGet) ? (getColorFromResource(descText, R.color.policy)) : (getColorFromResource(descText, R.color.gray)));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean ViewModelBottomShow = null;
                if (viewModel != null) {
                    ViewModelBottomShow = viewModel.bottomShowField;
                }
                updateRegistration(2, ViewModelBottomShow);

                if (ViewModelBottomShow != null) {
                    ViewModelBottomShowFieldGet = ViewModelBottomShow.get();
                }
            }
            // Example: a change only to statusField sets 0x1, and 0x1 & 0x198 is 0, so this block
            // is skipped; a change reported by the entity sets 0x10, which passes and refreshes
            // title, product section, count, colors and price.
            if ((dirtyFlags & 0x198L) != 0) {
                ObservableField<OrderListEntity> ViewModelOrder = null;
                if (viewModel != null) {
                    ViewModelOrder = viewModel.orderField;
                }
                updateRegistration(3, ViewModelOrder);

                OrderListEntity ViewModelOrderFieldGet = null;
                if (ViewModelOrder != null) {
                    ViewModelOrderFieldGet = ViewModelOrder.get();
                }
                // Slot 4 follows the entity now held by orderField, so after the field is given a
                // new entity, changes on the old one no longer reach this binding.
                updateRegistration(4, ViewModelOrderFieldGet);

                OrderListEntity.DetailDTO ViewModelOrderFieldGetDetail = null;
                String ViewModelOrderFieldGetStatus = null;
                Double ViewModelOrderFieldGetPayFee = null;
                if (ViewModelOrderFieldGet != null) {
                    ViewModelOrderFieldGetDetail = ViewModelOrderFieldGet.getDetail();
                    ViewModelOrderFieldGetName = ViewModelOrderFieldGet.getName();
                    ViewModelOrderFieldGetStatus = ViewModelOrderFieldGet.getStatus();
                    ViewModelOrderFieldGetPayFee = ViewModelOrderFieldGet.getPayFee();
                }

                Integer ViewModelOrderFieldGetDetailBuyNum = null;
                if (ViewModelOrderFieldGetDetail != null) {
                    ViewModelOrderFieldGetDetailBuyNum = ViewModelOrderFieldGetDetail.getBuyNum();
                    ViewModelOrderFieldGetDetailProductType = ViewModelOrderFieldGetDetail.getProductType();
                }

                if (ViewModelOrderFieldGetStatus != null) {
                    // This compares the entity's status string with the code, not the statusField
                    // enum; a null status or a missing entity leaves the flag false.
                    ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode = ViewModelOrderFieldGetStatus.equals(viewModelStatusGetCode);
                }
                if ((dirtyFlags & 0x198L) != 0) {
                    if (ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // The pay fee is passed through FormatUtils.changeF2Y as it stands, including null
                // when there is no entity.
                ViewModelOrderFieldGetPayFeeToPlainString = FormatUtils.changeF2Y(ViewModelOrderFieldGetPayFee);
                // Example: when the entity's status equals the code, payLabel and priceText both
                // get R.color.pay1; otherwise both get R.color.tabblack.
                ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCodeViewR_color_pay1ViewR_color_tabblack = getColorFromResource(payLabel, ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode ? R.color.pay1 : R.color.tabblack);
                priceTextColor = ((ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode) ? (getColorFromResource(priceText, R.color.pay1)) : (getColorFromResource(priceText, R.color.tabblack)));
                // The buy count is placed between fixed prefix and suffix text to form the count
                // line.
                ViewModelOrderFieldGetDetailBuyNumText = ("共" + ViewModelOrderFieldGetDetailBuyNum) + "件商品，应付款：";
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> ViewModelTime = null;
                if (viewModel != null) {
                    ViewModelTime = viewModel.timeField;
                }
                updateRegistration(5, ViewModelTime);

                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> ViewModelHourText = null;
                if (viewModel != null) {
                    ViewModelHourText = viewModel.hourTextField;
                }
                updateRegistration(6, ViewModelHourText);

                if (ViewModelHourText != null) {
                    ViewModelHourTextGet = ViewModelHourText.get();
                }
            }
        }
        // Commands change only when the model is replaced or everything is invalidated, so field
        // changes do not rebind the click handlers.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.container, viewModelChildItemOnClickCommand, false);
            ViewAdapter.onClickCommand(this.actionLabel, viewModelActionOnClickCommand, false);
            ViewAdapter.onClickCommand(this.secondaryActionLabel, viewModelItemOnClickCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The action labels follow the statusField enum, while the product section below
            // follows the entity's status string; the two can disagree.
            ViewAdapter.isVisible(this.actionLabel, ViewModelStatusFieldEqualsENUMSDAIFUKUAN);
            ViewAdapter.isVisible(this.secondaryActionLabel, ViewModelStatusFieldEqualsENUMSDAIFUKUAN);
            this.descText.setText(ViewModelStatusFieldGetDesc);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            TextViewBindings.setOrderTitleWithTag(this.orderTitle, ViewModelOrderFieldGetName, ViewModelOrderFieldGetDetailProductType);
            // The product section is shown only when the entity's status string matches the code.
            ViewAdapter.isVisible(this.productSection, ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCode);
            this.countText.setText(ViewModelOrderFieldGetDetailBuyNumText);
            this.payLabel.setTextColor(ViewModelOrderFieldGetStatusEqualsENUMSDAIFUKUANGetCodeViewR_color_pay1ViewR_color_tabblack);
            this.priceText.setTextColor(priceTextColor);
            this.priceText.setText(ViewModelOrderFieldGetPayFeeToPlainString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.hourText.setText(ViewModelHourTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.timeText.setText(ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The bottom bar is hidden when there is no model or no bottomShowField, since the
            // value then stays false.
            ViewAdapter.isVisible(this.bottomBar, ViewModelBottomShowFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // descText's text comes from the status group and its color from the color group, so
            // each is rewritten only when its own bits are set.
            this.descText.setTextColor(ViewModelColorFieldViewR_color_policyViewR_color_gray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
