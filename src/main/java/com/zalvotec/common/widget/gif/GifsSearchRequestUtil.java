/*
 * Runs the GIF keyword search over HTTP and parses the JSON reply into GifsSearchModel objects.
 * search wraps requestGifs in an RxJava Observable that runs on a named IO executor and delivers
 * the result or error to the callback on the main thread. It keeps the subscription so cancel can
 * unsubscribe it. requestGifs builds a parameter map, signs it with an MD5 over the sorted
 * key=value pairs, and sends the parameters both as the URL query and as a JSON POST body. init
 * must run first, because requestGifs and getAppName read the context and deviceNo it sets.
 */
package com.zalvotec.common.widget.gif;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfoSpManager;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import rx.Subscriber;
import rx.Subscription;
import unnamed.ThreadNameFactory;

/**
 * gif请求工具类
 */
public class GifsSearchRequestUtil implements SingleInstanceManager.SingleInstanceBase{

    public static GifsSearchRequestUtil instance;
    public String deviceNo;
    /**
     * Only the latest request is kept; each search overwrites it, so cancel affects the most
     * recent one.
     */
    public Subscription subscription;//订阅

    public interface SearchResultCallback{
        void onSuccess(List<GifsSearchModel> dataList);
        void onFail(String msg);
    }

    //动图服务的app id和secret
    public final static String APP_ID = "YOUR_APP_ID";
    public final static String APP_SECRET = "YOUR_APP_SECRET";

    public Context context;

