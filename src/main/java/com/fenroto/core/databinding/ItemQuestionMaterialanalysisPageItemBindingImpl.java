/*
 * Binds a QuestionPageViewModel2 to a material-analysis question page. The question text is
 * rendered as HTML inside a nested scroll view, a ViewPager receives sub-question pages from the
 * model's item list, and two TextViews show the total number of sub-questions and the current
 * position. setViewModel, or a change in one of six observed sources (the question field, the
 * QuestionEntity it holds, itemCount, the items list, currentIndex and a jump LiveData), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes the bits, rereads the values whose
 * masks match, and pushes them to the views and the pager, registering the observers as it goes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.module.framework.binding.viewadapter.viewpager.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.BottomSheetBindings;
import unnamed.PagerBindingAdapters;
import unnamed.TextViewBindings;

public class ItemQuestionMaterialanalysisPageItemBindingImpl extends ItemQuestionMaterialanalysisPageItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills its 6 slots purely
     * from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemQuestionMaterialanalysisPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionMaterialanalysisPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local observable slots: 0 is the question field, 1 itemCount, 2 the items
        // list, 3 the QuestionEntity itself, 4 the jump LiveData and 5 currentIndex, as assigned
        // in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.scrollView.setTag(null);
        this.contentText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask checked in executeBindings and is the only bit of the
                // plain 0x80 branch, so the nested-scroll setup runs only after invalidateAll,
                // which the constructor calls once.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.QuestionPageViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.QuestionPageViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the plain 0x80 one, so a new model rereads all values
            // but does not repeat the nested-scroll setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; going by executeBindings, slot 1
        // holds itemCount and slot 4 holds the subsetIndexEvent LiveData, whatever the handler
        // names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelViewpagerSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel2>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionGet((com.fenroto.core.entity.QuestionEntity) object, fieldId);
            case 4 :
                return onChangeViewModelUcJumpEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelViewpagerIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity> ViewModelQuestion, int fieldId) {
        // Each handler sets its slot's bit (slot n sets 1 << n, so slot 5 sets 0x20) only for a
        // BR._all change, and returns whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewpagerSize(androidx.databinding.ObservableInt ViewModelViewpagerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the QuestionEntity object itself, so a BR._all notification from it rereads
     * the question text and the subset count under mask 0xc9.
     */
    private boolean onChangeViewModelQuestionGet(com.fenroto.core.entity.QuestionEntity ViewModelQuestionGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData observer reports its change with field id 0, which is BR._all, so it passes
     * this check.
     */
    private boolean onChangeViewModelUcJumpEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelUcJumpEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewpagerIndex(androidx.databinding.ObservableInt ViewModelViewpagerIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes made during the pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenroto.core.entity.QuestionEntity.SubsetListDTO> viewModelQuestionGetSubsetList = null;
        com.module.framework.binding.command.BindingCommand viewModelPageChangeCommand = null;
        androidx.databinding.ObservableList<unnamed.ItemViewModel2> viewModelObservableList = null;
        int viewModelQuestionGetSubsetListViewModelViewpagerSizeGet = 0;
        java.lang.String viewModelQuestionGetQuestion = null;
        androidx.databinding.ObservableInt viewModelItemCount = null;
        java.lang.Integer androidxDatabindingObservableFieldsGetValue = null;
        java.lang.String stringValueOfViewModelItemCountGetJavaLangString6 = null;
        com.fenroto.core.entity.QuestionEntity viewModelQuestionGet = null;
        androidx.databinding.ObservableInt viewModelViewpagerIndex = null;
        com.module.framework.bus.event.SingleLiveEvent<java.lang.Integer> viewModelUcJumpEvent = null;
        int viewModelItemCountGet = 0;
        androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity> viewModelQuestion = null;
        unnamed.QuestionPageViewModel2.LiveEvents viewModelUc = null;
        int viewModelViewpagerIndexGet = 0;
        java.lang.String stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211 = null;
        unnamed.QuestionPageViewModel2 viewModel = mViewModel;
        BaseBindingViewPagerAdapter viewModelBindingOnItemBindClass = null;
        ItemBinding<unnamed.ItemViewModel2> viewModelItemBinding = null;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc9 combines full invalidation, a new model, a QuestionEntity change and a
            // question-field change; the two values read here feed setHtml and setPageSize.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                    }
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
                    // Re-registering slot 3 drops the listener on the entity previously held in
                    // the field and follows the current one.
                    updateRegistration(3, viewModelQuestionGet);


                    if (viewModelQuestionGet != null) {
                        // read viewModel.question.get().question
                        viewModelQuestionGetQuestion = viewModelQuestionGet.getQuestion();
                        // read viewModel.question.get().subsetList
                        viewModelQuestionGetSubsetList = viewModelQuestionGet.getSubsetList();
                    }


                    // When the model, field, entity or subsetList is null, the page size stays 0.
                    if (viewModelQuestionGetSubsetList != null) {
                        // read viewModel.question.get().subsetList.size()
                        viewModelQuestionGetSubsetListViewModelViewpagerSizeGet = viewModelQuestionGetSubsetList.size();
                    }
            }
            // The item binding, the pager adapter and the items list are read together, so
            // setAdapter always gets them as a set; only the list itself is observed.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.pagerAdapter
                        viewModelBindingOnItemBindClass = viewModel.pagerAdapter;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // Slot 2 follows the items list, so a change reported on it rebinds the pager
                    // adapter under mask 0xc4.
                    updateRegistration(2, viewModelObservableList);
            }
            // Count and index are read together because the position label needs both; for
            // example, index 0 and count 3 give "1/3小题", and moving to index 2 gives "3/3小题".
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.itemCount;
                        // read viewModel.viewpagerIndex
                        viewModelViewpagerIndex = viewModel.currentIndex;
                    }
                    // Slots 1 and 5 are registered even when the fields are null, which removes
                    // any listener left over from an earlier model.
                    updateRegistration(1, viewModelItemCount);
                    updateRegistration(5, viewModelViewpagerIndex);
                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.get()
                        viewModelItemCountGet = viewModelItemCount.get();
                    }
                    if (viewModelViewpagerIndex != null) {
                        // read viewModel.viewpagerIndex.get()
                        viewModelViewpagerIndexGet = viewModelViewpagerIndex.get();
                    }
                // The total label depends only on itemCount (0xc2), so an index change does not
                // rebuild it; a count of 3 gives "共3个小题".
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read ("共") + (viewModel.itemCount.get())
                        stringValueOfViewModelItemCountGetJavaLangString6 = ("共") + (viewModelItemCountGet);
                        // read ("共") + (viewModel.itemCount.get()) + ("个小题")
                        stringValueOfViewModelItemCountGetJavaLangString6 = (stringValueOfViewModelItemCountGetJavaLangString6) + ("个小题");
                }

                    // read (viewModel.viewpagerIndex.get() + 1) + ("/")
                    stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211 = ((viewModelViewpagerIndexGet) + (1)) + ("/");
                    // read ... + (viewModel.itemCount.get())
                    stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211 = (stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211) + (viewModelItemCountGet);
                    // read ... + ("小题")
                    stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211 = (stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211) + ("小题");
            }
            // pageChangeCommand is a plain field, refreshed only by a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageChangeCommand
                        viewModelPageChangeCommand = viewModel.pageChangeCommand;
                    }
            }
            // Reads the model's events holder and then its subsetIndexEvent; either may be null,
            // leaving the event null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc
                        viewModelUc = viewModel.events;
                    }


                    if (viewModelUc != null) {
                        // read viewModel.uc.jumpEvent
                        viewModelUcJumpEvent = viewModelUc.subsetIndexEvent;
                    }
                    // updateLiveDataRegistration observes through the binding's lifecycle owner,
                    // so jump events arrive only once an owner has been set on this binding.
                    updateLiveDataRegistration(4, viewModelUcJumpEvent);


                    if (viewModelUcJumpEvent != null) {
                        // read viewModel.uc.jumpEvent.getValue()
                        androidxDatabindingObservableFieldsGetValue = viewModelUcJumpEvent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Links the scroll view with contentText; this runs once, not on every model change.
            BottomSheetBindings.setNestedScrollView(this.scrollView, true, this.contentText);
        }
        // setHtml and setPageSize share mask 0xc9 because both come from the same QuestionEntity.
        if ((dirtyFlags & 0xc9L) != 0) {

            TextViewBindings.setHtml(this.contentText, viewModelQuestionGetQuestion);
            PagerBindingAdapters.setPageSize(this.pager, viewModelQuestionGetSubsetListViewModelViewpagerSizeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setText(stringValueOfViewModelItemCountGetJavaLangString6);
        }
        // Rewrites the position label on any index or count change.
        if ((dirtyFlags & 0xe2L) != 0) {

            this.mboundView4.setText(stringValueOfViewModelViewpagerIndexGetInt0JavaLangString9SubsetListJavaLangString11JavaLangString1211);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the LiveData itself, not its current value, to jumpPage; within one pass this
            // call runs before setAdapter below.
            PagerBindingAdapters.jumpPage(this.pager, viewModelUcJumpEvent);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses viewModel.pagerAdapter as the adapter instance, with itemBinding and items
            // supplying the pages and null for the page titles.
            BindingCollectionAdapters.setAdapter(this.pager, viewModelItemBinding, viewModelObservableList, viewModelBindingOnItemBindClass, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the second command argument is set, to pageChangeCommand; the other two are
            // null.
            ViewAdapter.onScrollChangeCommand(this.pager, null, viewModelPageChangeCommand, null);
        }
    }
    /**
     * Replaced by 0x80 when invalidateAll runs at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
