/*
 * Holds the details of one course, including its price figures, a teacher list and a content tree,
 * so they can be passed between Android components as a Parcelable. Lombok's @Data generates the
 * getters and setters for the private fields. writeToParcel writes the fields in a fixed order,
 * and both the Parcel constructor and readFromParcel read them back in that same order. The nested
 * teacher type and CourseContentTreeEntity are written as typed lists inside that stream. The
 * parcel order is not the declaration order: courseMode and hourStep come after bookable.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters and setters for every field here, and other code reaches the private
 * fields only through them.
 */
@Data
public class CourseDetailEntity extends BaseObservable implements Parcelable {

    private String courseId;

    private String bizId;

    private String bizName;

    private String name;

    /**
     * isOneToOne treats the value "2" as one-to-one. In the parcel this field is written and read
     * right after bookable, not where it is declared.
     */
    private String courseMode;

    private String mainPic;

    private String cover;

    private String hour;

    /**
     * In the parcel this field follows courseMode, not hour.
     */
    private Integer hourStep;

    private String classBeginTime;

    private String classEndTime;

    private String saleBeginTime;

    private String saleEndTime;

    private String limitedNum;

    private String info;

    private String buyNum;

    private String onSale;

    private String status;

    private String coursePriceId;

    /**
     * The price fields are boxed Doubles written with writeValue, so a null price comes back as
     * null rather than 0.0.
     */
    private Double price;

    private Double memberPrice;

    private Double shippingPrice;

    /**
     * Written with writeTypedList, so a null list is read back as null and an empty list as an
     * empty list.
     */
    private List<TeacherListDTO> teacherList;

    private String agreementId;

    private String physical;

    private String shareContent;

    private String shareUrl;

    private Integer bookable;

    private Integer learnNum;
    /**
     * 课时数
     */
    private Integer contentNum;

    private String isLiveCommerce;

    private String roomId;

    private Integer groupId;

    private String playToken;

    private String replayUrl;

    private String playUrl;

    /**
     * Written last in the parcel, and its elements are rebuilt through
     * CourseContentTreeEntity.CREATOR.
     */
    private List<CourseContentTreeEntity> contentTree;

    /**
     * Its four strings are written and read in declaration order, and it is stored as an element
     * of teacherList.
     */
    @Data
    public static class TeacherListDTO implements Parcelable {
        /**
         * 老师id
         */
        private String teacherId;

        private String sysUserId;
        /**
         * 昵称
         */
        private String nickName;

