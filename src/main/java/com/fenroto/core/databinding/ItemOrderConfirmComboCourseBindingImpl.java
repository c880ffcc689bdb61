/*
 * Shows one course of a combo on the order confirm screen: the course name, a class-time line
 * hidden when empty, and up to five teacher slots, each with a name and a top avatar drawable. A
 * change to the observable courseField sets bit 0x1 in mDirtyFlags, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits. It reads course data when
 * any bit in 0x7 is set and the teacher list only when 0x6 is set. Within one pass it widens its
 * local copy of the flags with per-slot bits that decide which teacher names and avatars are read,
 * then writes the results to the nine views.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.ItemOrderConfirmComboCourseViewModel;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

/**
 * mapBindings supplies nine views indexed 0 to 8. All of them are kept here as mboundView fields,
 * and none is passed to the superclass.
 */
public class ItemOrderConfirmComboCourseBindingImpl extends ItemOrderConfirmComboCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.LinearLayout mboundView3;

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

    /**
     * Bits: 0x1 courseField, 0x2 viewModel, 0x4 full invalidation. Starts at -1L until the
     * constructor's invalidateAll sets it to 4. Higher bits only ever appear in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrderConfirmComboCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderConfirmComboCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for courseField. The teacher list is read through
        // getTeacherList and is not observed, so changes to it show only after setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; both masks 0x7 and 0x6 include it, so the next
                // pass refreshes every view.
                mDirtyFlags = 4L;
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
        // Only the BR.viewModel id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemOrderConfirmComboCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemOrderConfirmComboCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new model, or null, reloads both the course and
            // the teachers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseField((androidx.databinding.ObservableField<ComboDetailEntity.CourseListDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseField(androidx.databinding.ObservableField<ComboDetailEntity.CourseListDTO> ViewModelCourseField, int fieldId) {
        // Only a fieldId equal to BR._all marks 0x1; other ids leave the flags unchanged and
        // return false.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive during this pass mark bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrderConfirmComboCourseViewModel viewModel = mViewModel;
        ObservableField<ComboDetailEntity.CourseListDTO> viewModelCourseField = null;
        ComboDetailEntity.CourseListDTO viewModelCourseFieldGet = null;
        java.lang.String viewModelCourseFieldGetClassBeginTime = null;
        java.lang.String viewModelCourseFieldGetClassEndTime = null;
        java.lang.String viewModelCourseFieldGetCourseName = null;
        java.lang.String classTime = null;
        int length = 0;
        boolean classTimeVisible = false;
        List<ComboCourseEntity.TeacherListDTO> teacherList = null;
        int teacherListSize = 0;
        boolean hasFirstTeacher = false;
        boolean hasSecondTeacher = false;
        boolean hasThirdTeacher = false;
        boolean hasFourthTeacher = false;
        boolean hasFifthTeacher = false;
        ComboCourseEntity.TeacherListDTO firstTeacher = null;
        ComboCourseEntity.TeacherListDTO secondTeacher = null;
        ComboCourseEntity.TeacherListDTO thirdTeacher = null;
        ComboCourseEntity.TeacherListDTO fourthTeacher = null;
        ComboCourseEntity.TeacherListDTO fifthTeacher = null;
        java.lang.String firstTeacherNickName = null;
        java.lang.String secondTeacherNickName = null;
        java.lang.String thirdTeacherNickName = null;
        java.lang.String fourthTeacherNickName = null;
        java.lang.String fifthTeacherNickName = null;
        java.lang.String firstTeacherName = null;
        java.lang.String secondTeacherName = null;
        java.lang.String thirdTeacherName = null;
        java.lang.String fourthTeacherName = null;
        java.lang.String fifthTeacherName = null;
        java.lang.String firstTeacherAvatar = null;
        java.lang.String secondTeacherAvatar = null;
        java.lang.String thirdTeacherAvatar = null;
        java.lang.String fourthTeacherAvatar = null;
        java.lang.String fifthTeacherAvatar = null;
        // Holds R.drawable.my1 exactly when the teacher views are rebound (mask 0x6), which is the
        // only place intFlag0 is used.
        int intFlag0 = ((dirtyFlags & 0x6L) != 0) ? R.drawable.my1 : 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.course
                    viewModelCourseField = viewModel.courseField;
                }
                // Points the slot 0 listener at the current courseField, or drops it when there is
                // none, so later changes to the field reach onChangeViewModelCourseField.
                updateRegistration(0, viewModelCourseField);

                if (viewModelCourseField != null) {
                    // read ViewModel.course.get()
                    viewModelCourseFieldGet = viewModelCourseField.get();
                }

                if (viewModelCourseFieldGet != null) {
                    viewModelCourseFieldGetClassBeginTime = viewModelCourseFieldGet.getClassBeginTime();
                    viewModelCourseFieldGetCourseName = viewModelCourseFieldGet.getCourseName();
                    viewModelCourseFieldGetClassEndTime = viewModelCourseFieldGet.getClassEndTime();
                }

                // With no course, both times passed in are null. A null or empty result gives
                // length 0, which hides mboundView2.
                classTime = TimeFormatUtils.formatClassTime(viewModelCourseFieldGetClassBeginTime, viewModelCourseFieldGetClassEndTime);

                length = (classTime != null) ? classTime.length() : 0;

                classTimeVisible = (length > 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getTeacherList()
                    teacherList = viewModel.getTeacherList();
                }

                if (teacherList != null) {
                    // A null view model or null list leaves the size at 0, which makes every
                    // has…Teacher flag false and hides the whole teacher row.
                    teacherListSize = teacherList.size();
                }

                // Each flag tests whether the list reaches that index. For example, size 3 makes
                // the first three flags true and the fourth and fifth false.
                hasSecondTeacher = (teacherListSize) > (1);

                hasFirstTeacher = (teacherListSize) > (0);

                hasFifthTeacher = (teacherListSize) > (4);

                hasFourthTeacher = (teacherListSize) > (3);

                hasThirdTeacher = (teacherListSize) > (2);

                // each teacher slot marks which of its name and avatar need to be read
                if ((dirtyFlags & 0x6L) != 0) {
                    // When a slot's teacher exists, it gets an avatar bit and a name bit: second
                    // 0x100 and 0x40000, first 0x10 and 0x400000, fifth 0x4000 and 0x1000, fourth
                    // 0x400 and 0x40, third 0x100000 and 0x10000. Only these true-branch bits are
                    // tested by the read blocks below, so a slot beyond the list reads neither
                    // name nor avatar.
                    if(hasSecondTeacher){
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else{
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasFirstTeacher){
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400000L;
                    }
                    else{
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasFifthTeacher){
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else{
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasFourthTeacher){
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else{
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasThirdTeacher){
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else{
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // 0x40100 combines the second slot's avatar and name bits. getFromList gives null for an
        // index past the end of the list, and the null checks that follow then leave the nick name
        // and avatar null.
        if ((dirtyFlags & 0x40100L) != 0) {

                if (teacherList != null) {
                    secondTeacher = ViewDataBinding.getFromList(teacherList, 1);
                }

            if ((dirtyFlags & 0x40000L) != 0) {

                    if (secondTeacher != null) {
                        secondTeacherNickName = secondTeacher.getNickName();
                    }

                // The nick name, which may be null, is turned into display text by
                // FormatUtils.formatTeacherName; the other four slots use the same call.
                secondTeacherName = FormatUtils.formatTeacherName(secondTeacherNickName);
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (secondTeacher != null) {
                        secondTeacherAvatar = secondTeacher.getAvatar();
                    }
            }
        }
        // 0x5000 combines the fifth slot's name bit 0x1000 and avatar bit 0x4000; it reads list
        // index 4.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (teacherList != null) {
                    fifthTeacher = ViewDataBinding.getFromList(teacherList, 4);
                }

            if ((dirtyFlags & 0x4000L) != 0) {

                    if (fifthTeacher != null) {
                        fifthTeacherAvatar = fifthTeacher.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (fifthTeacher != null) {
                        fifthTeacherNickName = fifthTeacher.getNickName();
                    }

                fifthTeacherName = FormatUtils.formatTeacherName(fifthTeacherNickName);
            }
        }
        // 0x110000 combines the third slot's name bit 0x10000 and avatar bit 0x100000; it reads
        // list index 2.
        if ((dirtyFlags & 0x110000L) != 0) {

                if (teacherList != null) {
                    thirdTeacher = ViewDataBinding.getFromList(teacherList, 2);
                }

            if ((dirtyFlags & 0x10000L) != 0) {

                    if (thirdTeacher != null) {
                        thirdTeacherNickName = thirdTeacher.getNickName();
                    }

                thirdTeacherName = FormatUtils.formatTeacherName(thirdTeacherNickName);
            }
            if ((dirtyFlags & 0x100000L) != 0) {

                    if (thirdTeacher != null) {
                        thirdTeacherAvatar = thirdTeacher.getAvatar();
                    }
            }
        }
        // 0x440 combines the fourth slot's name bit 0x40 and avatar bit 0x400; it reads list index
        // 3.
        if ((dirtyFlags & 0x440L) != 0) {

                if (teacherList != null) {
                    fourthTeacher = ViewDataBinding.getFromList(teacherList, 3);
                }

            if ((dirtyFlags & 0x400L) != 0) {

                    if (fourthTeacher != null) {
                        fourthTeacherAvatar = fourthTeacher.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x40L) != 0) {

                    if (fourthTeacher != null) {
                        fourthTeacherNickName = fourthTeacher.getNickName();
                    }

                fourthTeacherName = FormatUtils.formatTeacherName(fourthTeacherNickName);
            }
        }
        // 0x400010 combines the first slot's avatar bit 0x10 and name bit 0x400000; it reads list
        // index 0.
        if ((dirtyFlags & 0x400010L) != 0) {

                if (teacherList != null) {
                    firstTeacher = ViewDataBinding.getFromList(teacherList, 0);
                }

            if ((dirtyFlags & 0x10L) != 0) {

                    if (firstTeacher != null) {
                        firstTeacherAvatar = firstTeacher.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x400000L) != 0) {

                    if (firstTeacher != null) {
                        firstTeacherNickName = firstTeacher.getNickName();
                    }

                firstTeacherName = FormatUtils.formatTeacherName(firstTeacherNickName);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // slots without a teacher show empty text and avatar
            firstTeacherAvatar = hasFirstTeacher ? firstTeacherAvatar : "";
            // With two teachers, for instance, the third to fifth names and avatars become empty
            // strings here even though they were never read.
            fourthTeacherName = hasFourthTeacher ? fourthTeacherName : "";
            secondTeacherAvatar = hasSecondTeacher ? secondTeacherAvatar : "";
            fourthTeacherAvatar = hasFourthTeacher ? fourthTeacherAvatar : "";
            fifthTeacherName = hasFifthTeacher ? fifthTeacherName : "";
            fifthTeacherAvatar = hasFifthTeacher ? fifthTeacherAvatar : "";
            thirdTeacherName = hasThirdTeacher ? thirdTeacherName : "";
            secondTeacherName = hasSecondTeacher ? secondTeacherName : "";
            thirdTeacherAvatar = hasThirdTeacher ? thirdTeacherAvatar : "";
            firstTeacherName = hasFirstTeacher ? firstTeacherName : "";
        }

        // The course texts use mask 0x7, so a courseField change on its own leaves the teacher
        // views untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setText(viewModelCourseFieldGetCourseName);
            ViewAdapter.isVisible(this.mboundView2, classTimeVisible);
            this.mboundView2.setText(classTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container mboundView3 follows the first slot, so it is hidden only when the list
            // is empty.
            ViewAdapter.isVisible(this.mboundView3, hasFirstTeacher);
            ViewAdapter.isVisible(this.mboundView4, hasFirstTeacher);
            this.mboundView4.setText(firstTeacherName);
            // The avatar goes to TextViewBindings.setDrawableTop with intFlag0 and two 24.0F
            // sizes. All five slots use the same arguments apart from the view and avatar.
            TextViewBindings.setDrawableTop(this.mboundView4, firstTeacherAvatar, intFlag0, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.mboundView5, hasSecondTeacher);
            this.mboundView5.setText(secondTeacherName);
            TextViewBindings.setDrawableTop(this.mboundView5, secondTeacherAvatar, intFlag0, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.mboundView6, hasThirdTeacher);
            this.mboundView6.setText(thirdTeacherName);
            TextViewBindings.setDrawableTop(this.mboundView6, thirdTeacherAvatar, intFlag0, 24.0F, 24.0F);
            ViewAdapter.isVisible(this.mboundView7, hasFourthTeacher);
            this.mboundView7.setText(fourthTeacherName);
            TextViewBindings.setDrawableTop(this.mboundView7, fourthTeacherAvatar, intFlag0, 24.0F, 24.0F);
            // The fifth slot is the last one, so a list of seven teachers still shows only the
            // first five.
            ViewAdapter.isVisible(this.mboundView8, hasFifthTeacher);
            this.mboundView8.setText(fifthTeacherName);
            TextViewBindings.setDrawableTop(this.mboundView8, fifthTeacherAvatar, intFlag0, 24.0F, 24.0F);
        }
    }
}
