/*
 * Binds the course-detail header layout to a CourseDetailHeadViewModel. The constructor takes 19
 * views from the inflated tree, and executeBindings copies view-model data into them. Five
 * observables are watched, each in its own registration slot from 0 to 4: the course detail
 * ObservableField, the entity it holds, the countdown time map, the day/hour countdown flag and
 * the banner list. A change in a slot, a new view model or invalidateAll sets a bit in mDirtyFlags
 * under the object's lock. executeBindings snapshots and clears those bits, then refreshes only
 * the view groups whose mask overlaps them.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.youth.banner.Banner;

import unnamed.BannerBindingAdapter;
import unnamed.BR;
import unnamed.CourseDetailHeadViewModel;
import unnamed.FormatUtils;
import unnamed.TimeFormatUtils;

public class ItemCourseDetailHeadBindingImpl extends ItemCourseDetailHeadBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags and maps no
     * included layouts.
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
     * Root of the layout, at binding index 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Banner bannerView;
    /**
     * Shown only for courses that are not one-to-one; it shares groupVisibility with
     * classTimeLayout, iconImage, limitedNumText and groupHintText.
     */
    @NonNull
    private final LinearLayout groupLayout;
    @NonNull
    private final TextView dayHourText;
    /**
     * Receives the inverse of the flag that dayHourText receives.
     */
    @NonNull
    private final FlexboxLayout countdownFlexbox;
    @NonNull
    private final TextView hourText;
    @NonNull
    private final TextView minuteText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout classTimeLayout;
    @NonNull
    private final TextView classTimeText;
    @NonNull
    private final TextView priceText;
    /**
     * Shown only for one-to-one courses; it shares oneToOneVisibility with oneToOneHintText and
     * hourPriceText.
     */
    @NonNull
    private final TextView oneToOneText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView limitedNumText;
    @NonNull
    private final TextView groupHintText;
    @NonNull
    private final TextView soldNumText;
    @NonNull
    private final TextView oneToOneHintText;
    @NonNull
    private final TextView hourPriceText;

    /**
     * mapBindings walks root and returns an array of 19 views indexed by their binding tag
     * numbers, which the private constructor casts into the fields.
     */
    public ItemCourseDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching the cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; every view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.bannerView = (Banner) bindings[1];
        this.bannerView.setTag(null);
        this.groupLayout = (LinearLayout) bindings[10];
        this.groupLayout.setTag(null);
        this.dayHourText = (TextView) bindings[11];
        this.dayHourText.setTag(null);
        this.countdownFlexbox = (FlexboxLayout) bindings[12];
        this.countdownFlexbox.setTag(null);
        this.hourText = (TextView) bindings[13];
        this.hourText.setTag(null);
        this.minuteText = (TextView) bindings[14];
        this.minuteText.setTag(null);
        this.secondText = (TextView) bindings[15];
        this.secondText.setTag(null);
        this.nameText = (TextView) bindings[16];
        this.nameText.setTag(null);
        this.classTimeLayout = (LinearLayout) bindings[17];
        this.classTimeLayout.setTag(null);
        this.classTimeText = (TextView) bindings[18];
        this.classTimeText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.oneToOneText = (TextView) bindings[3];
        this.oneToOneText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.limitedNumText = (TextView) bindings[5];
        this.limitedNumText.setTag(null);
        this.groupHintText = (TextView) bindings[6];
        this.groupHintText.setTag(null);
        this.soldNumText = (TextView) bindings[7];
        this.soldNumText.setTag(null);
        this.oneToOneHintText = (TextView) bindings[8];
        this.oneToOneHintText.setTag(null);
        this.hourPriceText = (TextView) bindings[9];
        this.hourPriceText.setTag(null);
        // Associates this binding with root, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask used in executeBindings
                // (0x62, 0x64, 0x69, 0x70), so every view group refreshes anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((CourseDetailHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailHeadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new view model refreshes all groups and
            // re-registers observables taken from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVMCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelTimesField((androidx.databinding.ObservableArrayMap<String, String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDayHourCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVMCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
            case 4 :
                return onChangeViewModelBannerField((androidx.databinding.ObservableList<com.fenroto.core.binding.viewadapter.banner.BannerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelVMCourseDetail, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesField(androidx.databinding.ObservableArrayMap<String, String> ViewModelTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDayHourCountdown(androidx.databinding.ObservableBoolean ViewModelShowDayHourCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailFieldGet(CourseDetailEntity ViewModelVMCourseDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerField(androidx.databinding.ObservableList<com.fenroto.core.binding.viewadapter.banner.BannerBean> ViewModelBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive while
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailHeadViewModel viewModel = this.viewModel;
        String timesDh;
        String timesH;
        String timesM;
        String timesS;
        ObservableList<BannerBean> bannerField;
        boolean viewModelShowDayHourCountdownGet;
        boolean hideDayHourCountdown;
        String viewModelVMCourseDetailFieldGetHour;
        String viewModelVMCourseDetailFieldGetName;
        String priceValue;
        String soldNumValue;
        String limitedNumValue;
        String classTimePrefix;
        int groupVisibility;
        int oneToOneVisibility;
        boolean hourIsNull;
        // 0x7f covers all seven dirty bits; with none set, every value falls to the defaults in
        // the else branch.
        if ((dirtyFlags & 0x7fL) != 0) {
            timesH = null;
            timesM = null;
            timesDh = null;
            timesS = null;
            // 0x62 is 0x40, 0x20 and 0x2, so the time map is reread on a full refresh, a new model
            // or a map change.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableArrayMap<String, String> viewModelTimes = null;
                if (viewModel != null) {
                    viewModelTimes = viewModel.timesField;
                }
                // Moves the slot-1 listener to the current map; a null map just unregisters the
                // slot.
                updateRegistration(1, viewModelTimes);
                if (viewModelTimes != null) {
                    // A key missing from the map yields null, which clears the matching text view.
                    timesM = viewModelTimes.get("m");
                    timesS = viewModelTimes.get("s");
                    timesDh = viewModelTimes.get("dh");
                    timesH = viewModelTimes.get("h");
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelShowDayHourCountdown = null;
                if (viewModel != null) {
                    viewModelShowDayHourCountdown = viewModel.showDayHourCountdown;
                }
                updateRegistration(2, viewModelShowDayHourCountdown);
                if (viewModelShowDayHourCountdown != null) {
                    viewModelShowDayHourCountdownGet = viewModelShowDayHourCountdown.get();
                } else {
                    // With no flag object the countdown counts as off, so countdownFlexbox
                    // receives true.
                    viewModelShowDayHourCountdownGet = false;
                }
                hideDayHourCountdown = !viewModelShowDayHourCountdownGet;
            } else {
                viewModelShowDayHourCountdownGet = false;
                hideDayHourCountdown = false;
            }
            // 0x70 is 0x40, 0x20 and the banner-list bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                bannerField = null;
                if (viewModel != null) {
                    bannerField = viewModel.bannerField;
                }
                updateRegistration(4, bannerField);
            } else {
                bannerField = null;
            }
            // 0x69 is 0x40, 0x20, 0x8 (the entity notified) and 0x1 (the field holds a new
            // entity).
            if ((dirtyFlags & 0x69L) != 0) {
                CourseDetailViewModel vMCourseDetail = null;
                if (viewModel != null) {
                    vMCourseDetail = viewModel.getVM();
                }
                ObservableField<CourseDetailEntity> viewModelVMCourseDetailField = null;
                if (vMCourseDetail != null) {
                    viewModelVMCourseDetailField = vMCourseDetail.courseDetail;
                }
                // The field and the entity it currently holds are both registered, so replacing
                // the entity (slot 0) or a notification from the entity (slot 3) both lead to a
                // rebind.
                updateRegistration(0, viewModelVMCourseDetailField);
                CourseDetailEntity viewModelVMCourseDetailFieldGet = null;
                if (viewModelVMCourseDetailField != null) {
                    viewModelVMCourseDetailFieldGet = viewModelVMCourseDetailField.get();
                }
                updateRegistration(3, viewModelVMCourseDetailFieldGet);
                String viewModelVMCourseDetailFieldGetClassEndTime;
                Double viewModelVMCourseDetailFieldGetPrice;
                boolean viewModelVMCourseDetailFieldGetIsOneToOne;
                String viewModelVMCourseDetailFieldGetBuyNum;
                String viewModelVMCourseDetailFieldGetLimitedNum;
                String viewModelVMCourseDetailFieldGetClassBeginTime;
                if (viewModelVMCourseDetailFieldGet != null) {
                    viewModelVMCourseDetailFieldGetClassEndTime = viewModelVMCourseDetailFieldGet.getClassEndTime();
                    viewModelVMCourseDetailFieldGetPrice = viewModelVMCourseDetailFieldGet.getPrice();
                    viewModelVMCourseDetailFieldGetBuyNum = viewModelVMCourseDetailFieldGet.getBuyNum();
                    viewModelVMCourseDetailFieldGetLimitedNum = viewModelVMCourseDetailFieldGet.getLimitedNum();
                    viewModelVMCourseDetailFieldGetName = viewModelVMCourseDetailFieldGet.getName();
                    viewModelVMCourseDetailFieldGetClassBeginTime = viewModelVMCourseDetailFieldGet.getClassBeginTime();
                    viewModelVMCourseDetailFieldGetHour = viewModelVMCourseDetailFieldGet.getHour();
                    viewModelVMCourseDetailFieldGetIsOneToOne = viewModelVMCourseDetailFieldGet.isOneToOne();
                } else {
                    // With no entity, isOneToOne is false, so the group views show and the
                    // one-to-one views hide.
                    viewModelVMCourseDetailFieldGetIsOneToOne = false;
                    viewModelVMCourseDetailFieldGetLimitedNum = null;
                    viewModelVMCourseDetailFieldGetClassBeginTime = null;
                    viewModelVMCourseDetailFieldGetClassEndTime = null;
                    viewModelVMCourseDetailFieldGetBuyNum = null;
                    viewModelVMCourseDetailFieldGetPrice = null;
                    viewModelVMCourseDetailFieldGetName = null;
                    viewModelVMCourseDetailFieldGetHour = null;
                }
                if((dirtyFlags & 0x69L) != 0) {
                    dirtyFlags |= viewModelVMCourseDetailFieldGetIsOneToOne ? (0x400L | 0x1000L) : (0x200L | 0x800L);
                }
                priceValue = FormatUtils.changeF2Y(viewModelVMCourseDetailFieldGetPrice);
                String soldNumPrefix = "已售：" + viewModelVMCourseDetailFieldGetBuyNum;
                String limitedNumPrefix = "限售：" + viewModelVMCourseDetailFieldGetLimitedNum;
                String timeEndandtime = TimeFormatUtils.formatClassTime(viewModelVMCourseDetailFieldGetClassBeginTime, viewModelVMCourseDetailFieldGetClassEndTime);
                hourIsNull = viewModelVMCourseDetailFieldGetHour == null;
                // For example, when isOneToOne is true the group views get GONE and the one-to-one
                // views get VISIBLE, and the reverse when it is false.
                groupVisibility = viewModelVMCourseDetailFieldGetIsOneToOne ? View.GONE : View.VISIBLE;
                oneToOneVisibility = viewModelVMCourseDetailFieldGetIsOneToOne ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x69L) != 0) {
                    dirtyFlags |= hourIsNull ? 0x100L : 0x80L;
                }
                soldNumValue = soldNumPrefix + "人";
                limitedNumValue = limitedNumPrefix + "人";
                classTimePrefix = timeEndandtime + " · ";
            } else {
                soldNumValue = null;
                limitedNumValue = null;
                classTimePrefix = null;
                viewModelVMCourseDetailFieldGetName = null;
                priceValue = null;
                // These defaults never reach the views, because the view updates below are guarded
                // by the same 0x69 mask.
                groupVisibility = 0;
                hourIsNull = false;
                viewModelVMCourseDetailFieldGetHour = null;
                oneToOneVisibility = 0;
            }
        } else {
            soldNumValue = null;
            limitedNumValue = null;
            classTimePrefix = null;
            viewModelVMCourseDetailFieldGetName = null;
            timesH = null;
            timesM = null;
            oneToOneVisibility = 0;
            priceValue = null;
            groupVisibility = 0;
            timesDh = null;
            bannerField = null;
            hourIsNull = false;
            hideDayHourCountdown = false;
            viewModelShowDayHourCountdownGet = false;
            viewModelVMCourseDetailFieldGetHour = null;
            timesS = null;
        }
        String hourPriceValue;
        String classTimeValue;
        if ((dirtyFlags & 0x69L) != 0) {
            // a missing hour count is shown as "0"
            String displayHour = hourIsNull ? "0" : viewModelVMCourseDetailFieldGetHour;
            hourPriceValue = displayHour + "小时起售";
            // For a formatted time T and an hour of "2", classTimeValue becomes "T · 2课时" and
            // hourPriceValue becomes "2小时起售". A null hour gives "T · 0课时".
            String classTimeWithHour = classTimePrefix + displayHour;
            classTimeValue = classTimeWithHour + "课时";
        } else {
            classTimeValue = null;
            hourPriceValue = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the current list, which may be null, whenever the banner list, the model or
            // everything is dirty.
            BannerBindingAdapter.setDatas(this.bannerView, bannerField);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.groupLayout.setVisibility(groupVisibility);
            this.nameText.setText(viewModelVMCourseDetailFieldGetName);
            this.classTimeLayout.setVisibility(groupVisibility);
            this.classTimeText.setText(classTimeValue);
            this.priceText.setText(priceValue);
            this.oneToOneText.setVisibility(oneToOneVisibility);
            this.iconImage.setVisibility(groupVisibility);
            this.limitedNumText.setVisibility(groupVisibility);
            this.limitedNumText.setText(limitedNumValue);
            this.groupHintText.setVisibility(groupVisibility);
            this.soldNumText.setText(soldNumValue);
            this.oneToOneHintText.setVisibility(oneToOneVisibility);
            this.hourPriceText.setVisibility(oneToOneVisibility);
            this.hourPriceText.setText(hourPriceValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // dayHourText and countdownFlexbox receive opposite flags.
            ViewAdapter.isVisible(this.dayHourText, viewModelShowDayHourCountdownGet);
            ViewAdapter.isVisible(this.countdownFlexbox, hideDayHourCountdown);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // These four texts refresh on every change of the time map, not only on entity
            // changes.
            this.dayHourText.setText(timesDh);
            this.hourText.setText(timesH);
            this.minuteText.setText(timesM);
            this.secondText.setText(timesS);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
