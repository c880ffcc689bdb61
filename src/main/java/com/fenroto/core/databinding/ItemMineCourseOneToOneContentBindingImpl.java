/*
 * Renders a MineCourseOneToOneItemViewModel into a lesson row with three parts. A container runs
 * playCommand when tapped. A title shows the name of the current CourseContentTreeEntity. A button
 * takes its visibility, enabled state, text and tap from buttonVisible, buttonEnabled, buttonText
 * and primaryCommand. Five observables are subscribed under local ids 0 to 4, and onFieldChange
 * turns a change in slot n into dirty bit 1 << n. executeBindings ignores which bits are set: any
 * pending bit makes it reread every value and rewrite every view.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.MineCourseOneToOneItemViewModel;

/**
 * Binds a lesson row of a 1-v-1 course: the title (a tap plays it) and the confirm/evaluate button.
 * Bits: 0x1 courseContent, 0x2 its entity, 0x4 buttonVisible, 0x8 buttonEnabled, 0x10 buttonText,
 * 0x20 viewModel, 0x40 invalidateAll.
 */
public class ItemMineCourseOneToOneContentBindingImpl extends ItemMineCourseOneToOneContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMineCourseOneToOneContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the root, the container, the title and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineCourseOneToOneContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local slots. The title TextView and container LinearLayout are handed to
        // the superclass constructor, and later lines reach them as titleView and container.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is covered by the 0x7f mask, so the first pass fills the whole row.
                mDirtyFlags = 0x40L;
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
            setViewModel((MineCourseOneToOneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineCourseOneToOneItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 causes the same full refresh as any other bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores slot ids outside 0..4 and notifications for a single property rather than
        // BR._all, returning false so no rebind is requested.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: buttonEnabled is registered in slot 3, so its change sets 1L << 3 = 0x8.
            // This bit map holds only while the updateRegistration slot numbers stay 0 to 4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CourseContentTreeEntity> viewModelCourseContent = null;
        CourseContentTreeEntity viewModelCourseContentGet = null;
        ObservableBoolean viewModelButtonVisible = null;
        ObservableBoolean viewModelButtonEnabled = null;
        ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelCourseContentGetName = null;
        java.lang.String viewModelButtonTextGet = null;
        boolean viewModelButtonVisibleGet = false;
        boolean viewModelButtonEnabledGet = false;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelPrimaryCommand = null;
        MineCourseOneToOneItemViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits, so this branch runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
                // With a null view model every observable stays null. All five slots then hold no
                // subscription, both texts become null, both booleans read false and both commands
                // are null.
                if (viewModel != null) {
                    // read viewModel.courseContent, buttonVisible, buttonEnabled, buttonText and the commands
                    viewModelCourseContent = viewModel.courseContent;
                    viewModelButtonVisible = viewModel.buttonVisible;
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                    viewModelButtonText = viewModel.buttonText;
                    viewModelPlayCommand = viewModel.playCommand;
                    viewModelPrimaryCommand = viewModel.primaryCommand;
                }
                updateRegistration(0, viewModelCourseContent);
                if (viewModelCourseContent != null) {
                    // read viewModel.courseContent.get()
                    viewModelCourseContentGet = viewModelCourseContent.get();
                }
                // The entity read out of courseContent is watched in its own slot 1. A change
                // reported by the entity therefore refreshes the title, separately from a new
                // entity being set into courseContent (slot 0).
                updateRegistration(1, viewModelCourseContentGet);
                if (viewModelCourseContentGet != null) {
                    // read viewModel.courseContent.get().name
                    viewModelCourseContentGetName = viewModelCourseContentGet.getName();
                }
                updateRegistration(2, viewModelButtonVisible);
                if (viewModelButtonVisible != null) {
                    viewModelButtonVisibleGet = viewModelButtonVisible.get();
                }
                updateRegistration(3, viewModelButtonEnabled);
                if (viewModelButtonEnabled != null) {
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
                updateRegistration(4, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        // Example: a change to buttonText alone (0x10) still reapplies both click commands, the
        // title, visibility and enabled state before setting the new button text.
        if ((dirtyFlags & 0x7fL) != 0) {
            ViewAdapter.onClickCommand(this.container, viewModelPlayCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCourseContentGetName);
            // The button's visibility goes through the framework's ViewAdapter.isVisible with the
            // buttonVisible value, which is false when the field or the view model is missing.
            ViewAdapter.isVisible(this.mboundView3, viewModelButtonVisibleGet);
            this.mboundView3.setEnabled(viewModelButtonEnabledGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonTextGet);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelPrimaryCommand, false);
        }
    }
    /**
     * Starts fully set. The constructor's invalidateAll replaces it with 0x40 before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseContent
        flag 1 (0x2L): viewModel.courseContent.get()
        flag 2 (0x4L): viewModel.buttonVisible
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel.buttonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
