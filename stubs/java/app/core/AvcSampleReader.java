package app.core;

import android.util.SparseArray;

/**
 * Stand-in for the media library's H264Reader.SampleReader: the parameter sets seen so far and
 * where the current NAL unit and sample started, for cutting the stream into samples.
 */
public final class AvcSampleReader {
    public final TrackOutput output;
    public final SparseArray sps = new SparseArray();
    public final SparseArray pps = new SparseArray();
    public int nalUnitType;
    public long nalUnitStartPosition;
    public long nalUnitTimeUs;
    public boolean readingSample;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public AvcSampleReader(TrackOutput output) {
        this.output = output;
    }
}
