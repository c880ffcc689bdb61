// View binding for layout bjy_pb_dialog_video_quiz (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Holds the eleven views of the quiz dialog under a LinearLayout root. There is no inflate method
 * here, so the caller inflates the layout and passes the root to bind.
 */
public final class BjyPbDialogVideoQuizBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout videoQuizContentContainer;
    @NonNull
    public final TextView videoQuizTypeTv;
    @NonNull
    public final TextView videoQuizTitleTv;
    @NonNull
    public final ImageView videoQuizIllustrationIv;
    /**
     * Only the view is held; the caller sets the adapter and layout manager.
     */
    @NonNull
    public final RecyclerView videoQuizOptionsRecycler;
    @NonNull
    public final LinearLayout videoQuizResultContainer;
    @NonNull
    public final ImageView videoQuizResultIv;
    @NonNull
    public final TextView videoQuizResultAnalysisTv;
    @NonNull
    public final TextView videoQuizBackoffTip;
    @NonNull
    public final TextView videoQuizSkipTv;
    @NonNull
    public final TextView videoQuizConfirmTv;

    /**
     * Each findViewById searches the whole tree below the root, so views nested inside the content
     * or result containers are found too. All eleven lookups happen once, here, and the fields
     * keep the results.
     */
    private BjyPbDialogVideoQuizBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        videoQuizContentContainer = rootView.findViewById(R.id.video_quiz_content_container);
        videoQuizTypeTv = rootView.findViewById(R.id.video_quiz_type_tv);
        videoQuizTitleTv = rootView.findViewById(R.id.video_quiz_title_tv);
        videoQuizIllustrationIv = rootView.findViewById(R.id.video_quiz_illustration_iv);
        videoQuizOptionsRecycler = rootView.findViewById(R.id.video_quiz_options_recycler);
        videoQuizResultContainer = rootView.findViewById(R.id.video_quiz_result_container);
        videoQuizResultIv = rootView.findViewById(R.id.video_quiz_result_iv);
        videoQuizResultAnalysisTv = rootView.findViewById(R.id.video_quiz_result_analysis_tv);
        videoQuizBackoffTip = rootView.findViewById(R.id.video_quiz_backoff_tip);
        videoQuizSkipTv = rootView.findViewById(R.id.video_quiz_skip_tv);
        videoQuizConfirmTv = rootView.findViewById(R.id.video_quiz_confirm_tv);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static BjyPbDialogVideoQuizBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is some other view; bind never returns
        // null.
        return new BjyPbDialogVideoQuizBinding((LinearLayout) rootView);
    }
}
