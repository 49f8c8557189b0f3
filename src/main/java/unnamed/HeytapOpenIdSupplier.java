/*
 * Gets an OAID from the identity service in the com.heytap.openid package, asking for an open ID
 * for this app's package name and signing-certificate digest. versionCheck decides whether that
 * package is installed with version code 1 or higher. The service is queried when the check passes
 * or when there is no delegate; otherwise the call goes to the delegate IdSupplier. isSupported
 * makes the same choice.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

public final class HeytapOpenIdSupplier implements IdSupplier {

  public final IdSupplier delegate;

  /**
   * create expects the Context as params[0]. A missing package, or any other exception, yields
   * false. The version code is read as a long on API 28 and above and from the int field before
   * that.
   */
  public LazyValue<Boolean> versionCheck =
      new LazyValue<Boolean>() {
        @Override
        public Boolean create(Object... params) {
          try {
            PackageInfo packInfo =
                ((Context) params[0])
                    .getPackageManager()
                    .getPackageInfo("com.heytap.openid", 0);
            if (packInfo == null) {
              return false;
            }
            long longCode;
            if (Build.VERSION.SDK_INT >= 28) {
              longCode = packInfo.getLongVersionCode();
            } else {
              longCode = packInfo.versionCode;
            }
            if (longCode >= 1) {
              return true;
            }
          } catch (Exception e) {
            return false;
          }
          return false;
        }
      };

  public HeytapOpenIdSupplier(IdSupplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public OaidResult getOaid(Context appContext) {
    // With a null delegate the service is queried even when the version check fails. The value
    // from execute is cast to String, so invoke must return a String or null.
    if (delegate == null || versionCheck.getLazy(appContext).booleanValue()) {
      Intent subIntent = new Intent();
      subIntent.setComponent(new ComponentName("com.heytap.openid",
          "com.heytap.openid.IdentifyService"));
      subIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");

      String vaid =
          (String) new ServiceConnector<String>(appContext, subIntent, new ServiceConnector.Callback() {

            @Override
            public Object invoke(Object stub) throws RemoteException {
              IOpenID openID = (IOpenID) stub;
              String vaid = null;
              if (openID != null) {
                String packageName = appContext.getPackageName();
                String signatureMD5 = getSignature(appContext);
                // Without a digest no request is sent, and oaid stays null.
                if (!TextUtils.isEmpty(signatureMD5)) {
                  vaid = openID.getOpenId(packageName, signatureMD5, "OUID");
                }
              }
              return vaid;
            }

            @Override
            public Object asInterface(IBinder iBinder) {
              if (iBinder == null) {
                return null;
              }
              IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
              if (localInterface instanceof IOpenID) {
                return (IOpenID) localInterface;
              }
              return new IOpenID.Stub.Proxy(iBinder);
            }
          }).execute();

      // A result object is always returned, even when oaid is null.
      OaidResult result = new OaidResult();
      result.oaid = vaid;
      return result;
    }
    return delegate.getOaid(appContext);
  }

  @Override
  public boolean isSupported(Context context) {
    // A null context reports unsupported without running versionCheck.
    if (context == null) return false;

    final boolean check = versionCheck.getLazy(context);
    // A passing check, or a missing delegate, answers with the check itself. Only a failed check
    // with a delegate present defers to the delegate.
    if (delegate == null || check) {
      return check;
    }
    return delegate.isSupported(context);
  }

  /**
   * Digests the first signing certificate with SHA1 as lowercase hex, two digits per byte: 0x100 |
   * (b & 0xff) forces three hex digits and substring(1, 3) keeps the last two, so 0x0a becomes
   * "0a". Returns null when the package info or signatures are missing, or when digesting fails.
   */
  private  String getSignature(Context context) {
    String signatureMD5 = null;
    Signature[] signature = null;
    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      if(packageInfo != null) {
        signature = packageInfo.signatures;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if(signature != null && signature.length > 0) {
      byte[] raw = signature[0].toByteArray();
      try {
        MessageDigest md5 = MessageDigest.getInstance("SHA1");
        if(md5 != null) {
          byte[] digested = md5.digest(raw);
          StringBuilder sb = new StringBuilder();
          for (byte b : digested) {
            sb.append(Integer.toHexString(0x100 | (b & 0xff)).substring(1, 3));
          }
          signatureMD5 = sb.toString();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return signatureMD5;
  }
}
