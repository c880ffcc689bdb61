/*
 * Models one node of a course content tree together with its nested children, so the tree can be
 * bound to views and passed between Android components as a Parcel. The top-level entity and the
 * nested ChildrenDTO carry the same thirty-four fields, and children is a list of ChildrenDTO, so
 * one DTO type describes every level below the root. Each class writes its fields in one fixed
 * sequence, and both its Parcel constructor and readFromParcel must read them back in exactly that
 * sequence. The static converter lifts a child node into a top-level entity by copying its scalar
 * fields.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. Because
 * callSuper is false, equality ignores BaseObservable's listener state and compares only these
 * fields, including the whole children list.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class CourseContentTreeEntity extends BaseObservable implements Parcelable {

    private String courseChapterId;
    private String courseId;
    private String parentId;
    private String name;
    private String courseContentId;
    private String teacherId;
    private String contentType;
    private String curDate;
    private String beginTime;
    private String endTime;
    private String video;
    private String courseware;
    private String handout;
    /**
     * Nullable Integer rather than int, which is why the parcel code writes it with writeValue and
     * not writeInt. writeValue keeps null distinct from zero.
     */
    private Integer trySeeSec;
    private String videoName;
    private String videoSrc;
    private String size;
    private String duration;
    private String coursewareName;
    private String coursewareSrc;
    /**
     * Boxed Double so a missing price survives parcelling as null. Reading it back needs the
     * (Double) cast on readValue.
     */
    private Double price;
    private String teacherName;
    private Integer playStatus;
    private String roomId;
    private String playToken;
    private String playUrl;
    private String replayUrl;
    private Integer roomGroupId;
    private String isLiveCommerce;
    private String replayCanWatch;

    private Integer learnStatus;
    private String evaluateDate;
    private String evaluateContent;
    /**
     * Each element carries its own children list, so the tree can be any depth. toString and
     * equals walk that whole subtree.
     */
    private List<ChildrenDTO> children;

    /**
     * Copies the thirty-three scalar fields one by one. The children list is not copied, so the
     * result's children stays null even when the DTO has a subtree. A null argument throws
     * NullPointerException at the first getter. Assignment order here has no effect, unlike the
     * parcel methods, since each setter targets a named field.
     */
    public static CourseContentTreeEntity convertChildrenDTOToCourseContentTreeEntity(CourseContentTreeEntity.ChildrenDTO childrenDTO) {
        CourseContentTreeEntity courseContentTreeEntity = new CourseContentTreeEntity();
        courseContentTreeEntity.setCourseChapterId(childrenDTO.getCourseChapterId());
        courseContentTreeEntity.setCourseId(childrenDTO.getCourseId());
        courseContentTreeEntity.setParentId(childrenDTO.getParentId());
        courseContentTreeEntity.setName(childrenDTO.getName());
        courseContentTreeEntity.setCourseContentId(childrenDTO.getCourseContentId());
        courseContentTreeEntity.setTeacherId(childrenDTO.getTeacherId());
        courseContentTreeEntity.setContentType(childrenDTO.getContentType());
        courseContentTreeEntity.setCurDate(childrenDTO.getCurDate());
        courseContentTreeEntity.setBeginTime(childrenDTO.getBeginTime());
        courseContentTreeEntity.setEndTime(childrenDTO.getEndTime());
        courseContentTreeEntity.setVideo(childrenDTO.getVideo());
        courseContentTreeEntity.setCourseware(childrenDTO.getCourseware());
        courseContentTreeEntity.setHandout(childrenDTO.getHandout());
        courseContentTreeEntity.setTrySeeSec(childrenDTO.getTrySeeSec());
        courseContentTreeEntity.setVideoName(childrenDTO.getVideoName());
        courseContentTreeEntity.setVideoSrc(childrenDTO.getVideoSrc());
        courseContentTreeEntity.setCoursewareName(childrenDTO.getCoursewareName());
        courseContentTreeEntity.setCoursewareSrc(childrenDTO.getCoursewareSrc());
        courseContentTreeEntity.setPrice(childrenDTO.getPrice());
        courseContentTreeEntity.setTeacherName(childrenDTO.getTeacherName());
        courseContentTreeEntity.setPlayStatus(childrenDTO.getPlayStatus());
        courseContentTreeEntity.setRoomId(childrenDTO.getRoomId());
        courseContentTreeEntity.setPlayToken(childrenDTO.getPlayToken());
        courseContentTreeEntity.setPlayUrl(childrenDTO.getPlayUrl());
        courseContentTreeEntity.setReplayUrl(childrenDTO.getReplayUrl());
        courseContentTreeEntity.setSize(childrenDTO.getSize());
        courseContentTreeEntity.setDuration(childrenDTO.getDuration());
        courseContentTreeEntity.setRoomGroupId(childrenDTO.getRoomGroupId());
        courseContentTreeEntity.setIsLiveCommerce(childrenDTO.getIsLiveCommerce());
        courseContentTreeEntity.setReplayCanWatch(childrenDTO.getReplayCanWatch());
        courseContentTreeEntity.setLearnStatus(childrenDTO.getLearnStatus());
        courseContentTreeEntity.setEvaluateDate(childrenDTO.getEvaluateDate());
        courseContentTreeEntity.setEvaluateContent(childrenDTO.getEvaluateContent());
        return courseContentTreeEntity;
    }

    /**
     * Nested node type with the same field set as the outer class but no BaseObservable parent.
     * Its parcel code mirrors the outer class field for field, so a change to one class's fields
     * usually needs the same change in the other.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    @ToString
    public static class ChildrenDTO implements Parcelable {


        private String courseChapterId;
        private String courseId;
        private String parentId;
        private String name;
        private String courseContentId;
        private String teacherId;
        private String contentType;
        private String curDate;
        private String beginTime;
        private String endTime;
        private String video;
        private String courseware;
        private String handout;
        private Integer trySeeSec;
        private String videoName;
        private String videoSrc;
        private String size;
        private String duration;
        private String coursewareName;
        private String coursewareSrc;
        private Double price;
        private String teacherName;
        private Integer playStatus;
        private String roomId;
        private String playToken;
        private String playUrl;
        private String replayUrl;
        private Integer roomGroupId;
        private String isLiveCommerce;
        private String replayCanWatch;

        private Integer learnStatus;
        private String evaluateDate;
        private String evaluateContent;
        private List<ChildrenDTO> children;

        @Override
        public int describeContents() {
            // Zero signals that no file descriptors are stored in the parcel.
            return 0;
        }

        /**
         * Writes the thirty-four fields in declaration order. Strings use writeString, which
         * accepts null. Boxed numbers use writeValue, which records a type tag ahead of the value
         * so null round-trips.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.courseChapterId);
            dest.writeString(this.courseId);
            dest.writeString(this.parentId);
            dest.writeString(this.name);
            dest.writeString(this.courseContentId);
            dest.writeString(this.teacherId);
            dest.writeString(this.contentType);
            dest.writeString(this.curDate);
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeString(this.video);
            dest.writeString(this.courseware);
            dest.writeString(this.handout);
            // writeValue, not writeInt: a null Integer would throw on unboxing with writeInt. It
            // also keeps null apart from zero on the read side.
            dest.writeValue(this.trySeeSec);
            dest.writeString(this.videoName);
            dest.writeString(this.videoSrc);
            dest.writeString(this.size);
            dest.writeString(this.duration);
            dest.writeString(this.coursewareName);
            dest.writeString(this.coursewareSrc);
            dest.writeValue(this.price);
            dest.writeString(this.teacherName);
            dest.writeValue(this.playStatus);
            dest.writeString(this.roomId);
            dest.writeString(this.playToken);
            dest.writeString(this.playUrl);
            dest.writeString(this.replayUrl);
            dest.writeValue(this.roomGroupId);
            dest.writeString(this.isLiveCommerce);
            dest.writeString(this.replayCanWatch);
            dest.writeValue(this.learnStatus);
            dest.writeString(this.evaluateDate);
            dest.writeString(this.evaluateContent);
            // Writes the list length and then each child through its own writeToParcel, recursing
            // down the subtree. A null list is written as -1 and an empty one as 0. For two leaf
            // children the list costs one count followed by two full field sequences, each ending
            // in its own -1.
            dest.writeTypedList(this.children);
        }

        /**
         * Refills an existing instance from a parcel using the same read sequence as the Parcel
         * constructor. If either this method or the constructor drifts from writeToParcel, every
         * value after the mismatch lands in the wrong field or fails its cast.
         */
        public void readFromParcel(Parcel source) {
            this.courseChapterId = source.readString();
            this.courseId = source.readString();
            this.parentId = source.readString();
            this.name = source.readString();
            this.courseContentId = source.readString();
            this.teacherId = source.readString();
            this.contentType = source.readString();
            this.curDate = source.readString();
            this.beginTime = source.readString();
            this.endTime = source.readString();
            this.video = source.readString();
            this.courseware = source.readString();
            this.handout = source.readString();
            this.trySeeSec = (Integer) source.readValue(Integer.class.getClassLoader());
            this.videoName = source.readString();
            this.videoSrc = source.readString();
            this.size = source.readString();
            this.duration = source.readString();
            this.coursewareName = source.readString();
            this.coursewareSrc = source.readString();
            this.price = (Double) source.readValue(Double.class.getClassLoader());
            this.teacherName = source.readString();
            this.playStatus = (Integer) source.readValue(Integer.class.getClassLoader());
            this.roomId = source.readString();
            this.playToken = source.readString();
            this.playUrl = source.readString();
            this.replayUrl = source.readString();
            this.roomGroupId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.isLiveCommerce = source.readString();
            this.replayCanWatch = source.readString();
            this.learnStatus = (Integer) source.readValue(Integer.class.getClassLoader());
            this.evaluateDate = source.readString();
            this.evaluateContent = source.readString();
            // createTypedArrayList reads the count that writeTypedList wrote. It returns null for
            // -1, an empty ArrayList for 0, and otherwise builds each child through CREATOR, which
            // recurses into deeper levels.
            this.children = source.createTypedArrayList(CourseContentTreeEntity.ChildrenDTO.CREATOR);
        }

        /**
         * No-argument constructor used when nodes are built from setters rather than a parcel;
         * every field starts null.
         */
        public ChildrenDTO() {
        }

        /**
         * Reads fields in exactly the sequence writeToParcel wrote them. Strings come back from
         * readString, and boxed numbers come back from readValue with a cast to their declared
         * type.
         */
        protected ChildrenDTO(Parcel in) {
            this.courseChapterId = in.readString();
            this.courseId = in.readString();
            this.parentId = in.readString();
            this.name = in.readString();
            this.courseContentId = in.readString();
            this.teacherId = in.readString();
            this.contentType = in.readString();
            this.curDate = in.readString();
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.video = in.readString();
            this.courseware = in.readString();
            this.handout = in.readString();
            this.trySeeSec = (Integer) in.readValue(Integer.class.getClassLoader());
            this.videoName = in.readString();
            this.videoSrc = in.readString();
            this.size = in.readString();
            this.duration = in.readString();
            this.coursewareName = in.readString();
            this.coursewareSrc = in.readString();
            this.price = (Double) in.readValue(Double.class.getClassLoader());
            this.teacherName = in.readString();
            this.playStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.roomId = in.readString();
            this.playToken = in.readString();
            this.playUrl = in.readString();
            this.replayUrl = in.readString();
            this.roomGroupId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isLiveCommerce = in.readString();
            this.replayCanWatch = in.readString();
            this.learnStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.evaluateDate = in.readString();
            this.evaluateContent = in.readString();
            // Reading the subtree last matches its position at the end of writeToParcel, so all
            // thirty-three scalar fields must be consumed before the list count is reached.
            this.children = in.createTypedArrayList(CourseContentTreeEntity.ChildrenDTO.CREATOR);
        }

        /**
         * Parcel code finds this creator through the static field named CREATOR. Renaming it or
         * making it non-static would break unparcelling of this type and of every parent list that
         * holds it.
         */
        public static final Parcelable.Creator<ChildrenDTO> CREATOR = new Parcelable.Creator<ChildrenDTO>() {
            @Override
            public ChildrenDTO createFromParcel(Parcel source) {
                return new ChildrenDTO(source);
            }

            @Override
            public ChildrenDTO[] newArray(int size) {
                // Returns an array of nulls sized for the caller to fill.
                return new ChildrenDTO[size];
            }
        };
    }

    /**
     * No file descriptors are written, so the flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same field sequence as ChildrenDTO.writeToParcel. The root and its children therefore share
     * one wire layout, though each class reads only its own type back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseChapterId);
        dest.writeString(this.courseId);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        dest.writeString(this.courseContentId);
        dest.writeString(this.teacherId);
        dest.writeString(this.contentType);
        dest.writeString(this.curDate);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.video);
        dest.writeString(this.courseware);
        dest.writeString(this.handout);
        // writeValue handles null. Unboxing a null Integer into writeInt would throw before
        // anything is written.
        dest.writeValue(this.trySeeSec);
        dest.writeString(this.videoName);
        dest.writeString(this.videoSrc);
        dest.writeString(this.size);
        dest.writeString(this.duration);
        dest.writeString(this.coursewareName);
        dest.writeString(this.coursewareSrc);
        dest.writeValue(this.price);
        dest.writeString(this.teacherName);
        dest.writeValue(this.playStatus);
        dest.writeString(this.roomId);
        dest.writeString(this.playToken);
        dest.writeString(this.playUrl);
        dest.writeString(this.replayUrl);
        dest.writeValue(this.roomGroupId);
        dest.writeString(this.isLiveCommerce);
        dest.writeString(this.replayCanWatch);
        dest.writeValue(this.learnStatus);
        dest.writeString(this.evaluateDate);
        dest.writeString(this.evaluateContent);
        // The subtree is written by ChildrenDTO.writeToParcel for each element, so the whole tree
        // below this root travels in one parcel. A null list becomes -1 and reads back as null.
        dest.writeTypedList(this.children);
    }

    /**
     * Lets a caller reuse an existing entity when reading from a parcel. It must consume values in
     * the writeToParcel sequence, or later fields shift by one slot.
     */
    public void readFromParcel(Parcel source) {
        this.courseChapterId = source.readString();
        this.courseId = source.readString();
        this.parentId = source.readString();
        this.name = source.readString();
        this.courseContentId = source.readString();
        this.teacherId = source.readString();
        this.contentType = source.readString();
        this.curDate = source.readString();
        this.beginTime = source.readString();
        this.endTime = source.readString();
        this.video = source.readString();
        this.courseware = source.readString();
        this.handout = source.readString();
        this.trySeeSec = (Integer) source.readValue(Integer.class.getClassLoader());
        this.videoName = source.readString();
        this.videoSrc = source.readString();
        this.size = source.readString();
        this.duration = source.readString();
        this.coursewareName = source.readString();
        this.coursewareSrc = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.teacherName = source.readString();
        this.playStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roomId = source.readString();
        this.playToken = source.readString();
        this.playUrl = source.readString();
        this.replayUrl = source.readString();
        this.roomGroupId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isLiveCommerce = source.readString();
        this.replayCanWatch = source.readString();
        this.learnStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.evaluateDate = source.readString();
        this.evaluateContent = source.readString();
        // The list is read with the ChildrenDTO creator, so every level below the root comes back
        // as ChildrenDTO, never as this outer class.
        this.children = source.createTypedArrayList(CourseContentTreeEntity.ChildrenDTO.CREATOR);
    }

    /**
     * Plain constructor for building an entity from setters or the static converter; all fields
     * start null.
     */
    public CourseContentTreeEntity() {
    }

    /**
     * Used only through CREATOR. Each read matches the write at the same position in
     * writeToParcel, for example the fourteenth value is trySeeSec read as a nullable Integer.
     */
    protected CourseContentTreeEntity(Parcel in) {
        this.courseChapterId = in.readString();
        this.courseId = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.courseContentId = in.readString();
        this.teacherId = in.readString();
        this.contentType = in.readString();
        this.curDate = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.video = in.readString();
        this.courseware = in.readString();
        this.handout = in.readString();
        this.trySeeSec = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoName = in.readString();
        this.videoSrc = in.readString();
        this.size = in.readString();
        this.duration = in.readString();
        this.coursewareName = in.readString();
        this.coursewareSrc = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.teacherName = in.readString();
        this.playStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomId = in.readString();
        this.playToken = in.readString();
        this.playUrl = in.readString();
        this.replayUrl = in.readString();
        this.roomGroupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLiveCommerce = in.readString();
        this.replayCanWatch = in.readString();
        this.learnStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.evaluateDate = in.readString();
        this.evaluateContent = in.readString();
        // Reads the subtree written last by writeTypedList. An empty list comes back as an empty
        // ArrayList and a written null as null.
        this.children = in.createTypedArrayList(CourseContentTreeEntity.ChildrenDTO.CREATOR);
    }

    /**
     * Must be a public static field named CREATOR so Parcel readers can find it by name when
     * unparcelling this entity.
     */
    public static final Parcelable.Creator<CourseContentTreeEntity> CREATOR = new Parcelable.Creator<CourseContentTreeEntity>() {
        @Override
        public CourseContentTreeEntity createFromParcel(Parcel source) {
            return new CourseContentTreeEntity(source);
        }

        @Override
        public CourseContentTreeEntity[] newArray(int size) {
            // Returns a null-filled array of the requested length for the caller to fill.
            return new CourseContentTreeEntity[size];
        }
    };
}
