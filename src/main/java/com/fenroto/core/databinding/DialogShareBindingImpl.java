/*
 * Binds the dialog_share layout's image view and five LinearLayouts to six BindingCommand fields
 * of a ShareViewModel, used as click handlers. No observables are registered, so the only triggers
 * are setViewModel (bit 1) and invalidateAll (bit 2). Once requestRebind runs executeBindings, it
 * re-reads all six commands whenever either bit is set and attaches each one to its view. A
 * command replaced inside the same view model after binding takes effect only after the view model
 * is set again or the binding is invalidated.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ShareViewModel;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView shareImageView;
    @NonNull
    private final LinearLayout firstShareLayout;
    @NonNull
    private final LinearLayout secondShareLayout;
    @NonNull
    private final LinearLayout thirdShareLayout;
    @NonNull
    private final LinearLayout fourthShareLayout;
    @NonNull
    private final LinearLayout fifthShareLayout;
    /**
     * Bits: 1 view model replaced, 2 full invalidate. Guarded by synchronized(this).
     */
    private long dirtyFlags;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 views: 0 is the root, 1 the image, and 2 to 6 the five clickable layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareImageView = (ImageView) bindings[1];
        this.shareImageView.setTag(null);
        this.firstShareLayout = (LinearLayout) bindings[2];
        this.firstShareLayout.setTag(null);
        this.secondShareLayout = (LinearLayout) bindings[3];
        this.secondShareLayout.setTag(null);
        this.thirdShareLayout = (LinearLayout) bindings[4];
        this.thirdShareLayout.setTag(null);
        this.fourthShareLayout = (LinearLayout) bindings[5];
        this.fourthShareLayout.setTag(null);
        this.fifthShareLayout = (LinearLayout) bindings[6];
        this.fifthShareLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the only mask used in executeBindings (3).
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered through updateRegistration, so there is no field to react to.
        // False means no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setViewModel call during
            // binding sets a bit for the next pass.
            this.dirtyFlags = 0L;
        }

        ShareViewModel viewModel = this.viewModel;
        BindingCommand weiboLayoutCommand = null;
        BindingCommand qzoneCommand = null;
        BindingCommand copyCommand = null;
        BindingCommand wechatCommand = null;
        BindingCommand qqCommand = null;
        BindingCommand shareCommand = null;
        // With a null view model, all six commands stay null and are passed to onClickCommand as
        // null.
        if ((dirtyFlags & 3L) != 0L && null != viewModel) {
            qqCommand = viewModel.qqCommand;
            weiboLayoutCommand = viewModel.weiboLayoutCommand;
            qzoneCommand = viewModel.qzoneCommand;
            shareCommand = viewModel.shareCommand;
            copyCommand = viewModel.copyCommand;
            wechatCommand = viewModel.wechatCommand;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The image takes shareCommand. The layouts at indices 2 to 6 take qzoneCommand,
            // wechatCommand, weiboLayoutCommand, copyCommand and qqCommand in that order, which is
            // not the order they are read above.
            ViewAdapter.onClickCommand(this.shareImageView, shareCommand, false);
            ViewAdapter.onClickCommand(this.firstShareLayout, qzoneCommand, false);
            ViewAdapter.onClickCommand(this.secondShareLayout, wechatCommand, false);
            ViewAdapter.onClickCommand(this.thirdShareLayout, weiboLayoutCommand, false);
            ViewAdapter.onClickCommand(this.fourthShareLayout, copyCommand, false);
            ViewAdapter.onClickCommand(this.fifthShareLayout, qqCommand, false);
        }

    }
}
