/*
 * Registers the message list and message detail screens under the "message" group. The list
 * declares only "startPath", while the detail screen also takes "userMessage", which has a
 * different type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.messagecenter.MessageCenterActivity;
import com.fenroto.core.ui.messagedetail.MessageDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/messagecenteractivity", "message", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // "userMessage" uses code 10, the same as "addressInfo" and "param" elsewhere.
    atlas.put("/message/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/message/messagedetailactivity", "message", new HashMap<String, Integer>() {{put("userMessage", 10); put("startPath", 8); }}, -1, -2147483648));
  }
}
