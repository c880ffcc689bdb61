/*
 * Binds an order-detail screen's views to an OrderDetailViewModel through the data binding
 * framework. The constructor unpacks the inflated layout into view fields and an included address
 * binding, then schedules a first full bind. Changes arrive along two routes: setViewModel and the
 * observable callbacks routed through onFieldChange each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads only the affected
 * view-model values and writes only the affected views. The agreement checkbox also writes its
 * state back into viewModel.isAgree through checkListener, and every access to mDirtyFlags after
 * construction happens inside synchronized(this).
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenroto.core.R;
import com.fenroto.core.entity.OrderDetailEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ComboCourseViewModel;
import unnamed.FormatUtils;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

/**
 * Holds one final field per bound view. Views that carry an id, such as the toolbar, the price
 * rows, the agreement view and the checkbox, are handed to the superclass constructor instead.
 * Fields from that superclass, such as agreeCheckBox and priceLayout, are then driven from here
 * alongside the local ones.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Describes the single include: inside the view at bindings index 3 the
     * include_order_detail_address layout is inflated, and its binding is stored at bindings index
     * 57.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings indices 58 to 63 for views that have an id but no binding
     * expression, so mapBindings can still place them in the array for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view at bindings index 0. Every mboundView field follows the same rule, its number
     * being its index in the bindings array, so a renumbered layout needs the fields and the
     * constructor casts changed together.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Binding of the included address layout, taken from bindings index 57. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and the final executeBindingsOn call all dereference
     * it without a null check.
     */
    @Nullable
    private final com.fenroto.core.databinding.IncludeOrderDetailAddressBinding addressBinding;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.RelativeLayout mboundView47;
    @NonNull
    private final android.widget.ImageView mboundView48;
    @NonNull
    private final android.widget.RelativeLayout mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView50;
    @NonNull
    private final com.wefika.flowlayout.FlowLayout mboundView51;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.Button mboundView56;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Writes the agreement checkbox state back to viewModel.isAgree
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes. It reads the checked value and the outer viewModel
        // at call time rather than at registration, so swapping the view model later redirects the
        // write-back to the new one.
        @Override
        public void onChange() {
            boolean isAgreeChecked = agreeCheckBox.isChecked();
            OrderDetailViewModel viewModel = ActivityOrderDetailBindingImpl.this.viewModel;
            // A missing view model or a null isAgree field makes the change a no-op: the checkbox
            // keeps its visible state, but nothing is stored.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelIsAgree = viewModel.isAgree;
                if (viewModelIsAgree != null) {
                    // Setting isAgree notifies the observer at local slot 7, which marks bit 0x80
                    // and leads executeBindings to call setChecked with the same value. That
                    // adapter leaves a view already in that state untouched, so the round trip
                    // stops there.
                    viewModelIsAgree.set(isAgreeChecked);
                }
            }
        }
    };
    /**
     * Pending-change bitmask. Bits 0x1 to 0x400 stand for the eleven observed fields by local
     * slot, 0x800 for the view model variable and 0x1000 for a full invalidation. It starts with
     * every bit set, but the constructor's invalidateAll replaces it with 0x1000 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 64 is the total size of the bindings array. Indices 0 to 56 hold views used here or by
        // the superclass, 57 holds the include and 58 to 63 hold id-only views, and the count must
        // equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The three parallel arrays pair the include's tag name with its bindings slot and its
        // layout resource, so a second include inside view 3 means growing all three together.
        sIncludes.setIncludes(3, 
            new String[] {"include_order_detail_address"},
            new int[] {57},
            new int[] {com.fenroto.core.R.layout.include_order_detail_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenroto.core.R.id.toolbar, 58);
        sViewsWithIds.put(com.fenroto.core.R.id.price, 59);
        sViewsWithIds.put(com.fenroto.core.R.id.priceOneToOne, 60);
        sViewsWithIds.put(com.fenroto.core.R.id.price2, 61);
        sViewsWithIds.put(com.fenroto.core.R.id.bookPrice, 62);
        sViewsWithIds.put(com.fenroto.core.R.id.agreementView, 63);
    }

    /**
     * Used when the layout is inflated. mapBindings walks the root and fills a 64-slot array with
     * views, the included binding and id-only views, and the private constructor then unpacks that
     * array.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots. It matches cases 0 to 10 in onFieldChange
        // and the slot numbers given to updateRegistration in executeBindings, so adding an
        // observed field means raising this count.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.appcompat.widget.Toolbar) bindings[58]
            );
        // The tags that mapBindings used to locate bound views are cleared here, and the same is
        // done for each view below once it has been stored in its field.
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.addressBinding = (com.fenroto.core.databinding.IncludeOrderDetailAddressBinding) bindings[57];
        // setContainedBinding links the include to this binding, so rebind requests raised by the
        // include are handled through this one.
        setContainedBinding(this.addressBinding);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.RelativeLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.ImageView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.RelativeLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.ImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.wefika.flowlayout.FlowLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.Button) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; until that runs, the views show
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. After a full invalidation, 0x1000 alone selects every
                // section in executeBindings, because each section mask includes that bit.
                mDirtyFlags = 0x1000L;
        }
        // The include is invalidated as well, so its own bindings refresh together with these.
        addressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set here or when the include reports its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // The field is stored before bit 0x800 is marked, so the next executeBindings, which
        // copies this.viewModel, sees the new instance. That bit re-reads every view-model field,
        // re-registers each observable at its slot and passes the view model on to the include.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the include so that both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsComboMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressShowField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelComboCourseList((androidx.databinding.ObservableList<ComboCourseViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderFieldGet((com.fenroto.core.entity.OrderDetailEntity) object, fieldId);
            case 6 :
                return onChangeViewModelOrderTypeField((androidx.databinding.ObservableField<com.fenroto.core.enums.Enums.OrderType>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIconField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelWxField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelOrderField((androidx.databinding.ObservableField<com.fenroto.core.entity.OrderDetailEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit, 1 shifted left by the slot number (slot 3 gives 0x8), but
     * only for a BR._all notification. A change reported for any specific property id returns
     * false and requests no rebind.
     */
    private boolean onChangeViewModelIsComboMode(androidx.databinding.ObservableBoolean ViewModelIsComboMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressShowField(androidx.databinding.ObservableBoolean ViewModelAddressShowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboCourseList(androidx.databinding.ObservableList<ComboCourseViewModel> ViewModelComboCourseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTypeField(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the OrderDetailEntity object itself rather than the field that wraps it. A
     * change raised by the entity therefore marks 0x20 even while orderDetail still points to the
     * same instance.
     */
    private boolean onChangeViewModelOrderFieldGet(com.fenroto.core.entity.OrderDetailEntity ViewModelOrderFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTypeField(androidx.databinding.ObservableField<com.fenroto.core.enums.Enums.OrderType> ViewModelOrderTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxField(androidx.databinding.ObservableBoolean ViewModelWxField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the orderDetail field. Setting a new entity marks 0x400, and the order section
     * then moves the slot-5 registration onto the new entity.
     */
    private boolean onChangeViewModelOrderField(androidx.databinding.ObservableField<com.fenroto.core.entity.OrderDetailEntity> ViewModelOrderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another round, instead of being cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once per run. A null view model is allowed: sections then bind
        // the defaults declared below and unregister their observables.
        OrderDetailViewModel viewModel = this.viewModel;
        // Every derived value starts at its default so skipped sections still leave defined
        // locals. The view writes at the end are guarded by the same masks, so views whose values
        // were not computed are left alone.
        boolean notPendingPayment = false;
        boolean notOtherType = false;
        boolean refunded = false;
        boolean comboMode = false;
        Drawable otherPayDrawable = null;
        Drawable wxDrawable = null;
        OrderDetailEntity order = null;
        boolean hasPayTime = false;
        boolean addressShow = false;
        boolean hasLogisticsCompany = false;
        ObservableList comboCourseList = null;
        boolean productTypeTwo = false;
        boolean productTypeOne = false;
        boolean productTypeFour = false;
        boolean hasLecturer0 = false;
        String payType = null;
        BindingCommand cancelOrderCommand = null;
        String orderTypeDesc = null;
        String totalFee = null;
        String createTime = null;
        String refundNo = null;
        OrderDetailEntity.DetailDTO detail = null;
        String logisticsCompany = null;
        String logisticsNoText = null;
        String orderNo = null;
        String shippingFee = null;
        String payFee = null;
        String refundAmount = null;
        String userMessage = null;
        String bizName = null;
        String discountFee = null;
        String refundTime = null;
        String hours = null;
        String questionCount = null;
        String classTime = null;
        boolean hasSubtitle = false;
        BindingCommand toggleDetailCommand = null;
        Drawable icon = null;
        boolean hasLecturer3 = false;
        boolean hasLecturer2 = false;
        boolean hasLecturer1 = false;
        BindingCommand copyLogisticsNoCommand = null;
        BindingCommand payCommand = null;
        BindingCommand toggleWxCommand = null;
        boolean pendingPayment = false;
        boolean agree = false;
        String payTime = null;
        List<OrderDetailEntity.DetailDTO.LecturerInfosDTO> lecturerInfos = null;
        ItemBinding itemBinding = null;
        String subtitle = null;
        BindingCommand copyOrderNoCommand = null;
        ObservableField<OrderDetailEntity> orderField = null;
        boolean hasLecturer4 = false;
        String name = null;
        String unitPrice = null;

        // Bits 0x1000 and above of dirtyFlags are derived from the values read here and
        // select which dependent expressions are evaluated further down.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 means a full invalidation, a new view model or a comboVisible change; 0x1800
            // plus one slot bit selects each section below in the same way. updateRegistration
            // moves the slot-0 observer from the previous object to this one, or drops it when the
            // value is null.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean viewModelIsComboMode = null;
                if (viewModel != null) {
                    viewModelIsComboMode = viewModel.comboVisible;
                }
                updateRegistration(0, viewModelIsComboMode);
                if (viewModelIsComboMode != null) {
                    comboMode = viewModelIsComboMode.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean viewModelAddressShowField = null;
                if (viewModel != null) {
                    viewModelAddressShowField = viewModel.addressVisible;
                }
                updateRegistration(1, viewModelAddressShowField);
                if (viewModelAddressShowField != null) {
                    addressShow = viewModelAddressShowField.get();
                }
            }
            // comboItemBinding is not observable and is only re-read together with the list.
            // Changing it alone does not reach the adapter until the list, the view model or a
            // full invalidation marks this section.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    comboCourseList = viewModel.comboCourses;
                    itemBinding = viewModel.comboItemBinding;
                }
                updateRegistration(2, comboCourseList);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelSubtitleField = null;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.statusText;
                }
                updateRegistration(3, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    subtitle = viewModelSubtitleField.get();
                }
                // hasSubtitle only tests for null: a null statusText hides the subtitle view,
                // while an empty string keeps it visible with no text.
                hasSubtitle = subtitle != null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelPayTypeField = null;
                if (viewModel != null) {
                    viewModelPayTypeField = viewModel.payTypeText;
                }
                updateRegistration(4, viewModelPayTypeField);
                if (viewModelPayTypeField != null) {
                    payType = viewModelPayTypeField.get();
                }
            }
            // The commands are plain fields, not observables. They are picked up only on a new
            // view model or a full invalidation, so replacing a command on the same view model
            // does not reach the views.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                copyLogisticsNoCommand = viewModel.copyLogisticsNoCommand;
                payCommand = viewModel.payCommand;
                cancelOrderCommand = viewModel.cancelOrderCommand;
                copyOrderNoCommand = viewModel.copyOrderNoCommand;
                toggleDetailCommand = viewModel.toggleDetailCommand;
                toggleWxCommand = viewModel.togglePayMethodCommand;
            }
            // 0x1c60 combines the order type slot with both order slots. pendingPayment is
            // therefore recomputed when only the order changes, because the agreement check
            // further down needs it together with the order's detail.
            long orderTypeChanged = dirtyFlags & 0x1c60L;
            if (orderTypeChanged != 0) {
                ObservableField<Enums.OrderType> viewModelOrderTypeField = null;
                if (viewModel != null) {
                    viewModelOrderTypeField = viewModel.orderType;
                }
                updateRegistration(6, viewModelOrderTypeField);
                Enums.OrderType orderType = null;
                if (viewModelOrderTypeField != null) {
                    orderType = viewModelOrderTypeField.get();
                }
                // These display values depend on the order type alone and are computed only under
                // 0x1840. For example, a YITUIKUAN type gives refunded true and notPendingPayment
                // true, while a null type makes both inequality tests true and leaves
                // orderTypeDesc null.
                if ((dirtyFlags & 0x1840L) != 0) {
                    notPendingPayment = orderType != Enums.OrderType.DAIFUKUAN;
                    notOtherType = orderType != Enums.OrderType.OTHER;
                    refunded = orderType == Enums.OrderType.YITUIKUAN;
                    if (orderType != null) {
                        orderTypeDesc = orderType.getDesc();
                    }
                }
                pendingPayment = orderType == Enums.OrderType.DAIFUKUAN;
                if (orderTypeChanged != 0) {
                    // Derived bit 0x40000000000 records a pending-payment order and enables the
                    // agreement lookup below; 0x20000000000 records the opposite.
                    dirtyFlags |= pendingPayment ? 0x40000000000L : 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean viewModelIsAgree = null;
                if (viewModel != null) {
                    viewModelIsAgree = viewModel.isAgree;
                }
                updateRegistration(7, viewModelIsAgree);
                if (viewModelIsAgree != null) {
                    agree = viewModelIsAgree.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Drawable> viewModelIconField = null;
                if (viewModel != null) {
                    viewModelIconField = viewModel.statusIcon;
                }
                updateRegistration(8, viewModelIconField);
                if (viewModelIconField != null) {
                    icon = viewModelIconField.get();
                }
            }
            long wxChanged = dirtyFlags & 0x1a00L;
            // payMethodSelected drives a pair of radio-style images. True shows the selected
            // drawable on mboundView48 and the unselected one on mboundView50, and false shows the
            // reverse. Each drawable is loaded through AppCompatResources with the target view's
            // own context.
            if (wxChanged != 0) {
                ObservableBoolean viewModelWxField = null;
                if (viewModel != null) {
                    viewModelWxField = viewModel.payMethodSelected;
                }
                updateRegistration(9, viewModelWxField);
                boolean wxSelected = false;
                if (viewModelWxField != null) {
                    wxSelected = viewModelWxField.get();
                }
                if (wxChanged != 0) {
                    dirtyFlags |= wxSelected ? 0x10000L : 0x8000L;
                }
                wxDrawable = AppCompatResources.getDrawable(mboundView48.getContext(),
                        wxSelected ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
                boolean otherPaySelected = !wxSelected;
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= otherPaySelected ? 0x100000000L : 0x80000000L;
                }
                otherPayDrawable = AppCompatResources.getDrawable(mboundView50.getContext(),
                        otherPaySelected ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
            }
            long orderChanged = dirtyFlags & 0x1c20L;
            // Runs on a new orderDetail value, a change inside the current entity, a new view
            // model or a full invalidation. It reads every order and detail value that the
            // product, price, refund and logistics views use.
            if (orderChanged != 0) {
                if (viewModel != null) {
                    orderField = viewModel.orderDetail;
                }
                // Slot 10 is registered before the read and slot 5 after it. Replacing the entity
                // thus moves the slot-5 observer onto the new object, and a null entity drops it.
                updateRegistration(10, orderField);
                if (orderField != null) {
                    order = orderField.get();
                }
                updateRegistration(5, order);
                Double totalFeeValue = null;
                String refundTimeValue = null;
                String createTimeValue = null;
                Double discountFeeValue = null;
                Double shippingFeeValue = null;
                Double payFeeValue = null;
                Double refundAmountValue = null;
                String logisticsNo = null;
                // With a null order all these values stay null. The fee conversions then receive
                // null, and hasPayTime and hasLogisticsCompany become false.
                if (order != null) {
                    payTime = order.getPayTime();
                    totalFeeValue = order.getTotalFee();
                    name = order.getName();
                    logisticsNo = order.getLogisticsNo();
                    refundTimeValue = order.getRefundTime();
                    refundNo = order.getRefundNo();
                    detail = order.getDetail();
                    logisticsCompany = order.getLogisticsCompany();
                    createTimeValue = order.getCreateTime();
                    orderNo = order.getOrderNo();
                    discountFeeValue = order.getDiscountFee();
                    shippingFeeValue = order.getShippingFee();
                    payFeeValue = order.getPayFee();
                    userMessage = order.getUserMessage();
                    refundAmountValue = order.getRefundAmount();
                }
                hasPayTime = payTime != null;
                totalFee = FormatUtils.changeF2Y(totalFeeValue);
                // A fixed label prefix is joined to the logistics number to give the text shown in
                // mboundView8.
                logisticsNoText = "\u7269\u6d41\u5355\u53f7\uff1a" + logisticsNo;
                refundTime = TimeFormatUtils.formatSlashDate(refundTimeValue);
                hasLogisticsCompany = logisticsCompany != null;
                createTime = TimeFormatUtils.formatSlashDate(createTimeValue);
                String discountFeeYuan = FormatUtils.changeF2Y(discountFeeValue);
                shippingFee = FormatUtils.changeF2Y(shippingFeeValue);
                payFee = FormatUtils.changeF2Y(payFeeValue);
                refundAmount = FormatUtils.changeF2Y(refundAmountValue);
                if (orderChanged != 0) {
                    // Derived bit 0x400000000 asks for the pay time to be formatted further down.
                    // Without a pay time, 0x200000000 is set instead and a fixed placeholder text
                    // is shown.
                    dirtyFlags |= hasPayTime ? 0x400000000L : 0x200000000L;
                }
                Integer hour = null;
                Double unitPriceValue = null;
                String praCount = null;
                String productType = null;
                String classEndTime = null;
                String classBeginTime = null;
                // Detail values come from the nested DetailDTO. A null detail leaves hour, unit
                // price, counts and lecturers null, so lecturerCount stays 0 and every lecturer
                // slot is hidden.
                if (detail != null) {
                    hour = detail.getHour();
                    bizName = detail.getBizName();
                    unitPriceValue = detail.getUnitPrice();
                    lecturerInfos = detail.getLecturerInfos();
                    praCount = detail.getPraCount();
                    productType = detail.getProductType();
                    classEndTime = detail.getClassEndTime();
                    classBeginTime = detail.getClassBeginTime();
                }
                // These texts are assembled from constant pieces. The discount gets a minus sign
                // and a fixed symbol before the converted amount, and hours, question count and
                // class time each get fixed surrounding text.
                discountFee = "-\uffe5" + discountFeeYuan;
                hours = hour + "\u5c0f\u65f6";
                unitPrice = FormatUtils.changeF2Y(unitPriceValue);
                String praCountText = "\u5171" + praCount;
                String classTimeRange = TimeFormatUtils.formatClassTime(classBeginTime, classEndTime);
                // lecturerCount decides how many of the five lecturer slots are filled; only
                // indices 0 to 4 are read further down, so a longer list shows its first five.
                int lecturerCount = 0;
                if (lecturerInfos != null) {
                    lecturerCount = lecturerInfos.size();
                }
                // The product type is matched as a string code, and each of "1", "2" and "4" turns
                // on its own product block. Any other value, or null, leaves all of those blocks
                // hidden.
                if (productType != null) {
                    productTypeTwo = productType.equals("2");
                    productTypeFour = productType.equals("4");
                    productTypeOne = productType.equals("1");
                }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    // For product type "1", bits 0x4000000 and 0x10000000000 request the course
                    // mode lookup below. Otherwise 0x2000000 and 0x8000000000 are set, and the
                    // course mode flags stay false.
                    if (productTypeOne) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000000L;
                    }
                }
                questionCount = praCountText + "\u9053\u9898";
                String classTimePrefix = classTimeRange + " \u00b7 ";
                // Each hasLecturerN is true when slot N exists. With three lecturers, hasLecturer0
                // to hasLecturer2 are true and hasLecturer3 and hasLecturer4 are false.
                hasLecturer1 = lecturerCount > 1;
                hasLecturer4 = lecturerCount > 4;
                hasLecturer3 = lecturerCount > 3;
                hasLecturer0 = lecturerCount > 0;
                hasLecturer2 = lecturerCount > 2;
                if ((dirtyFlags & 0x1c20L) != 0) {
                    // Each of these five pairs of derived bits says whether a slot's name and
                    // avatar must be looked up. For example, hasLecturer1 sets 0x100000000000 for
                    // the name and 0x400000 for the avatar, which the slot-1 block further down
                    // tests.
                    if (hasLecturer1) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x100000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if (hasLecturer4) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if (hasLecturer3) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if (hasLecturer0) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if (hasLecturer2) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L;
                    }
                }
                // classTime joins the formatted class time range, a separator, the hour count and
                // a fixed suffix.
                classTime = classTimePrefix + hour + "\u8bfe\u65f6";
            }
        }

        String lecturer0Name = null;
        String lecturer0Avatar = null;
        // Each lecturer block runs only when its derived bits were set above. getFromList returns
        // null for a null list or an index past the end, so a missing lecturer yields a null
        // avatar and a name formatted from null.
        if ((dirtyFlags & 0x104000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = ViewDataBinding.getFromList(lecturerInfos, 0);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                lecturer0Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x100000L) != 0 && lecturer != null) {
                lecturer0Avatar = lecturer.getAvatar();
            }
        }
        String lecturer2Name = null;
        String lecturer2Avatar = null;
        // Slot 2 is read under 0x1001000000, the pair set when hasLecturer2 is true. With two
        // lecturers this block is skipped, and the slot is blanked further down.
        if ((dirtyFlags & 0x1001000000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = ViewDataBinding.getFromList(lecturerInfos, 2);
            }
            if ((dirtyFlags & 0x1000000L) != 0 && lecturer != null) {
                lecturer2Avatar = lecturer.getAvatar();
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                lecturer2Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
        }
        String payTimeText = null;
        // Formatting runs only when the order has a pay time, per bit 0x400000000; otherwise the
        // placeholder is assigned further down.
        if ((dirtyFlags & 0x400000000L) != 0) {
            payTimeText = TimeFormatUtils.formatSlashDate(payTime);
        }
        String lecturer1Name = null;
        String lecturer1Avatar = null;
        if ((dirtyFlags & 0x100000400000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = ViewDataBinding.getFromList(lecturerInfos, 1);
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                lecturer1Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x400000L) != 0 && lecturer != null) {
                lecturer1Avatar = lecturer.getAvatar();
            }
        }
        String lecturer4Name = null;
        String lecturer4Avatar = null;
        // Slot 4 uses 0x40000 for the name and 0x40000000 for the avatar, both set only when more
        // than four lecturers are present.
        if ((dirtyFlags & 0x40040000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = ViewDataBinding.getFromList(lecturerInfos, 4);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                lecturer4Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x40000000L) != 0 && lecturer != null) {
                lecturer4Avatar = lecturer.getAvatar();
            }
        }
        boolean notCourseModeTwo = false;
        boolean hasAgreement = false;
        boolean courseModeTwo = false;
        // Runs when a course mode or agreement lookup was requested: 0x4000000 and 0x10000000000
        // come from product type "1", and 0x40000000000 from a pending-payment order type. It
        // re-reads orderDetail because the order type section can request this lookup on its own.
        if ((dirtyFlags & 0x50004000000L) != 0) {
            if (viewModel != null) {
                orderField = viewModel.orderDetail;
            }
            updateRegistration(10, orderField);
            // If the orderDetail field is null, this falls back to the order read in the earlier
            // section. When the entity is null, detail keeps whatever value was read there.
            OrderDetailEntity currentOrder = orderField != null ? orderField.get() : order;
            updateRegistration(5, currentOrder);
            if (currentOrder != null) {
                detail = currentOrder.getDetail();
            }
            if ((dirtyFlags & 0x10004000000L) != 0) {
                // "2".equals is null-safe, so a missing detail or course mode counts as not mode
                // two.
                courseModeTwo = "2".equals(detail != null ? detail.getCourseMode() : null);
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    notCourseModeTwo = !courseModeTwo;
                }
            }
            // Worked case: a DAIFUKUAN order whose detail has a non-null agreementId gives
            // hasAgreement true, and mboundView51 is shown. Any other order type never sets the
            // bit this test requires.
            if ((dirtyFlags & 0x40000000000L) != 0 && (detail != null ? detail.getAgreementId() : null) != null) {
                hasAgreement = true;
            }
        }
        String lecturer3Name = null;
        String lecturer3Avatar = null;
        // Slot 3 uses 0x4000000000 for the name and 0x10000000 for the avatar, both set only when
        // at least four lecturers are present.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = ViewDataBinding.getFromList(lecturerInfos, 3);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                lecturer3Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x10000000L) != 0 && lecturer != null) {
                lecturer3Avatar = lecturer.getAvatar();
            }
        }
        long orderDirty = dirtyFlags & 0x1c20L;
        // When any order data changed, slots without a lecturer get an empty name and avatar
        // instead of null. Hidden lecturer views therefore receive empty values from setText and
        // setDrawableTop.
        if (orderDirty != 0) {
            if (!hasLecturer0) {
                lecturer0Name = "";
            }
            if (!hasLecturer4) {
                lecturer4Name = "";
            }
            if (!hasLecturer0) {
                lecturer0Avatar = "";
            }
            if (!hasLecturer1) {
                lecturer1Avatar = "";
            }
            if (!hasLecturer2) {
                lecturer2Avatar = "";
            }
            // The course mode flags apply only to product type "1". For any other type, both
            // mboundView11 and mboundView21 stay hidden.
            if (!productTypeOne) {
                courseModeTwo = false;
            }
            if (!hasLecturer3) {
                lecturer3Avatar = "";
            }
            if (!hasLecturer4) {
                lecturer4Avatar = "";
            }
            if (!hasPayTime) {
                payTimeText = "\u2014\u2014";
            }
            if (!hasLecturer2) {
                lecturer2Name = "";
            }
            if (!hasLecturer3) {
                lecturer3Name = "";
            }
            if (!productTypeOne) {
                notCourseModeTwo = false;
            }
            if (!hasLecturer1) {
                lecturer1Name = "";
            }
        } else {
            // Without an order change these locals are nulled. The views they feed are written
            // only under the same orderDirty test, so none of these values is applied.
            lecturer0Name = null;
            lecturer0Avatar = null;
            lecturer1Name = null;
            notCourseModeTwo = false;
            lecturer3Avatar = null;
            lecturer3Name = null;
            lecturer2Avatar = null;
            lecturer1Avatar = null;
            courseModeTwo = false;
            payTimeText = null;
            lecturer4Name = null;
            lecturer4Avatar = null;
            lecturer2Name = null;
        }
        long orderTypeDirty = dirtyFlags & 0x1c60L;
        // hasAgreement survives only when the order type section ran and found a pending payment.
        // mboundView51 is written under the same orderTypeDirty test.
        if (orderTypeDirty == 0 || !pendingPayment) {
            hasAgreement = false;
        }
        // setChecked changes the checkbox only when its state differs, which keeps the isAgree
        // write-back from checkListener from looping.
        if ((dirtyFlags & 0x1880L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agree);
        }
        // Bit 0x1000 only comes from invalidateAll. The checkbox listener and the linear layout
        // manager are therefore installed once per full invalidation, not on each view-model
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkListener);
            ViewAdapter.setLayoutManager(this.mboundView10, LayoutManagers.linear());
        }
        // Order-type visibility: a pending payment shows mboundView1, mboundView46 and the price
        // layout and hides mboundView35. Type OTHER hides mboundView2, a refunded order shows
        // mboundView42, and mboundView5 gets the type's description.
        if ((dirtyFlags & 0x1840L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, pendingPayment);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, notOtherType);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView35, notPendingPayment);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView42, refunded);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView46, pendingPayment);
            this.mboundView5.setText(orderTypeDesc);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.priceLayout, pendingPayment);
        }
        // Click commands and the include's view model are rebound only with a new view model or a
        // full invalidation. Both pay-method rows share togglePayMethodCommand.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, cancelOrderCommand, false);
            this.addressBinding.setViewModel(viewModel);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView38, copyOrderNoCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView47, toggleWxCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView49, toggleWxCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView53, toggleDetailCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView56, payCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, copyLogisticsNoCommand, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, comboMode);
        }
        // The RecyclerView adapter is built from comboItemBinding and comboCourses. The layout
        // manager for the same view was installed in the one-time block above.
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView10, itemBinding, comboCourseList, null, null, null, null);
        }
        // All order-derived text and visibility are written here: the product rows for each type,
        // up to five lecturer views with 24 by 24 avatars drawn above the name, the price
        // breakdown, order number, dates, refund fields, total and logistics.
        if (orderDirty != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, notCourseModeTwo);
            this.mboundView12.setText(name);
            this.mboundView13.setText(unitPrice);
            this.mboundView14.setText(bizName);
            this.mboundView15.setText(classTime);
            this.mboundView16.setText(lecturer0Name);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, hasLecturer0);
            TextViewBindings.setDrawableTop(this.mboundView16, lecturer0Avatar, 0, 24.0F, 24.0F);
            this.mboundView17.setText(lecturer1Name);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView17, hasLecturer1);
            TextViewBindings.setDrawableTop(this.mboundView17, lecturer1Avatar, 0, 24.0F, 24.0F);
            this.mboundView18.setText(lecturer2Name);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, hasLecturer2);
            TextViewBindings.setDrawableTop(this.mboundView18, lecturer2Avatar, 0, 24.0F, 24.0F);
            this.mboundView19.setText(lecturer3Name);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView19, hasLecturer3);
            TextViewBindings.setDrawableTop(this.mboundView19, lecturer3Avatar, 0, 24.0F, 24.0F);
            this.mboundView20.setText(lecturer4Name);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView20, hasLecturer4);
            TextViewBindings.setDrawableTop(this.mboundView20, lecturer4Avatar, 0, 24.0F, 24.0F);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView21, courseModeTwo);
            this.mboundView22.setText(name);
            this.mboundView23.setText(unitPrice);
            this.mboundView24.setText(hours);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView25, productTypeTwo);
            this.mboundView26.setText(name);
            this.mboundView27.setText(unitPrice);
            this.mboundView28.setText(questionCount);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView29, productTypeFour);
            this.mboundView30.setText(name);
            this.mboundView31.setText(unitPrice);
            this.mboundView32.setText(discountFee);
            this.mboundView33.setText(shippingFee);
            this.mboundView34.setText(payFee);
            this.mboundView36.setText(userMessage);
            this.mboundView37.setText(orderNo);
            this.mboundView39.setText(createTime);
            this.mboundView41.setText(payTimeText);
            this.mboundView43.setText(refundNo);
            this.mboundView44.setText(refundTime);
            this.mboundView45.setText(refundAmount);
            this.mboundView55.setText(totalFee);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, hasLogisticsCompany);
            this.mboundView8.setText(logisticsNoText);
            this.mboundView9.setText(logisticsCompany);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The address include is shown or hidden as a whole through its root view; this is
            // separate from handing it the view model.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.addressBinding.getRoot(), addressShow);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The status icon is pushed through ImageBindingAdapters.setImageSrc whenever
            // statusIcon, the view model or a full invalidation marks bit 0x100.
            ImageBindingAdapters.setImageSrc(this.mboundView4, icon);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView40.setText(payType);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Both pay-method images are set together from the pair of drawables chosen in the
            // payMethodSelected section.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView48, wxDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView50, otherPayDrawable);
        }
        if (orderTypeDirty != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView51, hasAgreement);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The subtitle view's visibility and text come from the same statusText read, so they
            // always change together.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, hasSubtitle);
            this.mboundView6.setText(subtitle);
        }
        // Flushes the include after this binding has handed it the view model, so the address
        // views update in the same round.
        executeBindingsOn(addressBinding);
    }
}
