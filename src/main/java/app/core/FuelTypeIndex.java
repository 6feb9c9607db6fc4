/*
 * Two lookup tables sized by StringFormats.values(6): shortIndexMap maps indices 1 and 2 to
 * themselves, and fullIndexMap maps indices 1 to 4. Every other slot stays 0.
 */
package app.core;

public abstract class FuelTypeIndex {
	public static final int[] shortIndexMap;
	public static final int[] fullIndexMap;

	static {

		shortIndexMap = new int[StringFormats.values(6).length];
		try {shortIndexMap[1] = 1;} catch (NoSuchFieldError ignored) {}
		try {shortIndexMap[2] = 2;} catch (NoSuchFieldError ignored) {}

		fullIndexMap = new int[StringFormats.values(6).length];
		try {fullIndexMap[1] = 1;} catch (NoSuchFieldError ignored) {}
		try {fullIndexMap[2] = 2;} catch (NoSuchFieldError ignored) {}
		try {fullIndexMap[3] = 3;} catch (NoSuchFieldError ignored) {}
		try {fullIndexMap[4] = 4;} catch (NoSuchFieldError ignored) {}
	}
}
