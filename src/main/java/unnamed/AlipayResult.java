/*
 * Builds payment result strings of the form resultStatus={code};memo={text};result={text} and
 * holds two static values shared across threads: a result-ready flag and a memo. Each describe
 * method takes the status object returned by c.a, passes its c() and b() values to formatResult
 * and leaves the result part empty.
 */
package unnamed;

import com.alipay.sdk.m.l.c;

//支付宝支付结果业务类
public class AlipayResult {

    /**
     * Each part is appended in order, so formatResult(6001, "x", "") gives
     * "resultStatus={6001};memo={x};result={}", and a null memo or result appears as the text
     * "null".
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("resultStatus");
        stringBuffer.append("={");
        stringBuffer.append(resultStatus);
        stringBuffer.append("};memo={");
        stringBuffer.append(memo);
        stringBuffer.append("};result={");
        stringBuffer.append(result);
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    /**
     * 重复请求状态的结果字符串
     */
    public static String describeDoubleRequest() {
        c status = c.a(c.i.c());
        return AlipayResult.formatResult(status.c(), status.b(), "");
    }

    /**
     * Because the field is volatile, a value written on one thread is seen by readers on another
     * thread without locking. Nothing orders this flag against memo, so a reader can see the flag
     * set before the new memo.
     */
    public static volatile boolean resultReady = false;//支付宝支付结果返回标识

    public static volatile String memo;//支付宝返回结果描述

    public static boolean isResultReady() {
        return resultReady;
    }

    public static String getMemo() {
        return memo;
    }

    /**
     * 参数错误状态的结果字符串
     */
    public static String describeParamsError() {
        c status = c.a(c.h.c());
        return AlipayResult.formatResult(status.c(), status.b(), "");
    }

    public static void setResultReady(boolean isResultReady) {
        AlipayResult.resultReady = isResultReady;
    }

    /**
     * 取消状态的结果字符串
     */
    public static String describeCanceled() {
        c status = c.a(c.e.c());
        return AlipayResult.formatResult(status.c(), status.b(), "");
    }

    public static void setMemo(String newMsg) {
        AlipayResult.memo = newMsg;
    }
}
