package app.core;

/** Stand-in for the ads SDK's result receiver. */
public interface ResultSink {
    void setResult(ResultValue value);
}
