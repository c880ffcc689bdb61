/*
 * Injects the router argument into the detail screen. inject casts the target to
 * MessageDetailActivity, reads the "userMessage" Parcelable extra from its intent and stores it in
 * the activity's userMessage field.
 */
package com.fenroto.core.ui.messagedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.entity.UserMessageEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    substitute.userMessage = (UserMessageEntity) substitute.getIntent().getParcelableExtra("userMessage");
  }
}
