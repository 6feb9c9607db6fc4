package app.core;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

/** Stand-in for Gson's type helpers as the bundled copy names them; the work is Gson's own. */
public final class TypesUtil {
    private TypesUtil() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean equals(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    /** The WebView support library's cast: a proxy of the boundary interface over the handler. */
    public static Object castToBoundaryInterface(Class<?> type, java.lang.reflect.InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return java.lang.reflect.Proxy.newProxyInstance(TypesUtil.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    // Gson keeps its own check package-private.
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }
}
