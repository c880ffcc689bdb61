/*
 * Carries one answer record, an id paired with the user's answer text, between Android components
 * as a Parcel. Both strings are written and read in the same order, id first. readFromParcel
 * refills an existing instance with the same sequence as the Parcel constructor.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class QuestionErrorAnswerEntity extends BaseObservable implements Parcelable {
    private String id;
    private String userAnswer;

    public QuestionErrorAnswerEntity() {
    }

    protected QuestionErrorAnswerEntity(Parcel in) {
        id = in.readString();
        userAnswer = in.readString();
    }

    public static final Creator<QuestionErrorAnswerEntity> CREATOR = new Creator<QuestionErrorAnswerEntity>() {
        @Override
        public QuestionErrorAnswerEntity createFromParcel(Parcel in) {
            return new QuestionErrorAnswerEntity(in);
        }

        @Override
        public QuestionErrorAnswerEntity[] newArray(int size) {
            return new QuestionErrorAnswerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // A null string is written as null and comes back as null on read.
        dest.writeString(userAnswer);
    }

    public void readFromParcel(Parcel reply) {
        this.id = reply.readString();
        this.userAnswer = reply.readString();
    }
}
