/*
 * Holds one evaluation record, including counts of questions answered and answered correctly, and
 * lets Android components pass it as a Parcel. Lombok @Data generates the accessors. writeToParcel
 * fixes the field order. The Parcel constructor, used by CREATOR, and readFromParcel must read
 * that same order, or values land in the wrong fields. All counters are boxed Integers written
 * with writeValue, so an unset count travels as null rather than as zero.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * 测评记录
 */
@Data
public class QuestionRecordEntity extends BaseObservable implements Parcelable {

    private String recId;

    //用户id
    private String userId;

    private String praId;

    private String endCatId;

    //总题量
    private Integer totalQuestions;

    //客观题总题数
    private Integer objectiveTotal;

    //客观题做对的数量
    private Integer objectiveResult;

    //连续做题天数
    private Integer countDays;

    //同一试卷，已做试题数量
    private Integer practiceDistinctQueCount;

    //该试卷试题总数量
    private Integer praCount;

    //准确率
    private String accuracy;

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public QuestionRecordEntity() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are included, so no flag bits are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recId);
        dest.writeString(this.userId);
        dest.writeString(this.praId);
        dest.writeString(this.endCatId);
        // The four strings above use writeString, which accepts null. From here on, writeValue
        // writes a type tag before each boxed count, so readValue later returns it as an Integer
        // or as null.
        dest.writeValue(this.totalQuestions);
        dest.writeValue(this.objectiveTotal);
        dest.writeValue(this.objectiveResult);
        dest.writeValue(this.countDays);
        dest.writeValue(this.practiceDistinctQueCount);
        dest.writeValue(this.praCount);
        dest.writeString(this.accuracy);
    }

    /**
     * Reads into this existing instance in the same order as the constructor below, so a reordered
     * write must be mirrored in both.
     */
    public void readFromParcel(Parcel source) {
        this.recId = source.readString();
        this.userId = source.readString();
        this.praId = source.readString();
        this.endCatId = source.readString();
        this.totalQuestions = (Integer) source.readValue(Integer.class.getClassLoader());
        this.objectiveTotal = (Integer) source.readValue(Integer.class.getClassLoader());
        this.objectiveResult = (Integer) source.readValue(Integer.class.getClassLoader());
        this.countDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.practiceDistinctQueCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.praCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.accuracy = source.readString();
    }

    protected QuestionRecordEntity(Parcel in) {
        this.recId = in.readString();
        this.userId = in.readString();
        this.praId = in.readString();
        this.endCatId = in.readString();
        // Each cast relies on an Integer, or null, having been written at this position.
        this.totalQuestions = (Integer) in.readValue(Integer.class.getClassLoader());
        this.objectiveTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.objectiveResult = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.practiceDistinctQueCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.praCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accuracy = in.readString();
    }

    /**
     * Android looks this field up by name to unparcel the class.
     */
    public static final Creator<QuestionRecordEntity> CREATOR = new Creator<QuestionRecordEntity>() {
        @Override
        public QuestionRecordEntity createFromParcel(Parcel parcel) {
            return new QuestionRecordEntity(parcel);
        }

        @Override
        public QuestionRecordEntity[] newArray(int len) {
            // The returned slots start as null.
            return new QuestionRecordEntity[len];
        }
    };
}
