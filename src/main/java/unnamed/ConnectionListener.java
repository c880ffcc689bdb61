/*
 * Callback contract reporting a socket client's connection, with its id and IP, and its
 * disconnection.
 */
package unnamed;

public interface ConnectionListener {

	/**
	 * socket已连上
	 */
	public void onConnect(int clientId, String ip);

	/**
	 * socket已断开
	 */
	public void onDisconnect(int clientId);
}
