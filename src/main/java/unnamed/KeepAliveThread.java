/*
 * Keeps a control point alive: while isRunnable() holds, it sleeps 120 seconds and then calls
 * renew(). The control point is read once when run starts, so a later setControlPoint does not
 * affect a running loop.
 */
package unnamed;

public class KeepAliveThread extends LoopThread
{
    public static final long RENEW_INTERVAL_SECONDS = 120;

    private ControlPoint controlPoint;

    public KeepAliveThread(ControlPoint controlPoint)
    {
        // Use my own setter
        setControlPoint(controlPoint);
    }

    public ControlPoint getControlPoint()
    {
        return controlPoint;
    }

    @Override
    public void run()
    {
        ControlPoint controlPoint = getControlPoint();

        while (isRunnable()) {
            try {
                // An interrupt is swallowed, so renew() runs early rather than the loop exiting.
                Thread.sleep(RENEW_INTERVAL_SECONDS * 1000);
            } catch (InterruptedException ignored) {}

            controlPoint.renew();
        }
    }

    public void setControlPoint(ControlPoint v)
    {
        controlPoint = v;
    }
}
