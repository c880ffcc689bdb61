// Stand-in for the vendor RTC SDK: a view a video stream is drawn on.
package org.jaltavia.io.agora.rtc.video;

public class VideoCanvas {
}
