/*
 * Reads a Wi-Fi network QR payload into a WifiConfigResult, or returns null when the payload does
 * not start with "WIFI:" or has no SSID.
 */
package unnamed;

import com.google.zxing.Result;

public final class WifiQrParser extends BarcodeParserBase {
    @Override
    public WifiConfigResult parse(Result result) {
        String payload = BarcodeParserBase.readBodyWithoutBom(result);
        if (!payload.startsWith("WIFI:")) return null;
        // Strips the five-character prefix, so each field lookup below searches the rest for a
        // code such as "S:" ending at ';'.
        String fields = payload.substring(5);
        String ssid = BarcodeParserBase.extractFirst("S:", fields, ';', false);
        if (ssid == null || ssid.isEmpty()) return null;
        String password = BarcodeParserBase.extractFirst("P:", fields, ';', false);
        String security = BarcodeParserBase.extractFirst("T:", fields, ';', false);
        if (security == null) {
            security = "nopass";
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so an absent or
        // other H value means not hidden.
        boolean hidden = Boolean.parseBoolean(BarcodeParserBase.extractFirst("H:", fields, ';', false));
        String identity = BarcodeParserBase.extractFirst("I:", fields, ';', false);
        String anonymousIdentity = BarcodeParserBase.extractFirst("A:", fields, ';', false);
        String eapMethod = BarcodeParserBase.extractFirst("E:", fields, ';', false);
        String phase2Method = BarcodeParserBase.extractFirst("PH2:", fields, ';', false);
        return new WifiConfigResult(security, ssid, password, hidden, identity, anonymousIdentity, eapMethod, phase2Method);
    }
}
