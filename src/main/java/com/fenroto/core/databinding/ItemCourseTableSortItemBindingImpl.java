/*
 * Binds one sort option: a single TextView whose text comes from the view model's itemField, whose
 * color switches between two color resources on checkField, and whose click runs the model's
 * onClickCommand. Unlike the course rows, each part has its own mask. 0x1 marks itemField, 0x2
 * checkField, 0x4 a new view model and 0x8 a full invalidation. executeBindings recomputes the
 * text under 0xd, the color under 0xe and the click under 0xc, so toggling checkField alone
 * recolors the text without resetting it.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CourseTableSortViewModel;

public class ItemCourseTableSortItemBindingImpl extends ItemCourseTableSortItemBinding {

    /**
     * There are no includes or id-only views; the whole layout is the one TextView at index 0.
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
    private final TextView textView;

    public ItemCourseTableSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes itemField and slot 1 observes checkField.
        super(bindingComponent, root, 2
        );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, so the first pass binds the text, color
        // and click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((CourseTableSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTableSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks, so a new model rebinds the text, color and click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the updateRegistration calls: 0 is itemField and 1 is checkField. A
        // true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<String> ViewModelItemField, int fieldId) {
        // A BR._all change to itemField sets 0x1, which only the text mask 0xd includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheckField, int fieldId) {
        // A BR._all change to checkField sets 0x2, which only the color mask 0xe includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTableSortViewModel ViewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;
        ObservableField<String> ViewModelItemField = null;
        boolean ViewModelCheckFieldGet = false;
        ObservableBoolean ViewModelCheckField = null;
        String viewModelItemFieldGet = null;
        int getColorFromResourceTextViewViewModelCheckFieldGetRColorPolicyRColorTabblack = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers an itemField change, a new model or an invalidation; only then is the
                // text re-read and slot 0 re-registered.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read viewModel.itemField
                        ViewModelItemField = ViewModel != null ? ViewModel.itemField : null;

                    // A null itemField unregisters slot 0 and leaves the text null.
                    updateRegistration(0, ViewModelItemField);
                    if (ViewModelItemField != null) {
                        // read viewModel.itemField.get()
                        viewModelItemFieldGet = ViewModelItemField.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = ViewModel.onClickCommand;
                    }
                }
                // 0xe covers a checkField change, a new model or an invalidation.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel.checkField
                        ViewModelCheckField = ViewModel != null ? ViewModel.checkField : null;

                    updateRegistration(1, ViewModelCheckField);
                    // With no model or no field, the flag stays false, which selects the unchecked
                    // color.
                    if (ViewModelCheckField != null) {
                        // read viewModel.checkField.get()
                        ViewModelCheckFieldGet = ViewModelCheckField.get();
                    }
                    // 0x20 records the checked branch and 0x10 the unchecked one; the color below
                    // is chosen directly from the boolean.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(ViewModelCheckFieldGet) {
                                    dirtyFlags |= 0x20L;
                        }
                        else {
                                    dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.checkField.get() ? @color/policy : @color/tabblack
                        getColorFromResourceTextViewViewModelCheckFieldGetRColorPolicyRColorTabblack = ((ViewModelCheckFieldGet) ? (ViewDataBinding.getColorFromResource(textView, R.color.policy)) : (ViewDataBinding.getColorFromResource(textView, R.color.tabblack)));
            }
            }


        if ((dirtyFlags & 0xeL) != 0) {
            // setTextColor receives the color int already resolved against the TextView, not a
            // resource id.
            this.textView.setTextColor(getColorFromResourceTextViewViewModelCheckFieldGetRColorPolicyRColorTabblack);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is set only under 0xd, so a checkField toggle keeps the current text.
            this.textView.setText(viewModelItemFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click binding changes only with a new model or an invalidation.
            ViewAdapter.onClickCommand(this.textView, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
