package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library's settings boundary interface: only the member this app calls. */
public interface WebSettingsBoundaryInterface {
    void setForceDark(int forceDarkMode);
}
