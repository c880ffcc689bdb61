/*
 * Registers one route, /search/SearchActivity, in ARouter's search group. loadInto puts its
 * RouteMeta into the atlas under that mixed-case path, with startPath as its only declared extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.search.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/searchactivity", "search", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
