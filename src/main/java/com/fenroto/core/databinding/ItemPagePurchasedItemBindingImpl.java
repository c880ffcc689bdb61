/*
 * Binds one purchased practice item to a PurchasedItemViewModel whose practiceField holds a
 * QuestionPracticeEntity. Both the field (id 1) and the entity (id 0) are observed, so replacing
 * the entity marks 0x2 and changing its contents marks 0x1. executeBindings reads and clears the
 * dirty mask once. Whenever any bit is set, it recomputes the picture, name, question count and
 * correct rate. It rebinds the row click command only on a new view model or a full rebind.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionPracticeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.PurchasedItemViewModel;

/**
 * Fills the mViewModel field of ItemPagePurchasedItemBinding; its dirty mask is guarded by
 * synchronized(this).
 */
public class ItemPagePurchasedItemBindingImpl extends ItemPagePurchasedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone, so sViewsWithIds stays null and all five views come from
        // their binding positions.
        sViewsWithIds = null;
    }
    // one bit per observed field, 0x4 for the view model, 0x8 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView pictureImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView rateText;

    public ItemPagePurchasedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the root hierarchy into the array that the private
        // constructor indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPagePurchasedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering ids 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureImage = (ImageView) bindings[1];
        this.pictureImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.rateText = (TextView) bindings[4];
        this.rateText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks 0xf and 0xc, so on its own it makes the next pass rebind
                // every view and the click command.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new or null view model re-registers the field and
            // entity and resets the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the entity and id 1 the ObservableField holding it, the reverse of the order in
        // which executeBindings reaches them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPracticeFieldGet((com.fenroto.core.entity.QuestionPracticeEntity) object, fieldId);
            case 1 :
                return onChangeViewModelPracticeField((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionPracticeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPracticeFieldGet(com.fenroto.core.entity.QuestionPracticeEntity ViewModelPracticeFieldGet, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other property id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPracticeField(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionPracticeEntity> ViewModelPracticeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the view
            // writes set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchasedItemViewModel viewModel = mViewModel;
        String viewModelPracticeFieldGetCorrectRate = null;
        BindingCommand viewModelItemCommand = null;
        boolean correctRateVisible;
        String viewModelPracticeFieldGetName;
        String correctRateText;
        int drawableQ2;
        String praCountText;
        String viewModelPracticeFieldGetPictureUrl;

        // Every dirty bit lies inside 0xf, so any change recomputes all texts and the picture;
        // only the click command has its own narrower test.
        if ((dirtyFlags & 0xfL) != 0) {
            drawableQ2 = R.drawable.q2;
            // itemCommand has no listener, so it is read only when 0x4 or 0x8 is set; the null it
            // gets otherwise is never applied, because the click block uses the same 0xc test.
            viewModelItemCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.itemCommand : null;
            ObservableField<QuestionPracticeEntity> viewModelPracticeField = null;
            if (viewModel != null) {
                viewModelPracticeField = viewModel.practiceField;
            }
            correctRateVisible = true;
            // The field is registered before its value, so once practiceField holds a new entity,
            // the id 0 listener moves onto that entity in the same pass.
            updateRegistration(1, viewModelPracticeField);
            QuestionPracticeEntity viewModelPracticeFieldGet = null;
            if (viewModelPracticeField != null) {
                viewModelPracticeFieldGet = viewModelPracticeField.get();
            }
            updateRegistration(0, viewModelPracticeFieldGet);
            Integer viewModelPracticeFieldGetPraCount;
            if (viewModelPracticeFieldGet != null) {
                viewModelPracticeFieldGetName = viewModelPracticeFieldGet.getName();
                viewModelPracticeFieldGetCorrectRate = viewModelPracticeFieldGet.getCorrectRate();
                viewModelPracticeFieldGetPraCount = viewModelPracticeFieldGet.getPraCount();
                viewModelPracticeFieldGetPictureUrl = viewModelPracticeFieldGet.getPictureUrl();
            } else {
                viewModelPracticeFieldGetName = null;
                viewModelPracticeFieldGetPictureUrl = null;
                viewModelPracticeFieldGetPraCount = null;
            }
            // the correct rate is shown only when it is set
            if (viewModelPracticeFieldGetCorrectRate == null) {
                correctRateVisible = false;
            }
            // With a correct rate of "85" and praCount 12, the labels read "正确率：85%" and "题数：12".
            String correctRatePrefix = "正确率：" + viewModelPracticeFieldGetCorrectRate;
            praCountText = "题数：" + viewModelPracticeFieldGetPraCount;
            correctRateText = correctRatePrefix + "%";
        } else {
            viewModelPracticeFieldGetName = null;
            praCountText = null;
            correctRateText = null;
            viewModelPracticeFieldGetPictureUrl = null;
            correctRateVisible = false;
            // These defaults are never written to views, since the view block below needs the same
            // 0xf mask.
            drawableQ2 = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The picture URL goes to ImageBindingAdapters.setCircleImageUri together with
            // R.drawable.q2, the value 6.0F and four zero values.
            ImageBindingAdapters.setCircleImageUri(this.pictureImage, viewModelPracticeFieldGetPictureUrl, drawableQ2, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.titleText.setText(viewModelPracticeFieldGetName);
            this.typeText.setText(praCountText);
            // Visibility is set before the text, and the label receives the built text whether or
            // not it is shown.
            ViewAdapter.isVisible(this.rateText, correctRateVisible);
            this.rateText.setText(correctRateText);
        }
    }
}
