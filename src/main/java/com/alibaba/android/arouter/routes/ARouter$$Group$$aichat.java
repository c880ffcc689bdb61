/*
 * Adds the one chat screen to the atlas under the "aichat" group, declaring only "startPath" as a
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.aichat.AiChatActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$aichat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path argument is the lowercased form of
    // the same string.
    atlas.put("/aichat/AiChatActivity", RouteMeta.build(RouteType.ACTIVITY, AiChatActivity.class, "/aichat/aichatactivity", "aichat", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
