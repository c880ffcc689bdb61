// Stand-in for the vendor RTC SDK: checks which thread an API call runs on (one thread here).
package org.jaltavia.sdk.utils;

public class HandlerManager {
    private static final HandlerManager INSTANCE = new HandlerManager();

    public static HandlerManager instance() {
        return INSTANCE;
    }

    public boolean checkIsOnApiTaskThread(boolean shouldThrow) {
        return true;
    }
}
