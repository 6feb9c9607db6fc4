package app.core;

/** Stand-in for the ads SDK's yes/no setting value. */
public enum YesNoValue {
    YES,
    NO
}
