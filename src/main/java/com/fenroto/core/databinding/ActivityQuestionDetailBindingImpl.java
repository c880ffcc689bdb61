/*
 * Keeps the question-detail screen's views in step with a QuestionDetailViewModel: its name field,
 * its question record, its item list and its settings command are pushed into text views, a ring
 * progress view, a clickable image and a RecyclerView. Changes arrive either through setViewModel
 * or through listeners that onFieldChange turns into bits of mDirtyFlags, and requestRebind then
 * leads to executeBindings. executeBindings takes and clears those bits and refreshes only the
 * views whose inputs are marked. Bits 0x1, 0x2, 0x4 and 0x8 belong to listener slots 0 to 3, 0x10
 * to the view model and 0x20 to a full refresh.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionRecordEntity;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.fenroto.core.view.GradientRingProgressView;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.ItemViewModel3;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the toolbar is the one view located by its id, and it lands at
        // index 8 of the bindings array, while the others are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView ratioText;
    @NonNull
    private final TextView countText;
    /**
     * Shows the objective result as a whole-number percentage of the objective total.
     */
    @NonNull
    private final GradientRingProgressView progressRing;
    @NonNull
    private final TextView accuracyText;
    /**
     * Clicking this image runs the view model's settingCommand.
     */
    @NonNull
    private final ImageView actionImage;

    /**
     * Asks mapBindings for 9 view slots from root: indexes 0 to 7 come from tags and index 8 is
     * the toolbar.
     */
    public ActivityQuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of listener slots, matching cases 0 to 3 in onFieldChange; the
        // RecyclerView at index 7 and the toolbar at index 8 go into the base class's public
        // fields.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[8]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The binding tags were needed only by mapBindings, so each mapped view has its tag
        // cleared.
        this.rootFrame.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.ratioText = (TextView) bindings[2];
        this.ratioText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.progressRing = (GradientRingProgressView) bindings[4];
        this.progressRing.setTag(null);
        this.accuracyText = (TextView) bindings[5];
        this.accuracyText.setTag(null);
        this.actionImage = (ImageView) bindings[6];
        this.actionImage.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind so every view is filled before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: it lies in each of the masks 0x30, 0x32, 0x34 and 0x39
                // used by executeBindings, and it is the only bit that installs the layout
                // manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and listeners use, so a bit raised on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; a value of another type fails the cast, and any
        // other id returns false to tell the caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every view-model-dependent group re-read its fields, but it does not
            // reinstall the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler raises that slot's bit: slot 0 gives 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordField((ObservableField<QuestionRecordEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordFieldGet((QuestionRecordEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordField(ObservableField<QuestionRecordEntity> ViewModelRecordField, int fieldId) {
        // Only a whole-object change id (BR._all) marks the bit; any other property id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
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
    private boolean onChangeViewModelRecordFieldGet(QuestionRecordEntity ViewModelRecordFieldGet, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelSettingCommand = null;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        QuestionRecordEntity viewModelRecordFieldGet = null;
        String viewModelRecordFieldGetAccuracy = null;
        boolean viewModelRecordFieldGetAccuracyNull = false;
        int objectiveTotal = 0;
        boolean objectiveTotalZero = false;
        String countDaysString = null;
        String ratioString = null;
        String viewModelNameFieldGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 means the view model was replaced or a full refresh is due; with no view model
            // the command stays null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.settingCommand
                viewModelSettingCommand = viewModel.settingCommand;
            }
            // 0x34 adds list changes; updateRegistration moves slot 2's listener to the current
            // list, so later changes to that list raise 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // 0x39 covers the record field, the record object, the view model and a full refresh;
            // slot 0 watches the field and slot 3 the record it holds, so both replacing the
            // record and changing it in place refresh these views.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<QuestionRecordEntity> viewModelRecordField = null;
                if (viewModel != null) {
                    // read viewModel.recordField
                    viewModelRecordField = viewModel.recordField;
                }
                updateRegistration(0, viewModelRecordField);
                if (viewModelRecordField != null) {
                    // read viewModel.recordField.get()
                    viewModelRecordFieldGet = viewModelRecordField.get();
                }
                updateRegistration(3, viewModelRecordFieldGet);
                Integer viewModelRecordFieldGetObjectiveTotal = null;
                Integer viewModelRecordFieldGetPracticeDistinctQueCount = null;
                Integer viewModelRecordFieldGetCountDays = null;
                Integer viewModelRecordFieldGetPraCount = null;
                // With no record every count stays null before FormatUtils.formatInteger, and
                // accuracy stays null.
                if (viewModelRecordFieldGet != null) {
                    viewModelRecordFieldGetAccuracy = viewModelRecordFieldGet.getAccuracy();
                    viewModelRecordFieldGetObjectiveTotal = viewModelRecordFieldGet.getObjectiveTotal();
                    viewModelRecordFieldGetPracticeDistinctQueCount = viewModelRecordFieldGet.getPracticeDistinctQueCount();
                    viewModelRecordFieldGetCountDays = viewModelRecordFieldGet.getCountDays();
                    viewModelRecordFieldGetPraCount = viewModelRecordFieldGet.getPraCount();
                }
                viewModelRecordFieldGetAccuracyNull = viewModelRecordFieldGetAccuracy == null;
                objectiveTotal = FormatUtils.formatInteger(viewModelRecordFieldGetObjectiveTotal);
                int practiceDistinctQueCount = FormatUtils.formatInteger(viewModelRecordFieldGetPracticeDistinctQueCount);
                int countDays = FormatUtils.formatInteger(viewModelRecordFieldGetCountDays);
                int praCount = FormatUtils.formatInteger(viewModelRecordFieldGetPraCount);
                if ((dirtyFlags & 0x39L) != 0) {
                    // Derived bits: 0x80 marks a missing accuracy and 0x40 a present one; they
                    // steer later choices in this method and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= viewModelRecordFieldGetAccuracyNull ? 0x80L : 0x40L;
                }
                objectiveTotalZero = objectiveTotal == 0;
                // For example 12 distinct practised questions and a praCount of 30 give the ratio
                // text 12/30.
                String ratioPrefix = practiceDistinctQueCount + "/";
                countDaysString = "" + countDays;
                if ((dirtyFlags & 0x39L) != 0) {
                    // 0x200 marks a zero objective total; otherwise progress is objectiveResult *
                    // 100 / objectiveTotal in integer arithmetic, so 7 of 20 gives 35 and 2 of 3
                    // gives 66.
                    dirtyFlags |= objectiveTotalZero ? 0x200L : 0x100L;
                }
                ratioString = ratioPrefix + praCount;
            }
            // 0x32 means the name field changed, the view model was replaced or a full refresh is
            // due; slot 1 follows whichever name field is current.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelNameField = null;
                if (viewModel != null) {
                    // read viewModel.nameField
                    viewModelNameField = viewModel.nameField;
                }
                updateRegistration(1, viewModelNameField);

                if (viewModelNameField != null) {
                    // read viewModel.nameField.get()
                    viewModelNameFieldGet = viewModelNameField.get();
                }
            }
        }
        // 0x100 is only set when the objective total is non-zero
        int progress = (dirtyFlags & 0x100L) != 0
                ? FormatUtils.formatInteger(viewModelRecordFieldGet != null ? viewModelRecordFieldGet.getObjectiveResult() : null) * 100 / objectiveTotal : 0;
        // A missing accuracy is shown as the text 0; when the record group is clean the value is
        // cleared, but the text view is then left untouched.
        if ((dirtyFlags & 0x39L) != 0) {
            if (viewModelRecordFieldGetAccuracyNull) {
                viewModelRecordFieldGetAccuracy = "0";
            }
        } else {
            viewModelRecordFieldGetAccuracy = null;
        }
        // Progress falls back to 0 when the record group is clean or the total is zero, so the
        // ring never receives a stale or undivided value.
        if ((dirtyFlags & 0x39L) == 0 || objectiveTotalZero) {
            progress = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.nameText.setText(viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.ratioText.setText(ratioString);
            this.countText.setText(countDaysString);
            GradientRingProgressView.setRingProgress(this.progressRing, progress);
            this.accuracyText.setText(viewModelRecordFieldGetAccuracy);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Binds the current settingCommand to the image's clicks each time the view model
            // changes.
            ViewAdapter.onClickCommand(this.actionImage, viewModelSettingCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The linear layout manager is installed only on a full refresh, not when the view
            // model is replaced.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Hands the item layout and the watched list to the RecyclerView whenever either may
            // have changed; the four nulls leave the library's optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
