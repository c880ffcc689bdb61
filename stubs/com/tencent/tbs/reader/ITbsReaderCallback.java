// Stand-in for the Tencent TBS file-reader SDK (com.tencent.tbs.reader): reader callbacks.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
