/*
 * Chooses an adapter for a vendor OAID service binder by ROM check. ZUI devices, by either check,
 * get a supplier over the IZuiDeviceIdService stub. Samsung devices get one over the
 * IDeviceIdService proxy. Every other device, and a null binder, gets null. Both suppliers report
 * no tracking limit, turn a failed remote call into false or an empty string, and hand back the
 * original binder from asBinder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Wraps the binder a vendor OAID service returned into an BinderOaidSupplier. Only the service
 * protocols this tree holds (IDeviceIdService, IZuiDeviceIdService) are known; for the others null
 * is returned and the fetcher reports an empty OAID.
 */
public final class OaidServiceHelper {

    private OaidServiceHelper() {
    }

    public static BinderOaidSupplier createOaidSupplier(Context context, final IBinder binder, final String packageName,
                                                   String signatureDigest, String mode) {
        if (binder == null) {
            return null;
        }
        // The ZUI checks come first, so a device passing one of them never reaches the Samsung
        // branch.
        if (RomChecker.isZui() || RomChecker.isZuiLegacy()) {
            final IZuiDeviceIdService service = IZuiDeviceIdService.Stub.asInterface(binder);
            return new BinderOaidSupplier() {
                @Override
                public boolean isSupported() {
                    try {
                        // Each call is a remote transaction; if the service dies or fails,
                        // RemoteException makes the device count as unsupported instead of
                        // throwing to the caller.
                        return service.isIdSupported();
                    } catch (RemoteException e) {
                        return false;
                    }
                }

                @Override
                public boolean isTrackingLimited() {
                    // This adapter never queries a limit flag and always reports false.
                    return false;
                }

                @Override
                public String getOaid() {
                    try {
                        return service.getPrimaryId();
                    } catch (RemoteException e) {
                        // An empty string rather than null on failure, so the caller sees the same
                        // value as for no OAID.
                        return "";
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
        if (RomChecker.isSamsung()) {
            final IDeviceIdService service = new IDeviceIdService.Stub.Proxy2(binder);
            return new BinderOaidSupplier() {
                @Override
                public boolean isSupported() {
                    // Support is reported unconditionally here; whether an id really exists only
                    // shows in what getOaid returns.
                    return true;
                }

                @Override
                public boolean isTrackingLimited() {
                    return false;
                }

                @Override
                public String getOaid() {
                    try {
                        return service.getDeviceId();
                    } catch (RemoteException e) {
                        return "";
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
        // Any other ROM has no adapter here, so the caller gets null.
        return null;
    }
}
