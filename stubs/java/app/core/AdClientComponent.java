package app.core;

/** Stand-in for the ads SDK's dagger component of an ad client. */
public interface AdClientComponent {
}
