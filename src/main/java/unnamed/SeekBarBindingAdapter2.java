/*
 * A data-binding adapter for the seekBarIndex attribute. It fixes the maximum at 60 and snaps user
 * drags to the nearest multiple of 10 before passing the value to the command.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

import com.module.framework.binding.command.BindingCommand;

public class SeekBarBindingAdapter2 {
    @BindingAdapter(requireAll = false, value = {"seekBarIndex"})
    public static void setSeekBarIndex(final SeekBar seekBar, final BindingCommand<Integer> bindingCommand) {
        if (seekBar != null) {
            seekBar.setMax(60);
            final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int _progress, boolean fromUser) {
                    // Only user changes are snapped: 34 gives (34+15)/10*10 = 40, minus 10 = 30;
                    // 35 gives 50 - 10 = 40; 0 gives 10 - 10 = 0, so results stay within 0..60.
                    if (fromUser) {
                        // snap to steps of 10 within 0..60
                        final int proInt = Math.max(10, Math.min((_progress + 10 + 5) / 10 * 10, 70)) - 10;
                        // The listener is detached while the snapped value is written, so the
                        // programmatic setProgress does not re-enter this callback.
                        if (proInt != _progress) {
                            seekBar.setOnSeekBarChangeListener(null);
                            seekBar.setProgress(proInt);
                            seekBar.setOnSeekBarChangeListener(this);
                        }

                        // Runs on every user change, even when no snap was needed.
                        bindingCommand.execute(proInt);
                    }

                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                }
            };
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        }
    }
}
