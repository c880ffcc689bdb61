// Stand-in for the vendor RTC SDK: video encoder settings.
package org.jaltavia.io.agora.rtc.video;

public class VideoEncoderConfiguration {
}
