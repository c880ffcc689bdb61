/*
 * Holds a question catalog as a tree of category nodes and moves it between Android components as
 * a Parcel. The outer entity carries the top-level node list. Each CatalogTreeDTO carries its own
 * fields and, recursively, its child list, so writing the root writes the whole tree depth first
 * through writeTypedList. Reading goes through CREATOR, the Parcel constructor or readFromParcel,
 * and each must consume values in exactly the order writeToParcel produced them.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class QuestionCatalogEntity extends BaseObservable implements Parcelable {

    private List<CatalogTreeDTO> catalogTree;

    public QuestionCatalogEntity() {
    }

    protected QuestionCatalogEntity(Parcel in) {
        // Rebuilds the top-level list through the node CREATOR, and each node reads its own
        // children in turn, so the whole tree is restored.
        catalogTree = in.createTypedArrayList(CatalogTreeDTO.CREATOR);
    }

    public static final Creator<QuestionCatalogEntity> CREATOR = new Creator<QuestionCatalogEntity>() {
        @Override
        public QuestionCatalogEntity createFromParcel(Parcel in) {
            return new QuestionCatalogEntity(in);
        }

        @Override
        public QuestionCatalogEntity[] newArray(int size) {
            return new QuestionCatalogEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(catalogTree);
    }

    /**
     * Refills an existing instance instead of creating a new one, and reads in the same order that
     * writeToParcel writes.
     */
    public void readFromParcel(Parcel reply) {
        this.catalogTree = reply.createTypedArrayList(CatalogTreeDTO.CREATOR);
    }

    @Data
    public static class CatalogTreeDTO implements Parcelable {

        private String catId;
        private String parentId;
        private String catName;
        private Integer questionCount;
        private Boolean expanded;
        /**
         * Nested nodes of the same type, which lets the catalog be a tree of any depth.
         */
        private List<CatalogTreeDTO> children;

        public CatalogTreeDTO() {
        }

        protected CatalogTreeDTO(Parcel in) {
            catId = in.readString();
            parentId = in.readString();
            catName = in.readString();
            // readValue is used instead of readInt or readBoolean so that a null wrapper survives
            // the round trip, because writeValue stores a type tag with each value.
            questionCount = (Integer) in.readValue(Integer.class.getClassLoader());
            expanded = (Boolean) in.readValue(Boolean.class.getClassLoader());
            children = in.createTypedArrayList(CatalogTreeDTO.CREATOR);
        }

        public static final Creator<CatalogTreeDTO> CREATOR = new Creator<CatalogTreeDTO>() {
            @Override
            public CatalogTreeDTO createFromParcel(Parcel in) {
                return new CatalogTreeDTO(in);
            }

            @Override
            public CatalogTreeDTO[] newArray(int size) {
                return new CatalogTreeDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(catId);
            dest.writeString(parentId);
            dest.writeString(catName);
            // Boxed fields go through writeValue so they may be null, and the order of the writes
            // here sets the order every reader must follow.
            dest.writeValue(questionCount);
            dest.writeValue(expanded);
            dest.writeTypedList(children);
        }

        public void readFromParcel(Parcel reply) {
            this.catId = reply.readString();
            this.parentId = reply.readString();
            this.catName = reply.readString();
            this.questionCount = (Integer) reply.readValue(Integer.class.getClassLoader());
            this.expanded = (Boolean) reply.readValue(Boolean.class.getClassLoader());
            this.children = reply.createTypedArrayList(CatalogTreeDTO.CREATOR);
        }
    }
}
