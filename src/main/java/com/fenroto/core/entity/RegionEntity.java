/*
 * Models a region tree: a root with id, parent id and name holds a list of ChildrenDTO nodes, and
 * each ChildrenDTO holds its own list of ChildrenDTO, so the tree can nest to any depth. Both
 * classes are Parcelable and write the three strings first, then the child list. The child list is
 * rebuilt through ChildrenDTO.CREATOR, which recurses down the tree, so readers must keep the
 * writers' order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class RegionEntity extends BaseObservable implements Parcelable {
    private String regionId;
    private String parentId;
    private String name;
    /**
     * Children are ChildrenDTO rather than RegionEntity, so only the root carries the observable
     * base class.
     */
    private List<ChildrenDTO> children;

    @Data
    public static class ChildrenDTO implements Parcelable {
        private String regionId;
        private String parentId;
        private String name;
        private List<ChildrenDTO> children;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,
                int flags) {
            dest.writeString(this.regionId);
            dest.writeString(this.parentId);
            dest.writeString(this.name);
            // writeTypedList writes the element count and then calls each child's writeToParcel,
            // recursing into grandchildren; a null list is written as a marker that
            // createTypedArrayList reads back as null.
            dest.writeTypedList(this.children);
        }

        public void readFromParcel(Parcel source) {
            this.regionId = source.readString();
            this.parentId = source.readString();
            this.name = source.readString();
            // Overwrites this instance's fields in place, using the same order as the Parcel
            // constructor below.
            this.children = source.createTypedArrayList(ChildrenDTO.CREATOR);
        }

        public ChildrenDTO() {
        }

        protected ChildrenDTO(Parcel in) {
            this.regionId = in.readString();
            this.parentId = in.readString();
            this.name = in.readString();
            // createTypedArrayList calls ChildrenDTO.CREATOR for each element, which re-enters
            // this constructor, so the read recursion is as deep as the tree.
            this.children = in.createTypedArrayList(ChildrenDTO.CREATOR);
        }

        public static final Creator<ChildrenDTO> CREATOR = new Creator<ChildrenDTO>() {
            @Override
            public ChildrenDTO createFromParcel(Parcel source) {
                return new ChildrenDTO(source);
            }

            @Override
            public ChildrenDTO[] newArray(int size) {
                return new ChildrenDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,
            int flags) {
        dest.writeString(this.regionId);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        // The layout matches ChildrenDTO's writer, so a parcel written here is read back with
        // ChildrenDTO.CREATOR for the children.
        dest.writeTypedList(this.children);
    }

    public void readFromParcel(Parcel source) {
        this.regionId = source.readString();
        this.parentId = source.readString();
        this.name = source.readString();
        this.children = source.createTypedArrayList(ChildrenDTO.CREATOR);
    }

    public RegionEntity() {
    }

    protected RegionEntity(Parcel in) {
        this.regionId = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.children = in.createTypedArrayList(ChildrenDTO.CREATOR);
    }

    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel source) {
            return new RegionEntity(source);
        }

        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };
}
