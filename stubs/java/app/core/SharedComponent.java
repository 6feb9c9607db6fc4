package app.core;

/** Stand-in for the ads SDK's shared dagger component as its factories hand it on; they call no member of it. */
public class SharedComponent {
}
