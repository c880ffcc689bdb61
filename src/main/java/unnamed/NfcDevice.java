/*
 * Contract for an NFC hardware backend: init and close with success results, an NFC support check,
 * listener registration and raw byte device info.
 */
package unnamed;

public interface NfcDevice {
    public boolean writeDeviceInfo(byte[] deviceInfo);

    /**
     * 初始化所需的设备
     * @return 初始化是否成功
     */
    public boolean init();

    /**
     * 关闭设备
     */
    public void close();

    /**
     * 上层需要判断当前设备中是否有nfc实体
     */
    public boolean isSupportNfc();

    public void registerNfcListener(NfcListener listener);

    public void unRegisterNfcListener(NfcListener listener);

    public byte[] getDeviceInfo();
}
