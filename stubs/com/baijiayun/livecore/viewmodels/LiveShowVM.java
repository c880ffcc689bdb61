// Stand-in for the vendor live/playback SDK: the live-sell shop of the room (products on sale, explained product, coupons), held in memory.
package com.baijiayun.livecore.viewmodels;

import android.text.TextUtils;

import com.baijiayun.livecore.models.LPCouponGainModel;
import com.baijiayun.livecore.models.LPCouponInfoModel;
import com.baijiayun.livecore.models.LPCouponManagerModel;
import com.baijiayun.livecore.models.LPCouponModel;
import com.baijiayun.livecore.models.LPLiveProductInventoryModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;
import com.baijiayun.livecore.models.LPProductSearchModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final List<LPLiveProductModel> productsOnSale = new ArrayList<>();
    private final List<LPCouponInfoModel> couponAll = new ArrayList<>();
    private final List<LPCouponModel> myCouponList = new ArrayList<>();
    private final List<LPWatchRewardModel> watchRewardTaskList = new ArrayList<>();
    private final List<LPProductLinkClickEventModel> productLinkClickEvents = new ArrayList<>();
    private LPLiveProductModel explainProduct = new LPLiveProductModel();
    private boolean productVisible = true;
    private boolean productPriceVisible = true;
    private boolean couponIconVisible;
    private long couponCloseTime;

    private final BehaviorSubject<List<LPLiveProductModel>> sellProducts = BehaviorSubject.createDefault(new ArrayList<>());
    private final PublishSubject<LPLiveProductModel> productExplain = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> sellProductCountChange = PublishSubject.create();
    private final PublishSubject<LPLiveProductInventoryModel> sellProductInventoryChange = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel.FlashSaleInfo> flashSaleCountChange = PublishSubject.create();
    private final PublishSubject<Boolean> productPriceVisibleChange = PublishSubject.create();
    private final PublishSubject<List<LPCouponInfoModel>> couponAllChange = PublishSubject.create();
    private final PublishSubject<List<LPCouponModel>> myCouponListChange = PublishSubject.create();
    private final PublishSubject<LPCouponManagerModel> couponChange = PublishSubject.create();
    private final PublishSubject<Boolean> couponListUpdate = PublishSubject.create();
    private final PublishSubject<List<LPWatchRewardModel>> watchRewardTaskListChange = PublishSubject.create();

    public List<LPLiveProductModel> getProductsOnSale() {
        return productsOnSale;
    }

    public LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    public void setProductPriceVisible(boolean productPriceVisible) {
        this.productPriceVisible = productPriceVisible;
        productPriceVisibleChange.onNext(productPriceVisible);
    }

    public boolean isCouponIconVisible() {
        return couponIconVisible;
    }

    public long getCouponCloseTime() {
        return couponCloseTime;
    }

    public List<LPCouponInfoModel> getCouponAll() {
        return couponAll;
    }

    public List<LPCouponModel> getMyCouponList() {
        return myCouponList;
    }

    public List<LPProductLinkClickEventModel> getProductLinkClickEvents() {
        return productLinkClickEvents;
    }

    /** Puts the products on sale (in this order) and tells the subscribers. */
    public void setProductsOnSale(List<LPLiveProductModel> products) {
        productsOnSale.clear();
        productsOnSale.addAll(products);
        sellProducts.onNext(new ArrayList<>(productsOnSale));
    }

    /** An empty id ends the explaining. */
    public void requestExplainProduct(String productId) {
        LPLiveProductModel found = new LPLiveProductModel();
        if (!TextUtils.isEmpty(productId)) {
            for (LPLiveProductModel product : productsOnSale) {
                if (productId.equals(product.id)) {
                    found = product;
                    break;
                }
            }
        }
        explainProduct = found;
        productExplain.onNext(found);
    }

    public void requestChangeSaleState(String productId, boolean onShelf) {
        for (LPLiveProductModel product : productsOnSale) {
            if (product.id != null && product.id.equals(productId)) {
                product.isOnShelf = onShelf;
            }
        }
        sellProducts.onNext(new ArrayList<>(productsOnSale));
    }

    public Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> sorted) {
        return Observable.fromCallable(() -> {
            setProductsOnSale(new ArrayList<>(sorted));
            return true;
        });
    }

    public Observable<LPProductSearchModel> getObservableOfSearchResults(String key) {
        return Observable.fromCallable(() -> {
            LPProductSearchModel result = new LPProductSearchModel();
            result.key = key;
            for (LPLiveProductModel product : productsOnSale) {
                if (product.name != null && key != null && product.name.contains(key)) {
                    result.productModels.add(product);
                }
            }
            return result;
        });
    }

    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel model) {
        productLinkClickEvents.add(model);
    }

    /** Claims the coupon of this batch for the user: it moves into the user's coupons. */
    public Observable<LPCouponGainModel> gainCoupon(String couponBatchNo) {
        return Observable.fromCallable(() -> {
            LPCouponGainModel result = new LPCouponGainModel();
            for (LPCouponModel mine : myCouponList) {
                if (mine.couponBatchNo != null && mine.couponBatchNo.equals(couponBatchNo)) {
                    result.errorType = 6;
                    return result;
                }
            }
            for (LPCouponInfoModel info : couponAll) {
                if (info.couponBatchNo != null && info.couponBatchNo.equals(couponBatchNo)) {
                    LPCouponModel coupon = new LPCouponModel();
                    coupon.couponBatchNo = couponBatchNo;
                    coupon.couponInfo = info;
                    myCouponList.add(coupon);
                    result.hasPrize = 1;
                    myCouponListChange.onNext(new ArrayList<>(myCouponList));
                    return result;
                }
            }
            result.errorType = 1;
            return result;
        });
    }

    /** The products on shelf the coupon of this batch can be used for. */
    public Observable<List<LPLiveProductModel>> getObservableOfUseCoupon(String couponBatchNo) {
        return Observable.fromCallable(() -> {
            List<LPLiveProductModel> result = new ArrayList<>();
            for (LPLiveProductModel product : productsOnSale) {
                if (product.isOnShelf) {
                    result.add(product);
                }
            }
            return result;
        });
    }

    public Observable<List<LPLiveProductModel>> getObservableOfSellProducts() {
        return sellProducts;
    }

    public Observable<LPLiveProductModel> getObservableOfProductExplain() {
        return productExplain;
    }

    public Observable<LPLiveProductModel> getObservableOfSellProductCountChange() {
        return sellProductCountChange;
    }

    public Observable<LPLiveProductInventoryModel> getObservableOfSellProductInventoryChange() {
        return sellProductInventoryChange;
    }

    public Observable<LPLiveProductModel.FlashSaleInfo> getObservableOfFlashSaleCountChange() {
        return flashSaleCountChange;
    }

    public Observable<Boolean> getObservableOfProductPriceVisible() {
        return productPriceVisibleChange;
    }

    public Observable<List<LPCouponInfoModel>> getObservableOfCouponAll() {
        return Observable.fromCallable(() -> (List<LPCouponInfoModel>) new ArrayList<>(couponAll)).concatWith(couponAllChange);
    }

    public Observable<List<LPCouponModel>> getObservableOfMyCouponList() {
        return Observable.fromCallable(() -> (List<LPCouponModel>) new ArrayList<>(myCouponList)).concatWith(myCouponListChange);
    }

    public Observable<LPCouponManagerModel> getObservableOfCouponChange() {
        return couponChange;
    }

    /** The room's coupon change as the server pushes it (e.g. a coupon to pop up). */
    public void receiveCouponChange(LPCouponManagerModel model) {
        couponChange.onNext(model);
    }

    public Observable<Boolean> getObservableOfCouponListUpdate() {
        return couponListUpdate;
    }

    public Observable<List<LPWatchRewardModel>> getObservableOfWatchRewardTaskList() {
        return Observable.fromCallable(() -> (List<LPWatchRewardModel>) new ArrayList<>(watchRewardTaskList)).concatWith(watchRewardTaskListChange);
    }

    /** The rewards the user has earned: the completed watch tasks. */
    public Observable<List<LPWatchRewardModel>> getObservableOfMyWatchRewardList() {
        return Observable.fromCallable(() -> {
            List<LPWatchRewardModel> result = new ArrayList<>();
            for (LPWatchRewardModel model : watchRewardTaskList) {
                if (model.isCompleted()) {
                    result.add(model);
                }
            }
            return result;
        });
    }
}
