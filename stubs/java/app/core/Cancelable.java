package app.core;

/** Stand-in for a role of the R8-merged MultiTaskRunner whose members this app never calls. */
public interface Cancelable {
}
