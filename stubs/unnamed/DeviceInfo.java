// Stand-in for the zxyb writing-board SDK: the board's device info.
package unnamed;

public class DeviceInfo {
    public String deviceId;
}
