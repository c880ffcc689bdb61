/*
 * Fills ErrorBookActivity's bizId and subjectId from the launching intent's extras, under the same
 * keys. When there are no extras, or a key is absent, each field keeps the value it already had,
 * so this must run before those fields are read.
 */
package com.fenroto.core.ui.errorbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ErrorBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ErrorBookActivity substitute = (ErrorBookActivity)target;
    substitute.bizId = substitute.getIntent().getExtras() == null ? substitute.bizId : substitute.getIntent().getExtras().getString("bizId", substitute.bizId);
    substitute.subjectId = substitute.getIntent().getExtras() == null ? substitute.subjectId : substitute.getIntent().getExtras().getString("subjectId", substitute.subjectId);
  }
}
