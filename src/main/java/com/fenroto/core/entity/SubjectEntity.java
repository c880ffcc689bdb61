/*
 * Models a subject with a list of child entries, and lets both levels be sent through Android
 * Parcels. Both levels write and read the same fixed sequence: three strings, then a list.
 * Lombok's @Data supplies the accessors, equals and hashCode, while the hand-written toString
 * takes the place of its generated one.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class SubjectEntity extends BaseObservable implements Parcelable {
    private String subjectId;

    private String parentId;

    private String name;

    private List<ChildrenDTO> children;

    public SubjectEntity() {
    }

    /**
     * A child's own children are plain strings, so only two typed levels survive parcelling.
     */
    @Data
    public static class ChildrenDTO implements Parcelable {
        public ChildrenDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; reordering either side shifts every
         * later field.
         */
        protected ChildrenDTO(Parcel in) {
            subjectId = in.readString();
            parentId = in.readString();
            name = in.readString();
            // A null list written by writeStringList comes back as null, not as an empty list.
            children = in.createStringArrayList();
        }

        public static final Creator<ChildrenDTO> CREATOR = new Creator<ChildrenDTO>() {
            @Override
            public ChildrenDTO createFromParcel(Parcel in) {
                return new ChildrenDTO(in);
            }

            @Override
            public ChildrenDTO[] newArray(int size) {
                return new ChildrenDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subjectId);
            dest.writeString(parentId);
            dest.writeString(name);
            dest.writeStringList(children);
        }

        private String subjectId;
        private String parentId;
        private String name;
        private List<String> children;

        /**
         * Refills an existing instance using the same read order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            subjectId = source.readString();
            parentId = source.readString();
            name = source.readString();
            children = source.createStringArrayList();
        }
    }

    public void readFromParcel(Parcel source) {
        subjectId = source.readString();
        parentId = source.readString();
        name = source.readString();
        // Must stay identical to the constructor below so both ways of reading agree with
        // writeToParcel.
        children = source.createTypedArrayList(ChildrenDTO.CREATOR);
    }

    protected SubjectEntity(Parcel in) {
        subjectId = in.readString();
        parentId = in.readString();
        name = in.readString();
        // Pairs with writeTypedList; each element is rebuilt through ChildrenDTO.CREATOR, and a
        // null list reads back as null.
        children = in.createTypedArrayList(ChildrenDTO.CREATOR);
    }

    public static final Creator<SubjectEntity> CREATOR = new Creator<SubjectEntity>() {
        @Override
        public SubjectEntity createFromParcel(Parcel in) {
            return new SubjectEntity(in);
        }

        @Override
        public SubjectEntity[] newArray(int size) {
            return new SubjectEntity[size];
        }
    };

    @Override
    public String toString() {
        return "SubjectEntity{subjectId='" + subjectId + "', parentId='" + parentId + "', name='" + name
                + "', children=" + children + "}";
    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeTypedList(children);
    }
}
