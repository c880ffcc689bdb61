/*
 * Fills GuideSecondActivity's bizIds field from the launching intent's "bizIds" serializable
 * extra, the list sent by GuideFirstViewModel's nextCommand. inject also looks up a
 * SerializationService through ARouter and stores it.
 */
package com.fenroto.core.ui.guide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuideSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideSecondActivity substitute = (GuideSecondActivity)target;
    substitute.bizIds = (ArrayList<String>) substitute.getIntent().getSerializableExtra("bizIds");
  }
}
