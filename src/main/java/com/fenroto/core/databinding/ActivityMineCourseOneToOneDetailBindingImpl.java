/*
 * Pushes MineCourseOneToOneDetailViewModel values into the course detail views and keeps them
 * current. setViewModel, invalidateAll and onFieldChange each set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, re-registers the six
 * observables, and updates only the views whose masks overlap the bits taken. Bit 6 (viewModel)
 * and bit 7 (full rebind) are in every view mask except the layout-manager one, so a new view
 * model refreshes all texts, the progress bar and both adapters.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BR;

/**
 * Binds the 1-v-1 course detail layout. Observed slots: 0 courseDetail, 1 progressText,
 * 2 percentText, 3 progressPercent, 4 visibleItems, 5 fileMaterialItems.
 */
public class ActivityMineCourseOneToOneDetailBindingImpl extends ActivityMineCourseOneToOneDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has no binding expressions, so it is found by id and placed in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMineCourseOneToOneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: root 0, the six bound views in slots 1 to 6 in
        // constructor order, and toolbar 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineCourseOneToOneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each view model field watched in
        // executeBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags were only markers for mapBindings to locate views; they are cleared because the
        // fields now hold the views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.progressText.setTag(null);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.materialRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the view model's state, or empty values,
        // once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, because bit 7 alone selects
                // every block in executeBindings.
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
        // Only the viewModel variable is known here. Any other id leaves state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MineCourseOneToOneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineCourseOneToOneDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes executeBindings re-read every field of the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit (1 << slot) on a whole-object change.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                // Example: a whole change in percentText (slot 2) sets 1 << 2 = 0x4, and then only
                // the 0xc4 block matches.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id, or a slot outside 0 to 5, is ignored and reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a change that arrives during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineCourseOneToOneDetailViewModel viewModel = this.viewModel;
        ObservableField<CourseDetailEntity> viewModelCourseDetail = null;
        ObservableField<String> viewModelProgressText = null;
        ObservableField<String> viewModelPercentText = null;
        ObservableInt viewModelProgressPercent = null;
        ObservableList viewModelVisibleItems = null;
        ObservableList viewModelFileMaterialItems = null;
        // With no view model every observable stays null, so each view gets null text, progress 0,
        // and null item bindings and items.
        if (viewModel != null) {
            viewModelCourseDetail = viewModel.courseDetail;
            viewModelProgressText = viewModel.progressText;
            viewModelPercentText = viewModel.percentText;
            viewModelProgressPercent = viewModel.progressPercent;
            viewModelVisibleItems = viewModel.visibleItems;
            viewModelFileMaterialItems = viewModel.fileMaterialItems;
        }
        // Registration runs on every pass whatever the flags. Passing null drops the listener from
        // the observable registered before, so a replaced view model stops driving these views.
        updateRegistration(0, viewModelCourseDetail);
        updateRegistration(1, viewModelProgressText);
        updateRegistration(2, viewModelPercentText);
        updateRegistration(3, viewModelProgressPercent);
        updateRegistration(4, viewModelVisibleItems);
        updateRegistration(5, viewModelFileMaterialItems);
        // 0xc1 covers courseDetail, viewModel and full rebind. The name is null when either the
        // field or its entity is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            CourseDetailEntity detail = viewModelCourseDetail != null ? viewModelCourseDetail.get() : null;
            TextViewBindingAdapter.setText(this.nameText, detail != null ? detail.getName() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, viewModelProgressText != null ? viewModelProgressText.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, viewModelPercentText != null ? viewModelPercentText.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Falls back to 0 when there is no view model.
            this.progressBar.setProgress(viewModelProgressPercent != null ? viewModelProgressPercent.get() : 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Layout managers depend on no variable, so they are set only on a full rebind.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.materialRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // 0xd0 covers visibleItems (bit 4), viewModel and full rebind. The four trailing
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.itemBinding : null, viewModelVisibleItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // This matches the list above but for material files, keyed on fileMaterialItems (bit
            // 5) through 0xe0.
            BindingRecyclerViewAdapters.setAdapter(this.materialRecyclerView, viewModel != null ? viewModel.fileMaterialItemBinding : null, viewModelFileMaterialItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-5: the observed slots above
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
