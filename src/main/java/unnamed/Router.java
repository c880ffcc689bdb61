package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation entry of the app: path(route) gives the ARouter postcard to fill and navigate.
 */
public class Router {
    private static final Router instance = new Router();

    public static Router getInstance() {
        return instance;
    }

    public Postcard path(String path) {
        return ARouter.getInstance().build(path);
    }
}
