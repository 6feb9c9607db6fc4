package app.core;

/**
 * Stand-in for the media library's SPS parsing as an AVC decoder configuration uses it.
 */
public final class NalParser {

    // offset is where the SPS payload starts, just after the NAL header.
    public static SpsInfo parseSps(byte[] data, int offset, int limit) {
        return new SpsInfo(NalUnitUtil.parseSpsNalUnit(data, offset, limit));
    }
}
