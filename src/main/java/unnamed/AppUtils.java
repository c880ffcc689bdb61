/*
 * Static helpers for app-wide chores: copying text to the clipboard with a toast, logging out and
 * resetting navigation, looking up the current process name, app labels and running services,
 * launching the app whose package is held in weChatPackage, and turning arbitrary objects into
 * fastjson values. Most methods use AppApplication.getContext(), so they can run without an
 * Activity. wrap and toJSONArray call each other, so nested arrays are converted element by
 * element to any depth.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.AppApplication;
import com.fenroto.core.service.DownloadTaskService;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.alibaba.fastjson.JSON;

public class AppUtils {

    private static final String weChatPackage = "com.tencent.mm";

    /**
     * Returns false if the clipboard service lookup or setPrimaryClip throws; the toast is shown
     * only after the clip has been set.
     */
    public static boolean copyStr(String textStr) {
        try {
            ClipboardManager cmb = (ClipboardManager) AppApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", textStr);
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showLong("已复制到剪切板");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Clears the login flag, token and cached user before stopping DownloadTaskService, then
     * restarts navigation at the tab bar. FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
     * FLAG_ACTIVITY_NEW_TASK, and the pair drops every Activity left over from the logged-in
     * session.
     */
    public static void exitAccount() {
        LoginManager.getInstance().login(false);
        LoginManager.getInstance().token("");
        UserCache.getInstance().clearuser();
        Intent intent = new Intent(AppApplication.getContext(), DownloadTaskService.class);
        AppApplication.getContext().stopService(intent);

        Router.getInstance()
                .path("/tab/TabBarActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }


    /**
     * Matches this process's pid against the running app processes; returns an empty string when
     * no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * Any exception while loading the label, such as a missing applicationInfo, yields a fixed
     * fallback string instead of propagating.
     */
    public static String getName(PackageInfo packageInfo, PackageManager packageManager) {
        try {
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return "未知";
        }

    }

    /**
     * Compares fully qualified class names; Integer.MAX_VALUE asks for the whole running list. Any
     * exception is treated as not running.
     */
    public static boolean isServiceRunning(Context context, Class cls) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo selectedService : services) {
                if (cls.getName().equals(selectedService.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static void openWeChatMain() {
        try {
            Context context = AppApplication.getContext();
            final PackageManager packageManager = context.getPackageManager();
            // Throws NameNotFoundException when WeChat is not installed
            packageManager.getPackageInfo(weChatPackage, PackageManager.GET_ACTIVITIES);

            // getLaunchIntentForPackage returns null when the package has no launcher entry, and
            // that case gets its own toast.
            Intent mainIntent = packageManager.getLaunchIntentForPackage(weChatPackage);
            if (mainIntent != null) {
                // NEW_TASK is required because the start comes from the application context, not
                // from an Activity.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            } else {
                Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showLong("未安装微信");
        } catch (Exception e) {
            ToastUtils.showLong("未能启动，请手动打开微信");
        }
    }


    /**
     * Uses java.lang.reflect.Array so primitive arrays work too: an int[] {1, 2} is read as boxed
     * Integers and becomes the JSONArray [1, 2]. Nested arrays are converted recursively through
     * wrap.
     */
    private static JSONArray toJSONArray(Object array) throws JSONException {
        JSONArray result = new JSONArray();
        if (!array.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + array.getClass());
        }
        final int length = Array.getLength(array);
        for (int i = 0; i < length; ++i) {
            result.add(wrap(Array.get(array, i)));
        }
        return result;
    }

    /**
     * Converts a value into something fastjson can hold. Returns null for null, for unsupported
     * types and for any exception thrown during conversion.
     */
    private static Object wrap(Object o) {
        try {
            if (o == null) {
                return null;
            }
            // fastjson's JSONArray and JSONObject are themselves a List and a Map, so this check
            // must come first or the branches below would copy them.
            if (o instanceof JSONArray || o instanceof JSONObject) {
                return o;
            }
            if (o instanceof Collection) {
                // Collections are round-tripped through a JSON string, so their elements are
                // serialized by fastjson rather than by wrap.
                return JSON.parseArray(JSON.toJSONString(o));
            } else if (o.getClass().isArray()) {
                return toJSONArray(o);
            } else if (o instanceof Map) {
                return new JSONObject((Map) o);
            } else if (o instanceof Boolean ||
                    o instanceof Byte ||
                    o instanceof Character ||
                    o instanceof Double ||
                    o instanceof Float ||
                    o instanceof Integer ||
                    o instanceof Long ||
                    o instanceof Short ||
                    o instanceof String) {
                return o;
            } else if (o.getClass().getPackage().getName().startsWith("java.")) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
