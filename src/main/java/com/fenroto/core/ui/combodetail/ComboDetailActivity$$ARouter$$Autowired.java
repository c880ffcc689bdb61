/*
 * Copies the "comboId" string extra from a ComboDetailActivity's launching intent into its comboId
 * field. The field keeps its current value when the intent has no extras or lacks that key.
 */
package com.fenroto.core.ui.combodetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ComboDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComboDetailActivity substitute = (ComboDetailActivity)target;
    substitute.comboId = substitute.getIntent().getExtras() == null ? substitute.comboId : substitute.getIntent().getExtras().getString("comboId", substitute.comboId);
  }
}
