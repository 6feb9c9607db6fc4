package app.core;

/** Stand-in for the library base class that BaseCallbackModel extends; callers use no member of it. */
public abstract class ModelBase {
}
