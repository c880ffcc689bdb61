/*
 * Static helpers that take an AudioDeviceModule: the two setters do nothing, and getDeviceParam
 * returns 0 for every input.
 */
package unnamed;

import com.baijiayun.audio.AudioDeviceModule;

public final class AudioDeviceModuleUtil {

    public static void setDeviceFlag(AudioDeviceModule deviceModule, boolean enabled) {
    }

    public static void setDeviceLevel(AudioDeviceModule deviceModule, int level) {
    }

    public static int getDeviceParam(AudioDeviceModule deviceModule, int value) {
        return 0;
    }
}
