/*
 * Carries the settings of one practice or exam session as a Parcelable object, so it can be passed
 * between Android components, with Lombok generating the accessors, the builder and the all-args
 * constructor. writeToParcel flattens the fields in one fixed order. The Parcel constructor,
 * reached through CREATOR, and readFromParcel read them back in that same order. A new field must
 * therefore go into all three at the same position, or every later field is read from the wrong
 * bytes.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 考试参数
 */

@Data
@Builder
@AllArgsConstructor
public class QuestionAnswerParam extends BaseObservable implements Parcelable {

    private String type;
    /**
     * 考试id
     */
    private String praId;
    /**
     * 考试类型id
     */
    private String catId;

    /**
     * 最大题量
     */
    private Integer count;

    private String bizId;

    // 专项才有的参数
    private String subId;

    // 专项才有的参数
    private String poiId;

    /**
     * 考场id
     */
    private String dirId;

    /**
     * 做完的题目数量
     */
    private Integer doneQuestionCount;

    private Integer totalQuestionCount;

    private String mode;
    // 是否是错题库
    @Builder.Default
    private Boolean isErrorPool = false;

    // 错题id
    private ArrayList<String> errorQueIds;

    // 起始题索引
    private Integer questionIndex;

    private Integer subsetIndex;

    /**
     * 考试总共的时间
     */
    private Integer totalTime;

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance from a parcel with the same steps as the Parcel constructor, so
     * both must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.praId = source.readString();
        this.catId = source.readString();
        this.type = source.readString();
        // readValue returns the boxed Integer or null, mirroring writeValue, so a count that was
        // never set stays null instead of becoming 0.
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bizId = source.readString();
        this.subId = source.readString();
        this.poiId = source.readString();
        this.dirId = source.readString();
        this.doneQuestionCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalQuestionCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mode = source.readString();
        this.isErrorPool = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // The length prefix tells null apart from empty: -1 gives a null list, 0 gives an empty
        // list, and 2 is followed by two strings.
        int errorQueIdsSize = source.readInt();
        if (errorQueIdsSize >= 0) {
            errorQueIds = new ArrayList<>(errorQueIdsSize);
            for (int i = 0; i < errorQueIdsSize; i++) {
                this.errorQueIds.add(source.readString());
            }
        } else {
            errorQueIds = null;
        }
        this.questionIndex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.subsetIndex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalTime = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is praId, catId, type, which differs from the field declaration order;
        // the readers follow this write order, not the declarations.
        dest.writeString(this.praId);
        dest.writeString(this.catId);
        dest.writeString(this.type);
        dest.writeValue(this.count);
        dest.writeString(this.bizId);
        dest.writeString(this.subId);
        dest.writeString(this.poiId);
        dest.writeString(this.dirId);
        dest.writeValue(this.doneQuestionCount);
        dest.writeValue(this.totalQuestionCount);
        dest.writeString(this.mode);
        // writeValue keeps a null Boolean null; the false default only applies to objects made
        // through the builder.
        dest.writeValue(this.isErrorPool);
        if (this.errorQueIds == null) {
            // -1 marks a null list; the readers turn any negative size back into null.
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.errorQueIds.size());
            for (String stringElement : this.errorQueIds) {
                dest.writeString(stringElement);
            }
        }
        dest.writeValue(this.questionIndex);
        dest.writeValue(this.subsetIndex);
        dest.writeValue(this.totalTime);
    }

    /**
     * Used by CREATOR when Android rebuilds the object, for example from Intent extras.
     */
    protected QuestionAnswerParam(Parcel in) {
        this.praId = in.readString();
        this.catId = in.readString();
        this.type = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bizId = in.readString();
        this.subId = in.readString();
        this.poiId = in.readString();
        this.dirId = in.readString();
        this.doneQuestionCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalQuestionCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mode = in.readString();
        this.isErrorPool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int errorQueIdsSize = in.readInt();
        if (errorQueIdsSize >= 0) {
            this.errorQueIds = new ArrayList<>(errorQueIdsSize);
            for (int i = 0; i < errorQueIdsSize; i++) {
                this.errorQueIds.add(in.readString());
            }
        } else {
            this.errorQueIds = null;
        }
        this.questionIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subsetIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name CREATOR when unparceling; newArray supplies
     * typed arrays for parcelled arrays of this class.
     */
    public static final Creator<QuestionAnswerParam> CREATOR =
            new Creator<QuestionAnswerParam>() {
                @Override
                public QuestionAnswerParam createFromParcel(Parcel source) {
                    return new QuestionAnswerParam(source);
                }

                @Override
                public QuestionAnswerParam[] newArray(int size) {
                    return new QuestionAnswerParam[size];
                }
            };
}
