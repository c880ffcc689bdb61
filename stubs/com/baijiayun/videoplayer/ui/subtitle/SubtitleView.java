// Stand-in for the vendor playback UI: the subtitle line over the player (a plain text view).
package com.baijiayun.videoplayer.ui.subtitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SubtitleView extends AppCompatTextView {
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
