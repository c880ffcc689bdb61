/*
 * Holds one question together with its options, knowledge points and sub-questions, and lets it be
 * mapped from JSON with Gson and passed between Android components as a Parcel. Lombok generates
 * the accessors and the no-argument constructor, and a separate Parcel constructor rebuilds an
 * instance from a parcel. For each Parcelable type here, the Parcel constructor, writeToParcel and
 * readFromParcel must handle the fields in the same order. Nested lists are flattened with
 * writeTypedList and rebuilt through each nested type's CREATOR, so a question parcel contains its
 * sub-questions, which in turn contain their knowledge points.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
public class QuestionEntity extends BaseObservable implements Parcelable {
    private String id;
    private String bizId;
    private String subId;
    private String questionNo;
    private String type;
    /**
     * Boxed so that a missing value can stay null; it is parcelled with writeValue, which keeps
     * null through a round trip.
     */
    private Integer sort;
    private String question;
    private List<OptionsDTO> options;
    private String answer;
    private String userAnswer;
    private String userResult;
    private String choose;
    private String analysis;
    private String difficulty;
    private String subsetStatus;
    private String merge;
    /**
     * This is the only list that starts non-empty; options and subsetList stay null until Gson, a
     * setter or a parcel fills them.
     */
    private List<KnowledgePointDTO> knowledgePoint = new ArrayList<>();
    private List<SubsetListDTO> subsetList;
    private String added;
    /**
     * Gson reads and writes this field under the snake_case JSON key, and the other audit fields
     * below do the same.
     */
    @SerializedName("create_by")
    private String createBy;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_by")
    private String updateBy;
    @SerializedName("update_time")
    private String updateTime;

    @Data
    @NoArgsConstructor
    public static class OptionsDTO implements Comparable<OptionsDTO>, Parcelable {
        private String optionsNo;
        private String optionsText;
        private Integer sort;


        @Override
        public int compareTo(OptionsDTO o) {
            // Sorts options in ascending sort order: sort 1 against sort 3 returns 1 - 3 = -2, so
            // the first option comes first. If either sort is null, unboxing throws
            // NullPointerException.
            return this.sort.intValue() - o.getSort().intValue();
        }

        /**
         * Reads fields in the same order writeToParcel writes them; reordering either method alone
         * shifts every later value into the wrong field.
         */
        protected OptionsDTO(Parcel in) {
            optionsNo = in.readString();
            optionsText = in.readString();
            // readValue returns null when null was written, so the cast keeps a missing sort as
            // null instead of failing.
            sort = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances, and
         * createTypedArrayList uses it for lists of options.
         */
        public static final Creator<OptionsDTO> CREATOR = new Creator<OptionsDTO>() {
            @Override
            public OptionsDTO createFromParcel(Parcel in) {
                return new OptionsDTO(in);
            }

            @Override
            public OptionsDTO[] newArray(int size) {
                return new OptionsDTO[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcelled data contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(optionsNo);
            dest.writeString(optionsText);
            dest.writeValue(sort);
        }

        /**
         * Fills an existing instance in the same order as the Parcel constructor. The parcel must
         * already be positioned at the start of this object's data.
         */
        public void readFromParcel(Parcel parcel) {
            optionsNo = parcel.readString();
            optionsText = parcel.readString();
            sort = (Integer) parcel.readValue(Integer.class.getClassLoader());
        }
    }

    @Data
    @NoArgsConstructor
    public static class KnowledgePointDTO implements Parcelable {
        private String knoId;
        private String knoName;

        /**
         * Must read in the same order that writeToParcel below writes.
         */
        protected KnowledgePointDTO(Parcel in) {
            knoId = in.readString();
            knoName = in.readString();
        }

        public static final Creator<KnowledgePointDTO> CREATOR = new Creator<KnowledgePointDTO>() {
            @Override
            public KnowledgePointDTO createFromParcel(Parcel in) {
                return new KnowledgePointDTO(in);
            }

            @Override
            public KnowledgePointDTO[] newArray(int size) {
                return new KnowledgePointDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(knoId);
            dest.writeString(knoName);
        }

        /**
         * Mirrors the Parcel constructor for reuse of an existing instance; the field order must
         * stay the same.
         */
        public void readFromParcel(Parcel parcel) {
            knoId = parcel.readString();
            knoName = parcel.readString();
        }
    }

    @Data
    @NoArgsConstructor
    public static class SubsetListDTO implements Parcelable {
        private String id;
        private String questionNo;
        private String question;
        private String answer;
        private String userAnswer;
        private String choose;
        private String analysis;
        private String difficulty;
        private List<KnowledgePointDTO> knowledgePoint;
        @SerializedName("create_by")
        private String createBy;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("update_by")
        private String updateBy;
        @SerializedName("update_time")
        private String updateTime;

        /**
         * Field order here must match writeToParcel and readFromParcel exactly, including where
         * the knowledge-point list sits between difficulty and createBy.
         */
        protected SubsetListDTO(Parcel in) {
            id = in.readString();
            questionNo = in.readString();
            question = in.readString();
            answer = in.readString();
            userAnswer = in.readString();
            choose = in.readString();
            analysis = in.readString();
            difficulty = in.readString();
            // When writeTypedList was given a null list, this returns null, so a null list stays
            // null and an empty list comes back empty.
            knowledgePoint = in.createTypedArrayList(KnowledgePointDTO.CREATOR);
            createBy = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
        }

        public static final Creator<SubsetListDTO> CREATOR = new Creator<SubsetListDTO>() {
            @Override
            public SubsetListDTO createFromParcel(Parcel in) {
                return new SubsetListDTO(in);
            }

            @Override
            public SubsetListDTO[] newArray(int size) {
                return new SubsetListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(questionNo);
            dest.writeString(question);
            dest.writeString(answer);
            dest.writeString(userAnswer);
            dest.writeString(choose);
            dest.writeString(analysis);
            dest.writeString(difficulty);
            // Writes the element count followed by each element through its own writeToParcel; a
            // null list is written as a count of -1.
            dest.writeTypedList(knowledgePoint);
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
        }

        public void readFromParcel(Parcel parcel) {
            id = parcel.readString();
            questionNo = parcel.readString();
            question = parcel.readString();
            answer = parcel.readString();
            userAnswer = parcel.readString();
            choose = parcel.readString();
            analysis = parcel.readString();
            difficulty = parcel.readString();
            knowledgePoint = parcel.createTypedArrayList(KnowledgePointDTO.CREATOR);
            createBy = parcel.readString();
            createTime = parcel.readString();
            updateBy = parcel.readString();
            updateTime = parcel.readString();
        }
    }

    /**
     * Follows the same field order as writeToParcel and readFromParcel, so a new field has to be
     * added at the same position in all three.
     */
    protected QuestionEntity(Parcel in) {
        id = in.readString();
        bizId = in.readString();
        subId = in.readString();
        questionNo = in.readString();
        type = in.readString();
        // Read as a value rather than an int so that a null sort survives the round trip.
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        question = in.readString();
        options = in.createTypedArrayList(OptionsDTO.CREATOR);
        answer = in.readString();
        userAnswer = in.readString();
        userResult = in.readString();
        choose = in.readString();
        analysis = in.readString();
        difficulty = in.readString();
        subsetStatus = in.readString();
        merge = in.readString();
        // Replaces the default empty list with whatever the parcel holds, which can be null if the
        // sender's list was null.
        knowledgePoint = in.createTypedArrayList(KnowledgePointDTO.CREATOR);
        // Each sub-question is rebuilt through its own constructor, including its nested
        // knowledge-point list.
        subsetList = in.createTypedArrayList(SubsetListDTO.CREATOR);
        added = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
    }

    public static final Creator<QuestionEntity> CREATOR = new Creator<QuestionEntity>() {
        @Override
        public QuestionEntity createFromParcel(Parcel in) {
            return new QuestionEntity(in);
        }

        @Override
        public QuestionEntity[] newArray(int size) {
            return new QuestionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are not used; nested objects are written through writeTypedList, which calls each
     * element's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bizId);
        dest.writeString(subId);
        dest.writeString(questionNo);
        dest.writeString(type);
        dest.writeValue(sort);
        dest.writeString(question);
        dest.writeTypedList(options);
        dest.writeString(answer);
        dest.writeString(userAnswer);
        dest.writeString(userResult);
        dest.writeString(choose);
        dest.writeString(analysis);
        dest.writeString(difficulty);
        dest.writeString(subsetStatus);
        dest.writeString(merge);
        dest.writeTypedList(knowledgePoint);
        dest.writeTypedList(subsetList);
        dest.writeString(added);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
    }

    /**
     * Repeats the Parcel constructor's field order to overwrite this instance in place, and it
     * replaces every list field, possibly with null.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        bizId = parcel.readString();
        subId = parcel.readString();
        questionNo = parcel.readString();
        type = parcel.readString();
        sort = (Integer) parcel.readValue(Integer.class.getClassLoader());
        question = parcel.readString();
        options = parcel.createTypedArrayList(OptionsDTO.CREATOR);
        answer = parcel.readString();
        userAnswer = parcel.readString();
        userResult = parcel.readString();
        choose = parcel.readString();
        analysis = parcel.readString();
        difficulty = parcel.readString();
        subsetStatus = parcel.readString();
        merge = parcel.readString();
        knowledgePoint = parcel.createTypedArrayList(KnowledgePointDTO.CREATOR);
        subsetList = parcel.createTypedArrayList(SubsetListDTO.CREATOR);
        added = parcel.readString();
        createBy = parcel.readString();
        createTime = parcel.readString();
        updateBy = parcel.readString();
        updateTime = parcel.readString();
    }
}
