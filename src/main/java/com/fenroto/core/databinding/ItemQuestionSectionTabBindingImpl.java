/*
 * Binds a tab bar with two section tabs and an extra clickable area to a view model. The
 * sectionIndex integer picks which of the two tabs gets the selected background, and three
 * commands are attached as click handlers. Setters and the sectionIndex callback only set dirty
 * bits; executeBindings reads them once, recomputes the backgrounds and, when the view model
 * itself changed, rebinds the commands.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.QuestionSectionViewModel;

public class ItemQuestionSectionTabBindingImpl extends ItemQuestionSectionTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    private long mDirtyFlags = -1L;

    public ItemQuestionSectionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views, the root RelativeLayout, the two TextView tabs and the
        // LinearLayout, into a four-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSectionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only sectionIndex is observed; the view count of 4 is
        // a separate number.
        super(bindingComponent, root, 1
        );
        // Each view's tag is cleared once mapBindings has used it to place the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies in both masks 0x7 and 0x6, so the first pass
                // sets backgrounds and click commands.
                mDirtyFlags = 0x4L;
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
            setViewModel((QuestionSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionSectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model rebinds backgrounds and commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableInt registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionIndex(androidx.databinding.ObservableInt ViewModelSectionIndex, int fieldId) {
        // Only BR._all sets bit 0x1; a sectionIndex change alone refreshes the backgrounds but not
        // the commands, since 0x1 is outside 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionSectionViewModel viewModel = this.viewModel;
        int viewModelSectionIndexGet = 0;
        boolean viewModelSectionIndexGetEquals1 = false;
        boolean viewModelSectionIndexGetEquals0 = false;
        com.module.framework.binding.command.BindingCommand viewModelFirstSectionCommand = null;
        androidx.databinding.ObservableInt viewModelSectionIndex = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableShapeQuestionTabSelectedMboundView1AndroidDrawableShapeQuestionTabNormal = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableShapeQuestionTabSelectedMboundView2AndroidDrawableShapeQuestionTabNormal = null;
        com.module.framework.binding.command.BindingCommand viewModelSecondSectionCommand = null;
        int viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals0 = 0;
        int viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals1 = 0;
        com.module.framework.binding.command.BindingCommand viewModelErrorBookCommand = null;

        // Mask 0x7 covers every input bit, so the backgrounds are recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sectionIndex
                    viewModelSectionIndex = viewModel.sectionIndex;
                }
                updateRegistration(0, viewModelSectionIndex);


                // With a null view model or field the index stays 0, which selects the first tab.
                if (viewModelSectionIndex != null) {
                    // read viewModel.sectionIndex.get()
                    viewModelSectionIndexGet = viewModelSectionIndex.get();
                }


                // read 0 == viewModel.sectionIndex.get()
                viewModelSectionIndexGetEquals0 = 0 == viewModelSectionIndexGet;
                // read 1 == viewModel.sectionIndex.get()
                viewModelSectionIndexGetEquals1 = 1 == viewModelSectionIndexGet;
            // Records in the local dirtyFlags which branch of each tab's selected-or-normal choice
            // applies; bits 0x8 to 0x40 never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSectionIndexGetEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSectionIndexGetEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: index 0 gives the first tab the selected shape and the second the
                // normal one; index 1 reverses that; any other value, such as 2, leaves both tabs
                // normal.
                if(viewModelSectionIndexGetEquals0) {
                        viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals0 = R.drawable.shape_question_tab_selected;
                }
                else {
                        viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals0 = R.drawable.shape_question_tab_normal;
                }

                // The drawable is loaded again on every pass through this block, using each tab's
                // own context.
                mboundView1AndroidDrawableShapeQuestionTabSelectedMboundView1AndroidDrawableShapeQuestionTabNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals0);

                if(viewModelSectionIndexGetEquals1) {
                        viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals1 = R.drawable.shape_question_tab_selected;
                }
                else {
                        viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals1 = R.drawable.shape_question_tab_normal;
                }

                mboundView2AndroidDrawableShapeQuestionTabSelectedMboundView2AndroidDrawableShapeQuestionTabNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), viewModelSectionIndexGetEqualsingAndViewModelSectionIndexGetEquals1);
                // The three commands are read only when the view model changed or on a full
                // rebind.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorBookCommand
                            viewModelErrorBookCommand = viewModel.errorBookCommand;
                            // read viewModel.firstSectionCommand
                            viewModelFirstSectionCommand = viewModel.firstSectionCommand;
                            // read viewModel.secondSectionCommand
                            viewModelSecondSectionCommand = viewModel.secondSectionCommand;
                        }
                }
        }
        // Both tab backgrounds are always set together, so the two tabs cannot keep stale selected
        // states at the same time.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableShapeQuestionTabSelectedMboundView1AndroidDrawableShapeQuestionTabNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidDrawableShapeQuestionTabSelectedMboundView2AndroidDrawableShapeQuestionTabNormal);
        }
        // mboundView3 gets errorBookCommand; a null view model passes null commands to all three
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFirstSectionCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSecondSectionCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelErrorBookCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sectionIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): 1 == viewModel.sectionIndex.get() ? @drawable/shape_question_tab_selected : @drawable/shape_question_tab_normal
        flag 4 (0x10L): 1 == viewModel.sectionIndex.get() ? @drawable/shape_question_tab_selected : @drawable/shape_question_tab_normal
        flag 5 (0x20L): 0 == viewModel.sectionIndex.get() ? @drawable/shape_question_tab_selected : @drawable/shape_question_tab_normal
        flag 6 (0x40L): 0 == viewModel.sectionIndex.get() ? @drawable/shape_question_tab_selected : @drawable/shape_question_tab_normal
    flag mapping end*/
}
