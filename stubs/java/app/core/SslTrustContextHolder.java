package app.core;

/** Stand-in for the ads SDK's application-level part of an ad view's presenter; the presenter only keeps it. */
public final class SslTrustContextHolder {
}
