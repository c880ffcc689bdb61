/*
 * Binds one course-terms list row: the course name, up to three lecturer nick names, a class-time
 * line, and an agreement status text whose colour and trailing arrow flip with the agree flag,
 * plus a click command on the whole row. setViewModel, or a change in one of the four observed
 * values (the agreement field, the agreement entity it holds, the agree flag and the contract
 * status field), sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes the
 * mask under the lock and re-reads only the values whose bits are set. It also moves listeners to
 * whatever objects the view model now holds, then writes to the views. Bit 0x10 means a new view
 * model and 0x20 means everything is stale, so both are part of every mask tested.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseAgreementEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.CourseTermsItemViewModel;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

public class ItemCourseTermsItemBindingImpl extends ItemCourseTermsItemBinding {

    /**
     * There are no included layouts and no views looked up by id alone, so mapBindings only
     * collects the seven tagged views.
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
     * rootLayout carries the click command; nameView, the three lecturer views and timeView show
     * agreement data; agreeView shows the contract status with its colour and arrow.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView lecturerView1;
    @NonNull
    private final TextView lecturerView2;
    @NonNull
    private final TextView lecturerView3;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView agreeView;

    // Bit mask of bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    /**
     * Collects the seven tagged views of the inflated root into an array, index 0 being the root
     * layout, and passes it to the private constructor.
     */
    public ItemCourseTermsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseTermsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves listener slots 0 to 3, one per observable handled in onFieldChange; any
        // slot id passed to updateRegistration must stay below it.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, since the tag was only
        // needed to locate it.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.lecturerView1 = (TextView) bindings[2];
        this.lecturerView1.setTag(null);
        this.lecturerView2 = (TextView) bindings[3];
        this.lecturerView2.setTag(null);
        this.lecturerView3 = (TextView) bindings[4];
        this.lecturerView3.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.agreeView = (TextView) bindings[6];
        this.agreeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything stale so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask in executeBindings includes it, so
                // one rebind re-reads and writes everything; assigning rather than OR-ing drops
                // finer bits that this one already covers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseTermsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseTermsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every section re-read from the new view model, since each mask in
            // executeBindings includes it.
            dirtyFlags |= 0x10L;
        }
        // Observers of this binding hear the change first, then the rebind is scheduled rather
        // than run at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration in executeBindings; each handler
        // marks its own bit and returns true so a rebind follows, while unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseAgreementField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseAgreementEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCourseAgreementFieldGet((com.fenroto.core.entity.CourseAgreementEntity) object, fieldId);
            case 3 :
                return onChangeViewModelContractStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseAgreementField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseAgreementEntity> ViewModelCourseAgreement, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row stale; a notification for one
        // named property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Agree flag changes set bit 0x2, which only the colour and arrow section tests.
     */
    private boolean onChangeViewModelAgreeField(androidx.databinding.ObservableBoolean ViewModelAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity itself is observed too, so an in-place change to the held agreement (bit 0x4)
     * refreshes name, lecturers and time without the field getting a new value.
     */
    private boolean onChangeViewModelCourseAgreementFieldGet(com.fenroto.core.entity.CourseAgreementEntity ViewModelCourseAgreementFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only agreeView's text.
     */
    private boolean onChangeViewModelContractStatusField(androidx.databinding.ObservableField<java.lang.String> ViewModelContractStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one view model even if it is replaced
        // meanwhile.
        CourseTermsItemViewModel ViewModel = viewModel;
        List<CourseAgreementEntity.LecturersDTO> lecturers;
        boolean hasSecondLecturer;
        boolean hasThirdLecturer;
        boolean hasFirstLecturer;
        String classTimeText;
        int agreeTextColor;
        BindingCommand clickCommand;
        String courseName;
        String contractStatus;
        Drawable agreeArrowDrawable;

        // 0x3f covers all six source bits; when none is set every value falls back to null, false
        // or 0 and no view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 combines full refresh, new view model, entity change and field change; any of
            // them means the agreement data is re-read.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<CourseAgreementEntity> courseAgreementField = null;
                if (ViewModel != null) {
                    courseAgreementField = ViewModel.courseAgreementField;
                }
                // Moves the slot 0 listener to whatever field the view model now holds; with null
                // the old listener is dropped.
                updateRegistration(0, courseAgreementField);
                CourseAgreementEntity courseAgreement = null;
                if (courseAgreementField != null) {
                    courseAgreement = courseAgreementField.get();
                }
                // Slot 2 follows the entity inside the field, so when the field gets a new value
                // the listener moves to the new entity.
                updateRegistration(2, courseAgreement);
                String classBeginTime = null;
                String classEndTime = null;
                Integer hour = null;
                lecturers = null;
                courseName = null;
                if (courseAgreement != null) {
                    lecturers = courseAgreement.getLecturers();
                    hour = courseAgreement.getHour();
                    courseName = courseAgreement.getName();
                    classBeginTime = courseAgreement.getClassBeginTime();
                    classEndTime = courseAgreement.getClassEndTime();
                }
                // A null list counts as zero lecturers, which hides all three lecturer views.
                int lecturerCount = 0;
                if (lecturers != null) {
                    lecturerCount = lecturers.size();
                }
                String classTime = TimeFormatUtils.formatClassTime(classBeginTime, classEndTime);
                // Example: two lecturers give hasFirstLecturer and hasSecondLecturer true and
                // hasThirdLecturer false, so only the first two views show and the third gets an
                // empty text.
                hasSecondLecturer = lecturerCount > 1;
                hasThirdLecturer = lecturerCount > 2;
                hasFirstLecturer = lecturerCount > 0;

                // These derived bits live only in the local copy; 0x80, 0x8000 and 0x200 later
                // decide which nick names are fetched from the list.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (hasSecondLecturer) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    if (hasThirdLecturer) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    if (hasFirstLecturer) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Joins the formatted class time and the hour count with a separator and a fixed
                // suffix.
                classTimeText = classTime + " \u00b7 " + hour + "\u8bfe\u65f6";
            }
            else {
                // No agreement bit is set, so these values are unused; the matching view writes
                // are skipped under the same mask.
                classTimeText = null;
                lecturers = null;
                hasSecondLecturer = false;
                hasFirstLecturer = false;
                hasThirdLecturer = false;
                courseName = null;
            }

            // 0x32 combines full refresh, new view model and agree flag change.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean agreeField = null;
                if (ViewModel != null) {
                    agreeField = ViewModel.agreeField;
                }
                updateRegistration(1, agreeField);
                // A missing flag counts as false, so the row shows the not-agreed look.
                boolean notAgreed = !(agreeField != null ? agreeField.get() : false);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (notAgreed) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Not agreed uses tabblack with the arrow drawable; agreed uses gray with arrow2.
                agreeTextColor = ViewDataBinding.getColorFromResource(agreeView, notAgreed ? R.color.tabblack : R.color.gray);
                agreeArrowDrawable = AppCompatResources.getDrawable(agreeView.getContext(), notAgreed ? R.drawable.arrow : R.drawable.arrow2);
            }
            else {
                agreeTextColor = 0;
                agreeArrowDrawable = null;
            }

            // The command is read only on a full refresh or a new view model, since it has no
            // listener of its own.
            clickCommand = (dirtyFlags & 0x30L) != 0 && ViewModel != null ? ViewModel.clickCommand : null;

            // 0x38 combines full refresh, new view model and contract status change.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> contractStatusField = null;
                if (ViewModel != null) {
                    contractStatusField = ViewModel.contractStatusField;
                }
                updateRegistration(3, contractStatusField);
                if (contractStatusField != null) {
                    contractStatus = contractStatusField.get();
                }
                else {
                    contractStatus = null;
                }
            }
            else {
                contractStatus = null;
            }
        }
        else {
            contractStatus = null;
            classTimeText = null;
            lecturers = null;
            agreeTextColor = 0;
            agreeArrowDrawable = null;
            hasSecondLecturer = false;
            clickCommand = null;
            courseName = null;
            hasFirstLecturer = false;
            hasThirdLecturer = false;
        }

        // nick names of the first three lecturers, read only when the list is long enough
        String firstLecturerName = null;
        // Bit 0x80 is set only when the list has at least one entry, so index 0 is in range;
        // likewise 0x8000 guards index 1 and 0x200 guards index 2.
        if ((dirtyFlags & 0x80L) != 0) {
            CourseAgreementEntity.LecturersDTO lecturer = null;
            if (lecturers != null) {
                lecturer = ViewDataBinding.getFromList(lecturers, 0);
            }
            if (lecturer != null) {
                firstLecturerName = lecturer.getNickName();
            }
        }
        String thirdLecturerName = null;
        if ((dirtyFlags & 0x200L) != 0) {
            CourseAgreementEntity.LecturersDTO lecturer = null;
            if (lecturers != null) {
                lecturer = ViewDataBinding.getFromList(lecturers, 2);
            }
            if (lecturer != null) {
                thirdLecturerName = lecturer.getNickName();
            }
        }
        String secondLecturerName = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            CourseAgreementEntity.LecturersDTO lecturer = null;
            if (lecturers != null) {
                lecturer = ViewDataBinding.getFromList(lecturers, 1);
            }
            if (lecturer != null) {
                secondLecturerName = lecturer.getNickName();
            }
        }
        // Missing lecturers get an empty string, so a hidden view keeps no name from an earlier
        // binding.
        if ((dirtyFlags & 0x35L) != 0) {
            if (!hasFirstLecturer) {
                firstLecturerName = "";
            }
            if (!hasThirdLecturer) {
                thirdLecturerName = "";
            }
            if (!hasSecondLecturer) {
                secondLecturerName = "";
            }
        }
        else {
            thirdLecturerName = null;
            secondLecturerName = null;
            firstLecturerName = null;
        }

        // The click handler is replaced only when clickCommand was re-read.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(rootLayout, clickCommand, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            nameView.setText(courseName);
            ViewAdapter.isVisible(lecturerView1, hasFirstLecturer);
            lecturerView1.setText(firstLecturerName);
            ViewAdapter.isVisible(lecturerView2, hasSecondLecturer);
            lecturerView2.setText(secondLecturerName);
            ViewAdapter.isVisible(lecturerView3, hasThirdLecturer);
            lecturerView3.setText(thirdLecturerName);
            timeView.setText(classTimeText);
        }
        // The drawable goes in the third slot of TextViewBindings.setDrawables; the other three
        // stay null.
        if ((dirtyFlags & 0x32L) != 0) {
            agreeView.setTextColor(agreeTextColor);
            TextViewBindings.setDrawables(agreeView, null, null, agreeArrowDrawable, null);
        }
        // The status text has its own bit, so a status change alone does not recolour the view.
        if ((dirtyFlags & 0x38L) != 0) {
            agreeView.setText(contractStatus);
        }
    }
}
