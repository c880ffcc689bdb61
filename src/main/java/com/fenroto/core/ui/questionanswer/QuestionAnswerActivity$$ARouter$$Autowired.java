/*
 * Injects routing arguments into a QuestionAnswerActivity: inject casts the target and copies the
 * launching Intent's parcelable extra "param" into its param field, after fetching ARouter's
 * SerializationService.
 */
package com.fenroto.core.ui.questionanswer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionAnswerActivity substitute = (QuestionAnswerActivity)target;
    substitute.param = substitute.getIntent().getParcelableExtra("param");
  }
}
