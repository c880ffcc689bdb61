/*
 * Binds the one-to-one course row: the root layout's click command, the course name, a
 * minimum-hours label, the price and the sales count, all read from the CourseEntity held in the
 * view model's courseField. Its dirty bits follow the same scheme as the multi-teacher course row:
 * 0x1 for a courseField change, 0x2 for a change the entity reports, 0x4 for a new view model and
 * 0x8 for a full invalidation. executeBindings takes and clears the bits under the lock, builds
 * the strings once, and pushes all four texts whenever any of those bits is set.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.CourseEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CourseTableItemViewModel;
import unnamed.FormatUtils;

public class ItemCourseTableOneToOneItemBindingImpl extends ItemCourseTableOneToOneItemBinding {

    /**
     * There are no includes or id-only views; mapBindings gathers the five tagged views by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView saleHourText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView salesText;

    public ItemCourseTableOneToOneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five bound views are: index 0 the root RelativeLayout, index 1 the name text handed
        // to the base class, and indexes 2 to 4 the hour, price and sales texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableOneToOneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for courseField and 1 for the entity inside it.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleHourText = (TextView) bindings[2];
        this.saleHourText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.salesText = (TextView) bindings[4];
        this.salesText.setTag(null);
        // nameText is assigned by the base constructor, so its tag is cleared here after the other
        // views' tags.
        this.nameText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xf and 0xc masks, so everything is redone, the click
                // binding included.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CourseTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces the click command to be re-read and the courseField registration to
            // follow the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseField((ObservableField<CourseEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseFieldGet((CourseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseField(ObservableField<CourseEntity> ViewModelCourseField, int fieldId) {
        // Only BR._all notifications count, and they set 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseFieldGet(CourseEntity ViewModelCourseFieldGet, int fieldId) {
        // A BR._all notification from the entity sets 0x2, so any change the course reports
        // redraws all four texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTableItemViewModel ViewModel = mViewModel;
        String viewModelCourseBuyNum = null;
        BindingCommand viewModelOnClickCommand = null;
        String viewModelCourseName = null;
        String saleHourString = null;
        String priceString = null;
        String salesString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The click command is re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read viewModel.onClickCommand
                viewModelOnClickCommand = ViewModel.onClickCommand;
            }

            // read viewModel.courseField
            ObservableField<CourseEntity> ViewModelCourseField = ViewModel != null ? ViewModel.courseField : null;
            // Re-registering slot 0 on each pass moves the listener to the current model's
            // courseField; slot 1 then tracks whichever entity that field now holds.
            updateRegistration(0, ViewModelCourseField);
            CourseEntity ViewModelCourseFieldGet = ViewModelCourseField != null ? ViewModelCourseField.get() : null;
            updateRegistration(1, ViewModelCourseFieldGet);

            String viewModelCourseHour = null;
            Double viewModelCoursePrice = null;
            // Without a view model, a field or an entity, all four values stay null.
            if (ViewModelCourseFieldGet != null) {
                viewModelCourseBuyNum = ViewModelCourseFieldGet.getBuyNum();
                viewModelCourseName = ViewModelCourseFieldGet.getName();
                viewModelCourseHour = ViewModelCourseFieldGet.getHour();
                viewModelCoursePrice = ViewModelCourseFieldGet.getPrice();
            }

            String salesPrefix = "已售：" + viewModelCourseBuyNum;
            // read viewModel.courseField.get().hour + "小时起售"
            saleHourString = viewModelCourseHour + "小时起售";
            // read FormatUtils.changeF2Y(viewModel.courseField.get().price)
            priceString = FormatUtils.changeF2Y(viewModelCoursePrice);
            // read "已售：" + viewModel.courseField.get().buyNum + "人"
            salesString = salesPrefix + "人";
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The click target here is the root RelativeLayout.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // All four texts are pushed together on any base bit. For example, a buy count of 30
            // makes the sales text read 已售：30人.
            this.saleHourText.setText(saleHourString);
            this.priceText.setText(priceString);
            this.salesText.setText(salesString);
            this.nameText.setText(viewModelCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
