/*
 * Binds one combo course row of an order detail from a ComboCourseViewModel: the course name, a
 * formatted class time, a click command for the card, and up to five teachers, each shown as a
 * name with a top avatar drawable. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The course field is observed as local field 0. Teacher views
 * are refreshed only when the view model is replaced or everything is invalidated, while course
 * text also follows course changes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.OrderDetailEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.ComboCourseViewModel;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

public class ItemOrderDetailComboCourseBindingImpl extends ItemOrderDetailComboCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout courseCard;
    @NonNull
    private final TextView courseNameView;
    @NonNull
    private final TextView classTimeView;
    @NonNull
    private final LinearLayout teacherLayout;
    @NonNull
    private final TextView firstTeacherView;
    @NonNull
    private final TextView secondTeacherView;
    @NonNull
    private final TextView thirdTeacherView;
    @NonNull
    private final TextView fourthTeacherView;
    @NonNull
    private final TextView fifthTeacherView;

    /**
     * Finds the nine views under root in one pass and hands them to the private constructor as an
     * array indexed by view.
     */
    public ItemOrderDetailComboCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Registers one observable local field with the base class, the course field, which matches
     * the single case handled in onFieldChange.
     */
    private ItemOrderDetailComboCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.courseCard = (LinearLayout) bindings[0];
        // Array slots 0 to 8 are cast to their fixed view types, and each tag is set to null once
        // the view is held in a field.
        this.courseCard.setTag(null);
        this.courseNameView = (TextView) bindings[1];
        this.courseNameView.setTag(null);
        this.classTimeView = (TextView) bindings[2];
        this.classTimeView.setTag(null);
        this.teacherLayout = (LinearLayout) bindings[3];
        this.teacherLayout.setTag(null);
        this.firstTeacherView = (TextView) bindings[4];
        this.firstTeacherView.setTag(null);
        this.secondTeacherView = (TextView) bindings[5];
        this.secondTeacherView.setTag(null);
        this.thirdTeacherView = (TextView) bindings[6];
        this.thirdTeacherView.setTag(null);
        this.fourthTeacherView = (TextView) bindings[7];
        this.fourthTeacherView.setTag(null);
        this.fifthTeacherView = (TextView) bindings[8];
        this.fifthTeacherView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every mask tested in
                // executeBindings (0x6 and 0x7), so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending, and it clears them all when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ComboCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboCourseViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the scheduled rebind reads it. A null
        // model binds null course text and a null click command, and hides every teacher view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the course ObservableField, is ever registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseField((ObservableField<OrderDetailEntity.DetailDTO.ComboSkuCourseDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseField(ObservableField<OrderDetailEntity.DetailDTO.ComboSkuCourseDTO> ViewModelCourseField, int fieldId) {
        // Only a whole-value change (BR._all), which is what ObservableField.set reports, marks
        // the course dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComboCourseViewModel viewModel = mViewModel;
        // Bits 0x2 and 0x4 mean the view model was replaced or everything was invalidated; in both
        // cases the teacher views and the click command must be rebound.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        int teacherImgPlaceholder;
        // The placeholder id is used only inside the 0x6 block below, so the zero branch never
        // reaches setDrawableTop.
        if (viewModelDirtyFlags != 0) {
            teacherImgPlaceholder = R.drawable.my1;
        } else {
            teacherImgPlaceholder = 0;
        }
        BindingCommand viewModelItemClickCommand;
        List<OrderDetailEntity.DetailDTO.LecturerInfosDTO> viewModelTeacherList;
        boolean teacherListSizeGreater1;
        boolean teacherListSizeGreater0;
        boolean teacherListSizeGreater4;
        boolean teacherListSizeGreater3;
        boolean teacherListSizeGreater2;
        String viewModelCourseGetCourseName;
        String classTime;
        boolean classTimeNotEmpty;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    viewModelTeacherList = viewModel.getTeacherList();
                } else {
                    viewModelItemClickCommand = null;
                    viewModelTeacherList = null;
                }
                // A null list counts as size 0, so every size check is false and the teacher
                // layout and all five teacher views end up hidden.
                int teacherListSize = viewModelTeacherList != null ? viewModelTeacherList.size() : 0;
                teacherListSizeGreater1 = teacherListSize > 1;
                teacherListSizeGreater0 = teacherListSize > 0;
                teacherListSizeGreater4 = teacherListSize > 4;
                teacherListSizeGreater3 = teacherListSize > 3;
                teacherListSizeGreater2 = teacherListSize > 2;
                // each size check marks which teacher name and avatar are read below
                if (viewModelDirtyFlags != 0) {
                    // The bits set on a failed check are never tested below, so no list entry at
                    // or past the size is fetched. For three teachers, reads are selected for
                    // indexes 0, 1 and 2 only.
                    if (teacherListSizeGreater1) {
                        dirtyFlags |= 0x100L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (teacherListSizeGreater0) {
                        dirtyFlags |= 0x10L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x8L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (teacherListSizeGreater4) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (teacherListSizeGreater3) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (teacherListSizeGreater2) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }
            } else {
                // This branch is reached on a course-only change (bit 0x1). The null and false
                // teacher values it sets are never applied, because the teacher views update only
                // under 0x6.
                viewModelItemClickCommand = null;
                viewModelTeacherList = null;
                teacherListSizeGreater2 = false;
                teacherListSizeGreater1 = false;
                teacherListSizeGreater0 = false;
                teacherListSizeGreater4 = false;
                teacherListSizeGreater3 = false;
            }
            // Registering on every pass keeps local field 0 pointed at the current model's course
            // field, so a later set on it reaches onFieldChange.
            ObservableField<OrderDetailEntity.DetailDTO.ComboSkuCourseDTO> viewModelCourse = viewModel != null ? viewModel.course : null;
            updateRegistration(0, viewModelCourse);
            OrderDetailEntity.DetailDTO.ComboSkuCourseDTO viewModelCourseGet = viewModelCourse != null ? viewModelCourse.get() : null;
            String classBeginTime;
            String classEndTime;
            if (viewModelCourseGet != null) {
                classBeginTime = viewModelCourseGet.getClassBeginTime();
                viewModelCourseGetCourseName = viewModelCourseGet.getCourseName();
                classEndTime = viewModelCourseGet.getClassEndTime();
            } else {
                classEndTime = null;
                classBeginTime = null;
                viewModelCourseGetCourseName = null;
            }
            // Begin and end times, which are null when no course is present, are combined by
            // TimeFormatUtils.formatClassTime. A null or empty result makes classTimeNotEmpty
            // false.
            classTime = TimeFormatUtils.formatClassTime(classBeginTime, classEndTime);
            classTimeNotEmpty = (classTime != null ? classTime.length() : 0) > 0;
        } else {
            classTime = null;
            viewModelItemClickCommand = null;
            viewModelTeacherList = null;
            viewModelCourseGetCourseName = null;
            teacherListSizeGreater2 = false;
            teacherListSizeGreater1 = false;
            classTimeNotEmpty = false;
            teacherListSizeGreater0 = false;
            teacherListSizeGreater4 = false;
            teacherListSizeGreater3 = false;
        }
        String teacher1Avatar;
        String teacher1Name;
        // Mask 0x40100 joins the name bit 0x40000 and the avatar bit 0x100 for index 1. The entry
        // is fetched once and each value is read only if its own bit is set.
        if ((dirtyFlags & 0x40100L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO viewModelTeacherListGet1 = viewModelTeacherList != null ? ViewDataBinding.getFromList(viewModelTeacherList, 1) : null;
            // The name goes through FormatUtils.formatTeacherName even when the nickname is null,
            // whereas the avatar stays null when the entry is missing.
            teacher1Name = (dirtyFlags & 0x40000L) != 0 ? FormatUtils.formatTeacherName(viewModelTeacherListGet1 != null ? viewModelTeacherListGet1.getNickName() : null) : null;
            teacher1Avatar = (dirtyFlags & 0x100L) != 0 && viewModelTeacherListGet1 != null ? viewModelTeacherListGet1.getAvatar() : null;
        } else {
            teacher1Avatar = null;
            teacher1Name = null;
        }
        String teacher4Name;
        String teacher4Avatar;
        if ((dirtyFlags & 0x5000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO viewModelTeacherListGet4 = viewModelTeacherList != null ? ViewDataBinding.getFromList(viewModelTeacherList, 4) : null;
            teacher4Avatar = (dirtyFlags & 0x4000L) != 0 && viewModelTeacherListGet4 != null ? viewModelTeacherListGet4.getAvatar() : null;
            teacher4Name = (dirtyFlags & 0x1000L) != 0 ? FormatUtils.formatTeacherName(viewModelTeacherListGet4 != null ? viewModelTeacherListGet4.getNickName() : null) : null;
        } else {
            teacher4Name = null;
            teacher4Avatar = null;
        }
        String teacher2Avatar;
        String teacher2Name;
        if ((dirtyFlags & 0x110000L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO viewModelTeacherListGet2 = viewModelTeacherList != null ? ViewDataBinding.getFromList(viewModelTeacherList, 2) : null;
            teacher2Name = (dirtyFlags & 0x10000L) != 0 ? FormatUtils.formatTeacherName(viewModelTeacherListGet2 != null ? viewModelTeacherListGet2.getNickName() : null) : null;
            teacher2Avatar = (dirtyFlags & 0x100000L) != 0 && viewModelTeacherListGet2 != null ? viewModelTeacherListGet2.getAvatar() : null;
        } else {
            teacher2Avatar = null;
            teacher2Name = null;
        }
        String teacher3Name;
        String teacher3Avatar;
        if ((dirtyFlags & 0x440L) != 0) {
            OrderDetailEntity.DetailDTO.LecturerInfosDTO viewModelTeacherListGet3 = viewModelTeacherList != null ? ViewDataBinding.getFromList(viewModelTeacherList, 3) : null;
            teacher3Avatar = (dirtyFlags & 0x400L) != 0 && viewModelTeacherListGet3 != null ? viewModelTeacherListGet3.getAvatar() : null;
            teacher3Name = (dirtyFlags & 0x40L) != 0 ? FormatUtils.formatTeacherName(viewModelTeacherListGet3 != null ? viewModelTeacherListGet3.getNickName() : null) : null;
        } else {
            teacher3Name = null;
            teacher3Avatar = null;
        }
        String teacher0Avatar;
        String teacher0Name;
        if ((dirtyFlags & 0x400010L) != 0) {
            // Index 0 follows the same pattern, with bit 0x10 for the avatar and bit 0x400000 for
            // the name.
            OrderDetailEntity.DetailDTO.LecturerInfosDTO viewModelTeacherListGet0 = viewModelTeacherList != null ? ViewDataBinding.getFromList(viewModelTeacherList, 0) : null;
            teacher0Avatar = (dirtyFlags & 0x10L) != 0 && viewModelTeacherListGet0 != null ? viewModelTeacherListGet0.getAvatar() : null;
            teacher0Name = (dirtyFlags & 0x400000L) != 0 ? FormatUtils.formatTeacherName(viewModelTeacherListGet0 != null ? viewModelTeacherListGet0.getNickName() : null) : null;
        } else {
            teacher0Avatar = null;
            teacher0Name = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // teachers beyond the list size show empty text and avatar
            teacher0Avatar = teacherListSizeGreater0 ? teacher0Avatar : "";
            teacher3Name = teacherListSizeGreater3 ? teacher3Name : "";
            teacher1Avatar = teacherListSizeGreater1 ? teacher1Avatar : "";
            teacher3Avatar = teacherListSizeGreater3 ? teacher3Avatar : "";
            teacher4Name = teacherListSizeGreater4 ? teacher4Name : "";
            teacher4Avatar = teacherListSizeGreater4 ? teacher4Avatar : "";
            teacher2Name = teacherListSizeGreater2 ? teacher2Name : "";
            teacher1Name = teacherListSizeGreater1 ? teacher1Name : "";
            teacher2Avatar = teacherListSizeGreater2 ? teacher2Avatar : "";
            teacher0Name = teacherListSizeGreater0 ? teacher0Name : "";

            // A null model passes a null command to the card, so no model-owned click handler is
            // left attached after the model is cleared.
            ViewAdapter.onClickCommand(this.courseCard, viewModelItemClickCommand, false);
            // The teacher row container uses the first teacher's visibility, so with zero teachers
            // the whole row is hidden. With three teachers, the fourth and fifth views are hidden
            // and given empty text.
            ViewAdapter.isVisible(this.teacherLayout, teacherListSizeGreater0);
            ViewAdapter.isVisible(this.firstTeacherView, teacherListSizeGreater0);
            this.firstTeacherView.setText(teacher0Name);
            // Each avatar is applied as a top drawable with the shared placeholder id and 24 by 24
            // size arguments; an empty string is passed for teachers past the list size.
            TextViewBindings.setDrawableTop(this.firstTeacherView, teacher0Avatar, teacherImgPlaceholder, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.secondTeacherView, teacherListSizeGreater1);
            this.secondTeacherView.setText(teacher1Name);
            TextViewBindings.setDrawableTop(this.secondTeacherView, teacher1Avatar, teacherImgPlaceholder, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.thirdTeacherView, teacherListSizeGreater2);
            this.thirdTeacherView.setText(teacher2Name);
            TextViewBindings.setDrawableTop(this.thirdTeacherView, teacher2Avatar, teacherImgPlaceholder, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.fourthTeacherView, teacherListSizeGreater3);
            this.fourthTeacherView.setText(teacher3Name);
            TextViewBindings.setDrawableTop(this.fourthTeacherView, teacher3Avatar, teacherImgPlaceholder, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.fifthTeacherView, teacherListSizeGreater4);
            this.fifthTeacherView.setText(teacher4Name);
            TextViewBindings.setDrawableTop(this.fifthTeacherView, teacher4Avatar, teacherImgPlaceholder, 24.0F, 24.0F);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Course name and class time are applied on any of bits 0x1, 0x2 or 0x4, so a course
            // change updates them without touching the teacher views.
            this.courseNameView.setText(viewModelCourseGetCourseName);
            ViewAdapter.isVisible(this.classTimeView, classTimeNotEmpty);
            this.classTimeView.setText(classTime);
        }
    }
    // dirty flags: 0x1 course, 0x2 viewModel, 0x4 all; higher bits select the teacher values to read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
