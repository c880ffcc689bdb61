/*
 * Drives the feature1 item from its Feature1ViewModel. It loads a circular image from the url of
 * the observed recommendField entity into the ImageView, and attaches the model's click command to
 * the root LinearLayout. A model assignment or a whole-object change to recommendField or its
 * entity ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the bits, re-points listener slots 0 and 1 at the current field and entity, and updates the
 * image and the click command according to their masks.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.Feature1ViewModel;
import unnamed.ImageBindingAdapters;

public class ItemPageFeature1BindingImpl extends ItemPageFeature1Binding  {

    /**
     * Null: the layout has no includes and no id-only views.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;


    /**
     * mapBindings returns 2 views: index 0 is the LinearLayout root and index 1 is the ImageView.
     */
    public ItemPageFeature1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageFeature1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots: 0 is the recommendField field and 1 is the entity it holds.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the mapping tags. setRootTag then stores this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass load the image and attach the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites earlier bits and is included in both output masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((Feature1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Feature1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xf and 0xc, so a new model refreshes the image and the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding about the new variable. requestRebind then schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendField((androidx.databinding.ObservableField<com.fenroto.core.entity.RecommendEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendFieldGet((com.fenroto.core.entity.RecommendEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendField(androidx.databinding.ObservableField<com.fenroto.core.entity.RecommendEntity> ViewModelRecommendField, int fieldId) {
        // Only BR._all, as sent by ObservableField.set, counts. Other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendFieldGet(com.fenroto.core.entity.RecommendEntity ViewModelRecommendFieldGet, int fieldId) {
        // A whole-entity change marks 0x2, so the url is read again and the image reloaded.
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
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelRecommendFieldGetUrl = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.RecommendEntity> viewModelRecommendField = null;
        com.fenroto.core.entity.RecommendEntity viewModelRecommendFieldGet = null;
        Feature1ViewModel viewModel = this.viewModel;

        // 0xf is any bit, so every change reloads the image. 0xc is viewModel|all, so the click
        // command is touched only when the model is set or after invalidateAll. For example,
        // recommendField.set(e) gives 0x1, which hits 0xf but not 0xc.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommendField
                    viewModelRecommendField = viewModel.recommendField;
                }
                // Re-points slot 0 at the current recommendField, or unregisters it when there is
                // none.
                updateRegistration(0, viewModelRecommendField);



                if (viewModelRecommendField != null) {
                    // read viewModel.recommendField.get()
                    viewModelRecommendFieldGet = viewModelRecommendField.get();
                }
                // Slot 1 follows whichever entity the field currently holds, so replacing the
                // entity moves the listener to it.
                updateRegistration(1, viewModelRecommendFieldGet);


                // The url stays null if the model, field or entity is missing.
                if (viewModelRecommendFieldGet != null) {
                    // read viewModel.recommendField.get().getUrl()
                    viewModelRecommendFieldGetUrl = viewModelRecommendFieldGet.getUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // clickCommand is read directly and has no listener.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }


            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The url is passed with a fixed drawable resource and fixed float arguments. The url
            // may be null, as noted above.
            ImageBindingAdapters.setCircleImageUri(this.mboundView1, viewModelRecommendFieldGetUrl, R.drawable.detail, 0.0F, 35.0F, 35.0F, 35.0F, 35.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendField
        flag 1 (0x2L): viewModel.recommendField.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
