/*
 * Registers the order group's six activity routes. When ARouter first resolves a path under
 * /order, it calls loadInto, which puts one RouteMeta per activity into the atlas, keyed by the
 * full path. Each RouteMeta holds the activity class, a lowercase copy of the path, the group name
 * and a map from each extra the activity expects to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.orderconfirm.OrderConfirmActivity;
import com.fenroto.core.ui.orderdetail.OrderDetailActivity;
import com.fenroto.core.ui.orderpayment.OrderPaymentActivity;
import com.fenroto.core.ui.orderresult.OrderResultActivity;
import com.fenroto.core.ui.ordertable.OrderTableActivity;
import com.fenroto.core.ui.studentinfo.StudentInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigation looks routes up by this mixed-case map key; the lowercase path is only stored
    // inside the RouteMeta. This route declares five extras, the most in the group.
    atlas.put("/order/OrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/order/orderconfirmactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); put("courseDetail", 10); put("bookDetail", 10); put("comboDetail", 9); put("orderPaymentType", 9); }}, -1, -2147483648));
    atlas.put("/order/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); put("orderId", 8); put("orderPaymentType", 9); }}, -1, -2147483648));
    atlas.put("/order/OrderPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPaymentActivity.class, "/order/orderpaymentactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); put("paymentContDown", 4); put("orderId", 8); put("payFee", 7); put("orderPaymentType", 9); put("courseMode", 8); }}, -1, -2147483648));
    atlas.put("/order/OrderResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/order/orderresultactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); put("title", 8); put("orderPaymentType", 9); put("courseMode", 8); }}, -1, -2147483648));
    // The last two arguments, -1 and Integer.MIN_VALUE, are the same in every entry here. Routes
    // differ only in class, paths and extras.
    atlas.put("/order/OrderTableActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTableActivity.class, "/order/ordertableactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/order/StudentInfoActivity", RouteMeta.build(RouteType.ACTIVITY, StudentInfoActivity.class, "/order/studentinfoactivity", "order", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
