/*
 * Binds the one-to-one course-table row. It shows the course name from the entity in the view
 * model's userCourse observable and the hours string from its courseHours observable, and attaches
 * two click commands, one to the whole row and one to the action view. Changes arrive as bits ORed
 * into mDirtyFlags by setViewModel and the three observable callbacks; executeBindings snapshots
 * and clears them and refreshes each view only when its mask matches. Observables are registered
 * under local ids 0 (courseHours), 1 (userCourse) and 2 (the entity), matching the cases in
 * onFieldChange.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

/**
 * Dirty bits are 0x1 for courseHours, 0x2 for userCourse, 0x4 for the entity held by userCourse,
 * 0x8 for the viewModel variable and 0x10 for full invalidation.
 */
public class ItemMineCourseTableOneToOneItemBindingImpl extends ItemMineCourseTableOneToOneItemBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView courseNameView;
    @NonNull
    private final android.widget.TextView hourView;
    @NonNull
    private final android.widget.TextView actionView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineCourseTableOneToOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views, unpacked by index into the fields below; none of them
        // is passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineCourseTableOneToOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three matches the local ids 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNameView = (android.widget.TextView) bindings[1];
        this.courseNameView.setTag(null);
        this.hourView = (android.widget.TextView) bindings[2];
        this.hourView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings checks (0x19, 0x18, 0x1e), so all
                // views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first pass too, since the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.MineCourseTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MineCourseTableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model rebinds hours, commands and course
            // name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHourTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserCourseField((androidx.databinding.ObservableField<com.fenroto.core.entity.UserCourseEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelUserCourseFieldGet((com.fenroto.core.entity.UserCourseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHourTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelHourTextField, int fieldId) {
        // Only BR._all counts as a change; property-specific notifications return false and do not
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCourseField(androidx.databinding.ObservableField<com.fenroto.core.entity.UserCourseEntity> ViewModelUserCourseField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCourseFieldGet(com.fenroto.core.entity.UserCourseEntity ViewModelUserCourseFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        java.lang.String viewModelUserCourseFieldGetCourseName = null;
        com.module.framework.binding.command.BindingCommand viewModelItemClickCommand = null;
        java.lang.String viewModelHourTextGet = null;
        unnamed.MineCourseTableItemViewModel viewModel = mViewModel;
        com.fenroto.core.entity.UserCourseEntity viewModelUserCourseFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHourText = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.UserCourseEntity> viewModelUserCourseField = null;
        com.module.framework.binding.command.BindingCommand viewModelActionClickCommand = null;

        // Flags are read and cleared under the lock, so a notification arriving mid-pass sets bits
        // for the next pass.
        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flag & 0x1fL) != 0) {


            // Mask 0x19 refreshes hours only on a courseHours change, a new view model or
            // invalidation; a course change alone leaves hourView untouched.
            if ((flag & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourTextField
                        viewModelHourText = viewModel.courseHours;
                    }
                    updateRegistration(0, viewModelHourText);


                    if (viewModelHourText != null) {
                        // read viewModel.hourTextField.get()
                        viewModelHourTextGet = viewModelHourText.get();
                    }
            }
            // Both commands are plain fields, read only under 0x18: courseDetailCommand goes to
            // the row and studentInfoCommand to actionView.
            if ((flag & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.courseDetailCommand;
                    // read viewModel.actionClickCommand
                    viewModelActionClickCommand = viewModel.studentInfoCommand;
                }
            }
            // Mask 0x1e covers userCourse, the entity, the view model and invalidation, but not
            // courseHours.
            if ((flag & 0x1eL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userCourseField
                        viewModelUserCourseField = viewModel.userCourse;
                    }
                    updateRegistration(1, viewModelUserCourseField);


                    if (viewModelUserCourseField != null) {
                        // read viewModel.userCourseField.get()
                        viewModelUserCourseFieldGet = viewModelUserCourseField.get();
                    }
                    // Observing the entity under id 2 lets its own BR._all notification set 0x4
                    // and rewrite the course name.
                    updateRegistration(2, viewModelUserCourseFieldGet);


                    // With a null view model, field or entity, the course name stays null and is
                    // still written to courseNameView.
                    if (viewModelUserCourseFieldGet != null) {
                        // read viewModel.userCourseField.get().getCourseName()
                        viewModelUserCourseFieldGetCourseName = viewModelUserCourseFieldGet.getCourseName();
                    }
            }
        }
        // batch finished
        if ((flag & 0x18L) != 0) {

            // A null view model leaves both commands null, and they are passed on as null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionView, viewModelActionClickCommand, false);
        }
        if ((flag & 0x1eL) != 0) {

            this.courseNameView.setText(viewModelUserCourseFieldGetCourseName);
        }
        if ((flag & 0x19L) != 0) {

            this.hourView.setText(viewModelHourTextGet);
        }
    }
}
