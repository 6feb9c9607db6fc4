package app.core;

/**
 * Stand-in for the media library's codec helpers: the H.264 start code and the RFC 6381 codec
 * string of an AVC stream.
 */
public final class CodecData {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    // For example profile 100, constraints 0, level 40 give "avc1.640028".
    public static String buildAvcCodecString(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc);
    }
}
