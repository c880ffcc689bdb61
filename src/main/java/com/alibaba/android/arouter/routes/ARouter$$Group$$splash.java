/*
 * Registers the splash group's only route. The path /splash/SplashActivity opens StartActivity
 * from the app package, so the path name and the activity class differ. Its only declared extra is
 * startPath.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsanor.dk.android.StartActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/splash/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/splash/splashactivity", "splash", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
