// Stand-in for the Lelink cast SDK: format of a PCM audio frame pushed to the cast.
package com.hpplay.sdk.source.bean;

public class AudioFrameBean {
    public int type;
    public int sampleRate;
    public int channel;
    public int audioFormat;
    public int offset;
    public int length;
}
