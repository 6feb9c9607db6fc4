package app.core;

/** Stand-in for the ads SDK's error receiver. */
public interface ErrorHandler {
    void setException(ErrorInfo error);
}
