/*
 * Immutable description of one EventBus subscriber method: its name, event type, thread mode,
 * priority and sticky flag. The two shorter constructors default to ThreadMode.POSTING, priority 0
 * and not sticky.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    final String methodName;
    final ThreadMode threadMode;
    final Class<?> eventType;
    final int priority;
    final boolean sticky;

    /**
     * The argument order differs from the field order: eventType comes before threadMode.
     */
    public SubscriberMethodInfo(String method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * For example, new SubscriberMethodInfo("onEvent", Foo.class) gives POSTING, priority 0 and
     * sticky false.
     */
    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }
}
