/*
 * Callback that receives the integer result of a run.
 */
package unnamed;

public interface RunResultListener {

    void onRunResult(int t);
}
