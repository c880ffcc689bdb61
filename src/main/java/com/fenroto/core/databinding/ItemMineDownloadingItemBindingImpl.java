/*
 * Keeps one downloading-list row in step with its ItemMineDownloadingItemViewModel: a course
 * picture, a "个内容" count, the course name, a "1/N" label, speed and size texts, and a progress
 * bar. Observable changes and setViewModel set bits in mDirtyFlags, and requestRebind schedules a
 * pass. executeBindings then takes and clears those bits under the object lock, reads only the
 * groups whose bits are set, and writes them to their views. invalidateAll sets a bit that every
 * group's mask includes, so the first pass after construction fills every view.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;
import com.fenroto.core.entity.database.CourseContentEntity;
import com.fenroto.core.entity.database.CourseDetialEntity;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.ItemMineDownloadingItemViewModel;

/**
 * Binds the views of ItemMineDownloadingItemBinding. The TextView at binding index 4 is held by
 * the superclass as textView, and the other seven views are kept in mboundView fields named by
 * their index.
 */
public class ItemMineDownloadingItemBindingImpl extends ItemMineDownloadingItemBinding {

    /**
     * Both this and sViewsWithIds stay null in the static block, so mapBindings gets no included
     * layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * Bit map: 0x1 progressField, 0x2 speedField, 0x4 sizeField, 0x8 courseDetialField, 0x10 the
     * CourseDetialEntity that field holds, 0x20 the viewModel variable, 0x40 full invalidation. It
     * starts as -1L (all bits set), and the constructor's invalidateAll narrows it to 0x40. Every
     * write shown here happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and collects the eight bound views into an array indexed 0 to 7,
     * which the private constructor then casts field by field.
     */
    public ItemMineDownloadingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMineDownloadingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        // bindings[4] goes up to the superclass as textView.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because each mask in executeBindings
            // (0x61, 0x62, 0x64, 0x78) contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemMineDownloadingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMineDownloadingItemViewModel ViewModel) {
        // Bit 0x20 is in all four masks, so a new model, or null, refreshes every view. With null,
        // every value falls back to null or 0; for example, progress becomes 0 and the label
        // becomes "1/0".
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressField((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCourseDetialField((androidx.databinding.ObservableField<CourseDetialEntity>) object, fieldId);
            case 4:
                return onChangeViewModelCourseDetialFieldGet((CourseDetialEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressField(androidx.databinding.ObservableInt ViewModelProgressField, int fieldId) {
        // Only notifications whose fieldId equals BR._all mark the bit. Any other id returns false
        // and leaves the flags unchanged. The four handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialField(androidx.databinding.ObservableField<CourseDetialEntity> ViewModelCourseDetialField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldGet(CourseDetialEntity ViewModelCourseDetialFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 shares mask 0x78 with 0x8. A change inside the entity therefore re-reads
                // the picture, name and list exactly as replacing the entity does.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes arriving while views are being written
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseDetialFieldGetMainPic = null;
        java.lang.String viewModelSpeedFieldGet = null;
        java.lang.String textView2 = null;
        unnamed.ItemMineDownloadingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSizeFieldGet = null;
        java.lang.String viewModelCourseDetialFieldGetCourseName = null;
        java.util.List<CourseContentEntity> viewModelCourseDetialFieldGetCourseList = null;
        int viewModelCourseDetialFieldGetCourseListSize = 0;
        int viewModelProgressFieldGet = 0;
        androidx.databinding.ObservableInt viewModelProgressField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeField = null;
        CourseDetialEntity viewModelCourseDetialFieldGet = null;
        androidx.databinding.ObservableField<CourseDetialEntity> viewModelCourseDetialField = null;
        java.lang.String boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize = null;
        java.lang.String boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize1Str = null;
        // Mask 0x78 is the same one that guards the only use of intFlag1 below, so
        // setCircleImageUri always receives R.drawable.detail.
        int intFlag1 = ((dirtyFlags & 0x78L) != 0) ? R.drawable.detail : 0;

        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read ViewModel.progress
                viewModelProgressField = viewModel.progressField;
            }
            // Moves the slot 0 listener to the current progressField, or drops it when that field
            // is null. This runs each time the group runs, so a swapped view model's field is the
            // one watched.
            updateRegistration(0, viewModelProgressField);


            if (viewModelProgressField != null) {
                // read ViewModel.progress.get()
                viewModelProgressFieldGet = viewModelProgressField.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
                // read ViewModel.speed
                viewModelSpeedField = viewModel.speedField;
            }
            updateRegistration(1, viewModelSpeedField);


            if (viewModelSpeedField != null) {
                // read ViewModel.speed.get()
                viewModelSpeedFieldGet = viewModelSpeedField.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read ViewModel.size
                viewModelSizeField = viewModel.sizeField;
            }
            updateRegistration(2, viewModelSizeField);


            if (viewModelSizeField != null) {
                // read ViewModel.size.get()
                viewModelSizeFieldGet = viewModelSizeField.get();
            }
        }
        if ((dirtyFlags & 0x78L) != 0) {

            if (viewModel != null) {
                // read ViewModel.courseDetial
                viewModelCourseDetialField = viewModel.courseDetialField;
            }
            updateRegistration(3, viewModelCourseDetialField);


            if (viewModelCourseDetialField != null) {
                // read ViewModel.courseDetial.get()
                viewModelCourseDetialFieldGet = viewModelCourseDetialField.get();
            }
            // Slot 4 watches the entity itself, not just the field holding it. When the field is
            // given a new entity, the listener moves to that entity here.
            updateRegistration(4, viewModelCourseDetialFieldGet);


            if (viewModelCourseDetialFieldGet != null) {
                // read ViewModel.courseDetial.get().getMainPic()
                viewModelCourseDetialFieldGetMainPic = viewModelCourseDetialFieldGet.getMainPic();
                // read ViewModel.courseDetial.get().getCourseName()
                viewModelCourseDetialFieldGetCourseName = viewModelCourseDetialFieldGet.getCourseName();
                // read ViewModel.courseDetial.get().getCourseList()
                viewModelCourseDetialFieldGetCourseList = viewModelCourseDetialFieldGet.getCourseList();
            }


            // A null entity or a null course list leaves the size at 0.
            if (viewModelCourseDetialFieldGetCourseList != null) {
                // read ViewModel.courseDetial.get().getCourseList().size()
                viewModelCourseDetialFieldGetCourseListSize = viewModelCourseDetialFieldGetCourseList.size();
            }

            // Worked example: a list of 3 gives "3", so textView shows "1/3" and mboundView2 shows
            // "3个内容". With no entity, both texts use 0.
            boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize = java.lang.String.valueOf(viewModelCourseDetialFieldGetCourseListSize);


            textView2 = new java.lang.StringBuilder().append("1/").append(boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize).toString();


            boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize1Str = new java.lang.StringBuilder().append(boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize).append("个内容").toString();
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // Picture, count, name and the 1/N label share one mask, so they always change
                // together. The main picture goes to ImageBindingAdapters.setCircleImageUri with
                // intFlag1 and fixed float arguments.
                ImageBindingAdapters.setCircleImageUri(this.mboundView1, viewModelCourseDetialFieldGetMainPic, intFlag1, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                this.mboundView2.setText(boxStringJavaLangStringViewModelCourseDetialFieldGetCourseListSize1Str);
                this.mboundView3.setText(viewModelCourseDetialFieldGetCourseName);
                this.textView.setText(textView2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setText(viewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView6.setText(viewModelSizeFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives 0 when the view model or its progressField is null.
            this.mboundView7.setProgress(viewModelProgressFieldGet);
        }
    }
}
