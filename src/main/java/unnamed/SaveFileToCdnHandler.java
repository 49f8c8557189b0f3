/*
 * Handles a request to save a base64 data-URI file: it decodes the bytes into a local picture
 * cache file, uploads that file, audits the resulting URL and replies through the callback. handle
 * parses the URI and calls decodeBase64Image, which calls uploadToCdn, whose success calls
 * auditImage. Each failure along the way ends in buildErrorReply. A CompositeSubscription made per
 * request holds the audit request and is unsubscribed when a lifecycle-owning context is
 * destroyed.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveFileToCdnHandler implements ActionHandler<PBMessageOPPanda.OpenPlatformSaveFileToCDNReq> {

  /**
   * replySuccessWithUrl, auditAndReply and replyError only delegate to buildSuccessReply,
   * auditImage and buildErrorReply.
   */
  public static void replySuccessWithUrl(ResponseCallback2 callback, String callbackUrl) {
    buildSuccessReply(callback, callbackUrl);
  }

  public static void auditAndReply(String imageUrl, CompositeSubscription holder, ResponseCallback2 callback) {
    auditImage(imageUrl, holder, callback);
  }

  public static void replyError(ResponseCallback2 callback, String errorMsg) {
    buildErrorReply(callback, errorMsg);
  }

  public static void buildSuccessReply(ResponseCallback2 callback, String callbackUrl) {
    PBMessageOPPanda.OpenPlatformSaveFileToCDNResp.Builder saveFileResp = PBMessageOPPanda.OpenPlatformSaveFileToCDNResp.newBuilder();
    // Code 0 marks success; buildErrorReply uses -1.
    saveFileResp.setCode(0);
    saveFileResp.setMsg("");
    // An empty or null URL still gives a success reply, just without a data part.
    if (!TextUtils.isEmpty(callbackUrl)) {
      PBMessageOPPanda.OpenPlatformSaveFileToCDNData.Builder data = PBMessageOPPanda.OpenPlatformSaveFileToCDNData.newBuilder();
      data.setUrl(callbackUrl);
      saveFileResp.setData(data.build());
    }
    callback.onMessage(saveFileResp.build());
  }

  public static void auditImage(String imageUrl, CompositeSubscription holder, ResponseCallback2 callback) {
    // Adding the subscription to holder lets ON_DESTROY unsubscribe it, after which this audit
    // sends no reply.
    holder.add(HttpBaseApiServiceProvider.apiService().openAuditImage(imageUrl)
        .compose(SchedulerProvider2.io())
        .subscribe(new HttpResultCallback<JsonElement>() {
          @Override
          public void onFail(int errCode, String errMessage, JsonElement data) {
            replyError(callback, errMessage);
          }

          @Override
          public void onSuccess(JsonElement data, String message) {
            // A null body counts as failure, and an auditResult of false replies with the server
            // message.
            if (data != null) {
              JsonObject obj = data.getAsJsonObject();
              boolean auditResult = obj.get("auditResult").getAsBoolean();
              if (auditResult) {
                replySuccessWithUrl(callback, imageUrl);
              } else {
                replyError(callback, message);
              }
            } else {
              replyError(callback, "请求失败");
            }
          }

          @Override
          public void onException(@NonNull Throwable throwable) {
            replyError(callback, "请求失败");
          }
        }));
  }

  public static void decodeBase64Image(String data, String imageType,
                                       String cdnPath, String accessToken,
                                       String appKey, ResponseCallback2 callback,
                                       CompositeSubscription holder) {
    FileOutputStream fos = null;
    try {
      // Files go in the PhotoCache picture directory, named by the current time in milliseconds
      // plus the given extension; a png type gives <millis>.png.
      String path = WBFileStore.getExternalFileDir(WBDirType.PICTURE, "PhotoCache").getAbsolutePath()
          + File.separator + System.currentTimeMillis() + "." + imageType;
      File file = new File(path);
      // Invalid base64 throws IllegalArgumentException, which is caught below and answered with an
      // error reply.
      byte[] bitmapArray = Base64.decode(data, Base64.DEFAULT);
      fos = new FileOutputStream(file);
      fos.write(bitmapArray);
      fos.close();
      // The upload is called inside the try, so an IOException or IllegalArgumentException thrown
      // by it is also replied to as a decode failure.
      uploadToCdn(path, cdnPath, accessToken, appKey, callback, holder);
    } catch (FileNotFoundException e) {
      AppToastUtil.showBriefToast("base64格式图片解析失败！");
      e.printStackTrace();
      replyError(callback, "base64格式图片解析失败");
    } catch (IOException | IllegalArgumentException e) {
      e.printStackTrace();
      replyError(callback, "base64格式图片解析失败");
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

  }

  public static void buildErrorReply(ResponseCallback2 callback, @NonNull String errorMsg) {
    PBMessageOPPanda.OpenPlatformSaveFileToCDNResp.Builder saveFileResp = PBMessageOPPanda.OpenPlatformSaveFileToCDNResp.newBuilder();
    saveFileResp.setCode(-1);
    saveFileResp.setMsg(errorMsg);
    callback.onMessage(saveFileResp.build());
  }

  /**
   * Targets folder game/thirdgame/<appKey>/ plus the optional cdnPath. For appKey k and cdnPath
   * avatars this gives game/thirdgame/k/avatars/, and an empty cdnPath leaves game/thirdgame/k/.
   */
  public static void uploadToCdn(String image, String cdnPath, String accessToken,
                                 String appKey, ResponseCallback2 callback,
                                 CompositeSubscription holder) {
    String callFilePath = "game/thirdgame/" + appKey + "/";
    if (!TextUtils.isEmpty(cdnPath)) {
      cdnPath = callFilePath + cdnPath + "/";
    } else {
      cdnPath = callFilePath;
    }
    ImageUrlUtil.uploadFile(image, cdnPath, accessToken, appKey, new ImageUrlUtil.UploadCallback() {
      @Override
      public void success(String js) {
        // The upload result becomes a CDN URL, which must pass the audit before it is sent back.
        String imgUrl = ImageUrlUtil.toCdnUrl(js);
        auditAndReply(imgUrl, holder, callback);
      }

      @Override
      public void fail(ResponseInfo info) {
        // Upload failures reply with the error text from the upload response.
        replyError(callback, info.error);
      }
    }, null, null);
  }

  @Override
  public void handle(@Nullable Context context, @Nullable PBMessageOPPanda.OpenPlatformSaveFileToCDNReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
    // When rejectNullContext returns true the request ends here and no upload starts.
    if (ResponseHelper.rejectNullContext(context, callback)) {
      return;
    }
    CompositeSubscription holder = new CompositeSubscription();
    // Contexts that are not LifecycleOwners get no automatic unsubscribe.
    if (context instanceof LifecycleOwner) {
      LifecycleOwner owner = (LifecycleOwner) context;
      owner.getLifecycle().addObserver(new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
          holder.unsubscribe();
        }
      });
    }

    String cdnPath = req.getCdnPath();
    String appKey = WbHttpManager.getInstance().getAppKey();
    String fileInfo = req.getFile();
    String accessToken = "thirdToken";
    // Only data URIs are accepted. The file must start with data and split on ;base64, into
    // exactly two parts; otherwise the reply is the unsupported-format error.
    if (fileInfo.startsWith("data")) {
      String[] infos = fileInfo.split(";base64,");
      if (infos.length == 2) {
        String dataType = infos[0];
        String data = infos[1];
        // The extension is the text after the slash in the header, so data:image/png gives png. A
        // header without exactly one slash keeps the jpg default.
        String[] typeInfo = dataType.split("/");
        String fileType = "jpg";
        // 取文件格式
        if (typeInfo.length == 2) {
          fileType = typeInfo[1];
        }
        decodeBase64Image(data, fileType, cdnPath, accessToken, appKey, callback, holder);
        return;
      }
    }
    replyError(callback, "文件格式不支持");
  }
}
