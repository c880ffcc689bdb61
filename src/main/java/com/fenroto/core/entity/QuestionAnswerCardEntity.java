/*
 * Describes one group of an answer card, a type code and its name plus a list of per-question
 * items, and lets the group and its items pass between Android components as Parcelables. Each
 * class writes its fields in writeToParcel and reads them back in readFromParcel in the same fixed
 * order. Nested items are written with writeTypedList and rebuilt through ItemsDTO.CREATOR. Lombok
 * supplies the accessors and the no-argument constructor used outside parceling.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 题目答题卡类
 */
@NoArgsConstructor
@Data
public class QuestionAnswerCardEntity extends BaseObservable implements Parcelable {
    /**
     * 类型
     */
    private String type;
    /**
     * 类型名称
     */
    private String typeName;
    /**
     * 题目集合
     */
    private List<ItemsDTO> items;

    protected QuestionAnswerCardEntity(Parcel in) {
        // Delegating to the public readFromParcel lets an existing instance also be refilled from
        // a parcel laid out the same way.
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.type = in.readString();
        this.typeName = in.readString();
        // Must mirror writeToParcel: type, typeName, then the item list; a null list written by
        // writeTypedList comes back here as null.
        this.items = in.createTypedArrayList(ItemsDTO.CREATOR);
    }

    public static final Creator<QuestionAnswerCardEntity> CREATOR = new Creator<QuestionAnswerCardEntity>() {
        @Override
        public QuestionAnswerCardEntity createFromParcel(Parcel in) {
            return new QuestionAnswerCardEntity(in);
        }

        @Override
        public QuestionAnswerCardEntity[] newArray(int size) {
            return new QuestionAnswerCardEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        // Each item is written by its own writeToParcel, so reordering ItemsDTO's fields changes
        // this parcel layout too.
        dest.writeTypedList(this.items);
    }

    @NoArgsConstructor
    @Data
    public static class ItemsDTO implements Parcelable {
        /**
         * 题目序号
         */
        private Integer sort;
        /**
         * 题目ID
         */
        private String queId;
        /**
         * 题目结果
         */
        private String result;
        /**
         * 题目答案结果
         */
        private String respondence;

        protected ItemsDTO(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            // sort is an Integer, so it goes through writeValue/readValue, which tags the type and
            // keeps a null, unlike a plain int.
            this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
            this.queId = in.readString();
            this.result = in.readString();
            this.respondence = in.readString();
        }

        public static final Creator<ItemsDTO> CREATOR = new Creator<ItemsDTO>() {
            @Override
            public ItemsDTO createFromParcel(Parcel in) {
                return new ItemsDTO(in);
            }

            @Override
            public ItemsDTO[] newArray(int size) {
                return new ItemsDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.sort);
            dest.writeString(this.queId);
            dest.writeString(this.result);
            dest.writeString(this.respondence);
        }
    }
}
