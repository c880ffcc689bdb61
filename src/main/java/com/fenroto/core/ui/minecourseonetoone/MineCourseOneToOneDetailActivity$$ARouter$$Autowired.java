/*
 * ARouter injector: inject casts the target to MineCourseOneToOneDetailActivity and copies the
 * "userCourseId" intent extra into that activity's userCourseId field.
 */
package com.fenroto.core.ui.minecourseonetoone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineCourseOneToOneDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineCourseOneToOneDetailActivity substitute = (MineCourseOneToOneDetailActivity)target;
    // If there is no extras bundle, or the bundle has no such key, the field keeps its current
    // value, because that value is also the default passed to getString.
    substitute.userCourseId = substitute.getIntent().getExtras() == null ? substitute.userCourseId : substitute.getIntent().getExtras().getString("userCourseId", substitute.userCourseId);
  }
}
