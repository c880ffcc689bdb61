/*
 * Keeps one list row's name text, expand-arrow image and root layout in step with a
 * KnowledgeTrunkViewModel. setViewModel and each of the view model's five observable fields set a
 * bit in mDirtyFlags while holding the instance lock, then ask for a rebind. executeBindings takes
 * and clears those bits in one locked step and refreshes only the views whose masks overlap them.
 * Each pass also re-registers listeners on whatever observables the current view model holds, so
 * replacing the view model moves the listeners with it.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.AlbumManagerBindingAdapter;
import unnamed.KnowledgeTrunkBindingAdapter;
import unnamed.KnowledgeTrunkViewModel;
import unnamed.BR;

/**
 * Binds three views: the RelativeLayout root, which the superclass receives as rootLayout, and a
 * TextView and an ImageView taken from slots 1 and 2 of the mapped bindings array.
 */
public class ItemKnowledgeTrunkRootBindingImpl extends ItemKnowledgeTrunkRootBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views collected by id
     * alone, so mapBindings fills the array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 to 0x10
     * follow the five observable slots, 0x20 the view model and 0x40 a full refresh. The value
     * starts at -1 (every bit pending) until the constructor's invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemKnowledgeTrunkRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 slots indexed by each view's binding
        // tag; the private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeTrunkRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, matching the ids used by updateRegistration in
        // executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag runs after the tags are cleared, so root ends up marked for this binding
        // alone.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 falls inside every mask that executeBindings
                // tests, so on its own it forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Looks only at this binding's own bits; any nonzero value means a change has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KnowledgeTrunkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KnowledgeTrunkViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x20 lies in
        // every mask that reads the view model, so every view refreshes on the next pass, even
        // when the same instance or null is set again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot N sets bit 1<<N.
        // Returning true lets the superclass schedule a rebind; an unknown slot returns false and
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowExpand((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderExpandedHeightDp((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderCollapsedHeightDp((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers below follow the same pattern. Only a whole-object notification with
     * BR._all, which ObservableField.set and ObservableInt.set send, marks the slot dirty. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsExpanded(ObservableField<Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowExpand(ObservableField<Boolean> ViewModelShowExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(ObservableField<String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderExpandedHeightDp(ObservableInt ViewModelHeaderExpandedHeightDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderCollapsedHeightDp(ObservableInt ViewModelHeaderCollapsedHeightDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works with the same view model even if
        // setViewModel runs in the meantime.
        KnowledgeTrunkViewModel viewModel = this.viewModel;
        Boolean viewModelIsExpanded = null;
        int viewModelHeaderExpandedHeightDpGet = 0;
        Boolean viewModelShowExpand = null;
        ObservableField<Boolean> viewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet = null;
        ObservableInt viewModelHeaderCollapsedHeightDp = null;
        String viewModelDisplayName = null;
        int viewModelHeaderCollapsedHeightDpGet = 0;
        ObservableField<Boolean> viewModelShowExpandAndroidxDatabindingObservableObjectBooleanGet = null;
        ObservableInt viewModelHeaderExpandedHeightDp = null;
        ObservableField<String> viewModelDisplayNameAndroidxDatabindingObservableObjectStringGet = null;
        boolean viewModelIsExpandedAndroidDatabindingDataBinderSafeUnboxViewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet = false;
        Drawable viewModelIsExpandedDrawable = null;

        // 0x7f covers bits 0 to 6. Nothing is read from the view model unless at least one of them
        // is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x79 covers isExpanded, both heights, the view model and a full refresh. A change to
            // a single height still rereads all three values, because bindExpandState takes them
            // together.
            if ((dirtyFlags & 0x79L) != 0) {

                // With a null view model the three locals stay null. The registrations below then
                // drop their listeners, and the values fall back to null, 0 and 0.
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet = viewModel.isExpanded;
                    // read viewModel.headerExpandedHeightDp
                    viewModelHeaderExpandedHeightDp = viewModel.headerExpandedHeightDp;
                    // read viewModel.headerCollapsedHeightDp
                    viewModelHeaderCollapsedHeightDp = viewModel.headerCollapsedHeightDp;
                }
                // updateRegistration moves the listener for slot N onto the observable just read,
                // and passing null removes it. These ids must match the cases in onFieldChange, or
                // changes would mark the wrong bit.
                updateRegistration(0, viewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet);
                updateRegistration(3, viewModelHeaderExpandedHeightDp);
                updateRegistration(4, viewModelHeaderCollapsedHeightDp);


                // read viewModel.isExpanded.get()
                viewModelIsExpanded = viewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet != null ? viewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet.get() : null;
                // read viewModel.headerExpandedHeightDp.get()
                viewModelHeaderExpandedHeightDpGet = viewModelHeaderExpandedHeightDp != null ? viewModelHeaderExpandedHeightDp.get() : 0;
                // read viewModel.headerCollapsedHeightDp.get()
                viewModelHeaderCollapsedHeightDpGet = viewModelHeaderCollapsedHeightDp != null ? viewModelHeaderCollapsedHeightDp.get() : 0;
                // read safeUnbox(viewModel.isExpanded.get())
                viewModelIsExpandedAndroidDatabindingDataBinderSafeUnboxViewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet = ViewDataBinding.safeUnbox(viewModelIsExpanded);
                // safeUnbox turns a null Boolean into false, so an unset isExpanded is treated as
                // collapsed here and in bindExpandState.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsExpandedAndroidDatabindingDataBinderSafeUnboxViewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x61 limits the drawable reload to changes in isExpanded or the view model, or a
                // full refresh; a change to a height alone skips it. Example: isExpanded.set(true)
                // sets 0x1, so this pass loads R.drawable.cl4 and calls bindExpandState, but it
                // does not touch the name text or the arrow's visibility, since 0x62 and 0x64 do
                // not match.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read safeUnbox(viewModel.isExpanded.get()) ? @drawable/cl4 : @drawable/cl3
                    viewModelIsExpandedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                            viewModelIsExpandedAndroidDatabindingDataBinderSafeUnboxViewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet ? R.drawable.cl4 : R.drawable.cl3);
                }
            }

            // Arrow visibility depends only on showExpand. A null view model or a null field
            // leaves viewModelShowExpand null, and it is handed to ViewAdapter.isVisible as is.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showExpand
                    viewModelShowExpandAndroidxDatabindingObservableObjectBooleanGet = viewModel.showExpand;
                }
                updateRegistration(1, viewModelShowExpandAndroidxDatabindingObservableObjectBooleanGet);


                if (viewModelShowExpandAndroidxDatabindingObservableObjectBooleanGet != null) {
                    // read viewModel.showExpand.get()
                    viewModelShowExpand = viewModelShowExpandAndroidxDatabindingObservableObjectBooleanGet.get();
                }
            }
            // The name text follows the same pattern. A null view model or a null field sets the
            // text to null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayNameAndroidxDatabindingObservableObjectStringGet = viewModel.displayName;
                }
                updateRegistration(2, viewModelDisplayNameAndroidxDatabindingObservableObjectStringGet);


                if (viewModelDisplayNameAndroidxDatabindingObservableObjectStringGet != null) {
                    // read viewModel.displayName.get()
                    viewModelDisplayName = viewModelDisplayNameAndroidxDatabindingObservableObjectStringGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The click hookup is applied again only when the view model itself changes or on a
            // full refresh, because it depends on no observable.
            AlbumManagerBindingAdapter.knowledgeExpandClick(this.rootLayout, viewModel);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            // Receives the unboxed expand state and both heights as plain ints, with 0 for any
            // height whose observable was missing.
            KnowledgeTrunkBindingAdapter.bindExpandState(this.rootLayout, viewModelIsExpandedAndroidDatabindingDataBinderSafeUnboxViewModelIsExpandedAndroidxDatabindingObservableObjectBooleanGet, viewModelHeaderCollapsedHeightDpGet, viewModelHeaderExpandedHeightDpGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setText(viewModelDisplayName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Guarded by the same 0x61 mask that loaded the drawable above, so it runs only in
            // passes that set viewModelIsExpandedDrawable.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.isVisible(this.mboundView2, viewModelShowExpand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.showExpand
        flag 2 (0x4L): viewModel.displayName
        flag 3 (0x8L): viewModel.headerExpandedHeightDp
        flag 4 (0x10L): viewModel.headerCollapsedHeightDp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isExpanded.get()) ? @drawable/cl4 : @drawable/cl3 == false
        flag 8 (0x100L): safeUnbox(viewModel.isExpanded.get()) ? @drawable/cl4 : @drawable/cl3 == true
    flag mapping end*/
}
