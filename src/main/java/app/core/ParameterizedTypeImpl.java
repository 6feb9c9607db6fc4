/*
 * Serializable ParameterizedType whose owner, raw type and each type argument are canonicalized
 * through TypesUtil on construction; equality is delegated to TypesUtil.equals and accepts any
 * ParameterizedType.
 */
package app.core;

import com.google.gson.internal.$Gson$Preconditions;
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;    public final Type rawType;
    public final Type[] typeArguments;public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        int i = 0;
        if (rawType instanceof Class) {
            Class cls = (Class) rawType;
            // owner is 1 when the raw class is static or top-level, so a non-static inner class
            // must be given an owner type or checkArgument fails.
            int owner = Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null ? 1 : 0;
            $Gson$Preconditions.checkArgument(ownerType != null || owner != 0);
        }
        this.ownerType = ownerType == null ? null : TypesUtil.canonicalize(ownerType);
        this.rawType = TypesUtil.canonicalize(rawType);
        // The argument array is copied, so later changes by the caller do not reach this instance;
        // a null argument throws NullPointerException.
        this.typeArguments = (Type[]) typeArguments.clone();
        int length = this.typeArguments.length;
        while (i < length) {
            Objects.requireNonNull(this.typeArguments[i]);
            TypesUtil.checkNotPrimitive(this.typeArguments[i]);
            Type[] typeArr = this.typeArguments;
            typeArr[i] = TypesUtil.canonicalize(typeArr[i]);
            i++;
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ParameterizedType) && TypesUtil.equals(this, (ParameterizedType) o);
    }

    @Override
    public final int hashCode() {
        // The owner hash counts as 0 when there is no owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        // With no arguments only the raw type is printed; otherwise the form is Raw<A, B>.
        if (length == 0) {
            return TypesUtil.typeToString(this.rawType);
        }
        // Capacity estimate of 30 characters per part: two arguments give 90.
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypesUtil.typeToString(this.rawType));
        stringBuilder.append("<").append(TypesUtil.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypesUtil.typeToString(typeArr[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
