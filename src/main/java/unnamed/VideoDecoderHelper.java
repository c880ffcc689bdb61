/*
 * Called from native code; returns an empty codec array whatever factory is passed.
 */
package unnamed;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoCodecInfo;
import com.baijiayun.VideoDecoderFactory;

public final class VideoDecoderHelper {
    @CalledByNative
    public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory factory) {
        return new VideoCodecInfo[0];
    }
}
