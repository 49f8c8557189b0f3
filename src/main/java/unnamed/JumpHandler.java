package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class JumpHandler extends BaseJumpHandler implements Navigator {

    public static JumpHandler instance;

    /**
     * Creates the shared handler on the first call and returns that same object afterwards.
     */
    public static JumpHandler getInstance() {
        if (instance == null) {
            instance = new JumpHandler();
        }
        return instance;
    }

    /**
     * Opens the pay-VIP-room page for a context and room flag; TaskVipRoom registers it at start.
     */
    public ContextStringAction vipRoomAction;

    public void setVipRoomAction(ContextStringAction vipRoomAction) {
        this.vipRoomAction = vipRoomAction;
    }

    public ContextStringAction getVipRoomAction() {
        return vipRoomAction;
    }

    @Override
    public void openUrlForResult(Activity activity, String url, int requestCode) {
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, "cyrabex://nojump/nojump")) {
            Uri uri = Uri.parse(url) ;
            String scheme = uri.getScheme();
            // A URL without a scheme gives a null scheme, which is treated as an empty scheme
            // and ignored.
            switch(scheme == null ? "" : scheme){
                // wb:// is the app's older scheme for the same routes (UrlBuilder.toFullUrl)
                case "wb":
                case "cyrabex":{
                    // A requestCode of -1 means no result is wanted, so the rewritten URL goes
                    // through super.openUrl instead.
                    if(requestCode != -1){
                        super.openUrlForResult(activity, GameUrlHelper.buildGameUrl(url), requestCode);
                    }else {
                        super.openUrl(activity, GameUrlHelper.buildGameUrl(url));
                    }
                } break;
                case "https":
                case "http": {
                    StringBuffer hostBuffer = new StringBuffer(AppPageUrls.BASE_URL);
                    String mHost = hostBuffer.toString();
                    String mUrl = url;
                    // mHost is read before anything is appended. If BASE_URL already has a query,
                    // the url pair is simply added after '&'.
                    if (!mHost.contains("?")) {
                        hostBuffer.append("?1=1");
                    }
                    try {
                        // Encoding stops the target's own '?', '&' and '=' from being read as
                        // parameters of the wrapper URL. Java always supports UTF-8, so the catch
                        // branch, which would leave the URL unencoded, does not run.
                        mUrl = URLEncoder.encode(url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    hostBuffer.append("&")
                            .append("url")
                            .append("=")
                            .append(mUrl);
                    if(requestCode != -1){
                        super.openUrlForResult(activity, hostBuffer.toString(), requestCode);
                    } else {
                        super.openUrl(activity, hostBuffer.toString());
                    }
                }break;
            }
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        // Same checks and scheme routing as openUrlForResult, but never asks for a result.
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, "cyrabex://nojump/nojump")) {
            Uri uri = Uri.parse(url) ;
            String scheme = uri.getScheme();
            switch(scheme == null ? "" : scheme){
                // wb:// is the app's older scheme for the same routes (UrlBuilder.toFullUrl)
                case "wb":
                case "cyrabex":{
                        super.openUrl(context, GameUrlHelper.buildGameUrl(url));
                } break;
                case "https":
                case "http": {
                    // Builds the wrapper URL exactly as openUrlForResult does.
                    StringBuffer hostBuffer = new StringBuffer(AppPageUrls.BASE_URL);
                    String mHost = hostBuffer.toString();
                    String mUrl = url;
                    if (!mHost.contains("?")) {
                        hostBuffer.append("?1=1");
                    }
                    try {
                        mUrl = URLEncoder.encode(url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    hostBuffer.append("&")
                            .append("url")
                            .append("=")
                            .append(mUrl);
                    super.openUrl(context, hostBuffer.toString());
                }break;
            }
        }
    }

}
