/*
 * Supplies the explicit service intent and the binder parser used to read a device identifier from
 * a system device ID service. The parser turns the bound IBinder into an IDeviceidInterface, and
 * toValue then calls getDeviceId on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 连接 ZUI 设备 ID 服务并读取设备标识
 */
public final class ZuiDeviceIdConnector extends DeviceIdProvider2<IDeviceidInterface> {

	public ZuiDeviceIdConnector() {
		super("com.zui.deviceidservice");
	}

	@Override
	public Intent createIntent(Context context) {
		Intent intent = new Intent();
		// An explicit package and class name make the bind target exactly this service.
		intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
		final Intent explicitIntent = intent;
		return explicitIntent;
	}

	@Override
	public ServiceConnector.Parser<IDeviceidInterface, String> createParser() {
		return new ServiceConnector.Parser<IDeviceidInterface, String>() {
			@Override
			public IDeviceidInterface fromBinder(
					IBinder service) {
				// A null binder gives null, and toValue then returns null instead of throwing.
				if (service == null) {
					return null;
				}
				// A binder from the same process gives its local object; otherwise a Proxy wraps
				// the remote binder for cross-process calls.
				IInterface localInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
				if (localInterface != null && localInterface instanceof IDeviceidInterface) {
					return (IDeviceidInterface) localInterface;
				}
				return new IDeviceidInterface.Stub.Proxy(service);
			}

			@Override
			public String toValue(IDeviceidInterface iin) throws RemoteException {
				return iin == null ? null : iin.getDeviceId();
			}
		};
	}
}
