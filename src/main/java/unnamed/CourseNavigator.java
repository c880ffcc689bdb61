/*
 * Static helpers that route through Router, either to the phone-code login screen or to a course's
 * detail screen.
 */
package unnamed;

import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;

/**
 * Opens the login screen or a course's detail page.
 */
public class CourseNavigator {

    public static void openLogin() {
        Router.getInstance().path("/login/CodePhoneActivity").navigation();
    }

    public static void openCourseDetail(String courseId) {
        // Builds the same param and detail type that the course row click handlers use, so callers
        // without a row open the page the same way.
        CourseDetailParamEntity param = new CourseDetailParamEntity();
        param.setCourseId(courseId);
        Router.getInstance().path("/course/CourseDetailActivity")
                .withParcelable("param", param)
                .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                .navigation();
    }
}
