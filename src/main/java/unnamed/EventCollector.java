/*
 * Declares executing a Request2 into a Response2 and collecting a log string.
 */
package unnamed;

import org.json.JSONException;

public interface EventCollector {
    Response2 execute(Request2 request) throws InterruptedException;

    boolean logCollect(String string) throws JSONException;
}
