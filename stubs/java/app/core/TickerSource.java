package app.core;

/** Stand-in for the ads SDK's clock of a monitor. */
public interface TickerSource {
}