    /**
     * 请求发起点
     */
    public void search(final String keyword, final int page, final int pageSize, final SearchResultCallback callback){
        subscription = rx.Observable.create(new rx.Observable.OnSubscribe<List<GifsSearchModel>>() {
            @Override
            public void call(Subscriber<? super List<GifsSearchModel>> subscriber) {
                requestGifs(keyword, page, pageSize, subscriber);
            }
        }).subscribeOn(IoScheduler.from(ThreadNameFactory.newExecutor("SearchDataThreadPool"))).observeOn(SchedulerProvider.mainThread()).subscribe(
                new Subscriber<List<GifsSearchModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is discarded; the callback only ever receives an empty
                        // message.
                        callback.onFail("");
                    }

                    @Override
                    public void onNext(List<GifsSearchModel> o) {
                        callback.onSuccess(o);
                    }
                });
    }

    private GifsSearchRequestUtil(){

    }

    public static GifsSearchRequestUtil getInstance(){
        // The shared instance comes from SingleInstanceManager keyed by this class, which is why
        // the constructor is private.
        return SingleInstanceManager.getSingleInstanceByClass(GifsSearchRequestUtil.class);
    }

    /**
     * Resolves the application's label resource; returns null if the package info cannot be found.
     */
    public final String getAppName() {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            int resId = packageInfo.applicationInfo.labelRes;
            return context.getApplicationContext().getResources().getString(resId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算 key 的 MD5 十六进制串
     */
    public static String md5(String key) {
        MessageDigest digest = null;
        try {
            // Each digest byte becomes two lowercase hex digits, high nibble first, so byte 0x3a
            // gives "3a"; the 16-byte digest yields 32 characters, matching the len << 1 buffer
            // size.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.reset();
        digest.update(key.getBytes());
        byte[] a = digest.digest();
        int len = a.length;
        StringBuilder buf = new StringBuilder(len << 1);
        for (byte value : a) {
            buf.append(Character.forDigit((value & 0xf0) >> 4, 16));
            buf.append(Character.forDigit(value & 0x0f, 16));
        }
        return buf.toString();
    }

    //请求发起并解析请求

    /**
     * 请求发起并且解析返回的内容
     */
    public final void requestGifs(String key, int p, int size, Subscriber<? super List<GifsSearchModel>> subscriber) {
        // The base URL comes from a string resource; the search path is appended to it.
        String path = BaseApplication.getApplication().getString(R.string.dongtu_url);
        String url = path + "emojis/net/search/";
        HashMap<String, String> params = new HashMap<>();
        params.put("q", key);
        params.put("p", String.valueOf(p));
        params.put("size", String.valueOf(size));
        // A millisecond timestamp, so the signature differs between requests.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("app_id", APP_ID);

        params.put("ssl_res", "true");
        // app_name is sent only when the label resolves to a non-empty string.
        if(!TextUtils.isEmpty(getAppName())){
            params.put("app_name", getAppName());
        }
        params.put("package_name", context.getApplicationContext().getPackageName());
        params.put("device_no", deviceNo);

        // Keys are sorted so the signed string does not depend on HashMap order; for example
        // "app_id" comes before "p", which comes before "q". Values are joined unencoded behind
        // the full endpoint URL.
        ArrayList<String> tempKey = new ArrayList<>();
        tempKey.addAll(params.keySet());
        Collections.sort(tempKey);
        ArrayList<StringBuilder> encrypt = new ArrayList<>();
        for (Object tempK : tempKey) {
            encrypt.add(new StringBuilder().append(tempK)
                    .append("=")
                    .append(params.get(tempK)));
        }
        String encryptStr = path + "emojis/net/search/" + TextUtils.join("&", encrypt);
        String publicParam = md5(encryptStr);
        // Added after hashing, so the signature is not part of its own input; the hex is
        // uppercased.
        params.put("signature", publicParam.toUpperCase());

        // The query follows HashMap order, since only the signature input needs sorting. Values
        // are UTF-8 URL-encoded, with "+" turned into "%20" so spaces are percent-encoded; a pair
        // whose encoding fails is left out.
        ArrayList<StringBuilder> requestParams = new ArrayList<>();
        for (String tempK : params.keySet()) {
            try {
                requestParams
                        .add(new StringBuilder().append(tempK)
                                .append("=")
                                .append((URLEncoder.encode(params.get(tempK), "UTF-8").replace("+", "%20"))));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String query = TextUtils.join("&", requestParams);
        url += "?" + query;

        HttpURLConnection http = null;
        try {
            URL requester = new URL(url);
            http = (HttpURLConnection)requester.openConnection();
            http.setDoOutput(true);
            http.setUseCaches(false);
            http.setRequestMethod("POST");
            // The same parameters, signature included, are also written as a JSON body.
            http.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            JSONObject currentJson = new JSONObject(params);
            if(currentJson.toString() != null){
                OutputStream out = http.getOutputStream();
                out.write(currentJson.toString().getBytes());
                out.close();
            }

            int resultCode = http.getResponseCode();
            // Only status 200 is parsed; any other code is reported as an EOFException and reaches
            // the callback's onFail.
            if(resultCode == 200){
                StringBuilder resultBuilder = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(http.getInputStream()));
                String line;
                try {
                    // The body is read line by line and joined without line breaks, which leaves
                    // the JSON intact.
                    while ((line = reader.readLine()) != null){
                        resultBuilder.append(line);
                    }
                } finally {
                    reader.close();
                }
                subscriber.onNext(parseResponse(resultBuilder.toString()));
            }else{
                subscriber.onError(new EOFException());
            }
        }catch (MalformedURLException e){
            e.printStackTrace();
            subscriber.onError(e);
        }catch (IOException e){
            e.printStackTrace();
            subscriber.onError(e);
        }catch (JSONException e){
            e.printStackTrace();
            subscriber.onError(e);
        }finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }

    //解析返回的gif列表
    public final List<GifsSearchModel> parseResponse(String jsonString) throws JSONException{
        // A missing or empty "emojis" array gives an empty list rather than an error. Missing
        // string fields become "" through optString, which the adapter's emptiness checks skip.
        // Malformed JSON throws a JSONException that requestGifs reports through onError.
        List<GifsSearchModel> models = new ArrayList<>();
        JSONObject allObject = new JSONObject(jsonString);
        if(allObject.has("emojis")){
            JSONArray gifArray = allObject.getJSONArray("emojis");
            if((gifArray != null) && (gifArray.length() > 0)){
                for(int index = 0; index < gifArray.length(); index++){
                    JSONObject gifJsonObject = gifArray.getJSONObject(index);
                    GifsSearchModel gifModel = new GifsSearchModel();
                    gifModel.setText(gifJsonObject.optString("text"));
                    gifModel.setGifthumb(gifJsonObject.optString("gif_thumb"));
                    gifModel.setWidth(gifJsonObject.optInt("width"));
                    gifModel.setHeight(gifJsonObject.optInt("height"));
                    gifModel.setThumb(gifJsonObject.optString("thumb"));
                    gifModel.setMainurl(gifJsonObject.optString("main"));
                    models.add(gifModel);
                }
            }
        }

        return models;
    }

    /**
     * 取消请求，一般用于activity或pw销毁
     */
    public void cancel() {
        // Unsubscribes the latest request so its result is not passed on to the callback; nothing
        // here closes the HTTP connection itself.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // The device number is read from preferences; the first time it is empty, a random UUID is
        // generated and stored, so later launches send the same value.
        deviceNo = AppInfoSpManager.getInstance().getGifsDeviceInfo();
        if(TextUtils.isEmpty(deviceNo)){
            deviceNo = UUID.randomUUID().toString();
            AppInfoSpManager.getInstance().setGifsDeviceInfo(deviceNo);
        }
    }
}
