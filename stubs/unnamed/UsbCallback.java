// Stand-in for the Lelink cast SDK: events of the USB accessory link.
package unnamed;

public interface UsbCallback {
    void onError(String msg);

    void onPermissionGranted();

    void onRelease();
}
