// Stand-in for the view binding generated for layout bjy_base_lottery_command_bubble_container.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Binds the command bubble layout to its bubble container, command label, countdown container and
 * countdown label, each resolved once by id.
 */
public final class BjyBaseLotteryCommandBubbleContainerBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout commandBubbleContainer;
    public final TextView commandTv;
    public final LinearLayout commandCountdownContainer;
    public final TextView commandCountdownTv;

    private BjyBaseLotteryCommandBubbleContainerBinding(View rootView) {
        this.rootView = rootView;
        // Both containers are typed LinearLayout, so the views under these ids must be
        // LinearLayouts or construction throws ClassCastException. Missing ids leave null fields.
        commandBubbleContainer = rootView.findViewById(R.id.command_bubble_container);
        commandTv = rootView.findViewById(R.id.command_tv);
        commandCountdownContainer = rootView.findViewById(R.id.command_countdown_container);
        commandCountdownTv = rootView.findViewById(R.id.command_countdown_tv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a new binding per call, and the four lookups are repeated each time.
     */
    @NonNull
    public static BjyBaseLotteryCommandBubbleContainerBinding bind(@NonNull View rootView) {
        return new BjyBaseLotteryCommandBubbleContainerBinding(rootView);
    }
}
