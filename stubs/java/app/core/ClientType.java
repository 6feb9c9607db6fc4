package app.core;

/** Stand-in for CCT's ClientInfo.ClientType: the kind of client sending the logs. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
