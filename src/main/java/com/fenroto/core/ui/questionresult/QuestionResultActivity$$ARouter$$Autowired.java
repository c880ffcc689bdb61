/*
 * Copies the launching intent's "param" parcelable extra into the target, which is cast to
 * QuestionResultActivity and so must be one.
 */
package com.fenroto.core.ui.questionresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionResultActivity substitute = (QuestionResultActivity)target;
    // A missing extra leaves param null, and initData then loads nothing.
    substitute.param = substitute.getIntent().getParcelableExtra("param");
  }
}
