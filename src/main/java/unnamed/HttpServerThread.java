/*
 * Serves one accepted socket on its own thread. It wraps the socket in a connection, returns at
 * once if opening fails, and otherwise reads requests and passes each to the handler. The
 * connection is closed in the finally block once it has opened.
 */
package unnamed;

import java.net.Socket;

public class HttpServerThread extends Thread {

	private RequestHandler handler;
	private Socket socket ;

	public HttpServerThread(final RequestHandler handler, final Socket socket) {
		super("Cyber.HTTPServerThread");
		this.handler = handler;
		this.socket = socket;
	}

	@Override
	public void run() {
		final SocketConnection conn = new SocketConnection(socket);
		boolean open = conn.open();
		if (!open) {
			return;
		}
		final HttpRequest req = new HttpRequest();
		req.setSocket(conn);
		try {
		// One HttpRequest object is reused for every read. The loop ends when a read fails or a
		// handled request is not keep-alive.
		while (true) {
			boolean read = req.read();
			if (!read) {
				break;
			}
			handler.onRequest(req);
			if (!req.isKeepAlive()) {
				break;
			}
		}
		} finally {
			conn.close();
		}
	}

}
