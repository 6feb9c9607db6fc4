package app.core;

import java.util.List;
import java.util.Map;

/** Stand-in for the UMP SDK's consent request: what is sent to the consent server. */
public final class ConsentRequest {
    public String appId;
    public String adId;
    public List debugOptions;
    public Map storedInfo;
    public Boolean tagForUnderAge;
    public String language;
    public DeviceInfo deviceInfo;
    public ScreenInfo screenInfo;
    public AppInfo appInfo;
    public SdkVersionInfo query;
}
