/*
 * Copies routed extras into CoursePlayerActivity when inject is called. courseId, name and
 * courseContentId are copied as strings and isMine as a boolean. Each field keeps its current
 * value when its extra is absent.
 */
package com.fenroto.core.ui.courseplayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CoursePlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursePlayerActivity substitute = (CoursePlayerActivity)target;
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.courseContentId = substitute.getIntent().getExtras() == null ? substitute.courseContentId : substitute.getIntent().getExtras().getString("courseContentId", substitute.courseContentId);
    // Unlike the string fields, this is read straight from the intent, since getBooleanExtra
    // already falls back to the default when there are no extras.
    substitute.isMine = substitute.getIntent().getBooleanExtra("isMine", substitute.isMine);
  }
}
