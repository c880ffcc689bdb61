package unnamed;

import com.hpplay.nanohttpd.protocols.http.ClientHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default threading strategy for NanoHttpd.
 * <p/>
 * <p>
 * By default, the server spawns a new Thread for every incoming request. These are set to <i>daemon</i>
 * status, and named according to the request number.
 * </p>
 */
public class ThreadAsyncRunner implements AsyncRunner {

    protected long requestCount;

    /**
     * Synchronized because exec adds handlers while closed removes them from other threads.
     */
    private final List<ClientHandler> running = Collections.synchronizedList(new ArrayList<ClientHandler>());

    /**
     * @return a list with currently running clients.
     */
    public List<ClientHandler> getRunning() {
        return running;
    }

    @Override
    public void closeAll() {
        // copy of the list for concurrency
        for (ClientHandler clientHandler : new ArrayList<ClientHandler>(this.running)) {
            clientHandler.close();
        }
    }

    @Override
    public void closed(ClientHandler clientHandler) {
        this.running.remove(clientHandler);
    }

    @Override
    public void exec(ClientHandler clientHandler) {
        // Incremented before the thread is named, so the first request is named #1.
        ++this.requestCount;
        // Added before the thread starts, so closeAll can reach a handler as soon as it runs.
        this.running.add(clientHandler);
        createThread(clientHandler).start();
    }

    protected Thread createThread(ClientHandler clientHandler) {
        Thread t = new Thread(clientHandler);
        t.setDaemon(true);
        t.setName("NanoHttpd Request Processor (#" + this.requestCount + ")");
        return t;
    }

}
