/*
 * Binds an AiChatViewModel to the chat screen: two RecyclerViews for messages and suggestions, a
 * text input, a send button and the rootLayout header. Setting the view model, or a change in any
 * of its five observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose masks overlap
 * them. Every mask also carries the view-model bit 0x20 and the initial bit 0x40, so a new view
 * model or invalidateAll refreshes everything. Typed text flows back through inputListener into
 * viewModel.inputText, and that same field feeds the EditText, which closes a two-way loop.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.aichat.AiChatViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AiChatExampleViewModel;
import unnamed.BR;
import unnamed.ChatMessageItemViewModel;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by id rather than by binding tag. The values are their slots in
    // the bindings array given to the constructor, so the toolbar, mascot and input bar land at
    // indices 6, 7 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.aiMascot, 7);
    sViewsWithIds.put(R.id.inputBar, 8);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final ImageView sendButton;
  // Writes the edited text back into viewModel.inputField
  private InverseBindingListener inputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(inputEdit);
      AiChatViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> inputField = viewModel.inputText;
        if (inputField != null) {
          inputField.set(text);
        }
      }
    }
  };
  /* Dirty bits: 0x1 sendingField, 0x2 observableList, 0x4 exampleList, 0x8 inputField,
     0x10 showHeaderField, 0x20 viewModel, 0x40 initial binding */
  private long mDirtyFlags = -1L;

  public ActivityAiChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the size of the bindings array: indices 0 to 5 come from tagged views in the layout
    // and 6 to 8 from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots, matching local field ids 0 to 4 as used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 5
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (EditText) bindings[4]
        , (Toolbar) bindings[6]
        );
    // Clearing the tags removes the layout's binding markers once the views have been captured.
    this.messageList.setTag(null);
    this.suggestionList.setTag(null);
    this.rootLayout.setTag(null);
    this.inputEdit.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.sendButton = (ImageView) bindings[5];
    this.sendButton.setTag(null);
    setRootTag(root);
    // Schedules the first full binding; the views show no view-model data until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, because 0x40 alone already selects every branch in
      // executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here. Any other id returns false, so the caller can
    // tell the value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((AiChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AiChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings, so a new view model makes the next pass
      // re-read all its fields and move each registration onto the new objects.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 sending, 1 messages, 2 examples, 3
    // inputText, 4 showHeaderField. Returning true marks the binding for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSendingField((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<ChatMessageItemViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelExampleList((ObservableList<AiChatExampleViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelInputField((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelShowHeaderField((ObservableBoolean) object, fieldId);
    }
    return false;
  }

    private boolean onChangeViewModelSendingField(ObservableBoolean ViewModelSendingField, int fieldId) {
      // Only a whole-object change (BR._all) counts. Any other field id is ignored and returns
      // false, so no rebind is scheduled; the four handlers below follow the same rule.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ChatMessageItemViewModel> ViewModelObservableList, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelExampleList(ObservableList<AiChatExampleViewModel> ViewModelExampleList, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelInputField(ObservableField<String> ViewModelInputField, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelShowHeaderField(ObservableBoolean ViewModelShowHeaderField, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives while the views are being
      // updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AiChatViewModel viewModel = mViewModel;
    boolean sendEnabled = false;
    int headerVisibility = 0;
    ItemBinding<AiChatExampleViewModel> exampleItemBinding = null;
    ObservableList<AiChatExampleViewModel> exampleList = null;
    ItemBinding<ChatMessageItemViewModel> itemBinding = null;
    ObservableList<ChatMessageItemViewModel> observableList = null;
    String inputText = null;
    BindingCommand sendCommand = null;

    // 0x7f is the union of the seven bits. With none set, no value is read and none of the view
    // writes below run.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableBoolean sendingField = null;
            if (viewModel != null) {
                sendingField = viewModel.sending;
            }
            // Slot 0 is registered even when the field is null. With no view model, sendEnabled
            // ends up true, so the button is enabled.
            updateRegistration(0, sendingField);
            // the send button is disabled while a message is being sent
            sendEnabled = !(sendingField != null ? sendingField.get() : false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                exampleItemBinding = viewModel.exampleItemBinding;
                exampleList = viewModel.examples;
            }
            // Only the list is registered; the item binding is a plain field read, so replacing
            // viewModel.exampleItemBinding alone does not trigger a rebind.
            updateRegistration(2, exampleList);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                itemBinding = viewModel.messageItemBinding;
                observableList = viewModel.messages;
            }
            updateRegistration(1, observableList);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> inputField = null;
            if (viewModel != null) {
                inputField = viewModel.inputText;
            }
            updateRegistration(3, inputField);
            if (inputField != null) {
                // A null field leaves inputText null, and that null is what setText receives
                // below.
                inputText = inputField.get();
            }
        }
        // sendCommand has no listener, so it is picked up only on the initial pass or when the
        // view model is set.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            sendCommand = viewModel.sendCommand;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean showHeaderField = null;
            if (viewModel != null) {
                showHeaderField = viewModel.showHeaderField;
            }
            updateRegistration(4, showHeaderField);
            boolean showHeader = false;
            if (showHeaderField != null) {
                showHeader = showHeaderField.get();
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (showHeader) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: showHeaderField true gives View.VISIBLE; false, or a missing field, gives
            // View.GONE, which removes rootLayout from the layout.
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Runs only when bit 0x40 is set, that is, on the initial pass or after invalidateAll.
        // setViewModel alone does not reattach the layout managers or the text watcher.
        ViewAdapter.setLayoutManager(messageList, LayoutManagers.linear());
        ViewAdapter.setLayoutManager(suggestionList, LayoutManagers.linear());
        TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inputListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Runs when slot 1 reports a change or the view model is replaced, passing whatever item
        // binding and list were read above.
        BindingRecyclerViewAdapters.setAdapter(messageList, itemBinding, observableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(suggestionList, exampleItemBinding, exampleList, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        rootLayout.setVisibility(headerVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so a
        // value written back by inputListener does not loop back into the EditText.
        TextViewBindingAdapter.setText(inputEdit, inputText);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Both flags follow sendEnabled. While sending is true the button neither takes taps nor
        // reports itself enabled.
        this.sendButton.setClickable(sendEnabled);
        this.sendButton.setEnabled(sendEnabled);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // The fully qualified name is needed because the recyclerview ViewAdapter is already
        // imported under the same simple name.
        com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendButton, sendCommand, false);
    }
  }
}
