package app.core;

import java.lang.reflect.AccessibleObject;

/** Stand-in for Gson's reflection access check: says whether a member may be used on an object. */
public abstract class AccessChecker {
    public abstract boolean isAccessible(AccessibleObject accessibleObject, Object obj);
}
