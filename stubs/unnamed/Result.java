// Stand-in for the Lelink cast SDK: the result handed to a Callback2.
package unnamed;

public class Result {
}
