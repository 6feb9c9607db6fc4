package app.core;

import java.util.List;

/** Stand-in for CCT's BatchedLogRequest: the log requests sent in one upload. */
public final class BatchedLogRequest {
    public final List<LogRequest> logRequest;

    public BatchedLogRequest(List<LogRequest> logRequest) {
        this.logRequest = logRequest;
    }
}
