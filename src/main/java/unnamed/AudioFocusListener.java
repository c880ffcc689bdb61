/*
 * An audio focus listener whose callback does nothing, so focus changes have no effect here.
 */
package unnamed;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  AudioFocusListener() {
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // focus changes are ignored
  }
}
