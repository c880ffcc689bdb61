/*
 * Fills the atlas with the ten course-related screens under the "course" group, which includes
 * players, tables, detail pages and a lecture viewer. Each put pairs a mixed-case key with a
 * lowercased copy of it, the activity class and a fresh map of declared parameter names to integer
 * type codes. The puts follow key order, but that order has no effect on lookup because every key
 * is distinct. A route can be found only if its key is spelled exactly as written here, with the
 * group segment first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.combodetail.ComboDetailActivity;
import com.fenroto.core.ui.coursedetail.CourseDetailActivity;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTableActivity;
import com.fenroto.core.ui.courselecture.CourseLectureActivity;
import com.fenroto.core.ui.courseplayer.CoursePlayerActivity;
import com.fenroto.core.ui.courseplayer.landscape.LandscapePlayerActivity;
import com.fenroto.core.ui.coursetable.CourseTableActivity;
import com.fenroto.core.ui.courseterms.CourseTermsTableActivity;
import com.fenroto.core.ui.livetable.LiveTableActivity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Each double-brace HashMap below is an anonymous subclass built anew on every call, so separate
 * calls never share a parameter map.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both parameters use code 8, as every id-like parameter does in these groups.
    atlas.put("/course/ComboDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ComboDetailActivity.class, "/course/combodetailactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("comboId", 8); }}, -1, -2147483648));
    // Three different type codes appear here: "param" shares 10 with "bizEntity", "addressInfo"
    // and "userMessage", and "courseDetailType" shares 9 with "bizIds".
    atlas.put("/course/CourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/course/coursedetailactivity", "course", new HashMap<String, Integer>() {{put("courseDetailType", 9); put("startPath", 8); put("param", 10); }}, -1, -2147483648));
    atlas.put("/course/CourseDownloadTableActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDownloadTableActivity.class, "/course/coursedownloadtableactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/course/CourseLectureActivity", RouteMeta.build(RouteType.ACTIVITY, CourseLectureActivity.class, "/course/courselectureactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("filePath", 8); }}, -1, -2147483648));
    // Declares five parameters, the most of any route in these files; "isMine" uses code 0, the
    // same as "choosable" in the address group.
    atlas.put("/course/CoursePlayerActivity", RouteMeta.build(RouteType.ACTIVITY, CoursePlayerActivity.class, "/course/courseplayeractivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("name", 8); put("isMine", 0); put("courseId", 8); put("courseContentId", 8); }}, -1, -2147483648));
    // "bizEntity" carries code 10, while "subjectId" uses 8 like "startPath".
    atlas.put("/course/CourseTableActivity", RouteMeta.build(RouteType.ACTIVITY, CourseTableActivity.class, "/course/coursetableactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("bizEntity", 10); put("subjectId", 8); }}, -1, -2147483648));
    atlas.put("/course/CourseTermsTableActivity", RouteMeta.build(RouteType.ACTIVITY, CourseTermsTableActivity.class, "/course/coursetermstableactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); }}, -1, -2147483648));
    // The landscape player sits under package courseplayer.landscape but is still keyed in the
    // "course" group. Its "path" parameter is distinct from the "startPath" that every screen
    // declares.
    atlas.put("/course/LandscapePlayerActivity", RouteMeta.build(RouteType.ACTIVITY, LandscapePlayerActivity.class, "/course/landscapeplayeractivity", "course", new HashMap<String, Integer>() {{put("path", 8); put("startPath", 8); put("name", 8); }}, -1, -2147483648));
    // "defaultTab" is the only parameter in these files with code 3.
    atlas.put("/course/LiveTableActivity", RouteMeta.build(RouteType.ACTIVITY, LiveTableActivity.class, "/course/livetableactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("defaultTab", 3); put("bizEntity", 10); }}, -1, -2147483648));
    // Declares the same course and content id pair as CoursePlayerActivity, both with code 8.
    atlas.put("/course/TrialCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TrialCourseDetailActivity.class, "/course/trialcoursedetailactivity", "course", new HashMap<String, Integer>() {{put("startPath", 8); put("courseId", 8); put("courseContentId", 8); }}, -1, -2147483648));
  }
}
