/*
 * Keeps the views of the trial course detail layout in step with a TrialCourseDetailViewModel
 * through a 64-bit dirty mask. Setting the view model, or a change reported by one of five
 * observed values, sets a bit and requests a rebind. The five values are the course detail field,
 * the entity it holds, the lesson count text, the trial lesson list and the pager items.
 * executeBindings then takes and clears the mask under a lock, reads only the view model members
 * those bits cover, and pushes them into the views. Higher bits are set only inside
 * executeBindings to record which branch each teacher-list test took, so each teacher slot reads
 * only the list entry it will show.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel2;
import unnamed.FormatUtils;
import unnamed.PagerBindingAdapters;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;
import unnamed.TrialCourseLessonViewModel;

public class ActivityTrialCourseDetailBindingImpl extends ActivityTrialCourseDetailBinding {

    /**
     * No included layouts, so mapBindings has no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that take no expressions but are still handed
     * to the base class as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 and 15 come from this id table, while slots 12 and 13 (tab layout and view
        // pager) are found through binding tags; the private constructor casts all four by these
        // positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Lesson count text, rewritten when bit 0x4 (its observed field), 0x20 or 0x40 is set.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Price text, produced by FormatUtils.changeF2Y from the entity's price.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Sold count wrapped in fixed leading and trailing text.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Horizontal list of trial lessons; its layout manager is set only on a full rebind.
     */
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Row whose click runs the view model's openCourseCommand.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Course name placed inside fixed leading and trailing text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Course name as returned by the entity, without added text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Formatted class time, a separator, the hour count and a fixed suffix.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * First teacher slot: visibility, name and top avatar drawable all follow the
     * size-greater-than-0 test.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Second teacher slot, driven by the size-greater-than-1 test.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Third teacher slot, driven by the size-greater-than-2 test.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root once and fills a 16-slot array, indices 0 to 15, with the tagged
     * views and the two id-mapped views.
     */
    public ActivityTrialCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTrialCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots match the ids 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[15]
            , (CustomGSYVideoPlayer) bindings[14]
            , (TabLayout) bindings[12]
            , (ViewPager) bindings[13]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to locate that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone is enough because each view-model mask
                // tested in executeBindings (0x63, 0x68, 0x60, 0x64, 0x70) includes it, and it
                // also triggers the one-time layout manager and tab setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is between a requestRebind and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of another type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrialCourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread every view model member; the listeners on the
            // old view model's observables are swapped in that pass by updateRegistration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local id given to updateRegistration: 0 course detail
        // field, 1 its entity, 2 lesson count text, 3 trial lessons, 4 pager items; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseDetailField((ObservableField<CourseDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseDetailFieldGet((CourseDetailEntity) object, fieldId);
            case 2 :
                return onChangeViewModelTrySeeTipField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrialLessonList((ObservableList<TrialCourseLessonViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailField(ObservableField<CourseDetailEntity> ViewModelCourseDetailField, int fieldId) {
        // Each handler marks its bit only for BR._all; a notification naming a single property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailFieldGet(CourseDetailEntity ViewModelCourseDetailFieldGet, int fieldId) {
        // The entity is itself observed, so it has to report whole-object changes for the name,
        // price, teachers and hours to be redrawn; bit 0x2 falls inside mask 0x63.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrySeeTipField(ObservableField<String> ViewModelTrySeeTipField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrialLessonList(ObservableList<TrialCourseLessonViewModel> ViewModelTrialLessonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel2> ViewModelObservableList, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing the mask under the lock lets changes that arrive mid-pass set
        // fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same view model even if setViewModel runs
        // meanwhile.
        TrialCourseDetailViewModel viewModel = mViewModel;
        int drawableMy1 = 0;
        ObservableField<CourseDetailEntity> viewModelCourseDetailField = null;
        CourseDetailEntity viewModelCourseDetailFieldGet = null;
        String viewModelCourseDetailName = null;
        String viewModelCourseDetailClassBeginTime = null;
        String viewModelCourseDetailClassEndTime = null;
        String viewModelCourseDetailBuyNum = null;
        Double viewModelCourseDetailPrice = null;
        String viewModelCourseDetailHour = null;
        List<CourseDetailEntity.TeacherListDTO> viewModelCourseDetailTeacherList = null;
        boolean viewModelCourseDetailTeacherListNotNull = false;
        boolean viewModelCourseDetailHourIsNull = false;
        String viewModelCourseDetailNameText = null;
        String viewModelCourseDetailBuyNumText = null;
        String viewModelCourseDetailPriceText = null;
        String viewModelCourseDetailClassTimeText = null;
        String viewModelCourseDetailClassHourText = null;
        ItemBinding<TrialCourseLessonViewModel> viewModelLessonItemBinding = null;
        ObservableList<TrialCourseLessonViewModel> viewModelTrialLessons = null;
        BindingCommand viewModelOpenCourseCommand = null;
        ObservableField<String> viewModelLessonCountText = null;
        String viewModelLessonCountTextGet = null;
        ItemBinding<ItemViewModel2> viewModelPageItemBinding = null;
        BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
        ObservableList<ItemViewModel2> viewModelPageItems = null;
        boolean teacherListSizeGreaterThan0 = false;
        boolean teacherListSizeGreaterThan1 = false;
        boolean teacherListSizeGreaterThan2 = false;
        String teacher0NickName = null;
        String teacher0Avatar = null;
        String teacher1NickName = null;
        String teacher1Avatar = null;
        String teacher2NickName = null;
        String teacher2Avatar = null;

        // Mask 0x63 is course detail field (0x1), entity (0x2), view model (0x20) or full rebind
        // (0x40); all entity-derived text and the teacher slots depend on it.
        if ((dirtyFlags & 0x63L) != 0) {
            drawableMy1 = R.drawable.my1;
        }

        // 0x7f covers bits 0 to 6, so this block runs for any change that needs the view model.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x63L) != 0) {
                // read viewModel.courseDetail
                viewModelCourseDetailField = viewModel != null ? viewModel.courseDetail : null;
                // Re-registering on each pass moves the listener to whichever field the view model
                // now holds; with a null view model slot 0 is unregistered.
                updateRegistration(0, viewModelCourseDetailField);
                if (viewModelCourseDetailField != null) {
                    // read viewModel.courseDetail.get()
                    viewModelCourseDetailFieldGet = viewModelCourseDetailField.get();
                }
                // Registering the entity as well means a change inside the current entity is
                // redrawn without the field being set again; a null entity clears slot 1.
                updateRegistration(1, viewModelCourseDetailFieldGet);

                if (viewModelCourseDetailFieldGet != null) {
                    viewModelCourseDetailName = viewModelCourseDetailFieldGet.getName();
                    viewModelCourseDetailClassEndTime = viewModelCourseDetailFieldGet.getClassEndTime();
                    viewModelCourseDetailTeacherList = viewModelCourseDetailFieldGet.getTeacherList();
                    viewModelCourseDetailBuyNum = viewModelCourseDetailFieldGet.getBuyNum();
                    viewModelCourseDetailPrice = viewModelCourseDetailFieldGet.getPrice();
                    viewModelCourseDetailClassBeginTime = viewModelCourseDetailFieldGet.getClassBeginTime();
                    viewModelCourseDetailHour = viewModelCourseDetailFieldGet.getHour();
                }

                viewModelCourseDetailNameText = "本试听课程选自「" + viewModelCourseDetailName + "」";
                viewModelCourseDetailTeacherListNotNull = viewModelCourseDetailTeacherList != null;
                viewModelCourseDetailBuyNumText = "已售：" + viewModelCourseDetailBuyNum + "人";
                viewModelCourseDetailPriceText = FormatUtils.changeF2Y(viewModelCourseDetailPrice);
                viewModelCourseDetailClassTimeText = TimeFormatUtils.formatClassTime(viewModelCourseDetailClassBeginTime, viewModelCourseDetailClassEndTime) + " · ";
                viewModelCourseDetailHourIsNull = viewModelCourseDetailHour == null;

                // When the list exists, 0x400, 0x1000 and 0x400000 are set together, which lets
                // the size be read below and each of the three size tests run; otherwise only the
                // false-branch bits are set.
                if (viewModelCourseDetailTeacherListNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }

                if (viewModelCourseDetailHourIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x68 adds the trial lesson list (0x8) to the view model and full-rebind bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.lessonItemBinding
                        viewModelLessonItemBinding = viewModel.lessonItemBinding;
                        // read viewModel.trialLessons
                        viewModelTrialLessons = viewModel.trialLessons;
                    }
                    // Registered even when null, so a replaced or dropped list stops reporting to
                    // this binding.
                    updateRegistration(3, viewModelTrialLessons);

            }
            // The command is not observed, so only a new view model or a full rebind rereads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.openCourseCommand
                        viewModelOpenCourseCommand = viewModel.openCourseCommand;
                    }
            }
            // 0x64 adds the lesson count field (0x4).
            if ((dirtyFlags & 0x64L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.lessonCountText
                        viewModelLessonCountText = viewModel.lessonCountText;
                    }
                    updateRegistration(2, viewModelLessonCountText);

                    if(viewModelLessonCountText != null) {
                        // read viewModel.lessonCountText.get()
                        viewModelLessonCountTextGet = viewModelLessonCountText.get();
                    }
            }
            // 0x70 adds the pager items list (0x10); the item binding and adapter are read
            // alongside it but not observed.
            if ((dirtyFlags & 0x70L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.pageItemBinding
                        viewModelPageItemBinding = viewModel.pageItemBinding;
                        // read viewModel.pagerAdapter
                        viewModelPagerAdapter = viewModel.pagerAdapter;
                        // read viewModel.pageItems
                        viewModelPageItems = viewModel.pageItems;
                    }
                    updateRegistration(4, viewModelPageItems);

            }
        }

        // Example: a list of two teachers gives size 2, so the greater-than-0 and greater-than-1
        // tests are true and greater-than-2 is false; a null list never reaches this block.
        if ((dirtyFlags & 0x401400L) != 0) {
            // read viewModel.courseDetail.get().teacherList.size()
            int teacherListSize = viewModelCourseDetailTeacherList != null ? viewModelCourseDetailTeacherList.size() : 0;
            teacherListSizeGreaterThan2 = (dirtyFlags & 0x1000L) != 0 && teacherListSize > 2;
            teacherListSizeGreaterThan1 = (dirtyFlags & 0x400L) != 0 && teacherListSize > 1;
            teacherListSizeGreaterThan0 = (dirtyFlags & 0x400000L) != 0 && teacherListSize > 0;
        }

        if ((dirtyFlags & 0x63L) != 0) {
            // A null hour is shown as "0", giving the class time, the separator, "0" and the fixed
            // suffix.
            if (viewModelCourseDetailHourIsNull) {
                viewModelCourseDetailHour = "0";
            }
            viewModelCourseDetailClassHourText = viewModelCourseDetailClassTimeText + viewModelCourseDetailHour + "课时";
        }

        if ((dirtyFlags & 0x63L) != 0) {
            // without a teacher list no teacher is shown
            if (!viewModelCourseDetailTeacherListNotNull) {
                teacherListSizeGreaterThan1 = false;
                teacherListSizeGreaterThan2 = false;
                teacherListSizeGreaterThan0 = false;
            }

            // Each size result selects a name bit and an avatar bit for its slot, and only the
            // true-branch bits let the matching list entry be read below.
            if (teacherListSizeGreaterThan1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
            }

            if (teacherListSizeGreaterThan2) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }

            if (teacherListSizeGreaterThan0) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            // Without an entity-level change the slot booleans stay false; they are used only in
            // blocks guarded by 0x63, so the teacher views are left as they were.
            teacherListSizeGreaterThan1 = false;
            teacherListSizeGreaterThan2 = false;
            teacherListSizeGreaterThan0 = false;
        }

        // getFromList returns null for an index past the end of the list, so a short list yields
        // null instead of throwing; with two teachers this block is skipped because neither
        // 0x40000 nor 0x100000 is set.
        if ((dirtyFlags & 0x140000L) != 0) {
            // read viewModel.courseDetail.get().teacherList.get(2)
            CourseDetailEntity.TeacherListDTO teacher2 = viewModelCourseDetailTeacherList != null ? getFromList(viewModelCourseDetailTeacherList, 2) : null;
            if ((dirtyFlags & 0x100000L) != 0) {
                teacher2NickName = FormatUtils.formatTeacherName(teacher2 != null ? teacher2.getNickName() : null);
            }
            if ((dirtyFlags & 0x40000L) != 0 && teacher2 != null) {
                teacher2Avatar = teacher2.getAvatar();
            }
        }
        if ((dirtyFlags & 0x1000100L) != 0) {
            // read viewModel.courseDetail.get().teacherList.get(1)
            CourseDetailEntity.TeacherListDTO teacher1 = viewModelCourseDetailTeacherList != null ? getFromList(viewModelCourseDetailTeacherList, 1) : null;
            if ((dirtyFlags & 0x1000000L) != 0 && teacher1 != null) {
                teacher1Avatar = teacher1.getAvatar();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                teacher1NickName = FormatUtils.formatTeacherName(teacher1 != null ? teacher1.getNickName() : null);
            }
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            // read viewModel.courseDetail.get().teacherList.get(0)
            CourseDetailEntity.TeacherListDTO teacher0 = viewModelCourseDetailTeacherList != null ? getFromList(viewModelCourseDetailTeacherList, 0) : null;
            if ((dirtyFlags & 0x4000000L) != 0 && teacher0 != null) {
                teacher0Avatar = teacher0.getAvatar();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                teacher0NickName = FormatUtils.formatTeacherName(teacher0 != null ? teacher0.getNickName() : null);
            }
        }

        if ((dirtyFlags & 0x63L) != 0) {
            // Slots beyond the list length get empty name and avatar strings, which clears what a
            // longer earlier list left in those views.
            if (!teacherListSizeGreaterThan1) {
                teacher1NickName = "";
            }
            if (!teacherListSizeGreaterThan0) {
                teacher0NickName = "";
            }
            if (!teacherListSizeGreaterThan2) {
                teacher2Avatar = "";
            }
            if (!teacherListSizeGreaterThan2) {
                teacher2NickName = "";
            }
            if (!teacherListSizeGreaterThan1) {
                teacher1Avatar = "";
            }
            if (!teacherListSizeGreaterThan0) {
                teacher0Avatar = "";
            }
        }
        else {
            // Outside 0x63 these values go unused, since the teacher views are written only under
            // that mask.
            teacher2Avatar = null;
            teacher1NickName = null;
            teacher0Avatar = null;
            teacher2NickName = null;
            teacher0NickName = null;
            teacher1Avatar = null;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLessonCountTextGet);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.mboundView10.setText(viewModelCourseDetailPriceText);
            this.mboundView11.setText(viewModelCourseDetailBuyNumText);
            this.mboundView4.setText(viewModelCourseDetailNameText);
            this.mboundView5.setText(viewModelCourseDetailName);
            this.mboundView6.setText(viewModelCourseDetailClassHourText);
            // Visibility follows the same size test that blanks the text, so a missing teacher's
            // slot is both hidden and emptied.
            ViewAdapter.isVisible(this.mboundView7, teacherListSizeGreaterThan0);
            this.mboundView7.setText(teacher0NickName);
            // Passes the avatar string, the my1 drawable resource and two 24.0f values to
            // TextViewBindings.setDrawableTop; hidden slots pass an empty string.
            TextViewBindings.setDrawableTop(this.mboundView7, teacher0Avatar, drawableMy1, 24.0f, 24.0f);
            ViewAdapter.isVisible(this.mboundView8, teacherListSizeGreaterThan1);
            this.mboundView8.setText(teacher1NickName);
            TextViewBindings.setDrawableTop(this.mboundView8, teacher1Avatar, drawableMy1, 24.0f, 24.0f);
            ViewAdapter.isVisible(this.mboundView9, teacherListSizeGreaterThan2);
            this.mboundView9.setText(teacher2NickName);
            TextViewBindings.setDrawableTop(this.mboundView9, teacher2Avatar, drawableMy1, 24.0f, 24.0f);
        }
        // Bit 0x40 is set only by invalidateAll, so the horizontal layout manager and the tab
        // tooltip call run on the first bind and on each full invalidate, not on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {

            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands the lesson list and its item binding to the binding-collection adapter; the
            // four trailing nulls pass no extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelLessonItemBinding, viewModelTrialLessons, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Wires the row's click to openCourseCommand; a new command is bound only when the
            // view model changes or on a full rebind.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOpenCourseCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Binds the pager items through the view model's own pager adapter and item binding;
            // the trailing null passes no page titles.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelPageItemBinding, viewModelPageItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseDetail
        flag 1 (0x2L): viewModel.courseDetail.get()
        flag 2 (0x4L): viewModel.lessonCountText
        flag 3 (0x8L): viewModel.trialLessons
        flag 4 (0x10L): viewModel.pageItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L) / flag 8 (0x100L): teacherList.size() > 1 false / true
        flag 9 (0x200L) / flag 10 (0x400L): teacherList != null false / true
        flag 11 (0x800L) / flag 12 (0x1000L): teacherList != null false / true
        flag 13 (0x2000L) / flag 14 (0x4000L): teacherList.size() > 0 false / true
        flag 15 (0x8000L) / flag 16 (0x10000L): hour == null false / true
        flag 17 (0x20000L) / flag 18 (0x40000L): teacherList.size() > 2 false / true
        flag 19 (0x80000L) / flag 20 (0x100000L): teacherList.size() > 2 false / true
        flag 21 (0x200000L) / flag 22 (0x400000L): teacherList != null false / true
        flag 23 (0x800000L) / flag 24 (0x1000000L): teacherList.size() > 1 false / true
        flag 25 (0x2000000L) / flag 26 (0x4000000L): teacherList.size() > 0 false / true
    flag mapping end*/
}
