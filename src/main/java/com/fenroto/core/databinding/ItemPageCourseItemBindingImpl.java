/*
 * Binds one course row: it reads the course held in the view model's observable field and fills a
 * name, an hours line, up to three teacher labels, a teacher-count label, a price and a sold
 * count, and it sets the view model's command as the root's click handler. All pending work is
 * kept in one long of dirty bits. Bit 0x1 comes from observed changes of the field, 0x2 from
 * changes of the course, 0x4 from setViewModel and 0x8 from invalidateAll. Any of these four makes
 * executeBindings recompute every course-derived text, while the command is rebound only for 0x4
 * and 0x8. Teacher slots are chosen by list size, through extra bits that are added only for the
 * length of one pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.CourseEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.CourseItemViewModel2;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

/**
 * Holds the nine row views as fields; mViewModel, inherited from the base class, is assigned in
 * setViewModel and read in executeBindings.
 */
public class ItemPageCourseItemBindingImpl extends ItemPageCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by ID alone, so mapBindings only fills
        // the nine-slot bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView hoursText;
    @NonNull
    private final android.widget.TextView teacher1Text;
    @NonNull
    private final android.widget.TextView teacher2Text;
    @NonNull
    private final android.widget.TextView teacher3Text;
    /**
     * Shows the teacher total as 共 + size + 位, and is shown only when the list holds more than
     * three teachers.
     */
    @NonNull
    private final android.widget.TextView seatCountText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView soldCountText;

    public ItemPageCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array; the private constructor reads indexes 0 to 8
        // into the view fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPageCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: slot 0 for the view model's course
        // field and slot 1 for the course entity, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.hoursText = (android.widget.TextView) bindings[2];
        this.hoursText.setTag(null);
        this.teacher1Text = (android.widget.TextView) bindings[3];
        this.teacher1Text.setTag(null);
        this.teacher2Text = (android.widget.TextView) bindings[4];
        this.teacher2Text.setTag(null);
        this.teacher3Text = (android.widget.TextView) bindings[5];
        this.teacher3Text.setTag(null);
        this.seatCountText = (android.widget.TextView) bindings[6];
        this.seatCountText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.soldCountText = (android.widget.TextView) bindings[8];
        this.soldCountText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even before a view model is set; with
        // no view model every course value is read as null or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; 0x8 alone lies
                // inside the 0xf mask, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed it, because that method
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value that is not a CourseItemViewModel2 fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CourseItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseItemViewModel2 ViewModel) {
        // The reference is stored before bit 0x4 is raised, so the next pass reads the new model;
        // 0x4 falls inside both 0xc and 0xf, so the command and all texts are rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseFieldGet((com.fenroto.core.entity.CourseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseEntity> ViewModelCourse, int fieldId) {
        switch (fieldId) {
            // Only BR._all notifications mark the binding dirty; any other field id returns
            // false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 watches the course entity itself; only a BR._all notification sets bit 0x2, so a
     * change reported under a single property id causes no redraw.
     */
    private boolean onChangeViewModelCourseFieldGet(com.fenroto.core.entity.CourseEntity viewModelCourseGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItemViewModel2 viewModel = mViewModel;
        BindingCommand viewModelCommand = null;
        ObservableField<CourseEntity> viewModelCourse = null;
        CourseEntity viewModelCourseGet = null;
        List<CourseEntity.TeacherListDTO> viewModelCourseGetTeacherList = null;
        String viewModelCourseGetClassBeginTime = null;
        String viewModelCourseGetBuyNum = null;
        String viewModelCourseGetHour = null;
        String viewModelCourseGetClassEndTime = null;
        Double viewModelCourseGetPrice = null;
        String viewModelCourseGetName = null;
        int viewModelCourseGetTeacherListSize = 0;
        boolean viewModelCourseGetTeacherListSizeInt0 = false;
        boolean viewModelCourseGetTeacherListSizeInt1 = false;
        boolean viewModelCourseGetTeacherListSizeInt2 = false;
        boolean viewModelCourseGetTeacherListSizeInt3 = false;
        String viewModelCourseGetBuyNumText = null;
        String viewModelCourseGetTeacherListSizeText = null;
        String viewModelCourseGetHourText = null;
        String viewModelCourseGetPriceText = null;
        CourseEntity.TeacherListDTO viewModelCourseGetTeacherList0 = null;
        CourseEntity.TeacherListDTO viewModelCourseGetTeacherList1 = null;
        CourseEntity.TeacherListDTO viewModelCourseGetTeacherList2 = null;
        String viewModelCourseGetTeacherList0Avatar = null;
        String viewModelCourseGetTeacherList0Name = null;
        String viewModelCourseGetTeacherList1Avatar = null;
        String viewModelCourseGetTeacherList1Name = null;
        String viewModelCourseGetTeacherList2Avatar = null;
        String viewModelCourseGetTeacherList2Name = null;

        // The 0xf mask covers all four source bits, so every course value is recomputed whatever
        // started the pass; only the command read is narrowed to 0xc.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.command
                            viewModelCommand = viewModel.command;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
                }
                // Moves the slot 0 listener onto the current field, or onto nothing when it is
                // null, so a field from an earlier view model stops triggering rebinds.
                updateRegistration(0, viewModelCourse);

                if (viewModelCourse != null) {
                    // read viewModel.course.get()
                    viewModelCourseGet = viewModelCourse.get();
                }
                // Slot 1 follows whatever course the field now holds, so putting a new course into
                // the field moves the listener to the new entity.
                updateRegistration(1, viewModelCourseGet);

                // The getters run only when a course exists. From these values the sold line is
                // built as 已售： + buyNum + 人, and the hours line as formatClassTime(begin, end) + "
                // · " + hour + 课时.
                if (viewModelCourseGet != null) {
                    // read viewModel.course.get().teacherList
                    viewModelCourseGetTeacherList = viewModelCourseGet.getTeacherList();
                    // read viewModel.course.get().classBeginTime
                    viewModelCourseGetClassBeginTime = viewModelCourseGet.getClassBeginTime();
                    // read viewModel.course.get().buyNum
                    viewModelCourseGetBuyNum = viewModelCourseGet.getBuyNum();
                    // read viewModel.course.get().hour
                    viewModelCourseGetHour = viewModelCourseGet.getHour();
                    // read viewModel.course.get().classEndTime
                    viewModelCourseGetClassEndTime = viewModelCourseGet.getClassEndTime();
                    // read viewModel.course.get().price
                    viewModelCourseGetPrice = viewModelCourseGet.getPrice();
                    // read viewModel.course.get().name
                    viewModelCourseGetName = viewModelCourseGet.getName();
                }

                // A null course or a null teacher list leaves the size at 0, which makes all four
                // size checks false, so every teacher slot and the count label end up hidden.
                if (viewModelCourseGetTeacherList != null) {
                    // read viewModel.course.get().teacherList.size()
                    viewModelCourseGetTeacherListSize = viewModelCourseGetTeacherList.size();
                }
                // read (已售：) + (viewModel.course.get().buyNum)
                viewModelCourseGetBuyNumText = ("已售：") + (viewModelCourseGetBuyNum);
                // read TimeFormatUtils.formatClassTime(viewModel.course.get().classBeginTime, viewModel.course.get().classEndTime)
                viewModelCourseGetHourText = TimeFormatUtils.formatClassTime(viewModelCourseGetClassBeginTime, viewModelCourseGetClassEndTime);
                // read FormatUtils.changeF2Y(viewModel.course.get().price)
                viewModelCourseGetPriceText = FormatUtils.changeF2Y(viewModelCourseGetPrice);
                // read viewModel.course.get().teacherList.size() > 2
                viewModelCourseGetTeacherListSizeInt2 = (viewModelCourseGetTeacherListSize) > (2);
                // read (共) + (viewModel.course.get().teacherList.size())
                viewModelCourseGetTeacherListSizeText = ("共") + (viewModelCourseGetTeacherListSize);
                // read viewModel.course.get().teacherList.size() > 3
                viewModelCourseGetTeacherListSizeInt3 = (viewModelCourseGetTeacherListSize) > (3);
                // read viewModel.course.get().teacherList.size() > 0
                viewModelCourseGetTeacherListSizeInt0 = (viewModelCourseGetTeacherListSize) > (0);
                // read viewModel.course.get().teacherList.size() > 1
                viewModelCourseGetTeacherListSizeInt1 = (viewModelCourseGetTeacherListSize) > (1);
                // read ((已售：) + (viewModel.course.get().buyNum)) + (人)
                viewModelCourseGetBuyNumText = (viewModelCourseGetBuyNumText) + ("人");
                // read (class time) + ( · )
                viewModelCourseGetHourText = (viewModelCourseGetHourText) + (" · ");
                // Each size check adds two local bits: size > 2 adds 0x200 (third name) and 0x2000
                // (third avatar), or else 0x100 and 0x1000, and no later check reads those. The
                // next two blocks do the same for size > 0 (0x80, 0x800) and size > 1 (0x20,
                // 0x8000).
                if ((dirtyFlags & 0xfL) != 0) {
                    if(viewModelCourseGetTeacherListSizeInt2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if(viewModelCourseGetTeacherListSizeInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // For example, with two teachers the checks size > 0 and size > 1 are true and
                // size > 2 is false, so 0x80, 0x800, 0x20 and 0x8000 are set and only entries 0
                // and 1 are read from the list below.
                if ((dirtyFlags & 0xfL) != 0) {
                    if(viewModelCourseGetTeacherListSizeInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read ((共) + (viewModel.course.get().teacherList.size())) + (位)
                viewModelCourseGetTeacherListSizeText = (viewModelCourseGetTeacherListSizeText) + ("位");
                // read ((class time) + ( · ) + (viewModel.course.get().hour)) + (课时)
                viewModelCourseGetHourText = ((viewModelCourseGetHourText) + (viewModelCourseGetHour)) + ("课时");
        }
        // The mask 0x880 joins the first teacher's avatar and name bits, which are both set only
        // when size > 0, so index 0 is fetched only from a list that has it.
        if ((dirtyFlags & 0x880L) != 0) {
                if (viewModelCourseGetTeacherList != null) {
                    // read getFromList(viewModel.course.get().teacherList, 0)
                    viewModelCourseGetTeacherList0 = getFromList(viewModelCourseGetTeacherList, 0);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        if (viewModelCourseGetTeacherList0 != null) {
                            viewModelCourseGetTeacherList0Avatar = viewModelCourseGetTeacherList0.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        // The name is formatted even if the entry is null; in that case a null
                        // nickname is passed to FormatUtils.formatTeacherName.
                        viewModelCourseGetTeacherList0Name = FormatUtils.formatTeacherName(viewModelCourseGetTeacherList0 != null ? viewModelCourseGetTeacherList0.getNickName() : null);
                }
        }
        // The mask 0x8020 joins the second teacher's name and avatar bits, which come from the
        // size > 1 branch.
        if ((dirtyFlags & 0x8020L) != 0) {
                if (viewModelCourseGetTeacherList != null) {
                    // read getFromList(viewModel.course.get().teacherList, 1)
                    viewModelCourseGetTeacherList1 = getFromList(viewModelCourseGetTeacherList, 1);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        viewModelCourseGetTeacherList1Name = FormatUtils.formatTeacherName(viewModelCourseGetTeacherList1 != null ? viewModelCourseGetTeacherList1.getNickName() : null);
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (viewModelCourseGetTeacherList1 != null) {
                            viewModelCourseGetTeacherList1Avatar = viewModelCourseGetTeacherList1.getAvatar();
                        }
                }
        }
        // The mask 0x2200 joins the third teacher's name and avatar bits, which come from the size
        // > 2 branch.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (viewModelCourseGetTeacherList != null) {
                    // read getFromList(viewModel.course.get().teacherList, 2)
                    viewModelCourseGetTeacherList2 = getFromList(viewModelCourseGetTeacherList, 2);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        viewModelCourseGetTeacherList2Name = FormatUtils.formatTeacherName(viewModelCourseGetTeacherList2 != null ? viewModelCourseGetTeacherList2.getNickName() : null);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (viewModelCourseGetTeacherList2 != null) {
                            viewModelCourseGetTeacherList2Avatar = viewModelCourseGetTeacherList2.getAvatar();
                        }
                }
        }

        // Slots past the list size get an empty name and an empty avatar, so their labels do not
        // keep earlier text. With one teacher, slots 2 and 3 become "" while slot 1 keeps the
        // values read above.
        if ((dirtyFlags & 0xfL) != 0) {
                if(!viewModelCourseGetTeacherListSizeInt1) {
                        viewModelCourseGetTeacherList1Name = "";
                }
                if(!viewModelCourseGetTeacherListSizeInt0) {
                        viewModelCourseGetTeacherList0Avatar = "";
                }
                if(!viewModelCourseGetTeacherListSizeInt2) {
                        viewModelCourseGetTeacherList2Name = "";
                }
                if(!viewModelCourseGetTeacherListSizeInt0) {
                        viewModelCourseGetTeacherList0Name = "";
                }
                if(!viewModelCourseGetTeacherListSizeInt2) {
                        viewModelCourseGetTeacherList2Avatar = "";
                }
                if(!viewModelCourseGetTeacherListSizeInt1) {
                        viewModelCourseGetTeacherList1Avatar = "";
                }
        }
        else {
                // This branch runs only when no source bit is set, and views are written only
                // under 0xf, so these nulls never reach a view.
                viewModelCourseGetTeacherList2Name = null;
                viewModelCourseGetTeacherList0Avatar = null;
                viewModelCourseGetTeacherList2Avatar = null;
                viewModelCourseGetTeacherList1Name = null;
                viewModelCourseGetTeacherList1Avatar = null;
                viewModelCourseGetTeacherList0Name = null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
                // A change to the course alone leaves the existing click handler in place; a null
                // view model passes a null command.
                ViewAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
        }
        // Slots are shown for size > 0, > 1 and > 2, and the count label for size > 3. With three
        // teachers, all three slots show and the count stays hidden; with five, the three slots
        // show plus 共5位.
        if ((dirtyFlags & 0xfL) != 0) {
                this.nameText.setText(viewModelCourseGetName);
                this.hoursText.setText(viewModelCourseGetHourText);
                ViewAdapter.isVisible(this.teacher1Text, viewModelCourseGetTeacherListSizeInt0);
                this.teacher1Text.setText(viewModelCourseGetTeacherList0Name);
                TextViewBindings.setDrawableTop(this.teacher1Text, viewModelCourseGetTeacherList0Avatar, 0, 24.0F, 24.0F);
                ViewAdapter.isVisible(this.teacher2Text, viewModelCourseGetTeacherListSizeInt1);
                this.teacher2Text.setText(viewModelCourseGetTeacherList1Name);
                TextViewBindings.setDrawableTop(this.teacher2Text, viewModelCourseGetTeacherList1Avatar, 0, 24.0F, 24.0F);
                ViewAdapter.isVisible(this.teacher3Text, viewModelCourseGetTeacherListSizeInt2);
                this.teacher3Text.setText(viewModelCourseGetTeacherList2Name);
                TextViewBindings.setDrawableTop(this.teacher3Text, viewModelCourseGetTeacherList2Avatar, 0, 24.0F, 24.0F);
                ViewAdapter.isVisible(this.seatCountText, viewModelCourseGetTeacherListSizeInt3);
                this.seatCountText.setText(viewModelCourseGetTeacherListSizeText);
                this.priceText.setText(viewModelCourseGetPriceText);
                this.soldCountText.setText(viewModelCourseGetBuyNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
