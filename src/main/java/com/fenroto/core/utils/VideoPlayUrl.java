package com.fenroto.core.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.Logger5;

/**
 * 视频播放地址的URL规范化工具类
 */
public final class VideoPlayUrl {
    private VideoPlayUrl() {
    }

    /**
     * path 编码状态枚举
     *  ASCII_PLAIN 无非 ASCII字符  直接返回
     *  ALREADY_ENCODED  已经是编码后的url  不能再次编码
     *  NEED_ENCODE  出现未编码的非 ASCII字符   需要编码
     *  UNDO_DOUBLE   需要进行 解码->编码  例如:http://example.com/video/a%2520b/one.mp4
     */
    public enum PathEncodeKind {
        /** 无非 ASCII */
        ASCII_PLAIN("纯ASCII不用编"),
        /** 已经是编码后的url  不能再次编码 */
        ALREADY_ENCODED("已编码禁止再编"),
        /** 出现未编码的非 ASCII字符   需要编码 */
        NEED_ENCODE("中文路径编一次"),
        /** 需要进行 进行解码->编码  */
        UNDO_DOUBLE("解开二次编码再编一次");
        /**
         * Short tag written into the verbose log line of forPlayer.
         */
        private final String label;

        PathEncodeKind(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    }

    /**
     * Passed to Uri.encode as allowed characters, so these stay literal next to letters and
     * digits.
     */
    private static final String UNRESERVED_CHARS = "-._~";

    private static final Pattern PERCENT_ENCODED_PATTERN = Pattern.compile("%[0-9A-Fa-f]{2}");
    /**
     * Matches an escaped percent sign followed by two hex digits, e.g. "%2520", which decodes once
     * to "%20".
     */
    private static final Pattern DOUBLE_ENCODED_PATTERN = Pattern.compile("%25[0-9A-Fa-f]{2}");

    /**
     *  detectKind  Path 整体归类
     *  classify  URL 入口
     *  normalizePath  按路径类型决策
     *  forPlayer  组装最终的url
     *  isHttp   判断是否是正常的http协议
     */
    public static boolean isHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String u = url.trim();
        return u.regionMatches(true, 0, "http://", 0, 7)
                || u.regionMatches(true, 0, "https://", 0, 8);
    }

    /** 仅从路径判断类型*/
    static PathEncodeKind detectKind(String encodedPath) {
        if (TextUtils.isEmpty(encodedPath)) {
            return PathEncodeKind.ASCII_PLAIN;
        }
        // 优先处理双重编码 如果有问题走解码流程
        if (looksDoubleEncoded(encodedPath)) {
            return PathEncodeKind.UNDO_DOUBLE;
        }
        // 前置过滤一些不安全的情况 中文未编码 或 空白/控制字符
        if (hasRawUnsafe(encodedPath)) {
            return PathEncodeKind.NEED_ENCODE;
        }
        // 已经是编码过的
        if (PERCENT_ENCODED_PATTERN.matcher(encodedPath).find()) {
            return PathEncodeKind.ALREADY_ENCODED;
        }
        // 原始ascii 不进行编辑
        return PathEncodeKind.ASCII_PLAIN;
    }

    /** 从完整url归类*/
    public static PathEncodeKind classify(String url) {
        if (TextUtils.isEmpty(url)) {
            return PathEncodeKind.ASCII_PLAIN;
        }
        try {
            Uri uri = Uri.parse(url.trim());
            String ep = uri.getEncodedPath();
            // A null encoded path counts as empty, and any parse failure falls back to
            // ASCII_PLAIN.
            return detectKind(ep != null ? ep : "");
        } catch (Exception ignored) {
            return PathEncodeKind.ASCII_PLAIN;
        }
    }

    /**
     * 连续解码 最多解码三次
     */
    private static String decodeRepeated(String s) {
        String cur = s;
        // At most three passes, stopping early when no '%' is left or a pass changes nothing, e.g.
        // "a%252520b" gives "a%2520b", then "a%20b", then "a b".
        for (int i = 0; i < 3; i++) {
            if (cur.indexOf('%') < 0) {
                break;
            }
            try {
                String next = Uri.decode(cur);
                if (next == null || next.equals(cur)) {
                    break;
                }
                cur = next;
            } catch (Exception e) {
                break;
            }

        }
        return cur;
    }

    /**
     * 按照 / 分割后 每段单独进行编码
     */
    private static String encodePath(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        // The limit of -1 keeps trailing empty strings, so "/a/" splits to "", "a", "" and both
        // slashes survive the rejoin.
        String[] parts = path.split("/", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(encodeSegment(parts[i]));
        }
        return sb.toString();
    }

