/*
 * Observable book list item with Lombok accessors, holding ids, cover, name, current and original
 * price, publisher, sales count and sale status.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class BookEntity extends BaseObservable {
    private String bookId;
    private String id;
    private String cover;
    // 书名、名称
    private String name;
    private Double price;
    private Double originalPrice;
    private String publishers;
    private Integer saleNum;
    private String saleStatus;

}
