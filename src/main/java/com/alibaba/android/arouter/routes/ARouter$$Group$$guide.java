/*
 * Registers the two guide screens under the "guide" group. The first declares only "startPath";
 * the second also takes "bizIds", whose type code differs from the rest.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.guide.GuideFirstActivity;
import com.fenroto.core.ui.guide.GuideSecondActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guide/GuideFirstActivity", RouteMeta.build(RouteType.ACTIVITY, GuideFirstActivity.class, "/guide/guidefirstactivity", "guide", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // "bizIds" uses code 9, which is shared only with "courseDetailType" in the course group.
    atlas.put("/guide/GuideSecondActivity", RouteMeta.build(RouteType.ACTIVITY, GuideSecondActivity.class, "/guide/guidesecondactivity", "guide", new HashMap<String, Integer>() {{put("startPath", 8); put("bizIds", 9); }}, -1, -2147483648));
  }
}
