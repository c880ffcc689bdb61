/*
 * Copies the "path" and "name" extras from the launching intent into the landscape player's
 * fields. A field keeps its current value when the extras are null or lack that key. The shared
 * serialization service is looked up first.
 */
package com.fenroto.core.ui.courseplayer.landscape;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LandscapePlayerActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LandscapePlayerActivity substitute = (LandscapePlayerActivity)target;
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