        private String avatar;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.teacherId);
            dest.writeString(this.sysUserId);
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
        }

        /**
         * Refills an existing instance from a parcel. Its read order must stay identical to
         * writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.teacherId = source.readString();
            this.sysUserId = source.readString();
            this.nickName = source.readString();
            this.avatar = source.readString();
        }

        public TeacherListDTO() {
        }

        /**
         * Used by CREATOR when teacherList is rebuilt with createTypedArrayList.
         */
        protected TeacherListDTO(Parcel in) {
            this.teacherId = in.readString();
            this.sysUserId = in.readString();
            this.nickName = in.readString();
            this.avatar = in.readString();
        }

        /**
         * Android finds this public static field by its name CREATOR to unparcel the type, so it
         * must keep that name.
         */
        public static final Parcelable.Creator<TeacherListDTO> CREATOR = new Parcelable.Creator<TeacherListDTO>() {
            @Override
            public TeacherListDTO createFromParcel(Parcel source) {
                return new TeacherListDTO(source);
            }

            @Override
            public TeacherListDTO[] newArray(int size) {
                return new TeacherListDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourseDetailEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If one read is moved or
     * missing, every later field gets the wrong bytes; for example, reading courseMode before
     * mainPic would put the main picture value into courseMode.
     */
    protected CourseDetailEntity(Parcel in) {
        this.courseId = in.readString();
        this.bizId = in.readString();
        this.bizName = in.readString();
        this.name = in.readString();
        this.mainPic = in.readString();
        this.cover = in.readString();
        this.hour = in.readString();
        this.classBeginTime = in.readString();
        this.classEndTime = in.readString();
        this.saleBeginTime = in.readString();
        this.saleEndTime = in.readString();
        this.limitedNum = in.readString();
        this.info = in.readString();
        this.buyNum = in.readString();
        this.onSale = in.readString();
        this.status = in.readString();
        this.coursePriceId = in.readString();
        // The Double class loader resolves the boxed value, and the cast keeps null when
        // writeValue wrote null.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.memberPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.shippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Returns null when the writer stored a null list, which it marks with a size of -1.
        this.teacherList = in.createTypedArrayList(TeacherListDTO.CREATOR);
        this.agreementId = in.readString();
        this.physical = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
        this.bookable = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read after bookable to match its write position, not its declaration position.
        this.courseMode = in.readString();
        this.hourStep = (Integer) in.readValue(Integer.class.getClassLoader());
        this.learnNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLiveCommerce = in.readString();
        this.roomId = in.readString();
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playToken = in.readString();
        this.replayUrl = in.readString();
        this.playUrl = in.readString();
        // Must stay the final read because contentTree is the final write.
        this.contentTree = in.createTypedArrayList(CourseContentTreeEntity.CREATOR);
    }

    /**
     * Calls equals on the literal so a null courseMode returns false instead of throwing. "2"
     * gives true, while "1" or null gives false.
     */
    public boolean isOneToOne() {
        return "2".equals(courseMode);
    }

    /**
     * Repeats the Parcel constructor's read sequence on an existing object. Any field added to
     * writeToParcel must be added here and in the constructor at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.bizId = source.readString();
        this.bizName = source.readString();
        this.name = source.readString();
        this.mainPic = source.readString();
        this.cover = source.readString();
        this.hour = source.readString();
        this.classBeginTime = source.readString();
        this.classEndTime = source.readString();
        this.saleBeginTime = source.readString();
        this.saleEndTime = source.readString();
        this.limitedNum = source.readString();
        this.info = source.readString();
        this.buyNum = source.readString();
        this.onSale = source.readString();
        this.status = source.readString();
        this.coursePriceId = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.memberPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.shippingPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.teacherList = source.createTypedArrayList(TeacherListDTO.CREATOR);
        this.agreementId = source.readString();
        this.physical = source.readString();
        this.shareContent = source.readString();
        this.shareUrl = source.readString();
        this.bookable = (Integer) source.readValue(Integer.class.getClassLoader());
        this.courseMode = source.readString();
        this.hourStep = (Integer) source.readValue(Integer.class.getClassLoader());
        this.learnNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isLiveCommerce = source.readString();
        this.roomId = source.readString();
        this.groupId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playToken = source.readString();
        this.replayUrl = source.readString();
        this.playUrl = source.readString();
        this.contentTree = source.createTypedArrayList(CourseContentTreeEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.bizId);
        dest.writeString(this.bizName);
        dest.writeString(this.name);
        dest.writeString(this.mainPic);
        dest.writeString(this.cover);
        dest.writeString(this.hour);
        dest.writeString(this.classBeginTime);
        dest.writeString(this.classEndTime);
        dest.writeString(this.saleBeginTime);
        dest.writeString(this.saleEndTime);
        dest.writeString(this.limitedNum);
        dest.writeString(this.info);
        dest.writeString(this.buyNum);
        dest.writeString(this.onSale);
        dest.writeString(this.status);
        dest.writeString(this.coursePriceId);
        // writeValue adds a type tag before the value, which is why the reader uses readValue and
        // a cast rather than readDouble.
        dest.writeValue(this.price);
        dest.writeValue(this.memberPrice);
        dest.writeValue(this.shippingPrice);
        // Writes the list size and then each element, or -1 for a null list.
        dest.writeTypedList(this.teacherList);
        dest.writeString(this.agreementId);
        dest.writeString(this.physical);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
        dest.writeValue(this.bookable);
        // courseMode sits here in the stream, so the readers must read it right after bookable.
        dest.writeString(this.courseMode);
        dest.writeValue(this.hourStep);
        dest.writeValue(this.learnNum);
        dest.writeValue(this.contentNum);
        dest.writeString(this.isLiveCommerce);
        dest.writeString(this.roomId);
        dest.writeValue(this.groupId);
        dest.writeString(this.playToken);
        dest.writeString(this.replayUrl);
        dest.writeString(this.playUrl);
        // Keep this as the last write unless the readers change at the same time.
        dest.writeTypedList(this.contentTree);
    }

    /**
     * Rebuilds an instance through the Parcel constructor.
     */
    public static final Creator<CourseDetailEntity> CREATOR = new Creator<CourseDetailEntity>() {
        @Override
        public CourseDetailEntity createFromParcel(Parcel source) {
            return new CourseDetailEntity(source);
        }

        @Override
        public CourseDetailEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new CourseDetailEntity[size];
        }
    };
}
