/*
 * TidInfo subclass of TidBase that carries a tid, a tid seed and a timestamp.
 */
package unnamed;

public class TidInfo extends TidBase {

    public TidInfo(String tid, String tidSeed, long timestamp) {
        super(tid, tidSeed, timestamp);
    }

    /**
     * Returns null for a null model. Otherwise it builds a new TidInfo from the model's three
     * getters.
     */
    public static TidInfo fromRealTidModel(TidBase model) {
        if (model == null) {
            return null;
        }
        return new TidInfo(model.getTid(), model.getTidSeed(), model.getTimestamp());
    }
}
