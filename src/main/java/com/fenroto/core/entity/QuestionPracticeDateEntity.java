/*
 * Holds a set of practice questions plus a few summary values, extends BaseObservable for data
 * binding, and implements Parcelable. The Parcel constructor and readFromParcel both read fields
 * in the same order that writeToParcel writes them, and the question list is delegated to
 * QuestionEntity's own CREATOR and writeToParcel.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 练习题实体类
 */
@NoArgsConstructor
@Data
public class QuestionPracticeDateEntity extends BaseObservable implements Parcelable {

    /**
     * The element type must be Parcelable with a CREATOR, since writeTypedList and
     * createTypedArrayList rely on both.
     */
    private List<QuestionEntity> questions;
    private String endQueId;
    private Integer totalTime;
    private String containsSubjective;
    private Boolean answer;

    protected QuestionPracticeDateEntity(Parcel source) {
        // Here the list is read first, unlike in the answer sheet, because writeToParcel writes it
        // first; both sides must keep the same order.
        this.questions = source.createTypedArrayList(QuestionEntity.CREATOR);
        this.endQueId = source.readString();
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.containsSubjective = source.readString();
        // Boolean read through readValue, so null, true and false all survive the round trip.
        this.answer = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(questions);
        dest.writeString(endQueId);
        dest.writeValue(totalTime);
        dest.writeString(containsSubjective);
        dest.writeValue(answer);
    }

    /**
     * Repeats the constructor's read order on an existing instance, replacing all five fields.
     */
    public void readFromParcel(Parcel source) {
        this.questions = source.createTypedArrayList(QuestionEntity.CREATOR);
        this.endQueId = source.readString();
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.containsSubjective = source.readString();
        this.answer = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<QuestionPracticeDateEntity> CREATOR = new Creator<QuestionPracticeDateEntity>() {
        @Override
        public QuestionPracticeDateEntity createFromParcel(Parcel source) {
            return new QuestionPracticeDateEntity(source);
        }

        @Override
        public QuestionPracticeDateEntity[] newArray(int size) {
            return new QuestionPracticeDateEntity[size];
        }
    };
}
