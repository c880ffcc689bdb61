// Stand-in for the zxyb writing-board SDK: the follow-up after the board is switched to work mode (no board here, so nothing to do).
package unnamed;

public class DelayedWorkTask implements Runnable {
    @Override
    public void run() {
    }
}
