/*
 * Mirrors the teacher record field for field, but extends data binding's BaseObservable instead of
 * a LitePal base, so instances can be observed by data binding but are not LitePal models. It is
 * Parcelable with the same layout: id as an int, then six strings in a fixed order.
 * @EqualsAndHashCode(callSuper = false) keeps BaseObservable's state out of the Lombok-generated
 * equals and hashCode.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能描述：师资表
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class TeacherEntity extends BaseObservable implements Parcelable {

    private int id;
    /**
     * 课程id
     */
    private String courseId;

    private String teacherId;
    /**
     * 用户id
     */
    private String sysUserId;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 头像
     */
    private String avatar;

    /** userId */
    private String userId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Readers depend on this exact order, so keep it in step with readFromParcel and the
        // Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.teacherId);
        dest.writeString(this.sysUserId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.userId);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.courseId = source.readString();
        this.teacherId = source.readString();
        this.sysUserId = source.readString();
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.userId = source.readString();
    }


    public TeacherEntity() {
    }

    protected TeacherEntity(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readString();
        this.teacherId = in.readString();
        this.sysUserId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.userId = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<TeacherEntity> CREATOR = new Creator<TeacherEntity>() {
        @Override
        public TeacherEntity createFromParcel(Parcel source) {
            return new TeacherEntity(source);
        }

        @Override
        public TeacherEntity[] newArray(int size) {
            return new TeacherEntity[size];
        }
    };
}
