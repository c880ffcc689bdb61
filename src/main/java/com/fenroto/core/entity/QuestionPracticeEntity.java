/*
 * Holds one practice item and lets Android components pass it as a Parcel. Lombok @Data generates
 * the getters and setters. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, and readFromParcel read them back in that same order, so
 * all three must change together. Boxed numbers use writeValue and readValue so that a null
 * survives the round trip.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * 题目练习对象
 */
@Data
public class QuestionPracticeEntity extends BaseObservable implements Parcelable {
    //练习id
    private String praId;
    //考试id
    private String bizId;
    //考试名称
    private String bizName;
    //科目id
    private String subId;
    //科目名称
    private String subName;
    //章节名称
    private String name;
    //图片地址
    private String pictureUrl;
    //价格
    private Double price;
    //调整后的试题总数
    private Integer praCount;
    //1： 上线: 0：未上线
    private String status;
    //正确率
    private String correctRate;
    //是否购买
    private Integer purchased;

    private String createTime;

    /**
     * Declared explicitly because the Parcel constructor below would otherwise leave the class
     * with no no-argument constructor.
     */
    public QuestionPracticeEntity() {

    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.praId);
        dest.writeString(this.bizId);
        dest.writeString(this.bizName);
        dest.writeString(this.subId);
        dest.writeString(this.subName);
        dest.writeString(this.name);
        dest.writeString(this.pictureUrl);
        // writeValue records a type tag with the value, so a null price is kept as null.
        // writeDouble would throw when unboxing null.
        dest.writeValue(this.price);
        dest.writeValue(this.praCount);
        dest.writeString(this.status);
        dest.writeString(this.correctRate);
        dest.writeValue(this.purchased);
        dest.writeString(this.createTime);
    }

    /**
     * Refills an existing instance rather than creating one. It reads in exactly the order
     * writeToParcel writes, and any field added there must be added here at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.praId = source.readString();
        this.bizId = source.readString();
        this.bizName = source.readString();
        this.subId = source.readString();
        this.subName = source.readString();
        this.name = source.readString();
        this.pictureUrl = source.readString();
        // readValue returns null when null was written, so price can still be null after reading.
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.praCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = source.readString();
        this.correctRate = source.readString();
        this.purchased = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTime = source.readString();
    }

    protected QuestionPracticeEntity(Parcel in) {
        this.praId = in.readString();
        this.bizId = in.readString();
        this.bizName = in.readString();
        this.subId = in.readString();
        this.subName = in.readString();
        this.name = in.readString();
        this.pictureUrl = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.praCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.correctRate = in.readString();
        this.purchased = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readString();
    }


    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<QuestionPracticeEntity> CREATOR = new Creator<QuestionPracticeEntity>() {
        @Override
        public QuestionPracticeEntity createFromParcel(Parcel parcel) {
            return new QuestionPracticeEntity(parcel);
        }

        @Override
        public QuestionPracticeEntity[] newArray(int len) {
            // The new array holds only nulls; the caller fills each slot.
            return new QuestionPracticeEntity[len];
        }
    };


}
