/*
 * Fills the addressInfo field of an AddressEditActivity from its launching intent. inject casts
 * the target and copies the Parcelable extra stored under "addressInfo".
 */
package com.fenroto.core.ui.addressedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenroto.core.entity.AddressInfoEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressEditActivity substitute = (AddressEditActivity)target;
    // getParcelableExtra returns null when the intent has no such extra.
    substitute.addressInfo = (AddressInfoEntity) substitute.getIntent().getParcelableExtra("addressInfo");
  }
}
