/*
 * Keeps the question-answer screen's views in step with a QuestionAnswerViewModel. The constructor
 * picks the layout's views out of the mapped bindings array and marks everything dirty.
 * setViewModel and the observable callbacks (onFieldChange and its per-slot handlers) only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * rereads just the view model properties whose bits are set. It then re-registers listeners on the
 * observables it read and pushes the values into visibility, text, progress, click, pager-adapter
 * and page-event bindings. mDirtyFlags is the state shared between the callbacks and the binding
 * pass, and it is read and written under synchronized(this).
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel2;
import unnamed.PagerBindingAdapters;
import unnamed.TimeFormatUtils;

/**
 * Registration slots 0-8 used with updateRegistration match the cases in onFieldChange and the
 * dirty bits 0x1 through 0x100. Bit 0x200 marks a new view model and 0x400 a full invalidation.
 */
public class ActivityQuestionAnswerBindingImpl extends ActivityQuestionAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id rather than by tag; 12 is the bindings index it lands in,
        // which is why the constructor reads it from bindings[12].
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This view comes from bindings[11], not bindings[10]; bindings[10] is the view pager handed
     * to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so valid indices run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the nine cases handled in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.fenroto.core.view.CustomViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Forces the first binding pass to read every property, since nothing has been read yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so
                // any finer bits still pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so this reports pending work before the first pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only layout variable; any other id leaves this binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel) variable);
        }
        else {
            // False tells the caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings, so a new view model causes every
            // property to be reread.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each case knows the concrete type it registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParamFieldGet((com.fenroto.core.entity.QuestionAnswerParam) object, fieldId);
            case 1 :
                return onChangeViewModelParamField((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionAnswerParam>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewpagerIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProgressField((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel2>) object, fieldId);
            case 7 :
                return onChangeViewModelUcNextEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUcJumpEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelParamFieldGet(com.fenroto.core.entity.QuestionAnswerParam ViewModelParamFieldGet, int fieldId) {
        // Only a whole-object change (BR._all) marks slot 0. Changes reported for a single
        // property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the ObservableField holding the param, and slot 0 is the param object it currently
     * holds; either change reruns the type checks through mask 0x603.
     */
    private boolean onChangeViewModelParamField(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionAnswerParam> ViewModelParamField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2 to 8 follow the same pattern, each setting its own bit: hasData 0x4, index 0x8,
     * progress 0x10, time 0x20, list 0x40, next event 0x80, jump event 0x100.
     */
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewpagerIndex(androidx.databinding.ObservableInt ViewModelViewpagerIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressField(androidx.databinding.ObservableInt ViewModelProgressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableInt ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcNextEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcNextEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcJumpEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelUcJumpEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against the same view model even if setViewModel runs
        // meanwhile.
        QuestionAnswerViewModel viewModel = this.viewModel;
        ObservableList<ItemViewModel2> viewModelObservableList;
        SingleLiveEvent<Boolean> viewModelUcNextEvent;
        BaseBindingViewPagerAdapter viewModelViewPagerAdapter;
        QuestionAnswerParam paramFieldGet;
        BindingCommand viewModelSubmitAction;
        SingleLiveEvent<Integer> viewModelUcJumpEvent;
        String paramFieldGetType;
        int viewModelObservableListGetSize;
        boolean notViewModelHasDataGet;
        boolean typeEquals1;
        boolean typeEquals2;
        ItemBinding viewModelItemBinding;
        String pageIndexText;
        String timeText;
        BindingCommand<Integer> viewModelPageScrollChange;
        Boolean viewModelHasDataGet;
        int viewModelProgressFieldGet;

        // 0x7ff covers bits 0-10, the bits the callbacks and setters set. If none are set, every
        // local takes the defaults in the final else.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // submitCommand and pageSelectedCommand are not observed, so they are reread only for
            // a new view model or a full invalidation (0x600).
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.submitAction
                viewModelSubmitAction = viewModel.submitCommand;
                // read viewModel.pageScrollChange
                viewModelPageScrollChange = viewModel.pageSelectedCommand;
            } else {
                viewModelSubmitAction = null;
                viewModelPageScrollChange = null;
            }
            long paramDirtyFlags = dirtyFlags & 0x603L;
            if (paramDirtyFlags != 0) {
                ObservableField<QuestionAnswerParam> viewModelParamField;
                if (viewModel != null) {
                    // read viewModel.paramField
                    viewModelParamField = viewModel.param;
                } else {
                    viewModelParamField = null;
                }
                // Moves the slot-1 listener to the current field; with a null view model the slot
                // ends up with nothing registered.
                updateRegistration(1, viewModelParamField);
                if (viewModelParamField != null) {
                    // read viewModel.paramField.get()
                    paramFieldGet = viewModelParamField.get();
                } else {
                    paramFieldGet = null;
                }
                // The param object itself is registered in slot 0, so replacing the whole field
                // value and changing the object are tracked separately.
                updateRegistration(0, paramFieldGet);
                if (paramFieldGet != null) {
                    // read viewModel.paramField.get().getType()
                    paramFieldGetType = paramFieldGet.getType();
                } else {
                    paramFieldGetType = null;
                }
                // A null type leaves both checks false, which sends it down the 0x800 path below.
                if (paramFieldGetType != null) {
                    typeEquals2 = paramFieldGetType.equals("2");
                    typeEquals1 = paramFieldGetType.equals("1");
                } else {
                    typeEquals2 = false;
                    typeEquals1 = false;
                }
                // Bits 0x800 and above are never set by callbacks. They record locally which
                // branch was taken: 0x1000 for type "1", 0x800 otherwise.
                if (paramDirtyFlags != 0) {
                    if (typeEquals1) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                paramFieldGetType = null;
                paramFieldGet = null;
                typeEquals2 = false;
                typeEquals1 = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelHasData;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.loadSucceeded;
                } else {
                    viewModelHasData = null;
                }
                updateRegistration(2, viewModelHasData);
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                } else {
                    viewModelHasDataGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing hasData value makes this
                // true.
                notViewModelHasDataGet = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
            } else {
                viewModelHasDataGet = null;
                notViewModelHasDataGet = false;
            }
            if ((dirtyFlags & 0x648L) != 0) {
                ObservableInt viewModelViewpagerIndex;
                if (viewModel != null) {
                    // read viewModel.viewpagerIndex
                    viewModelViewpagerIndex = viewModel.currentIndex;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.questions;
                } else {
                    viewModelObservableList = null;
                    viewModelViewpagerIndex = null;
                }
                updateRegistration(3, viewModelViewpagerIndex);
                updateRegistration(6, viewModelObservableList);
                // With no view model the index defaults to 0, and the size defaults to 0 just
                // below.
                int viewModelViewpagerIndexGet = viewModelViewpagerIndex != null ? viewModelViewpagerIndex.get() : 0;
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListGetSize = viewModelObservableList.size();
                } else {
                    viewModelObservableListGetSize = 0;
                }
                // current page (1-based) + "/" + page count + "题"
                String indexPrefix = viewModelViewpagerIndexGet + 1 + "/";
                // Example: index 2 with 10 questions. 2 + 1 is added as integers before the string
                // join, giving "3/", then "3/10", then the suffix.
                String indexWithCount = indexPrefix + viewModelObservableListGetSize;
                pageIndexText = indexWithCount + "题";
            } else {
                viewModelObservableList = null;
                pageIndexText = null;
                viewModelObservableListGetSize = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelProgressField;
                if (viewModel != null) {
                    // read viewModel.progressField
                    viewModelProgressField = viewModel.answeredCount;
                } else {
                    viewModelProgressField = null;
                }
                updateRegistration(4, viewModelProgressField);
                if (viewModelProgressField != null) {
                    // read viewModel.progressField.get()
                    viewModelProgressFieldGet = viewModelProgressField.get();
                } else {
                    viewModelProgressFieldGet = 0;
                }
            } else {
                viewModelProgressFieldGet = 0;
            }
            // itemBinding and pagerAdapter are read only with the list bit or the view model bits,
            // because setAdapter applies all three together.
            if ((dirtyFlags & 0x640L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.viewPagerAdapter
                viewModelViewPagerAdapter = viewModel.pagerAdapter;
            } else {
                viewModelViewPagerAdapter = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt viewModelTimeField;
                if (viewModel != null) {
                    // read viewModel.timeField
                    viewModelTimeField = viewModel.totalTime;
                } else {
                    viewModelTimeField = null;
                }
                updateRegistration(5, viewModelTimeField);
                // read TimeFormatUtils.formatMSTime(viewModel.timeField.get())
                timeText = TimeFormatUtils.formatMSTime(viewModelTimeField != null ? viewModelTimeField.get() : 0);
            } else {
                timeText = null;
            }
            // 0x780 covers both event bits plus the view model bits, so pageEvents is read once
            // for either event.
            if ((dirtyFlags & 0x780L) != 0) {
                QuestionAnswerViewModel.PageEvents viewModelPageEvents;
                if (viewModel != null) {
                    // read viewModel.pageEvents
                    viewModelPageEvents = viewModel.pageEvents;
                } else {
                    viewModelPageEvents = null;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelPageEvents != null) {
                        // read viewModel.pageEvents.ucNextEvent
                        viewModelUcNextEvent = viewModelPageEvents.nextPageEvent;
                    } else {
                        viewModelUcNextEvent = null;
                    }
                    // Slot 7 observes the next-page LiveData; slot 8 below observes the jump event
                    // the same way.
                    updateLiveDataRegistration(7, viewModelUcNextEvent);
                    if (viewModelUcNextEvent != null) {
                        viewModelUcNextEvent.getValue();
                    }
                } else {
                    viewModelUcNextEvent = null;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelPageEvents != null) {
                        // read viewModel.pageEvents.ucJumpEvent
                        viewModelUcJumpEvent = viewModelPageEvents.questionIndexEvent;
                    } else {
                        viewModelUcJumpEvent = null;
                    }
                    updateLiveDataRegistration(8, viewModelUcJumpEvent);
                    if (viewModelUcJumpEvent != null) {
                        viewModelUcJumpEvent.getValue();
                    }
                } else {
                    viewModelUcJumpEvent = null;
                }
            } else {
                viewModelUcNextEvent = null;
                viewModelUcJumpEvent = null;
            }
        } else {
            paramFieldGetType = null;
            viewModelObservableList = null;
            viewModelViewPagerAdapter = null;
            viewModelProgressFieldGet = 0;
            viewModelHasDataGet = null;
            pageIndexText = null;
            viewModelObservableListGetSize = 0;
            viewModelSubmitAction = null;
            viewModelPageScrollChange = null;
            viewModelItemBinding = null;
            typeEquals2 = false;
            typeEquals1 = false;
            notViewModelHasDataGet = false;
            viewModelUcNextEvent = null;
            viewModelUcJumpEvent = null;
            paramFieldGet = null;
            timeText = null;
        }

        // Bits from 0x800 up record which branch of the type checks was taken.
        boolean typeEquals0Or1;
        // The type string is tested in a chain. "0" is checked only when it was not "1" (0x800),
        // then "1" is folded in, so this ends true for "0" or "1".
        if ((dirtyFlags & 0x800L) != 0 && paramFieldGetType != null) {
            typeEquals0Or1 = paramFieldGetType.equals("0");
        } else {
            typeEquals0Or1 = false;
        }
        long typeDirtyFlags = dirtyFlags & 0x603L;
        if (typeDirtyFlags != 0) {
            if (typeEquals1) {
                typeEquals0Or1 = true;
            }
            if (typeDirtyFlags != 0) {
                if (typeEquals0Or1) {
                    // 0x4000 records a "0"/"1" match; 0x2000 sends the type on to the "4" test.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            typeEquals0Or1 = false;
        }
        boolean typeEquals0Or1Or4;
        // "4" is tested only on the 0x2000 path; after folding in the earlier result, this is true
        // for "0", "1" or "4".
        if ((dirtyFlags & 0x2000L) != 0 && paramFieldGetType != null) {
            typeEquals0Or1Or4 = paramFieldGetType.equals("4");
        } else {
            typeEquals0Or1Or4 = false;
        }
        long typeDirtyFlags1 = dirtyFlags & 0x603L;
        if (typeDirtyFlags1 != 0) {
            if (typeEquals0Or1) {
                typeEquals0Or1Or4 = true;
            }
            if (typeDirtyFlags1 != 0) {
                if (typeEquals0Or1Or4) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            typeEquals0Or1Or4 = false;
        }
        boolean showProgress;
        // Example: type "4" fails the "1" and "0" tests, so the flags go 0x800, then 0x2000, then
        // 0x10000. The progress views then show only if getMode() returns null.
        if ((dirtyFlags & 0x10000L) != 0 && (paramFieldGet != null ? paramFieldGet.getMode() : null) == null) {
            showProgress = true;
        } else {
            showProgress = false;
        }
        long typeDirtyFlags2 = dirtyFlags & 0x603L;
        // showProgress is kept only when the param bits are dirty and the type is "0", "1" or "4".
        if (typeDirtyFlags2 == 0 || !typeEquals0Or1Or4) {
            showProgress = false;
        }

        if ((dirtyFlags & 0x604L) != 0) {
            // The content views follow hasData and mboundView10 follows its negation, so the two
            // sides switch together.
            ViewAdapter.isVisible(this.mboundView1, viewModelHasDataGet);
            ViewAdapter.isVisible(this.mboundView10, notViewModelHasDataGet);
            ViewAdapter.isVisible(this.viewPager, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmitAction, false);
            // Only the page-selected command is passed; the other two scroll callbacks are null.
            com.module.framework.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelPageScrollChange, (BindingCommand<Integer>) null);
        }
        if (typeDirtyFlags2 != 0) {
            // mboundView3 shows for types "0", "1" and "4", mboundView5 and mboundView6 follow
            // showProgress, and mboundView8 shows only for type "2".
            ViewAdapter.isVisible(this.mboundView3, typeEquals0Or1Or4);
            ViewAdapter.isVisible(this.mboundView5, showProgress);
            ViewAdapter.isVisible(this.mboundView6, showProgress);
            ViewAdapter.isVisible(this.mboundView8, typeEquals2);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            // The same "current/total" text goes to two views.
            this.mboundView4.setText(pageIndexText);
            this.mboundView9.setText(pageIndexText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Mask 0x640 lies inside 0x648, so the size computed there is valid here. With 10
            // questions and answeredCount 4, the bar shows 4 of 10.
            this.mboundView5.setMax(viewModelObservableListGetSize);
            // The adapter is rebuilt from itemBinding, the question list and pagerAdapter read in
            // the same pass.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelViewPagerAdapter, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView5.setProgress(viewModelProgressFieldGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView7.setText(timeText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The jump event and the next-page event are each handed to PagerBindingAdapters only
            // when their own bit or a view model bit is dirty.
            PagerBindingAdapters.jumpPage(this.viewPager, viewModelUcJumpEvent);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            PagerBindingAdapters.nextPage(this.viewPager, viewModelUcNextEvent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
