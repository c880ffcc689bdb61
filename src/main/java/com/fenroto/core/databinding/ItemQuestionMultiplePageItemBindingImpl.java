/*
 * Binds one page of a multiple-answer question: a list of answer items, a panel whose visibility
 * depends on the question type and a flag on the parent view model, and a next-page button.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, walks the view model chain, updates the
 * observable registrations and pushes values only to the views whose bits are set. The bit
 * meanings are listed in the flag mapping at the end of the class.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionItemViewModel2;
import unnamed.ItemViewModel3;

/**
 * Binds an QuestionItemViewModel2 to a layout with three parts. A RecyclerView
 * shows the answer items. A RelativeLayout shows or hides depending on the question type and on
 * isShowAnswer. A Button runs the next-page command.
 */
public class ItemQuestionMultiplePageItemBindingImpl extends ItemQuestionMultiplePageItemBinding {

    /**
     * Both are null, so no layouts are included and no views are looked up by id alone; every
     * bound view comes from the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for a four-slot array of the tagged views in root before the private
     * constructor stores them.
     */
    public ItemQuestionMultiplePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionMultiplePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four registration slots 0 to 3 that onFieldChange
        // dispatches on, and bindings[1] becomes the inherited recyclerView field.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field names do not follow the array slots: mboundView1 is read from bindings[2] and
        // mboundView3 from bindings[3].
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags that mapBindings read to place each view in the array.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass binds every view, including the one-time
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 falls inside every mask tested in
                // executeBindings (0x3f, 0x31, 0x3e, 0x30 and 0x20), so every branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the 0x20 left by invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionItemViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 check, so a new view model rebinds
            // the list, the panel and the button but leaves the layout manager alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that was passed to updateRegistration for that
        // object. A true result marks the change as handled so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
            case 1 :
                return onChangeViewModelVMParamFieldGet((com.fenroto.core.entity.QuestionAnswerParam) object, fieldId);
            case 2 :
                return onChangeViewModelVMParamField((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionAnswerParam>) object, fieldId);
            case 3 :
                return onChangeViewModelVMIsShowAnswer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        // Each handler reacts only to BR._all; a change reported with a specific property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMParamFieldGet(com.fenroto.core.entity.QuestionAnswerParam ViewModelVMParamFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMParamField(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionAnswerParam> ViewModelVMParamField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMIsShowAnswer(androidx.databinding.ObservableBoolean ViewModelVMIsShowAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionItemViewModel2 viewModel = this.viewModel;

        me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        androidx.databinding.ObservableList<ItemViewModel3> viewModelItems = null;
        java.lang.String viewModelVMParamFieldGetType = null;
        boolean viewModelVMParamFieldGetTypeEquals0 = false;
        boolean viewModelVMParamFieldGetTypeNotEquals0 = false;
        androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionAnswerParam> viewModelVMParamField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVMIsShowAnswer = false;
        androidx.databinding.ObservableBoolean viewModelVMIsShowAnswer = null;
        com.fenroto.core.entity.QuestionAnswerParam viewModelVMParamField$get = null;
        com.module.framework.binding.command.BindingCommand viewModelNextPageCommand = null;
        com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel viewModelVM = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 means the list, the view model or a full rebind; a change to the parameter
                // alone (0x2 or 0x4) skips this block.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves registration slot 0 to whichever list is current, so that list's
                        // later changes come back through onFieldChange case 0.
                        updateRegistration(0, viewModelItems);
                }

                // Walks viewModel, then getVM(), then param, then get(), then getType(); a null at
                // any step leaves the type null.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.VM
                            viewModelVM = viewModel.getVM();
                        }

                        if (viewModelVM != null) {
                            // read viewModel.VM.paramField
                            viewModelVMParamField = viewModelVM.param;
                        }
                        // Both the field (slot 2) and its current value (slot 1) are registered,
                        // so either swapping the value or a change inside it marks this block
                        // dirty.
                        updateRegistration(2, viewModelVMParamField);


                        if (viewModelVMParamField != null) {
                            // read viewModel.VM.paramField.get()
                            viewModelVMParamField$get = viewModelVMParamField.get();
                        }
                        updateRegistration(1, viewModelVMParamField$get);


                        if (viewModelVMParamField$get != null) {
                            // read viewModel.VM.paramField.get().type
                            viewModelVMParamFieldGetType = viewModelVMParamField$get.getType();
                        }


                        // read viewModel.VM.paramField.get().type.equals("0")
                        viewModelVMParamFieldGetTypeEquals0 = viewModelVMParamFieldGetType != null ? viewModelVMParamFieldGetType.equals("0") : false;
                        // read !viewModel.VM.paramField.get().type.equals("0")
                        viewModelVMParamFieldGetTypeNotEquals0 = !viewModelVMParamFieldGetTypeEquals0;
                    // A null type gives equals0 false and so notEquals0 true: a missing type is
                    // treated like any type other than "0". Only the 0x80 case goes on to read the
                    // boolean below.
                    if((dirtyFlags & 0x3eL) != 0) {
                        if(viewModelVMParamFieldGetTypeNotEquals0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextPageCommand
                            viewModelNextPageCommand = viewModel.nextPageCommand;
                        }
                }
        }

        // Example: type "1" sets 0x80. If allModeEnabled holds false, the negation yields true and
        // the panel is shown. With type "0" this block is skipped, the value stays false and the
        // ternary below ignores it.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelVM != null) {
                        // read viewModel.VM.isShowAnswer
                        viewModelVMIsShowAnswer = viewModelVM.allModeEnabled;
                    }
                    // Slot 3 is re-registered only on this path, so the boolean's changes are
                    // tracked from the first time the type is not "0".
                    updateRegistration(3, viewModelVMIsShowAnswer);


                    if (viewModelVMIsShowAnswer != null) {
                        // read viewModel.VM.isShowAnswer.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVMIsShowAnswer = viewModelVMIsShowAnswer.get();
                    }


                    // read !viewModel.VM.isShowAnswer.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVMIsShowAnswer = !androidxDatabindingViewDataBindingSafeUnboxViewModelVMIsShowAnswer;
        }
        // The ternary short-circuits to false for type "0"; otherwise the negated allModeEnabled
        // value decides the visibility.
        if ((dirtyFlags & 0x3eL) != 0) {

                // visible only when the type is not "0" and the answer is not shown
                com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelVMParamFieldGetTypeNotEquals0 ? androidxDatabindingViewDataBindingSafeUnboxViewModelVMIsShowAnswer : false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null viewModel passes a null command to the click adapter.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextPageCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on the 0x20 bit, so the linear layout manager is set once per full
                // invalidation and not on each list change.
                com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The remaining four adapter arguments are passed as null; both the item binding and
            // the list come from the same snapshot of viewModel.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.VM.paramField.get()
        flag 2 (0x4L): viewModel.VM.paramField
        flag 3 (0x8L): viewModel.VM.isShowAnswer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.VM.paramField.get().type.equals("0") ? !viewModel.VM.isShowAnswer.get() : false
        flag 7 (0x80L): !viewModel.VM.paramField.get().type.equals("0") ? !viewModel.VM.isShowAnswer.get() : false
    flag mapping end*/
}
