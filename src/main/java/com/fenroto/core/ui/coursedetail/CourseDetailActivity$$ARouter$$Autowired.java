/*
 * Fills a CourseDetailActivity's autowired fields from the intent that launched it. param is read
 * as a Parcelable extra and courseDetailType as a Serializable extra, each under the key of the
 * same name. A missing extra leaves its field null.
 */
package com.fenroto.core.ui.coursedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;

import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    substitute.param = (CourseDetailParamEntity)substitute.getIntent().getParcelableExtra("param");
    substitute.courseDetailType = (Enums.CourseDetailType)substitute.getIntent().getSerializableExtra("courseDetailType");
  }
}
