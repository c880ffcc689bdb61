/*
 * Binds one trial course tile. The cover image and title come from viewModel.trialCourse, an
 * ObservableField of TrialCourseMaterialEntity, and a click on the root runs
 * viewModel.clickCommand. setViewModel, invalidateAll and the two change callbacks set dirty bits.
 * executeBindings reads and clears those bits atomically, then walks viewModel → trialCourse →
 * get() with null checks. Image and title are rewritten on any dirty bit, while the click handler
 * is reinstalled only when the view model changes or everything is invalidated. Listeners on the
 * field (slot 0) and the entity (slot 1) are renewed on each pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.TrialCourseViewModel;

public class ItemPageTrialCourseItemBindingImpl extends ItemPageTrialCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 is the ObservableField, bit 1 the entity, bit 2 the view model and bit 3 a full
     * invalidation. The initial -1 is replaced by 8 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept privately here, because the base class exposes no view references for this layout.
     */
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;

    public ItemPageTrialCourseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the cover image and 2 the
        // title text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemPageTrialCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: one for the ObservableField and one for the entity it holds.
        super(bindingComponent, root, 2
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
            setViewModel((TrialCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting a view model gives mask 0x4. This passes both the 0xc test and the
            // 0xf test in executeBindings, so the click handler, image and title are all
            // refreshed.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField and slot 1 the entity, matching the updateRegistration
        // calls in executeBindings. Only BR._all marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityField((androidx.databinding.ObservableField<com.fenroto.core.entity.TrialCourseMaterialEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityFieldGet((com.fenroto.core.entity.TrialCourseMaterialEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityField(androidx.databinding.ObservableField<com.fenroto.core.entity.TrialCourseMaterialEntity> ViewModelEntityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityFieldGet(com.fenroto.core.entity.TrialCourseMaterialEntity ViewModelEntityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask together means a change arriving mid-pass sets bits for
            // the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.entity.TrialCourseMaterialEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.TrialCourseMaterialEntity> viewModelEntityField = null;
        int viewModelEntityCoverDefaultImageId = 0;
        unnamed.TrialCourseViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityFieldGetUrl = null;
        java.lang.String viewModelEntityFieldGetIconName = null;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Both trialCourse and clickCommand are read inside the 0xf block. Every mask that
                // passes the narrower 0xc test also passes 0xf, so the command is always loaded
                // before it is used.
                if (viewModel != null) {
                    // read viewModel.trialCourse
                    viewModelEntityField = viewModel.trialCourse;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // A null field still goes through registration, removing the listener from any
                // previous field.
                updateRegistration(0, viewModelEntityField);
                // The default image resource is a constant rather than a value read from the
                // entity. It is passed as the third argument to the image adapter.
                viewModelEntityCoverDefaultImageId = R.drawable.detail;


                if (viewModelEntityField != null) {
                    // read viewModel.trialCourse.get()
                    viewModelEntityGet = viewModelEntityField.get();
                }
                updateRegistration(1, viewModelEntityGet);


                // With no entity, url and iconName stay null, so the title is cleared and the
                // image adapter receives a null URL.
                if (viewModelEntityGet != null) {
                    // read viewModel.trialCourse.get().url
                    viewModelEntityFieldGetUrl = viewModelEntityGet.getUrl();
                    // read viewModel.trialCourse.get().iconName
                    viewModelEntityFieldGetIconName = viewModelEntityGet.getIconName();
                }
        }
        // Example: a trialCourse change gives mask 0x1 and an entity change gives 0x2. Neither
        // intersects 0xc, so the click handler stays as it is while the image and title are
        // rebound.
        if ((dirtyFlags & 0xcL) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            unnamed.ImageBindingAdapters.setCircleImageUri(this.coverImage, viewModelEntityFieldGetUrl, viewModelEntityCoverDefaultImageId, 0.0f, 10.0f, 10.0f, 10.0f, 10.0f);
            // The binding-library text adapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityFieldGetIconName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.trialCourse
        flag 1 (0x2L): viewModel.trialCourse.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
