/*
 * Holds the pointers of one touch event decoded from protocol bytes; PointerInfo.parseProtocolData
 * does all the parsing, and toString lists every pointer.
 */
package unnamed;

import java.util.Arrays;

public class SinkTouchEvent {

    public final PointerInfo[] pointerInfos;

    public static final int MIN_POINTER_COUNT = 3;
    public static final int MAX_POINTER_COUNT = 4;

    public SinkTouchEvent(PointerInfo[] pointerInfos) {
        this.pointerInfos = pointerInfos;
    }

    public static SinkTouchEvent parseProtocolData(byte[] bytes) {
        SinkTouchEvent sinkTouchEvent = new SinkTouchEvent(PointerInfo.parseProtocolData(bytes));
        return sinkTouchEvent;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each PointerInfo, or "null" when the array is null.
        return "SinkTouchEvent{" +
                "pointerInfos=" + Arrays.toString(pointerInfos) +
                '}';
    }
}
