/*
 * Binds one order-cancellation row to an OrderCancelItemViewModel. The row click goes to the view
 * model's clickCommand, and the reason text fills statusText. The selected flag picks the checkbox
 * drawable, and customReason fills an EditText whose visibility flag is true only when the reason
 * equals a fixed literal and the row is selected. Setters and observed-field callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose masks match. Text typed into the EditText flows back
 * through editTextBindingListener, which is attached on a full invalidation.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.OrderCancelItemViewModel;

public class ItemOrdercancelItemBindingImpl extends ItemOrdercancelItemBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views bound by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These five views are taken from the mapBindings array by index 0 to 4 and are final and
     * non-null once the constructor finishes.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView checkIcon;
    @NonNull
    private final android.widget.EditText reasonEdit;
    // writes the text typed into the reason box back to viewModel.customReason
    private InverseBindingListener editTextBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This reads the EditText's current text; if viewModel or its customReason is null,
            // the typed text is dropped rather than stored.
            String text = TextViewBindingAdapter.getTextString(reasonEdit);
            OrderCancelItemViewModel viewModel = ItemOrdercancelItemBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelReasonText = viewModel.customReason;
                if (viewModelReasonText != null) {
                    // If the value changed, the field's notification marks bit 0x4 and schedules a
                    // rebind that writes the same text back into reasonEdit.
                    viewModelReasonText.set(text);
                }
            }
        }
    };
    // bits of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    /**
     * This public entry is used when the layout is inflated; mapBindings collects the five bound
     * views from root into an array before the private constructor runs.
     */
    public ItemOrdercancelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrdercancelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registration ids 0, 1 and 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found the view.
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.reasonEdit = (android.widget.EditText) bindings[4];
        this.reasonEdit.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind; dirtyFlags holds -1 until that call replaces it with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x10 alone satisfies every mask in
                // executeBindings, so any earlier bits add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; no child bindings are
            // consulted.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OrderCancelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderCancelItemViewModel ViewModel) {
        // Null is allowed: the next pass passes null to each updateRegistration to drop the old
        // observers and binds null or false values to the views.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask except the 0x10 watcher check, so a new view model
            // refreshes each bound view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for reason, 1 for selected and 2
        // for customReason; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEditField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(androidx.databinding.ObservableField<java.lang.String> ViewModelItemField, int fieldId) {
        // Only whole-object notifications (BR._all) count, and a true return makes the framework
        // schedule a rebind. Bit 0x1 refreshes the status text and the EditText visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the checkbox drawable and the EditText visibility.
     */
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the EditText text, so typing does not touch the other views.
     */
    private boolean onChangeViewModelEditField(androidx.databinding.ObservableField<java.lang.String> ViewModelEditField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being set marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        OrderCancelItemViewModel viewModel = this.viewModel;
        String viewModelItemFieldGet;
        // whether the selected reason is "other"
        boolean viewModelItemFieldIsOther;
        BindingCommand viewModelClickCommand;
        ObservableBoolean viewModelCheckField;
        boolean viewModelCheckFieldGet;
        Drawable viewModelCheckIconCheck;
        String viewModelEditFieldGet;

        // Mask 0x1f covers bits 0x1 through 0x10; when none is set, every local takes its null or
        // false default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1b covers reason, selected, view model and full invalidation, so the reason
            // is reread whenever the EditText visibility may change. For example, with only
            // selected changed (0x2), the reason is reread, but the status text (mask 0x19) is
            // left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<String> viewModelItemField = null;
                if (viewModel != null) {
                    viewModelItemField = viewModel.reason;
                }
                // This moves observer id 0 onto the current reason field, or removes it when the
                // field or the view model is null.
                updateRegistration(0, viewModelItemField);
                if (viewModelItemField != null) {
                    viewModelItemFieldGet = viewModelItemField.get();
                } else {
                    viewModelItemFieldGet = null;
                }
                // A null reason never matches, and String.equals compares exactly; bits 0x40 and
                // 0x20 record which branch was taken.
                viewModelItemFieldIsOther = viewModelItemFieldGet != null && viewModelItemFieldGet.equals("\u5176\u4ed6");
                if (viewModelItemFieldIsOther) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                viewModelItemFieldGet = null;
                viewModelItemFieldIsOther = false;
            }
            // The command is not observable, so it is reread only on a new view model or a full
            // invalidation (mask 0x18); replacing clickCommand on the same instance is not seen
            // until then.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            } else {
                viewModelClickCommand = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCheckField = viewModel.selected;
                } else {
                    viewModelCheckField = null;
                }
                // This moves observer id 1 onto the selected field; a null field yields false
                // below.
                updateRegistration(1, viewModelCheckField);
                if (viewModelCheckField != null) {
                    viewModelCheckFieldGet = viewModelCheckField.get();
                } else {
                    viewModelCheckFieldGet = false;
                }
                if (viewModelCheckFieldGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // The drawable is looked up through AppCompatResources with the checkbox's context
                // each time this branch runs.
                viewModelCheckIconCheck = viewModelCheckFieldGet ? AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.checkbox_selected) : AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.checkbox_unselected);
            } else {
                viewModelCheckIconCheck = null;
                viewModelCheckField = null;
                viewModelCheckFieldGet = false;
            }
            // Mask 0x1c means customReason changed, a new view model was set, or a full
            // invalidation happened.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelEditField = null;
                if (viewModel != null) {
                    viewModelEditField = viewModel.customReason;
                }
                // This moves observer id 2 onto customReason, the same field the inverse listener
                // writes to.
                updateRegistration(2, viewModelEditField);
                if (viewModelEditField != null) {
                    viewModelEditFieldGet = viewModelEditField.get();
                } else {
                    viewModelEditFieldGet = null;
                }
            } else {
                viewModelEditFieldGet = null;
            }
        } else {
            viewModelItemFieldGet = null;
            viewModelItemFieldIsOther = false;
            viewModelCheckIconCheck = null;
            viewModelEditFieldGet = null;
            viewModelCheckField = null;
            viewModelClickCommand = null;
            viewModelCheckFieldGet = false;
        }
        // "other" is selected: the checked state decides whether the reason box shows
        if ((dirtyFlags & 0x40L) != 0) {
            // This rereads selected so the visibility check has its current value even when only
            // the reason changed. For example, flags 0x1 skip the 0x1a branch and leave the
            // checked value false; a matching reason then sets 0x40, this block reads selected as
            // true, and the visibility flag becomes true.
            if (viewModel != null) {
                viewModelCheckField = viewModel.selected;
            }
            updateRegistration(1, viewModelCheckField);
            if (viewModelCheckField != null) {
                viewModelCheckFieldGet = viewModelCheckField.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= viewModelCheckFieldGet ? 0x100L : 0x80L;
            }
        }
        // The flag is true only when a visibility-related bit is set, the reason matches and
        // selected is true; every other case passes false.
        boolean viewModelGetChecked = (dirtyFlags & 0x1bL) != 0 && viewModelItemFieldIsOther && viewModelCheckFieldGet;
        if ((dirtyFlags & 0x18L) != 0) {
            // This rebinds the row click to the current command, or to null when there is no view
            // model.
            ViewAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 means the reason changed, a new view model was set, or a full invalidation
            // happened; a null value shows as empty text.
            this.statusText.setText(viewModelItemFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, viewModelCheckIconCheck);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // customReason is written into the EditText on each pass matching 0x1c, including the
            // pass that follows the listener storing typed text.
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelEditFieldGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewAdapter.isVisible(this.reasonEdit, viewModelGetChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher carrying editTextBindingListener is installed only on full invalidation
            // (0x10), not on field changes, and it stays on the view so that typing keeps reaching
            // customReason.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBindingListener);
        }
    }
}
