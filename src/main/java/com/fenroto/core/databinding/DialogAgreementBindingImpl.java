/*
 * Binds the agreement dialog layout to an AgreementViewModel in both directions. Going forward,
 * executeBindings writes the view model's name and phone fields into two ClearEditText views and
 * wires the close image and the submit button to its commands. Going back, two
 * InverseBindingListener instances copy each edit's text into the matching ObservableField. Such a
 * write raises a field change that sets a dirty bit and rebinds, and that rebind finds the text
 * already in place. A four-bit mask (phone, name, view model, full) chooses what each pass
 * refreshes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.dialog.agreement.AgreementViewModel;
import com.fenroto.core.view.ClearEditText;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views, so mapBindings fills slots 0 to 4 from binding tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Close image; its click runs dismissCommand.
   */
  @NonNull
  private final ImageView mboundView1;

  /**
   * Name input, kept two-way with viewModel.name.
   */
  @NonNull
  private final ClearEditText mboundView2;

  /**
   * Phone input, kept two-way with viewModel.phone.
   */
  @NonNull
  private final ClearEditText mboundView3;

  /**
   * Submit button; its click runs submitCommand.
   */
  @NonNull
  private final Button mboundView4;

  /**
   * Runs after the name edit's text changes; with a null view model or a null name field it does
   * nothing, so the typed text stays only in the view.
   */
  private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.get()
      //         is viewModel.name.set((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel.name
      ObservableField<String> viewModelName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      AgreementViewModel viewModel = mViewModel;
      // viewModel.name != null
      boolean viewModelNameJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelName = viewModel.name;

        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {




          // Setting the field notifies with BR._all, which sets bit 0x2 and schedules a rebind
          // that writes the same text back.
          viewModelName.set(((java.lang.String) (text)));
        }
      }
    }
  };
  /**
   * Same pattern for the phone edit, writing into viewModel.phone and, through the change
   * callback, setting bit 0x1.
   */
  private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;
      // viewModel.phone
      ObservableField<String> viewModelPhone = null;
      // viewModel
      AgreementViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelPhone = viewModel.phone;

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {




          viewModelPhone.set(((java.lang.String) (text)));
        }
      }
    }
  };

  public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five binding slots, indices 0 to 4, one for each tagged view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots: 0 for the phone field and 1 for the name field.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ClearEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ClearEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone reruns every block, since each mask in executeBindings includes it, and it
        // also reinstalls the text watchers.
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
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((AgreementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AgreementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls into masks 0xd, 0xc and 0xe, so the phone, the commands and the name are all
      // reread.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the phone field and 1 the name field, as registered in executeBindings;
    // returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneField(ObservableField<String> ViewModelPhoneField, int fieldId) {
    // Marks the bit only for whole-field notifications, which is what ObservableField.set sends.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the mask under the lock, so a change arriving during this pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgreementViewModel viewModel = mViewModel;
    ObservableField<String> viewModelPhoneField = null;
    java.lang.String viewModelPhoneGet = null;
    ObservableField<String> viewModelNameField = null;
    java.lang.String viewModelNameGet = null;
    BindingCommand viewModelSubmitCommand = null;
    BindingCommand viewModelDismissCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is full (0x8), view model (0x4) or phone (0x1); with a null view model, null is
      // registered, dropping the old listener and leaving the phone text null.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhoneField = viewModel.phone;
        }
        updateRegistration(0, viewModelPhoneField);

        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelPhoneField!=null) {
            // read viewModel.phone.get()
            viewModelPhoneGet = viewModelPhoneField.get();
          }
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.submitCommand
          viewModelSubmitCommand = viewModel.submitCommand;
          // read viewModel.dismissCommand
          viewModelDismissCommand = viewModel.dismissCommand;
        }
      }
      // 0xe is full, view model or name (0x2), mirroring the phone block for slot 1.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelNameField = viewModel.name;
        }
        updateRegistration(1, viewModelNameField);

        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelNameField!=null) {
            // read viewModel.name.get()
            viewModelNameGet = viewModelNameField.get();
          }
        }
      }
    }
    // The commands are not observed, so they are rebound only for a new view model or a full
    // rebind.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewAdapter.onClickCommand(this.mboundView1, viewModelDismissCommand, false);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // setText skips text that already matches, so the rebind caused by the user's own typing
      // leaves the edit and its cursor alone.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full bind (0x8), so the watchers are installed once per full invalidate
      // instead of on each update.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The phone edit is refreshed only for bits 0x1, 0x4 or 0x8, never for a change to the name.
      TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phone
      flag 1 (0x2L): viewModel.name
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
