/*
 * Concrete binding for the question-setting dialog: it wires the close and confirm clicks and the
 * radio group and seek bar commands. It also passes a flag derived from the selected radio index
 * to the visibility bindings and moves the seek bar to the model's index. Four dirty bits drive
 * it: 0x1 for radioButtonIndex, 0x2 for seekBarIndex, 0x4 for the model and 0x8 for a full rebind.
 * executeBindings re-registers each ObservableInt in its own local slot (0 and 1), so value
 * changes come back through onFieldChange, and it updates each view group only when one of that
 * group's bits is set.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.LiveBindingAdapters;
import unnamed.QuestionSettingViewModel;
import unnamed.SeekBarBindingAdapter2;

public class DialogQuestionsettingBindingImpl extends DialogQuestionsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        // Maps the two radio button ids to slots 7 and 8, so mapBindings puts them where the
        // superclass fields rbSyncPractice and rbErrorPool read them.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.fenroto.core.R.id.rb_sync_practice, 7);
        sparseIntArray.put(com.fenroto.core.R.id.rb_error_pool, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @NonNull
    private final android.widget.Button button;
    /**
     * -1 sets all bits until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogQuestionsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the views cast in the private constructor, and 7 and 8 hold the
        // radio buttons found through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray));
    }

    private DialogQuestionsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for radioButtonIndex and slot 1 for
        // seekBarIndex.
        super(bindingComponent, root, 2
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.SeekBar) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[6];
        this.button.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.radioGroup.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[4];
        this.secondLayout.setTag(null);
        this.seekBar.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId , @Nullable Object variable )  {
        boolean variableSet = true;
    
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((QuestionSettingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The model bit is 0x4 here because 0x1 and 0x2 belong to the two observed indexes. It
            // falls inside masks 0xd, 0xc and 0xe, so a new model refreshes every group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
	    synchronized(this) {
	            // 0x8 also falls inside 0xd, 0xc and 0xe, so a full rebind touches every bound
	            // view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 is
                // radioButtonIndex and 1 is seekBarIndex.
                return onChangeViewModelRadioButtonIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRadioButtonIndex(androidx.databinding.ObservableInt item, int userFieldId)  {
        // Only a BR._all change sets 0x1, which among the view updates feeds only the visibility
        // and bold-index block (mask 0xd).
        if (userFieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
 
    private boolean onChangeViewModelSeekBarIndex(androidx.databinding.ObservableInt item, int userFieldId)  {
        // 0x2 lies only in mask 0xe, so a change to the seek bar index only rewrites the progress.
        if (userFieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The take-and-clear happens in one locked step, so values that change while views are
            // updated set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    
        QuestionSettingViewModel viewModel = this.viewModel;
        com.module.framework.binding.command.BindingCommand confirmCommand = null;
        com.module.framework.binding.command.BindingCommand closeCommand = null;
        int viewModelSeekBarIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRadioButtonIndexGetIndex0 = false;
        int viewModelRadioButtonIndexGet = 0;
        com.module.framework.binding.command.BindingCommand radioGroupCommand = null;
        com.module.framework.binding.command.BindingCommand seekBarCommand = null;
        androidx.databinding.ObservableInt viewModelSeekBarIndex_field = null;
        androidx.databinding.ObservableInt viewModelRadioButtonIndex_field = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // 0xd covers 0x1, 0x4 and 0x8, so the radio index is reread on its own change,
                    // on a new model or on a full rebind, but not on a seek bar change.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.radioButtonIndex
                            viewModelRadioButtonIndex_field = viewModel.radioButtonIndex;
                        }
                        // Called even with a null field, which drops the listener held on an
                        // earlier model's index.
                        updateRegistration(0, viewModelRadioButtonIndex_field);


                        // With no model or no field the index stays 0, so the flag passed to
                        // isVisible is true; an index of 1 makes it false.
                        if (viewModelRadioButtonIndex_field != null) {
                            // read viewModel.radioButtonIndex.get()
                            viewModelRadioButtonIndexGet = viewModelRadioButtonIndex_field.get();
                        }


                        // read viewModel.radioButtonIndex.get() == 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRadioButtonIndexGetIndex0 = viewModelRadioButtonIndexGet == 0;

                    }
                    // Commands are fetched only for a model change or a full rebind (0x4 or 0x8).
                    // Index-only changes leave them null and skip the listener block as well.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmCommand
                            confirmCommand = viewModel.confirmCommand;
                            // read viewModel.closeCommand
                            closeCommand = viewModel.closeCommand;
                            // read viewModel.radioGroupCommand
                            radioGroupCommand = viewModel.radioGroupCommand;
                            // read viewModel.seekBarCommand
                            seekBarCommand = viewModel.seekBarCommand;
                        }
                    }
                    // 0xe covers 0x2, 0x4 and 0x8, so the seek bar index is reread on its own
                    // change, on a new model or on a full rebind.
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.seekBarIndex
                            viewModelSeekBarIndex_field = viewModel.seekBarIndex;
                        }
                        updateRegistration(1, viewModelSeekBarIndex_field);


                        // Stays 0 without a model or a field, so setProgress then moves the seek
                        // bar to 0.
                        if (viewModelSeekBarIndex_field != null) {
                            // read viewModel.seekBarIndex.get()
                            viewModelSeekBarIndex = viewModelSeekBarIndex_field.get();
                        }
                    }
        }
        // The click and command adapters run only under 0xc, so they are not invoked again when
        // only an index changes.
        if ((dirtyFlags & 0xcL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, confirmCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, closeCommand, false);
            LiveBindingAdapters.setViewPager(this.radioGroup, null, radioGroupCommand);
            SeekBarBindingAdapter2.setSeekBarIndex(this.seekBar, seekBarCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // secondLayout and textView share one flag, so both follow the radio index == 0 test
            // together.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.secondLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRadioButtonIndexGetIndex0);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelRadioButtonIndexGetIndex0);
            // Receives the raw index (0 when unset) in the same block as the visibility flag, so
            // both reflect a single read.
            LiveBindingAdapters.setRadioButtonIndexBold(this.radioGroup, viewModelRadioButtonIndexGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSeekBarIndex);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.radioButtonIndex
        flag 1 (0x2L): viewModel.seekBarIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
