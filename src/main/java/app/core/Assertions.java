package app.core;

/**
 * Process-wide settings shared under one name: the ads consent settings that AppSetup fills in
 * at start.
 */
public final class Assertions {
    // Privacy policy shown in the consent form, and the publisher ids consent is asked for.
    public static String privacyPolicyUrl;
    public static String[] publisherIds;
    public static ConsentCallback consentCallback;
    // The fuel selectors and tab bars as tabs or a menu page; false gives the plain strip.
    public static boolean modernSprit = true;

    // The media library's assertions share this name.
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    // The ads SDK's module loader shares this name too. No ads module is installed with this app, so a
    // module's class is looked up in the app itself, where it is missing, and the load fails.
    public static Object loadModule(android.content.Context context, String className, Object creator) throws AdException {
        return get(context).loadBinder(className);
    }

    public static Assertions get(android.content.Context context) {
        return INSTANCE;
    }

    public android.os.IBinder loadBinder(String className) throws AdException {
        try {
            return (android.os.IBinder) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new AdException(e);
        }
    }

    private static final Assertions INSTANCE = new Assertions();
    private static final ItemFactory ITEM_FACTORY = new ItemFactory();

    public static Assertions getInstance() {
        return INSTANCE;
    }

    /** The menu a settings page builds its items in. */
    public MenuBuilder newMenuBuilder(android.content.Context context, boolean nested) {
        return new SettingsMenu(context);
    }

    public static ItemFactory itemFactory() {
        return ITEM_FACTORY;
    }

    public static MenuFactory menuFactory() {
        return new MenuFactory();
    }

    /** The consent check an activity runs at start (TaskRunnable kind 19). */
    public static ConsentManager of(android.app.Activity activity) {
        return new ConsentManager();
    }
}
