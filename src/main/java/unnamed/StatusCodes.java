/*
 * Integer status constants, where each error code is the negative of the number in its name
 * (ERROR_212 is -212), plus two positive values. Classes can get unqualified access to them by
 * implementing the interface.
 */
package unnamed;

public interface StatusCodes{
    /**
     * The codes from -212 to -222 continue the -200 series declared further down, which stops at
     * -211.
     */
    public static final int ERROR_212 = -212;
    public static final int ERROR_213 = -213;
    public static final int ERROR_214 = -214;
    public static final int ERROR_215 = -215;
    public static final int ERROR_216 = -216;
    public static final int ERROR_217 = -217;
    public static final int ERROR_218 = -218;
    public static final int ERROR_219 = -219;
    public static final int ERROR_220 = -220;
    public static final int ERROR_221 = -221;
    public static final int ERROR_222 = -222;

    /**
     * These are the only positive entries, and their names carry nothing beyond their values.
     */
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

    /**
     * The codes from -100 to -111 form a separate block from the -200 series.
     */
    public static final int ERROR_100 = -100;
    public static final int ERROR_101 = -101;
    public static final int ERROR_102 = -102;
    public static final int ERROR_103 = -103;
    public static final int ERROR_104 = -104;
    public static final int ERROR_105 = -105;
    public static final int ERROR_106 = -106;
    public static final int ERROR_107 = -107;
    public static final int ERROR_108 = -108;
    public static final int ERROR_109 = -109;
    public static final int ERROR_110 = -110;
    public static final int ERROR_111 = -111;

    public static final int ERROR_200 = -200;
    public static final int ERROR_201 = -201;
    public static final int ERROR_202 = -202;
    public static final int ERROR_203 = -203;
    public static final int ERROR_204 = -204;
    public static final int ERROR_205 = -205;
    public static final int ERROR_206 = -206;
    public static final int ERROR_207 = -207;
    public static final int ERROR_208 = -208;
    public static final int ERROR_209 = -209;
    public static final int ERROR_210 = -210;
    public static final int ERROR_211 = -211;
}
