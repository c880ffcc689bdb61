/*
 * Groups enums that map string codes to typed constants, each constant pairing a description with
 * a code. Each enum offers a static getEnumByCode that scans values() in declaration order and
 * returns the first match, and OrderType can also be searched by description. Lookups differ on a
 * miss: OrderPaymentType and CourseDetailType fall back to Course, OrderType falls back to OTHER,
 * and ModuleTypeEnum returns null.
 */
package com.fenroto.core.enums;

/**
 * 功能描述：枚举类归集
 **/
public class Enums {


    /**
     * 订单类型 0.课程 1.题库 2.图书
     */
    public static enum OrderPaymentType {

        Course("课程", "0"),

        Question("题库", "1"),

        Book("图书", "2");
        /**描述*/
        private final String desc;
        /**枚举代号*/
        private final String code;

        OrderPaymentType(String desc, String code) {
            this.desc = desc;
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * A null or unknown code never throws, because the constant's code is the receiver of
         * equals. It falls back to Course, so "7" yields Course just as "0" does.
         */
        public static OrderPaymentType getEnumByCode(String code) {
            for (OrderPaymentType cdt : OrderPaymentType.values()){
                if (cdt.getCode().equals(code)){
                    return cdt;
                }
            }
            return OrderPaymentType.Course;
        }

    }

    /**
     * 类型：0.课程 1.直播
     */
    public static enum CourseDetailType {

        Course("课程", "0"),

        Live("直播", "1");
        /**描述*/
        private final String desc;
        /**枚举代号*/
        private final String code;

        CourseDetailType(String desc, String code) {
            this.desc = desc;
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * Same lookup as OrderPaymentType: any code other than "1" resolves to Course.
         */
        public static CourseDetailType getEnumByCode(String code) {
            for (CourseDetailType cdt : CourseDetailType.values()){
                if (cdt.getCode().equals(code)){
                    return cdt;
                }
            }
            return CourseDetailType.Course;
        }

    }

    /**
     * 订单状态
     */
    public static enum OrderType {

        QUANBU("全部",""),
        DAIFUKUAN("待付款","10"),
        DAIFAHUO("待收货","30"),
        YIFUKUAN("已付款","19"),
        YIWANCHENG("已完成","100"),
        YIQUXIAO("已关闭","18"),
        YIGUANBI("已取消","18"),
        YITUIKUAN("已退款","29"),
        YISHANCHU("已删除","0"),
        OTHER("","999");

        /**描述*/
        private final String desc;
        /**枚举代号*/
        private final String code;

        OrderType(String desc, String code) {
            this.desc = desc;
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * Codes are not unique here: YIQUXIAO and YIGUANBI both carry "18". Since the scan returns
         * the first hit, "18" always resolves to YIQUXIAO.
         */
        public static OrderType getEnumByCode(String code) {
            for (OrderType ot : OrderType.values()){
                if (ot.getCode().equals(code)){
                    return ot;
                }
            }
            return OrderType.OTHER;
        }

        /**
         * Matches the description exactly and case-sensitively, and falls back to OTHER when
         * nothing matches.
         */
        public static OrderType getEnumByDesc(String desc) {
            for (OrderType ot : OrderType.values()){
                if (ot.getDesc().equals(desc)){
                    return ot;
                }
            }
            return OrderType.OTHER;
        }

    }

    /**
     * Codes do not follow declaration order. FUWU is "6" but is declared after ZHIBO's "7", so
     * ordinal() does not equal the code.
     */
    public static enum ModuleTypeEnum {
        BANNER("Banner","1"),
        GONGNENGDAOHANG("GongNengDaoHang","2"),
        KECHENG("KeCheng","4"),
        TUIJIAN("Tuijian","5"),
        ZHIBO("Zhibo","7"),
        FUWU("FUWU","6"),
        SHITING("ShiTing", "8");

        /**描述*/
        private final String desc;
        /**枚举代号*/
        private final String code;


        ModuleTypeEnum(String desc, String code) {
            this.desc = desc;
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * Unlike the other lookups, this returns null for an unknown or null code, so callers must
         * check the result before using it.
         */
        public static ModuleTypeEnum getEnumByCode(String code) {
            for (ModuleTypeEnum ot : ModuleTypeEnum.values()){
                if (ot.getCode().equals(code)){
                    return ot;
                }
            }
            return null;
        }
    }
}
