/*
 * Binds nicknameEdit both ways to the nickname of the User held in MineNikeNameViewModel.user.
 * Going forward, executeBindings reads viewModel, then user, then user.get(). It registers the
 * ObservableField in slot 0 and the User itself in slot 1, so a change to either, or a new view
 * model, sets a dirty bit and rewrites the text. Going back, nicknameEditListener is installed as
 * the change listener of a text watcher on a full rebind, and it copies each edited text into the
 * current User.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds the nickname screen: nicknameEdit two-way to viewModel.user.nickName.
 */
public class ActivityMineNikenameBindingImpl extends ActivityMineNikenameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no expressions, so it is reached by id in slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().getNickName()
            //         is viewModel.user.get().setNickName((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEdit);
            com.fenroto.core.ui.minenikename.MineNikeNameViewModel viewModel = ActivityMineNikenameBindingImpl.this.viewModel;
            // Each link is checked. An edit made before a view model, user field or User exists
            // stays only in the view and is not written back.
            if (viewModel != null && viewModel.user != null) {
                com.fenroto.core.entity.User viewModelUserGet = viewModel.user.get();
                if (viewModelUserGet != null) {
                    // If setNickName raises a change on the User, the rebind calls setText with
                    // the same text, which TextViewBindingAdapter skips when contents match, so no
                    // loop forms.
                    viewModelUserGet.setNickName(((java.lang.String) (newText)));
                }
            }
        }
    };

    public ActivityMineNikenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 view slots: root 0, nicknameEdit 1 and toolbar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMineNikenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: the user field and the User it currently holds.
        super(bindingComponent, root, 2
            , (com.fenroto.core.view.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.nicknameEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full-rebind bit both attaches the text watcher and writes the first text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because it lies in both masks of executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.minenikename.MineNikeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minenikename.MineNikeNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls inside 0xf, so a new view model re-reads user and nickname. The watcher
            // is not reinstalled, because the listener reads this.viewModel at each edit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField, so a set() on it that replaces the User sets
                // bit 0.
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.fenroto.core.entity.User>) object, fieldId);
            case 1 :
                // Slot 1 holds the User, so its own change notifications set bit 1.
                return onChangeViewModelUserGet((com.fenroto.core.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.fenroto.core.entity.User> ViewModelUser, int fieldId) {
        // Only whole-object changes mark a bit. A notification for any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGet(com.fenroto.core.entity.User ViewModelUserGet, int fieldId) {
        // The same rule applies to the User: only BR._all marks bit 1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.minenikename.MineNikeNameViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.fenroto.core.entity.User> viewModelUser = null;
        com.fenroto.core.entity.User viewModelUserGet = null;
        java.lang.String viewModelUserNickName = null;

        // 0xf is all four bits, so any change re-reads the whole chain from viewModel down.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // Registering on every pass moves the listener to the current field, or removes it
                // when the field is null.
                updateRegistration(0, viewModelUser);
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                // After user.set() replaces the User, this call moves slot 1 from the old User to
                // the new one.
                updateRegistration(1, viewModelUserGet);
                if (viewModelUserGet != null) {
                    // read viewModel.user.get().getNickName()
                    viewModelUserNickName = viewModelUserGet.getNickName();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The nickname is null when any link is missing, which empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, viewModelUserNickName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the change listener is supplied; the three null callbacks add nothing. This
            // runs only on a full rebind, because the listener is a fixed field that looks up the
            // view model itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameEditListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.user.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
