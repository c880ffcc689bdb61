/*
 * Checks whether a TV is reachable and opens a session with it over a client connection inherited
 * from BaseConnection. Both paths build a request packet with LelinkPacketBuilder, send it with
 * client.interactiveData and treat any reply text that contains "200" as success. Failures in the
 * state check are logged and reported as false. Failures while sending the connect request are
 * thrown to the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.hpplay.component.common.ParamsMap;

public class LelinkTcpConnection extends BaseConnection {

    private static final String TAG = "LelinkConnection";

    public LelinkTcpConnection(ParamsMap paramsMap) {
        super(paramsMap);
    }

    @Override
    boolean verifyTvState() {
        try {
            if (this.deviceInfo.getChannelVersion().contains("5.0") || this.deviceInfo.getChannelVersion().contains("3.")) {
                byte[] bytes = new LelinkPacketBuilder()
                        .stateRequest().withHeader().setUserAgent("HappyCast3,1").setDeviceId(("0x" + this.deviceInfo.getMac())).setToken(token).setSequence("0").build(true);
                byte[] recBufs = client.interactiveData(new byte[][]{bytes});
                String result = new String(recBufs);
                if (!TextUtils.isEmpty(result) && result.contains("200")) {
                    return true;
                }
            } else {
                return client.tcpCheckTvState(host, port);
            }
        } catch (Exception e) {
            Logger2.w(TAG, e);
            return false;
        }
        return false;
    }

    @Override
    boolean connectWithSession(String s) throws Exception {
        return connectLelink();
    }

    @Override
    boolean connectLelink() throws Exception {

        // The packet is built before the server connection is tried, so a failed connect still
        // pays for building it.
        byte[] bytes = new LelinkPacketBuilder()
                .connectRequest().withHeader().setDeviceId(deviceId).setSequence("0").setUid(uid).setAppKey(this.deviceInfo.getAppKey()).setClientType("1").setVersion(
                        "rootProject.ext.configuration.versionName "
                ).setImei(this.deviceInfo.getIMEI()).setCuid(this.deviceInfo.getCuid())
                .setUserAgent("HappyCast3,1").setToken("")
                .build(true);

        if (client.connectServer(serverAddress)) {
            byte[] recBufs;
            try {
                recBufs = client.interactiveData(new byte[][]{bytes});
            } catch (Exception e) {
                throw e;
            }
            // No reply, or a reply without "200", means the connection was refused, so the method
            // returns false rather than throwing.
            if (recBufs == null) {
                return false;
            }
            String result = new String(recBufs);
            if (TextUtils.isEmpty(result) || !result.contains("200")) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
