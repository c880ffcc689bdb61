/*
 * Copies the "choosable", "orderId" and "addressId" extras from the launching Intent into an
 * AddressTableActivity's fields, keeping each field's current value when its extra is missing.
 */
package com.fenroto.core.ui.addresstable;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressTableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressTableActivity substitute = (AddressTableActivity)target;
    // getBooleanExtra falls back to the field's own value, so a missing "choosable" extra leaves
    // it unchanged (false for a fresh boolean field).
    substitute.choosable = substitute.getIntent().getBooleanExtra("choosable", substitute.choosable);
    // The string extras are read from the extras Bundle, so a null Bundle is checked first; with
    // no Bundle or no key, the field keeps its existing value, which is null unless set earlier.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.addressId = substitute.getIntent().getExtras() == null ? substitute.addressId : substitute.getIntent().getExtras().getString("addressId", substitute.addressId);
  }
}
