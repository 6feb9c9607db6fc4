package app.core;

/**
 * Major version of the running Java runtime, parsed from the {@code java.version} system property.
 */
public abstract class JavaVersion {

    /**
     * The major version from the {@code java.version} system property, or 6 if it cannot be parsed.
     */
    public static final int JAVA_MAJOR_VERSION = getJavaVersion();

    /**
     * Example: "1.8.0_292" splits on '.' and '_' into 1, 8, 0, 292, and the 1.x rule yields 8.
     * "17.0.2" yields 17.
     */
    private static int getJavaVersion() {
        final String version = System.getProperty("java.version");

        int majorVersion;
        try {
            final String cleanVersion = version;
            String[] vals = cleanVersion.split("[._]");
            majorVersion = Integer.parseInt(vals[0]);
            if (majorVersion == 1 && vals.length > 1) { // Java 1.x
                majorVersion = Integer.parseInt(vals[1]);
            }
        } catch (final NumberFormatException ignoredBecauseWeWillFallbackToFractionalParsing) {
            majorVersion = -1;
        }

        // -1 marks a failed first pass.
        if (majorVersion == -1) {
            try {
                StringBuilder sb = new StringBuilder();
                // Only the leading digits are kept. A version that starts with a non-digit leaves
                // the builder empty, parseInt throws, and the result falls back to 6.
                outer: for(int i=0;i < version.length();i++) {
                    char c = version.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    } else {
                        break outer;
                    }
                }
                // to cope with version numbers such as 14-internal
                majorVersion = Integer.parseInt(sb.toString());
            } catch (final NumberFormatException ignoredBecauseWeWillFallbackTo6) {
                // falls back to Java 6 below
            }
        }
        return majorVersion != -1 ? majorVersion : 6;
    }
}
