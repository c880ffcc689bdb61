/*
 * Gathers shared int, char and String constants: codes, states, levels, command, action and event
 * types, keys for named values and fields, and fixed version strings. All are compile-time
 * constants, so the compiler copies their values into each class that uses them. A changed value
 * reaches a caller only after that caller is recompiled. Several names share one value, such as
 * CODE_101 and RESULT_CODE_101, or VALUE_1 and FLAG_ON, so a value alone can't show which name
 * produced it.
 */
package unnamed;

public class ProtocolConstants {
    /**
     * These equal RESULT_CODE_101 through RESULT_CODE_105, so one switch can't use a CODE_ and a
     * RESULT_CODE_ constant of the same number as labels, because duplicate case labels don't
     * compile.
     */
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_GONE = 410;
    public static final int CODE_UNAUTHORIZED = 401;
    public static final String ENABLE_HISTORY_DEVICE_KEY = "enable_history_dev";
    public static final int ERROR_OFFSET = -2500;
    /**
     * This is a char, so it matches one character taken with charAt, e.g. "6abc".charAt(0) ==
     * FIRST_CHAR_6 is true.
     */
    public static final char FIRST_CHAR_6 = '6';
    public static final String KEY_REQUEST_WINDOW_PERMISSION = "key_request_window_permiss";

    /**
     * LEVEL_, INDEX_ and STEP_ all reuse the numbers 0 to 3, so only the name shows which group is
     * meant.
     */
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int CATEGORY_1 = 1;
    public static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;
    public static final int CATEGORY_5 = 5;
    public static final int CATEGORY_6 = 6;
    public static final int CATEGORY_9 = 9;
    public static final int INDEX_ZERO = 0;
    public static final int INDEX_ONE = 1;
    public static final int INDEX_TWO = 2;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;

    public static final int RESULT_CODE_100 = 100;
    public static final int RESULT_CODE_101 = 101;
    public static final int RESULT_CODE_102 = 102;
    public static final int RESULT_CODE_103 = 103;
    public static final int RESULT_CODE_104 = 104;
    public static final int RESULT_CODE_105 = 105;
    public static final int RESULT_CODE_106 = 106;
    public static final int RESULT_CODE_200 = 200;

    // State constants
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    /**
     * Both error-like states are negative while STATE_IDLE and STATE_ACTIVE are not, so state < 0
     * separates them.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_ERROR = -2;
    public static final String STATUS_FIELD = "status";
    public static final String MSG_FIELD = "msg";
    public static final String DATA_FIELD = "data";
    public static final String SUCCESS_FIELD = "success";

    // Role constants
    public static final int ROLE_PRIMARY = 1;

    // String KEY constants - Device info keys
    public static final String PRO_PID_KEY = "pro_pid";
    public static final String SUPER_DEVICE_ID_KEY = "super_device_id";
    public static final String USERNAME_KEY = "key_username";
    public static final String UUID_KEY = "key_uuid";
    /**
     * A different string from UUID_KEY ("uuid_key" versus "key_uuid"), so the two keys never match
     * each other.
     */
    public static final String UUID_KEY_REVERSED = "uuid_key";
    public static final String SESSION_KEY = "key_session";
    public static final String SESSION_ID_KEY = "key_session_id";
    public static final String RA_KEY = "ra_key";
    public static final String APP_SECRET_KEY = "YOUR_APP_SECRET";

    // String KEY constants - Mirror related keys
    public static final String MIRROR_NOTIFICATION_KEY = "mirror_notification";
    public static final String MIRROR_NOTIFY_TYPE_KEY = "mirror_notify_type";
    public static final String CLOUD_MULTI_CAST_KEY = "cloud_multi_cast";
    public static final String SOURCE_ID_KEY = "source_id";

    // String KEY constants - Other keys
    public static final String CONTENT_LENGTH_HEADER = "Content-Length:";

    // String VALUE constants
    public static final String VALUE_1 = "1";
    public static final String VALUE_1_ALT = "1";
    public static final String VALUE_100 = "100";
    public static final String VALUE_2 = "2";
    public static final String VALUE_2_ALT = "2";
    public static final String VALUE_0 = "0";
    /**
     * The trailing dot makes a startsWith test match "3.2" but not "30.1".
     */
    public static final String VERSION_PREFIX_3 = "3.";
    public static final String VERSION_1_0 = "1.0";
    public static final String VERSION_2_0 = "2.0";
    public static final String VERSION_2_0_ALT = "2.0";
    public static final String VERSION_2_1 = "2.1";
    public static final String VERSION_4_0 = "4.0";
    public static final String VERSION_5_0 = "5.0";
    public static final String VERSION_5_5 = "5.5";
    /**
     * Under compareTo these strings order by character, not numerically: "5.10".compareTo("5.5")
     * is negative because '1' sorts before '5'.
     */
    public static final String VERSION_5_0_1_6 = "5.0.1.6";
    public static final String VERSION_5_2_1_1 = "5.2.1.1";
    public static final String VERSION_5_3_2_9 = "5.3.2.9";

    // Mirror bitrate keys
    public static final String MAX_BITRATE_KEY = "maxbitrate";
    public static final String MIN_BITRATE_KEY = "minbitrate";
    public static final String FRAME_BITRATE_KEY = "framebitrate";
    public static final String MIRROR_WIDTH_KEY = "c_mirror_width";
    public static final String MIRROR_HEIGHT_KEY = "c_mirror_height";

    // Mode and other constants
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final String OAID_PREFIX = "oaid_";
    public static final String FLAG_OFF = "0";
    public static final String FLAG_ON = "1";
    public static final String FLAG_TWO = "2";
    public static final String IS_SYSTEM_APP_KEY = "is_system_app";
    public static final String DEBUG_FLAG_KEY = "lebo_debug";

    // Event type constants (EVENT_1000 ~ EVENT_2003)
    public static final int EVENT_1000 = 1000;
    public static final int EVENT_1001 = 1001;
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_2001 = 2001;
    public static final int EVENT_2002 = 2002;
    public static final int EVENT_2003 = 2003;

    // Command type constants (CMD_TYPE_1 ~ CMD_TYPE_12)
    public static final int CMD_TYPE_1 = 1;
    public static final int CMD_TYPE_2 = 2;
    public static final int CMD_TYPE_3 = 3;
    public static final int CMD_TYPE_4 = 4;
    public static final int CMD_TYPE_5 = 5;
    public static final int CMD_TYPE_6 = 6;
    public static final int CMD_TYPE_7 = 7;
    public static final int CMD_TYPE_8 = 8;
    public static final int CMD_TYPE_9 = 9;
    public static final int CMD_TYPE_10 = 10;
    public static final int CMD_TYPE_11 = 11;
    public static final int CMD_TYPE_12 = 12;

    // Action type constants (ACTION_TYPE_1 ~ ACTION_TYPE_4)
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    public static final int ACTION_TYPE_3 = 3;
    public static final int ACTION_TYPE_4 = 4;
}
