/*
 * Declares the typed binding for the item_ai_chat_ai layout. It holds the AiChatAiViewModel that
 * the generated subclass pushes into views and offers static inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Those in turn call inflateInternal or the base bind with R.layout.item_ai_chat_ai and cast
 * the result.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.AiChatAiViewModel;

abstract public class ItemAiChatAiBinding extends ViewDataBinding {
  
       /**
        * Read by the subclass while binding, and null until setViewModel is called.
        */
       @Bindable
       protected AiChatAiViewModel viewModel;

  protected ItemAiChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
  }
        /**
         * The implementation stores the model, marks every view group dirty and queues a rebind.
         */
        public abstract void setViewModel(@Nullable AiChatAiViewModel viewModel);
    
  
  @Nullable
  public AiChatAiViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemAiChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiChatAiBinding>inflateInternal(inflater, R.layout.item_ai_chat_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiChatAiBinding>inflateInternal(inflater, R.layout.item_ai_chat_ai, null, false, component);
  }

  public static ItemAiChatAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiChatAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_ai_chat_ai.
    return (ItemAiChatAiBinding) bind(component, view, R.layout.item_ai_chat_ai);
  }
}
