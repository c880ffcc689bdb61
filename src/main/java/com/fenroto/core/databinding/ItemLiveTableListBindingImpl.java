package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.AppLiveCoursePageEntity;
import com.fenroto.core.entity.AppLiveCourseTeacherItemEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.TextViewBindings;
import unnamed.LiveTableItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.FormatUtils;
import unnamed.BR;

/**
 * Binds a LiveTableItemViewModel to a list row. The row has a title and a time, three teacher
 * slots (views 3 to 5), a count label (view 6) and a status icon with a join click (view 7). The
 * root view carries the detail click.
 */
public class ItemLiveTableListBindingImpl extends ItemLiveTableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private long mDirtyFlags = -1L;
    
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public ItemLiveTableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views, at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveTableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 watched observables, at local ids 0 to 5. Besides the fields, the page entity and the
        // first three teacher entities are each registered as observables.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask in executeBindings, so this single value refreshes
                // every view.
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LiveTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings. They
        // are not in flag order: statusIconRes is 3 and the third teacher is 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveField((ObservableField<AppLiveCoursePageEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveFieldTeachers0((AppLiveCourseTeacherItemEntity) object, fieldId);
            case 2 :
                return onChangeViewModelLiveFieldTeachers1((AppLiveCourseTeacherItemEntity) object, fieldId);
            case 3 :
                return onChangeViewModelStatusIconRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLiveFieldTeachers2((AppLiveCourseTeacherItemEntity) object, fieldId);
            case 5 :
                return onChangeViewModelLiveFieldGet((AppLiveCoursePageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveField(ObservableField<AppLiveCoursePageEntity> ViewModelLiveField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveFieldTeachers0(AppLiveCourseTeacherItemEntity ViewModelLiveFieldTeachers0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveFieldTeachers1(AppLiveCourseTeacherItemEntity ViewModelLiveFieldTeachers1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIconRes(ObservableInt ViewModelStatusIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveFieldTeachers2(AppLiveCourseTeacherItemEntity ViewModelLiveFieldTeachers2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveFieldGet(AppLiveCoursePageEntity ViewModelLiveFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveTableItemViewModel viewModel = mViewModel;
        // 0xf7 is every low bit except 0x8 (statusIconRes). A change to liveField, its value, any
        // of the first three teachers, the model or full invalidation reruns the whole liveField
        // chain.
        long dirtyFlagsLiveField = dirtyFlags & 0xf7L;
        int standposter = 0;
        BindingCommand viewModelMDetailCommand = null;
        BindingCommand viewModelMJoinCommand = null;
        ObservableField<AppLiveCoursePageEntity> viewModelLiveField = null;
        AppLiveCoursePageEntity viewModelLiveFieldGet = null;
        String viewModelLiveFieldCourseTitle = null;
        String viewModelLiveFieldDisplayTime = null;
        List<AppLiveCourseTeacherItemEntity> viewModelLiveFieldTeachers = null;
        AppLiveCourseTeacherItemEntity viewModelLiveFieldTeachers0 = null;
        String viewModelLiveFieldTeachers0TeacherPhoto = null;
        String viewModelLiveFieldTeachers0TeacherName = null;
        String viewModelTeachers0TeacherName = null;
        AppLiveCourseTeacherItemEntity viewModelLiveFieldTeachers1 = null;
        String viewModelLiveFieldTeachers1TeacherPhoto = null;
        String viewModelLiveFieldTeachers1TeacherName = null;
        String viewModelTeachers1TeacherName = null;
        AppLiveCourseTeacherItemEntity viewModelLiveFieldTeachers2 = null;
        String viewModelLiveFieldTeachers2TeacherPhoto = null;
        String viewModelLiveFieldTeachers2TeacherName = null;
        String viewModelTeachers2TeacherName = null;
        boolean viewModelLiveFieldTeachersNotNull = false;
        int viewModelLiveFieldGetTeachersSize = 0;
        String viewModelLiveFieldGetTeachersSizeFormatCountT = null;
        String viewModelLiveFieldGetTeachersSizeCountText = null;
        ObservableInt viewModelStatusIconRes = null;
        int viewModelStatusIconResGet = 0;

        if (dirtyFlagsLiveField != 0) {
            // Placeholder passed to setDrawableTop. It stays 0 when no liveField bit is dirty, but
            // every teacher-slot mask lies inside 0xf7, so a slot is never rebound with 0.
            standposter = R.drawable.standposter;
        }

        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain fields with no registration. They are reread only when the
            // model changes or on full invalidation (0xc0), so replacing a command on the same
            // model does not rebind the clicks.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.mDetailCommand
                viewModelMDetailCommand = viewModel.courseDetailCommand;
                // read viewModel.mJoinCommand
                viewModelMJoinCommand = viewModel.joinCommand;
            }
            if (dirtyFlagsLiveField != 0) {

                if (viewModel != null) {
                    // read viewModel.liveField
                    viewModelLiveField = viewModel.coursePage;
                }
                // Slot 0 follows the ObservableField itself, and slot 5 follows the entity it
                // currently holds. Setting a new entity moves the slot 5 listener to it.
                updateRegistration(0, viewModelLiveField);


                if (viewModelLiveField != null) {
                    // read viewModel.liveField.get()
                    viewModelLiveFieldGet = viewModelLiveField.get();
                }
                updateRegistration(5, viewModelLiveFieldGet);


                // Title and time are reread for 0xe1 (liveField, its value, the model, or full
                // invalidation), not when only a teacher entity changes.
                if ((dirtyFlags & 0xe1L) != 0 && viewModelLiveFieldGet != null) {
                    // read viewModel.liveField.get().courseTitle
                    viewModelLiveFieldCourseTitle = viewModelLiveFieldGet.getCourseTitle();
                    // read viewModel.liveField.get().displayTime
                    viewModelLiveFieldDisplayTime = viewModelLiveFieldGet.getDisplayTime();
                }
                // The teacher list is read whenever liveField is dirty, because each teacher block
                // and the count below depend on it.
                if (viewModelLiveFieldGet != null) {
                    // read viewModel.liveField.get().teachers
                    viewModelLiveFieldTeachers = viewModelLiveFieldGet.getTeachers();
                }

                if ((dirtyFlags & 0xe3L) != 0) {

                    if (viewModelLiveFieldTeachers != null) {
                        // read viewModel.liveField.get().teachers.get(0)
                        viewModelLiveFieldTeachers0 = getFromList(viewModelLiveFieldTeachers, 0);
                    }
                    // Each teacher entity gets its own slot, so a change to one teacher rebinds
                    // only that slot (0xe3, 0xe5 or 0xf1).
                    updateRegistration(1, viewModelLiveFieldTeachers0);


                    if (viewModelLiveFieldTeachers0 != null) {
                        // read viewModel.liveField.get().teachers.get(0).teacherPhoto
                        viewModelLiveFieldTeachers0TeacherPhoto = viewModelLiveFieldTeachers0.getTeacherPhoto();
                        // read viewModel.liveField.get().teachers.get(0).teacherName
                        viewModelLiveFieldTeachers0TeacherName = viewModelLiveFieldTeachers0.getTeacherName();
                    }
                    // formatTeacherName is called even when the slot is empty, and then it
                    // receives null.
                    viewModelTeachers0TeacherName = FormatUtils.formatTeacherName(viewModelLiveFieldTeachers0TeacherName);
                }
                if ((dirtyFlags & 0xe5L) != 0) {

                    if (viewModelLiveFieldTeachers != null) {
                        // read viewModel.liveField.get().teachers.get(1)
                        viewModelLiveFieldTeachers1 = getFromList(viewModelLiveFieldTeachers, 1);
                    }
                    updateRegistration(2, viewModelLiveFieldTeachers1);


                    if (viewModelLiveFieldTeachers1 != null) {
                        // read viewModel.liveField.get().teachers.get(1).teacherPhoto
                        viewModelLiveFieldTeachers1TeacherPhoto = viewModelLiveFieldTeachers1.getTeacherPhoto();
                        // read viewModel.liveField.get().teachers.get(1).teacherName
                        viewModelLiveFieldTeachers1TeacherName = viewModelLiveFieldTeachers1.getTeacherName();
                    }
                    viewModelTeachers1TeacherName = FormatUtils.formatTeacherName(viewModelLiveFieldTeachers1TeacherName);
                }
                if ((dirtyFlags & 0xe1L) != 0) {

                    // read (viewModel.liveField.get().teachers) != (null)
                    viewModelLiveFieldTeachersNotNull = (viewModelLiveFieldTeachers) != (null);
                    // The 0x200, 0x800, 0x2000 and 0x8000 bits mark the non-null branch. The size
                    // tests below are gated on them, so a null list leaves all four visibility
                    // flags false.
                    if (viewModelLiveFieldTeachersNotNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }

                    // The size stays 0 for a null list, yet the count text is still built. For
                    // example, a null list gives "共0位" and five teachers give "共5位".
                    if (viewModelLiveFieldTeachers != null) {
                        // read viewModel.liveField.get().teachers.size()
                        viewModelLiveFieldGetTeachersSize = viewModelLiveFieldTeachers.size();
                    }
                    // read "共"+viewModel.liveField.get().teachers.size()
                    viewModelLiveFieldGetTeachersSizeFormatCountT = "共" + viewModelLiveFieldGetTeachersSize;
                    // read "共"+viewModel.liveField.get().teachers.size()+"位"
                    viewModelLiveFieldGetTeachersSizeCountText = viewModelLiveFieldGetTeachersSizeFormatCountT + "位";
                }
                if ((dirtyFlags & 0xf1L) != 0) {

                    if (viewModelLiveFieldTeachers != null) {
                        // read viewModel.liveField.get().teachers.get(2)
                        viewModelLiveFieldTeachers2 = getFromList(viewModelLiveFieldTeachers, 2);
                    }
                    updateRegistration(4, viewModelLiveFieldTeachers2);


                    if (viewModelLiveFieldTeachers2 != null) {
                        // read viewModel.liveField.get().teachers.get(2).teacherName
                        viewModelLiveFieldTeachers2TeacherName = viewModelLiveFieldTeachers2.getTeacherName();
                        // read viewModel.liveField.get().teachers.get(2).teacherPhoto
                        viewModelLiveFieldTeachers2TeacherPhoto = viewModelLiveFieldTeachers2.getTeacherPhoto();
                    }
                    viewModelTeachers2TeacherName = FormatUtils.formatTeacherName(viewModelLiveFieldTeachers2TeacherName);
                }
            }
            // The status icon is reread for 0xc8: statusIconRes, the model, or full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusIconRes
                    viewModelStatusIconRes = viewModel.statusIcon;
                }
                updateRegistration(3, viewModelStatusIconRes);


                if (viewModelStatusIconRes != null) {
                    // read viewModel.statusIconRes.get()
                    viewModelStatusIconResGet = viewModelStatusIconRes.get();
                }
            }
        }
        // read viewModel.liveField.get().teachers.size() > 3
        boolean viewModelLiveFieldTeachersSizeInt3 = (dirtyFlags & 0x800L) != 0 && viewModelLiveFieldGetTeachersSize > 3;
        // read viewModel.liveField.get().teachers.size() > 2
        boolean viewModelLiveFieldTeachersSizeInt2 = (dirtyFlags & 0x2000L) != 0 && viewModelLiveFieldGetTeachersSize > 2;
        // read viewModel.liveField.get().teachers.size() > 1
        boolean viewModelLiveFieldTeachersSizeInt1 = (dirtyFlags & 0x8000L) != 0 && viewModelLiveFieldGetTeachersSize > 1;
        // read viewModel.liveField.get().teachers.size() > 0
        boolean viewModelLiveFieldTeachersSizeInt0 = (dirtyFlags & 0x200L) != 0 && viewModelLiveFieldGetTeachersSize > 0;
        // When the liveField chain was not re-derived, all four flags are forced to false. They
        // are only applied under 0xe1, which lies inside that chain, so those stale values never
        // reach a view.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (!viewModelLiveFieldTeachersNotNull) {
                viewModelLiveFieldTeachersSizeInt0 = false;
                viewModelLiveFieldTeachersSizeInt3 = false;
                viewModelLiveFieldTeachersSizeInt2 = false;
                viewModelLiveFieldTeachersSizeInt1 = false;
            }
        }
        else {
            viewModelLiveFieldTeachersSizeInt0 = false;
            viewModelLiveFieldTeachersSizeInt2 = false;
            viewModelLiveFieldTeachersSizeInt1 = false;
            viewModelLiveFieldTeachersSizeInt3 = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The root view runs the detail command and the status icon runs the join command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelMDetailCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelMJoinCommand, false);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView1.setText(viewModelLiveFieldCourseTitle);
            this.mboundView2.setText(viewModelLiveFieldDisplayTime);
            // The join icon has no word of its own: it is described by the live's status name.
            this.mboundView7.setContentDescription(viewModelLiveFieldGet == null ? null : viewModelLiveFieldGet.getStatusName());
            // Slot i is shown when the list has more than i teachers, and the count label only
            // when there are more than three. For example, 4 teachers show all three slots plus
            // "共4位", and 2 teachers show slots 0 and 1 only.
            ViewAdapter.isVisible(this.mboundView3, viewModelLiveFieldTeachersSizeInt0);
            ViewAdapter.isVisible(this.mboundView4, viewModelLiveFieldTeachersSizeInt1);
            ViewAdapter.isVisible(this.mboundView5, viewModelLiveFieldTeachersSizeInt2);
            ViewAdapter.isVisible(this.mboundView6, viewModelLiveFieldTeachersSizeInt3);
            // The count text is set even while its view is hidden.
            this.mboundView6.setText(viewModelLiveFieldGetTeachersSizeCountText);
        }
        if ((dirtyFlags & 0xe3L) != 0) {

            this.mboundView3.setText(viewModelTeachers0TeacherName);
            // Photos are drawn above the name at 24 by 24, with standposter as the placeholder. An
            // empty slot passes a null photo.
            TextViewBindings.setDrawableTop(this.mboundView3, viewModelLiveFieldTeachers0TeacherPhoto, standposter, 24.0F, 24.0F);
        }
        if ((dirtyFlags & 0xe5L) != 0) {

            this.mboundView4.setText(viewModelTeachers1TeacherName);
            TextViewBindings.setDrawableTop(this.mboundView4, viewModelLiveFieldTeachers1TeacherPhoto, standposter, 24.0F, 24.0F);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            this.mboundView5.setText(viewModelTeachers2TeacherName);
            TextViewBindings.setDrawableTop(this.mboundView5, viewModelLiveFieldTeachers2TeacherPhoto, standposter, 24.0F, 24.0F);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives 0 when the model or statusIconRes is missing.
            ImageBindingAdapters.srcResId(this.mboundView7, viewModelStatusIconResGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveField
        flag 1 (0x2L): viewModel.liveField.get().teachers.get(0)
        flag 2 (0x4L): viewModel.liveField.get().teachers.get(1)
        flag 3 (0x8L): viewModel.statusIconRes
        flag 4 (0x10L): viewModel.liveField.get().teachers.get(2)
        flag 5 (0x20L): viewModel.liveField.get()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L) / 9 (0x200L): teachers != null for teachers.size() > 0
        flag 10 (0x400L) / 11 (0x800L): teachers != null for teachers.size() > 3
        flag 12 (0x1000L) / 13 (0x2000L): teachers != null for teachers.size() > 2
        flag 14 (0x4000L) / 15 (0x8000L): teachers != null for teachers.size() > 1
    flag mapping end*/
}
