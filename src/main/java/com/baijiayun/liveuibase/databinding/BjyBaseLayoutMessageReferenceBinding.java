// Stand-in for the view binding generated for layout bjy_base_layout_message_reference.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the message reference layout root to its name and content labels, both looked up once by
 * id.
 */
public final class BjyBaseLayoutMessageReferenceBinding implements ViewBinding {
    private final View rootView;
    public final TextView nameTv;
    public final TextView contentTv;

    /**
     * If either id is missing, the matching field is null; a non-TextView under either id throws
     * ClassCastException here.
     */
    private BjyBaseLayoutMessageReferenceBinding(View rootView) {
        this.rootView = rootView;
        nameTv = rootView.findViewById(R.id.name_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new instance on each call; no lookup is shared between calls.
     */
    @NonNull
    public static BjyBaseLayoutMessageReferenceBinding bind(@NonNull View rootView) {
        return new BjyBaseLayoutMessageReferenceBinding(rootView);
    }
}
