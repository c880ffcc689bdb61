/*
 * Course record whose source may use different field names, with resolve methods that return the
 * first non-empty candidate among those fields. For example, with name empty and title " Intro ",
 * resolveTitle returns "Intro".
 */
package com.fenroto.core.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class MemberCourseEntity extends BaseObservable {

    private String courseId;

    private String id;

    private String name;

    private String title;

    private String courseName;

    private String cover;

    private String mainPic;

    private String pic;

    private String imageUrl;

    private String classBeginTime;

    private String classEndTime;

    private String hour;

    public String resolveId() {
        return first(courseId, id);
    }

    public String resolveTitle() {
        String value = first(name, title, courseName);
        // When every candidate is empty, this returns a fixed label instead of an empty string.
        return TextUtils.isEmpty(value) ? "课程" : value;
    }

    public String resolveCover() {
        return first(cover, mainPic, pic, imageUrl);
    }

    // Returns the first non-empty value, trimmed, or "" if none.
    private static String first(String... values) {
        if (values == null) {
            return "";
        }
        // A whitespace-only value is not skipped: it ends the search and comes back as "" after
        // trimming.
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return "";
    }
}
