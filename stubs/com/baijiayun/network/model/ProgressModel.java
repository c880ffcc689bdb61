// Stand-in for the vendor live/playback SDK: bytes done out of total bytes of a transfer.
package com.baijiayun.network.model;

public class ProgressModel {
    public long bytesWritten;
    public long totalBytes;

    public ProgressModel() {
    }

    public ProgressModel(long bytesWritten, long totalBytes) {
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }
}
