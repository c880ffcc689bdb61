// View binding for layout bjy_pb_item_comment (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds one comment row. The avatar, text, time, like and delete views are found once in the
 * constructor, so a holder that keeps this object avoids a tree search on every bind.
 */
public final class BjyPbItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView itemCommentAvatarIv;
    @NonNull
    public final TextView itemCommentContentTv;
    @NonNull
    public final TextView itemCommentTimeTv;
    @NonNull
    public final ImageView itemCommentLikeIv;
    @NonNull
    public final ImageView itemCommentDeleteIv;

    /**
     * The five lookups run only here; if the row's views were replaced later, these fields would
     * still hold the originals.
     */
    private BjyPbItemCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        itemCommentAvatarIv = rootView.findViewById(R.id.item_comment_avatar_iv);
        itemCommentContentTv = rootView.findViewById(R.id.item_comment_content_tv);
        itemCommentTimeTv = rootView.findViewById(R.id.item_comment_time_tv);
        itemCommentLikeIv = rootView.findViewById(R.id.item_comment_like_iv);
        itemCommentDeleteIv = rootView.findViewById(R.id.item_comment_delete_iv);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbItemCommentBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the row root is not a LinearLayout.
        return new BjyPbItemCommentBinding((LinearLayout) rootView);
    }
}
