/*
 * Registers three login screens under the "login" group: a code-login screen, a phone-entry screen
 * and a password-login screen. Each gets its own RouteMeta in the atlas with "startPath" declared.
 * Only the code-login screen also declares "phone".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.login.code.CodeLoginActivity;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.login.password.PasswordLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "phone" uses code 8, like "startPath"; both map to the same activity via the key
    // "/login/CodeLoginActivity".
    atlas.put("/login/CodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/login/codeloginactivity", "login", new HashMap<String, Integer>() {{put("startPath", 8); put("phone", 8); }}, -1, -2147483648));
    atlas.put("/login/CodePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, CodePhoneActivity.class, "/login/codephoneactivity", "login", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The classes come from two packages, login.code and login.password, yet all three share the
    // "login" group name.
    atlas.put("/login/PasswordLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/login/passwordloginactivity", "login", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
