/*
 * Binds one tree row layout to a KnowledgeTrunkViewModel. Its thirteen observable fields feed a
 * frame root, a tree connector view, an indented row with an expand icon and title, and a divider
 * frame. Each observable has a local field id from 0 to 12 and the dirty bit with the same number.
 * A change sets that bit through onFieldChange, setViewModel sets bit 13, and invalidateAll sets
 * bit 14. executeBindings takes and clears the bits under the lock, then re-reads and re-registers
 * only the fields whose masks match before calling the view adapters for those views.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.view.KnowledgeTreeConnectorView;

import unnamed.BR;
import unnamed.KnowledgeTrunkViewModel;
import unnamed.MarginBindingAdapter;

/**
 * The only mutable binding state is mDirtyFlags, and every read or write of it is inside
 * synchronized(this), so bits marked by a listener are not lost while a bind pass takes the
 * snapshot.
 */
public class ItemKnowledgeTrunkLevel1BindingImpl extends ItemKnowledgeTrunkLevel1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header needs an id lookup, and it lands at index 6 of the bindings array.
        // Indices 0 to 5 are the tagged views cached in the fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_node_header, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the whole tree connector state from bindTreeConnector whenever any one of its seven
     * inputs changes.
     */
    @NonNull
    private final com.fenroto.core.view.KnowledgeTreeConnectorView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows one of two drawables depending on isExpanded.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Divider frame whose visibility follows showDivider and whose margin follows dividerMarginDp,
     * each under its own dirty bit.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * mapBindings walks the root and fills a 7-slot array with the tagged views and the header
     * found through sViewsWithIds.
     */
    public ItemKnowledgeTrunkLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeTrunkLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable fields, ids 0 to 12, matching the cases in
        // onFieldChange and the updateRegistration calls. Slot 6 is handed to the base as the
        // header RelativeLayout.
        super(bindingComponent, root, 13
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings located these views by their tags, so each tag is cleared once the view is
        // cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenroto.core.view.KnowledgeTreeConnectorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for this view returns
        // this instance.
        setRootTag(root);
        // Leaves only bit 14 set. Every mask in executeBindings contains 0x4000, so the first pass
        // reads every field even before any view model is set, and binds zero, false and null
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 14 alone already matches every read and write
                // mask, so other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including a newly set view model that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable this layout accepts. Any other id is ignored and
        // reported as false so the caller can tell it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.KnowledgeTrunkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.KnowledgeTrunkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is in every mask, so a new view model, or null, makes the next pass re-read
            // all thirteen fields and move each listener from the old observables to the new ones.
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding hear that viewModel changed, and requestRebind schedules
        // executeBindings rather than binding immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case sets the dirty bit
        // with the same number. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentRowHeightDp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNestDepth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDividerMarginDp((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHasChildren((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIndentDp((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTreeNodeKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLineMask((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelIsLastSibling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelOverlapRootMarginTopDp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupBgRes(androidx.databinding.ObservableInt ViewModelGroupBgRes, int fieldId) {
        // ObservableInt, ObservableBoolean and ObservableField report a set() as a change of
        // BR._all, so only that id marks bit 0, and returning true asks for a rebind. The handlers
        // below follow the same rule for bits 1 to 12 in order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentRowHeightDp(androidx.databinding.ObservableInt ViewModelContentRowHeightDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNestDepth(androidx.databinding.ObservableInt ViewModelNestDepth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDivider(androidx.databinding.ObservableBoolean ViewModelShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerMarginDp(androidx.databinding.ObservableInt ViewModelDividerMarginDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasChildren(androidx.databinding.ObservableBoolean ViewModelHasChildren, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndentDp(androidx.databinding.ObservableInt ViewModelIndentDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreeNodeKey(androidx.databinding.ObservableField<java.lang.String> ViewModelTreeNodeKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineMask(androidx.databinding.ObservableInt ViewModelLineMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastSibling(androidx.databinding.ObservableBoolean ViewModelIsLastSibling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlapRootMarginTopDp(androidx.databinding.ObservableInt ViewModelOverlapRootMarginTopDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them inside one lock. A field changed while the
        // views are being updated sets fresh bits and triggers another pass instead of being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of zero, false and null are what reach the views when the view model or
        // one of its observables is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGroupBgRes0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDividerMarginDp2 = 0;
        java.lang.Boolean viewModelIsExpandedGetValue4 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOverlapRootMarginTopDp9 = 0;
        boolean viewModelHasChildrenGet6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDivider3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIndentDp8 = 0;
        boolean viewModelIsLastSiblingGet11 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLineMask10 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNestDepth1 = 0;
        java.lang.String viewModelTreeNodeKeyGet = null;
        java.lang.String viewModelDisplayNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentRowHeightDp6 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded0 = false;
        Drawable viewModelIsExpandedDrawable = null;
        KnowledgeTrunkViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0 to 14, so the read phase runs whenever any tracked input is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is one field's bit plus 0x6000 (bits 13 and 14). For example, 0x6001
            // equals groupBgRes, 0x1, plus viewModel, 0x2000, plus invalidate-all, 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableInt viewModelGroupBgRes = null;
                    if (viewModel != null) {
                        // read ViewModel.groupBgRes
                        viewModelGroupBgRes = viewModel.groupBgRes;
                    }
                    // Moves the listener for id 0 onto the current observable, or drops it when
                    // that observable is null, so a replaced view model stops driving this row.
                    updateRegistration(0, viewModelGroupBgRes);
                    if (viewModelGroupBgRes != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGroupBgRes0 = viewModelGroupBgRes.get();
                    }
            }
            // 0x6e56 joins bits 1, 2, 4, 6, 9, 10 and 11, the seven values bindTreeConnector needs
            // together. A lineMask change, 0x400, matches, so all seven are re-read and the
            // connector always gets a complete, current set.
            if ((dirtyFlags & 0x6e56L) != 0) {
                    ObservableInt viewModelContentRowHeightDp = null;
                    ObservableInt viewModelNestDepth = null;
                    ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
                    ObservableBoolean viewModelHasChildren = null;
                    ObservableField<java.lang.String> viewModelTreeNodeKey = null;
                    ObservableInt viewModelLineMask = null;
                    ObservableBoolean viewModelIsLastSibling = null;

                    if (viewModel != null) {
                        // read ViewModel.contentRowHeightDp
                        viewModelContentRowHeightDp = viewModel.contentRowHeightDp;
                        // read ViewModel.nestDepth
                        viewModelNestDepth = viewModel.nestDepth;
                        // read ViewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded;
                        // read ViewModel.hasChildren
                        viewModelHasChildren = viewModel.hasChildren;
                        // read ViewModel.treeNodeKey
                        viewModelTreeNodeKey = viewModel.treeNodeKey;
                        // read ViewModel.lineMask
                        viewModelLineMask = viewModel.lineMask;
                        // read ViewModel.isLastSibling
                        viewModelIsLastSibling = viewModel.isLastSibling;
                    }
                    updateRegistration(1, viewModelContentRowHeightDp);
                    updateRegistration(2, viewModelNestDepth);
                    updateRegistration(4, viewModelIsExpanded);
                    updateRegistration(6, viewModelHasChildren);
                    updateRegistration(9, viewModelTreeNodeKey);
                    updateRegistration(10, viewModelLineMask);
                    updateRegistration(11, viewModelIsLastSibling);

                    // Each get() runs only on a non-null observable. Otherwise the local keeps its
                    // default and that default is what the connector receives.
                    if (viewModelContentRowHeightDp != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentRowHeightDp6 = viewModelContentRowHeightDp.get();
                    }
                    if (viewModelNestDepth != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNestDepth1 = viewModelNestDepth.get();
                    }
                    if (viewModelIsExpanded != null) {
                        viewModelIsExpandedGetValue4 = viewModelIsExpanded.get();
                    }
                    if (viewModelHasChildren != null) {
                        viewModelHasChildrenGet6 = viewModelHasChildren.get();
                    }
                    if (viewModelTreeNodeKey != null) {
                        viewModelTreeNodeKeyGet = viewModelTreeNodeKey.get();
                    }
                    if (viewModelLineMask != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLineMask10 = viewModelLineMask.get();
                    }
                    if (viewModelIsLastSibling != null) {
                        viewModelIsLastSiblingGet11 = viewModelIsLastSibling.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isExpanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGetValue4);
                    // isExpanded is read in the connector block above, so the icon choice is made
                    // here using the already unboxed value.
                    if ((dirtyFlags & 0x6010L) != 0) {
                        // select the expanded or collapsed branch of the icon expression
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded0) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                        // A null isExpanded value unboxes to false and selects R.drawable.q5. True
                        // selects R.drawable.q6.
                        viewModelIsExpandedDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded0 ? R.drawable.q6 : R.drawable.q5);
                    }
            }
            // showDivider, dividerMarginDp, displayName, indentDp and overlapRootMarginTopDp each
            // have a separate block, so a change to one of them re-reads only that field.
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableBoolean viewModelShowDivider = null;
                    if (viewModel != null) {
                        // read ViewModel.showDivider
                        viewModelShowDivider = viewModel.showDivider;
                    }
                    updateRegistration(3, viewModelShowDivider);
                    if (viewModelShowDivider != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDivider3 = viewModelShowDivider.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableInt viewModelDividerMarginDp = null;
                    if (viewModel != null) {
                        // read ViewModel.dividerMarginDp
                        viewModelDividerMarginDp = viewModel.dividerMarginDp;
                    }
                    updateRegistration(5, viewModelDividerMarginDp);
                    if (viewModelDividerMarginDp != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDividerMarginDp2 = viewModelDividerMarginDp.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<java.lang.String> viewModelDisplayName = null;
                    if (viewModel != null) {
                        // read ViewModel.displayName
                        viewModelDisplayName = viewModel.displayName;
                    }
                    updateRegistration(7, viewModelDisplayName);
                    if (viewModelDisplayName != null) {
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableInt viewModelIndentDp = null;
                    if (viewModel != null) {
                        // read ViewModel.indentDp
                        viewModelIndentDp = viewModel.indentDp;
                    }
                    updateRegistration(8, viewModelIndentDp);
                    if (viewModelIndentDp != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIndentDp8 = viewModelIndentDp.get();
                    }
            }
            // 0x7000 is overlapRootMarginTopDp, 0x1000, plus the view-model and invalidate-all
            // bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableInt viewModelOverlapRootMarginTopDp = null;
                    if (viewModel != null) {
                        // read ViewModel.overlapRootMarginTopDp
                        viewModelOverlapRootMarginTopDp = viewModel.overlapRootMarginTopDp;
                    }
                    updateRegistration(12, viewModelOverlapRootMarginTopDp);
                    if (viewModelOverlapRootMarginTopDp != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOverlapRootMarginTopDp9 = viewModelOverlapRootMarginTopDp.get();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when one of its inputs
        // was marked. For example, a displayName change updates only the title text.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.fenroto.core.binding.viewadapter.view.ViewBindings2.setGroupBgRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelGroupBgRes0);
        }
        // The mask has no field bit, so the click handler is rewired only when the view model is
        // replaced or everything is invalidated. It gets the whole view model rather than a field
        // value.
        if ((dirtyFlags & 0x6000L) != 0) {

            unnamed.AlbumManagerBindingAdapter.knowledgeExpandClick(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Only the last argument carries a value here, and the other two are null.
            MarginBindingAdapter.setMargin(this.mboundView0, null, null, androidxDatabindingViewDataBindingSafeUnboxViewModelOverlapRootMarginTopDp9);
        }
        if ((dirtyFlags & 0x6e56L) != 0) {

            // The two literal arguments, true and false, are fixed for this layout. The other
            // eight come from the seven fields read under 0x6e56.
            KnowledgeTreeConnectorView.bindTreeConnector(this.mboundView1, viewModelTreeNodeKeyGet, androidxDatabindingViewDataBindingSafeUnboxViewModelNestDepth1, androidxDatabindingViewDataBindingSafeUnboxViewModelLineMask10, viewModelIsLastSiblingGet11, androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded0, viewModelHasChildrenGet6, true, false, androidxDatabindingViewDataBindingSafeUnboxViewModelContentRowHeightDp6);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // indentDp goes to the row as the third argument, with the others null.
            MarginBindingAdapter.setMargin(this.mboundView2, null, androidxDatabindingViewDataBindingSafeUnboxViewModelIndentDp8, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView4.setText(viewModelDisplayNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // With a null view model or null showDivider, the value passed is false.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDivider3);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The divider margin updates under its own bit, independent of visibility.
            MarginBindingAdapter.setMargin(this.mboundView5, null, androidxDatabindingViewDataBindingSafeUnboxViewModelDividerMarginDp2, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupBgRes
        flag 1 (0x2L): viewModel.contentRowHeightDp
        flag 2 (0x4L): viewModel.nestDepth
        flag 3 (0x8L): viewModel.showDivider
        flag 4 (0x10L): viewModel.isExpanded
        flag 5 (0x20L): viewModel.dividerMarginDp
        flag 6 (0x40L): viewModel.hasChildren
        flag 7 (0x80L): viewModel.displayName
        flag 8 (0x100L): viewModel.indentDp
        flag 9 (0x200L): viewModel.treeNodeKey
        flag 10 (0x400L): viewModel.lineMask
        flag 11 (0x800L): viewModel.isLastSibling
        flag 12 (0x1000L): viewModel.overlapRootMarginTopDp
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
