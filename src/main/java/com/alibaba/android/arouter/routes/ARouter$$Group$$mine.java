/*
 * Fills the atlas with eighteen account and settings screens under the "mine" group, including
 * coupons, downloads, agreement, password and phone change steps, course views, deregistration,
 * feedback, nickname, security and settings. Every entry declares "startPath" with code 8, and
 * only three entries declare anything more, each adding a single id. The classes come from many
 * packages, but the group name and each key's first segment are always "mine". The two trailing
 * ints match every other route in these groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.coupon.CouponActivity;
import com.fenroto.core.ui.mineaccount.MineAccountActivity;
import com.fenroto.core.ui.mineagreement.MineAgreementActivity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1Activity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2Activity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3Activity;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1Activity;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2Activity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailActivity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailActivity;
import com.fenroto.core.ui.minecoursetable.MineCourseTableActivity;
import com.fenroto.core.ui.minederegister.MineDeregisterActivity;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableActivity;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableActivity;
import com.fenroto.core.ui.minefeedback.MineFeedBackActivity;
import com.fenroto.core.ui.minenikename.MineNikeNameActivity;
import com.fenroto.core.ui.minesecurity.MineSecurityActivity;
import com.fenroto.core.ui.minesetting.MineSettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * loadInto only adds entries and never clears the atlas, so entries from other groups already in
 * it stay untouched.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CouponActivity lives outside the mine-prefixed packages but is still keyed under "/mine/".
    atlas.put("/mine/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/mine/couponactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The key "/mine/DownloadedTableActivity" differs from the class's package path,
    // minedownloadtable.downloaded. "courseId" here uses code 8, as it does in the course group.
    atlas.put("/mine/DownloadedTableActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadedTableActivity.class, "/mine/downloadedtableactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MineAccountActivity.class, "/mine/mineaccountactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, MineAgreementActivity.class, "/mine/mineagreementactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The three password steps are separate routes, and each declares only "startPath".
    atlas.put("/mine/MineChangePasswordStep1Activity", RouteMeta.build(RouteType.ACTIVITY, MineChangePasswordStep1Activity.class, "/mine/minechangepasswordstep1activity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineChangePasswordStep2Activity", RouteMeta.build(RouteType.ACTIVITY, MineChangePasswordStep2Activity.class, "/mine/minechangepasswordstep2activity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineChangePasswordStep3Activity", RouteMeta.build(RouteType.ACTIVITY, MineChangePasswordStep3Activity.class, "/mine/minechangepasswordstep3activity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The two phone-change steps likewise declare only "startPath".
    atlas.put("/mine/MineChangePhoneStep1Activity", RouteMeta.build(RouteType.ACTIVITY, MineChangePhoneStep1Activity.class, "/mine/minechangephonestep1activity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineChangePhoneStep2Activity", RouteMeta.build(RouteType.ACTIVITY, MineChangePhoneStep2Activity.class, "/mine/minechangephonestep2activity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // Uses "courseId" with code 8, the same name and code as the course group's routes.
    atlas.put("/mine/MineCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MineCourseDetailActivity.class, "/mine/minecoursedetailactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); put("courseId", 8); }}, -1, -2147483648));
    // Declares "userCourseId" rather than "courseId", so a caller that passes a "courseId" value
    // sets a different parameter name.
    atlas.put("/mine/MineCourseOneToOneDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MineCourseOneToOneDetailActivity.class, "/mine/minecourseonetoonedetailactivity", "mine", new HashMap<String, Integer>() {{put("userCourseId", 8); put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineCourseTableActivity", RouteMeta.build(RouteType.ACTIVITY, MineCourseTableActivity.class, "/mine/minecoursetableactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineDeregisterActivity", RouteMeta.build(RouteType.ACTIVITY, MineDeregisterActivity.class, "/mine/minederegisteractivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineDownloadTableActivity", RouteMeta.build(RouteType.ACTIVITY, MineDownloadTableActivity.class, "/mine/minedownloadtableactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, MineFeedBackActivity.class, "/mine/minefeedbackactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The key and the stored path keep the class's own spelling, "NikeName", so a caller's path
    // must use that exact spelling.
    atlas.put("/mine/MineNikeNameActivity", RouteMeta.build(RouteType.ACTIVITY, MineNikeNameActivity.class, "/mine/minenikenameactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, MineSecurityActivity.class, "/mine/minesecurityactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // Last entry; with all eighteen distinct keys put, the atlas holds one RouteMeta per screen in
    // this group.
    atlas.put("/mine/MineSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MineSettingActivity.class, "/mine/minesettingactivity", "mine", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
  }
}
