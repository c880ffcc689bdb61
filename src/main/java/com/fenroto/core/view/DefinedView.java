package com.fenroto.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dimming cover laid over a list row while its long-press actions are shown.
 */
public class DefinedView extends View {
    public DefinedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
    }
}
