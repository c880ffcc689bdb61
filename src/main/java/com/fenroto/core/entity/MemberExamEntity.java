/*
 * Wraps an exam record whose id and title may arrive under either of two field names. Each resolve
 * method returns a trimmed non-empty value or "", never null.
 */
package com.fenroto.core.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class MemberExamEntity extends BaseObservable {

    private String schoolExamId;

    private String id;

    private String examName;

    private String name;

    private String cover;

    private Integer saleNum;

    public String resolveId() {
        return first(schoolExamId, id);
    }

    public String resolveTitle() {
        return first(examName, name);
    }

    public String resolveCover() {
        return first(cover);
    }

    public String resolveSaleLine() {
        // A null count gives an empty string. A count of 0 still produces a line, for example
        // "0人已做".
        return saleNum == null ? "" : saleNum + "人已做";
    }

    // Returns the first non-empty value, trimmed, or "" if none.
    private static String first(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return "";
    }
}
