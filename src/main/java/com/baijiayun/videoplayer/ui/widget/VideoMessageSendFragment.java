package com.baijiayun.videoplayer.ui.widget;

import android.os.Bundle;

import com.baijiayun.livebase.widgets.BaseMessageSendFragment;

/**
 * The comment input of a video; {@code showEmoji} asks for it to open on the expressions.
 */
public class VideoMessageSendFragment extends BaseMessageSendFragment {
    public static VideoMessageSendFragment newInstance() {
        return newInstance(false);
    }

    public static VideoMessageSendFragment newInstance(boolean showEmoji) {
        Bundle args = new Bundle();
        args.putBoolean("show_emoji", showEmoji);
        VideoMessageSendFragment fragment = new VideoMessageSendFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
