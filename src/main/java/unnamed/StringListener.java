/*
 * Deprecated one-method callback that receives a single text message.
 */
package unnamed;

@Deprecated
public interface StringListener {
	public void onReceive(String message);
}
