/*
 * Defines the order record and its nested course detail, package option and teacher records as
 * Android Parcelable values, so an order can travel between components inside a Parcel. Each class
 * flattens its fields into the parcel in one fixed order in writeToParcel and reads them back in
 * that same order, either through its protected Parcel constructor (used by its CREATOR) or
 * through readFromParcel on an existing instance. The outer order writes its detail as a nested
 * Parcelable, and the detail in turn writes its package option as a nested Parcelable and its two
 * teacher lists as typed lists. Every writer and its readers must change together, or later fields
 * are read from the wrong positions.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below;
 * callSuper = false keeps BaseObservable's listener state out of equality, so two orders with the
 * same field values compare equal. The generated no-arg constructor lets code build an empty order
 * and fill it with setters, while the Parcel constructor is used only when unpacking.
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderListEntity extends BaseObservable implements Parcelable {

    private String status;
    private String userId;
    private String phone;
    private String orderNo;
    private String courseId;
    private String name;
    private String orderType;
    private String payType;
    private String createTime;
    private String orderId;
    private String addressId;
    private String nickName;
    private String sysUser;
    /**
     * Money values are boxed Doubles rather than double, so an amount that was never set stays
     * null; writeValue and readValue carry a type tag that keeps that null through a parcel round
     * trip.
     */
    private Double totalFee;
    private Double shippingFee;
    private Double payFee;
    private String deviceType;
    private String userMessage;
    private String remark;
    private String delFlag;
    /**
     * Boxed Long for the same reason as the amounts: a null survives writeValue/readValue instead
     * of turning into 0.
     */
    private Long paymentContDown;
    private String address;
    /**
     * Nested record written with writeParcelable, so its own CREATOR rebuilds it; may be null.
     */
    private DetailDTO detail;
    private String states;
    private String payNo;
    private Double payAmount;
    private String payTime;

    /**
     * Rebuilds an order from a parcel produced by writeToParcel; it reads the 27 values in exactly
     * the sequence they were written, because a Parcel is a flat stream with no field names. If
     * writeToParcel wrote orderNo before phone while this read phone first, the order number would
     * land in phone and every later field could be misaligned.
     */
    protected OrderListEntity(Parcel in) {
        status = in.readString();
        userId = in.readString();
        phone = in.readString();
        orderNo = in.readString();
        courseId = in.readString();
        name = in.readString();
        orderType = in.readString();
        payType = in.readString();
        createTime = in.readString();
        orderId = in.readString();
        addressId = in.readString();
        nickName = in.readString();
        sysUser = in.readString();
        // readValue returns Object and reads the type tag first, so the cast only holds while the
        // writer used writeValue with a Double here; a tag for null yields null, not 0.0.
        totalFee = (Double) in.readValue(Double.class.getClassLoader());
        shippingFee = (Double) in.readValue(Double.class.getClassLoader());
        payFee = (Double) in.readValue(Double.class.getClassLoader());
        deviceType = in.readString();
        userMessage = in.readString();
        remark = in.readString();
        delFlag = in.readString();
        paymentContDown = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        // readParcelable first reads the class name that writeParcelable stored, then uses that
        // class's CREATOR with the given loader; a null detail written on the other side comes
        // back as null.
        detail = (DetailDTO) in.readParcelable(DetailDTO.class.getClassLoader());
        states = in.readString();
        payNo = in.readString();
        payAmount = (Double) in.readValue(Double.class.getClassLoader());
        payTime = in.readString();
    }


    /**
     * Writes the fields in the one order that the Parcel constructor and readFromParcel expect;
     * adding, removing or reordering a line here means changing both readers the same way.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(userId);
        parcel.writeString(phone);
        parcel.writeString(orderNo);
        parcel.writeString(courseId);
        parcel.writeString(name);
        parcel.writeString(orderType);
        parcel.writeString(payType);
        parcel.writeString(createTime);
        parcel.writeString(orderId);
        parcel.writeString(addressId);
        parcel.writeString(nickName);
        parcel.writeString(sysUser);
        // writeValue records a type tag before the number, so for example totalFee = null is
        // written as the null tag and read back as null, while payFee = 12.5 is written with the
        // Double tag and read back as 12.5.
        parcel.writeValue(totalFee);
        parcel.writeValue(shippingFee);
        parcel.writeValue(payFee);
        parcel.writeString(deviceType);
        parcel.writeString(userMessage);
        parcel.writeString(remark);
        parcel.writeString(delFlag);
        parcel.writeValue(paymentContDown);
        parcel.writeString(address);
        // The flags argument is passed through to DetailDTO.writeToParcel, and the class name is
        // written before the detail's own fields so the reader can find DetailDTO.CREATOR.
        parcel.writeParcelable(detail, i);
        parcel.writeString(states);
        parcel.writeString(payNo);
        parcel.writeValue(payAmount);
        parcel.writeString(payTime);
    }

    /**
     * Refills an existing instance from a parcel instead of creating a new one; it mirrors the
     * constructor line for line, so it must be given a parcel positioned at the start of data
     * written by writeToParcel. Each field is overwritten, so values set earlier on this object
     * are replaced, and a field written as null becomes null again.
     */
    public void readFromParcel(Parcel in) {

        status = in.readString();
        userId = in.readString();
        phone = in.readString();
        orderNo = in.readString();
        courseId = in.readString();
        name = in.readString();
        orderType = in.readString();
        payType = in.readString();
        createTime = in.readString();
        orderId = in.readString();
        addressId = in.readString();
        nickName = in.readString();
        sysUser = in.readString();
        totalFee = (Double) in.readValue(Double.class.getClassLoader());
        shippingFee = (Double) in.readValue(Double.class.getClassLoader());
        payFee = (Double) in.readValue(Double.class.getClassLoader());
        deviceType = in.readString();
        userMessage = in.readString();
        remark = in.readString();
        delFlag = in.readString();
        paymentContDown = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        // Same read as in the constructor; here the target type is inferred from the field, so no
        // cast is written.
        detail = in.readParcelable(DetailDTO.class.getClassLoader());
        states = in.readString();
        payNo = in.readString();
        payAmount = (Double) in.readValue(Double.class.getClassLoader());
        payTime = in.readString();
    }



    /**
     * Android finds this public static field by the name CREATOR when unpacking an order;
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of the requested size with null slots.
     */
    public static final Creator<OrderListEntity> CREATOR = new Creator<OrderListEntity>() {
        @Override
        public OrderListEntity createFromParcel(Parcel parcel) {
            return new OrderListEntity(parcel);
        }

        @Override
        public OrderListEntity[] newArray(int i) {
            return new OrderListEntity[i];
        }
    };

    /**
     * Zero means none of the written values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @NoArgsConstructor
    @Data
    public static class DetailDTO implements Parcelable {

        private String courseId;
        private String unitPrice;
        private Integer buyNum;
        private Double amount;
        private String bizId;
        private String bizName;
        private String agreementId;
        private String physical;
        private String name;
        private String cover;
        private String mainPic;
        private String classBeginTime;
        private String classEndTime;
        private Integer hour;
        private Double shippingPrice;
        /**
         * Three list fields are written with list-aware Parcel calls: plain strings with
         * writeStringList, and the two teacher lists with writeTypedList, which writes each
         * element through that element's own writeToParcel.
         */
        private List<String> lecturers;
        private List<HeadTeachersDTO> headTeachers;
        private List<LecturerInfosDTO> lecturerInfos;
        private String productType;
        private String courseMode;
        private String practiceId;
        private String pictureUrl;
        private String praCount;
        private String comboId;
        private ComboSkuDTO comboSku;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the 25 detail values in the same order writeToParcel writes them; the boxed
         * Integer and Double fields use readValue so that nulls stay null.
         */
        protected DetailDTO(Parcel in) {
            courseId = in.readString();
            unitPrice = in.readString();
            buyNum = (Integer) in.readValue(Integer.class.getClassLoader());
            amount = (Double) in.readValue(Double.class.getClassLoader());
            bizId = in.readString();
            bizName = in.readString();
            agreementId = in.readString();
            physical = in.readString();
            name = in.readString();
            cover = in.readString();
            mainPic = in.readString();
            classBeginTime = in.readString();
            classEndTime = in.readString();
            hour = (Integer) in.readValue(Integer.class.getClassLoader());
            shippingPrice = (Double) in.readValue(Double.class.getClassLoader());
            // createStringArrayList reads the count first; a null list was written with count -1
            // and comes back as null, while an empty list comes back as an empty ArrayList.
            lecturers = in.createStringArrayList();
            // createTypedArrayList builds each element with the given CREATOR, so it must be the
            // creator of the same class whose writeToParcel wrote the elements; the same -1 count
            // rule for a null list applies.
            headTeachers = in.createTypedArrayList(HeadTeachersDTO.CREATOR);
            lecturerInfos = in.createTypedArrayList(LecturerInfosDTO.CREATOR);
            productType = in.readString();
            courseMode = in.readString();
            practiceId = in.readString();
            pictureUrl = in.readString();
            praCount = in.readString();
            comboId = in.readString();
            // Nested package option, read through the class name written by writeParcelable; a
            // missing option is read back as null.
            comboSku = (ComboSkuDTO) in.readParcelable(ComboSkuDTO.class.getClassLoader());
        }

        /**
         * Used by the outer order's readParcelable after it reads this class's name from the
         * parcel, and by any caller that unpacks a detail directly.
         */
        public static final Creator<DetailDTO> CREATOR = new Creator<DetailDTO>() {
            @Override
            public DetailDTO createFromParcel(Parcel in) {
                return new DetailDTO(in);
            }

            @Override
            public DetailDTO[] newArray(int size) {
                return new DetailDTO[size];
            }
        };

        /**
         * Writes the 25 fields in the order that both readers follow; the flags value i is
         * forwarded to the nested package option.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(courseId);
            parcel.writeString(unitPrice);
            parcel.writeValue(buyNum);
            parcel.writeValue(amount);
            parcel.writeString(bizId);
            parcel.writeString(bizName);
            parcel.writeString(agreementId);
            parcel.writeString(physical);
            parcel.writeString(name);
            parcel.writeString(cover);
            parcel.writeString(mainPic);
            parcel.writeString(classBeginTime);
            parcel.writeString(classEndTime);
            parcel.writeValue(hour);
            parcel.writeValue(shippingPrice);
            // writeStringList and writeTypedList each write a count before the items, with -1 for
            // a null list, which is what lets the readers tell null apart from empty.
            parcel.writeStringList(lecturers);
            parcel.writeTypedList(headTeachers);
            parcel.writeTypedList(lecturerInfos);
            parcel.writeString(productType);
            parcel.writeString(courseMode);
            parcel.writeString(practiceId);
            parcel.writeString(pictureUrl);
            parcel.writeString(praCount);
            parcel.writeString(comboId);
            // The class name goes first, then the package option's three strings.
            parcel.writeParcelable(comboSku, i);
        }
        /**
         * Refills this detail in place with the same sequence as the Parcel constructor, including
         * fresh lists built from the parcel, so list objects held earlier by callers are no longer
         * the ones stored here.
         */
        public void readFromParcel(Parcel in) {

            courseId = in.readString();
            unitPrice = in.readString();
            buyNum = (Integer) in.readValue(Integer.class.getClassLoader());
            amount = (Double) in.readValue(Double.class.getClassLoader());
            bizId = in.readString();
            bizName = in.readString();
            agreementId = in.readString();
            physical = in.readString();
            name = in.readString();
            cover = in.readString();
            mainPic = in.readString();
            classBeginTime = in.readString();
            classEndTime = in.readString();
            hour = (Integer) in.readValue(Integer.class.getClassLoader());
            shippingPrice = (Double) in.readValue(Double.class.getClassLoader());
            lecturers = in.createStringArrayList();
            headTeachers = in.createTypedArrayList(HeadTeachersDTO.CREATOR);
            lecturerInfos = in.createTypedArrayList(LecturerInfosDTO.CREATOR);
            productType = in.readString();
            courseMode = in.readString();
            practiceId = in.readString();
            pictureUrl = in.readString();
            praCount = in.readString();
            comboId = in.readString();
            comboSku = in.readParcelable(ComboSkuDTO.class.getClassLoader());
        }

        /**
         * Package option chosen for the order, holding three strings that are written and read in
         * the order skuId, comboId, title.
         */
        @NoArgsConstructor
        @Data
        public static class ComboSkuDTO implements Parcelable {

            private String skuId;
            private String comboId;
            private String title;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the three strings; any of them may be null, because writeString handles null
             * and readString returns it.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(skuId);
                parcel.writeString(comboId);
                parcel.writeString(title);
            }

            /**
             * Reads the three strings in the write order; used by CREATOR when the detail's
             * readParcelable unpacks this object.
             */
            protected ComboSkuDTO(Parcel in) {
                skuId = in.readString();
                comboId = in.readString();
                title = in.readString();
            }

            public static final Creator<ComboSkuDTO> CREATOR = new Creator<ComboSkuDTO>() {
                @Override
                public ComboSkuDTO createFromParcel(Parcel in) {
                    return new ComboSkuDTO(in);
                }

                @Override
                public ComboSkuDTO[] newArray(int size) {
                    return new ComboSkuDTO[size];
                }
            };

            /**
             * Overwrites all three fields of an existing object from a parcel laid out by
             * writeToParcel.
             */
            public void readFromParcel(Parcel in) {
                skuId = in.readString();
                comboId = in.readString();
                title = in.readString();
            }
        }

        /**
         * Head teacher entry inside the detail's headTeachers list; all 21 fields are strings, so
         * each one goes through writeString and readString and may be null.
         */
        @NoArgsConstructor
        @Data
        public static class HeadTeachersDTO implements Parcelable {

            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private String remark;
            private String teacherId;
            private String sysUserId;
            private String phone;
            private String nickName;
            private String avatar;
            private String qrCode;
            private String teacherType;
            private String contractType;
            private String workTimeStart;
            private String workTimeEnd;
            private String weekday;
            private String cover;
            private String info;
            private String delFlag;
            private String user;
            private String bizs;

            // Parcelable 实现
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 21 strings in the order that the constructor and readFromParcel read
             * them; writeTypedList on the detail calls this once per list element.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(createBy);
                parcel.writeString(createTime);
                parcel.writeString(updateBy);
                parcel.writeString(updateTime);
                parcel.writeString(remark);
                parcel.writeString(teacherId);
                parcel.writeString(sysUserId);
                parcel.writeString(phone);
                parcel.writeString(nickName);
                parcel.writeString(avatar);
                parcel.writeString(qrCode);
                parcel.writeString(teacherType);
                parcel.writeString(contractType);
                parcel.writeString(workTimeStart);
                parcel.writeString(workTimeEnd);
                parcel.writeString(weekday);
                parcel.writeString(cover);
                parcel.writeString(info);
                parcel.writeString(delFlag);
                parcel.writeString(user);
                parcel.writeString(bizs);
            }

            /**
             * Reads the 21 strings in write order; reached through CREATOR when the detail calls
             * createTypedArrayList.
             */
            protected HeadTeachersDTO(Parcel in) {
                createBy = in.readString();
                createTime = in.readString();
                updateBy = in.readString();
                updateTime = in.readString();
                remark = in.readString();
                teacherId = in.readString();
                sysUserId = in.readString();
                phone = in.readString();
                nickName = in.readString();
                avatar = in.readString();
                qrCode = in.readString();
                teacherType = in.readString();
                contractType = in.readString();
                workTimeStart = in.readString();
                workTimeEnd = in.readString();
                weekday = in.readString();
                cover = in.readString();
                info = in.readString();
                delFlag = in.readString();
                user = in.readString();
                bizs = in.readString();
            }

            /**
             * Passed by DetailDTO to createTypedArrayList, so renaming or removing it breaks
             * unpacking of the headTeachers list.
             */
            public static final Creator<HeadTeachersDTO> CREATOR = new Creator<HeadTeachersDTO>() {
                @Override
                public HeadTeachersDTO createFromParcel(Parcel in) {
                    return new HeadTeachersDTO(in);
                }

                @Override
                public HeadTeachersDTO[] newArray(int size) {
                    return new HeadTeachersDTO[size];
                }
            };

            /**
             * Same read sequence as the Parcel constructor, applied to an existing instance; each
             * field is replaced.
             */
            public void readFromParcel(Parcel in) {
                createBy = in.readString();
                createTime = in.readString();
                updateBy = in.readString();
                updateTime = in.readString();
                remark = in.readString();
                teacherId = in.readString();
                sysUserId = in.readString();
                phone = in.readString();
                nickName = in.readString();
                avatar = in.readString();
                qrCode = in.readString();
                teacherType = in.readString();
                contractType = in.readString();
                workTimeStart = in.readString();
                workTimeEnd = in.readString();
                weekday = in.readString();
                cover = in.readString();
                info = in.readString();
                delFlag = in.readString();
                user = in.readString();
                bizs = in.readString();
            }
        }

        /**
         * Lecturer entry inside the detail's lecturerInfos list; it has the same 21 string fields
         * in the same order as HeadTeachersDTO, but it is a separate class with its own parcel
         * code, so the two must be kept in order each on its own.
         */
        @NoArgsConstructor
        @Data
        public static class LecturerInfosDTO implements Parcelable {

            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private String remark;
            private String teacherId;
            private String sysUserId;
            private String phone;
            private String nickName;
            private String avatar;
            private String qrCode;
            private String teacherType;
            private String contractType;
            private String workTimeStart;
            private String workTimeEnd;
            private String weekday;
            private String cover;
            private String info;
            private String delFlag;
            private String user;
            private String bizs;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 21 strings in the order both readers below expect; called once per
             * element by writeTypedList on the detail.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(createBy);
                parcel.writeString(createTime);
                parcel.writeString(updateBy);
                parcel.writeString(updateTime);
                parcel.writeString(remark);
                parcel.writeString(teacherId);
                parcel.writeString(sysUserId);
                parcel.writeString(phone);
                parcel.writeString(nickName);
                parcel.writeString(avatar);
                parcel.writeString(qrCode);
                parcel.writeString(teacherType);
                parcel.writeString(contractType);
                parcel.writeString(workTimeStart);
                parcel.writeString(workTimeEnd);
                parcel.writeString(weekday);
                parcel.writeString(cover);
                parcel.writeString(info);
                parcel.writeString(delFlag);
                parcel.writeString(user);
                parcel.writeString(bizs);
            }

            /**
             * Reads the strings back in write order; this is the constructor CREATOR uses when the
             * detail rebuilds the lecturerInfos list.
             */
            protected LecturerInfosDTO(Parcel in) {
                createBy = in.readString();
                createTime = in.readString();
                updateBy = in.readString();
                updateTime = in.readString();
                remark = in.readString();
                teacherId = in.readString();
                sysUserId = in.readString();
                phone = in.readString();
                nickName = in.readString();
                avatar = in.readString();
                qrCode = in.readString();
                teacherType = in.readString();
                contractType = in.readString();
                workTimeStart = in.readString();
                workTimeEnd = in.readString();
                weekday = in.readString();
                cover = in.readString();
                info = in.readString();
                delFlag = in.readString();
                user = in.readString();
                bizs = in.readString();
            }

            /**
             * Referenced by DetailDTO's createTypedArrayList for lecturerInfos; it must build
             * LecturerInfosDTO, because that list is declared with this element type.
             */
            public static final Creator<LecturerInfosDTO> CREATOR = new Creator<LecturerInfosDTO>() {
                @Override
                public LecturerInfosDTO createFromParcel(Parcel in) {
                    return new LecturerInfosDTO(in);
                }

                @Override
                public LecturerInfosDTO[] newArray(int size) {
                    return new LecturerInfosDTO[size];
                }
            };

            /**
             * Refills an existing lecturer entry with the same 21-string sequence as the
             * constructor, replacing every field.
             */
            public void readFromParcel(Parcel in) {
                createBy = in.readString();
                createTime = in.readString();
                updateBy = in.readString();
                updateTime = in.readString();
                remark = in.readString();
                teacherId = in.readString();
                sysUserId = in.readString();
                phone = in.readString();
                nickName = in.readString();
                avatar = in.readString();
                qrCode = in.readString();
                teacherType = in.readString();
                contractType = in.readString();
                workTimeStart = in.readString();
                workTimeEnd = in.readString();
                weekday = in.readString();
                cover = in.readString();
                info = in.readString();
                delFlag = in.readString();
                user = in.readString();
                bizs = in.readString();
            }
        }
    }
}
