/*
 * Binds one course row of a course table: a click target, the course name, class time and hours,
 * up to three teacher names with avatars, a teacher-count label, price and sales. setViewModel and
 * invalidateAll set dirty bits and request a rebind. Listeners on the view model's courseField and
 * on the CourseEntity it holds add bits when either one reports a change. executeBindings then
 * takes and clears the bits under the object lock, derives every display string from the entity,
 * and pushes the views whose bits are set. The low four bits record what changed; higher bits are
 * set during a pass to choose which teacher slots read data.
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

import com.fenroto.core.entity.CourseEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.CourseTableItemViewModel;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

public class ItemCourseTableItemBindingImpl extends ItemCourseTableItemBinding {

    /**
     * There are no included layouts and no views addressed only by id, so mapBindings finds all
     * nine views through their binding tags.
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
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView classHourText;
    @NonNull
    private final TextView teacher1NameText;
    @NonNull
    private final TextView teacher2NameText;
    @NonNull
    private final TextView teacher3NameText;
    /**
     * This label is visible only when the course has more than three teachers.
     */
    @NonNull
    private final TextView teacherCountText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView salesText;

    /**
     * mapBindings gathers the nine tagged views into an array indexed by tag number, and the
     * private constructor unpacks that array.
     */
    public ItemCourseTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observable slots are id 0 for the view model's courseField and id 1 for
        // the CourseEntity it holds. They match the ids passed to updateRegistration and switched
        // on in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, so no view keeps its marker tag.
        this.containerLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.classHourText = (TextView) bindings[2];
        this.classHourText.setTag(null);
        this.teacher1NameText = (TextView) bindings[3];
        this.teacher1NameText.setTag(null);
        this.teacher2NameText = (TextView) bindings[4];
        this.teacher2NameText.setTag(null);
        this.teacher3NameText = (TextView) bindings[5];
        this.teacher3NameText.setTag(null);
        this.teacherCountText = (TextView) bindings[6];
        this.teacherCountText.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.salesText = (TextView) bindings[8];
        this.salesText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then overwrites the
        // all-ones initial flags with 0x8 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation. It lies inside both the 0xf and 0xc masks, so
                // the next pass rebinds every view, the click command included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a branch bit left over from a pass.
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
        // binding unchanged.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It makes the next pass re-read the click command and
            // re-register the listener on the new model's courseField.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the ObservableField and 1
        // for the entity it holds. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseField((ObservableField<CourseEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseFieldGet((CourseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseField(ObservableField<CourseEntity> ViewModelCourseField, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty with 0x1;
        // property-specific ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseFieldGet(CourseEntity ViewModelCourseFieldGet, int fieldId) {
        // The same rule applies to the entity: a BR._all notification sets 0x2, so any change the
        // held course reports redraws every text view.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTableItemViewModel ViewModel = this.viewModel;
        BindingCommand viewModelOnClickCommand = null;
        List<CourseEntity.TeacherListDTO> viewModelCourseTeacherList = null;
        String viewModelCourseName = null;
        boolean teacherListSizeGreaterThan0 = false;
        boolean teacherListSizeGreaterThan1 = false;
        boolean teacherListSizeGreaterThan2 = false;
        boolean teacherListSizeGreaterThan3 = false;
        String teacherCountString = null;
        String classHourString = null;
        String priceString = null;
        String salesString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The click command is refreshed only for a new view model (0x4) or a full
            // invalidation (0x8); a courseField or entity change alone leaves it as it is.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read viewModel.onClickCommand
                viewModelOnClickCommand = ViewModel.onClickCommand;
            }

            // read viewModel.courseField
            ObservableField<CourseEntity> ViewModelCourseField = ViewModel != null ? ViewModel.courseField : null;
            // Registering slot 0 on each pass moves the listener to the current courseField, so
            // replacing the view model stops updates from the old field. A null field drops the
            // registration.
            updateRegistration(0, ViewModelCourseField);
            CourseEntity ViewModelCourseFieldGet = ViewModelCourseField != null ? ViewModelCourseField.get() : null;
            // Slot 1 listens on the CourseEntity itself, so a change the entity reports redraws
            // the row without a new set() on the field.
            updateRegistration(1, ViewModelCourseFieldGet);

            String viewModelCourseClassBeginTime = null;
            String viewModelCourseBuyNum = null;
            String viewModelCourseHour = null;
            String viewModelCourseClassEndTime = null;
            Double viewModelCoursePrice = null;
            if (ViewModelCourseFieldGet != null) {
                viewModelCourseTeacherList = ViewModelCourseFieldGet.getTeacherList();
                viewModelCourseClassBeginTime = ViewModelCourseFieldGet.getClassBeginTime();
                viewModelCourseBuyNum = ViewModelCourseFieldGet.getBuyNum();
                viewModelCourseHour = ViewModelCourseFieldGet.getHour();
                viewModelCourseClassEndTime = ViewModelCourseFieldGet.getClassEndTime();
                viewModelCoursePrice = ViewModelCourseFieldGet.getPrice();
                viewModelCourseName = ViewModelCourseFieldGet.getName();
            }

            // A null entity or a null teacher list leaves the size at 0, which hides all three
            // teacher slots and the count label.
            int viewModelCourseListSize = 0;
            if (viewModelCourseTeacherList != null) {
                viewModelCourseListSize = viewModelCourseTeacherList.size();
            }

            String salesPrefix = "已售：" + viewModelCourseBuyNum;
            String classTime = TimeFormatUtils.formatClassTime(viewModelCourseClassBeginTime, viewModelCourseClassEndTime);
            // The price text is FormatUtils.changeF2Y applied to the entity's Double price; that
            // price is null when no entity is present.
            priceString = FormatUtils.changeF2Y(viewModelCoursePrice);
            // Each threshold drives one view's visibility: more than 0 shows slot 1, more than 1
            // shows slot 2, more than 2 shows slot 3, and more than 3 shows the count label. For
            // example, with two teachers slots 1 and 2 show, while slot 3 and the count label are
            // hidden.
            teacherListSizeGreaterThan2 = viewModelCourseListSize > 2;
            String teacherCountPrefix = "共" + viewModelCourseListSize;
            teacherListSizeGreaterThan3 = viewModelCourseListSize > 3;
            teacherListSizeGreaterThan0 = viewModelCourseListSize > 0;
            teacherListSizeGreaterThan1 = viewModelCourseListSize > 1;
            salesString = salesPrefix + "人";
            String classTimePrefix = classTime + " · ";

            // each teacher slot reads its name and avatar only when it is shown
            if ((dirtyFlags & 0xfL) != 0) {
                // For slot 3, bit 0x200 requests the name and 0x2000 the avatar. When the list is
                // shorter, 0x100 and 0x1000 are set instead and no slot-3 data is read.
                if (teacherListSizeGreaterThan2) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // For slot 1, 0x80 requests the avatar and 0x800 the name; 0x40 and 0x400 record
                // the empty-list case.
                if (teacherListSizeGreaterThan0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // For slot 2, 0x20 requests the name and 0x8000 the avatar; 0x10 and 0x4000 record
                // a list with fewer than two teachers.
                if (teacherListSizeGreaterThan1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // read "共" + viewModel.courseField.get().teacherList.size + "位"
            teacherCountString = teacherCountPrefix + "位";
            // read formatClassTime(classBeginTime, classEndTime) + " · " + hour + "课时"
            classHourString = classTimePrefix + viewModelCourseHour + "课时";
        }

        String teacher1Name = null;
        String teacher1Avatar = null;
        // 0x880 is the union of slot 1's avatar and name bits, so the first teacher is fetched
        // only when the list has at least one entry.
        if ((dirtyFlags & 0x880L) != 0) {
            CourseEntity.TeacherListDTO teacher1 = null;
            if (viewModelCourseTeacherList != null) {
                // read viewModel.courseField.get().teacherList.get(0)
                teacher1 = ViewDataBinding.getFromList(viewModelCourseTeacherList, 0);
            }
            // Each avatar or name is computed only when its own bit is set. formatTeacherName
            // receives null when the teacher entry is null.
            teacher1Avatar = (dirtyFlags & 0x80L) != 0 && teacher1 != null ? teacher1.getAvatar() : null;
            teacher1Name = (dirtyFlags & 0x800L) != 0 ? FormatUtils.formatTeacherName(teacher1 != null ? teacher1.getNickName() : null) : null;
        }

        String teacher2Name = null;
        String teacher2Avatar = null;
        // 0x8020 combines slot 2's name and avatar bits, so index 1 is read only when at least two
        // teachers exist.
        if ((dirtyFlags & 0x8020L) != 0) {
            CourseEntity.TeacherListDTO teacher2 = null;
            if (viewModelCourseTeacherList != null) {
                // read viewModel.courseField.get().teacherList.get(1)
                teacher2 = ViewDataBinding.getFromList(viewModelCourseTeacherList, 1);
            }
            teacher2Name = (dirtyFlags & 0x20L) != 0 ? FormatUtils.formatTeacherName(teacher2 != null ? teacher2.getNickName() : null) : null;
            teacher2Avatar = (dirtyFlags & 0x8000L) != 0 && teacher2 != null ? teacher2.getAvatar() : null;
        }

        String teacher3Name = null;
        String teacher3Avatar = null;
        // 0x2200 combines slot 3's name and avatar bits, so index 2 is read only when there are
        // three or more teachers.
        if ((dirtyFlags & 0x2200L) != 0) {
            CourseEntity.TeacherListDTO teacher3 = null;
            if (viewModelCourseTeacherList != null) {
                // read viewModel.courseField.get().teacherList.get(2)
                teacher3 = ViewDataBinding.getFromList(viewModelCourseTeacherList, 2);
            }
            teacher3Name = (dirtyFlags & 0x200L) != 0 ? FormatUtils.formatTeacherName(teacher3 != null ? teacher3.getNickName() : null) : null;
            teacher3Avatar = (dirtyFlags & 0x2000L) != 0 && teacher3 != null ? teacher3.getAvatar() : null;
        }

        // A hidden slot gets empty strings rather than null, so a slot that earlier showed a
        // teacher has its text and avatar overwritten. The else values are never pushed, because
        // every setter below is gated on the same 0xf mask.
        if ((dirtyFlags & 0xfL) != 0) {
            teacher2Name = teacherListSizeGreaterThan1 ? teacher2Name : "";
            teacher1Avatar = teacherListSizeGreaterThan0 ? teacher1Avatar : "";
            teacher3Name = teacherListSizeGreaterThan2 ? teacher3Name : "";
            teacher1Name = teacherListSizeGreaterThan0 ? teacher1Name : "";
            teacher3Avatar = teacherListSizeGreaterThan2 ? teacher3Avatar : "";
            teacher2Avatar = teacherListSizeGreaterThan1 ? teacher2Avatar : "";
        }
        else {
            teacher3Name = null;
            teacher1Avatar = null;
            teacher3Avatar = null;
            teacher2Name = null;
            teacher2Avatar = null;
            teacher1Name = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The root layout's click is rebound only under 0xc, the same mask under which the
            // command was read.
            ViewAdapter.onClickCommand(this.containerLayout, viewModelOnClickCommand, false);
        }
        // Every text and visibility is pushed together whenever any of the four base bits is set;
        // this layout has no narrower per-field mask.
        if ((dirtyFlags & 0xfL) != 0) {
            this.nameText.setText(viewModelCourseName);
            this.classHourText.setText(classHourString);
            ViewAdapter.isVisible(this.teacher1NameText, teacherListSizeGreaterThan0);
            this.teacher1NameText.setText(teacher1Name);
            // The avatar string goes to TextViewBindings.setDrawableTop on the name view; a hidden
            // slot passes an empty string.
            TextViewBindings.setDrawableTop(this.teacher1NameText, teacher1Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacher2NameText, teacherListSizeGreaterThan1);
            this.teacher2NameText.setText(teacher2Name);
            TextViewBindings.setDrawableTop(this.teacher2NameText, teacher2Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacher3NameText, teacherListSizeGreaterThan2);
            this.teacher3NameText.setText(teacher3Name);
            TextViewBindings.setDrawableTop(this.teacher3NameText, teacher3Avatar, 0, 24f, 24f);
            // The count label appears only with four or more teachers, next to the three named
            // slots.
            ViewAdapter.isVisible(this.teacherCountText, teacherListSizeGreaterThan3);
            this.teacherCountText.setText(teacherCountString);
            this.priceText.setText(priceString);
            this.salesText.setText(salesString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
