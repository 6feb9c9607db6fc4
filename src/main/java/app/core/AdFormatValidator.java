/*
 * Accepts an integer code only when it maps to an AdFormat constant: codes 0 through 11 each
 * select a constant and pass, and every other code leaves the result null and fails.
 */
package app.core;

public final class AdFormatValidator
        implements OptionFilter {
    /**
     * Shared instance; the validator has no fields, so one object can serve every caller.
     */
    public static final AdFormatValidator INSTANCE = new AdFormatValidator();

    @Override
    public final boolean isValid(int value) {
        AdFormat adFormat;
        switch (value) {
            // Any code outside 0..11, for example -1 or 12, lands here and makes isValid return
            // false.
            default: {
                adFormat = null;
                break;
            }
            case 11: {
                adFormat = AdFormat.REWARDED_INTERSTITIAL;
                break;
            }
            case 10: {
                adFormat = AdFormat.APP_OPEN;
                break;
            }
            case 9: {
                adFormat = AdFormat.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            }
            case 8: {
                adFormat = AdFormat.BANNER_SEARCH_ADS;
                break;
            }
            case 7: {
                adFormat = AdFormat.REWARD_BASED_VIDEO_AD;
                break;
            }
            case 6: {
                adFormat = AdFormat.AD_LOADER;
                break;
            }
            case 5: {
                adFormat = AdFormat.NATIVE_EXPRESS;
                break;
            }
            case 4: {
                adFormat = AdFormat.DFP_INTERSTITIAL;
                break;
            }
            case 3: {
                adFormat = AdFormat.INTERSTITIAL;
                break;
            }
            case 2: {
                adFormat = AdFormat.DFP_BANNER;
                break;
            }
            case 1: {
                adFormat = AdFormat.BANNER;
                break;
            }
            // Code 0 still counts as valid even though its constant reads as unspecified; as the
            // last case it needs no break.
            case 0: {
                adFormat = AdFormat.AD_INITIATER_UNSPECIFIED;
            }
        }
        return adFormat != null;
    }
}
