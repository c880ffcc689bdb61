/*
 * Fills an OrderPaymentActivity's five routed fields from its launching Intent. When an extra is
 * missing, each field keeps its current value, except orderPaymentType.
 */
package com.fenroto.core.ui.orderpayment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.enums.Enums;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPaymentActivity substitute = (OrderPaymentActivity)target;
    // getLongExtra and getDoubleExtra fall back to the field's own value, which is 0 unless it was
    // set earlier.
    substitute.paymentContDown = substitute.getIntent().getLongExtra("paymentContDown", substitute.paymentContDown);
    // orderId and courseMode are read through getExtras, and they stay unchanged when the Intent
    // carries no extras bundle.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.payFee = substitute.getIntent().getDoubleExtra("payFee", substitute.payFee);
    // Becomes null when the Intent has no orderPaymentType extra, because getSerializableExtra
    // returns null for a missing key.
    substitute.orderPaymentType = (Enums.OrderPaymentType) substitute.getIntent().getSerializableExtra("orderPaymentType");
    substitute.courseMode = substitute.getIntent().getExtras() == null ? substitute.courseMode : substitute.getIntent().getExtras().getString("courseMode", substitute.courseMode);
  }
}
