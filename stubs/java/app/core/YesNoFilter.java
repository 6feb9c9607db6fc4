package app.core;

/** Stand-in for the ads SDK's yes/no setting check: whether a value blocks the feature. */
public interface YesNoFilter {
    boolean isBlocked(YesNoValue value);
}
