package app.core;

/**
 * Stand-in for the media library's PpsData: a picture parameter set's id and the sequence
 * parameter set it refers to, when known.
 */
public final class PpsData {
    public final int ppsId;
    public final SpsData sps;

    public PpsData(int ppsId, SpsData sps) {
        this.ppsId = ppsId;
        this.sps = sps;
    }
}
