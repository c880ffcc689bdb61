/*
 * Copies the orderId and orderPaymentType extras from the launching Intent into the
 * OrderDetailActivity passed to inject. When the Intent has no extras bundle at all, the current
 * orderId is kept.
 */
package com.fenroto.core.ui.orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.enums.Enums;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    // getSerializableExtra yields null for a missing key, so orderPaymentType is overwritten with
    // null instead of keeping its old value.
    substitute.orderPaymentType = (Enums.OrderPaymentType) substitute.getIntent().getSerializableExtra("orderPaymentType");
  }
}
