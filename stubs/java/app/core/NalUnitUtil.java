package app.core;

/**
 * Stand-in for the media library's NalUnitUtil: finds H.264 start codes across buffers, removes
 * emulation prevention bytes and reads a sequence parameter set (H.264 section 7.3.2.1).
 */
public final class NalUnitUtil {
    // Pixel aspect ratios by aspect_ratio_idc (H.264 table E-1); 255 gives them explicitly.
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f,
            32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

    /**
     * Offset of the next start code 00 00 01 whose NAL header byte lies in data, or end. A start
     * code begun in earlier data gives an offset before start. prefixFlags carries how the data
     * ended: [0] with 00 00, [1] with 00, [2] with a whole start code.
     */
    public static int findNalUnit(byte[] data, int start, int end, boolean[] prefixFlags) {
        int length = end - start;
        if (length <= 0) {
            return end;
        }
        if (prefixFlags[2]) {
            clearPrefixFlags(prefixFlags);
            return start - 3;
        }
        if (prefixFlags[0] && length > 1 && data[start] == 1) {
            clearPrefixFlags(prefixFlags);
            return start - 2;
        }
        if (prefixFlags[1] && length > 2 && data[start] == 0 && data[start + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return start - 1;
        }
        for (int i = start; i + 3 < end; i++) {
            if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) {
                clearPrefixFlags(prefixFlags);
                return i;
            }
        }
        // The last three bytes, counting zeros from earlier data when this data is short.
        int previousZeros = prefixFlags[0] ? 2 : prefixFlags[1] ? 1 : 0;
        int take = Math.min(3, length);
        int fromPrevious = Math.min(previousZeros, 3 - take);
        byte[] tail = new byte[fromPrevious + take];
        System.arraycopy(data, end - take, tail, fromPrevious, take);
        int n = tail.length;
        prefixFlags[2] = n >= 3 && tail[n - 3] == 0 && tail[n - 2] == 0 && tail[n - 1] == 1;
        prefixFlags[0] = !prefixFlags[2] && n >= 2 && tail[n - 2] == 0 && tail[n - 1] == 0;
        prefixFlags[1] = !prefixFlags[2] && tail[n - 1] == 0;
        return end;
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Removes each emulation prevention byte (the 03 of 00 00 03) from the first length bytes of
     * data in place and returns the new length.
     */
    public static int unescapeStream(int length, byte[] data) {
        int written = 0;
        int zeros = 0;
        for (int i = 0; i < length; i++) {
            byte b = data[i];
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            data[written++] = b;
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return written;
    }

    /**
     * Reads the SPS payload from offset (just after the NAL header) up to limit.
     */
    public static SpsData parseSpsNalUnit(byte[] data, int offset, int limit) {
        BitReader reader = new BitReader(data, offset, limit);
        SpsData sps = new SpsData();
        sps.profileIdc = reader.readBits(8);
        sps.constraintFlags = reader.readBits(8);
        sps.levelIdc = reader.readBits(8);
        sps.seqParameterSetId = reader.readUnsignedExpGolomb();
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        int profile = sps.profileIdc;
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83
                || profile == 86 || profile == 118 || profile == 128 || profile == 138 || profile == 139
                || profile == 134 || profile == 135) {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColourPlane = reader.readBit();
            }
            reader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            reader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            reader.skipBit(); // qpprime_y_zero_transform_bypass_flag
            if (reader.readBit()) { // seq_scaling_matrix_present_flag
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (reader.readBit()) {
                        skipScalingList(reader, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        reader.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = reader.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            reader.skipBit(); // delta_pic_order_always_zero_flag
            reader.readSignedExpGolomb(); // offset_for_non_ref_pic
            reader.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            int cycle = reader.readUnsignedExpGolomb();
            for (int i = 0; i < cycle; i++) {
                reader.readSignedExpGolomb();
            }
        }
        reader.readUnsignedExpGolomb(); // max_num_ref_frames
        reader.skipBit(); // gaps_in_frame_num_value_allowed_flag
        int widthInMbs = reader.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnly = reader.readBit();
        int frameHeightInMbs = (frameMbsOnly ? 1 : 2) * heightInMapUnits;
        if (!frameMbsOnly) {
            reader.skipBit(); // mb_adaptive_frame_field_flag
        }
        reader.skipBit(); // direct_8x8_inference_flag
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (reader.readBit()) { // frame_cropping_flag
            int cropLeft = reader.readUnsignedExpGolomb();
            int cropRight = reader.readUnsignedExpGolomb();
            int cropTop = reader.readUnsignedExpGolomb();
            int cropBottom = reader.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0 || separateColourPlane) {
                cropUnitX = 1;
                cropUnitY = frameMbsOnly ? 1 : 2;
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
            sps.cropLeft = cropLeft * cropUnitX;
        }
        sps.width = width;
        sps.height = height;
        if (reader.readBit() && reader.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                sps.pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return sps;
    }

    private static void skipScalingList(BitReader reader, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                nextScale = (lastScale + reader.readSignedExpGolomb() + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
