/*
 * Holds an order record, with its nested delivery address, detail and status history, so it can
 * pass between Android components as a Parcel. writeToParcel emits the fields in one fixed
 * sequence. Both the Parcel constructor (reached through CREATOR) and readFromParcel consume them
 * in that same sequence, and each nested type follows the same pattern for its own fields.
 * Lombok's @Data supplies accessors, equals, hashCode and toString, and BaseObservable lets the
 * object act as a data-binding source. Adding, removing or reordering a field means changing all
 * three parcel methods together.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class OrderCreateEntity extends BaseObservable implements Parcelable {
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
    private Double totalFee;
    private Double shippingFee;
    private Double payFee;
    private String deviceType;
    private String userMessage;
    private String remark;
    private String delFlag;
    private Long paymentContDown;
    private AddressDTO address;
    private DetailDTO detail;
    private List<StatesDTO> states;

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor or other special object that would
        // need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Strings go first, in declaration order. A Parcel stores no field names, so the
        // readers rely purely on position: swapping phone and orderNo here without swapping them
        // in both readers would load each value into the other field.
        dest.writeString(this.status);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.orderNo);
        dest.writeString(this.courseId);
        dest.writeString(this.name);
        dest.writeString(this.orderType);
        dest.writeString(this.payType);
        dest.writeString(this.createTime);
        dest.writeString(this.orderId);
        dest.writeString(this.addressId);
        dest.writeString(this.nickName);
        dest.writeString(this.sysUser);
        // The boxed Double and Long fields use writeValue because it writes a type tag and accepts
        // null, which writeDouble or writeLong on a primitive could not. readValue then returns
        // either null or the boxed number.
        dest.writeValue(this.totalFee);
        dest.writeValue(this.shippingFee);
        dest.writeValue(this.payFee);
        dest.writeString(this.deviceType);
        dest.writeString(this.userMessage);
        dest.writeString(this.remark);
        dest.writeString(this.delFlag);
        dest.writeValue(this.paymentContDown);
        // writeParcelable records the nested object's class name before its contents, so the
        // reader can rebuild it with the supplied class loader. A null address or detail is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.detail, flags);
        // writeTypedList writes the element count and then each StatesDTO without its class name.
        // A null list is written as -1, and createTypedArrayList returns null for it, so null and
        // empty lists stay distinct.
        dest.writeTypedList(this.states);
    }

    /**
     * Refills an existing instance in the same order as the constructor below. The Parcel must be
     * positioned at the start of data produced by writeToParcel, or every later field shifts.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readString();
        this.userId = source.readString();
        this.phone = source.readString();
        this.orderNo = source.readString();
        this.courseId = source.readString();
        this.name = source.readString();
        this.orderType = source.readString();
        this.payType = source.readString();
        this.createTime = source.readString();
        this.orderId = source.readString();
        this.addressId = source.readString();
        this.nickName = source.readString();
        this.sysUser = source.readString();
        // The cast assumes this slot holds what writeValue stored for totalFee; a Parcel read out
        // of step would make it throw ClassCastException.
        this.totalFee = (Double) source.readValue(Double.class.getClassLoader());
        this.shippingFee = (Double) source.readValue(Double.class.getClassLoader());
        this.payFee = (Double) source.readValue(Double.class.getClassLoader());
        this.deviceType = source.readString();
        this.userMessage = source.readString();
        this.remark = source.readString();
        this.delFlag = source.readString();
        this.paymentContDown = (Long) source.readValue(Long.class.getClassLoader());
        this.address = source.readParcelable(AddressDTO.class.getClassLoader());
        this.detail = source.readParcelable(DetailDTO.class.getClassLoader());
        // Uses StatesDTO.CREATOR directly rather than a class loader, matching writeTypedList,
        // which omitted class names.
        this.states = source.createTypedArrayList(StatesDTO.CREATOR);
    }

    /**
     * No-argument constructor for building an order in code rather than from a Parcel.
     */
    public OrderCreateEntity() {
    }

    /**
     * Called from CREATOR; reads every field in the exact order writeToParcel wrote them, and must
     * change whenever that method does.
     */
    protected OrderCreateEntity(Parcel in) {
        this.status = in.readString();
        this.userId = in.readString();
        this.phone = in.readString();
        this.orderNo = in.readString();
        this.courseId = in.readString();
        this.name = in.readString();
        this.orderType = in.readString();
        this.payType = in.readString();
        this.createTime = in.readString();
        this.orderId = in.readString();
        this.addressId = in.readString();
        this.nickName = in.readString();
        this.sysUser = in.readString();
        this.totalFee = (Double) in.readValue(Double.class.getClassLoader());
        this.shippingFee = (Double) in.readValue(Double.class.getClassLoader());
        this.payFee = (Double) in.readValue(Double.class.getClassLoader());
        this.deviceType = in.readString();
        this.userMessage = in.readString();
        this.remark = in.readString();
        this.delFlag = in.readString();
        this.paymentContDown = (Long) in.readValue(Long.class.getClassLoader());
        this.address = in.readParcelable(AddressDTO.class.getClassLoader());
        this.detail = in.readParcelable(DetailDTO.class.getClassLoader());
        this.states = in.createTypedArrayList(StatesDTO.CREATOR);
    }

    /**
     * Android unmarshalling finds this static field by the name CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray backs typed arrays of orders.
     */
    public static final Parcelable.Creator<OrderCreateEntity> CREATOR = new Parcelable.Creator<OrderCreateEntity>() {
        @Override
        public OrderCreateEntity createFromParcel(Parcel source) {
            return new OrderCreateEntity(source);
        }

        @Override
        public OrderCreateEntity[] newArray(int size) {
            return new OrderCreateEntity[size];
        }
    };

    @Data
    public static class AddressDTO implements Parcelable {
        private String consignee;
        private String contact;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String addressDetail;

        public AddressDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.consignee);
            dest.writeString(this.contact);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.districtName);
            dest.writeString(this.addressDetail);
        }

        public void readFromParcel(Parcel source) {
            this.consignee = source.readString();
            this.contact = source.readString();
            this.provinceName = source.readString();
            this.cityName = source.readString();
            this.districtName = source.readString();
            this.addressDetail = source.readString();
        }

        protected AddressDTO(Parcel in) {
            this.consignee = in.readString();
            this.contact = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.districtName = in.readString();
            this.addressDetail = in.readString();
        }

        public static final Creator<AddressDTO> CREATOR = new Creator<AddressDTO>() {
            @Override
            public AddressDTO createFromParcel(Parcel source) {
                return new AddressDTO(source);
            }

            @Override
            public AddressDTO[] newArray(int size) {
                return new AddressDTO[size];
            }
        };
    }

    @Data
    public static class DetailDTO implements Parcelable {


        public DetailDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public void readFromParcel(Parcel source) {
        }

        protected DetailDTO(Parcel in) {
        }

        public static final Creator<DetailDTO> CREATOR = new Creator<DetailDTO>() {
            @Override
            public DetailDTO createFromParcel(Parcel source) {
                return new DetailDTO(source);
            }

            @Override
            public DetailDTO[] newArray(int size) {
                return new DetailDTO[size];
            }
        };
    }

    @Data
    public static class StatesDTO implements Parcelable {
        private String status;
        private String createTime;

        public StatesDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.createTime);
        }

        public void readFromParcel(Parcel source) {
            this.status = source.readString();
            this.createTime = source.readString();
        }

        /**
         * Reads status before createTime, matching writeToParcel; this ordering keeps each list
         * element aligned for the next one.
         */
        protected StatesDTO(Parcel in) {
            this.status = in.readString();
            this.createTime = in.readString();
        }

        /**
         * Referenced directly by createTypedArrayList in both outer readers, so renaming or
         * removing it breaks restoring the states list.
         */
        public static final Creator<StatesDTO> CREATOR = new Creator<StatesDTO>() {
            @Override
            public StatesDTO createFromParcel(Parcel source) {
                return new StatesDTO(source);
            }

            @Override
            public StatesDTO[] newArray(int size) {
                return new StatesDTO[size];
            }
        };
    }
}
