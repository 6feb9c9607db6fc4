package app.core;

/** Stand-in for the media library's codec scoring function: 1 for a software codec, else 0. */
public interface CodecScorer {
    int isSoftwareCodec(Object codecInfo);
}
