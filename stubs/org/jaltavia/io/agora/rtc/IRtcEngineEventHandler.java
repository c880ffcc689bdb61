// Stand-in for the vendor RTC SDK: the engine's event handler (no events without media).
package org.jaltavia.io.agora.rtc;

public abstract class IRtcEngineEventHandler {
}
