/*
 * Binds the search screen's views to a SearchViewModel. It reads the model's observable fields,
 * LiveData events and commands, and pushes them into view visibility, recycler adapters,
 * flow-layout tags, the refresh layout and the search text. Each watched field owns one bit of
 * mDirtyFlags (bits 0–11), bit 12 marks a new view model and bit 13 a full invalidation.
 * onFieldChange and setViewModel only set bits and request a rebind; executeBindings later takes
 * and clears the bits and refreshes just the views whose masks they hit. Text typed into
 * searchInput flows back into viewModel.keyword through searchTextListener, which executeBindings
 * attaches.
 */
package com.fenroto.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.FlowLayoutBindingAdapter;
import unnamed.ItemViewModel3;
import unnamed.RefreshBindingAdapters;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings and hasPendingBindings only
     * has this object's own flags to check.
     */
    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions. The toolbar and search icon land in slots 13
     * and 14 of the bindings array, which is why mapBindings is asked for 15 slots (indices 0–14).
     */
    @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.searchIcon, 14);
  }
    // views
    @NonNull
  private final android.widget.LinearLayout mboundView0;
    /**
     * Each view below is cast from a fixed slot of the bindings array in the constructor. A slot
     * number that does not match the layout casts the wrong view and throws ClassCastException at
     * construction.
     */
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView resultList;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final NestedScrollView resultContainer;
    @NonNull
    private final LinearLayout historyContainer;
    @NonNull
    private final ImageView ivClear;
    @NonNull
    private final FlowLayout historyTags;
    @NonNull
    private final LinearLayout hotTagsContainer;
    @NonNull
    private final FlowLayout hotTags;
    @NonNull
    private final RecyclerView rankPanels;

    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Pushes typed text back into viewModel.keyword. If the viewModel or its keywordField
        // is null, the edit is dropped and nothing is stored. mViewModel is copied to a local
        // first, so a concurrent setViewModel cannot swap it halfway through.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            com.fenroto.core.ui.search.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeyword = viewModel.keyword;

                boolean viewModelKeywordJavaLangObjectNull = false;



                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting keyword fires registration 5, so the next pass calls setText on
                    // searchInput with this same string.
                    viewModelKeyword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the 15-slot array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve observable slots are reserved, matching registration ids 0–11 in executeBindings.
        // hintText, searchInput, searchIcon and toolbar come from slots 2, 1, 14 and 13 and are
        // held by the parent class.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tag marker that mapBindings used to locate each bound view.
        this.hintText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10];
        this.refreshLayout.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.resultList.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[12];
        this.emptyText.setTag(null);
        this.resultContainer = (androidx.core.widget.NestedScrollView) bindings[3];
        this.resultContainer.setTag(null);
        this.historyContainer = (android.widget.LinearLayout) bindings[4];
        this.historyContainer.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[5];
        this.ivClear.setTag(null);
        this.historyTags = (com.wefika.flowlayout.FlowLayout) bindings[6];
        this.historyTags.setTag(null);
        this.hotTagsContainer = (android.widget.LinearLayout) bindings[7];
        this.hotTagsContainer.setTag(null);
        this.hotTags = (com.wefika.flowlayout.FlowLayout) bindings[8];
        this.hotTags.setTag(null);
        this.rankPanels = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.rankPanels.setTag(null);
        this.searchInput.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Schedules the first pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 13. Every mask in executeBindings contains 0x2000,
                // so this bit alone rebinds every view. It is also the only bit that runs the
                // layout-manager and text-watcher setup.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.search.SearchViewModel ViewModel) {
        // Written outside the lock; executeBindings copies it into a local once so a whole pass
        // uses a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask contains 0x1000, so bit 12 reruns all field blocks and moves each
            // registration onto the new model's observables. It does not rerun the 0x2000-only
            // setup.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration id given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, and it is also the bit position: id n
        // sets 1 << n. For example, id 7 (resultItems) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRankPanelList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryTags((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelKeywordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHotTags((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeViewModelResultList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
            case 8 :
                return onChangeViewModelHasResultData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowHot((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true, and
        // ObservableBoolean.set reports its changes this way. A notification for any other field
        // id is ignored, and the same rule holds in every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResult(androidx.databinding.ObservableBoolean ViewModelShowResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishLoadMoreEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelFinishLoadMoreEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankPanelList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelRankPanelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryTags(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelHistoryTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordField(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotTags(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelHotTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelResultList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResultData(androidx.databinding.ObservableBoolean ViewModelHasResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelFinishRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHot(androidx.databinding.ObservableBoolean ViewModelShowHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads in two phases: the first block fetches values and moves registrations, and the block
     * after "batch finished" applies those values to views.
     */
    @Override
    protected void executeBindings() {
        // The pending bits are copied and zeroed under the lock, so a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When this is null, every read below keeps its default of null or false, and every
        // registration is moved to null.
        com.fenroto.core.ui.search.SearchViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowHistory = null;
        boolean viewModelShowHistoryGetValue = false;
        ObservableBoolean viewModelShowResult = null;
        boolean viewModelShowResultGetValue = false;
        boolean viewModelShowResultGetValue1 = false;
        SingleLiveEvent<Boolean> viewModelFinishLoadMoreEvent = null;
        Boolean viewModelFinishLoadMoreEventGetValue = null;
        ObservableList viewModelRankPanelList = null;
        ItemBinding viewModelRankPanelBinding = null;
        ObservableField<List<String>> viewModelHistoryItems = null;
        List<String> viewModelHistoryTagsGet = null;
        ObservableField<String> viewModelKeywordField = null;
        String viewModelKeywordFieldGet = null;
        ObservableField<List<String>> viewModelHotTags = null;
        List<String> viewModelHotTagsGet = null;
        ItemBinding viewModelResultItemBinding = null;
        ObservableList viewModelResultList = null;
        ObservableBoolean viewModelHasResultItems = null;
        boolean viewModelHasResultDataGet1 = false;
        boolean viewModelHasResultDataNot1 = false;
        ObservableBoolean viewModelHasMoreResult = null;
        boolean viewModelLoadMoreEnabledGet = false;
        SingleLiveEvent<Boolean> viewModelRefreshEvent = null;
        Boolean viewModelFinishRefreshEventGetValue = null;
        ObservableBoolean viewModelShowHot = null;
        boolean viewModelShowHotGetValue = false;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelSearchCurrentCommand = null;
        BindingCommand<String> viewModelSearchKeywordCommand = null;



        // 0x3fff covers bits 0–13, the only bits this class sets, so with nothing pending all
        // reading is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each mask is the field's own bit plus bits 12 and 13. For example, 0x3001 runs
                // when showHistory fires (0x1), when a new model arrives (0x1000) or on
                // invalidateAll (0x2000), and it is skipped when only hotTags (0x40) changed.
                if ((dirtyFlags & 0x3001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showHistory
                            viewModelShowHistory = viewModel.showHistory;
                        }
                        // Moves slot 0's listener from whatever ObservableBoolean it watched
                        // before to this one; passing null just drops it. This keeps the binding
                        // listening only to the current model's field.
                        updateRegistration(0, viewModelShowHistory);


                        if (viewModelShowHistory != null) {
                            // read viewModel.showHistory.get()
                            viewModelShowHistoryGetValue = viewModelShowHistory.get();
                        }
                }
                // With no model, showResultPanel reads false and its negation true, so
                // refreshLayout is hidden and resultContainer shown.
                if ((dirtyFlags & 0x3002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showResultPanel
                            viewModelShowResult = viewModel.showResultPanel;
                        }
                        updateRegistration(1, viewModelShowResult);


                        if (viewModelShowResult != null) {
                            // read viewModel.showResultPanel.get()
                            viewModelShowResultGetValue = viewModelShowResult.get();
                        }


                        // read !viewModel.showResultPanel.get()
                        viewModelShowResultGetValue1 = !viewModelShowResultGetValue;
                }
                if ((dirtyFlags & 0x3004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadMoreEvent
                            viewModelFinishLoadMoreEvent = viewModel.loadMoreEvent;
                        }
                        // SingleLiveEvent is watched as LiveData, so its changes arrive only while
                        // a lifecycle owner is set on this binding. The adapter below receives the
                        // event object, not a value read from it.
                        updateLiveDataRegistration(2, viewModelFinishLoadMoreEvent);


                        if (viewModelFinishLoadMoreEvent != null) {
                            // read viewModel.loadMoreEvent.getValue()
                            viewModelFinishLoadMoreEventGetValue = viewModelFinishLoadMoreEvent.getValue();
                        }
                }
                // rankPanelBinding is read in the same block as the list because every local
                // starts at null each pass, and setAdapter needs both together.
                if ((dirtyFlags & 0x3008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rankPanels
                            viewModelRankPanelList = viewModel.rankPanels;
                            // read viewModel.rankPanelBinding
                            viewModelRankPanelBinding = viewModel.rankPanelBinding;
                        }
                        updateRegistration(3, viewModelRankPanelList);
                }
                if ((dirtyFlags & 0x3010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.historyItems
                            viewModelHistoryItems = viewModel.historyItems;
                        }
                        updateRegistration(4, viewModelHistoryItems);


                        if (viewModelHistoryItems != null) {
                            // read viewModel.historyItems.get()
                            viewModelHistoryTagsGet = viewModelHistoryItems.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeywordField = viewModel.keyword;
                        }
                        // Registering keyword is what brings edits made through searchTextListener
                        // back as bit 5 and on to setText below.
                        updateRegistration(5, viewModelKeywordField);


                        if (viewModelKeywordField != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordFieldGet = viewModelKeywordField.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hotTags
                            viewModelHotTags = viewModel.hotTags;
                        }
                        updateRegistration(6, viewModelHotTags);


                        if (viewModelHotTags != null) {
                            // read viewModel.hotTags.get()
                            viewModelHotTagsGet = viewModelHotTags.get();
                        }
                }
                // resultItemBinding is read alongside resultItems for the same reason as the rank
                // panels: setAdapter needs both in one pass.
                if ((dirtyFlags & 0x3080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.resultItemBinding
                            viewModelResultItemBinding = viewModel.resultItemBinding;
                            // read viewModel.resultItems
                            viewModelResultList = viewModel.resultItems;
                        }
                        updateRegistration(7, viewModelResultList);
                }
                // hasResultItems false, or no model at all, makes the negation true, and that
                // shows emptyText.
                if ((dirtyFlags & 0x3100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasResultItems
                            viewModelHasResultItems = viewModel.hasResultItems;
                        }
                        updateRegistration(8, viewModelHasResultItems);


                        if (viewModelHasResultItems != null) {
                            // read viewModel.hasResultItems.get()
                            viewModelHasResultDataGet1 = viewModelHasResultItems.get();
                        }


                        // read !viewModel.hasResultItems.get()
                        viewModelHasResultDataNot1 = !viewModelHasResultDataGet1;
                }
                if ((dirtyFlags & 0x3200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasMoreResult
                            viewModelHasMoreResult = viewModel.hasMoreResult;
                        }
                        updateRegistration(9, viewModelHasMoreResult);


                        if (viewModelHasMoreResult != null) {
                            // read viewModel.hasMoreResult.get()
                            viewModelLoadMoreEnabledGet = viewModelHasMoreResult.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.refreshEvent
                            viewModelRefreshEvent = viewModel.refreshEvent;
                        }
                        updateLiveDataRegistration(10, viewModelRefreshEvent);


                        if (viewModelRefreshEvent != null) {
                            // read viewModel.refreshEvent.getValue()
                            viewModelFinishRefreshEventGetValue = viewModelRefreshEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showHotTags
                            viewModelShowHot = viewModel.showHotTags;
                        }
                        updateRegistration(11, viewModelShowHot);


                        if (viewModelShowHot != null) {
                            // read viewModel.showHotTags.get()
                            viewModelShowHotGetValue = viewModelShowHot.get();
                        }
                }
                // The commands are plain fields and are not observed. They are reread only for a
                // new model or a full invalidation, so a command replaced inside the same model
                // reaches the views only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x3000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.clearHistoryCommand
                            viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.searchCurrentCommand
                            viewModelSearchCurrentCommand = viewModel.searchCurrentCommand;
                        }
                }
                // 0x3050 adds the historyItems (0x10) and hotTags (0x40) bits because both
                // setSearchTags calls pass this command along with their tags. If it were read
                // only under 0x3000, a pass where just the tags changed would hand them a null
                // command.
                if ((dirtyFlags & 0x3050L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.searchKeywordCommand
                            viewModelSearchKeywordCommand = viewModel.searchKeywordCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // From here on, each view is updated only when its mask matches, using the values read
            // above. A view block must use the same mask as the block that filled its values, or
            // it receives the null/false defaults.
            RefreshBindingAdapters.enableLoadMore(this.refreshLayout, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            RefreshBindingAdapters.finishLoadMore(this.refreshLayout, viewModelFinishLoadMoreEvent);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            RefreshBindingAdapters.finishRefresh(this.refreshLayout, viewModelRefreshEvent);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // One flag toggles two panes: true shows refreshLayout and hides resultContainer,
            // false does the reverse.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.refreshLayout, viewModelShowResultGetValue);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.resultContainer, viewModelShowResultGetValue1);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelLoadMoreCommand);
            RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelRefreshCommand);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearHistoryCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelSearchCurrentCommand, false);
        }
        // Runs only for bit 13, that is, after invalidateAll, because the layout managers and text
        // watcher do not depend on the model. resultList is given a vertical linear manager and
        // rankPanels a horizontal one.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.resultList, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rankPanels, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            // searchTextListener goes in the text-changed slot, so every edit is written into
            // viewModel.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelResultItemBinding, viewModelResultList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyText, viewModelHasResultDataNot1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.historyContainer, viewModelShowHistoryGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Both flow layouts receive the same searchKeywordCommand together with their own tag
            // list.
            FlowLayoutBindingAdapter.setSearchTags(this.historyTags, viewModelHistoryTagsGet, viewModelSearchKeywordCommand);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.hotTagsContainer, viewModelShowHotGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            FlowLayoutBindingAdapter.setSearchTags(this.hotTags, viewModelHotTagsGet, viewModelSearchKeywordCommand);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rankPanels, viewModelRankPanelBinding, viewModelRankPanelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the new value. That stops the typed text → keyword → setText round trip from looping
            // or resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHistory
        flag 1 (0x2L): viewModel.showResultPanel
        flag 2 (0x4L): viewModel.loadMoreEvent
        flag 3 (0x8L): viewModel.rankPanels
        flag 4 (0x10L): viewModel.historyItems
        flag 5 (0x20L): viewModel.keyword
        flag 6 (0x40L): viewModel.hotTags
        flag 7 (0x80L): viewModel.resultItems
        flag 8 (0x100L): viewModel.hasResultItems
        flag 9 (0x200L): viewModel.hasMoreResult
        flag 10 (0x400L): viewModel.refreshEvent
        flag 11 (0x800L): viewModel.showHotTags
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
