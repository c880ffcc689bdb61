// Stand-in for the zxyb writing-board SDK: receiver of the board's environment state.
package unnamed;

public interface EnvNotifyCallback {
    void onXYEnvNotifyProc(EnvNotifyData data);
}
