/*
 * Holds a practice answer sheet as a three-level tree (the sheet, its questions, and each
 * question's sub-items) that extends BaseObservable for data binding and is Parcelable so it can
 * travel between Android components. Each level writes its fields to a Parcel in a fixed order and
 * reads them back in that same order, both in its Parcel constructor and in readFromParcel. Lists
 * are written as typed lists, so each level hands its children to the next level's CREATOR and
 * their writeToParcel.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 答卷实体类
 */
@NoArgsConstructor
@Data
public class QuestionPracticeAnswerEntity extends BaseObservable implements Parcelable {

    private String praId;
    private String catId;
    private String pattern;
    private String endQueId;
    /**
     * Boxed Integer, so it can be null; it is parceled with writeValue/readValue, which keep null
     * rather than turning it into 0.
     */
    private Integer totalTime;
    private List<QuestionDTO> question;

    /**
     * 题目
     */
    @NoArgsConstructor
    @Data
    public static class QuestionDTO implements Parcelable {

        private String queId;
        private Integer sort;
        private String type;
        private String merge;
        private String answer;
        private String userAnswer;
        private List<SubsetListDTO> subsetList;

        /**
         * 子题
         */
        @NoArgsConstructor
        @Data
        public static class SubsetListDTO implements Parcelable {

            private String queId;
            private String answer;
            private String userAnswer;

            /**
             * Parcel.createTypedArrayList in QuestionDTO calls this to rebuild each sub-item;
             * Android finds it by the exact public static name CREATOR.
             */
            public static final Creator<SubsetListDTO> CREATOR = new Creator<SubsetListDTO>() {
                @Override
                public SubsetListDTO createFromParcel(Parcel source) {
                    return new SubsetListDTO(source);
                }

                @Override
                public SubsetListDTO[] newArray(int size) {
                    return new SubsetListDTO[size];
                }
            };

            /**
             * Reads the three strings in the same order writeToParcel writes them; swapping either
             * side would put one field's value into another, for example answer landing in queId.
             */
            protected SubsetListDTO(Parcel source) {
                this.queId = source.readString();
                this.answer = source.readString();
                this.userAnswer = source.readString();
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(queId);
                dest.writeString(answer);
                dest.writeString(userAnswer);
            }

            /**
             * Runs the same read sequence as the constructor but fills an existing instance, so a
             * new field must be added here, in the constructor and in writeToParcel, all in the
             * same position.
             */
            public void readFromParcel(Parcel source) {
                this.queId = source.readString();
                this.answer = source.readString();
                this.userAnswer = source.readString();
            }

        }

        public static final Creator<QuestionDTO> CREATOR = new Creator<QuestionDTO>() {
            @Override
            public QuestionDTO createFromParcel(Parcel source) {
                return new QuestionDTO(source);
            }

            @Override
            public QuestionDTO[] newArray(int size) {
                return new QuestionDTO[size];
            }
        };

        protected QuestionDTO(Parcel source) {
            this.queId = source.readString();
            // writeValue stores a type tag before the value, so a null sort reads back as null;
            // the cast holds because only an Integer or null is ever written here.
            this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
            this.type = source.readString();
            this.merge = source.readString();
            this.answer = source.readString();
            this.userAnswer = source.readString();
            // Returns null if writeTypedList wrote a null list, and an empty list if it wrote an
            // empty one.
            this.subsetList = source.createTypedArrayList(SubsetListDTO.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(queId);
            dest.writeValue(sort);
            dest.writeString(type);
            dest.writeString(merge);
            dest.writeString(answer);
            dest.writeString(userAnswer);
            // Writes the element count, then each sub-item through its own writeToParcel; a null
            // list is written as a count of -1.
            dest.writeTypedList(subsetList);
        }

        public void readFromParcel(Parcel source) {
            this.queId = source.readString();
            this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
            this.type = source.readString();
            this.merge = source.readString();
            this.answer = source.readString();
            this.userAnswer = source.readString();
            this.subsetList = source.createTypedArrayList(SubsetListDTO.CREATOR);
        }
    }

    /**
     * Entry point for rebuilding a whole sheet, for example from an Intent extra or a Bundle.
     */
    public static final Creator<QuestionPracticeAnswerEntity> CREATOR = new Creator<QuestionPracticeAnswerEntity>() {
        @Override
        public QuestionPracticeAnswerEntity createFromParcel(Parcel source) {
            return new QuestionPracticeAnswerEntity(source);
        }

        @Override
        public QuestionPracticeAnswerEntity[] newArray(int size) {
            return new QuestionPracticeAnswerEntity[size];
        }
    };

    /**
     * Read order is praId, catId, pattern, endQueId, totalTime, question, matching writeToParcel
     * exactly.
     */
    protected QuestionPracticeAnswerEntity(Parcel source) {
        this.praId = source.readString();
        this.catId = source.readString();
        this.pattern = source.readString();
        this.endQueId = source.readString();
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.question = source.createTypedArrayList(QuestionDTO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(praId);
        dest.writeString(catId);
        dest.writeString(pattern);
        dest.writeString(endQueId);
        dest.writeValue(totalTime);
        // Each question in turn writes its own sub-item list, so the whole tree is flattened
        // depth-first into one Parcel.
        dest.writeTypedList(question);
    }

    /**
     * Overwrites every field of this instance in place with values read in the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.praId = source.readString();
        this.catId = source.readString();
        this.pattern = source.readString();
        this.endQueId = source.readString();
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.question = source.createTypedArrayList(QuestionDTO.CREATOR);
    }
}
