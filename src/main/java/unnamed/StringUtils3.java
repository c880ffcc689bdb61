/*
 * Static string helpers for the app: lenient number parsing, joining arrays, emptiness and
 * equality checks, decoding escaped rich text from an API, conversion between half-width and
 * full-width characters, resource lookup through AppContextHolder's context, tag stripping, URL
 * query parsing and Bundle dumps. Many helpers absorb bad input by returning a default (0, "",
 * null or the input) instead of throwing. unescapeRichTextFromApi chains the two unescape helpers,
 * entities first. The class cannot be instantiated.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.annotation.Nullable;

public class StringUtils3 {
    /**
     * Any parse failure, such as null, "abc", "1.5" or a value beyond int range, yields 0, so
     * callers can't tell "0" from bad input.
     */
    public static int stringtoint(String totalmark) {
        try {
            return Integer.parseInt(totalmark);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Same rule for long: "9999999999" parses, while null or "1.5" gives 0.
     */
    public static long StringToLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Joins with commas and then drops the trailing one: {3, 7} gives "3,7" and an empty array
     * gives "". A null array throws from the for-each loop.
     */
    public static String convertIntArray2String(int[] positions) {
        StringBuffer sb = new StringBuffer();
        int count = 0;
        for (int item : positions) {
            count++;
            sb.append(item).append(",");
        }
        if (count > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * Arrays.toString gives "[a, b]"; stripping the brackets leaves "a, b", with comma-space
     * separators unlike convertIntArray2String. Null and empty arrays give "".
     */
    public static String convertStrArray2String(String[] positions) {
        String ss = Arrays.toString(positions);
        if(positions == null || TextUtils.isEmpty(ss)){
            return "";
        }
        return ss.substring(1,ss.length() - 1);
    }


    /**
     * 判空
     */
    public static boolean isTrimEmpty(String s) {
        // trim only removes chars up to U+0020, so a string of full-width spaces is not empty
        // here.
        return (s == null || s.trim().length() == 0);
    }


    /**
     * Throws even on reflective construction, because every member is static.
     */
    private StringUtils3() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 是否只含字母、数字和汉字
     * @param string
     * @return
     */
    public static boolean isRightName(String string) {
        // Null throws inside the try and gives false. Empty text fails because of '+'. Example:
        // "abc中" matches and "a_b" does not.
        try {
            String check = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";
            if(string.matches(check)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Decodes backslash escapes in one pass. Each case writes the decoded char and steps i past
     * the escape letter, and the loop's ++i moves on. A lone trailing backslash is copied as is.
     * Example: the chars a, \, n, b become a, newline, b.
     */
    public static String unescapeJsonStyle(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char next = s.charAt(i + 1);
                switch (next) {
                    case '"': {
                        sb.append('"');
                        ++i;
                        break;
                    }
                    case '\\': {
                        sb.append('\\');
                        ++i;
                        break;
                    }
                    case '/': {
                        sb.append('/');
                        ++i;
                        break;
                    }
                    case 'b': {
                        sb.append('\b');
                        ++i;
                        break;
                    }
                    case 'f': {
                        sb.append('\f');
                        ++i;
                        break;
                    }
                    case 'n': {
                        sb.append('\n');
                        ++i;
                        break;
                    }
                    case 'r': {
                        sb.append('\r');
                        ++i;
                        break;
                    }
                    case 't': {
                        sb.append('\t');
                        ++i;
                        break;
                    }
                    case 'u': {
                        if (i + 5 < s.length()) {
                            String hex = s.substring(i + 2, i + 6);
                            try {
                                sb.append((char) Integer.parseInt(hex, 16));
                                i += 5;
                                break;
                            } catch (NumberFormatException ignored) {
                                sb.append('\\');
                                sb.append('u');
                                ++i;
                                break;
                            }
                        }
                        sb.append('\\');
                        sb.append('u');
                        ++i;
                        break;
                    }
                    // Unknown escapes keep both chars, so "\x" stays "\x".
                    default: {
                        sb.append('\\');
                        sb.append(next);
                        ++i;
                    }
                }
                // Skips the plain append below, since the escape is already written.
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串
     * @return {code true}: 空<br> {code false}: 不为空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {code true}: null或全空格<br> {code false}: 不为null且不全空格
     */
    public static boolean isSpace(String s) {
        // Empty text returns true. Uses Character.isWhitespace, a different rule from the
        // trim-based isTrimEmpty and isBlank.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断两字符串是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {code true}: 相等<br>{code false}: 不相等
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // Same reference, including both null, counts as equal, and one null does not. Mixed types
        // such as a StringBuilder and a String are compared char by char after the length check,
        // so equal content matches.
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; ++i) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两字符串忽略大小写是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {code true}: 相等<br>{code false}: 不相等
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        // Null equals only null.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 待转字符串
     * @return s为null转为长度为0字符串，否则不改变
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 返回字符串长度
     *
     * @param s 字符串
     * @return null返回0，其他返回自身长度
     */
    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * 字符串格式化
     * @param pattern
     * @param args
     * @return
     */
    public static String format(@Nullable String pattern, Object... args) {
        // Returns the pattern unchanged when there are no args, so format("50%") stays "50%". A
        // bad pattern prints a stack trace and also returns the pattern. A null pattern returns
        // null. Example: format("%d%%", 5) gives "5%".
        String result = pattern;
        if (pattern != null && args != null && args.length > 0) {
            try {
                result = String.format(pattern, args);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Divides by 1024 twice and picks the unit from the size in MB. Example: 1,572,864 bytes gives
     * kb 1536 and m 1.5, so "1.5MB"; 512 bytes gives "0.5KB". Output uses the default locale's
     * decimal mark.
     */
    public static String formatMegabyte(long byte2) {
        double kb = (double) byte2 / 1024;
        double m = kb / 1024;
        if (m >= 1024) {
            return String.format("%.1fGB", m / 1024);
        }
        if (m >= 1) {
            return String.format("%.1fMB", m);
        }
        return String.format("%.1fKB", kb);
    }

    /**
     * -------- 获取字符串资源
     */
    public static String getString(@StringRes int resId) {
        // The null args array makes format return the raw resource text without formatting.
        return getString(resId, (Object[]) null);
    }

    /**
     * Only Resources.NotFoundException is caught. A missing id returns its number as text, e.g.
     * "2131689472".
     */
    public static String getString(@StringRes int resId, Object... args) {
        try {
            return format(AppContextHolder.getContext().getString(resId), args);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(resId);
    }

    /**
     * A missing id gives a one-element array holding the id as text.
     */
    public static String[] getStringArray(@ArrayRes int resId) {
        try {
            return AppContextHolder.getContext().getResources().getStringArray(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return new String[]{String.valueOf(resId)};
    }


    /**
     * 首字母大写
     *
     * @param s 待转字符串
     * @return 首字母大写字符串
     */
    public static String upperFirstLetter(String s) {
        if (s == null || s.length() == 0) return "";
        if (!Character.isLowerCase(s.charAt(0))) return s;
        // The first char is mapped to its uppercase form, e.g. 'a' (97) becomes 'A' (65).
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * 首字母小写
     *
     * @param s 待转字符串
     * @return 首字母小写字符串
     */
    public static String lowerFirstLetter(String s) {
        if (s == null || s.length() == 0) return "";
        if (!Character.isUpperCase(s.charAt(0))) return s;
        // Text that doesn't start with an uppercase letter is returned unchanged.
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * 反转字符串
     *
     * @param s 待反转字符串
     * @return 反转字符串
     */
    public static String reverse(String s) {
        // Swaps mirrored chars up to the midpoint. For "abc", halfLen is 1, so positions 0 and 2
        // swap to give "cba", and a middle char stays put.
        if (s == null) return "";
        int len = s.length();
        if (len <= 1) return s;
        int halfLen = len >> 1;
        char[] chars = s.toCharArray();
        char swap;
        for (int i = 0; i < halfLen; ++i) {
            swap = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = swap;
        }
        return new String(chars);
    }

    /**
     * 转化为半角字符
     *
     * @param s 待转字符串
     * @return 半角字符串
     */
    public static String toDBC(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        // 空格单独处理。
        // 中文空格12288
        // 小写的\32是32，也是空格。
        char[] chars = s.toCharArray();
        int chLength = chars.length;
        for (int i = 0; i < chLength; i++) {
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 转化为全角字符
     *
     * @param s 待转字符串
     * @return 全角字符串
     */
    public static String toSBC(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char[] chars = s.toCharArray();
        int chLength = chars.length;
        for (int i = 0; i < chLength; i++) {
            // Inverse of toDBC: space 32 becomes 12288, and 33..126 shift up by 65248, so 'A' (65)
            // becomes 65313.
            if (chars[i] == 32) {
                chars[i] = (char) 12288;
            } else if (33 <= chars[i] && chars[i] <= 126) {
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 解析字段，生成填空 span
     *
     * @param msg
     * @return
     */
    public static StringBuffer parseStem(String msg) {
        // Each literal "[[]]" becomes "<u> </u>", so "a[[]]b" gives "a<u> </u>b". appendTail
        // copies the text after the last match, and without it "b" would be lost. Null msg throws.
        Pattern pat = Pattern
                .compile("(\\[\\[\\]\\])", Pattern.DOTALL);
        Matcher mat = pat.matcher(msg);
        StringBuffer sb = new StringBuffer();

        while (mat.find()) {
            mat.appendReplacement(sb, "<u>" + " " + "</u>");
        }
        mat.appendTail(sb);
        return sb;

    }

    /**
     * 去除含有图片的 imgspan
     * @param imgspan
     * @return
     */
    public static String removeImgSpan(String imgspan) {
        if(TextUtils.isEmpty(imgspan)){
            return "";
        }
        // 如果需要是 删除 又干净的内容
        String substring = imgspan;
        // 清掉img
        Pattern pt = Pattern.compile("<[^>]+/?>",
                Pattern.DOTALL);
        Matcher mt = pt.matcher(substring);
        // 将匹配到img的字符串替换成""
        while (mt.find()) {
            substring = substring.replace(mt.group(0), "");
        }
        return substring;
    }

    /**
     * 解码api返回的富文本转义字符串
     */
    public static String unescapeRichTextFromApi(String s) {
        // Null passes through. Entities are decoded before backslash escapes, so "&lt;b&gt;\n"
        // becomes "<b>" followed by a newline.
        if (s == null) return null;
        return unescapeJsonStyle(unescapeHtmlEntities(s));
    }

    public static String unescapeHtmlEntities(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        String last = s;
        // Loops until nothing changes, so nested encodings unwind: "&amp;amp;" gives "&amp;", then
        // "&". Each change shortens the text, so the loop ends.
        while (true) {
            // "&amp;" is replaced first, so in one pass "&amp;lt;" becomes "&lt;" and then "<".
            String next = last
                    .replace("&amp;", "&")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&quot;", "\"")
                    .replace("&#39;", "'")
                    .replace("&#x27;", "'")
                    .replace("&apos;", "'");
            if (next.equals(last)) {
                return next;
            }
            last = next;
        }
    }

    /**
     * 获得URL中的参数列表
     *
     * @param url
     * @return
     */
    public static Map<String, String> getUrlParams(String url) {
        // Returns null when the URL is null or has no '?'. A pair without a value, like "a" or
        // "a=", throws inside the loop, and the map is returned with only the earlier pairs.
        // "a=b=c" keeps "b", a later duplicate key wins, and values are not URL-decoded.
        Map<String, String> map = null;
        try {
            String param = url.split("\\?")[1];
            String[] params = param.split("&");
            map = new HashMap<>();
            for (String param2 : params) {
                map.put(param2.split("=")[0], param2.split("=")[1]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Same rule as isTrimEmpty.
     */
    public static boolean isBlank(String value){
        if(value == null || value.trim().length() == 0){
            return true;
        }
        return false;
    }

    public static String isCheckNull(String _text) {
        if (_text == null) {
            _text = "";
        }
        return _text;
    }



    /**
     * Builds "k=name, v=value, " per key, leaving a trailing ", ", and null values print as
     * "null". Order follows the Bundle's key set. A null bundle throws inside the try and gives
     * "".
     */
    public static String bundleToString(Bundle bundle){
        String res = "";
        try {
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()){
                String next = it.next();
                if (bundle.get(next) == null) {
                    res += "k=" + next + ", v=" + bundle.get(next) + ", ";
                }else{
                    res += "k=" + next + ", v=" + bundle.get(next).toString() + ", ";
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

}
