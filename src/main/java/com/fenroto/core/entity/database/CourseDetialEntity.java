/*
 * Holds a course's detail in observable, parcelable form: user id, course id, name, main picture,
 * a list of TeacherEntity and a list of CourseContentEntity. convertToEntity builds one from a
 * CourseDetialDB, turning each stored teacher and content record into a new entity. Parcel writing
 * and both reading paths handle the scalar fields first and then the two typed lists, in the same
 * order, so the three must be edited together.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, and they
 * compare both lists element by element through the elements' own equals.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseDetialEntity extends BaseObservable implements Parcelable {
    private int id;

    private String userId;

    /**
     * 课程id
     */
    private String courseId;

    /**
     * 课程名称
     */
    private String courseName;

    /**
     * 课程图片
     */
    private String mainPic;

    /**
     * 老师的list
     */
    private List<TeacherEntity> teacherList;

    /**
     * 课程的list
     */
    private List<CourseContentEntity> courseList;


    /**
     * Copies the scalar fields, then walks both source lists in order and creates one new entity
     * per record. For example, a detail with 2 teachers and 3 contents yields lists of 2 and 3 in
     * the same order. The source and both of its lists must be non-null, or a getter or the
     * for-each throws a NullPointerException.
     */
    public static CourseDetialEntity convertToEntity(CourseDetialDB courseDetialDB){
         CourseDetialEntity detialEntity = new CourseDetialEntity();
         detialEntity.setUserId(courseDetialDB.getUserId());
         detialEntity.setId(courseDetialDB.getId());
         detialEntity.setCourseId(courseDetialDB.getCourseId());
         detialEntity.setCourseName(courseDetialDB.getCourseName());
         detialEntity.setMainPic(courseDetialDB.getMainPic());

         List<TeacherEntity> teacherEntityList = new ArrayList<>();
         // Each TeacherDB field is copied by hand, so a field added to both teacher classes must
         // also be added here.
         for (TeacherDB teacherDB : courseDetialDB.getTeacherList()){
             TeacherEntity teacherEntity = new TeacherEntity();
             teacherEntity.setId(teacherDB.getId());
             teacherEntity.setCourseId(teacherDB.getCourseId());
             teacherEntity.setTeacherId(teacherDB.getTeacherId());
             teacherEntity.setSysUserId(teacherDB.getSysUserId());
             teacherEntity.setNickName(teacherDB.getNickName());
             teacherEntity.setAvatar(teacherDB.getAvatar());
             teacherEntityList.add(teacherEntity);
         }
         detialEntity.setTeacherList(teacherEntityList);

         List<CourseContentEntity> courseContentEntityList = new ArrayList<>();
         // Copies the same thirteen fields as CourseContentEntity.convertToEntity, but inline, so
         // the two copies must be kept in step when content fields change.
         for(CourseContentDB contentDB : courseDetialDB.getCourseList()){
             CourseContentEntity contentEntity = new CourseContentEntity();
             contentEntity.setId(contentDB.getId());
             contentEntity.setCourseId(contentDB.getCourseId());
             contentEntity.setUserId(contentDB.getUserId());
             contentEntity.setCourseContentId(contentDB.getCourseContentId());
             contentEntity.setName(contentDB.getName());
             contentEntity.setTeacherName(contentDB.getTeacherName());
             contentEntity.setCurDate(contentDB.getCurDate());
             contentEntity.setBeginTime(contentDB.getBeginTime());
             contentEntity.setEndTime(contentDB.getEndTime());
             contentEntity.setSize(contentDB.getSize());
             contentEntity.setVideoSrc(contentDB.getVideoSrc());
             contentEntity.setStatus(contentDB.getStatus());
             contentEntity.setPath(contentDB.getPath());
             courseContentEntityList.add(contentEntity);
         }
         detialEntity.setCourseList(courseContentEntityList);

         return detialEntity;
    }

    /**
     * Starts with empty lists so a newly made entity has no null lists; convertToEntity then
     * replaces both lists with its own.
     */
    public CourseDetialEntity(){
        teacherList = new ArrayList<>();
        courseList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.userId);
        parcel.writeString(this.courseId);
        parcel.writeString(this.courseName);
        parcel.writeString(this.mainPic);
        // Each element is written by its own writeToParcel, so the write and read orders in the
        // teacher and content classes must match as well.
        parcel.writeTypedList(this.teacherList);
        parcel.writeTypedList(this.courseList);
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.userId = parcel.readString();
        this.courseId = parcel.readString();
        this.courseName = parcel.readString();
        this.mainPic = parcel.readString();
        // Returns null when the written list was null, which leaves teacherList or courseList null
        // after reading.
        this.teacherList = parcel.createTypedArrayList(TeacherEntity.CREATOR);
        this.courseList = parcel.createTypedArrayList(CourseContentEntity.CREATOR);
    }

    protected CourseDetialEntity(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.mainPic = in.readString();
        this.teacherList = in.createTypedArrayList(TeacherEntity.CREATOR);
        this.courseList = in.createTypedArrayList(CourseContentEntity.CREATOR);
    }


    /**
     * createFromParcel delegates to the Parcel constructor, which reads the nested lists through
     * the TeacherEntity and CourseContentEntity creators.
     */
    public static final Parcelable.Creator<CourseDetialEntity> CREATOR = new Parcelable.Creator<CourseDetialEntity>() {
        @Override
        public CourseDetialEntity createFromParcel(Parcel source) {
            return new CourseDetialEntity(source);
        }

        @Override
        public CourseDetialEntity[] newArray(int size) {
            return new CourseDetialEntity[size];
        }
    };
}
