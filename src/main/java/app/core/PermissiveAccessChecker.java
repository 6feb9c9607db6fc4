/*
 * AccessChecker that reports every reflective member as accessible for any object.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

public final class PermissiveAccessChecker extends AccessChecker {
	@Override
	public final boolean isAccessible(AccessibleObject accessibleObject, Object obj) {
		return true;
	}
}
