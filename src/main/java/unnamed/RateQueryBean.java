/*
 * Serializes a request whose only JSON field is manifestVer, set to 1 by the constructor; toJson
 * logs any failure and returns null.
 */
package unnamed;

import org.json.JSONObject;

public class RateQueryBean extends BaseBean {
    private static final String TAG = "RateQueryBean";

    public RateQueryBean() {
        this.manifestVer = 1;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("manifestVer", this.manifestVer);
            return json.toString();
        } catch (Exception e) {
            LogUtils.w(TAG, e);
        }
        return null;
    }
}
