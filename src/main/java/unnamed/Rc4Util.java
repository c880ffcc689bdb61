/*
 * Implements RC4. initState runs the key schedule on a 256-entry S-box, and crypt XORs each byte
 * with the keystream and advances the state. Because the operation is an XOR, the same call both
 * encrypts and decrypts.
 */
package unnamed;

public class Rc4Util {
    public static Rc4State initState(String Key) {
        if (null == Key)
            return null;

        // 初始化运行态
        Rc4State rstState = new Rc4State();
        int k;
        for (k = 0; k < 256; k++) {
            rstState.sBox[k] = k;
        }
        rstState.iIndex = 0;
        rstState.jIndex = 0;

        // 进行S盒的置换
        int i, j = 0;
        k = 0;
        try {
            // The key is repeated cyclically through k. An empty key makes charAt throw, so the
            // catch returns null.
            for (i = 0; i < 256; i++) {
                char ch = Key.charAt(k);
                // Key chars are used as char values, so only chars below 256 keep each position
                // meaningful as a byte of key.
                j = (ch + rstState.sBox[i] + j) % 256;
                int dSwap = rstState.sBox[i];
                rstState.sBox[i] = rstState.sBox[j];
                rstState.sBox[j] = dSwap;
                k++;
                k = k % Key.length();
            }
            return rstState;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Overwrites InBuf in place and returns the same array. Writing i and j back lets a later call
     * continue the same keystream.
     */
    public static byte[] crypt(byte[] InBuf, Rc4State stState) {
        if (null == InBuf)
            return null;

        // 如果初始态为空,则直接退出
        if (null == stState)
            return null;

        int i = stState.iIndex;
        int j = stState.jIndex;
        byte bInt;

        // 逐个字符进行处理
        for (int k = 0; k < InBuf.length; k++) {
            i++;
            i = i % 256;

            j = (stState.sBox[i] + j) % 256;
            int dSwap = stState.sBox[i];
            stState.sBox[i] = stState.sBox[j];
            stState.sBox[j] = dSwap;

            int iT = (stState.sBox[i] + stState.sBox[j]) % 256;
            bInt = (byte) (stState.sBox[iT] ^ InBuf[k]);
            InBuf[k] = bInt;
        }

        // 将参数S盒的状态更新为当前状态，以等待被继续使用
        stState.iIndex = i;
        stState.jIndex = j;
        return InBuf;
    }

    public static class Rc4State {
        public int iIndex;//索引i

        public int jIndex;//索引j

        public int[] sBox = new int[256];//S盒
    }

    public static byte[] decrypt(byte[] InBuf) {
        if (null == InBuf)
            return null;

        // The key is fixed, so every call to decrypt restarts from the same fresh state.
        String Key = "RC4_KEY_PLACEHOLDER";
        // 运行态初始化
        Rc4State oState;
        oState = initState(Key);
        if (null != oState) {
            return crypt(InBuf, oState);
        }
        return null;
    }
}
