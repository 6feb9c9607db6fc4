package app.core;

/** Stand-in for the ads SDK's click-attestation flags; without a config server they keep their defaults. */
public final class AdFlags {
    public static final FlagKey REPORT_ATTESTATION_ERRORS = new FlagKey("gads:attestation:report_errors", false);
}
