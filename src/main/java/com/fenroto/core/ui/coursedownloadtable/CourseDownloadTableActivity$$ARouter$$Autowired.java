/*
 * Generated injector that copies the "courseId" string extra from the launching intent into
 * CourseDownloadTableActivity's field, after looking up the router's serialization service.
 */
package com.fenroto.core.ui.coursedownloadtable;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDownloadTableActivity$$ARouter$$Autowired implements ISyringe {
 private SerializationService serializationService;

 @Override
 public void inject(Object target) {
  serializationService = ARouter.getInstance().navigation(SerializationService.class);
  CourseDownloadTableActivity substitute = (CourseDownloadTableActivity)target;
  // With no extras, or no such key, the field keeps its current value.
  substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
 } 
}
