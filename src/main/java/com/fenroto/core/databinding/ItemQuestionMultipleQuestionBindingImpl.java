/*
 * Shows the question text of a view model as HTML in a single TextView. setViewModel and the two
 * observable callbacks only set dirty bits and request a rebind. executeBindings then reads
 * viewModel.question, registers both the field and its current value, and passes the question
 * string to TextViewBindings.setHtml.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ItemQuestionMultipleQuestionViewModel;
import unnamed.TextViewBindings;

public class ItemQuestionMultipleQuestionBindingImpl extends ItemQuestionMultipleQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionMultipleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two tagged views, the LinearLayout root and the TextView, into a two-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionMultipleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches registration slots 0 and 1 that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; since every pass tests the mask 0xf, it alone
                // triggers the whole binding.
                mDirtyFlags = 0x8L;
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
            setViewModel((ItemQuestionMultipleQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemQuestionMultipleQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; the next pass reads the question chain again from
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the ObservableField and case 1 the entity it currently holds, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionGet((com.fenroto.core.entity.QuestionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity> ViewModelQuestion, int fieldId) {
        // Only a BR._all notification sets a bit; a change with a specific property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionGet(com.fenroto.core.entity.QuestionEntity ViewModelQuestionGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass leave bits for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQuestionMultipleQuestionViewModel viewModel = this.viewModel;
        java.lang.String viewModelQuestionGetQuestion = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity> viewModelQuestion = null;
        com.fenroto.core.entity.QuestionEntity viewModelQuestion$get = null;

        // 0xf covers all four bits, so any change, whether the field, its value, the view model or
        // a full rebind, rereads the whole chain.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                }
                // Registration follows the current field; if viewModel is null the field is null.
                updateRegistration(0, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestion$get = viewModelQuestion.get();
                }
                // Registering the entity itself catches changes inside the question object, not
                // only replacement of the field's value.
                updateRegistration(1, viewModelQuestion$get);


                if (viewModelQuestion$get != null) {
                    // read viewModel.question.get().question
                    viewModelQuestionGetQuestion = viewModelQuestion$get.getQuestion();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null view model, field, entity or question string reaches setHtml as null text.
            TextViewBindings.setHtml(this.mboundView1, viewModelQuestionGetQuestion);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.question.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
