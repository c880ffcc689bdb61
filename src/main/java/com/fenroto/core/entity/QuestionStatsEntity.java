/*
 * Carries a summary of one round of questions, namely counts, time, accuracy and a
 * subjective-question flag, through an Android Parcel. Every field is boxed and goes through
 * writeValue and readValue, so each one may be null on either side. The read order in the
 * constructor and in readFromParcel must match the write order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class QuestionStatsEntity extends BaseObservable implements Parcelable {

    //总题量
    private Integer totalQuestion;

    //用时
    private Integer totalTime;

    //正确率
    private Double accuracy;

    //是否包含简答题
    private Boolean containsSubjective;

    /**
     * Needed because the Parcel constructor suppresses the implicit default constructor.
     */
    public QuestionStatsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.totalQuestion);
        dest.writeValue(this.totalTime);
        dest.writeValue(this.accuracy);
        // writeValue stores the Boolean with a type tag, so null, true and false all round-trip.
        dest.writeValue(this.containsSubjective);
    }

    public void readFromParcel(Parcel source) {
        this.totalQuestion = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.accuracy = (Double) source.readValue(Double.class.getClassLoader());
        // The same order as writeToParcel: two Integers, then the Double, then the Boolean.
        this.containsSubjective = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    protected QuestionStatsEntity(Parcel in) {
        this.totalQuestion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accuracy = (Double) in.readValue(Double.class.getClassLoader());
        this.containsSubjective = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android recreates instances through this public static field.
     */
    public static final Creator<QuestionStatsEntity> CREATOR = new Creator<QuestionStatsEntity>() {
        @Override
        public QuestionStatsEntity createFromParcel(Parcel source) {
            return new QuestionStatsEntity(source);
        }

        @Override
        public QuestionStatsEntity[] newArray(int size) {
            return new QuestionStatsEntity[size];
        }
    };
}
