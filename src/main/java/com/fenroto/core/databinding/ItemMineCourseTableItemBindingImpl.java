/*
 * Binds one course-table list row. It takes the course entity held in the view model's observable
 * userCourseField and derives the course name, up to three teacher names, a class-time-and-hours
 * line, a learned-of-total count and a progress text, then writes them into the row's text views.
 * Separately, statusTextField supplies the text of nameText. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits, recomputes just the values whose masks overlap them, and then writes the views. The three
 * observed sources are registered under local ids 0, 1 and 2, which onFieldChange maps back to
 * their dirty bits.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.UserCourseEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.CourseTableItemViewModel;
import unnamed.FormatUtils;
import unnamed.TimeFormatUtils;

/**
 * Dirty bits are 0x1 for the userCourseField observable, 0x2 for statusTextField, 0x4 for the
 * entity inside userCourseField, 0x8 for the viewModel variable and 0x10 for a full invalidation.
 * executeBindings also uses higher bits, set only in its local copy, to remember which branch of
 * each condition was taken.
 */
public class ItemMineCourseTableItemBindingImpl extends ItemMineCourseTableItemBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-mapped views to
     * collect.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView courseNameView;
    @NonNull
    private final android.widget.TextView teacherNameView1;
    @NonNull
    private final android.widget.TextView teacherNameView2;
    @NonNull
    private final android.widget.TextView teacherNameView3;
    @NonNull
    private final android.widget.TextView classHoursView;
    @NonNull
    private final android.widget.TextView courseCountView;
    @NonNull
    private final android.widget.TextView learnProgressView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view hierarchy and returns the nine bound views in an array
     * indexed 0 to 8, which the private constructor unpacks.
     */
    public ItemMineCourseTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineCourseTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable sources this binding registers (ids 0 to 2), and
        // bindings[1] goes up to the base class, where it is held as nameText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each stored view has its tag cleared once it has been located.
        this.rootLayout.setTag(null);
        this.courseNameView = (android.widget.TextView) bindings[2];
        this.courseNameView.setTag(null);
        this.teacherNameView1 = (android.widget.TextView) bindings[3];
        this.teacherNameView1.setTag(null);
        this.teacherNameView2 = (android.widget.TextView) bindings[4];
        this.teacherNameView2.setTag(null);
        this.teacherNameView3 = (android.widget.TextView) bindings[5];
        this.teacherNameView3.setTag(null);
        this.classHoursView = (android.widget.TextView) bindings[6];
        this.classHoursView.setTag(null);
        this.courseCountView = (android.widget.TextView) bindings[7];
        this.courseCountView.setTag(null);
        this.learnProgressView = (android.widget.TextView) bindings[8];
        this.learnProgressView.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidate bit set and requests a rebind, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x10 falls inside every mask
                // executeBindings tests (0x1d, 0x18, 0x1a), so this single bit forces every value
                // to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending; the field starts as
            // all ones, so this is already true before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast below with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseTableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks of executeBindings, so a new view model refreshes
            // course data, click command and status text alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // userCourseField, 1 for statusTextField and 2 for the entity. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCourseField((androidx.databinding.ObservableField<com.fenroto.core.entity.UserCourseEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserCourseFieldGet((com.fenroto.core.entity.UserCourseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserCourseField(androidx.databinding.ObservableField<com.fenroto.core.entity.UserCourseEntity> ViewModelUserCourseField, int fieldId) {
        // Only a whole-object notification (BR._all), such as the one ObservableField.set sends,
        // marks the row dirty; a change reported under a specific property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is covered only by mask 0x1a, so a new status string rewrites nameText's
                // text without recomputing the course fields.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCourseFieldGet(com.fenroto.core.entity.UserCourseEntity ViewModelUserCourseFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 lets a notification from the entity itself rebuild the course texts even
                // when the same entity object stays in the field.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Builds every value into locals first and only then touches the views, so each view is
        // written at most once per pass and only when its mask matches the snapshot.
        long flag = 0;
        boolean viewModelUserCourseFieldGetTeacherNameListCount0 = false;
        java.lang.String viewModelUserCourseFieldGetClassBeginTime = null;
        ObservableField<UserCourseEntity> viewModelUserCourseField = null;
        BindingCommand viewModelItemClickCommand = null;
        java.lang.String viewModelUserCourseFieldGetCourseName = null;
        boolean viewModelUserCourseFieldGetTeacherNameListCount2 = false;
        java.lang.String statusTextGetString = null;
        java.lang.String viewModelUserCourseFieldGetClassEndTime = null;
        CourseTableItemViewModel viewModel = mViewModel;
        int formatIntegerViewModelUserCourseFieldGetContentNum = 0;
        java.lang.String viewModelUserCourseFieldGetTeacherNameListGet2 = null;
        java.lang.Integer viewModelUserCourseFieldGetLearnNum = null;
        boolean viewModelUserCourseFieldPlayStatusNotNull = false;
        java.lang.String classTime = null;
        boolean viewModelUserCourseFieldPlayStatusUnboxedInt0 = false;
        ObservableField<java.lang.String> statusText = null;
        java.lang.Integer viewModelUserCourseFieldGetContentNum = null;
        int viewModelUserCourseFieldGetTeacherNameListCount = 0;
        int formatIntegerViewModelUserCourseFieldGetLearnNum = 0;
        List<java.lang.String> viewModelUserCourseFieldGetTeacherNameList = null;
        boolean viewModelUserCourseFieldGetTeacherNameListCount1 = false;
        java.lang.String viewModelUserCourseFieldGetHour = null;
        java.lang.String learnProgressText = null;
        java.lang.String courseCountText = null;
        java.lang.String classHoursText = null;
        java.lang.String viewModelUserCourseFieldGetTeacherNameListGet = null;
        java.lang.String viewModelUserCourseFieldGetTeacherNameListGet1 = null;
        UserCourseEntity viewModelUserCourseFieldGet = null;
        java.lang.Integer viewModelUserCourseFieldPlayStatus = null;
        java.lang.String teacherName0 = null;
        java.lang.String teacherName1 = null;
        java.lang.String teacherName2 = null;
        boolean statusVisible = false;

        // Snapshot and clear happen under one lock, so a change arriving while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f is the union of the five source bits; with none of them set, nothing below is
        // recomputed or written.
        if ((flag & 0x1fL) != 0) {


            // Mask 0x1d covers every source except statusTextField, so course fields are
            // recomputed on a change of the view model, the observable, the entity or a full
            // invalidation.
            if ((flag & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCourseField
                        viewModelUserCourseField = viewModel.userCourseField;
                    }
                    // Registration is redone on each pass so the listener follows whichever
                    // ObservableField instance the view model holds at this moment.
                    updateRegistration(0, viewModelUserCourseField);


                    if (viewModelUserCourseField != null) {
                        // read viewModel.userCourseField.get()
                        viewModelUserCourseFieldGet = viewModelUserCourseField.get();
                    }
                    // The entity itself is observed under id 2, so its own BR._all notifications
                    // set bit 0x4.
                    updateRegistration(2, viewModelUserCourseFieldGet);


                    // A null entity leaves every derived input null, and the formatters below are
                    // still called with those nulls.
                    if (viewModelUserCourseFieldGet != null) {
                        // read viewModel.userCourseField.get().getClassEndTime()
                        viewModelUserCourseFieldGetClassEndTime = viewModelUserCourseFieldGet.getClassEndTime();
                        // read viewModel.userCourseField.get().getContentNum()
                        viewModelUserCourseFieldGetContentNum = viewModelUserCourseFieldGet.getContentNum();
                        // read viewModel.userCourseField.get().getCourseName()
                        viewModelUserCourseFieldGetCourseName = viewModelUserCourseFieldGet.getCourseName();
                        // read viewModel.userCourseField.get().getLearnNum()
                        viewModelUserCourseFieldGetLearnNum = viewModelUserCourseFieldGet.getLearnNum();
                        // read viewModel.userCourseField.get().getTeacherNameList()
                        viewModelUserCourseFieldGetTeacherNameList = viewModelUserCourseFieldGet.getTeacherNameList();
                        // read viewModel.userCourseField.get().getHour()
                        viewModelUserCourseFieldGetHour = viewModelUserCourseFieldGet.getHour();
                        // read viewModel.userCourseField.get().getPlayStatus()
                        viewModelUserCourseFieldPlayStatus = viewModelUserCourseFieldGet.getPlayStatus();
                        // read viewModel.userCourseField.get().getClassBeginTime()
                        viewModelUserCourseFieldGetClassBeginTime = viewModelUserCourseFieldGet.getClassBeginTime();
                    }
                    // read FormatUtils.formatInteger(viewModel.userCourseField.get().getContentNum())
                    formatIntegerViewModelUserCourseFieldGetContentNum = FormatUtils.formatInteger(viewModelUserCourseFieldGetContentNum);
                    // read FormatUtils.formatInteger(viewModel.userCourseField.get().getLearnNum())
                    formatIntegerViewModelUserCourseFieldGetLearnNum = FormatUtils.formatInteger(viewModelUserCourseFieldGetLearnNum);
                    // read FormatUtils.learnProgressText(viewModel.userCourseField.get().getLearnNum(),
                    //viewModel.userCourseField.get().getContentNum())
                    learnProgressText = FormatUtils.learnProgressText(viewModelUserCourseFieldGetLearnNum, viewModelUserCourseFieldGetContentNum);
                    // read (viewModel.userCourseField.get().getPlayStatus()) != (null)
                    viewModelUserCourseFieldPlayStatusNotNull = (viewModelUserCourseFieldPlayStatus) != (null);
                    // read TimeFormatUtils.formatClassTime(viewModel.userCourseField.get().getClassBeginTime(),
                    //viewModel.userCourseField.get().getClassEndTime())
                    classTime = TimeFormatUtils.formatClassTime(viewModelUserCourseFieldGetClassBeginTime, viewModelUserCourseFieldGetClassEndTime);
                // 0x40: play status present, 0x20: absent
                if((flag & 0x1dL) != 0) {
                    // Branch bits are ORed into the local flag only; 0x40 later gates the unboxing
                    // of play status, so safeUnbox runs only on a non-null value.
                    if(viewModelUserCourseFieldPlayStatusNotNull) {
                            flag |= 0x40L;
                    }
                    else {
                            flag |= 0x20L;
                    }
                }

                // A null list leaves the count at 0, so all three teacher conditions below are
                // false and every teacher view gets an empty string.
                if (viewModelUserCourseFieldGetTeacherNameList != null)  {
                    // read viewModel.userCourseField.get().getTeacherNameList().size()
                    viewModelUserCourseFieldGetTeacherNameListCount = viewModelUserCourseFieldGetTeacherNameList.size();
                }
                // The course count is built as learned + "/" + total + a fixed suffix; if
                // formatInteger returns 3 and 12, the text starts "3/12".
                java.lang.String learnNumSlash = formatIntegerViewModelUserCourseFieldGetLearnNum + "/";
                // Class hours are built as the formatted class time, a separator string, getHour()
                // and a fixed suffix, in that order.
                java.lang.String classTimeSeparator = classTime + " \u00b7 ";
                // read (viewModel.userCourseField.get().getTeacherNameList().size()) > (1)
                viewModelUserCourseFieldGetTeacherNameListCount1 = (viewModelUserCourseFieldGetTeacherNameListCount) > (1);
                // read (viewModel.userCourseField.get().getTeacherNameList().size()) > (2)
                viewModelUserCourseFieldGetTeacherNameListCount2 = (viewModelUserCourseFieldGetTeacherNameListCount) > (2);
                // read (viewModel.userCourseField.get().getTeacherNameList().size()) > (0)
                viewModelUserCourseFieldGetTeacherNameListCount0 = (viewModelUserCourseFieldGetTeacherNameListCount) > (0);
                // 0x400/0x1000/0x100: teacher name at index 1/2/0 present
                if((flag & 0x1dL) != 0) {
                    // For a two-name list the size is 2, so index 1 and index 0 are marked for
                    // reading (0x400, 0x100), while index 2 is not (0x800 instead of 0x1000).
                    if(viewModelUserCourseFieldGetTeacherNameListCount1) {
                            flag |= 0x400L;
                    }
                    else {
                            flag |= 0x200L;
                    }
                }
                if((flag & 0x1dL) != 0) {
                    if(viewModelUserCourseFieldGetTeacherNameListCount2) {
                            flag |= 0x1000L;
                    }
                    else {
                            flag |= 0x800L;
                    }
                }
                if((flag & 0x1dL) != 0) {
                    if(viewModelUserCourseFieldGetTeacherNameListCount0) {
                            flag |= 0x100L;
                    }
                    else {
                            flag |= 0x80L;
                    }
                }
                java.lang.String learnNumOfContentNum = learnNumSlash + formatIntegerViewModelUserCourseFieldGetContentNum;
                java.lang.String classTimeWithHour = classTimeSeparator + viewModelUserCourseFieldGetHour;
                courseCountText = learnNumOfContentNum + "\u8bfe\u7a0b";
                classHoursText = classTimeWithHour + "\u8bfe\u65f6";
            }
            // The click command is a plain field read, not an observable, so it is refreshed only
            // on a new view model or full invalidation (mask 0x18).
            if ((flag & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }
            // Mask 0x1a adds bit 0x2, so the status observable is re-read when it reports a
            // change, as well as on a new view model or invalidation.
            if ((flag & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTextField
                        statusText = viewModel.statusTextField;
                    }
                    // Registered under id 1, which onFieldChange maps to bit 0x2.
                    updateRegistration(1, statusText);


                    if (statusText != null) {
                        // read viewModel.statusTextField.get()
                        statusTextGetString = statusText.get();
                    }
            }
        }
        // For example, a play status of 2 gives true and 0 gives false; a null status never sets
        // 0x40.
        if ((flag & 0x40L) != 0) {
            // read viewModel.userCourseField.get().getPlayStatus() > 0
            viewModelUserCourseFieldPlayStatusUnboxedInt0 = ViewDataBinding.safeUnbox(viewModelUserCourseFieldPlayStatus) > 0;
        }
        // Index 2 is read only after the size was found greater than 2, so getFromList is not
        // asked for an index past the end here.
        if ((flag & 0x1000L) != 0) {
            if (viewModelUserCourseFieldGetTeacherNameList != null)  {
                // read viewModel.userCourseField.get().getTeacherNameList().get(2)
                viewModelUserCourseFieldGetTeacherNameListGet2 = ViewDataBinding.getFromList(viewModelUserCourseFieldGetTeacherNameList, 2);
            }
        }
        if ((flag & 0x400L) != 0) {
            if (viewModelUserCourseFieldGetTeacherNameList != null)  {
                // read viewModel.userCourseField.get().getTeacherNameList().get(1)
                viewModelUserCourseFieldGetTeacherNameListGet1 = ViewDataBinding.getFromList(viewModelUserCourseFieldGetTeacherNameList, 1);
            }
        }
        if ((flag & 0x100L) != 0) {
            if (viewModelUserCourseFieldGetTeacherNameList != null)  {
                // read viewModel.userCourseField.get().getTeacherNameList().get(0)
                viewModelUserCourseFieldGetTeacherNameListGet = ViewDataBinding.getFromList(viewModelUserCourseFieldGetTeacherNameList, 0);
            }
        }
        if ((flag & 0x1dL) != 0) {
            // Visible only when play status is non-null and above zero; null and 0 both give
            // false.
            statusVisible = viewModelUserCourseFieldPlayStatusNotNull ? viewModelUserCourseFieldPlayStatusUnboxedInt0 : false;
            // Each name falls back to "" when the list is too short; with a one-name list the
            // three views get that name, "" and "".
            teacherName0 = viewModelUserCourseFieldGetTeacherNameListCount0 ? viewModelUserCourseFieldGetTeacherNameListGet : "";
            teacherName1 = viewModelUserCourseFieldGetTeacherNameListCount1 ? viewModelUserCourseFieldGetTeacherNameListGet1 : "";
            teacherName2 = viewModelUserCourseFieldGetTeacherNameListCount2 ? viewModelUserCourseFieldGetTeacherNameListGet2 : "";
        }
        // batch finished
        if ((flag & 0x18L) != 0) {

            // The item click command is attached to the whole row; a null command from a null view
            // model is passed through as is.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((flag & 0x1dL) != 0) {

            this.courseNameView.setText(viewModelUserCourseFieldGetCourseName);
            // Each teacher view's visibility follows the same size test as its text, so a one-name
            // list passes true for the first view and false for the other two.
            ViewAdapter.isVisible(this.teacherNameView1, viewModelUserCourseFieldGetTeacherNameListCount0);
            this.teacherNameView1.setText(teacherName0);
            ViewAdapter.isVisible(this.teacherNameView2, viewModelUserCourseFieldGetTeacherNameListCount1);
            this.teacherNameView2.setText(teacherName1);
            ViewAdapter.isVisible(this.teacherNameView3, viewModelUserCourseFieldGetTeacherNameListCount2);
            this.teacherNameView3.setText(teacherName2);
            this.classHoursView.setText(classHoursText);
            this.courseCountView.setText(courseCountText);
            this.learnProgressView.setText(learnProgressText);
            // nameText's visibility comes from the play status under mask 0x1d, while its text
            // comes from statusTextField under mask 0x1a, so the two can refresh in separate
            // passes.
            ViewAdapter.isVisible(this.nameText, statusVisible);
        }
        if ((flag & 0x1aL) != 0) {

            this.nameText.setText(statusTextGetString);
        }
    }
}
