/*
 * Fills the activity's courseId field from the extras of the launching intent, so a route can pass
 * in the course whose downloads are listed.
 */
package com.fenroto.core.ui.minedownloadtable.downloaded;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadedTableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadedTableActivity substitute = (DownloadedTableActivity)target;
    // Falls back to the field's current value when the intent has no extras or when the extras
    // lack a "courseId" key.
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
  }
}
