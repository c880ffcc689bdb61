/*
 * Binds one tertiary-chapter row of a question catalog to a TertiaryChapterItemViewModel. The root
 * RelativeLayout gets a side margin and a click command. The ImageView shows one of two drawables
 * depending on the expanded flag, and two TextViews show the catalog name and a question-count
 * label. Setting the view model, or a change in one of its three observed ObservableFields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock, rereads only the values whose masks match and pushes them to the views,
 * registering the field listeners as it goes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.MarginBindingAdapter;

public class ItemQuestionDetailTertiarychapterBindingImpl extends ItemQuestionDetailTertiarychapterBinding {

    /**
     * There are no included layouts; sViewsWithIds maps R.id.title_ll to slot 4, the slot that is
     * later cast to LinearLayout and handed to the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemQuestionDetailTertiarychapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into slots 0 to 4; slots 0, 1 and 3 are kept in this class,
        // slot 2 becomes titleText and slot 4 is the LinearLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailTertiarychapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the registration indices 0, 1
        // and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c), so this single bit forces every value to be reread and every view to be
                // updated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, setViewModel or a field change, counts as
        // pending until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned,
        // so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TertiaryChapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TertiaryChapterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all four masks, so a new view model rereads the click command, the
            // expanded flag, the margin and the name, and re-registers listeners on the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isExpanded, 1 is
        // sideMarginDp and 2 is name; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSideMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only a whole-object change (BR._all, which is what ObservableField.set reports) marks
        // bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp, int fieldId) {
        // Same rule, setting bit 0x2 for the margin field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> ViewModelName, int fieldId) {
        // Same rule, setting bit 0x4 for the name field.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelName_questionCount = null;
        java.lang.Integer viewModelSideMarginDpGet = null;
        java.lang.String stringValueOfViewModelNameGetCatalogTreeDTOQuestionCount = null;
        java.lang.String stringValueOfViewModelNameGetCatalogTreeDTOQuestionCountJavaLangString12 = null;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelNameGetCatalogTreeDTOCatName = null;
        com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded = null;
        java.lang.Boolean viewModelIsExpandedGetInverse = null;
        android.graphics.drawable.Drawable viewModelIsExpandedGetViewModelExpandIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> ViewModelName = null;
        unnamed.TertiaryChapterItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsExpanded = null;

        // 0x1f covers all five bits used here; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click command is a plain field read, not observed, so only a new view model
            // (0x8) or invalidateAll (0x10) refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        ViewModelIsExpanded = viewModel.isExpanded;
                    }
                    // Registers slot 0 on the current isExpanded field, replacing the listener on
                    // any earlier one; a null field leaves the slot unobserved.
                    updateRegistration(0, ViewModelIsExpanded);


                    // safeUnbox turns a null Boolean into false, so with no view model, no field
                    // or a null value the inverse is true and q5 is chosen; only an isExpanded of
                    // true selects q6.
                    if (ViewModelIsExpanded != null) {
                        // read viewModel.isExpanded.get()
                        viewModelIsExpanded = ViewModelIsExpanded.get();
                    }

                    // read !viewModel.isExpanded.get()
                    viewModelIsExpandedGetInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpanded);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsExpandedGetInverse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !viewModel.isExpanded.get() ? q5 : q6
                    viewModelIsExpandedGetViewModelExpandIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsExpandedGetInverse ? R.drawable.q5 : R.drawable.q6);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sideMarginDp
                        ViewModelSideMarginDp = viewModel.sideMarginDp;
                    }
                    // Slot 1 now follows sideMarginDp; its Integer stays null when the model or
                    // field is missing and is passed on as is.
                    updateRegistration(1, ViewModelSideMarginDp);


                    if (ViewModelSideMarginDp != null) {
                        // read viewModel.sideMarginDp.get()
                        viewModelSideMarginDpGet = ViewModelSideMarginDp.get();
                    }
            }
            // Refreshes on a name change (0x4) or a new model; both the count and the catalog name
            // come from the CatalogTreeDTO held in the field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.name;
                    }
                    updateRegistration(2, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = ViewModelName.get();
                    }


                    // With a null DTO both values stay null; for a questionCount of 12 the label
                    // built below is "试题数量：12".
                    if (viewModelNameGet != null) {
                        // read viewModel.name.get().questionCount
                        viewModelName_questionCount = viewModelNameGet.getQuestionCount();
                        // read viewModel.name.get().catName
                        viewModelNameGetCatalogTreeDTOCatName = viewModelNameGet.getCatName();
                    }


                    // read String.valueOf(viewModel.name.get().questionCount)
                    stringValueOfViewModelNameGetCatalogTreeDTOQuestionCount = (java.lang.String.valueOf(viewModelName_questionCount));
                    // read ("试题数量：") + (viewModel.name.get().questionCount)
                    stringValueOfViewModelNameGetCatalogTreeDTOQuestionCountJavaLangString12 = ("试题数量：") + (stringValueOfViewModelNameGetCatalogTreeDTOQuestionCount);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same sideMarginDp value is given as the first two margin arguments, with null as
            // the third.
            MarginBindingAdapter.setMargin(this.mboundView0, viewModelSideMarginDpGet, viewModelSideMarginDpGet, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new model or a full invalidation, which is exactly when
            // viewModelClickCommand was read.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on every isExpanded change, so the icon follows the flag.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsExpandedGetViewModelExpandIcon);
        }
        // Both TextViews share bit 0x4 because both read from the same name field.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setText(stringValueOfViewModelNameGetCatalogTreeDTOQuestionCountJavaLangString12);
            this.titleText.setText(viewModelNameGetCatalogTreeDTOCatName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
