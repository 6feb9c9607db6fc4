/*
 * Parses an AVC decoder configuration record into its parameter sets plus picture properties read
 * from the first sequence parameter set. parse reads the header bytes, copies each SPS and then
 * each PPS into a new array with the start code in front, and passes the first entry to
 * NalParser.parseSps. The results go straight into the immutable fields. Reads that run past the
 * input and raise ArrayIndexOutOfBoundsException come out as MalformedDataException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AvcDecoderConfig {
   public final float pixelAspectRatio;
   public final int nalLengthSize;
   public final int profile;
   public final int level;
   public final int width;
   public final int height;
   public final int cropLeft;
   public final String codecString;
   /**
    * Holds every parameter set that was read, SPS entries first and PPS entries after them, each
    * with the start code in front; index 0 is an SPS only when the record declared at least one.
    */
   public final List spsList;

   public AvcDecoderConfig(ArrayList spsList, int nalLengthSize, int profile, int level, int width, int height, int cropLeft, float pixelAspectRatio, String codecString) {
      super();
      this.spsList = spsList;
      this.nalLengthSize = nalLengthSize;
      this.profile = profile;
      this.level = level;
      this.width = width;
      this.height = height;
      this.cropLeft = cropLeft;
      this.pixelAspectRatio = pixelAspectRatio;
      this.codecString = codecString;
   }

   public static AvcDecoderConfig parse(ParsableByteArray reader) throws MalformedDataException {
      try {
         // Skips the version, profile, compatibility and level bytes; profile and level are taken
         // from the SPS instead.
         reader.skip(4);
         // The low two bits hold the length size minus one, so a byte of 0xFF gives 3 + 1 = 4.
         int nalLengthSize = (reader.readUnsignedByte() & 3) + 1;
         // A three-byte length field is rejected.
         if (nalLengthSize == 3) {
            // This is not an ArrayIndexOutOfBoundsException, so it leaves parse as is rather than
            // as MalformedDataException.
            throw new IllegalStateException();
         } else {
            ArrayList nalUnits = new ArrayList();
            // Only the low five bits count SPS entries, so 0xE1 gives 1.
            int spsCount = reader.readUnsignedByte() & 31;

            // Each parameter set is stored behind a four-byte start code.
            for (int index = 0; index < spsCount; ++index) {
               int length = reader.readUnsignedShort();
               // The position is saved before skip moves past the payload, and the copy then reads
               // from that saved offset in the backing array.
               int offset = reader.position;
               reader.skip(length);
               byte[] data = reader.data;
               // Four extra bytes make room for the start code, so a 23-byte entry becomes a
               // 27-byte array.
               byte[] nalUnit = new byte[length + 4];
               System.arraycopy(CodecData.NAL_START_CODE, 0, nalUnit, 0, 4);
               System.arraycopy(data, offset, nalUnit, 4, length);
               nalUnits.add(nalUnit);
            }

            // The PPS count uses the whole byte with no mask, giving 0 to 255.
            int ppsCount = reader.readUnsignedByte();

            for (int index = 0; index < ppsCount; ++index) {
               int length = reader.readUnsignedShort();
               int offset = reader.position;
               reader.skip(length);
               byte[] data = reader.data;
               byte[] nalUnit = new byte[length + 4];
               System.arraycopy(CodecData.NAL_START_CODE, 0, nalUnit, 0, 4);
               System.arraycopy(data, offset, nalUnit, 4, length);
               nalUnits.add(nalUnit);
            }

            String codecString;
            int profile;
            int level;
            int width;
            int height;
            int cropLeft;
            float pixelAspectRatio;
            // Without an SPS, index 0 would be a PPS, so the SPS-derived values fall back to -1,
            // an aspect ratio of 1 and a null codec string.
            if (spsCount > 0) {
               byte[] sps = (byte[]) nalUnits.get(0);
               // The payload starts after the four-byte start code and the one-byte NAL header.
               SpsInfo info = NalParser.parseSps((byte[]) nalUnits.get(0), CodecData.NAL_START_CODE.length + 1, sps.length);
               profile = info.profile;
               level = info.level;
               width = info.width;
               height = info.height;
               cropLeft = info.cropLeft;
               pixelAspectRatio = info.pixelAspectRatio;
               codecString = CodecData.buildAvcCodecString(info.profileIndicator, info.constraintBits, info.levelIndicator);
            } else {
               codecString = null;
               profile = -1;
               level = -1;
               width = -1;
               height = -1;
               cropLeft = -1;
               pixelAspectRatio = 1.0F;
            }

            return new AvcDecoderConfig(nalUnits, nalLengthSize, profile, level, width, height, cropLeft, pixelAspectRatio, codecString);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         throw MalformedDataException.create("Error parsing AVC config", e);
      }
   }
}
