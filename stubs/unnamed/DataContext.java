// Stand-in for the Lelink cast SDK: the context of a connection.
package unnamed;

public class DataContext {
}
