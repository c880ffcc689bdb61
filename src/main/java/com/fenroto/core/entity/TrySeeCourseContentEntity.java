/*
 * Holds one entry of the trial-viewing course list, sortable by its sort value and transferable
 * through Android Parcels. Lombok's @Data generates the accessors. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed field order, which must stay identical across all
 * three.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * <p>试看列表课程</p>
 */
@Data
public class TrySeeCourseContentEntity extends BaseObservable implements Comparable<TrySeeCourseContentEntity>, Parcelable {

    private String courseContentId;
    private String courseId;
    private String name;
    private String contentCover;
    private String contentType;
    private String videoSrc;
    private String duration;
    private String trySeeSec;
    /**
     * Boxed Long and may be null; compareTo treats null as 0.
     */
    private Long sort;
    /**
     * Boxed, so besides true and false it can be null, and the Parcel preserves that.
     */
    private Boolean selected;

    @Override
    public int compareTo(TrySeeCourseContentEntity o) {
        // Long.compare avoids subtraction, so sort 5 against a null sort compares 5 with 0 and
        // returns a positive result.
        return Long.compare(sort == null ? 0 : sort, o.getSort() == null ? 0 : o.getSort());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseContentId);
        dest.writeString(this.courseId);
        dest.writeString(this.name);
        dest.writeString(this.contentCover);
        dest.writeString(this.contentType);
        dest.writeString(this.videoSrc);
        dest.writeString(this.duration);
        dest.writeString(this.trySeeSec);
        // writeValue keeps nulls for both boxed fields; the readers cast them back to Long and
        // Boolean.
        dest.writeValue(this.sort);
        dest.writeValue(this.selected);
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.courseContentId = source.readString();
        this.courseId = source.readString();
        this.name = source.readString();
        this.contentCover = source.readString();
        this.contentType = source.readString();
        this.videoSrc = source.readString();
        this.duration = source.readString();
        this.trySeeSec = source.readString();
        this.sort = (Long) source.readValue(Long.class.getClassLoader());
        this.selected = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public TrySeeCourseContentEntity() {
    }

    protected TrySeeCourseContentEntity(Parcel in) {
        this.courseContentId = in.readString();
        this.courseId = in.readString();
        this.name = in.readString();
        this.contentCover = in.readString();
        this.contentType = in.readString();
        this.videoSrc = in.readString();
        this.duration = in.readString();
        this.trySeeSec = in.readString();
        this.sort = (Long) in.readValue(Long.class.getClassLoader());
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Rebuilds instances and arrays from a Parcel by way of the protected constructor.
     */
    public static final Parcelable.Creator<TrySeeCourseContentEntity> CREATOR = new Parcelable.Creator<TrySeeCourseContentEntity>() {
        @Override
        public TrySeeCourseContentEntity createFromParcel(Parcel source) {
            return new TrySeeCourseContentEntity(source);
        }

        @Override
        public TrySeeCourseContentEntity[] newArray(int size) {
            return new TrySeeCourseContentEntity[size];
        }
    };
}
