/*
 * Copies the routed "filePath" string extra into CourseLectureActivity.filePath when inject is
 * called on that activity.
 */
package com.fenroto.core.ui.courselecture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CourseLectureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseLectureActivity substitute = (CourseLectureActivity)target;
    // Keeps the field's existing value when the intent has no extras bundle or the bundle lacks
    // the "filePath" key.
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
  }
}
