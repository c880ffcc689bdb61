/*
 * Defines an order-detail record and its nested parts: address, purchased item, status history and
 * bundle SKU. Each part can be written to and rebuilt from an Android Parcel so it can be passed
 * between components. Each parcelable type keeps three field sequences in lockstep: writeToParcel,
 * the protected Parcel constructor used by CREATOR, and readFromParcel for filling an existing
 * instance. The outer record nests AddressDTO, DetailDTO and a StatesDTO list. DetailDTO in turn
 * nests teacher lists and a ComboSkuDTO, whose item list goes through Java serialization rather
 * than Parcelable.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from the declared fields. With
 * callSuper = false, equals and hashCode ignore BaseObservable's state, so two orders with the
 * same field values are equal whatever listeners are registered on them.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderDetailEntity extends BaseObservable implements Parcelable {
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
     * Money amounts are boxed Double and may be null. Read them through the getters without
     * auto-unboxing unless a value is known to be present.
     */
    private Double totalFee;
    private Double shippingFee;
    private Double payFee;
    private Double discountFee;
    private String deviceType;
    private String userMessage;
    private String remark;
    private String delFlag;
    /**
     * Boxed Long written with writeValue, so a null count survives the round trip instead of
     * turning into zero.
     */
    private Long paymentContDown;
    private AddressDTO address;
    private DetailDTO detail;
    private List<StatesDTO> states;
    private String payNo;
    private Double payAmount;
    private String payTime;
    private String refundNo;
    private String refundType;
    private Double refundAmount;
    private String refundTime;
    private String reason;
    private String logisticsCompany;
    private String logisticsNo;

    /**
     * Lombok adds no constructor once any constructor is written by hand. The Parcel constructor
     * below would otherwise leave this class without a no-arg constructor, which callers such as
     * JSON mappers may need.
     */
    public OrderDetailEntity() {
    }

    /**
     * Seven string fields, each null-tolerant, since writeString and readString carry null through
     * a parcel unchanged.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class AddressDTO implements Parcelable {
        private String consignee;
        private String contact;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String addressDetail;
        private String defaultFlag;

        public AddressDTO() {
        }

        /**
         * Refills an existing instance from a parcel. It must consume strings in exactly the order
         * writeToParcel wrote them, or later fields receive neighbouring values.
         */
        public void readFromParcel(Parcel source) {
            consignee = source.readString();
            contact = source.readString();
            provinceName = source.readString();
            cityName = source.readString();
            districtName = source.readString();
            addressDetail = source.readString();
            defaultFlag = source.readString();
        }


        /**
         * Writes the seven strings in declaration order. The same order is read by both the
         * constructor and readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(consignee);
            dest.writeString(contact);
            dest.writeString(provinceName);
            dest.writeString(cityName);
            dest.writeString(districtName);
            dest.writeString(addressDetail);
            dest.writeString(defaultFlag);
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called by CREATOR when the outer record reads its address with readParcelable. It
         * duplicates readFromParcel, so any field change must be made in all three places.
         */
        protected AddressDTO(Parcel in) {
            consignee = in.readString();
            contact = in.readString();
            provinceName = in.readString();
            cityName = in.readString();
            districtName = in.readString();
            addressDetail = in.readString();
            defaultFlag = in.readString();
        }

        /**
         * Android looks up this static CREATOR field when rebuilding the object. newArray supports
         * typed array reads of this class.
         */
        public static final Creator<AddressDTO> CREATOR = new Creator<AddressDTO>() {
            public AddressDTO createFromParcel(Parcel source) {
                return new AddressDTO(source);
            }

            public AddressDTO[] newArray(int size) {
                return new AddressDTO[size];
            }
        };
    }


    /**
     * Purchased item of the order. Numeric fields are boxed and written with writeValue, lists
     * with the typed or string list writers, and the nested SKU with writeParcelable, so each kind
     * of field is read back by its matching call.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class DetailDTO implements Parcelable {
        private String courseId;
        private Double unitPrice;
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

        public DetailDTO() {
        }

        /**
         * Reads 25 values in the same sequence as writeToParcel. Mixing readString, readValue,
         * list creators and readParcelable means a single misplaced line desynchronises every
         * following read.
         */
        public void readFromParcel(Parcel source) {
            courseId = source.readString();
            // readValue returns Object. The class loader argument lets it resolve the written
            // type, and the cast restores Double; a written null comes back as null rather than
            // failing.
            unitPrice = (Double) source.readValue(Double.class.getClassLoader());
            buyNum = (Integer) source.readValue(Integer.class.getClassLoader());
            amount = (Double) source.readValue(Double.class.getClassLoader());
            bizId = source.readString();
            bizName = source.readString();
            agreementId = source.readString();
            physical = source.readString();
            name = source.readString();
            cover = source.readString();
            mainPic = source.readString();
            classBeginTime = source.readString();
            classEndTime = source.readString();
            hour = (Integer) source.readValue(Integer.class.getClassLoader());
            shippingPrice = (Double) source.readValue(Double.class.getClassLoader());
            // A null list written with writeStringList or writeTypedList is read back as null, and
            // an empty list as an empty ArrayList. Callers must therefore handle both.
            lecturers = source.createStringArrayList();
            // The element CREATOR is passed explicitly because typed lists store no class names,
            // only a count followed by each element's own written fields.
            headTeachers = source.createTypedArrayList(HeadTeachersDTO.CREATOR);
            lecturerInfos = source.createTypedArrayList(LecturerInfosDTO.CREATOR);
            productType = source.readString();
            courseMode = source.readString();
            practiceId = source.readString();
            pictureUrl = source.readString();
            praCount = source.readString();
            comboId = source.readString();
            // readParcelable reads the class name stored by writeParcelable and uses this loader
            // to find ComboSkuDTO. A null SKU comes back as null.
            comboSku = source.readParcelable(ComboSkuDTO.class.getClassLoader());
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(courseId);
            // writeValue prefixes each boxed number with a type tag. For example, unitPrice 19.9
            // is read back as the Double 19.9 and a null unitPrice as null.
            dest.writeValue(unitPrice);
            dest.writeValue(buyNum);
            dest.writeValue(amount);
            dest.writeString(bizId);
            dest.writeString(bizName);
            dest.writeString(agreementId);
            dest.writeString(physical);
            dest.writeString(name);
            dest.writeString(cover);
            dest.writeString(mainPic);
            dest.writeString(classBeginTime);
            dest.writeString(classEndTime);
            dest.writeValue(hour);
            dest.writeValue(shippingPrice);
            // lecturers holds plain strings, headTeachers and lecturerInfos hold parcelable
            // elements. The matching readers are createStringArrayList and createTypedArrayList
            // with each element's CREATOR.
            dest.writeStringList(lecturers);
            dest.writeTypedList(headTeachers);
            dest.writeTypedList(lecturerInfos);
            dest.writeString(productType);
            dest.writeString(courseMode);
            dest.writeString(practiceId);
            dest.writeString(pictureUrl);
            dest.writeString(praCount);
            dest.writeString(comboId);
            // Passes the caller's flags on so the nested SKU is written under the same write
            // context as its parent.
            dest.writeParcelable(comboSku, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by CREATOR, and so by the outer record's readParcelable for its detail field. It
         * reads the same 25 fields as readFromParcel in the same order.
         */
        protected DetailDTO(Parcel in) {
            courseId = in.readString();
            unitPrice = (Double) in.readValue(Double.class.getClassLoader());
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
         * Looked up by readParcelable in the outer record when rebuilding the detail field.
         */
        public static final Creator<DetailDTO> CREATOR = new Creator<DetailDTO>() {
            public DetailDTO createFromParcel(Parcel source) {
                return new DetailDTO(source);
            }

            public DetailDTO[] newArray(int size) {
                return new DetailDTO[size];
            }
        };

        /**
         * Also Serializable because ComboSkuCourseDTO, which travels inside a Java-serialized
         * list, holds a list of these. Without it, writing a SKU whose courses carry lecturers
         * would fail at serialization time.
         */
        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class LecturerInfosDTO implements Parcelable, Serializable {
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

            public LecturerInfosDTO() {
            }

            /**
             * Reads the 21 string fields in declaration order, matching writeToParcel and the
             * Parcel constructor.
             */
            public void readFromParcel(Parcel source) {
                createBy = source.readString();
                createTime = source.readString();
                updateBy = source.readString();
                updateTime = source.readString();
                remark = source.readString();
                teacherId = source.readString();
                sysUserId = source.readString();
                phone = source.readString();
                nickName = source.readString();
                avatar = source.readString();
                qrCode = source.readString();
                teacherType = source.readString();
                contractType = source.readString();
                workTimeStart = source.readString();
                workTimeEnd = source.readString();
                weekday = source.readString();
                cover = source.readString();
                info = source.readString();
                delFlag = source.readString();
                user = source.readString();
                bizs = source.readString();
            }

            /**
             * Writes all 21 strings. When this object is reached through the SKU's serialized
             * list, Java serialization handles it and this method is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(createBy);
                dest.writeString(createTime);
                dest.writeString(updateBy);
                dest.writeString(updateTime);
                dest.writeString(remark);
                dest.writeString(teacherId);
                dest.writeString(sysUserId);
                dest.writeString(phone);
                dest.writeString(nickName);
                dest.writeString(avatar);
                dest.writeString(qrCode);
                dest.writeString(teacherType);
                dest.writeString(contractType);
                dest.writeString(workTimeStart);
                dest.writeString(workTimeEnd);
                dest.writeString(weekday);
                dest.writeString(cover);
                dest.writeString(info);
                dest.writeString(delFlag);
                dest.writeString(user);
                dest.writeString(bizs);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Invoked per element by createTypedArrayList when DetailDTO rebuilds lecturerInfos.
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
             * Passed to createTypedArrayList in DetailDTO so each list element is rebuilt with the
             * constructor above.
             */
            public static final Creator<LecturerInfosDTO> CREATOR = new Creator<LecturerInfosDTO>() {
                public LecturerInfosDTO createFromParcel(Parcel source) {
                    return new LecturerInfosDTO(source);
                }

                public LecturerInfosDTO[] newArray(int size) {
                    return new LecturerInfosDTO[size];
                }
            };
        }

        /**
         * Same 21-field layout as LecturerInfosDTO but only Parcelable. It is reached only through
         * DetailDTO's typed list, never through the serialized SKU items.
         */
        @Data
        @EqualsAndHashCode(callSuper = false)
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

            public HeadTeachersDTO() {
            }

            /**
             * Fills an existing instance in the same string order that writeToParcel uses.
             */
            public void readFromParcel(Parcel source) {
                createBy = source.readString();
                createTime = source.readString();
                updateBy = source.readString();
                updateTime = source.readString();
                remark = source.readString();
                teacherId = source.readString();
                sysUserId = source.readString();
                phone = source.readString();
                nickName = source.readString();
                avatar = source.readString();
                qrCode = source.readString();
                teacherType = source.readString();
                contractType = source.readString();
                workTimeStart = source.readString();
                workTimeEnd = source.readString();
                weekday = source.readString();
                cover = source.readString();
                info = source.readString();
                delFlag = source.readString();
                user = source.readString();
                bizs = source.readString();
            }


            /**
             * Writes the 21 strings in declaration order. Reordering here requires the same
             * reordering in both readers.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(createBy);
                dest.writeString(createTime);
                dest.writeString(updateBy);
                dest.writeString(updateTime);
                dest.writeString(remark);
                dest.writeString(teacherId);
                dest.writeString(sysUserId);
                dest.writeString(phone);
                dest.writeString(nickName);
                dest.writeString(avatar);
                dest.writeString(qrCode);
                dest.writeString(teacherType);
                dest.writeString(contractType);
                dest.writeString(workTimeStart);
                dest.writeString(workTimeEnd);
                dest.writeString(weekday);
                dest.writeString(cover);
                dest.writeString(info);
                dest.writeString(delFlag);
                dest.writeString(user);
                dest.writeString(bizs);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Called once per element when DetailDTO reads headTeachers back from the parcel.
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
             * Supplied to createTypedArrayList for the headTeachers field.
             */
            public static final Creator<HeadTeachersDTO> CREATOR = new Creator<HeadTeachersDTO>() {
                public HeadTeachersDTO createFromParcel(Parcel source) {
                    return new HeadTeachersDTO(source);
                }

                public HeadTeachersDTO[] newArray(int size) {
                    return new HeadTeachersDTO[size];
                }
            };
        }

        /**
         * Bundle SKU. The three identifying strings are parcelled directly, while itemList is
         * written as one Java-serialized object graph because its item types are Serializable, not
         * Parcelable.
         */
        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class ComboSkuDTO implements Parcelable {
            private String skuId;
            private String comboId;
            private String title;
            private List<ComboSkuItemDTO> itemList;

            public ComboSkuDTO() {
            }

            public void readFromParcel(Parcel source) {
                skuId = source.readString();
                comboId = source.readString();
                title = source.readString();
                // The unchecked cast restores the list type. readSerializable returns whatever
                // object was written, so a null list reads back as null.
                itemList = (List<ComboSkuItemDTO>) source.readSerializable();
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skuId);
                dest.writeString(comboId);
                dest.writeString(title);
                // Copies into an ArrayList, a Serializable list type, because List itself does not
                // extend Serializable and the runtime list may not be serializable. The copy is
                // shallow: items are serialized as they are.
                dest.writeSerializable(itemList == null ? null : new ArrayList(itemList));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads in the same order as writeToParcel, ending with the serialized list.
             */
            protected ComboSkuDTO(Parcel in) {
                skuId = in.readString();
                comboId = in.readString();
                title = in.readString();
                itemList = (List<ComboSkuItemDTO>) in.readSerializable();
            }

            /**
             * Used by DetailDTO's readParcelable call for comboSku.
             */
            public static final Creator<ComboSkuDTO> CREATOR = new Creator<ComboSkuDTO>() {
                public ComboSkuDTO createFromParcel(Parcel source) {
                    return new ComboSkuDTO(source);
                }

                public ComboSkuDTO[] newArray(int size) {
                    return new ComboSkuDTO[size];
                }
            };
        }

        /**
         * Serializable only. It is carried inside ComboSkuDTO's serialized list, so every field
         * type it holds must also be serializable.
         */
        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class ComboSkuItemDTO implements Serializable {
            private String itemId;
            private String itemType;
            private String refId;
            private String refName;
            private ComboSkuCourseDTO course;
        }

        /**
         * Its lecturerInfos elements are LecturerInfosDTO, which is why that class implements
         * Serializable as well as Parcelable.
         */
        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class ComboSkuCourseDTO implements Serializable {
            private String courseId;
            private String courseName;
            private String name;
            private String classBeginTime;
            private String classEndTime;
            private List<DetailDTO.LecturerInfosDTO> lecturerInfos;
        }
    }

    /**
     * One entry of the order's status history, holding a status value and its time, both as
     * strings.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class StatesDTO implements Parcelable {
        private String status;
        private String createTime;

        public StatesDTO() {
        }

        /**
         * Reads status then createTime, the order writeToParcel uses.
         */
        public void readFromParcel(Parcel source) {
            status = source.readString();
            createTime = source.readString();
        }

        /**
         * Writes two strings. A null in either field survives the parcel round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called per element when the outer record reads its states list.
         */
        protected StatesDTO(Parcel in) {
            status = in.readString();
            createTime = in.readString();
        }

        /**
         * Passed to createTypedArrayList for the outer states field.
         */
        public static final Creator<StatesDTO> CREATOR = new Creator<StatesDTO>() {
            public StatesDTO createFromParcel(Parcel source) {
                return new StatesDTO(source);
            }

            public StatesDTO[] newArray(int size) {
                return new StatesDTO[size];
            }
        };
    }


    /**
     * Refills this order in the exact order writeToParcel writes. It covers strings, boxed numbers
     * via readValue, the two nested parcelables, the states list and the payment, refund and
     * logistics strings.
     */
    public void readFromParcel(Parcel source) {
        status = source.readString();
        userId = source.readString();
        phone = source.readString();
        orderNo = source.readString();
        courseId = source.readString();
        name = source.readString();
        orderType = source.readString();
        payType = source.readString();
        createTime = source.readString();
        orderId = source.readString();
        addressId = source.readString();
        nickName = source.readString();
        sysUser = source.readString();
        // Each boxed fee is read with the Double loader and cast. A fee written as null is read as
        // null, so the cast cannot fail on it.
        totalFee = (Double) source.readValue(Double.class.getClassLoader());
        shippingFee = (Double) source.readValue(Double.class.getClassLoader());
        payFee = (Double) source.readValue(Double.class.getClassLoader());
        discountFee = (Double) source.readValue(Double.class.getClassLoader());
        deviceType = source.readString();
        userMessage = source.readString();
        remark = source.readString();
        delFlag = source.readString();
        paymentContDown = (Long) source.readValue(Long.class.getClassLoader());
        // Address and detail are read with readParcelable because writeToParcel stored them with
        // writeParcelable, which records the class name first.
        address = source.readParcelable(AddressDTO.class.getClassLoader());
        detail = source.readParcelable(DetailDTO.class.getClassLoader());
        // A null states list written by writeTypedList is read back as null, and an empty one as
        // an empty list.
        states = source.createTypedArrayList(StatesDTO.CREATOR);
        payNo = source.readString();
        payAmount = (Double) source.readValue(Double.class.getClassLoader());
        payTime = source.readString();
        refundNo = source.readString();
        refundType = source.readString();
        refundAmount = (Double) source.readValue(Double.class.getClassLoader());
        refundTime = source.readString();
        reason = source.readString();
        logisticsCompany = source.readString();
        logisticsNo = source.readString();
    }

    /**
     * Returns 0 since neither this record nor its nested parts write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the wire order that both readers follow. Adding a field means writing it here and
     * reading it at the same position in the constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(userId);
        dest.writeString(phone);
        dest.writeString(orderNo);
        dest.writeString(courseId);
        dest.writeString(name);
        dest.writeString(orderType);
        dest.writeString(payType);
        dest.writeString(createTime);
        dest.writeString(orderId);
        dest.writeString(addressId);
        dest.writeString(nickName);
        dest.writeString(sysUser);
        dest.writeValue(totalFee);
        dest.writeValue(shippingFee);
        dest.writeValue(payFee);
        dest.writeValue(discountFee);
        dest.writeString(deviceType);
        dest.writeString(userMessage);
        dest.writeString(remark);
        dest.writeString(delFlag);
        dest.writeValue(paymentContDown);
        // Nested parcelables receive the same flags as this record.
        dest.writeParcelable(address, flags);
        dest.writeParcelable(detail, flags);
        // Writes the list count followed by each status entry, matching createTypedArrayList with
        // StatesDTO.CREATOR on the read side.
        dest.writeTypedList(states);
        dest.writeString(payNo);
        dest.writeValue(payAmount);
        dest.writeString(payTime);
        dest.writeString(refundNo);
        dest.writeString(refundType);
        dest.writeValue(refundAmount);
        dest.writeString(refundTime);
        dest.writeString(reason);
        dest.writeString(logisticsCompany);
        dest.writeString(logisticsNo);
    }

    /**
     * Rebuilds an order from a parcel for CREATOR, reading the same field sequence as
     * readFromParcel.
     */
    protected OrderDetailEntity(Parcel in) {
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
        discountFee = (Double) in.readValue(Double.class.getClassLoader());
        deviceType = in.readString();
        userMessage = in.readString();
        remark = in.readString();
        delFlag = in.readString();
        paymentContDown = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readParcelable(AddressDTO.class.getClassLoader());
        detail = in.readParcelable(DetailDTO.class.getClassLoader());
        states = in.createTypedArrayList(StatesDTO.CREATOR);
        payNo = in.readString();
        payAmount = (Double) in.readValue(Double.class.getClassLoader());
        payTime = in.readString();
        refundNo = in.readString();
        refundType = in.readString();
        refundAmount = (Double) in.readValue(Double.class.getClassLoader());
        refundTime = in.readString();
        reason = in.readString();
        logisticsCompany = in.readString();
        logisticsNo = in.readString();
    }

    /**
     * Entry point Android uses to rebuild orders from a parcel. newArray lets it allocate arrays
     * of this type for typed array reads.
     */
    public static final Creator<OrderDetailEntity> CREATOR = new Creator<OrderDetailEntity>() {
        @Override
        public OrderDetailEntity createFromParcel(Parcel source) {
            return new OrderDetailEntity(source);
        }

        @Override
        public OrderDetailEntity[] newArray(int size) {
            return new OrderDetailEntity[size];
        }
    };
}
