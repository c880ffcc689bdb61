/*
 * Copies three routing extras (title, orderPaymentType and courseMode) from the launching intent
 * into the matching fields of the OrderResultActivity passed to inject.
 */
package com.fenroto.core.ui.orderresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.enums.Enums;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderResultActivity substitute = (OrderResultActivity)target;
    // With no extras bundle, or no "title" key in it, title keeps the value the field already
    // held.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // This one is read with no fallback, so an absent extra leaves the field null.
    substitute.orderPaymentType = (Enums.OrderPaymentType) substitute.getIntent().getSerializableExtra("orderPaymentType") ;
    substitute.courseMode = substitute.getIntent().getExtras() == null ? substitute.courseMode : substitute.getIntent().getExtras().getString("courseMode", substitute.courseMode);
  }
}
