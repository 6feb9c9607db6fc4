package app.core;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value is either a String, a Java
 * primitive, or a Java primitive wrapper type.
 *
 */
public final class JsonPrimitive extends JsonElement {

    /**
     * Never null, because every constructor rejects null with NullPointerException.
     */
    public final Serializable value;

    /**
     * Creates a primitive holding the given value.
     *
     * @param value the wrapped value, not null
     */
    public JsonPrimitive(final Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Creates a primitive holding the given value.
     *
     * @param value the wrapped value, not null
     */
    public JsonPrimitive(final Number value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Creates a primitive holding the given value.
     *
     * @param value the wrapped value, not null
     */
    public JsonPrimitive(final String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Returns this element's value as a string.
     */
    public final String getAsString() {
        final Object value = this.value;
        // Numbers go through getAsNumber, so a number held as a string returns its own text.
        return value instanceof Number ?  this.getAsNumber().toString() : value instanceof Boolean ? ((Boolean) value).toString() : (String) value;
    }

    /**
     * Returns this element's value as a Number; a string value is wrapped as a lazily parsed number.
     */
    public final Number getAsNumber() {
        return this.value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check; since this class is final, no subclass can match.
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        final JsonPrimitive other = (JsonPrimitive) obj;
        final Object thisValue = this.value,
                objValue = other.value;

        if (thisValue == null) {
            return objValue == null;
        }
        // Integral types compare by long value, so Integer 1 equals Long 1.
        if (isIntegral(this) && isIntegral(other)) {
            return this.getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        // Other number pairs compare as doubles, so Integer 1 equals Double 1.0. A string and a
        // number fall through to value.equals, so "1" does not equal 1.
        if (thisValue instanceof Number && objValue instanceof Number) {
            final double a = this.getAsNumber().doubleValue();
            // Java standard types other than double return true for two NaN. So, need
            // special handling for double.
            final double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return thisValue.equals(objValue);
    }

    /**
     * Returns true if the specified number is an integral type (Long, Integer, Short, Byte,...)
     */
    public static boolean isIntegral(final JsonPrimitive primitive) {
        final Object obj = primitive.value;
        if (obj instanceof Number) {
            final Number number = (Number) obj;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Object thisValue = this.value;
        if (thisValue == null) {
            return 31;
        }
        if (isIntegral(this)) {
            final long value = this.getAsNumber().longValue();
            // The same fold as Long.hashCode: Integer 1 and Long 1 both hash to 1.
            return (int) (value ^ (value >>> 32));
        }
        if (thisValue instanceof Number) {
            // doubleToLongBits collapses all NaN values to one bit pattern, so NaNs hash alike,
            // matching equals.
            final long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return thisValue.hashCode();
    }
}
