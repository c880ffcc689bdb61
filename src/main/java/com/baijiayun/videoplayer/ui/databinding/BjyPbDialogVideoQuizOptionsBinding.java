// View binding for layout bjy_pb_dialog_video_quiz_options (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds one option row of the quiz. The letter, the option text and the selected mark are looked
 * up once, so a row holder can keep this object between binds instead of searching the row again.
 */
public final class BjyPbDialogVideoQuizOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView alphabeticOptions;
    @NonNull
    public final TextView optionsContent;
    @NonNull
    public final ImageView itemSelectedIv;

    private BjyPbDialogVideoQuizOptionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        alphabeticOptions = rootView.findViewById(R.id.alphabetic_options);
        optionsContent = rootView.findViewById(R.id.options_content);
        itemSelectedIv = rootView.findViewById(R.id.item_selected_iv);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbDialogVideoQuizOptionsBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the row root is not a LinearLayout.
        return new BjyPbDialogVideoQuizOptionsBinding((LinearLayout) rootView);
    }
}
