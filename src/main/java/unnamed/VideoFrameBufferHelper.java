/*
 * Holds one static method, marked as called from native code, that returns 0 for any buffer.
 */
package unnamed;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoFrame;

public final class VideoFrameBufferHelper {

    @CalledByNative("Buffer")
    public static int a(VideoFrame.Buffer buffer) {
        return 0;
    }
}
