/*
 * Concrete binding for the question-answer-read dialog: it keeps the mapped views, records changes
 * in a three-bit dirty mask, and on executeBindings pushes the view model's commands, item list
 * and item binding into the views. setViewModel sets bit 0x2, a change reported by the observed
 * items list sets 0x1, and invalidateAll sets 0x4; each one requests a rebind. executeBindings
 * takes and clears the mask under the lock and applies only the groups whose bits are set. It also
 * re-registers the items list as local field 0, so later list changes come back through
 * onFieldChange.
 */
package com.fenroto.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AlbumManagerBindingAdapter;
import unnamed.BR;
import unnamed.ItemListViewModel;
import unnamed.ItemViewModel3;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;

public class DialogQuestionanswerreadBindingImpl extends DialogQuestionanswerreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final Button button;
    /**
     * Starts at -1 so every bit is set, and the constructor's invalidateAll then overwrites it
     * with 0x4, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DialogQuestionanswerreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a four-slot array. With no included
        // layouts and no id map, slots 0 to 3 hold the root layout, the image view, the
        // RecyclerView and the button, cast in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private DialogQuestionanswerreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot used
        // for viewModel.items.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been located, and setRootTag then
        // marks root so that bind can find this binding again.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId , @Nullable Object variable )  {
        boolean variableSet = true;
    
        // viewModel
        if (BR.viewModel == variableId) {
            // Any value of another type makes this cast throw ClassCastException. Null is
            // accepted, and executeBindings then passes null commands and a null list.
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 selects the click listeners (mask 0x6) and the adapter (mask 0x7), so
            // swapping the model refreshes both. The lock keeps this OR from racing with
            // executeBindings while it clears the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
	    synchronized(this) {
	            // Assigns instead of ORs, dropping the other bits, because 0x4 alone falls inside
	            // every mask executeBindings tests. That rebinds everything, including the grid
	            // layout manager, which is set only on this bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration(0, ...) fills with
                // viewModel.items, so only that list's changes arrive here.
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> item, int userFieldId)  {
        // Only a change reported as BR._all sets 0x1 and requests a rebind by returning true; any
        // other field id is ignored.
        if (userFieldId == BR._all) {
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
            // Copying and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        ItemListViewModel viewModel = this.viewModel;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        com.module.framework.binding.command.BindingCommand closeCommand = null;
        ObservableList<ItemViewModel3> viewModelItems = null;
        com.module.framework.binding.command.BindingCommand confirmCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // This runs even when viewModel is null, so a null model removes the listener from the
            // old list, and a new list moves the listener to itself.
            updateRegistration(0, viewModelItems);

                // Commands are read only for bits 0x2 or 0x4. When only the list changes (0x1),
                // they stay null, but the click block below is skipped in that case as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                    // read viewModel.confirmCommand
                    confirmCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Guarded by 0x4 alone, so the five-column grid is applied only on a full rebind and
            // not on model or list changes.
            AlbumManagerBindingAdapter.setAlbumManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, closeCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, confirmCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit. For example, a list change (0x1) re-applies the adapter with
            // the current items, and a null model passes a null item binding and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
