// Stand-in for com.unity3d.splash.services.core.log.DeviceLog (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.log;

public class DeviceLog {
}
