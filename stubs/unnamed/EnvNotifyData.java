// Stand-in for the zxyb writing-board SDK: the board's environment state handed to EnvNotifyCallback.
package unnamed;

public class EnvNotifyData {
    public final int state;

    public EnvNotifyData(int state) {
        this.state = state;
    }
}
