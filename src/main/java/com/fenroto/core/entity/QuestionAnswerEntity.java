/*
 * Holds one question's answer state (id, type, the user's answer, sort position, standard answer,
 * a merge string and sub-question answers) and moves it between Android components as a
 * Parcelable. writeToParcel and readFromParcel handle the seven fields in one fixed order that
 * must stay in step, and sub-questions are rebuilt through SubsetListDTO.CREATOR. hasAnswered
 * judges type "4" only by its sub-questions.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.annimon.stream.Stream;
import unnamed.StringUtils3;

/**
 * 题目作答信息
 */
@NoArgsConstructor
@Data
public class QuestionAnswerEntity extends BaseObservable implements Parcelable {
    /**
     * 题目ID
     */
    private String id;
    /**
     * 题目类型
     */
    private String type;
    /**
     * 用户答案
     */
    private String userAnswer;
    /**
     * 题目序号
     */
    private Integer sort;
    /**
     * 题目标准答案
     */
    private String answer;
    /**
     * Its slot in the parcel lies between answer and subsetList, so moving it means changing both
     * parcel methods.
     */
    private String merge;
    /**
     * 题目子集
     */
    private List<SubsetListDTO> subsetList = new ArrayList<>();

    protected QuestionAnswerEntity(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Reads in the order writeToParcel writes: id, type, userAnswer, sort, answer, merge, then
        // the sub-question list.
        this.id = in.readString();
        this.type = in.readString();
        this.userAnswer = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.answer = in.readString();
        this.merge = in.readString();
        this.subsetList = in.createTypedArrayList(SubsetListDTO.CREATOR);
    }

    public static final Creator<QuestionAnswerEntity> CREATOR = new Creator<QuestionAnswerEntity>() {
        @Override
        public QuestionAnswerEntity createFromParcel(Parcel in) {
            return new QuestionAnswerEntity(in);
        }

        @Override
        public QuestionAnswerEntity[] newArray(int size) {
            return new QuestionAnswerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.userAnswer);
        dest.writeValue(this.sort);
        dest.writeString(this.answer);
        dest.writeString(this.merge);
        dest.writeTypedList(this.subsetList);
    }

    /**
     * 判断当前题目是否已经被作答
     */
    public boolean hasAnswered() {
        /** 类型 "4" 看子集中是否有用户答案 **/
        if ("4".equals(type)) {
            // For type "4" the question's own userAnswer is ignored; the first sub-question with a
            // non-null userAnswer makes this true, so an empty string counts as answered and an
            // empty list gives false. Example: sub-answers [null, ""] give true.
            return Stream.of(this.subsetList)
                    .filter(item -> item.getUserAnswer() != null)
                    .findFirst().orElse(null) != null;
        } else {
            // Every other type is judged only by its own userAnswer through StringUtils3.isEmpty;
            // sub-questions are not looked at.
            return !StringUtils3.isEmpty(this.userAnswer);
        }
    }

    /**
     * 题目子集
     */
    @NoArgsConstructor
    @Data
    public static class SubsetListDTO implements Parcelable {
        /**
         * 题目ID
         **/
        private String id;
        /**
         * 用户答案
         */
        private String userAnswer;

        protected SubsetListDTO(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            this.id = in.readString();
            // Same order as writeToParcel below: id, then userAnswer.
            this.userAnswer = in.readString();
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
            dest.writeString(this.id);
            dest.writeString(this.userAnswer);
        }
    }
}
