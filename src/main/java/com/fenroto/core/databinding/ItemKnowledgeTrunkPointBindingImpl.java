/*
 * Binds one tree-node row layout to a KnowledgeNodeViewModel: the constructor captures ten
 * inflated views, and executeBindings copies the model's observable values into them. Each
 * observable read during binding is registered under a local field id 0–15. A later change to one
 * of them arrives in onFieldChange, which sets the matching bit in mDirtyFlags and returns true so
 * a rebind is scheduled. setViewModel and invalidateAll set bits 16 and 17, which every update
 * block also tests, so either one refreshes every view. executeBindings takes and clears the dirty
 * bits under the object lock, then updates only the views whose bits are set.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.KnowledgeNodeViewModel;

public class ItemKnowledgeTrunkPointBindingImpl extends ItemKnowledgeTrunkPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout declares no included sub-layouts and no id-only views, so
        // mapBindings finds all ten views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout (bindings[0]); its background is driven by the integer groupBgRes.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Connector view: its visibility follows showConnector, and its drawing is rebuilt from five
     * tree values in one bindTreeConnector call.
     */
    @NonNull
    private final com.fenroto.core.view.KnowledgeTreeConnectorView mboundView1;
    /**
     * Row container that receives the indentDp margin and the view model's click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView5, 6 and 7 show the star icons from star1Res, star2Res and star3Res, in that
     * order.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Displays progressText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Divider container: visibility comes from showDivider, margin from dividerMarginDp.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Entry point used by the framework: mapBindings walks root and returns an array of 10 slots,
     * each filled with the view carrying that slot's binding tag, which the private constructor
     * then unpacks.
     */
    public ItemKnowledgeTrunkPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeTrunkPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count, one slot per observable id used by updateRegistration and
        // onFieldChange; bindings[4] and bindings[3] go to the superclass constructor, and
        // labelText and pointText used below are fields inherited from it.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the marker that mapBindings used to locate the view, leaving
        // the view's tag unused once binding is set up.
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenroto.core.view.KnowledgeTreeConnectorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pointText.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then replaces the
        // all-ones initial flags with the single invalidateAll bit and requests the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 17 alone is enough, because every block in
                // executeBindings also tests 0x20000, so any narrower bits already pending are
                // covered anyway.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a field change, a new view model or invalidateAll,
            // means executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KnowledgeNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KnowledgeNodeViewModel ViewModel) {
        // The model is stored before bit 16 is set, and executeBindings reads this.viewModel when
        // it runs; a null model therefore gives every view its default 0, false or null value.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners that viewModel changed; the following requestRebind schedules
        // the pass that applies bit 16.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable in
        // executeBindings; each case casts to that observable's type and delegates. Unknown ids
        // mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStar2Res((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGroupBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContentRowHeightDp((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNestDepth((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowConnector((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStar1Res((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDividerMarginDp((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelExtentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIndentDp((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelStar3Res((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelTreeNodeKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLineMask((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelIsLastSibling((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableInt.set sends) marks bit 0; any
     * other field id is ignored and returns false, so no rebind is requested. The fifteen handlers
     * below follow the same pattern, each setting the bit whose position equals its local field
     * id, e.g. id 11 (indentDp) sets 0x800.
     */
    private boolean onChangeViewModelStar2Res(androidx.databinding.ObservableInt ViewModelStar2Res, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupBgRes(androidx.databinding.ObservableInt ViewModelGroupBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentRowHeightDp(androidx.databinding.ObservableInt ViewModelContentRowHeightDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNestDepth(androidx.databinding.ObservableInt ViewModelNestDepth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDivider(androidx.databinding.ObservableBoolean ViewModelShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnector(androidx.databinding.ObservableBoolean ViewModelShowConnector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStar1Res(androidx.databinding.ObservableInt ViewModelStar1Res, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerMarginDp(androidx.databinding.ObservableInt ViewModelDividerMarginDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtentText(androidx.databinding.ObservableField<java.lang.String> ViewModelExtentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndentDp(androidx.databinding.ObservableInt ViewModelIndentDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStar3Res(androidx.databinding.ObservableInt ViewModelStar3Res, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13, like bits 2, 3, 14 and 15, feeds the shared connector block, so a key change alone
     * still re-reads all five connector values.
     */
    private boolean onChangeViewModelTreeNodeKey(androidx.databinding.ObservableField<java.lang.String> ViewModelTreeNodeKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineMask(androidx.databinding.ObservableInt ViewModelLineMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastSibling(androidx.databinding.ObservableBoolean ViewModelIsLastSibling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change notified while the views are being updated
        // sets fresh bits that stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; when the model or an observable is null, these
        // defaults are what the guarded writes below pass to the views.
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        KnowledgeNodeViewModel viewModel = this.viewModel;
        int viewModelIndentDpValue = 0;
        com.module.framework.binding.command.BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTreeNodeKey = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtentText = null;
        boolean viewModelIsLastSiblingGet = false;
        java.lang.String viewModelDisplayNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLastSibling = null;
        java.lang.String viewModelTreeNodeKeyGet = null;
        androidx.databinding.ObservableInt viewModelStar3Res = null;
        androidx.databinding.ObservableInt viewModelLineMask = null;
        int viewModelLineMaskGet = 0;
        androidx.databinding.ObservableInt viewModelStar2Res = null;
        int viewModelStar2ResValue = 0;
        androidx.databinding.ObservableInt viewModelStar1Res = null;
        androidx.databinding.ObservableBoolean viewModelShowDivider = null;
        androidx.databinding.ObservableInt viewModelNestDepth = null;
        int viewModelNestDepthGet = 0;
        androidx.databinding.ObservableInt viewModelGroupBgRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayName = null;
        int viewModelContentRowHeightDpGet = 0;
        androidx.databinding.ObservableInt viewModelContentRowHeightDp = null;
        androidx.databinding.ObservableInt viewModelDividerMarginDp = null;
        androidx.databinding.ObservableBoolean viewModelShowConnector = null;
        java.lang.String viewModelExtentTextGetViewModel = null;
        androidx.databinding.ObservableInt viewModelIndentDp = null;
        int viewModelExtentTextGetLength = 0;
        boolean viewModelExtentTextGetLengthInt0 = false;
        int viewModelStar1ResGet = 0;
        int viewModelDividerMarginDpGet = 0;
        boolean viewModelShowConnectorValue = false;
        int viewModelGroupBgResValue = 0;
        int viewModelStar3ResGet = 0;
        boolean viewModelShowDividerGet = false;
        java.lang.String viewModelProgressTextGetViewModel = null;

        // 0x3ffff covers all eighteen flag bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask pairs the field's own bit with 0x30000 (bits 16 and 17), so the field is
            // re-read when its observable fired, the view model was replaced or invalidateAll ran;
            // e.g. 0x30001 is star2Res's 0x1 plus those two bits.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star2Res
                        viewModelStar2Res = viewModel.star2Res;
                    }
                    // Re-points local field 0 at the current observable; when the model is null,
                    // passing null removes the listener from the previous model's star2Res, so the
                    // old model no longer triggers rebinds.
                    updateRegistration(0, viewModelStar2Res);


                    if (viewModelStar2Res != null) {
                        // read viewModel.star2Res.get()
                        viewModelStar2ResValue = viewModelStar2Res.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupBgRes
                        viewModelGroupBgRes = viewModel.groupBgRes;
                    }
                    updateRegistration(1, viewModelGroupBgRes);


                    if (viewModelGroupBgRes != null) {
                        // read viewModel.groupBgRes.get()
                        viewModelGroupBgResValue = viewModelGroupBgRes.get();
                    }
            }
            // 0x3e00c is bits 2, 3, 13, 14 and 15 (0x4 + 0x8 + 0x2000 + 0x4000 + 0x8000) plus
            // 0x30000: all five values feed one bindTreeConnector call, so a change in any of them
            // re-reads and re-registers all five.
            if ((dirtyFlags & 0x3e00cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentRowHeightDp
                    viewModelContentRowHeightDp = viewModel.contentRowHeightDp;
                    // read viewModel.nestDepth
                    viewModelNestDepth = viewModel.nestDepth;
                    // read viewModel.treeNodeKey
                    viewModelTreeNodeKey = viewModel.treeNodeKey;
                    // read viewModel.lineMask
                    viewModelLineMask = viewModel.lineMask;
                    // read viewModel.isLastSibling
                    viewModelIsLastSibling = viewModel.isLastSibling;
                }
                updateRegistration(2, viewModelContentRowHeightDp);
                updateRegistration(3, viewModelNestDepth);
                updateRegistration(13, viewModelTreeNodeKey);
                updateRegistration(14, viewModelLineMask);
                updateRegistration(15, viewModelIsLastSibling);


                if (viewModelContentRowHeightDp != null) {
                    // read viewModel.contentRowHeightDp.get()
                    viewModelContentRowHeightDpGet = viewModelContentRowHeightDp.get();
                }
                if (viewModelNestDepth != null) {
                    // read viewModel.nestDepth.get()
                    viewModelNestDepthGet = viewModelNestDepth.get();
                }
                if (viewModelTreeNodeKey != null) {
                    // read viewModel.treeNodeKey.get()
                    viewModelTreeNodeKeyGet = viewModelTreeNodeKey.get();
                }
                if (viewModelLineMask != null) {
                    // read viewModel.lineMask.get()
                    viewModelLineMaskGet = viewModelLineMask.get();
                }
                if (viewModelIsLastSibling != null) {
                    // read viewModel.isLastSibling.get()
                    viewModelIsLastSiblingGet = viewModelIsLastSibling.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDivider
                        viewModelShowDivider = viewModel.showDivider;
                    }
                    updateRegistration(4, viewModelShowDivider);


                    if (viewModelShowDivider != null) {
                        // read viewModel.showDivider.get()
                        viewModelShowDividerGet = viewModelShowDivider.get();
                    }
            }
            // onClickCommand is a plain field, not an observable, so it has no local field id and
            // no registration; it is refreshed only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConnector
                        viewModelShowConnector = viewModel.showConnector;
                    }
                    updateRegistration(5, viewModelShowConnector);


                    if (viewModelShowConnector != null) {
                        // read viewModel.showConnector.get()
                        viewModelShowConnectorValue = viewModelShowConnector.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star1Res
                        viewModelStar1Res = viewModel.star1Res;
                    }
                    updateRegistration(6, viewModelStar1Res);


                    if (viewModelStar1Res != null) {
                        // read viewModel.star1Res.get()
                        viewModelStar1ResGet = viewModelStar1Res.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerMarginDp
                        viewModelDividerMarginDp = viewModel.dividerMarginDp;
                    }
                    updateRegistration(7, viewModelDividerMarginDp);


                    if (viewModelDividerMarginDp != null) {
                        // read viewModel.dividerMarginDp.get()
                        viewModelDividerMarginDpGet = viewModelDividerMarginDp.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extentText
                        viewModelExtentText = viewModel.extentText;
                    }
                    updateRegistration(8, viewModelExtentText);


                    // The value read here also decides labelText visibility just below: null
                    // counts as length 0, so null or an empty string gives false (hidden), while
                    // e.g. "ab" gives length 2 and true.
                    if (viewModelExtentText != null) {
                        // read viewModel.extentText.get()
                        viewModelExtentTextGetViewModel = viewModelExtentText.get();
                    }


                    // read viewModel.extentText.get().length()
                    viewModelExtentTextGetLength = (viewModelExtentTextGetViewModel != null) ? viewModelExtentTextGetViewModel.length() : 0;


                    // read viewModel.extentText.get().length() > 0
                    viewModelExtentTextGetLengthInt0 = ((viewModelExtentTextGetLength > 0) ? true : false);
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.progressText;
                    }
                    updateRegistration(9, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGetViewModel = viewModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.displayName;
                    }
                    updateRegistration(10, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indentDp
                        viewModelIndentDp = viewModel.indentDp;
                    }
                    updateRegistration(11, viewModelIndentDp);


                    if (viewModelIndentDp != null) {
                        // read viewModel.indentDp.get()
                        viewModelIndentDpValue = viewModelIndentDp.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star3Res
                        viewModelStar3Res = viewModel.star3Res;
                    }
                    updateRegistration(12, viewModelStar3Res);


                    if (viewModelStar3Res != null) {
                        // read viewModel.star3Res.get()
                        viewModelStar3ResGet = viewModelStar3Res.get();
                    }
            }
        }
        // Writes begin here, each guarded by the same mask as its read block above, so a view is
        // touched only when its source value was refreshed in this pass.
        if ((dirtyFlags & 0x30100L) != 0) {

            ViewAdapter.isVisible(this.labelText, viewModelExtentTextGetLengthInt0);
            this.labelText.setText(viewModelExtentTextGetViewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Root background from groupBgRes; a null model or observable passes the default 0.
            com.fenroto.core.binding.viewadapter.view.ViewBindings2.setGroupBgRes(this.mboundView0, viewModelGroupBgResValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // mboundView1 gets two separate updates: visibility here on bit 5, and its tree
            // drawing below on the five connector bits, so either can run without the other.
            ViewAdapter.isVisible(this.mboundView1, viewModelShowConnectorValue);
        }
        if ((dirtyFlags & 0x3e00cL) != 0) {

            // Arguments in order: tree node key, nesting depth, line mask, last-sibling flag, four
            // fixed booleans (false, false, false, true), then the content row height.
            com.fenroto.core.view.KnowledgeTreeConnectorView.bindTreeConnector(this.mboundView1, viewModelTreeNodeKeyGet, viewModelNestDepthGet, viewModelLineMaskGet, viewModelIsLastSiblingGet, false, false, false, true, viewModelContentRowHeightDpGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The indent value is passed as the second of three margin arguments, with the first
            // and third null.
            unnamed.MarginBindingAdapter.setMargin(this.mboundView2, null, viewModelIndentDpValue, null);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Passes the model's click command to the row container; a null model passes a null
            // command.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Stars map by position: mboundView5, 6 and 7 take star1Res, star2Res and star3Res,
            // guarded by bits 6, 0 and 12 respectively.
            unnamed.ImageBindingAdapters.setImageRes(this.mboundView5, viewModelStar1ResGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            unnamed.ImageBindingAdapters.setImageRes(this.mboundView6, viewModelStar2ResValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            unnamed.ImageBindingAdapters.setImageRes(this.mboundView7, viewModelStar3ResGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView8.setText(viewModelProgressTextGetViewModel);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Visibility and margin of the divider container use separate bits (4 and 7), so each
            // is updated independently of the other.
            ViewAdapter.isVisible(this.mboundView9, viewModelShowDividerGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            unnamed.MarginBindingAdapter.setMargin(this.mboundView9, null, viewModelDividerMarginDpGet, null);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // displayName goes straight to setText, so a null value leaves pointText showing no
            // text.
            this.pointText.setText(viewModelDisplayNameGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20000 before
     * any bind; after construction every read and write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.star2Res
        flag 1 (0x2L): viewModel.groupBgRes
        flag 2 (0x4L): viewModel.contentRowHeightDp
        flag 3 (0x8L): viewModel.nestDepth
        flag 4 (0x10L): viewModel.showDivider
        flag 5 (0x20L): viewModel.showConnector
        flag 6 (0x40L): viewModel.star1Res
        flag 7 (0x80L): viewModel.dividerMarginDp
        flag 8 (0x100L): viewModel.extentText
        flag 9 (0x200L): viewModel.progressText
        flag 10 (0x400L): viewModel.displayName
        flag 11 (0x800L): viewModel.indentDp
        flag 12 (0x1000L): viewModel.star3Res
        flag 13 (0x2000L): viewModel.treeNodeKey
        flag 14 (0x4000L): viewModel.lineMask
        flag 15 (0x8000L): viewModel.isLastSibling
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
