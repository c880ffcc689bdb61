/*
 * Maps each route group name to the class that loads that group's routes. ARouter keeps this index
 * and, on the first navigation into a group, takes the path's first segment as the key and calls
 * loadInto on the matching class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Fourteen groups are listed. Each key has to match the first segment of its group's paths,
    // e.g. order for /order/OrderDetailActivity.
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("aichat", ARouter$$Group$$aichat.class);
    routes.put("book", ARouter$$Group$$book.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("question", ARouter$$Group$$question.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("tab", ARouter$$Group$$tab.class);
  }
}
