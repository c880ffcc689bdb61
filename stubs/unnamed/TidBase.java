// Stand-in for the Alipay SDK: a tid with its seed and time.
package unnamed;

public class TidBase {
    private final String tid;
    private final String tidSeed;
    private final long timestamp;

    public TidBase(String tid, String tidSeed, long timestamp) {
        this.tid = tid;
        this.tidSeed = tidSeed;
        this.timestamp = timestamp;
    }

    public String getTid() {
        return tid;
    }

    public String getTidSeed() {
        return tidSeed;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
