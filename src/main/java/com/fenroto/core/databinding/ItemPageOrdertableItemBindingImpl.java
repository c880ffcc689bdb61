/*
 * Binds one order row layout to an OrderTableItemViewModel. It reads the model's observable fields
 * (orderType, countDownText, payEnabled, showAction, orderInfo) and the order entity inside
 * orderInfo, then writes texts, colors, visibility and click commands to the row's views. Each
 * observable is registered in a local slot 0 to 5 by updateRegistration. A change on one lands in
 * onFieldChange, sets that slot's bit in mDirtyFlags and asks for a rebind. executeBindings
 * snapshots and clears those bits, then refreshes only the views whose mask holds a set bit; bit
 * 0x40 (new view model) and bit 0x80 (invalidateAll) are in every mask, so either refreshes the
 * whole row.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.R;
import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.OrderTableItemViewModel;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

public class ItemPageOrdertableItemBindingImpl extends ItemPageOrdertableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 18 is the only view located by id rather than by binding tag; it becomes the
        // ImageView handed to the superclass as bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemPageOrdertableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 19 views, indexes 0 to 17 from the layout tags plus the id-mapped
        // index 18, into the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPageOrdertableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange;
        // bindings[1] becomes statusText.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field; setRootTag below
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Starting with only bit 0x80 set makes the first executeBindings pass evaluate every
        // mask; the all-ones initial value of mDirtyFlags is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, which loses nothing because 0x80 is part of
                // every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged. An object of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OrderTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new model, or null, rebinds every
            // view and re-registers each slot against the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusField((androidx.databinding.ObservableField<com.fenroto.core.enums.Enums.OrderType>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderFieldGet((com.fenroto.core.entity.OrderListEntity) object, fieldId);
            case 2 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelColorField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBottomShowField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOrderField((androidx.databinding.ObservableField<com.fenroto.core.entity.OrderListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(androidx.databinding.ObservableField<com.fenroto.core.enums.Enums.OrderType> ViewModelStatusField, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a notification for a single property
        // id is ignored and returns false. Slots 1 to 5 below follow the same rule with bits 0x2
        // to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the OrderListEntity itself, so its changes share the order mask 0xe2 with
     * orderInfo's bit 0x20.
     */
    private boolean onChangeViewModelOrderFieldGet(com.fenroto.core.entity.OrderListEntity ViewModelOrderFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(androidx.databinding.ObservableBoolean ViewModelColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomShowField(androidx.databinding.ObservableBoolean ViewModelBottomShowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderField(androidx.databinding.ObservableField<com.fenroto.core.entity.OrderListEntity> ViewModelOrderField, int fieldId) {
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
        // Copy and clear the flags under the lock so a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTableItemViewModel viewModel = mViewModel;
        // The DAIFUKUAN code is read only when an order bit is set. Comparing it with the order's
        // status string gives awaitingPayment, which is separate from isDaifukuan, taken from the
        // orderType field.
        String daifukuanCode = (dirtyFlags & 0xe2L) != 0 ? Enums.OrderType.DAIFUKUAN.getCode() : null;
        boolean isDaifukuan = false;
        boolean awaitingPayment = false;
        boolean hasLecturer0 = false;
        boolean hasLecturer1 = false;
        boolean hasLecturer2 = false;
        boolean hasLecturer3 = false;
        boolean hasLecturer4 = false;
        boolean bottomShow = false;
        String timeText = null;
        String orderName = null;
        String bizName = null;
        String productType = null;
        String classInfoText = null;
        String countText = null;
        String payFeeText = null;
        String statusDesc = null;
        List<OrderListEntity.DetailDTO.LecturerInfosDTO> lecturerInfos = null;
        int feeLabelColor = 0;
        int payFeeColor = 0;
        int statusColor = 0;
        BindingCommand detailClickCommand = null;
        BindingCommand cancelCommand = null;
        BindingCommand buyCommand = null;

        // 0xff covers the six slot bits plus the model and invalidate bits; every higher bit is
        // only added to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are read only on a new model or a full invalidate; with a null model all
            // three stay null and the click handlers get null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                buyCommand = viewModel.payCommand;
                detailClickCommand = viewModel.detailCommand;
                cancelCommand = viewModel.cancelCommand;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Enums.OrderType> statusField = null;
                if (viewModel != null) {
                    statusField = viewModel.orderType;
                }
                // Registering even a null field releases any listener slot 0 still holds on the
                // previous model's field.
                updateRegistration(0, statusField);
                Enums.OrderType status = null;
                if (statusField != null) {
                    status = statusField.get();
                }
                // A null status gives isDaifukuan false and leaves statusDesc null.
                isDaifukuan = status == Enums.OrderType.DAIFUKUAN;
                if (status != null) {
                    statusDesc = status.getDesc();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> timeField = null;
                if (viewModel != null) {
                    timeField = viewModel.countDownText;
                }
                updateRegistration(2, timeField);
                if (timeField != null) {
                    timeText = timeField.get();
                }
            }
            long colorDirty = dirtyFlags & 0xc8L;
            if (colorDirty != 0) {
                ObservableBoolean colorField = null;
                if (viewModel != null) {
                    colorField = viewModel.payEnabled;
                }
                updateRegistration(3, colorField);
                boolean highlighted = false;
                if (colorField != null) {
                    highlighted = colorField.get();
                }
                if (colorDirty != 0) {
                    // The chosen branch is recorded as bit 0x800 (highlighted) or 0x400 (not) in
                    // the local copy only; mDirtyFlags is not touched.
                    dirtyFlags |= highlighted ? 0x800L : 0x400L;
                }
                // payEnabled true colors statusText with R.color.policy; false, or a missing
                // field, gives R.color.gray.
                if (highlighted) {
                    statusColor = getColorFromResource(statusText, R.color.policy);
                } else {
                    statusColor = getColorFromResource(statusText, R.color.gray);
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean bottomShowField = null;
                if (viewModel != null) {
                    bottomShowField = viewModel.showAction;
                }
                updateRegistration(4, bottomShowField);
                if (bottomShowField != null) {
                    bottomShow = bottomShowField.get();
                }
            }
            long orderDirty = dirtyFlags & 0xe2L;
            if (orderDirty != 0) {
                ObservableField<OrderListEntity> orderField = null;
                if (viewModel != null) {
                    orderField = viewModel.orderInfo;
                }
                // orderInfo is registered in slot 5 and the entity it holds in slot 1, so both
                // replacing the entity and changing it re-run this block.
                updateRegistration(5, orderField);
                OrderListEntity order = null;
                if (orderField != null) {
                    order = orderField.get();
                }
                updateRegistration(1, order);
                OrderListEntity.DetailDTO detail = null;
                String orderStatus = null;
                Double payFee = null;
                if (order != null) {
                    orderName = order.getName();
                    detail = order.getDetail();
                    orderStatus = order.getStatus();
                    payFee = order.getPayFee();
                }
                Integer hour = null;
                Integer buyNum = null;
                String classBeginTime = null;
                String classEndTime = null;
                if (detail != null) {
                    hour = detail.getHour();
                    bizName = detail.getBizName();
                    lecturerInfos = detail.getLecturerInfos();
                    buyNum = detail.getBuyNum();
                    productType = detail.getProductType();
                    classEndTime = detail.getClassEndTime();
                    classBeginTime = detail.getClassBeginTime();
                }
                if (orderStatus != null) {
                    // A null status leaves awaitingPayment false.
                    awaitingPayment = orderStatus.equals(daifukuanCode);
                }
                if (orderDirty != 0) {
                    if (awaitingPayment) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                    }
                }
                payFeeText = FormatUtils.changeF2Y(payFee);
                // With no lecturer list size stays 0, so all five hasLecturer flags are false and
                // every lecturer view is hidden.
                int size = 0;
                if (lecturerInfos != null) {
                    size = lecturerInfos.size();
                }
                // Java string concatenation turns a null buyNum into the text null; the same holds
                // for hour in classInfoText below.
                String countPrefix = "\u5171" + buyNum;
                String classTime = TimeFormatUtils.formatClassTime(classBeginTime, classEndTime);
                // Both fee views switch together: R.color.pay1 while awaitingPayment,
                // R.color.tabblack otherwise.
                payFeeColor = getColorFromResource(mboundView14, awaitingPayment ? R.color.pay1 : R.color.tabblack);
                feeLabelColor = getColorFromResource(mboundView13, awaitingPayment ? R.color.pay1 : R.color.tabblack);
                // hasLecturerN is true when the list has more than N entries; for example 3
                // lecturers give true for slots 0, 1 and 2 and false for 3 and 4.
                hasLecturer1 = size > 1;
                hasLecturer4 = size > 4;
                hasLecturer3 = size > 3;
                hasLecturer0 = size > 0;
                hasLecturer2 = size > 2;
                countText = countPrefix + "\u4ef6\u5546\u54c1\uff0c\u5e94\u4ed8\u6b3e\uff1a";
                String timePrefix = classTime + " \u00b7 ";
                // mark which lecturer slot values must be evaluated below
                if ((dirtyFlags & 0xe2L) != 0) {
                    // For slot 1 the present branch sets 0x20000 (avatar) and 0x200000000 (name);
                    // the absent branch sets 0x10000 and 0x100000000, which no lookup mask below
                    // contains. The other slots pair their bits the same way, so an absent slot is
                    // never read from the list.
                    if (hasLecturer1) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (hasLecturer4) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (hasLecturer3) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (hasLecturer0) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (hasLecturer2) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                    }
                }
                // classInfoText is the formatted begin and end time, a fixed separator, the hour
                // count and a fixed suffix.
                classInfoText = timePrefix + hour + "\u8bfe\u65f6";
            }
        }

        String lecturer0Name = null;
        String lecturer0Avatar = null;
        // getFromList returns null for a null list or an index outside it; the name is then
        // formatted from null and the avatar stays null.
        if ((dirtyFlags & 0x8200L) != 0) {
            OrderListEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = getFromList(lecturerInfos, 0);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                lecturer0Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x8000L) != 0 && lecturer != null) {
                lecturer0Avatar = lecturer.getAvatar();
            }
        }
        String lecturer2Avatar = null;
        String lecturer2Name = null;
        if ((dirtyFlags & 0x2080000L) != 0) {
            OrderListEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = getFromList(lecturerInfos, 2);
            }
            if ((dirtyFlags & 0x80000L) != 0 && lecturer != null) {
                lecturer2Avatar = lecturer.getAvatar();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                lecturer2Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
        }
        String lecturer1Name = null;
        String lecturer1Avatar = null;
        if ((dirtyFlags & 0x200020000L) != 0) {
            OrderListEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = getFromList(lecturerInfos, 1);
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                lecturer1Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x20000L) != 0 && lecturer != null) {
                lecturer1Avatar = lecturer.getAvatar();
            }
        }
        String lecturer4Name = null;
        String lecturer4Avatar = null;
        if ((dirtyFlags & 0x802000L) != 0) {
            OrderListEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = getFromList(lecturerInfos, 4);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                lecturer4Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x800000L) != 0 && lecturer != null) {
                lecturer4Avatar = lecturer.getAvatar();
            }
        }
        String lecturer3Name = null;
        String lecturer3Avatar = null;
        if ((dirtyFlags & 0x8200000L) != 0) {
            OrderListEntity.DetailDTO.LecturerInfosDTO lecturer = null;
            if (lecturerInfos != null) {
                lecturer = getFromList(lecturerInfos, 3);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                lecturer3Name = FormatUtils.formatTeacherName(lecturer != null ? lecturer.getNickName() : null);
            }
            if ((dirtyFlags & 0x200000L) != 0 && lecturer != null) {
                lecturer3Avatar = lecturer.getAvatar();
            }
        }

        // Recomputed from the local copy; the high bits added above do not touch this low mask, so
        // it matches the earlier order check.
        long orderDirty = dirtyFlags & 0xe2L;
        String lecturer0NameText = null;
        String lecturer0AvatarText = null;
        String lecturer1NameText = null;
        String lecturer1AvatarText = null;
        String lecturer2NameText = null;
        String lecturer2AvatarText = null;
        String lecturer3NameText = null;
        String lecturer3AvatarText = null;
        String lecturer4NameText = null;
        String lecturer4AvatarText = null;
        if (orderDirty != 0) {
            // Absent slots get an empty string so their text is cleared; present slots take the
            // looked-up values, which can still be null.
            lecturer1NameText = !hasLecturer1 ? "" : lecturer1Name;
            lecturer3AvatarText = !hasLecturer3 ? "" : lecturer3Avatar;
            lecturer3NameText = !hasLecturer3 ? "" : lecturer3Name;
            lecturer4NameText = !hasLecturer4 ? "" : lecturer4Name;
            lecturer4AvatarText = !hasLecturer4 ? "" : lecturer4Avatar;
            lecturer0NameText = hasLecturer0 ? lecturer0Name : "";
            lecturer0AvatarText = hasLecturer0 ? lecturer0Avatar : "";
            lecturer2AvatarText = hasLecturer2 ? lecturer2Avatar : "";
            lecturer2NameText = !hasLecturer2 ? "" : lecturer2Name;
            lecturer1AvatarText = !hasLecturer1 ? "" : lecturer1Avatar;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // Row, cancel and pay views get the model's detail, cancel and pay commands, rebound
            // only on a new model or full invalidate.
            ViewAdapter.onClickCommand(this.mboundView0, detailClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, cancelCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, buyCommand, false);
        }
        if (orderDirty != 0) {
            // mboundView10 shows only while the order's status string equals the DAIFUKUAN code.
            ViewAdapter.isVisible(this.mboundView10, awaitingPayment);
            this.mboundView12.setText(countText);
            this.mboundView13.setTextColor(feeLabelColor);
            this.mboundView14.setTextColor(payFeeColor);
            this.mboundView14.setText(payFeeText);
            TextViewBindings.setOrderTitleWithTag(this.mboundView2, orderName, productType);
            this.mboundView3.setText(bizName);
            this.mboundView4.setText(classInfoText);
            this.mboundView5.setText(lecturer0NameText);
            // Each lecturer view is hidden when its slot is absent; for example with 2 lecturers
            // mboundView7 to mboundView9 are hidden.
            ViewAdapter.isVisible(this.mboundView5, hasLecturer0);
            TextViewBindings.setDrawableTop(this.mboundView5, lecturer0AvatarText, 0, 24.0F, 24.0F);
            this.mboundView6.setText(lecturer1NameText);
            ViewAdapter.isVisible(this.mboundView6, hasLecturer1);
            TextViewBindings.setDrawableTop(this.mboundView6, lecturer1AvatarText, 0, 24.0F, 24.0F);
            this.mboundView7.setText(lecturer2NameText);
            ViewAdapter.isVisible(this.mboundView7, hasLecturer2);
            TextViewBindings.setDrawableTop(this.mboundView7, lecturer2AvatarText, 0, 24.0F, 24.0F);
            this.mboundView8.setText(lecturer3NameText);
            ViewAdapter.isVisible(this.mboundView8, hasLecturer3);
            TextViewBindings.setDrawableTop(this.mboundView8, lecturer3AvatarText, 0, 24.0F, 24.0F);
            this.mboundView9.setText(lecturer4NameText);
            ViewAdapter.isVisible(this.mboundView9, hasLecturer4);
            TextViewBindings.setDrawableTop(this.mboundView9, lecturer4AvatarText, 0, 24.0F, 24.0F);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Countdown text has its own mask (0xc4), so a countDownText change updates only this
            // view.
            this.mboundView11.setText(timeText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The bottom action area follows showAction.
            ViewAdapter.isVisible(this.mboundView15, bottomShow);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both action views follow orderType, not the order status string used for
            // mboundView10.
            ViewAdapter.isVisible(this.mboundView16, isDaifukuan);
            ViewAdapter.isVisible(this.mboundView17, isDaifukuan);
            this.statusText.setText(statusDesc);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Status color has its own mask (0xc8), so a payEnabled change leaves the status text
            // itself alone.
            this.statusText.setTextColor(statusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
