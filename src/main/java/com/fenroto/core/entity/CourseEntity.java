/*
 * Holds one course's fields (text values, boxed numbers and a list of teachers) and passes them
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed sequence.
 * The Parcel constructor, which CREATOR calls, and readFromParcel both consume that same sequence,
 * and each teacher is nested through TeacherListDTO's own CREATOR. Lombok @Data supplies the
 * accessors, equals, hashCode and toString. Any field that is added, removed or reordered must
 * change in all three places, or later fields are read from the wrong positions.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * 课程基础信息
 */
@Data
public class CourseEntity extends BaseObservable implements Parcelable {

    private String courseId;
    private String courseMode;
    private String bizId;
    private String bizName;
    private String name;
    private String courseMainPic;
    private String cover;
    private String hour;
    private Integer hourStep;
    private String classBeginTime;
    private String classEndTime;
    private String saleBeginTime;
    private String saleEndTime;
    private String limitedNum;
    private String buyNum;
    private String onSale;

    private String coursePriceId;
    private Double price;
    private Integer memberPrice;
    private Integer shippingPrice;

    /**
     * Parceled with writeTypedList, so a null list is written as a -1 length and read back as
     * null, not as an empty list.
     */
    private List<TeacherListDTO> teacherList;

    public CourseEntity() {
    }

    /**
     * 老师信息
     */
    @Data
    public static class TeacherListDTO implements Parcelable {

        private String teacherId;
        private String sysUserId;
        private String nickName;
        private String avatar;

        public TeacherListDTO() {
        }

        /**
         * Reads the four strings in writeToParcel's order. CREATOR never calls this constructor
         * and uses readFromParcel instead, so the two must be edited together.
         */
        protected TeacherListDTO(Parcel in) {
            this.teacherId = in.readString();
            this.sysUserId = in.readString();
            this.nickName = in.readString();
            this.avatar = in.readString();
        }

        public static final Creator<TeacherListDTO> CREATOR =
                new Creator<TeacherListDTO>() {
                    @Override
                    public TeacherListDTO createFromParcel(Parcel source) {
                        // Builds an empty teacher and fills it in place, which gives the same
                        // result as the Parcel constructor.
                        TeacherListDTO teacherListEntity = new TeacherListDTO();
                        teacherListEntity.readFromParcel(source);
                        return teacherListEntity;
                    }

                    @Override
                    public TeacherListDTO[] newArray(int size) {
                        return new TeacherListDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            // Zero declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the record layout that both readers depend on: teacherId, sysUserId,
            // nickName, avatar.
            dest.writeString(this.teacherId);
            dest.writeString(this.sysUserId);
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
        }

        /**
         * Overwrites all four fields from the parcel's current position, so the caller must be at
         * the start of a record written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.teacherId = source.readString();
            this.sysUserId = source.readString();
            this.nickName = source.readString();
            this.avatar = source.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is eight strings, the boxed hourStep, nine more strings, three boxed numbers,
        // then the teacher list last.
        dest.writeString(this.courseId);
        dest.writeString(this.courseMode);
        dest.writeString(this.bizId);
        dest.writeString(this.bizName);
        dest.writeString(this.name);
        dest.writeString(this.courseMainPic);
        dest.writeString(this.cover);
        dest.writeString(this.hour);
        // writeValue stores a type tag before the value, so a null hourStep survives the round
        // trip as null instead of becoming 0.
        dest.writeValue(this.hourStep);
        dest.writeString(this.classBeginTime);
        dest.writeString(this.classEndTime);
        dest.writeString(this.saleBeginTime);
        dest.writeString(this.saleEndTime);
        dest.writeString(this.limitedNum);
        dest.writeString(this.buyNum);
        dest.writeString(this.onSale);
        dest.writeString(this.coursePriceId);
        dest.writeValue(this.price);
        dest.writeValue(this.memberPrice);
        dest.writeValue(this.shippingPrice);
        // Writes the list size, then each teacher through its own writeToParcel.
        dest.writeTypedList(this.teacherList);
    }

    /**
     * Mirrors the Parcel constructor field for field, refilling this existing instance and
     * replacing teacherList with a newly built list.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.courseMode = source.readString();
        this.bizId = source.readString();
        this.bizName = source.readString();
        this.name = source.readString();
        this.courseMainPic = source.readString();
        this.cover = source.readString();
        this.hour = source.readString();
        // Each cast must match the type written at the same position, or a ClassCastException is
        // thrown.
        this.hourStep = (Integer) source.readValue(Integer.class.getClassLoader());
        this.classBeginTime = source.readString();
        this.classEndTime = source.readString();
        this.saleBeginTime = source.readString();
        this.saleEndTime = source.readString();
        this.limitedNum = source.readString();
        this.buyNum = source.readString();
        this.onSale = source.readString();
        this.coursePriceId = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.memberPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.shippingPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        // Returns null if a null list was written, otherwise a new ArrayList with every element
        // built by TeacherListDTO.CREATOR.
        this.teacherList = source.createTypedArrayList(TeacherListDTO.CREATOR);
    }

    protected CourseEntity(Parcel in) {
        this.courseId = in.readString();
        this.courseMode = in.readString();
        this.bizId = in.readString();
        this.bizName = in.readString();
        this.name = in.readString();
        this.courseMainPic = in.readString();
        this.cover = in.readString();
        this.hour = in.readString();
        this.hourStep = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classBeginTime = in.readString();
        this.classEndTime = in.readString();
        this.saleBeginTime = in.readString();
        this.saleEndTime = in.readString();
        this.limitedNum = in.readString();
        this.buyNum = in.readString();
        this.onSale = in.readString();
        this.coursePriceId = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.memberPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shippingPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacherList = in.createTypedArrayList(TeacherListDTO.CREATOR);
    }

    public static final Creator<CourseEntity> CREATOR =
            new Creator<CourseEntity>() {
                @Override
                public CourseEntity createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor rather than to readFromParcel.
                    return new CourseEntity(source);
                }

                @Override
                public CourseEntity[] newArray(int size) {
                    // The array starts filled with nulls, and the framework fills in the elements.
                    return new CourseEntity[size];
                }
            };
}
