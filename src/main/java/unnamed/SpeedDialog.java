/*
 * Shows a message dialog built in code. The constructor lays out a title, a message and a row with
 * cancel and sure buttons, and hides the title and cancel until they are set. The setters return
 * this, so calls chain. createSpeedDialog opens it on AppManager's current activity. Each button
 * dismisses first and only then calls its listener, when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a message and up to two buttons ("sure" and "cancel"). A button
 * closes the dialog and then calls its listener.
 */
public class SpeedDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView sureView;
    private final TextView cancelView;
    private DialogClickListener sureClickListener;
    private DialogClickListener cancelClickListener;

    public SpeedDialog(Context context, int type) {
        super(context);
        // 16dp converted to pixels: at density 3.0, pad is 48.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        titleView = text(context, 17, Color.parseColor("#222222"));
        messageView = text(context, 14, Color.parseColor("#555555"));
        messageView.setPadding(0, pad / 2, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        cancelView = text(context, 15, Color.parseColor("#666666"));
        sureView = text(context, 15, Color.parseColor("#2F6BFF"));
        // Width 0 with weight 1 for both buttons splits the row evenly; height is pad*5/2, e.g.
        // 48*5/2 = 120 px.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, pad * 5 / 2, 1));
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, pad * 5 / 2, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
        // Hidden until setTitle gets a non-empty title, or until setCancelText or
        // showCancelButton(true) is called.
        titleView.setVisibility(TextView.GONE);
        cancelView.setVisibility(TextView.GONE);
        // dismiss runs before the listener, so any dialog the listener opens appears after this
        // one has closed.
        sureView.setOnClickListener(v -> {
            dismiss();
            if (sureClickListener != null) sureClickListener.onClick(this);
        });
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelClickListener != null) cancelClickListener.onClick(this);
        });
    }

    /**
     * A dialog on the foreground activity, or null when there is none to show it on.
     */
    public static SpeedDialog createSpeedDialog(int type) {
        Activity activity = AppManager.getAppManager().currentActivity();
        // Returns null when there is no activity or it is finishing, so callers must check before
        // calling show.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new SpeedDialog(activity, type);
    }

    /**
     * setTextSize with a plain number is read as sp.
     */
    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public SpeedDialog setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the title view again.
        titleView.setVisibility(TextUtils.isEmpty(title) ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public SpeedDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public SpeedDialog setSureText(String text) {
        sureView.setText(text);
        return this;
    }

    public SpeedDialog setCancelText(String text) {
        cancelView.setText(text);
        // Setting the cancel text also shows the button; call showCancelButton(false) afterwards
        // to hide it.
        cancelView.setVisibility(TextView.VISIBLE);
        return this;
    }

    public SpeedDialog showCancelButton(boolean show) {
        cancelView.setVisibility(show ? TextView.VISIBLE : TextView.GONE);
        return this;
    }

    public SpeedDialog setSureClickListener(DialogClickListener listener) {
        sureClickListener = listener;
        return this;
    }

    public SpeedDialog setCancelClickListener(DialogClickListener listener) {
        cancelClickListener = listener;
        return this;
    }
}