    /**
     *  段级编码：先解码已有 %xx 再安全编码一次，编码失败时返回原段
     */
    private static String encodeSegment(String seg) {
        if (seg == null || seg.isEmpty()) {
            return "";
        }
        // Decoding first means "a%20b" becomes "a b" and is encoded back to "a%20b" rather than
        // "a%2520b".
        String raw = decodeRepeated(seg);
        try {
            return Uri.encode(raw, UNRESERVED_CHARS);
        } catch (Exception e) {
            // If encoding throws, the segment is kept as it came in.
            return seg;
        }
    }

    /**
     * 本地路径转为 file:// 地址；http 和 https的scheme 将path部分根据类型进行 转码
     */
    public static String forPlayer(String httpOrFileUrl) {
        if (TextUtils.isEmpty(httpOrFileUrl)) {
            return "";
        }
        String s = httpOrFileUrl.trim();
        if (s.isEmpty()) {
            return "";
        }
        if (s.startsWith("file://")) {
            return s;
        }
        // "//host/x" is excluded here; it parses without a scheme and is returned unchanged below.
        if (s.startsWith("/") && !s.startsWith("//")) {
            return "file://" + s;
        }
        try {
            Uri uri = Uri.parse(s);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return s;
            }
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return s;
            }
            String authority = uri.getEncodedAuthority();
            if (TextUtils.isEmpty(authority)) {
                return s;
            }
            String ePath = uri.getEncodedPath();
            if (ePath == null) {
                ePath = "";
            }
            PathEncodeKind kind = detectKind(ePath);
            // Both the encoded and the decoded path are passed, and normalizePath picks which one
            // to use.
            String outPath = normalizePath(kind, ePath, uri.getPath());
            StringBuilder sb = new StringBuilder();
            // Locale.US keeps locale-specific case rules from altering the scheme, and the
            // authority (user info, port) stays in encoded form.
            sb.append(scheme.toLowerCase(Locale.US)).append("://").append(authority).append(outPath);
            String eq = uri.getEncodedQuery();
            if (!TextUtils.isEmpty(eq)) {
                sb.append('?').append(eq);
            }
            String ef = uri.getEncodedFragment();
            if (!TextUtils.isEmpty(ef)) {
                sb.append('#').append(ef);
            }
            String result = sb.toString();
            Logger5.v("VideoPlayUrl kind=" + kind.label() + " in=" + s + " out=" + result);
            return result;
        } catch (Exception e) {
            // On any exception the trimmed input is returned.
            Logger5.e("VideoPlayUrl 规范化失败，沿用原地址: " + e.getMessage());
            return s;
        }
    }

    /**
     * 按路径类型决定输出路径
     *  ASCII_PLAIN / ALREADY_ENCODED  原样返回 ePath
     *  其余类型  取 rawPath（为空时取 ePath）按段重新编码，UNDO_DOUBLE 先连续解码
     */
    private static String normalizePath(PathEncodeKind kind, String ePath, String rawPath) {
        if (kind == PathEncodeKind.ASCII_PLAIN) {
            return ePath == null ? "" : ePath;
        }
        if (kind == PathEncodeKind.ALREADY_ENCODED) {
            return ePath == null ? "" : ePath;
        }
        // The decoded rawPath is preferred so NEED_ENCODE encodes from real characters. For
        // UNDO_DOUBLE, "/video/a%2520b/one.mp4" arrives as "/video/a%20b/one.mp4", decodes to
        // "/video/a b/one.mp4" and is encoded to "/video/a%20b/one.mp4".
        String source = !TextUtils.isEmpty(rawPath) ? rawPath : (ePath != null ? ePath : "");
        if (kind == PathEncodeKind.UNDO_DOUBLE) {
            source = decodeRepeated(source);
        }
        return encodePath(source);
    }

    /**
     * 是否含有空白、控制字符或非 ASCII 字符
     */
    private static boolean hasRawUnsafe(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Flags space, control characters, DEL and every non-ASCII char; '%' itself is not
            // flagged.
            if (c <= 0x20 || c > 0x7e) {
                return true;
            }
        }
        return false;
    }

    /**
     *  含有 %25xx 且解码一次后仍有 %xx 时视为二次编码
     */
    private static boolean looksDoubleEncoded(String encodedPath) {
        if (!DOUBLE_ENCODED_PATTERN.matcher(encodedPath).find()) {
            return false;
        }
        try {
            // One decoding pass must still leave an escape, e.g. "%2520" decodes to "%20", which
            // matches.
            String raw = Uri.decode(encodedPath);
            if (raw == null || raw.equals(encodedPath)) {
                return false;
            }
            return PERCENT_ENCODED_PATTERN.matcher(raw).find();
        } catch (Exception e) {
            return false;
        }
    }
}
