/*
 * Static helpers that price coupons, order and search coupon lists, and build Chinese display
 * labels for status, scope, expiry and product type. Null coupons and null or blank fields become
 * zero, empty text or "not targeted", and nothing is thrown. Product types match either a name or
 * a numeric code ("1" course, "4" book), and productType emits those codes. pickBestId reads only
 * the first entry, so it gives the top coupon when handed sortForPick's output.
 */
package unnamed;

import com.fenroto.core.entity.CouponEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CouponUtil {

    private CouponUtil() {
    }

    /**
     * The result is capped at the order total, so a face amount of 50 on a total of 30 gives 30.
     * The minAmount threshold is not consulted here.
     */
    public static double discount(CouponEntity coupon, double orderTotal) {
        if (coupon == null || orderTotal <= 0.0) return 0.0;
        return Math.min(faceAmount(coupon), orderTotal);
    }

    /**
     * This is only a sort key. A missing or unparseable expiry yields Long.MAX_VALUE, so such
     * coupons sort after every dated one.
     */
    private static long expireMillis(CouponEntity coupon) {
        if (coupon == null || coupon.getExpireTime() == null || coupon.getExpireTime().trim().isEmpty()) {
            return Long.MAX_VALUE;
        }
        String value = coupon.getExpireTime().trim();
        String[] patterns = new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (int i = 0; i < patterns.length; i++) {
            try {
                // The full date-time pattern is tried first. A date-only value makes it throw, the
                // exception is caught, and the plain date pattern is tried next.
                Date date = new SimpleDateFormat(patterns[i], Locale.CHINA).parse(value);
                if (date != null) return date.getTime();
            } catch (Exception ignored) {
            }
        }
        return Long.MAX_VALUE;
    }

    /**
     * Negative face amounts are clamped to 0.
     */
    public static double faceAmount(CouponEntity coupon) {
        if (coupon == null || coupon.getFaceAmount() == null) return 0.0;
        return Math.max(0.0, coupon.getFaceAmount().doubleValue());
    }

    public static CouponEntity findById(List<CouponEntity> list, String couponId) {
        if (list == null || couponId == null || couponId.trim().isEmpty()) return null;
        String target = couponId.trim();
        for (int i = 0; i < list.size(); i++) {
            CouponEntity coupon = list.get(i);
            if (coupon == null) continue;
            // String.valueOf turns a null id into "null", so a coupon with a null id matches only
            // the target "null".
            if (target.equals(String.valueOf(coupon.getCouponId()).trim())) return coupon;
        }
        return null;
    }

    /**
     * An explicit expiry time wins over relative days. Zero or negative days give an empty string.
     */
    public static String formatExpire(CouponEntity coupon) {
        if (coupon == null) return "";
        if (coupon.getExpireTime() != null && !coupon.getExpireTime().trim().isEmpty()) {
            return "有效期至 " + coupon.getExpireTime().trim();
        }
        if (coupon.getExpireDays() != null && coupon.getExpireDays().intValue() > 0) {
            return "发放后 " + coupon.getExpireDays() + " 天内有效";
        }
        return "";
    }

    public static String formatOption(CouponEntity coupon) {
        if (coupon == null) return "";
        StringBuilder builder = new StringBuilder();
        if (coupon.getBatchName() != null && !coupon.getBatchName().trim().isEmpty()) {
            builder.append(coupon.getBatchName().trim()).append(' ');
        }
        // Face and minimum amounts both pass through FormatUtils.changeF2Y. A blank batch name
        // drops the prefix and its trailing space.
        builder.append('¥')
                .append(FormatUtils.changeF2Y(faceAmount(coupon)))
                .append("（满")
                .append(FormatUtils.changeF2Y(minAmount(coupon)))
                .append("可用）");
        return builder.toString();
    }

    /**
     * "0" is treated like a blank id, meaning the coupon has no target product.
     */
    public static boolean hasTargetProduct(CouponEntity coupon) {
        return coupon != null
                && coupon.getTargetProductId() != null
                && !coupon.getTargetProductId().trim().isEmpty()
                && !"0".equals(coupon.getTargetProductId().trim());
    }

    public static boolean isBookTarget(CouponEntity coupon) {
        if (!hasTargetProduct(coupon)) return false;
        String type = coupon.getProductType() == null ? "" : coupon.getProductType().trim().toUpperCase(Locale.ROOT);
        return "BOOK".equals(type) || "4".equals(type);
    }

    /**
     * Matching is by keyword substring in the message text, not by error code.
     */
    public static boolean isCouponError(String errMsg) {
        if (errMsg == null || errMsg.trim().isEmpty()) return false;
        return errMsg.contains("优惠券")
                || errMsg.contains("卡券")
                || errMsg.contains("过期")
                || errMsg.contains("门槛")
                || errMsg.contains("不可用");
    }

    public static boolean isCourseTarget(CouponEntity coupon) {
        if (!hasTargetProduct(coupon)) return false;
        String type = coupon.getProductType();
        if (type == null || type.trim().isEmpty()) return false;
        String normalized = type.trim().toUpperCase(Locale.ROOT);
        return "COURSE".equals(normalized) || "1".equals(normalized);
    }

    public static boolean isExpired(CouponEntity coupon) {
        return coupon != null && "EXPIRED".equalsIgnoreCase(coupon.getStatus());
    }

    /**
     * A null or blank status counts as issued, alongside ISSUED and UNUSED.
     */
    public static boolean isIssued(CouponEntity coupon) {
        return coupon != null && (coupon.getStatus() == null || coupon.getStatus().trim().isEmpty()
                || "ISSUED".equalsIgnoreCase(coupon.getStatus())
                || "UNUSED".equalsIgnoreCase(coupon.getStatus()));
    }

    public static boolean isUsed(CouponEntity coupon) {
        return coupon != null && "USED".equalsIgnoreCase(coupon.getStatus());
    }

    public static double minAmount(CouponEntity coupon) {
        if (coupon == null || coupon.getMinAmount() == null) return 0.0;
        return Math.max(0.0, coupon.getMinAmount().doubleValue());
    }

    /**
     * Null prices count as 0, and a negative discount is ignored. A total below zero floors at 0.
     * The rest is rounded to cents: 99.9 + 10 - 20 gives 89.9.
     */
    public static double payable(Double listPrice, Double freightPrice, double discount) {
        double total = (listPrice == null ? 0.0 : listPrice)
                + (freightPrice == null ? 0.0 : freightPrice)
                - Math.max(0.0, discount);
        if (total < 0.0) return 0.0;
        return Math.round(total * 100.0) / 100.0;
    }

    public static String pickBestId(List<CouponEntity> items) {
        // Only the first element is read. A null first element or a null id yields "".
        if (items == null || items.isEmpty() || items.get(0) == null) return "";
        String id = items.get(0).getCouponId();
        return id == null ? "" : id.trim();
    }

    public static String productLabel(String productType) {
        if (productType == null || productType.trim().isEmpty()) return "全品类";
        String normalized = productType.trim().toUpperCase(Locale.ROOT);
        if ("COURSE".equals(normalized) || "1".equals(normalized)) return "课程";
        if ("BOOK".equals(normalized) || "4".equals(normalized)) return "图书";
        if ("EXAM".equals(normalized) || "3".equals(normalized)) return "真题";
        if ("MEMBERSHIP".equals(normalized) || "5".equals(normalized)) return "会员";
        if ("ALL".equals(normalized)) return "全品类";
        // Unrecognised types are returned unchanged, including surrounding whitespace.
        return productType;
    }

    public static String scopeLabel(CouponEntity coupon) {
        String base = productLabel(coupon == null ? null : coupon.getProductType());
        if (!hasTargetProduct(coupon)) return base;
        String name = coupon.getTargetProductName();
        // A named target gives "专属·name". An unnamed target gives the category label plus "·专属".
        if (name != null && !name.trim().isEmpty()) return "专属·" + name.trim();
        return base + "·专属";
    }

    /**
     * Coupons that are null or have a blank id are dropped. The caller's list is left unsorted,
     * and a new list is returned.
     */
    public static List<CouponEntity> sortForPick(List<CouponEntity> list) {
        List<CouponEntity> out = new ArrayList<>();
        if (list == null) return out;
        for (int i = 0; i < list.size(); i++) {
            CouponEntity coupon = list.get(i);
            if (coupon == null || coupon.getCouponId() == null || coupon.getCouponId().trim().isEmpty()) continue;
            out.add(coupon);
        }
        Collections.sort(out, new Comparator<CouponEntity>() {
            @Override
            public int compare(CouponEntity left, CouponEntity right) {
                // Arguments are reversed, so larger face amounts come first. On equal amounts the
                // earlier expiry comes first, and undated coupons go last.
                int amount = Double.compare(faceAmount(right), faceAmount(left));
                if (amount != 0) return amount;
                return Long.compare(expireMillis(left), expireMillis(right));
            }
        });
        return out;
    }

    public static String statusLabel(CouponEntity coupon) {
        // USED is checked before EXPIRED. Every other status, including unknown ones, reads as
        // unused.
        if (isUsed(coupon)) return "已使用";
        if (isExpired(coupon)) return "已失效";
        return "未使用";
    }

    public static String typeLabel(CouponEntity coupon) {
        if (coupon == null) return "优惠券";
        // Only a TARGETED type, in any case, is labelled as targeted. Everything else is generic.
        return "TARGETED".equalsIgnoreCase(coupon.getCouponType()) ? "定向优惠券" : "通用优惠券";
    }

    public static String productType(boolean buyBook) {
        return buyBook ? "4" : "1";
    }
}
