// Stand-in for the Lelink cast SDK: USB mirroring settings (mirrorConfig is set once the app configures USB mirroring).
package unnamed;

public class UsbSettings {
    private static final UsbSettings INSTANCE = new UsbSettings();

    public Object mirrorConfig;

    public static UsbSettings getInstance() {
        return INSTANCE;
    }
}
