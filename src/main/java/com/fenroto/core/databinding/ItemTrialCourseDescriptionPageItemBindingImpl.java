/*
 * Binds a TrialCourseDescriptionViewModel to the description text. It walks from viewModel through
 * getVM(), courseDetail and the field's current entity down to getInfo(), URL-decodes that string
 * and hands it to TextViewBindings.setHtml. setViewModel and the two change callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later reads and clears the bits and
 * does the work. Observer slot 1 follows the ObservableField and slot 0 follows the entity inside
 * it, and both are re-registered on every pass.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.TrialCourseDescriptionViewModel;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;

/**
 * Shows the course's info as HTML inside a NestedScrollView. It reads through
 * viewModel.vM.courseDetail and observes the field and its value.
 */
public class ItemTrialCourseDescriptionPageItemBindingImpl extends ItemTrialCourseDescriptionPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    // 0x1 detail entity, 0x2 detail field, 0x4 view model, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ItemTrialCourseDescriptionPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the NestedScrollView root and index 1 is the
        // description TextView. The same count of 2 is then passed as the number of observer
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrialCourseDescriptionPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag that mapBindings matched each view by. setRootTag then links the root to
        // this binding, so later bind calls on that view return this instance.
        this.description.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrialCourseDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVMCourseDetailGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
            case 1 :
                return onChangeViewModelVMCourseDetail((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetail(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> viewModelVMCourseDetail, int fieldId) {
        // Only BR._all, which ObservableField reports when its value is replaced, marks the field
        // dirty. Any other id returns false and schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailGet(com.fenroto.core.entity.CourseDetailEntity viewModelVMCourseDetailGet, int fieldId) {
        // The entity counts only when it reports BR._all. A notification for a single property id
        // is ignored here, so it does not rerun the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit that a callback sets
            // during this pass stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrialCourseDescriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelVMCourseDetailGetInfo = null;
        com.fenroto.core.entity.CourseDetailEntity viewModelVMCourseDetailGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> viewModelVMCourseDetail = null;
        com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel vmViewModel = null;

        // Every flag lies inside 0xf, so any dirty bit redoes the whole chain. Each step is
        // null-guarded: a null viewModel, vM, field or entity leaves info null.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vM
                        vmViewModel = viewModel.getVM();
                    }

                    if (vmViewModel != null) {
                        // read viewModel.vM.courseDetail
                        viewModelVMCourseDetail = vmViewModel.courseDetail;
                    }
                    // Registering the new field, or null, moves the slot-1 listener off any
                    // previous field, so a swapped view model stops driving this binding.
                    updateRegistration(1, viewModelVMCourseDetail);


                    if (viewModelVMCourseDetail != null) {
                        // read viewModel.vM.courseDetail.get()
                        viewModelVMCourseDetailGet = viewModelVMCourseDetail.get();
                    }
                    updateRegistration(0, viewModelVMCourseDetailGet);

                if (viewModelVMCourseDetailGet != null) {
                    // read viewModel.vM.courseDetail.get().getInfo()
                    viewModelVMCourseDetailGetInfo = viewModelVMCourseDetailGet.getInfo();
                }
                    // Decoding runs even when info is null, and setHtml receives whatever
                    // urlDecode returns.
                    viewModelVMCourseDetailGetInfo = FormatUtils.urlDecode(viewModelVMCourseDetailGetInfo);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindings.setHtml(this.description, viewModelVMCourseDetailGetInfo);
        }
    }
}
