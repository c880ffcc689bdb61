/*
 * Abstract handler that receives a Result and returns a boolean.
 */
package unnamed;

public abstract class Callback2 {
    public abstract boolean callback(Result result);
}
