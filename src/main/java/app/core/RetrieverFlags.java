/*
 * Declares three config flags with their keys and defaults: two booleans that are off by default
 * and one long that defaults to 0.
 */
package app.core;

public abstract class RetrieverFlags {

	  public static final FlagDef ADAPTER_ENABLED;
	  public static final FlagDef DYNAMITE_VERSION;
	  public static final FlagDef VERSION_NUMBER_ENABLED;


	  static {
	    ADAPTER_ENABLED = FlagDef.booleanFlag("gads:lite_sdk_retriever:adapter:enable", false);
	    // longFlag takes its default value before the key, unlike booleanFlag.
	    DYNAMITE_VERSION = FlagDef.longFlag(0L, "gads:lite_sdk_retriever:dynamite_version");
	    VERSION_NUMBER_ENABLED = FlagDef.booleanFlag("gads:lite_sdk_retriever:version_number:enable", false);
	  }

	}
