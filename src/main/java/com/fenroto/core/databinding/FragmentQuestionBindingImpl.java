/*
 * Keeps the fragment_question views in step with a QuestionViewModel using dirty-flag bits. The
 * view model setter and the observer callbacks for the page list, the data flag field, the current
 * business field and the entity it holds raise one bit each and request a rebind. executeBindings
 * takes and clears the bits under a lock and reads only the model values the set bits need,
 * re-registering observers on them. It then writes the action text and command, the empty hint,
 * the tab tooltip setting and the pager adapter.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.fenroto.core.view.BottomRightDrawableTextView;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.PagerBindingAdapters;
import unnamed.QuestionPageViewModel;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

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
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView emptyHint;

    /**
     * Bits: 0x1 questionItems, 0x2 hasSubjects, 0x4 currentBiz, 0x8 the entity in currentBiz, 0x10
     * the view model, 0x20 full invalidation. The -1L start becomes 0x20 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 mapped views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching ids 0 to 3 in onFieldChange. Indices 2, 1 and 3 become
        // tvAction, tabLayout and viewPager.
        super(bindingComponent, root, 4
            , (BottomRightDrawableTextView) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.tvAction.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.emptyHint = (TextView) bindings[4];
        this.emptyHint.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is the only bit after construction that runs
                // disableTabTooltip, and it matches every other mask too.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.question.QuestionViewModel viewModel) {
        // Stores the model before raising 0x10, so the scheduled pass reads the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are those given to updateRegistration in executeBindings; a true return marks the
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<QuestionPageViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBizField((androidx.databinding.ObservableField<com.fenroto.core.entity.BizEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelBizFieldGet((com.fenroto.core.entity.BizEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<QuestionPageViewModel> ViewModelObservableList, int fieldId) {
        // Reacts only to BR._all. Any other field id returns false and raises no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBizField(androidx.databinding.ObservableField<com.fenroto.core.entity.BizEntity> ViewModelBizField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBizFieldGet(com.fenroto.core.entity.BizEntity ViewModelBizFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<QuestionPageViewModel> viewModelObservableList = null;
        java.lang.String viewModelBizFieldGetName = null;
        java.lang.Boolean viewModelHasDataGet = null;
        QuestionViewModel viewModel = this.viewModel;
        boolean viewModelHasDataBooleanVisibleEmptyHint = false;
        BaseBindingViewPagerAdapter viewModelAdapter = null;
        ObservableField<BizEntity> viewModelBizField = null;
        ObservableField<Boolean> viewModelHasData = null;
        BizEntity viewModelBizFieldGet = null;
        ItemBinding<QuestionPageViewModel> viewModelItemBinding = null;
        BindingCommand viewModelFilterSortCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The list, adapter and item binding are read together because setAdapter below needs
            // all three.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.pagerAdapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.questionItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the observer for local field 0 to the current list; a null list leaves
                    // nothing registered.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasSubjects;
                    }
                    updateRegistration(1, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }


                    // the empty hint is visible while there is no data
                    viewModelHasDataBooleanVisibleEmptyHint = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
            }
            // 0x3c covers the field, the entity it holds, the model and full invalidation.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bizField
                        viewModelBizField = viewModel.currentBiz;
                    }
                    updateRegistration(2, viewModelBizField);


                    if (viewModelBizField != null) {
                        // read viewModel.bizField.get()
                        viewModelBizFieldGet = viewModelBizField.get();
                    }
                    // The entity itself is observed as local field 3, so a whole-object change to
                    // it re-reads its name.
                    updateRegistration(3, viewModelBizFieldGet);

                    if (viewModelBizFieldGet != null) {
                        // read viewModel.bizField.get().name
                        viewModelBizFieldGetName = viewModelBizFieldGet.getName();
                    }
            }
            // The command depends only on the model, bits 0x10 and 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterSortCommand
                        viewModelFilterSortCommand = viewModel.bizSortCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The name is null when there is no model, no entity in the field, or no name.
            this.tvAction.setText(viewModelBizFieldGetName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.tvAction, viewModelFilterSortCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.isVisible(this.emptyHint, viewModelHasDataBooleanVisibleEmptyHint);
        }
        // Runs only on a full invalidation, since nothing else raises 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs when the list, the model or a full invalidation changed, handing the item
            // binding, page list and adapter to the pager together.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null);
        }
    }
}
