/*
 * Keeps a secondary-chapter row in step with its SecondaryChapterViewModel. Setting the model, or
 * a change in one of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the outputs whose masks
 * they hit: the root's click command, the chapter name text, and a drawable chosen from
 * isExpanded. On each pass, listener slots 0 to 2 are re-pointed at the model's current isExpanded
 * field, name entity and name field, so observation follows any replaced object.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.SecondaryChapterViewModel;
import unnamed.TextViewBindings;

public class ItemPageCourselistSecondarychapterBindingImpl extends ItemPageCourselistSecondarychapterBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views for mapBindings to
     * collect.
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
    private final RelativeLayout mboundView0;


    /**
     * mapBindings walks root and returns 2 views. Index 0 is the RelativeLayout root and index 1
     * is the chapter name TextView.
     */
    public ItemPageCourselistSecondarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageCourselistSecondarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots: 0 is isExpanded, 1 is the entity held in name, 2 is the name field.
        // They match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The mapping tags are cleared once the views are found. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.chapterNameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so the
                // next pass recomputes all three outputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SecondaryChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondaryChapterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every output mask, so a new model, or null, refreshes the click command,
            // the text and the drawable together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about the new variable. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 0 maps to dirty bit
        // 0x1, slot 1 to 0x2 and slot 2 to 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the row
        // dirty. Notifications for a specific property id are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // The same rule applies to the entity held in name: only BR._all sets 0x2, and the text is
        // then re-read through getName().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by changes that arrive during this pass
            // stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;
        boolean viewModelIsExpandedGetBoolean = false;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> viewModelName = null;
        java.lang.String viewModelNameGetName = null;
        android.graphics.drawable.Drawable viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3 = null;
        SecondaryChapterViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsExpandedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;

        // Masks: 0x19 is isExpanded|viewModel|all, 0x18 is viewModel|all, and 0x1e is name
        // entity|name field|viewModel|all. For example, name.set(...) produces 0x4, which hits
        // only 0x1e, so only the text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isExpanded
                            viewModelIsExpanded = viewModel.isExpanded;
                        }
                        // Re-points slot 0 at the current isExpanded field, or clears it when that
                        // field is null, so later set calls reach onChangeViewModelIsExpanded.
                        updateRegistration(0, viewModelIsExpanded);


                        // safeUnbox below turns a missing model, field or value into false.
                        // viewModelIsExpandedGetBoolean is then true and cl3 is chosen, so cl4 is
                        // chosen only when isExpanded holds true.
                        if (viewModelIsExpanded != null) {
                            // read viewModel.isExpanded.get()
                            viewModelIsExpandedGet = viewModelIsExpanded.get();
                        }


                        // read !viewModel.isExpanded.get()
                        viewModelIsExpandedGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsExpandedGetBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.isExpanded.get() ? @drawable/cl4 : @drawable/cl3
                        viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3 = viewModelIsExpandedGetBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(chapterNameView.getContext(), R.drawable.cl3) : androidx.appcompat.content.res.AppCompatResources.getDrawable(chapterNameView.getContext(), R.drawable.cl4);
                }
                if ((dirtyFlags & 0x18L) != 0) {



                        // clickCommand is a plain field with no listener. It is re-read only when
                        // the model is set or everything is invalidated.
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Slot 2 watches the name field and slot 1 watches the entity it currently
                        // holds. Both are refreshed on each pass, so replacing the entity moves
                        // the listener to the new one.
                        updateRegistration(2, viewModelName);



                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                        updateRegistration(1, viewModelNameGet);


                        // With no model, name field or entity, viewModelNameGetName stays null,
                        // and setText shows that as empty text.
                        if (viewModelNameGet != null) {
                            // read viewModel.name.get().getName()
                            viewModelNameGetName = viewModelNameGet.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attached to the row root, not to the TextView. viewModelClickCommand is null when
            // the model is null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.chapterNameView.setText(viewModelNameGetName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the third drawable argument carries a value; the other three are null.
            TextViewBindings.setDrawables(this.chapterNameView, null, null, viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.name.get()
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
