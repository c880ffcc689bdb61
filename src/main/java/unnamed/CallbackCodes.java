/*
 * Function-type codes, each with its own start-type codes, are passed with a JSON string to
 * onCallback. Start codes repeat across functions, so read each one together with its function
 * type.
 */
package unnamed;

import com.hpplay.sdk.source.bean.CommonResultBean;

/**
 * 回调返回数据
 *
 */
public interface CallbackCodes {


    int FUN_TYPE_1 = 0x01;
    int FUN_TYPE_1_START_1 = 0x01 ;
    int FUN_TYPE_1_START_2 = 0x02 ;

    int FUN_TYPE_2 = 0x02 ;
    int FUN_TYPE_2_START_1 = 0x01 ;

    int FUN_TYPE_3 = 0x03 ;
    int FUN_TYPE_3_START_1 = 0x01 ;
    int FUN_TYPE_3_START_2 = 0x02 ;

    int FUN_TYPE_4 = 0x04 ;
    int FUN_TYPE_4_START_1 = 0x01 ;

    int FUN_TYPE_5 = 0x05 ;
    int FUN_TYPE_5_START_1 = 0x01 ;

    public CommonResultBean onCallback(int funType, int startType, String json);

}
