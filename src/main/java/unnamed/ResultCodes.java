/*
 * Integer result codes declared as interface fields, which Java makes public, static and final. As
 * compile-time constants, their values are copied into calling code when it is built. Current
 * codes are interleaved with deprecated ones, and many values appear under more than one name, so
 * a value alone cannot be traced back to a single constant.
 */
package unnamed;

public interface ResultCodes {
    int CODE_211054 = 211054;
    /**
     * Deprecation only adds compiler warnings where a constant is used. The value is unchanged and
     * compares equal to any other constant with the same number.
     */
    @Deprecated
    int LEGACY_CODE_211032 = 211032;
    int CODE_211055 = 211055;
    @Deprecated
    int LEGACY_CODE_211033 = 211033;
    int CODE_211057 = 211057;
    @Deprecated
    int LEGACY_CODE_211021 = 211021;
    int CODE_101 = 101;
    @Deprecated
    int LEGACY_CODE_211022 = 211022;
    int CODE_16 = 16;
    @Deprecated
    int LEGACY_CODE_211023 = 211023;
    int CODE_37 = 37;
    @Deprecated
    int LEGACY_CODE_211024 = 211024;
    int CODE_46 = 46;
    @Deprecated
    int LEGACY_CODE_211025 = 211025;
    int CODE_47 = 47;
    @Deprecated
    int LEGACY_CODE_211037 = 211037;
    int CODE_213000 = 213000;
    @Deprecated
    int LEGACY_CODE_211038 = 211038;
    int CODE_213001 = 213001;
    @Deprecated
    int LEGACY_CODE_211039 = 211039;
    int CODE_213002 = 213002;
    @Deprecated
    int LEGACY_CODE_211027 = 211027;
    int CODE_213003 = 213003;
    /**
     * Has the same value as LEGACY_CODE_211033, so a switch cannot use both as case labels; Java
     * rejects duplicate case labels.
     */
    @Deprecated
    int LEGACY_CODE_211033_ALT = 211033;
    int CODE_213004 = 213004;
    @Deprecated
    int LEGACY_CODE_211034 = 211034;
    int CODE_213005 = 213005;
    @Deprecated
    int LEGACY_CODE_211035 = 211035;
    int CODE_213006 = 213006;
    int CODE_211036 = 211036;
    int CODE_214000 = 214000;
    /**
     * LEGACY_CODE_MINUS_1_ALT and CODE_MINUS_1 also hold -1, so a check against any one of the
     * three matches the same results.
     */
    @Deprecated
    int LEGACY_CODE_MINUS_1 = -1;
    int CODE_214001 = 214001;
    @Deprecated
    int LEGACY_CODE_1 = 1;
    @Deprecated
    int LEGACY_CODE_MINUS_1_ALT = -1;
    @Deprecated
    int LEGACY_CODE_2 = 2;
    @Deprecated
    int LEGACY_CODE_MINUS_2 = -2;
    @Deprecated
    int LEGACY_CODE_3 = 3;
    @Deprecated
    int LEGACY_CODE_210000 = 210000;
    @Deprecated
    int LEGACY_CODE_4 = 4;
    @Deprecated
    int LEGACY_CODE_210004 = 210004;
    @Deprecated
    int LEGACY_CODE_5 = 5;
    @Deprecated
    int LEGACY_CODE_210010 = 210010;
    @Deprecated
    int LEGACY_CODE_6 = 6;
    @Deprecated
    int LEGACY_CODE_210011 = 210011;
    @Deprecated
    int LEGACY_CODE_7 = 7;
    @Deprecated
    int LEGACY_CODE_211000 = 211000;
    @Deprecated
    int LEGACY_CODE_8 = 8;
    @Deprecated
    int LEGACY_CODE_211001 = 211001;
    @Deprecated
    int LEGACY_CODE_9 = 9;
    @Deprecated
    int LEGACY_CODE_211002 = 211002;
    @Deprecated
    int LEGACY_CODE_12 = 12;
    /**
     * These current names for -1 and -2 sit alongside the deprecated LEGACY_CODE_MINUS_1 and
     * LEGACY_CODE_MINUS_2, which have the same values.
     */
    int CODE_MINUS_1 = -1;
    @Deprecated
    int LEGACY_CODE_211004 = 211004;
    @Deprecated
    int LEGACY_CODE_13 = 13;
    int CODE_MINUS_2 = -2;
    @Deprecated
    int LEGACY_CODE_211010 = 211010;
    @Deprecated
    int LEGACY_CODE_14 = 14;
    /**
     * Has the same value as LEGACY_CODE_0, so comparing against either gives the same outcome.
     */
    int CODE_0 = 0;
    @Deprecated
    int LEGACY_CODE_211026 = 211026;
    @Deprecated
    int LEGACY_CODE_15 = 15;
    /**
     * Equal to LEGACY_CODE_211026. CODE_210000, CODE_210004, CODE_210010, CODE_210011,
     * CODE_211000, CODE_211001, CODE_211002, CODE_211004, CODE_211010 and CODE_211053 also each
     * share their value with a deprecated constant.
     */
    int CODE_211026 = 211026;
    @Deprecated
    int LEGACY_CODE_0 = 0;
    @Deprecated
    int LEGACY_CODE_20 = 20;
    int CODE_210004 = 210004;
    /**
     * LEGACY_CODE_1 holds the same value, so the two cannot be told apart at run time.
     */
    @Deprecated
    int LEGACY_CODE_1_ALT = 1;
    @Deprecated
    int LEGACY_CODE_21 = 21;
    int CODE_210000 = 210000;
    @Deprecated
    int LEGACY_CODE_210001 = 210001;
    @Deprecated
    int LEGACY_CODE_22 = 22;
    int CODE_210010 = 210010;
    @Deprecated
    int LEGACY_CODE_210002 = 210002;
    @Deprecated
    int LEGACY_CODE_10000 = 10000;
    int CODE_210011 = 210011;
    @Deprecated
    int LEGACY_CODE_210003 = 210003;
    @Deprecated
    int LEGACY_CODE_22100 = 22100;
    int CODE_100000 = 100000;
    @Deprecated
    int LEGACY_CODE_210012 = 210012;
    @Deprecated
    int LEGACY_CODE_100 = 100;
    int CODE_210014 = 210014;
    @Deprecated
    int LEGACY_CODE_210013 = 210013;
    @Deprecated
    int LEGACY_CODE_300001 = 300001;
    int CODE_211000 = 211000;
    @Deprecated
    int LEGACY_CODE_211005 = 211005;
    @Deprecated
    int LEGACY_CODE_300002 = 300002;
    int CODE_211010 = 211010;
    @Deprecated
    int LEGACY_CODE_210020 = 210020;
    /**
     * Duplicates LEGACY_CODE_300002, so only one of them can appear as a case label in any one
     * switch.
     */
    @Deprecated
    int LEGACY_CODE_300002_ALT = 300002;
    int CODE_211014 = 211014;
    @Deprecated
    int LEGACY_CODE_210030 = 210030;
    @Deprecated
    int LEGACY_CODE_300003 = 300003;
    int CODE_211020 = 211020;
    @Deprecated
    int LEGACY_CODE_210040 = 210040;
    @Deprecated
    int LEGACY_CODE_300004 = 300004;
    int CODE_211040 = 211040;
    @Deprecated
    int LEGACY_CODE_211003 = 211003;
    @Deprecated
    int LEGACY_CODE_300005 = 300005;
    int CODE_211041 = 211041;
    @Deprecated
    int LEGACY_CODE_211015 = 211015;
    @Deprecated
    int LEGACY_CODE_300006 = 300006;
    int CODE_211042 = 211042;
    @Deprecated
    int LEGACY_CODE_211016 = 211016;
    @Deprecated
    int LEGACY_CODE_300007 = 300007;
    int CODE_211043 = 211043;
    @Deprecated
    int LEGACY_CODE_211017 = 211017;
    /**
     * Deprecated, yet CODE_211053 further down carries the same value, so code using either one
     * compares equal.
     */
    @Deprecated
    int LEGACY_CODE_211053 = 211053;
    int CODE_211044 = 211044;
    @Deprecated
    int LEGACY_CODE_211018 = 211018;
    int CODE_211056 = 211056;
    int CODE_211001 = 211001;
    @Deprecated
    int LEGACY_CODE_211011 = 211011;
    int CODE_211002 = 211002;
    @Deprecated
    int LEGACY_CODE_211012 = 211012;
    int CODE_211004 = 211004;
    @Deprecated
    int LEGACY_CODE_211013 = 211013;
    int CODE_211050 = 211050;
    @Deprecated
    int LEGACY_CODE_211028 = 211028;
    int CODE_211051 = 211051;
    @Deprecated
    int LEGACY_CODE_211029 = 211029;
    int CODE_211052 = 211052;
    @Deprecated
    int LEGACY_CODE_211030 = 211030;
    int CODE_211053 = 211053;
    @Deprecated
    int LEGACY_CODE_211031 = 211031;
}
