/*
 * Packages a list of answers together with one endQueId string so they can pass through Android
 * Parcels. The outer entity writes endQueId and then the answer list, and each AnswersDTO in the
 * list writes its id and then its userAnswer, so the parcel layout is nested. The Parcel
 * constructor, CREATOR and readFromParcel all read back in that same order. A new field must go in
 * at the same position in all three places.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class QuestionErrorProcessEntity extends BaseObservable implements Parcelable {

    private String endQueId;
    /**
     * Read back through AnswersDTO.CREATOR, so the elements come back as AnswersDTO instances, and
     * a list written as null reads back as null.
     */
    private List<AnswersDTO> answers;

    public QuestionErrorProcessEntity() {
    }

    protected QuestionErrorProcessEntity(Parcel in) {
        endQueId = in.readString();
        answers = in.createTypedArrayList(AnswersDTO.CREATOR);
    }

    public static final Creator<QuestionErrorProcessEntity> CREATOR = new Creator<QuestionErrorProcessEntity>() {
        @Override
        public QuestionErrorProcessEntity createFromParcel(Parcel in) {
            return new QuestionErrorProcessEntity(in);
        }

        @Override
        public QuestionErrorProcessEntity[] newArray(int size) {
            return new QuestionErrorProcessEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endQueId);
        dest.writeTypedList(answers);
    }

    public void readFromParcel(Parcel reply) {
        this.endQueId = reply.readString();
        // Replaces the list with a newly built one rather than merging into the existing answers.
        this.answers = reply.createTypedArrayList(AnswersDTO.CREATOR);
    }

    /**
     * Has the same layout as QuestionErrorAnswerEntity, an id and then a userAnswer, but it does
     * not extend BaseObservable.
     */
    @Data
    public static class AnswersDTO implements Parcelable {

        private String id;
        private String userAnswer;

        public AnswersDTO() {
        }

        protected AnswersDTO(Parcel in) {
            id = in.readString();
            userAnswer = in.readString();
        }

        public static final Creator<AnswersDTO> CREATOR = new Creator<AnswersDTO>() {
            @Override
            public AnswersDTO createFromParcel(Parcel in) {
                return new AnswersDTO(in);
            }

            @Override
            public AnswersDTO[] newArray(int size) {
                return new AnswersDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(userAnswer);
        }

        public void readFromParcel(Parcel reply) {
            this.id = reply.readString();
            this.userAnswer = reply.readString();
        }
    }
}
