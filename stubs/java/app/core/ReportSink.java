package app.core;

import java.util.List;

/** Stand-in for the ads SDK's sink of built reports (pings). */
public interface ReportSink {
    void send(List reports);
}
