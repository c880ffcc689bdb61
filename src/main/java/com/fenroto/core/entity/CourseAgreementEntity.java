/*
 * Holds one bundle course tied to an agreement, with its sale, schedule, price and progress fields
 * and a nested list of lecturer records, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in one fixed sequence, and both the Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in exactly that
 * sequence, so any field added, removed or reordered must be changed in all three places at once.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString. BaseObservable makes
 * the class usable as a data-binding source. LecturersDTO repeats the same write-and-read pattern
 * and travels inside the outer parcel as a typed list.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * 套餐课程实体
 */
@Data
public class CourseAgreementEntity extends BaseObservable implements Parcelable {

    /**
     * Fields are declared in the same sequence they are parcelled, so a new field is easiest to
     * keep consistent if it goes at the same position here, in writeToParcel, in readFromParcel
     * and in the Parcel constructor.
     */
    private String courseId;
    private String bizId;
    private String subjectId;
    private String courseType;
    private String name;
    private String onSale;
    private String status;
    private List<String> subjectIds;
    private String physical;
    private String description;
    private List<String> lecturerIds;
    private List<String> headTeacherIds;
    private List<String> tutorIds;
    private String classBeginTime;
    private String classEndTime;
    /**
     * Boxed Integer and Double fields stay nullable and are parcelled with writeValue, which
     * writes a type tag before the value, so a null written here comes back as null instead of 0.
     */
    private Integer hour;
    private String saleBeginTime;
    private String saleEndTime;
    private Integer expireDay;
    private String expireTime;
    private Integer limitedNum;
    private Integer virtualSaleNum;
    private Integer virtualLearnNum;
    private String agreementId;
    private String handout;
    private Integer top;
    private Integer sort;
    private String mainPic;
    private String cover;
    private String info;
    private String coursePriceId;
    /**
     * The three price fields are Double, so an absent price stays null through a parcel round trip
     * rather than becoming 0.0.
     */
    private Double price;
    private Double memberPrice;
    private Double shippingPrice;
    private String bizName;
    private String agreementName;
    private String subjectName;
    /**
     * Lecturer records are full nested objects rather than ids, and they are parcelled with their
     * own writeToParcel and CREATOR.
     */
    private List<LecturersDTO> lecturers;
    private List<String> headTeachers;
    private String tutors;
    private String buyNum;
    private String handoutName;
    private String handoutSrc;
    private String contentTree;
    private String userCourseId;
    private String userId;
    private Integer learnNum;
    private Integer contentNum;
    private String playStatus;
    private String contractStatus;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.bizId);
        dest.writeString(this.subjectId);
        dest.writeString(this.courseType);
        dest.writeString(this.name);
        dest.writeString(this.onSale);
        dest.writeString(this.status);
        dest.writeStringList(this.subjectIds);
        dest.writeString(this.physical);
        dest.writeString(this.description);
        dest.writeStringList(this.lecturerIds);
        dest.writeStringList(this.headTeacherIds);
        dest.writeStringList(this.tutorIds);
        dest.writeString(this.classBeginTime);
        dest.writeString(this.classEndTime);
        // writeValue tags this as an Integer, so the reader must use readValue and cast to Integer
        // at the same position. If the sequence shifts by one, the cast on the reading side can
        // fail with a ClassCastException.
        dest.writeValue(this.hour);
        dest.writeString(this.saleBeginTime);
        dest.writeString(this.saleEndTime);
        dest.writeValue(this.expireDay);
        dest.writeString(this.expireTime);
        dest.writeValue(this.limitedNum);
        dest.writeValue(this.virtualSaleNum);
        dest.writeValue(this.virtualLearnNum);
        dest.writeString(this.agreementId);
        dest.writeString(this.handout);
        dest.writeValue(this.top);
        dest.writeValue(this.sort);
        dest.writeString(this.mainPic);
        dest.writeString(this.cover);
        dest.writeString(this.info);
        dest.writeString(this.coursePriceId);
        dest.writeValue(this.price);
        dest.writeValue(this.memberPrice);
        dest.writeValue(this.shippingPrice);
        dest.writeString(this.bizName);
        dest.writeString(this.agreementName);
        dest.writeString(this.subjectName);
        // writeTypedList writes the list size, then a presence marker and the element's own
        // writeToParcel output for each lecturer. A null list is written as -1 and read back as
        // null.
        dest.writeTypedList(this.lecturers);
        dest.writeStringList(this.headTeachers);
        dest.writeString(this.tutors);
        dest.writeString(this.buyNum);
        dest.writeString(this.handoutName);
        dest.writeString(this.handoutSrc);
        dest.writeString(this.contentTree);
        dest.writeString(this.userCourseId);
        dest.writeString(this.userId);
        dest.writeValue(this.learnNum);
        dest.writeValue(this.contentNum);
        dest.writeString(this.playStatus);
        dest.writeString(this.contractStatus);
    }

    /**
     * Fills an existing instance from a parcel using the same read sequence as the Parcel
     * constructor. CREATOR does not call it, so both copies must be edited together.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.bizId = source.readString();
        this.subjectId = source.readString();
        this.courseType = source.readString();
        this.name = source.readString();
        this.onSale = source.readString();
        this.status = source.readString();
        this.subjectIds = source.createStringArrayList();
        this.physical = source.readString();
        this.description = source.readString();
        this.lecturerIds = source.createStringArrayList();
        this.headTeacherIds = source.createStringArrayList();
        this.tutorIds = source.createStringArrayList();
        this.classBeginTime = source.readString();
        this.classEndTime = source.readString();
        // readValue uses the Integer class loader to resolve the tag that writeValue stored. It
        // returns null when a null was written, so the unboxed field can be null.
        this.hour = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleBeginTime = source.readString();
        this.saleEndTime = source.readString();
        this.expireDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expireTime = source.readString();
        this.limitedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.virtualSaleNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.virtualLearnNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.agreementId = source.readString();
        this.handout = source.readString();
        this.top = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mainPic = source.readString();
        this.cover = source.readString();
        this.info = source.readString();
        this.coursePriceId = source.readString();
        // The Double casts depend on writeValue having tagged these values as Double. Changing a
        // field's type on one side only breaks the cast.
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.memberPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.shippingPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.bizName = source.readString();
        this.agreementName = source.readString();
        this.subjectName = source.readString();
        // Rebuilds each lecturer through LecturersDTO.CREATOR and returns an ArrayList, or null if
        // a null list was written.
        this.lecturers = source.createTypedArrayList(LecturersDTO.CREATOR);
        this.headTeachers = source.createStringArrayList();
        this.tutors = source.readString();
        this.buyNum = source.readString();
        this.handoutName = source.readString();
        this.handoutSrc = source.readString();
        this.contentTree = source.readString();
        this.userCourseId = source.readString();
        this.userId = source.readString();
        this.learnNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playStatus = source.readString();
        this.contractStatus = source.readString();
    }

    /**
     * Explicit no-argument constructor, needed because declaring the Parcel constructor removes
     * Java's implicit default one.
     */
    public CourseAgreementEntity() {
    }

    /**
     * Used by CREATOR to rebuild an instance. It consumes the parcel in the exact write sequence,
     * and reading past the last field or out of step shifts every later value.
     */
    protected CourseAgreementEntity(Parcel in) {
        this.courseId = in.readString();
        this.bizId = in.readString();
        this.subjectId = in.readString();
        this.courseType = in.readString();
        this.name = in.readString();
        this.onSale = in.readString();
        this.status = in.readString();
        this.subjectIds = in.createStringArrayList();
        this.physical = in.readString();
        this.description = in.readString();
        this.lecturerIds = in.createStringArrayList();
        this.headTeacherIds = in.createStringArrayList();
        this.tutorIds = in.createStringArrayList();
        this.classBeginTime = in.readString();
        this.classEndTime = in.readString();
        this.hour = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleBeginTime = in.readString();
        this.saleEndTime = in.readString();
        this.expireDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireTime = in.readString();
        this.limitedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.virtualSaleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.virtualLearnNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.agreementId = in.readString();
        this.handout = in.readString();
        this.top = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mainPic = in.readString();
        this.cover = in.readString();
        this.info = in.readString();
        this.coursePriceId = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.memberPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.shippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.bizName = in.readString();
        this.agreementName = in.readString();
        this.subjectName = in.readString();
        this.lecturers = in.createTypedArrayList(LecturersDTO.CREATOR);
        this.headTeachers = in.createStringArrayList();
        this.tutors = in.readString();
        this.buyNum = in.readString();
        this.handoutName = in.readString();
        this.handoutSrc = in.readString();
        this.contentTree = in.readString();
        this.userCourseId = in.readString();
        this.userId = in.readString();
        this.learnNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playStatus = in.readString();
        this.contractStatus = in.readString();
    }

    /**
     * Android locates this field by its name, CREATOR, when unparcelling, so it must stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<CourseAgreementEntity> CREATOR = new Parcelable.Creator<CourseAgreementEntity>() {
        @Override
        public CourseAgreementEntity createFromParcel(Parcel source) {
            return new CourseAgreementEntity(source);
        }

        @Override
        public CourseAgreementEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. It is used when a
            // typed array of this class is read from a parcel.
            return new CourseAgreementEntity[size];
        }
    };

    /**
     * Static nested class, so lecturers can be created and unparcelled without an outer
     * CourseAgreementEntity instance. Its parcel layout is independent of the outer class.
     */
    @Data
    public static class LecturersDTO implements Parcelable {

        /**
         * Public empty constructor, needed beside the protected Parcel constructor for creating
         * instances directly.
         */
        public LecturersDTO() {
        }

        private String bizId;
        private String teacherType;
        private String contractType;
        private String userName;
        private String nickName;
        private String phonenumber;
        private String status;
        private List<String> bizIds;
        private String teacherId;
        private String sysUserId;
        private String phone;
        private String avatar;
        private String qrCode;
        private String workTimeStart;
        private String workTimeEnd;
        private String weekday;
        private String cover;
        private String info;
        private List<String> bizNames;
        private String createTime;
        private List<String> courses;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bizId);
            dest.writeString(this.teacherType);
            dest.writeString(this.contractType);
            dest.writeString(this.userName);
            dest.writeString(this.nickName);
            dest.writeString(this.phonenumber);
            dest.writeString(this.status);
            dest.writeStringList(this.bizIds);
            dest.writeString(this.teacherId);
            dest.writeString(this.sysUserId);
            dest.writeString(this.phone);
            dest.writeString(this.avatar);
            dest.writeString(this.qrCode);
            dest.writeString(this.workTimeStart);
            dest.writeString(this.workTimeEnd);
            dest.writeString(this.weekday);
            dest.writeString(this.cover);
            dest.writeString(this.info);
            dest.writeStringList(this.bizNames);
            dest.writeString(this.createTime);
            dest.writeStringList(this.courses);
        }

        /**
         * Reads into an existing lecturer in the same sequence as writeToParcel. CREATOR uses the
         * constructor instead, so the two readers have to be kept identical.
         */
        public void readFromParcel(Parcel source) {
            this.bizId = source.readString();
            this.teacherType = source.readString();
            this.contractType = source.readString();
            this.userName = source.readString();
            this.nickName = source.readString();
            this.phonenumber = source.readString();
            this.status = source.readString();
            this.bizIds = source.createStringArrayList();
            this.teacherId = source.readString();
            this.sysUserId = source.readString();
            this.phone = source.readString();
            this.avatar = source.readString();
            this.qrCode = source.readString();
            this.workTimeStart = source.readString();
            this.workTimeEnd = source.readString();
            this.weekday = source.readString();
            this.cover = source.readString();
            this.info = source.readString();
            this.bizNames = source.createStringArrayList();
            this.createTime = source.readString();
            // courses is the last field read, and it must stay last as long as it is the last
            // field written. Otherwise the outer parcel would resume reading in the wrong place
            // after each lecturer.
            this.courses = source.createStringArrayList();
        }

        /**
         * Invoked through CREATOR both for a single lecturer and for each element when the outer
         * class calls createTypedArrayList.
         */
        protected LecturersDTO(Parcel in) {
            this.bizId = in.readString();
            this.teacherType = in.readString();
            this.contractType = in.readString();
            this.userName = in.readString();
            this.nickName = in.readString();
            this.phonenumber = in.readString();
            this.status = in.readString();
            this.bizIds = in.createStringArrayList();
            this.teacherId = in.readString();
            this.sysUserId = in.readString();
            this.phone = in.readString();
            this.avatar = in.readString();
            this.qrCode = in.readString();
            this.workTimeStart = in.readString();
            this.workTimeEnd = in.readString();
            this.weekday = in.readString();
            this.cover = in.readString();
            this.info = in.readString();
            this.bizNames = in.createStringArrayList();
            this.createTime = in.readString();
            this.courses = in.createStringArrayList();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList, so renaming or removing it
         * breaks unparcelling of CourseAgreementEntity as well.
         */
        public static final Creator<LecturersDTO> CREATOR = new Creator<LecturersDTO>() {
            @Override
            public LecturersDTO createFromParcel(Parcel source) {
                return new LecturersDTO(source);
            }

            @Override
            public LecturersDTO[] newArray(int size) {
                // Allocates an all-null array of the given size for typed-array reads.
                return new LecturersDTO[size];
            }
        };
    }
}
