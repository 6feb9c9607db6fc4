package app.core;

/**
 * Stand-in for CCT's builders of LogRequest (kind 4) and LogEvent (kind 3) merged into one class:
 * slots the uploader fills and then reads back to build the value.
 */
public final class RecordBuilder {
    public final int kind;
    public Object timeMs;
    public Object uptimeOrCode;
    public Object clientInfoOrUptime;
    public Object sourceOrExtension;
    public Object sourceNameOrJson;
    public Object eventsOrTimezoneOffset;
    public Object qosOrNetworkInfo;

    public RecordBuilder(int kind) {
        this.kind = kind;
    }
}
