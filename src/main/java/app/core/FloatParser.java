/*
 * Parses a decimal float from src between start and limit and leaves position just past the last
 * consumed character, so a caller can keep scanning. Digits build a long mantissa, and trailing
 * zeros are held back as an exponent. A decimal point and an optional E exponent then adjust that
 * exponent, and the power-of-ten tables scale the result. Malformed or out-of-range input yields
 * NaN instead of an exception.
 */
package app.core;

public final class FloatParser {
    /**
     * Entry i is 10^i for i from 0 to 38. The totalExponent check caps a positive exponent at 38,
     * so indexing never leaves the table.
     */
    public static final float[] POWERS_OF_TEN = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    /**
     * Index of the next unread character, set by parseFloat. When E is followed by neither a sign
     * nor a digit, it is stepped back so the E stays unread.
     */
    public int position;

    public final float parseFloat(int start, int limit, String src) {
        this.position = start;
        if (start >= limit) {
            return Float.NaN;
        }
        boolean isNegative = false;
        switch (src.charAt(this.position)) {
            case '+':
                this.position++;
                break;
            case '-':
                isNegative = true;
                this.position++;
                break;
        }
        int intPartStart = this.position;
        long intPart = 0L;
        int digitCount = 0;
        int exponent = 0;
        int leadingZeroCount = 0;
        boolean hasDecimalPoint = false;
        int decimalPointPosition = 0;
        while (this.position < limit) {
            char curChar = src.charAt(this.position);
            if (curChar == '0') {
                // Zeros before the first non-zero digit are only counted. Later zeros are deferred
                // in exponent and multiplied in only if another non-zero digit follows, so "1200"
                // ends as mantissa 12 with exponent 2.
                if (digitCount == 0) {
                    leadingZeroCount++;
                } else {
                    exponent++;
                }
            } else if (curChar >= '1' && curChar <= '9') {
                int newDigits = digitCount + exponent;
                // apply the zeros held back since the last non-zero digit
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so checking before each multiply
                    // keeps intPart from overflowing. The intPart < 0 test below catches overflow
                    // from adding the digit.
                    if (intPart > 922337203685477580L) {
                        return Float.NaN;
                    }
                    intPart *= 10L;
                }
                if (intPart > 922337203685477580L) {
                    return Float.NaN;
                }
                intPart = (intPart * 10L) + (curChar - '0');
                digitCount = newDigits + 1;
                if (intPart < 0L) {
                    return Float.NaN;
                }
            } else {
                if (curChar != '.' || hasDecimalPoint) {
                    break;
                }
                // Offset of the point from the first character after the sign; used below to turn
                // the digit count into a scale.
                decimalPointPosition = this.position - intPartStart;
                hasDecimalPoint = true;
            }
            this.position++;
        }
        if (hasDecimalPoint && this.position == decimalPointPosition + 1) {
            return Float.NaN;
        }
        // A run of only zeros such as "000" parses as zero with one digit. No digits at all, as in
        // "-", gives NaN.
        if (digitCount == 0) {
            if (leadingZeroCount == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        if (hasDecimalPoint) {
            // Recomputes the scale from where the point sits, replacing any deferred zeros. For
            // "0.05" this is 1 - 2 - 1 = -2, giving 5 × 0.01. For "12.50" it is 2 - 0 - 3 = -1,
            // giving 125 × 0.1.
            exponent = decimalPointPosition - leadingZeroCount - digitCount;
        }
        if (this.position < limit) {
            char curChar2 = src.charAt(this.position);
            if (curChar2 == 'E' || curChar2 == 'e') {
                this.position++;
                if (this.position == limit) {
                    return Float.NaN;
                }
                boolean exponentNegative = false;
                boolean skipExponent = false;
                switch (src.charAt(this.position)) {
                    case '+':
                        this.position++;
                        break;
                    case '-':
                        exponentNegative = true;
                        this.position++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // not an exponent: step back to the 'E'
                        this.position--;
                        skipExponent = true;
                        break;
                }
                if (!skipExponent) {
                    int exponentStart = this.position;
                    int exponentValue = 0;
                    while (this.position < limit) {
                        char c = src.charAt(this.position);
                        if (c < '0' || c > '9') {
                            break;
                        }
                        if (exponentValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        exponentValue = (exponentValue * 10) + (c - '0');
                        this.position++;
                    }
                    // A sign with no digits after it, as in "1e+", is rejected.
                    if (this.position == exponentStart) {
                        return Float.NaN;
                    }
                    if (exponentNegative) {
                        exponent -= exponentValue;
                    } else {
                        exponent += exponentValue;
                    }
                }
            }
        }
        // totalExponent approximates the decimal magnitude and must lie in -44..39. For example
        // "1e40" gives 1 + 40 = 41 and returns NaN.
        int totalExponent = digitCount + exponent;
        if (totalExponent < -44 || totalExponent > 39) {
            return Float.NaN;
        }
        float resultFloat = (float) intPart;
        // A zero mantissa is returned without scaling.
        if (intPart != 0L) {
            if (exponent > 0) {
                resultFloat *= POWERS_OF_TEN[exponent];
            } else if (exponent < 0) {
                // Below -38 the table has no entry, so each step first scales by 1e-20 in double
                // precision. An exponent of -45 becomes -25 after one step.
                while (exponent < -38) {
                    resultFloat = (float) (((double) resultFloat) * 1.0E-20d);
                    exponent += 20;
                }
                resultFloat *= NEGATIVE_POWERS_OF_TEN[-exponent];
            }
        }
        // Negation happens after scaling, so "-0" gives negative zero.
        if (isNegative) {
            return -resultFloat;
        }
        return resultFloat;
    }
}
