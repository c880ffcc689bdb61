/*
 * Registers the three address screens under the "address" group: loadInto adds one RouteMeta per
 * screen to the caller's atlas, keyed by the path used to navigate there. Each entry stores the
 * activity class, a lowercased copy of that path, the group name, a map from parameter name to
 * integer type code, and two trailing ints that are identical in every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.addressadd.AddressAddActivity;
import com.fenroto.core.ui.addressedit.AddressEditActivity;
import com.fenroto.core.ui.addresstable.AddressTableActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so loadInto can be called more than once and simply puts the same three keys
 * again.
 */
public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/address/AddressAddActivity", RouteMeta.build(RouteType.ACTIVITY, AddressAddActivity.class, "/address/addressaddactivity", "address", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/address/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/address/addresseditactivity", "address", new HashMap<String, Integer>() {{put("addressInfo", 10); put("startPath", 8); }}, -1, -2147483648));
    // Declares four parameters; "choosable" carries a different type code from the three others,
    // so a caller must pass a matching value type.
    atlas.put("/address/AddressTableActivity", RouteMeta.build(RouteType.ACTIVITY, AddressTableActivity.class, "/address/addresstableactivity", "address", new HashMap<String, Integer>() {{put("startPath", 8); put("orderId", 8); put("choosable", 0); put("addressId", 8); }}, -1, -2147483648));
  }
}
