/*
 * Parses an H.264 elementary stream delivered as PES payloads. Each consume call first writes the
 * whole payload to the track output, then scans it for NAL unit start codes. Until a format is
 * published, SPS (type 7) and PPS (type 8) units are gathered, and once both are complete a
 * "video/avc" Format carrying them as initialization data is emitted. Complete SEI units (type 6)
 * are unescaped and passed to the SeiReader. Sample metadata is sent at each access unit delimiter
 * and at end of input. createTracks must run before consume, because it creates output and
 * sampleReader.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class H264Reader implements ElementaryStreamReader {
    public final SeiReader seiReader;
    public String trackId;
    public TrackOutput output;
    public AvcSampleReader sampleReader;
    public boolean formatSet;
    /**
     * Despite its name, this field counts payload bytes written so far, and serves as the absolute
     * stream position of the end of the current payload.
     */
    public long timeUs;
    /**
     * Start-code search state handed to findNalUnit on every call and kept between calls; seek
     * clears it.
     */
    public final boolean[] nalPrefixState = new boolean[3];
    public final NalUnitBuffer spsBuffer;
    public final NalUnitBuffer ppsBuffer;
    public final NalUnitBuffer seiBuffer;
    public boolean seenRandomAccess;
    public final ParsableByteArray seiScratch;
    public long pesTimeUs;


    public H264Reader(SeiReader seiReader) {
        this.spsBuffer = new NalUnitBuffer(7);
        this.ppsBuffer = new NalUnitBuffer(8);
        this.seiBuffer = new NalUnitBuffer(6);
        // Marks "no time known": packetStarted ignores it as input, and sample metadata is not
        // sent while a sample's time still holds it.
        this.pesTimeUs = -9223372036854775807L;
        this.seiReader = seiReader;
        this.seiScratch = new ParsableByteArray();
    }

    @Override
    public final void packetStarted(int packetFlags, long pesTimeUs) {
        if (pesTimeUs != -9223372036854775807L) {
            this.pesTimeUs = pesTimeUs;
        }

        // Flag bit 2 sets a sticky random-access marker; it is cleared only once a sample is
        // flagged as a keyframe.
        this.seenRandomAccess |= (packetFlags & 2) != 0;
    }

    @Override
    public final void consume(ParsableByteArray pesBuffer) {
        int nalUnitOffset;
        int nalUnitType;
        int lengthToNalUnit;
        int discardPadding;
        int bytesWrittenPastPosition;
        // output is set by createTracks, so consume fails if that has not run.
        Assertions.checkNotNull(this.output);
        int sdkInt = LimitConstants.SDK_INT;
        int offset = pesBuffer.position;
        int limit = pesBuffer.limit;
        byte[] data = pesBuffer.data;
        // After this addition, timeUs is the absolute position of limit; the absolute position of
        // a start code is derived from it.
        this.timeUs += limit - offset;
        this.output.sampleData(limit - offset, pesBuffer);

        while (true) {
            nalUnitOffset = NalUnitUtil.findNalUnit(data, offset, limit, this.nalPrefixState);
            if (nalUnitOffset == limit) {
                // With no start code in the rest of the data, the bytes belong to the unit in
                // progress, so they are appended and the method waits for more input.
                if (!this.formatSet) {
                    this.spsBuffer.appendToNalUnit(data, offset, limit);
                    this.ppsBuffer.appendToNalUnit(data, offset, limit);
                }

                this.seiBuffer.appendToNalUnit(data, offset, limit);
                return;
            }

            // The byte after the 3-byte start code is the NAL header; its low 5 bits are the unit
            // type.
            nalUnitType = data[nalUnitOffset + 3] & 31;
            lengthToNalUnit = nalUnitOffset - offset;
            discardPadding = 0;
            if (lengthToNalUnit > 0) {
                if (!this.formatSet) {
                    this.spsBuffer.appendToNalUnit(data, offset, nalUnitOffset);
                    this.ppsBuffer.appendToNalUnit(data, offset, nalUnitOffset);
                }

                this.seiBuffer.appendToNalUnit(data, offset, nalUnitOffset);
            }

            bytesWrittenPastPosition = limit - nalUnitOffset;
            // Subtracts the bytes from the start code to limit; for example timeUs 1000 with the
            // start code 50 bytes before limit gives position 950.
            long absolutePosition = this.timeUs - bytesWrittenPastPosition;
            // A start code found before offset began in bytes from an earlier call; that overlap
            // is handed to endNalUnit as discardPadding.
            if (lengthToNalUnit < 0) {
                discardPadding = -lengthToNalUnit;
            }

            long pesTime = this.pesTimeUs;
            if (!this.formatSet) {
                this.spsBuffer.endNalUnit(discardPadding);
                this.ppsBuffer.endNalUnit(discardPadding);
                if (this.formatSet) {
                    if (this.spsBuffer.isCompleted) {
                        SpsData spsData = NalUnitUtil.parseSpsNalUnit((byte[]) this.spsBuffer.nalData, 4, this.spsBuffer.nalLength);
                        this.sampleReader.sps.append(spsData.seqParameterSetId, spsData);
                        this.spsBuffer.reset();
                    } else if (this.ppsBuffer.isCompleted) {
                        BitReader ppsReader = new BitReader((byte[]) this.ppsBuffer.nalData, 4, this.ppsBuffer.nalLength);
                        int ppsId = ppsReader.readUnsignedExpGolomb();
                        ppsReader.readUnsignedExpGolomb();
                        ppsReader.skipBit();
                        ppsReader.readBit();
                        PpsData ppsData = new PpsData(ppsId, null);
                        this.sampleReader.pps.append(ppsData.ppsId, ppsData);
                        this.ppsBuffer.reset();
                    }
                } else if (this.spsBuffer.isCompleted && this.ppsBuffer.isCompleted) {
                    ArrayList initializationData = new ArrayList();
                    // Copies are cut to nalLength, so the initialization data holds only the unit
                    // bytes and not the rest of the buffer.
                    initializationData.add(Arrays.copyOf((byte[]) this.spsBuffer.nalData, this.spsBuffer.nalLength));
                    initializationData.add(Arrays.copyOf((byte[]) this.ppsBuffer.nalData, this.ppsBuffer.nalLength));
                    SpsData spsData = NalUnitUtil.parseSpsNalUnit((byte[]) this.spsBuffer.nalData, 4, this.spsBuffer.nalLength);
                    BitReader ppsReader = new BitReader((byte[]) this.ppsBuffer.nalData, 4, this.ppsBuffer.nalLength);
                    // Only the PPS id is kept; the next fields are read only to advance the
                    // reader.
                    int ppsId = ppsReader.readUnsignedExpGolomb();
                    ppsReader.readUnsignedExpGolomb();
                    ppsReader.skipBit();
                    ppsReader.readBit();
                    PpsData ppsData = new PpsData(ppsId, null);
                    int levelIdc = spsData.levelIdc;
                    int constraintFlags = spsData.constraintFlags;
                    String codecs = CodecData.buildAvcCodecString(spsData.profileIdc, constraintFlags, levelIdc);
                    TrackOutput trackOutput = this.output;
                    FormatBuilder builder = new FormatBuilder();
                    builder.id = this.trackId;
                    builder.sampleMimeType = "video/avc";
                    builder.codecs = codecs;
                    builder.width = spsData.width;
                    builder.height = spsData.height;
                    builder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                    builder.initializationData = initializationData;
                    trackOutput.format(new Format(builder));
                    // Setting this stops SPS and PPS collection for the rest of the stream; seek
                    // does not reset it.
                    this.formatSet = true;
                    this.sampleReader.sps.append(spsData.seqParameterSetId, spsData);
                    this.sampleReader.pps.append(ppsData.ppsId, ppsData);
                    this.spsBuffer.reset();
                    this.ppsBuffer.reset();
                }
            }

            // When the SEI unit just closed is complete, emulation-prevention bytes are removed in
            // place and the reader scans from offset 4 with the PES time captured above.
            if (this.seiBuffer.endNalUnit(discardPadding)) {
                int unescapedLength = NalUnitUtil.unescapeStream(this.seiBuffer.nalLength, (byte[]) this.seiBuffer.nalData);
                this.seiScratch.reset(unescapedLength, (byte[]) this.seiBuffer.nalData);
                this.seiScratch.setPosition(4);
                this.seiReader.consume(pesTime, this.seiScratch);
            }

            // The sampleReader fields here still describe the NAL unit this start code ends, not
            // the one that starts; they are overwritten at the bottom of the loop.
            AvcSampleReader reader = this.sampleReader;
            boolean hasFormat = this.formatSet;
            boolean randomAccess = this.seenRandomAccess;
            // An access unit delimiter (type 9) ends the current sample.
            if (reader.nalUnitType == 9) {
                if (hasFormat && reader.readingSample) {
                    long nalStart = reader.nalUnitStartPosition;
                    // Bytes from the delimiter's start to limit, which are already written and
                    // must be excluded from the sample; for example nalStart 900, absolutePosition
                    // 950 and 50 bytes past give 100.
                    int sampleOffset = bytesWrittenPastPosition + (int) (absolutePosition - nalStart);
                    long sampleTime = reader.sampleTimeUs;
                    if (sampleTime != -9223372036854775807L) {
                        // The sample spans from its start position up to the delimiter's start.
                        reader.output.sampleMetadata(sampleTime, reader.sampleIsKeyframe ? 1 : 0, (int) (nalStart - reader.samplePosition), sampleOffset, null);
                    }
                }

                // The delimiter opens the next sample at its own position and time.
                reader.samplePosition = reader.nalUnitStartPosition;
                reader.sampleTimeUs = reader.nalUnitTimeUs;
                reader.sampleIsKeyframe = false;
                reader.readingSample = true;
            }

            boolean wasKeyframe = reader.sampleIsKeyframe;
            // An IDR slice (type 5) is always a keyframe; a type 1 slice counts only after a
            // random-access flag. OR-ing keeps the flag set until the next delimiter.
            boolean isKeyframe = reader.nalUnitType == 5 || (randomAccess && reader.nalUnitType == 1);
            reader.sampleIsKeyframe = isKeyframe | wasKeyframe;
            if (reader.sampleIsKeyframe) {
                this.seenRandomAccess = false;
            }

            long nalTime = this.pesTimeUs;
            if (!this.formatSet) {
                this.spsBuffer.startNalUnit(nalUnitType);
                this.ppsBuffer.startNalUnit(nalUnitType);
            }

            this.seiBuffer.startNalUnit(nalUnitType);
            this.sampleReader.nalUnitType = nalUnitType;
            this.sampleReader.nalUnitTimeUs = nalTime;

            this.sampleReader.nalUnitStartPosition = absolutePosition;
            // Scanning resumes just past the 3-byte start code so the same code is not found
            // again.
            offset = nalUnitOffset + 3;
        }
    }

    @Override
    public final void finishSample(boolean endOfInput) {
        Assertions.checkNotNull(output);
        int sdkInt = LimitConstants.SDK_INT;
        if (endOfInput) {
            AvcSampleReader read = sampleReader;

            // At end of input the stream end closes the sample, so its size is all bytes written
            // minus the sample start, and its trailing offset is 0.
            long position = read.nalUnitStartPosition = timeUs;

            long sampleTime = read.sampleTimeUs;
            if (sampleTime != -9223372036854775807L) {
                boolean keyframe = read.sampleIsKeyframe;
                long samplePosition = read.samplePosition;
                read.output.sampleMetadata(sampleTime, keyframe ? 1 : 0, (int)(position - samplePosition), 0, null);
            }

            read.readingSample = false;
        }
    }

    @Override
    public final void seek() {
        // Resets the byte count and per-unit state; formatSet and the stored SPS and PPS data are
        // kept.
        timeUs = 0L;
        seenRandomAccess = false;
        pesTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(this.nalPrefixState);
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        AvcSampleReader reader = this.sampleReader;
        if (reader != null) {
            reader.readingSample = false;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // A fresh id is generated before formatId and trackId are read; the SEI reader then
        // creates its own tracks from the same generator.
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();
        this.trackId = trackIdGenerator.formatId;
        trackIdGenerator.checkInitialized();
        TrackOutput trackOutput = extractorOutput.track(trackIdGenerator.trackId, 2);
        this.output = trackOutput;
        this.sampleReader = new AvcSampleReader(trackOutput);
        this.seiReader.createTracks(extractorOutput, trackIdGenerator);
    }
}
