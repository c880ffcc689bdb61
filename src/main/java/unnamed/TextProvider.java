package unnamed;

import android.content.Context;

/**
 * Text comes from whatever Context the caller passes on each call.
 */
public interface TextProvider {
    /**
     * @param context context instance
     * @return text according to current context
     */
    String resolveText(Context context);
}
