/*
 * Keeps the question-result screen in step with a QuestionResultViewModel: the stats field fills a
 * question count, a formatted total time, an accuracy ring and text and a subjective-question
 * notice, allZeroResponses picks the right button's background, two commands drive the buttons and
 * the item list feeds a RecyclerView laid out by LayoutManagers.grid(5). Setters and change
 * listeners raise bits in mDirtyFlags, 0x1 for the stats field, 0x2 for allZeroResponses, 0x4 for
 * the list, 0x8 for the stats object, 0x10 for the view model and 0x20 for a full refresh.
 * executeBindings takes and clears those bits and updates only the views whose group is marked.
 */
package com.fenroto.core.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionStatsEntity;
import com.fenroto.core.ui.questionresult.QuestionResultViewModel;
import com.fenroto.core.view.GradientRingProgressView;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AlbumManagerBindingAdapter;
import unnamed.BR;
import unnamed.ItemViewModel3;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import unnamed.TimeFormatUtils;

public class ActivityQuestionResultBindingImpl extends ActivityQuestionResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the one view found by id, at index 9; the nine views at indexes 0 to 8
        // are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView questionCountText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final GradientRingProgressView progressRing;
    @NonNull
    private final TextView accuracyText;
    @NonNull
    private final TextView subjectiveText;
    /**
     * leftButton runs jumpAllCommand and rightButton runs jumpWrongCommand; rightButton's
     * background also follows allZeroResponses.
     */
    @NonNull
    private final Button leftButton;
    @NonNull
    private final Button rightButton;

    /**
     * Asks mapBindings for 10 slots: indexes 0 to 8 by tag and 9 for the toolbar.
     */
    public ActivityQuestionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots, matching cases 0 to 3 in onFieldChange; the RecyclerView sits at index
        // 6, between the text views and the buttons.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[9]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The tags served only the mapping step, so each mapped view has its tag cleared.
        this.rootFrame.setTag(null);
        this.questionCountText = (TextView) bindings[1];
        this.questionCountText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.progressRing = (GradientRingProgressView) bindings[3];
        this.progressRing.setTag(null);
        this.accuracyText = (TextView) bindings[4];
        this.accuracyText.setTag(null);
        this.subjectiveText = (TextView) bindings[5];
        this.subjectiveText.setTag(null);
        this.leftButton = (Button) bindings[7];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[8];
        this.rightButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in each of the masks 0x30, 0x32, 0x34 and 0x39, and it is the only bit
                // that installs the grid layout manager.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 refreshes every view-model group except the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a listener slot to its bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionField((ObservableField<QuestionStatsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorAnalysisCancelBg((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionFieldGet((QuestionStatsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionField(ObservableField<QuestionStatsEntity> ViewModelQuestionField, int fieldId) {
        // Only a whole-object change id (BR._all) raises the bit; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorAnalysisCancelBg(ObservableBoolean ViewModelErrorAnalysisCancelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionFieldGet(QuestionStatsEntity ViewModelQuestionFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving mid-bind raise bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionResultViewModel viewModel = mViewModel;
        Double viewModelQuestionFieldGetAccuracy = null;
        boolean viewModelQuestionFieldGetAccuracyNull = false;
        String totalQuestionString = null;
        boolean viewModelQuestionFieldGetContainsSubjective = false;
        String totalTimeString = null;
        Drawable rightButtonBackground = null;
        BindingCommand viewModelJumpWrongCommand = null;
        BindingCommand viewModelErrorAnalysisCommand = null;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        ObservableList<ItemViewModel3> viewModelObservableList = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 covers the stats field, the stats object, the view model and a full refresh;
            // slot 0 watches the field and slot 3 the stats object, so both replacing and changing
            // the stats refresh these views.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<QuestionStatsEntity> viewModelQuestionField = null;
                if (viewModel != null) {
                    // read viewModel.questionField
                    viewModelQuestionField = viewModel.stats;
                }
                updateRegistration(0, viewModelQuestionField);
                QuestionStatsEntity viewModelQuestionFieldGet = null;
                if (viewModelQuestionField != null) {
                    // read viewModel.questionField.get()
                    viewModelQuestionFieldGet = viewModelQuestionField.get();
                }
                updateRegistration(3, viewModelQuestionFieldGet);
                Integer viewModelQuestionFieldGetTotalTime = null;
                Boolean viewModelQuestionFieldGetContainsSubjectiveValue = null;
                Integer viewModelQuestionFieldGetTotalQuestion = null;
                if (viewModelQuestionFieldGet != null) {
                    viewModelQuestionFieldGetTotalTime = viewModelQuestionFieldGet.getTotalTime();
                    viewModelQuestionFieldGetAccuracy = viewModelQuestionFieldGet.getAccuracy();
                    viewModelQuestionFieldGetTotalQuestion = viewModelQuestionFieldGet.getTotalQuestion();
                    viewModelQuestionFieldGetContainsSubjectiveValue = viewModelQuestionFieldGet.getContainsSubjective();
                }
                // safeUnbox turns a null total time into 0 before TimeFormatUtils.formatMSTime
                // formats it.
                int totalTime = ViewDataBinding.safeUnbox(viewModelQuestionFieldGetTotalTime);
                viewModelQuestionFieldGetAccuracyNull = viewModelQuestionFieldGetAccuracy == null;
                totalQuestionString = "" + viewModelQuestionFieldGetTotalQuestion;
                // Derived bits, never written back: 0x80 and 0x800 when accuracy is missing, 0x40
                // and 0x400 when present; the 0x440 test below relies on the present case.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModelQuestionFieldGetAccuracyNull) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                }
                // A null containsSubjective counts as false.
                viewModelQuestionFieldGetContainsSubjective = viewModelQuestionFieldGetContainsSubjectiveValue != null ? viewModelQuestionFieldGetContainsSubjectiveValue.booleanValue() : false;
                totalTimeString = TimeFormatUtils.formatMSTime(totalTime);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                // Slot 2 follows the current list, so later list changes raise 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelErrorAnalysisCancelBg = null;
                if (viewModel != null) {
                    // read viewModel.errorAnalysisCancelBg
                    viewModelErrorAnalysisCancelBg = viewModel.allZeroResponses;
                }
                // Slot 1 follows the allZeroResponses flag, so flipping it raises 0x2.
                updateRegistration(1, viewModelErrorAnalysisCancelBg);
                boolean viewModelErrorAnalysisCancelBgGet = false;
                if (viewModelErrorAnalysisCancelBg != null) {
                    // read viewModel.errorAnalysisCancelBg.get()
                    viewModelErrorAnalysisCancelBgGet = viewModelErrorAnalysisCancelBg.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelErrorAnalysisCancelBgGet ? 0x200L : 0x100L;
                }
                Context context;
                int backgroundRes;
                // A true flag selects dialog_btn_cancel_bg, false selects dialog_btn_bg;
                // AppCompatResources loads the drawable from the button's own context.
                if (viewModelErrorAnalysisCancelBgGet) {
                    context = this.rightButton.getContext();
                    backgroundRes = R.drawable.dialog_btn_cancel_bg;
                }
                else {
                    context = this.rightButton.getContext();
                    backgroundRes = R.drawable.dialog_btn_bg;
                }
                rightButtonBackground = AppCompatResources.getDrawable(context, backgroundRes);
            }
            // The left button receives jumpAllCommand and the right button jumpWrongCommand.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.jumpWrongCommand
                viewModelJumpWrongCommand = viewModel.jumpAllCommand;
                // read viewModel.errorAnalysisCommand
                viewModelErrorAnalysisCommand = viewModel.jumpWrongCommand;
            }
        }
        int accuracyNum = 0;
        String accuracyString = null;
        // The cast drops the fraction: an accuracy of 87.6 gives ring progress 87 and the text 87.
        if ((dirtyFlags & 0x440L) != 0) {
            accuracyNum = (int) ViewDataBinding.safeUnbox(viewModelQuestionFieldGetAccuracy);
            if ((dirtyFlags & 0x400L) != 0) {
                accuracyString = "" + accuracyNum;
            }
        }
        // A missing accuracy shows as ring 0 and text 0; when the stats group is clean both are
        // cleared, but the views are then left untouched.
        if ((dirtyFlags & 0x39L) != 0) {
            if (viewModelQuestionFieldGetAccuracyNull) {
                accuracyNum = 0;
            }
            if (viewModelQuestionFieldGetAccuracyNull) {
                accuracyString = "0";
            }
        }
        else {
            accuracyNum = 0;
            accuracyString = null;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.questionCountText.setText(totalQuestionString);
            this.timeText.setText(totalTimeString);
            GradientRingProgressView.setRingProgress(this.progressRing, accuracyNum);
            this.accuracyText.setText(accuracyString);
            // ViewAdapter.isVisible shows or hides the subjective notice from containsSubjective.
            ViewAdapter.isVisible(this.subjectiveText, viewModelQuestionFieldGetContainsSubjective);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.leftButton, viewModelJumpWrongCommand, false);
            ViewAdapter.onClickCommand(this.rightButton, viewModelErrorAnalysisCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Applies the background chosen from allZeroResponses whenever that flag or the view
            // model changes.
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The grid layout manager is installed only on a full refresh, not on a new view
            // model.
            AlbumManagerBindingAdapter.setAlbumManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Rebinds the item layout and the watched list whenever either may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
