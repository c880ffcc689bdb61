/*
 * Adds one web-page screen to the atlas under the "h5" group. Its three declared parameters,
 * "startPath", "title" and "url", all use type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.h5.H5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As elsewhere, the map key keeps "H5Activity" in mixed case while the stored path is fully
    // lowercased.
    atlas.put("/h5/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/h5/h5activity", "h5", new HashMap<String, Integer>() {{put("startPath", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
