package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Ticks once a second towards a sale time ("yyyy-MM-dd HH:mm:ss") and fills times with dh (days),
 * h, m and s; showDayHourCountdown is set while a day or more is left.
 */
public class SaleCountdown {
    public ObservableArrayMap<String, String> timesField = new ObservableArrayMap<>();
    public ObservableBoolean showDayHourCountdown = new ObservableBoolean(false);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endMillis;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endMillis - System.currentTimeMillis()) / 1000;
            showDayHourCountdown.set(left >= 86400);
            timesField.put("dh", String.valueOf(left / 86400));
            timesField.put("h", String.format(Locale.CHINA, "%02d", left % 86400 / 3600));
            timesField.put("m", String.format(Locale.CHINA, "%02d", left % 3600 / 60));
            timesField.put("s", String.format(Locale.CHINA, "%02d", left % 60));
            if (left > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** Starts over towards the given time; a missing or unreadable time stops the countdown at zero. */
    public void start(String time) {
        removeTimer();
        try {
            endMillis = time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            endMillis = 0;
        }
        tick.run();
    }

    public void removeTimer() {
        handler.removeCallbacks(tick);
    }
}
