package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * FontScaleFixer (字体比例固定器)
 * 该工具类用于强制固定应用程序的字体比例，忽略系统全局的字体放大或缩小设定。
 * 提供了 Activity、普通 Application Context 或是全局 Resources 结构等的兼容层包装。
 * <p>
 * 如果没有合适的用途, 不建议使用此功能, 会使得用户体验下降, 无法使用手机系统字体偏好.
 */
public final class FontScaleFixer {

    /** 固定的字体缩放比例，1.0f 表示不进行缩放，维持系统设计的默认比例。 */
    private static final float FIXED_FONT_SCALE = 1.0f;

    /**
     * 私有构造函数，防止工具类被实例化。
     */
    private FontScaleFixer() {
        // No need to instantiate this class.
    }

    /**
     * 锁定当前给定的 Resources 对象的字体比例（如果其与固定比例不同的话）。
     *
     * @param res 提供的 Resources 实例
     * @return 传入的 Resources 实例，为 null 时返回 null
     */
    public static Resources fixResourcesFontScale(Resources res) {
        if (res == null) return null;
        Configuration cfg = res.getConfiguration();

        // Exact float comparison: with the fixed value 1.0f, a system scale such as 1.15f triggers
        // the update, and an equal scale skips the update entirely.
        if (cfg.fontScale != fixedFontScale()) {
            // Changes go on a copy, and updateConfiguration applies that copy with the current
            // display metrics, so the screen metrics stay as they were.
            Configuration newCfg = new Configuration(cfg);
            newCfg.fontScale = fixedFontScale();
            res.updateConfiguration(newCfg, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 全局注册 Application 级别的生命周期回调。
     * 将在所有的 Activity 创建或唤起时，自动校验并恢复已修改的配置参数(并监听 Application 系统级 configuration 变更)。
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Fixing at creation lets views inflated during onCreate measure text at the fixed
                // scale.
                fixResourcesFontScale(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {
                // Checked again on every resume, so a scale that changed after creation is reset
                // before the activity returns to the front.
                fixResourcesFontScale(activity.getResources());
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // This only changes the field on the passed object; the application Resources are
                // updated separately by the call below.
                if (newConfig.fontScale != FIXED_FONT_SCALE) {
                    newConfig.fontScale = FIXED_FONT_SCALE;
                }
                fixResourcesFontScale(application.getResources());
            }

            @Override
            public void onLowMemory() {}
        });
    }

    /**
     * 针对传入的 Base 级 Context，必要时返回一个已经固定字体比例的新 Context 对象。
     *
     * @param base 原生 Context（一般是 ContextWrapper 传入的底层上下文）
     * @return 锁定了字体比例的 Context 对象
     */
    public static Context wrapActivityContext(Context base) {
        // Activity base contexts are handled exactly like application contexts.
        return wrapApplicationContext(base);
    }

    /**
     * 针对传入的一般 Context 进行字体配置锁定，必要时创建一份改造后的新 Context。
     *
     * @param context 需要进行派生并修改 configuration 的上下文
     * @return 锁定了字体比例的 Context，比例已固定时返回原 Context，为 null 时返回 null
     */
    public static Context wrapApplicationContext(Context context) {
        if (context == null) return null;
        // A copy of the configuration, so the given context keeps its own settings; a new context
        // is created only when the scale differs, otherwise the same instance is returned.
        Configuration config = new Configuration(context.getResources().getConfiguration());

        if (config.fontScale != fixedFontScale()) {
            config.fontScale = fixedFontScale();
            context = context.createConfigurationContext(config);
        }
        return context;
    }

    /**
     * 获取强制使用的字体缩放比例。
     * 本实现强制指定为 1.0f。
     *
     * @return 限定缩放字号比例常量 (1.0f)
     */
    public static float fixedFontScale() {
        // Every comparison in this class goes through this value, so changing the constant changes
        // all of them together.
        return FIXED_FONT_SCALE;
    }
}
