/*
 * Mutable holder bundling a cipher state, a data context and a text label.
 */
package unnamed;

public class ConnectionParams {
  public AsyncHttpParameter cipherState;
  public DataContext dataContext;
  public String label = "";
}
