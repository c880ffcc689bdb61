/*
 * Runs each callback held in the session's envCallbacks map, handing it the session's current
 * envState wrapped in EnvNotifyData.
 */
package unnamed;

import java.util.Iterator;

/**
 Passes the session's current environment data to every registered callback.
 */
public class EnvNotifyTask implements Runnable
{
    public final BleDeviceSession manager;

    @Override
    public void run()
    {
        Iterator iterator = manager.envCallbacks.keySet().iterator();
        while (iterator.hasNext())
        {
            EnvNotifyCallback callback = (EnvNotifyCallback) manager.envCallbacks.get(iterator.next());
            // A new EnvNotifyData is built for every callback, so callbacks never share one
            // instance.
            callback.onXYEnvNotifyProc(new EnvNotifyData(manager.envState));
        }
    }

    public EnvNotifyTask(BleDeviceSession manager)
    {
        this.manager = manager;
    }
}
