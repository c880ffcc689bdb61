/*
 * Binds one not-purchased practice item to a QuestionPurchaseViewModel: a picture, a name, a
 * question count and a pay button. Setters and observable callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes those bits once, clears them, and refreshes
 * only the views whose inputs changed. The practice ObservableField and the entity it holds are
 * each watched in their own observer slot, so replacing either one re-runs the binding. The root
 * layout and the pay button both fire the same purchaseCommand.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import unnamed.QuestionPurchaseViewModel;

public class ItemPageNotpurchasedItemBindingImpl extends ItemPageNotpurchasedItemBinding {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * by id, so mapBindings locates all five views through their binding tags.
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
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView picture;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final Button payButton;

    /**
     * Pending work as bits: 0x1 means the practice entity changed, 0x2 the practice field changed,
     * 0x4 the view model was replaced, and 0x8 a full refresh. The -1 start value is overwritten
     * by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;
    public ItemPageNotpurchasedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPageNotpurchasedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, 0 for the practice entity and 1 for the practice ObservableField, in
        // step with onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.payButton = (Button) bindings[4];
        this.payButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone lies inside both masks, 0xc and 0xf, tested
                // in executeBindings, so the commands and all views are rebound.
                dirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionPurchaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the purchase command and register the new model's
            // practice field.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPracticeFieldGet((QuestionPracticeEntity) object, fieldId);
            case 1 :
                return onChangeViewModelPracticeField((ObservableField<QuestionPracticeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPracticeFieldGet(QuestionPracticeEntity ViewModelPracticeFieldGet, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a single-property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPracticeField(ObservableField<QuestionPracticeEntity> ViewModelPracticeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving while views are written sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int placeholderRes = 0;
        QuestionPracticeEntity viewModelPracticeFieldGet = null;
        String countText = null;
        String countPrefix = null;
        String practiceName = null;
        ObservableField<QuestionPracticeEntity> viewModelPracticeField = null;
        Integer practicePraCount = null;
        QuestionPurchaseViewModel viewModel = this.viewModel;
        String viewModelPracticeGetPic = null;
        BindingCommand viewModelPurchaseCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

                placeholderRes = R.drawable.q2;

                // The command is read only for a new view model or full refresh; a mere practice
                // change leaves it null, and the click block below is skipped under the same mask,
                // so existing listeners stay.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.purchaseCommand
                    viewModelPurchaseCommand = viewModel.purchaseCommand;
                }

                if (viewModel != null) {
                    // read viewModel.practice
                    viewModelPracticeField = viewModel.practice;
                }
                // Registering the current value, even null, moves slot 1's listener off any
                // earlier field.
                updateRegistration(1, viewModelPracticeField);


                if (viewModelPracticeField != null) {
                    // read viewModel.practice.get()
                    viewModelPracticeFieldGet = viewModelPracticeField.get();
                }
                updateRegistration(0, viewModelPracticeFieldGet);


                // With no practice entity, the name and picture URL stay null and the count text
                // is built from a null count; with praCount 12 the count text reads 共12题.
                if (viewModelPracticeFieldGet != null) {
                    // read viewModel.practice.get().name
                    practiceName = viewModelPracticeFieldGet.getName();
                    // read viewModel.practice.get().praCount
                    practicePraCount = viewModelPracticeFieldGet.getPraCount();
                    // read viewModel.practice.get().pictureUrl
                    viewModelPracticeGetPic = viewModelPracticeFieldGet.getPictureUrl();
                }


                // read ("共") + (viewModel.practice.get().praCount)
                countPrefix = ("共") + (practicePraCount);
                // read (("共") + (viewModel.practice.get().praCount)) + ("题")
                countText = (countPrefix) + ("题");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelPurchaseCommand, false);
            ViewAdapter.onClickCommand(this.payButton, viewModelPurchaseCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Image, name and count are refreshed on any dirty bit; the picture URL and
            // placeholder drawable go to ImageBindingAdapters with the numeric arguments as given.
            ImageBindingAdapters.setCircleImageUri(this.picture, viewModelPracticeGetPic, placeholderRes, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.nameText.setText(practiceName);
            this.countText.setText(countText);
        }
    }
}
