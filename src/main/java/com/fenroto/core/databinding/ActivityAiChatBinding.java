/*
 * Gives typed access to the AI chat layout. It holds the bindable AiChatViewModel and exposes
 * seven views for direct use: back button, message and suggestion lists, root and input
 * containers, input field and toolbar. The static bind and inflate overloads resolve through the
 * data binding library with R.layout.activity_ai_chat. The shorter overloads pass
 * DataBindingUtil's default component. A subclass supplies setViewModel and the view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.aichat.AiChatViewModel;

public abstract class ActivityAiChatBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected AiChatViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionList;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout inputContainer;

    @NonNull
    public final android.widget.EditText inputEdit;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores each view reference once. The fields are final, so a binding always refers to the
     * tree it was created from.
     */
    protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , android.widget.ImageView backButton, androidx.recyclerview.widget.RecyclerView messageList
                            , androidx.recyclerview.widget.RecyclerView suggestionList, android.widget.LinearLayout rootLayout
                            , android.widget.LinearLayout inputContainer, android.widget.EditText inputEdit
                            , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.messageList = messageList;
        this.suggestionList = suggestionList;
        this.rootLayout = rootLayout;
        this.inputContainer = inputContainer;
        this.inputEdit = inputEdit;
        this.toolbar = toolbar;
    }

     /**
      * Binds a view tree already inflated from this layout, using the default component.
      */
     public static ActivityAiChatBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @NonNull
     public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         // With attachToRoot true the tree is added to root; with false, root only supplies layout
         // params.
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    public abstract void setViewModel(@Nullable com.fenroto.core.ui.aichat.AiChatViewModel viewModel);

    public @Nullable AiChatViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
     public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
     }

    @Deprecated
     @NonNull
     public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // Inflates R.layout.activity_ai_chat and casts the base-class result to this layout's
         // binding type.
         return (ActivityAiChatBinding)inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
     }

     @NonNull
     public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
     @NonNull
     public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
         // Inflates with no parent and attachToRoot false, so the caller must attach the returned
         // root view itself.
         return (ActivityAiChatBinding)inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
     }
}
