/*
 * Holds one combo course's details and its teachers as plain fields, with getters, setters,
 * equals, hashCode and toString generated by Lombok.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ComboCourseEntity extends BaseObservable {

    @Data
    public static class TeacherListDTO implements Serializable{

        private String teacherId;

        private String teacherType;

        private String sysUserId;

        private String nickName;

        private String avatar;

        private String cover;

        private String info;
    }


    private String comboId;

    private String name;

    private String cover;

    private String classBeginTime;

    private String classEndTime;

    private Integer limitedNum;

    private Integer buyNum;

    private Double minPrice;

    private String onSale;

    /**
     * Starts empty, so a new instance returns an empty list rather than null until a setter
     * replaces it.
     */
    private List<TeacherListDTO> teacherList=new ArrayList<>();

}
