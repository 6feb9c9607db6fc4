package app.core;

/** Stand-in for CCT's QosTier: the service tier a log request asks for. */
public enum QosTier {
    DEFAULT
}
