// Stand-in for com.unity3d.splash.services.core.api.DeviceInfo (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.api;

public class DeviceInfo {
}
