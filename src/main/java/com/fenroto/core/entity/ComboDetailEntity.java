/*
 * Holds the detail data of a course series: its dates, sale figures, share text, agreement, and
 * nested lists of SKUs, courses and teachers. Lombok's @Data generates the accessors, equals and
 * hashCode, and the nested classes reuse that pattern. The list fields start as empty ArrayLists,
 * so getters give a non-null list unless a setter replaces it. Numeric and flag fields are boxed
 * types, so they stay null when no value was set.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @ClassName: ComboDetailEntity
 * @Description: 系列课程详情
 */
@Data
public class ComboDetailEntity extends BaseObservable implements Serializable {

    /**
     * 系列id
     */
    private String comboId;

    /**
     * 系列名称
     */
    private String name;

    /**
     * 系列封面
     */
    private String cover;

    /**
     * 班主任id
     */
    private String headTeacherId;

    /**
     * 展示图
     */
    private List<String> coverList = new ArrayList<>();

    /**
     * 开课时间
     */
    private String classBeginTime;

    /**
     * 结课时间
     */
    private String classEndTime;

    /**
     * 可购买开始时间
     */
    private String saleBeginTime;

    /**
     * 可购买结束时间
     */
    private String saleEndTime;

    /**
     * 人数限制
     */
    private Integer limitedNum;

    /**
     * 累计购买人数
     */
    private Integer buyNum;

    /**
     * 当前售价
     */
    private Double price;

    /**
     * 物流费
     */
    private Double shippingPrice;

    /**
     * 当前是否可以销售
     */
    private String onSale;

    /**
     * 当前套餐id
     */
    private String currentSkuId;

    /**
     * 当前套餐名称
     */
    private String skuTitle;

    /**
     * 当前套餐介绍
     */
    private String info;

    /**
     * 分享文案
     */
    private String shareContent;

    /**
     * 分享URL
     */
    private String shareUrl;

    /**
     * 分享图片
     */
    private String shareImage;

    /**
     * 系列开课协议id
     */
    private String agreementId;

    /**
     * 开课协议标题
     */
    private String agreementName;

    /**
     * sku列表
     */
    private List<SkuDTO> skuList = new ArrayList<>();

    /**
     * 系列课程
     */
    private List<CourseListDTO> courseList = new ArrayList<>();

    /**
     * 老师列表
     */
    private List<ComboCourseEntity.TeacherListDTO> teacherList = new ArrayList<>();

    /**
     * One purchasable SKU in the series. Lombok generates its accessors and toString, which the
     * outer toString prints inside skuList. price and purchased are boxed, so unboxing them to
     * double or boolean throws a NullPointerException when they were never set.
     */
    @Data
    public static class SkuDTO implements Serializable {
        /**
         * skuID
         */
        private String skuId;

        /**
         * sku标题
         */
        private String title;

        /**
         * 价格
         */
        private Double price;

        /**
         * 实物内容
         */
        private String physical;

        /**
         * 是否购买
         */
        private Boolean purchased;

    }

    /**
     * One course in the series, with its own dates, teachers and catalogue tree. The teacherList
     * uses the same ComboCourseEntity.TeacherListDTO type as the outer teacherList. Both lists
     * start empty, so a course with no teachers or tree yields an empty list rather than null.
     */
    @Data
    public static class CourseListDTO implements Serializable {
        /**
         * 课程id
         */
        private String courseId;

        /**
         * 课程名称
         */
        private String courseName;

        /**
         * 有效期描述
         */
        private String expireDesc;

        /**
         * 开课时间
         */
        private String classBeginTime;

        /**
         * 结课时间
         */
        private String classEndTime;

        /**
         * 老师列表
         */
        private List<ComboCourseEntity.TeacherListDTO> teacherList = new ArrayList<>();

        /**
         * 课程目录树
         */
        private List<CourseContentTreeEntity> contentTree = new ArrayList<>();

    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text "null" instead of throwing. For
        // example, an unset price appears as "price=null".
        return "ComboDetailEntity(" +
                "comboId=" + getComboId() +
                ", name=" + getName() +
                ", cover=" + getCover() +
                ", headTeacherId=" + getHeadTeacherId() +
                ", coverList=" + getCoverList() +
                ", classBeginTime=" + getClassBeginTime() +
                ", classEndTime=" + getClassEndTime() +
                ", saleBeginTime=" + getSaleBeginTime() +
                ", saleEndTime=" + getSaleEndTime() +
                ", limitedNum=" + getLimitedNum() +
                ", buyNum=" + getBuyNum() +
                ", price=" + getPrice() +
                ", shippingPrice=" + getShippingPrice() +
                ", onSale=" + getOnSale() +
                ", currentSkuId=" + getCurrentSkuId() +
                ", skuTitle=" + getSkuTitle() +
                ", info=" + getInfo() +
                ", shareContent=" + getShareContent() +
                ", shareUrl=" + getShareUrl() +
                ", shareImage=" + getShareImage() +
                ", agreementId=" + getAgreementId() +
                ", agreementName=" + getAgreementName() +
                ", skuList=" + getSkuList() +
                ", courseList=" + getCourseList() +
                ", teacherList=" + getTeacherList() +
                ")";
    }


}
