package unnamed;

import com.hpplay.upnp.event.f;
import com.hpplay.util.b;

/**
 * Mutable holder for a session's name, URL, listener and timeout, plus a b and an f instance
 * created per object. The constructor sets name and URL to empty strings, timeout to 0 and
 * listener to null. Only those four fields have setters, so helper and eventBus keep the instances
 * made in the constructor.
 */
public class SessionInfo extends BaseRecord {
	private b helper;
	private String name;
	private SessionListener listener;
	private String url;
	private f eventBus;
	private long timeout;

	public SessionInfo() {
		this.helper = new b();
		this.listener = null;
		this.eventBus = new f();

		this.name = "";
		this.url = "";
		this.timeout = 0;
	}

	public b getHelper() {
		return helper;
	}

	public String getName() {
		return name;
	}

	public SessionListener getListener() {
		return listener;
	}

	public String getUrl() {
		return url;
	}

	public f getEventBus() {
		return eventBus;
	}

	public long getTimeout() {
		return timeout;
	}

	public void setListener(SessionListener listener) {
		this.listener = listener;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

}
