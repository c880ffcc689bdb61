package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;
import org.bouncycastle.i18n.LocalizedMessage;

/**
 * Localized message with a single text entry.
 */
public class LocalizedText
        extends LocalizedMessage {

    /**
     * the key for the text
     */
    public static final String TEXT_KEY = "text";

    /**
     * Constructs a localized text.
     *
     * @param bundleName The bundle name of the localized text.
     * @param key        The key of the localized text.
     */
    public LocalizedText(String bundleName, String key)
            throws NullPointerException {
        // Without an encoding, the superclass decides how the bundle text is read.
        super(bundleName, key);
    }

    /**
     * Constructs a localized text.
     *
     * @param bundleName The bundle name of the localized text.
     * @param key        The key of the localized text.
     * @param encoding   The name of the encoding of the localized message.
     */
    public LocalizedText(String bundleName, String key,
                         String encoding)
            throws NullPointerException, UnsupportedEncodingException {
        // UnsupportedEncodingException is declared here because the superclass may raise it when
        // it handles the encoding name.
        super(bundleName, key, encoding);
    }

    /**
     * Constructs a localized text.
     *
     * @param bundleName The bundle name of the localized text.
     * @param key        The key of the localized text.
     * @param encoding   The name of the encoding of the localized message.
     * @param arguments  The arguments of the message.
     */
    public LocalizedText(String bundleName, String key,
                         String encoding, Object[] arguments)
            throws NullPointerException, UnsupportedEncodingException {
        // The arguments are handed to the superclass, which uses them when the entry text is
        // built.
        super(bundleName, key, encoding, arguments);
    }
    
    /**
     * Constructs a localized text.
     *
     * @param bundleName The bundle name of the localized text.
     * @param key        The key of the localized text.
     * @param arguments  The arguments of the message.
     */
    public LocalizedText(String bundleName,
                         String key, Object[] arguments)
            throws NullPointerException {
        super(bundleName, key, arguments);
    }

    /**
     * @param locale the locale
     * @return the localized text for the given locale
     * @throws MissingEntryException if the entry is not available
     */
    public String getText(Locale locale)
            throws MissingEntryException {
        // Uses the JVM default time zone at each call, so the result follows any later change to
        // that default.
        return getEntry(TEXT_KEY, locale, TimeZone.getDefault());
    }

    /**
     * @param locale the locale
     * @param timeZone the time-zone
     * @return the localized text for the given locale
     * @throws MissingEntryException if the entry is not available
     */
    public String getText(Locale locale, TimeZone timeZone)
            throws MissingEntryException {
        // Every lookup reads the single TEXT_KEY entry. Only the locale and time zone vary between
        // calls.
        return getEntry(TEXT_KEY, locale, timeZone);
    }

}
