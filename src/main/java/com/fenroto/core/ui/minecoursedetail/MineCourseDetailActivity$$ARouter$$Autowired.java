/*
 * Copies the "courseId" extra from the launching intent into MineCourseDetailActivity's courseId
 * field.
 */
package com.fenroto.core.ui.minecoursedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineCourseDetailActivity substitute = (MineCourseDetailActivity)target;
    // The field keeps its current value when the intent has no extras, or when the "courseId" key
    // is absent.
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
  }
}
