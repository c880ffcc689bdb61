// Stand-in for the view binding generated for layout fragment_pad_chat_list.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Finds the chat list's views once, at bind time; the message reference area becomes its own
 * nested binding.
 */
public final class FragmentPadChatListBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout fragmentChatStickyContainer;
    public final TextView fragmentChatStickyOutOf3;
    public final RecyclerView chatRecyclerView;
    /**
     * Typed as a plain View, so any view class with this id fits without a cast.
     */
    public final View bjyBaseSomeoneAtYouContainer;
    public final TextView chatPrivateStart;
    public final BjyBaseLayoutMessageReferenceBinding messageReference;

    /**
     * Every lookup runs here exactly once, and the fields are final, so the binding always points
     * at the views of this root.
     */
    private FragmentPadChatListBinding(View rootView) {
        this.rootView = rootView;
        fragmentChatStickyContainer = rootView.findViewById(R.id.fragment_chat_sticky_container);
        fragmentChatStickyOutOf3 = rootView.findViewById(R.id.fragment_chat_sticky_out_of_3);
        chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
        bjyBaseSomeoneAtYouContainer = rootView.findViewById(R.id.bjy_base_someone_at_you_container);
        chatPrivateStart = rootView.findViewById(R.id.chat_private_start);
        // The nested binding is given only the view found under message_reference, not the whole
        // root.
        messageReference = BjyBaseLayoutMessageReferenceBinding.bind(rootView.findViewById(R.id.message_reference));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPadChatListBinding bind(@NonNull View rootView) {
        // A new binding is built per call, so calling bind twice on one root gives two objects
        // that hold the same views.
        return new FragmentPadChatListBinding(rootView);
    }
}
