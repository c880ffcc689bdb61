/*
 * Holds a media url and cover, and converts them from a JSON string and to a JSONObject using the
 * keys "url" and "cover". On any failure, either helper logs a warning and returns null.
 */
package unnamed;

import org.json.JSONObject;

public class ShortMedia {
    public String url;
    public String cover;

    public static ShortMedia formJSON(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ShortMedia shortMedia = new ShortMedia();
            // optString returns an empty string for a missing key, so absent fields become ""
            // rather than null.
            shortMedia.url = (jsonObject.optString("url"));
            shortMedia.cover = (jsonObject.optString("cover"));
            return shortMedia;
        } catch (Exception e) {
            Log2.w("ShortMediaBean", e);
        }
        return null;
    }

    public static JSONObject toJSON(ShortMedia shortMedia) {
        try {
            JSONObject jo = new JSONObject();
            // org.json's put with a null value removes the key, so null fields are left out of the
            // output; a null shortMedia throws here, is caught, and yields null.
            jo.put("url", shortMedia.url);
            jo.put("cover", shortMedia.cover);
            return jo;
        } catch (Exception e) {
            Log2.w("ShortMediaBean", e);
        }
        return null;
    }
}
