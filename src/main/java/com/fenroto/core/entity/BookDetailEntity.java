/*
 * Carries a book's detail data: id, name, image list, prices, sales count, publisher and
 * introduction. It is an observable bean with Lombok accessors and can travel between Android
 * components in a Parcel. writeToParcel and the Parcel constructor share one field sequence that
 * both must keep.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class BookDetailEntity extends BaseObservable implements Parcelable {

    private String bookId;
    private String name;
    private List<String> imageSrcList;
    private Double price;
    private Double originalPrice;
    private Double shippingPrice;
    private Integer saleNum;
    private String publishers;
    private String introduction;

    public BookDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of writes is the parcel layout, and the Parcel constructor reads it back
        // slot by slot.
        dest.writeString(this.bookId);
        dest.writeString(this.name);
        // writeStringList stores the length and then the strings, or -1 for null;
        // createStringArrayList reads this back as a new ArrayList or null.
        dest.writeStringList(this.imageSrcList);
        // writeValue tags each boxed number with its type, so null prices and a null sale count
        // survive the round trip.
        dest.writeValue(this.price);
        dest.writeValue(this.originalPrice);
        dest.writeValue(this.shippingPrice);
        dest.writeValue(this.saleNum);
        dest.writeString(this.publishers);
        dest.writeString(this.introduction);
    }

    protected BookDetailEntity(Parcel in) {
        this.bookId = in.readString();
        this.name = in.readString();
        this.imageSrcList = in.createStringArrayList();
        // The casts hold only while the writer puts Double values in these three slots and an
        // Integer in the next.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.originalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.shippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.saleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.publishers = in.readString();
        this.introduction = in.readString();
    }

    /**
     * Android calls this creator to rebuild single instances and typed arrays when unparceling.
     */
    public static final Parcelable.Creator<BookDetailEntity> CREATOR = new Parcelable.Creator<BookDetailEntity>() {
        @Override
        public BookDetailEntity createFromParcel(Parcel source) {
            return new BookDetailEntity(source);
        }

        @Override
        public BookDetailEntity[] newArray(int size) {
            return new BookDetailEntity[size];
        }
    };

}
