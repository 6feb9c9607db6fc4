package app.core;

/** Stand-in for Play Services' root telemetry configuration: version, the two telemetry switches and batch limits. */
public final class DefaultConfig3 {
    public final int version;
    public final boolean invocationTelemetryEnabled;
    public final boolean timingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxInvocationsInBatch;

    public DefaultConfig3(int version, boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled, int batchPeriodMillis, int maxInvocationsInBatch) {
        this.version = version;
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocationsInBatch = maxInvocationsInBatch;
    }
}
