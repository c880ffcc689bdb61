/*
 * Adds the book detail screen to the atlas under the "book" group. Two string-coded parameters are
 * declared for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.bookdetail.BookDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$book implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "bookId" and "startPath" share type code 8, the same code every route here uses for
    // "startPath".
    atlas.put("/book/BookDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BookDetailActivity.class, "/book/bookdetailactivity", "book", new HashMap<String, Integer>() {{put("startPath", 8); put("bookId", 8); }}, -1, -2147483648));
  }
}
