/*
 * Copies launch-Intent extras into the four annotated fields of an OrderConfirmActivity, acting as
 * the ISyringe that ARouter calls with the activity as target.
 */
package com.fenroto.core.ui.orderconfirm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.enums.Enums;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OrderConfirmActivity, or this cast throws ClassCastException.
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    // A missing extra leaves the field null rather than failing.
    substitute.courseDetail = substitute.getIntent().getParcelableExtra("courseDetail");
    substitute.bookDetail = substitute.getIntent().getParcelableExtra("bookDetail");
    // Serializable extras need explicit casts, and an extra of another type under the same key
    // throws ClassCastException.
    substitute.comboDetail = (com.fenroto.core.entity.ComboDetailEntity) substitute.getIntent().getSerializableExtra("comboDetail");
    substitute.orderPaymentType = (Enums.OrderPaymentType)substitute.getIntent().getSerializableExtra("orderPaymentType");
  }
}
