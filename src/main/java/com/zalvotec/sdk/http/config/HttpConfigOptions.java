/*
 * Collects the settings an HTTP client layer reads: API hosts and fallbacks, timeouts, HTTPS
 * switches, app and device identity strings, the open and mock API lists, and OkHttp and TLS
 * hooks. Objects come from the nested Builder, whose build() creates one through the private
 * constructor and copies every builder field across. The open API list is filled first from the
 * given or default list, and the custom entries are appended after it. Values with private setters
 * cannot be changed through methods once built, and many getters return a fallback instead of an
 * empty value.
 */
package com.zalvotec.sdk.http.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.EventListener;
import okhttp3.Call;

import okhttp3.Dns;

@Keep
public final class HttpConfigOptions {
  /**
   * Fields without a modifier are package-private, so other classes in this package can read or
   * write them directly, skipping the getters' fallbacks and the private setters.
   */
  boolean envIsOnline;
  /**
   * An int rather than a flag; the Builder supplies 1 unless setApiUserHttps says otherwise, and
   * nothing in this class interprets the value.
   */
  int apiUseHttps;
  boolean debugApiUseHttps;
  boolean eanbleWBIMEI;
  private boolean apiFrequencyMonitor;
  boolean openReleaseLog;
  boolean debugable;
  int connectTimeout;
  int customConnectTimeout;
  String apiDomain;
  String h5ApiDomain;
  String openPlatformApiHost;
  /**
   * Qiniu's upload host (host[:port]) for the image uploads; unset, the upload SDK's own hosts.
   */
  String uploadHost;
  boolean enableChangeDomainWhenIOError = false;
  /**
   * Stored raw; getChangeDomainIp substitutes a fixed host when it is null or empty.
   */
  String changeDomainIp;
  String appId;
  String appApiVersion;
  String appApiVersionName;
  int versionCode;
  String patchVersion;
  String deviceId;
  String channelId;
  String imei;
  private String apkabi;
  String oaid;
  String teenagerMode;
  String realNameState;
  String skinId;
  private String version;
  private int gray;
  private String ticket;
  /**
   * timestamp is the only one of these four with no Builder setter, so it stays null until
   * setTimestamp is called on the built object.
   */
  private String timestamp;
  /**
   * 公开API列表
   */
  List<String> openApis = new ArrayList();
  /**
   * This one set is kept for the object's lifetime: setMockApis empties and refills it rather than
   * swapping the reference, so a set obtained from getMockApis reflects later updates.
   */
  HashSet<String> mockApis = new HashSet();
  /**
   * This field and the other listener, DNS and TLS fields are transient, so a serializer that
   * honours the modifier skips these runtime objects and a deserialized copy has them null.
   */
  private transient HttpConfigOptions.TraceIdProvider traceIdProvider;
  /**
   * Always copied from the Builder, whose default is 512, so built objects never see the Java
   * default 0 unless it is set explicitly.
   */
  private int maxResponseLengthOnLog;
  private transient EventListener eventListener;
  private transient Dns dns;
  private String fakeField;
  private transient HttpConfigOptions.HttpLogListener httpLogListener;
  private transient X509TrustManager x509TrustManager;
  private transient SSLSocketFactory sslSocketFactory;
  private String localDebugTraceValue;
  private String lang;
  private String region;
  private String flavor;
  private String z;
  private boolean isNewRequestWay;
  private int httpRequestVersion;

  /**
   * Fixed fallback hosts: getChangeDomainIp returns literals equal to the first two, chosen by
   * debugable; getMockDomain always returns mockDomain; getIpv6Domain picks one of the last two by
   * envIsOnline.
   */
  private static final String releaseIPDomain = "203.0.113.10:9995";
  private static final String debugIPDomain = "203.0.113.20";
  private static final String mockDomain = "mock-api.example/mock/230";
  private static final String releaseIpv6Domain = "dual-stack.release.example";
  private static final String debugIpv6Domain = "dual-stack.debug.example";

  /**
   * These static helpers let Builder.build reach the seven private setters, so debugable, the
   * change-domain switch, the app id and API version strings, the event listener and the base open
   * API list are set at build and have no public setter afterwards.
   */
  private static void applyDebugable(HttpConfigOptions options, boolean debugable) {
    options.setDebugable(debugable);
  }

  private static void applyEnableChangeDomainWhenIOError(HttpConfigOptions options, boolean enable) {
    options.setEnableChangeDomainWhenIOError(enable);
  }

  private static void applyAppId(HttpConfigOptions options, String appId) {
    options.setAppId(appId);
  }

  private static void applyAppApiVersion(HttpConfigOptions options, String appApiVersion) {
    options.setAppApiVersion(appApiVersion);
  }

  private static void applyAppApiVersionName(HttpConfigOptions options, String appApiVersionName) {
    options.setAppApiVersionName(appApiVersionName);
  }

  private static void applyEventListener(HttpConfigOptions options, EventListener listener) {
    options.setEventListener(listener);
  }

  private static void applyOpenApis(HttpConfigOptions options, List<String> listOpenApis) {
    options.setOpenApis(listOpenApis);
  }

  /**
   * Returns a new list on each call, so a caller that changes it never alters the defaults; it
   * holds 18 fixed path strings, and the raw List type means no element type is checked.
   */
  private List getDefaultOpenApis() {
    List openApis = new ArrayList();
    openApis.add("register");
    openApis.add("checkOnline");
    openApis.add("sendVerifyCodeBySms");
    openApis.add("checkUpdate");
    openApis.add("remoteConfigBasic");
    openApis.add("activateStat");
    openApis.add("wx1login");
    openApis.add("wx2login");
    openApis.add("screenPage");
    openApis.add("clientlog/config");
    openApis.add("device/bind");
    openApis.add("device/getDeviceId");
    openApis.add("bind/update");
    openApis.add("device/apps");
    openApis.add("v3/userlog/getToken");
    openApis.add("v3/account/passport/getUserInfo");
    openApis.add("v3/account/geetest/start");
    openApis.add("v3/activate/activateReport");
    return openApis;
  }

  /**
   * Private, so objects are made through Builder.build; the two collections start empty and every
   * other field at its initial value until build copies the builder's values.
   */
  @Keep
  private HttpConfigOptions() {
  }

  /**
   * Appends rather than replaces: null appends the defaults, otherwise the given entries, with no
   * duplicate check. build calls it once on a new object whose list is empty, so the result is
   * exactly the defaults or the given list before custom entries follow. Example: a null base list
   * and custom ["a"] give the 18 defaults, then addOpenApis makes 19 entries.
   */
  private void setOpenApis(List<String> openApis) {
    if (openApis == null) {
      openApis = new ArrayList();
      openApis.addAll(this.getDefaultOpenApis());
    }

    this.openApis.addAll(openApis);
  }

  /**
   * Public, so entries can be added after build; a null or empty argument is ignored, duplicates
   * are kept, and the list is extended in place, so a reference taken earlier from getOpenApis
   * sees the additions.
   */
  public void addOpenApis(List<String> ips) {
    if (ips != null && ips.size() != 0) {
      this.openApis.addAll(ips);
    }

  }

  private void setDebugable(boolean isDebug) {
    this.debugable = isDebug;
  }

  public void setEnvIsOnline(boolean isOnline) {
    this.envIsOnline = isOnline;
  }

  public boolean isDebugable() {
    return this.debugable;
  }

  public boolean envIsOnline() {
    return this.envIsOnline;
  }

  public int getApiUseHttps() {
    return this.apiUseHttps;
  }

  public void setApiUseHttps(int apiUseHttps) {
    this.apiUseHttps = apiUseHttps;
  }

  /**
   * Like the other getters that test TextUtils.isEmpty, this turns null or "" into "" so callers
   * always get a non-null string.
   */
  public String getApkabi() {
    return TextUtils.isEmpty(this.apkabi) ? "" : this.apkabi;
  }

  public void setApkabi(String apkabi) {
    this.apkabi = apkabi;
  }

  public String getLang() {
    return TextUtils.isEmpty(this.lang) ? "" : this.lang;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public String getRegion() {
    return TextUtils.isEmpty(this.region) ? "" : this.region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public boolean isOpenReleaseLog() {
    return this.openReleaseLog;
  }

  public void setOpenReleaseLog(boolean openReleaseLog) {
    this.openReleaseLog = openReleaseLog;
  }

  public boolean isDebugApiUseHttps() {
    return this.debugApiUseHttps;
  }

  public void setDebugApiUseHttps(boolean debugApiUseHttps) {
    this.debugApiUseHttps = debugApiUseHttps;
  }

  public boolean isEanbleWBIMEI() {
    return this.eanbleWBIMEI;
  }

  public void setEanbleWBIMEI(boolean eanbleWBIMEI) {
    this.eanbleWBIMEI = eanbleWBIMEI;
  }

  public int getConnectTimeout() {
    return this.connectTimeout;
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public int getCustomConnectTimeout() {
    return this.customConnectTimeout;
  }

  public void setCustomConnectTimeout(int customConnectTimeout) {
    this.customConnectTimeout = customConnectTimeout;
  }

  public String getApiDomain() {
    return this.apiDomain;
  }

  public void setApiDomain(String hostDomain) {
    this.apiDomain = hostDomain;
  }

  public String getH5ApiDomain() {
    return this.h5ApiDomain;
  }

  public void setH5ApiDomain(String h5ApiDomain) {
    this.h5ApiDomain = h5ApiDomain;
  }

  /**
   * Independent of envIsOnline and debugable: every object returns the same constant.
   */
  public String getMockDomain() {
    return mockDomain;
  }

  private void setEventListener(EventListener eventListener) {
    this.eventListener = eventListener;
  }

  /**
   * Public, unlike setEventListener, so the resolver can be replaced on a built object while the
   * event listener can only come from the Builder.
   */
  public void setDns(Dns dns) {
    this.dns = dns;
  }

  public EventListener getEventListener() {
    return this.eventListener;
  }

  public Dns getDns() {
    return this.dns;
  }

  public String getFlavor() {
    return TextUtils.isEmpty(this.flavor) ? "" : this.flavor;
  }

  public void setFlavor(String flavor) {
    this.flavor = flavor;
  }

  public String getOpenPlatformApiHost() {
    return this.openPlatformApiHost;
  }

  public void setOpenPlatformApiHost(String openPlatformApiHost) {
    this.openPlatformApiHost = openPlatformApiHost;
  }

  public String getUploadHost() {
    return this.uploadHost;
  }

  public void setUploadHost(String uploadHost) {
    this.uploadHost = uploadHost;
  }

  public boolean isEnableChangeDomainWhenIOError() {
    return this.enableChangeDomainWhenIOError;
  }

  private void setEnableChangeDomainWhenIOError(boolean enableChangeDomainWhenIOError) {
    this.enableChangeDomainWhenIOError = enableChangeDomainWhenIOError;
  }

  /**
   * When no value was configured (null or empty), the fallback is chosen by debugable, not by
   * envIsOnline: true returns the literal equal to debugIPDomain, false the one equal to
   * releaseIPDomain. So an object built with envIsOnline true and debugable true still falls back
   * to the debug host, while getIpv6Domain would give the release one.
   */
  public String getChangeDomainIp() {
    return TextUtils.isEmpty(this.changeDomainIp) ? (this.isDebugable() ? "203.0.113.20" : "203.0.113.10:9995") : this.changeDomainIp;
  }

  public void setChangeDomainIp(String ipDomain) {
    this.changeDomainIp = ipDomain;
  }

  public String getAppId() {
    return this.appId;
  }

  private void setAppId(String appId) {
    this.appId = appId;
  }

  public String getAppApiVersion() {
    return this.appApiVersion;
  }

  private void setAppApiVersion(String appApiVersion) {
    this.appApiVersion = appApiVersion;
  }

  public String getAppApiVersionName() {
    return this.appApiVersionName;
  }

  private void setAppApiVersionName(String appApiVersionName) {
    this.appApiVersionName = appApiVersionName;
  }

  /**
   * Falls back to "0" rather than "" when unset, so callers always get a numeric-looking string.
   */
  public String getPatchVersion() {
    return TextUtils.isEmpty(this.patchVersion) ? "0" : this.patchVersion;
  }

  public void setPatchVersion(String patchVersion) {
    this.patchVersion = patchVersion;
  }

  public int getVersionCode() {
    return this.versionCode;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getChannelId() {
    return this.channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public String getImei() {
    return TextUtils.isEmpty(this.imei) ? "" : this.imei;
  }

  public String getOaid() {
    return TextUtils.isEmpty(this.oaid) ? "" : this.oaid;
  }

  public void setOaid(String oaid) {
    this.oaid = oaid;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public String getTeenagerMode() {
    return TextUtils.isEmpty(this.teenagerMode) ? "" : this.teenagerMode;
  }

  public void setTeenagerMode(String teenagerMode) {
    this.teenagerMode = teenagerMode;
  }

  public String getRealNameState() {
    return TextUtils.isEmpty(this.realNameState) ? "" : this.realNameState;
  }

  public void setRealNameState(String realNameState) {
    this.realNameState = realNameState;
  }

  public String getSkinId() {
    return TextUtils.isEmpty(this.skinId) ? "" : this.skinId;
  }

  public void setSkinId(String skinId) {
    this.skinId = skinId;
  }

  /**
   * An unset or empty version yields a fixed default string, so this never returns null or "", and
   * setVersion(null) restores that default.
   */
  public String getVersion() {
    return !TextUtils.isEmpty(this.version) ? this.version : "1.2.16";
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public int getGray() {
    return this.gray;
  }

  public void setGray(int gray) {
    this.gray = gray;
  }

  /**
   * ticket falls back to "", while getTimestamp below returns the raw field, which stays null
   * until setTimestamp because the Builder has no timestamp.
   */
  public String getTicket() {
    return TextUtils.isEmpty(this.ticket) ? "" : this.ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public String getTimestamp() {
    return this.timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Lazily swaps a null or empty list for a fresh default list and stores it, so later addOpenApis
   * calls extend that same list. The live list is returned, not a copy, so edits by the caller
   * change this object. Example: a Builder given an empty, non-null list and no custom entries
   * builds an empty list, and the first call here fills it with the 18 defaults.
   */
  public List<String> getOpenApis() {
    if (this.openApis == null || this.openApis.size() <= 0) {
      this.openApis = this.getDefaultOpenApis();
    }

    return this.openApis;
  }

  public HashSet<String> getMockApis() {
    return this.mockApis;
  }

  /**
   * Clears first, then copies the elements, so null leaves the set empty and later changes to the
   * caller's set do not reach this object.
   */
  public void setMockApis(HashSet<String> mockApis) {
    this.mockApis.clear();
    if (mockApis != null) {
      this.mockApis.addAll(mockApis);
    }

  }

  public boolean isApiFrequencyMonitor() {
    return this.apiFrequencyMonitor;
  }

  public void setApiFrequencyMonitor(boolean apiFrequencyMonitor) {
    this.apiFrequencyMonitor = apiFrequencyMonitor;
  }

  public String getLocalDebugTraceValue() {
    return this.localDebugTraceValue;
  }

  public void setLocalDebugTraceValue(String localDebugTraceValue) {
    this.localDebugTraceValue = localDebugTraceValue;
  }

  public HttpConfigOptions.TraceIdProvider getTraceIdProvider() {
    return this.traceIdProvider;
  }

  public void setTraceIdProvider(HttpConfigOptions.TraceIdProvider traceIdProvider) {
    this.traceIdProvider = traceIdProvider;
  }

  public void setMaxResponseLengthOnLog(int maxResponseLengthOnLog) {
    this.maxResponseLengthOnLog = maxResponseLengthOnLog;
  }

  public int getMaxResponseLengthOnLog() {
    return this.maxResponseLengthOnLog;
  }

  public String getFakeField() {
    return this.fakeField;
  }

  public void setFakeField(String fakeField) {
    this.fakeField = fakeField;
  }

  public HttpConfigOptions.HttpLogListener getHttpLogListener() {
    return this.httpLogListener;
  }

  public void setHttpLogListener(HttpConfigOptions.HttpLogListener httpLogListener) {
    this.httpLogListener = httpLogListener;
  }

  public X509TrustManager getX509TrustManager() {
    return this.x509TrustManager;
  }

  public void setX509TrustManager(X509TrustManager x509TrustManager) {
    this.x509TrustManager = x509TrustManager;
  }

  public SSLSocketFactory getSslSocketFactory() {
    return this.sslSocketFactory;
  }

  public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
    this.sslSocketFactory = sslSocketFactory;
  }

  public String getZ() {
    return this.z;
  }

  public void setZ(String z) {
    this.z = z;
  }

  public boolean isNewRequestWay() {
    return this.isNewRequestWay;
  }

  public void setNewRequestWay(boolean newWay) {
    this.isNewRequestWay = newWay;
  }

  public void setHttpRequestVersion(int httpRequestVersion) {
    this.httpRequestVersion = httpRequestVersion;
  }

  public int getHttpRequestVersion() {
    return this.httpRequestVersion;
  }

  /**
   * The keystore path has no Builder setter, so it is null after build until this is called; its
   * field is declared below the accessors.
   */
  public void setHttpKeystoreDataPath(String httpKeystoreDataPath) {
    this.httpKeystoreDataPath = httpKeystoreDataPath;
  }

  public String getHttpKeystoreDataPath() {
    return this.httpKeystoreDataPath;
  }

  private String httpKeystoreDataPath;


  /**
   * Chosen by envIsOnline only, so debugable has no effect here, unlike in getChangeDomainIp.
   */
  public String getIpv6Domain(){
    if (envIsOnline()){
      return releaseIpv6Domain;
    }else {
      return debugIpv6Domain;
    }
  }


  @Keep
  public interface HttpLogListener {
    void onHttpLog(String name, Call value, long time, int code);
  }

  @Keep
  public interface TraceIdProvider {
    String traceId();
  }

  /**
   * Mutable collector of settings: each setter stores its value and returns this for chaining, and
   * nothing is validated. build() may be called more than once; each object gets its own copies of
   * the open API list and mock set, but shares listener, DNS and TLS objects by reference.
   */
  @Keep
  public static final class Builder {
    boolean envIsOnline;
    boolean openReleaseLog = false;
    boolean debugable;
    boolean debugApiUseHttps = false;
    /**
     * Copied by build into the differently spelled eanbleWBIMEI field.
     */
    boolean enableIMEI = false;
    boolean APIFrequencyMonitor;
    /**
     * Builder defaults rather than Java zero values: connectTimeout 20 and customConnectTimeout 5;
     * apiUserHttps 1 and maxResponseLengthOnLog 512 below also change only through their setters.
     */
    int connectTimeout = 20;
    int customConnectTimeout = 5;
    String apiDomain;
    String openPlatformApiHost;
    String uploadHost;
    String h5ApiDomain;
    int apiUserHttps = 1;
    boolean enableChangeDomainWhenIOError = false;
    String changeDomainIp;
    String appId;
    String appApiVersion;
    String appApiVersionName;
    int versionCode;
    String patchVersion;
    String deviceId;
    String channelId;
    String imei;
    String apkabi;
    String oaid;
    String teenagerMode;
    String realNameState;
    String skinId;
    String version;
    int gray;
    String ticket;
    /**
     * A null openApis means the defaults form the base list; customOpenApis is appended after the
     * base either way.
     */
    List<String> openApis;
    List<String> customOpenApis;
    HashSet<String> mockApis;
    Dns dns;
    private EventListener eventListener;
    String lang;
    private String localDebugTraceValue;
    String flavor;
    private HttpConfigOptions.TraceIdProvider traceIdProvider;
    private int maxResponseLengthOnLog = 512;
    private String fakeField;
    private HttpConfigOptions.HttpLogListener httpLogListener;
    private X509TrustManager x509TrustManager;
    private SSLSocketFactory sslSocketFactory;
    String region;
    String z;
    private boolean isNewRequestWay;
    private int httpRequestVersion;

    public Builder() {
    }

    public HttpConfigOptions.Builder setEnvIsOnline(boolean val) {
      this.envIsOnline = val;
      return this;
    }

    /**
     * The name differs from the target: build copies apiUserHttps into apiUseHttps.
     */
    public HttpConfigOptions.Builder setApiUserHttps(int val) {
      this.apiUserHttps = val;
      return this;
    }

    public HttpConfigOptions.Builder setOpenReleaseLog(boolean val) {
      this.openReleaseLog = val;
      return this;
    }

    public HttpConfigOptions.Builder setDebugable(boolean val) {
      this.debugable = val;
      return this;
    }

    public HttpConfigOptions.Builder setDebugApiUseHttps(boolean val) {
      this.debugApiUseHttps = val;
      return this;
    }

    public HttpConfigOptions.Builder setConnectTimeout(int val) {
      this.connectTimeout = val;
      return this;
    }

    public HttpConfigOptions.Builder setCustomConnectTimeout(int val) {
      this.customConnectTimeout = val;
      return this;
    }

    public HttpConfigOptions.Builder setAppId(String val) {
      this.appId = val;
      return this;
    }

    public HttpConfigOptions.Builder setAppApiVersion(String val) {
      this.appApiVersion = val;
      return this;
    }

    public HttpConfigOptions.Builder setAppApiVersionName(String val) {
      this.appApiVersionName = val;
      return this;
    }

    public HttpConfigOptions.Builder setVersionCode(int val) {
      this.versionCode = val;
      return this;
    }

    public HttpConfigOptions.Builder setPatchVersion(String val) {
      this.patchVersion = val;
      return this;
    }

    public HttpConfigOptions.Builder setDeviceId(String val) {
      this.deviceId = val;
      return this;
    }

    public HttpConfigOptions.Builder setChannelId(String val) {
      this.channelId = val;
      return this;
    }

    public HttpConfigOptions.Builder setEnableIMEI(boolean val) {
      this.enableIMEI = val;
      return this;
    }

    public HttpConfigOptions.Builder setAPIFrequencyMonitor(boolean val) {
      this.APIFrequencyMonitor = val;
      return this;
    }

    public HttpConfigOptions.Builder setImei(String val) {
      this.imei = val;
      return this;
    }

    public HttpConfigOptions.Builder setOaid(String val) {
      this.oaid = val;
      return this;
    }

    public HttpConfigOptions.Builder setApkabi(String val) {
      this.apkabi = val;
      return this;
    }

    public HttpConfigOptions.Builder setLang(String val) {
      this.lang = val;
      return this;
    }

    public HttpConfigOptions.Builder setTeenagerMode(String val) {
      this.teenagerMode = val;
      return this;
    }

    public HttpConfigOptions.Builder setRealNameState(String val) {
      this.realNameState = val;
      return this;
    }

    public HttpConfigOptions.Builder setSkinId(String val) {
      this.skinId = val;
      return this;
    }

    public HttpConfigOptions.Builder setApiDomain(String val) {
      this.apiDomain = val;
      return this;
    }

    public HttpConfigOptions.Builder setH5ApiDomain(String val) {
      this.h5ApiDomain = val;
      return this;
    }

    public HttpConfigOptions.Builder setOpenPlatformApiHost(String val) {
      this.openPlatformApiHost = val;
      return this;
    }

    public HttpConfigOptions.Builder setUploadHost(String val) {
      this.uploadHost = val;
      return this;
    }

    public HttpConfigOptions.Builder setChangeDomainIp(String val) {
      this.changeDomainIp = val;
      return this;
    }

    public HttpConfigOptions.Builder setEnableChangeDomainWhenIOError(boolean enable) {
      this.enableChangeDomainWhenIOError = enable;
      return this;
    }

    public HttpConfigOptions.Builder setVersion(String val) {
      this.version = val;
      return this;
    }

    public HttpConfigOptions.Builder setTicket(String val) {
      this.ticket = val;
      return this;
    }

    public HttpConfigOptions.Builder setMockApis(HashSet<String> val) {
      this.mockApis = val;
      return this;
    }

    public HttpConfigOptions.Builder setLocalDebugTraceValue(String value) {
      this.localDebugTraceValue = value;
      return this;
    }

    public HttpConfigOptions.Builder setDns(Dns dns) {
      this.dns = dns;
      return this;
    }

    public HttpConfigOptions.Builder setEventListener(EventListener listener) {
      this.eventListener = listener;
      return this;
    }

    /**
     * An empty, non-null list is not the same as null: null yields the defaults at build, while an
     * empty list builds an empty list that getOpenApis later fills with the defaults.
     */
    public HttpConfigOptions.Builder setOpenApis(List<String> openApis) {
      this.openApis = openApis;
      return this;
    }

    public HttpConfigOptions.Builder setCustomOpenApis(List<String> openApis) {
      this.customOpenApis = openApis;
      return this;
    }

    public HttpConfigOptions.Builder setFlavor(String flavor) {
      this.flavor = flavor;
      return this;
    }

    public HttpConfigOptions.Builder setGray(int gray) {
      this.gray = gray;
      return this;
    }

    public HttpConfigOptions.Builder setTraceIdProvider(HttpConfigOptions.TraceIdProvider traceIdProvider) {
      this.traceIdProvider = traceIdProvider;
      return this;
    }

    public HttpConfigOptions.Builder setMaxResponseLengthOnLog(int maxResponseLengthOnLog) {
      this.maxResponseLengthOnLog = maxResponseLengthOnLog;
      return this;
    }

    public HttpConfigOptions.Builder setFakeField(String fakeField) {
      this.fakeField = fakeField;
      return this;
    }

    public HttpConfigOptions.Builder setHttpLogListener(HttpConfigOptions.HttpLogListener httpLogListener) {
      this.httpLogListener = httpLogListener;
      return this;
    }

    public HttpConfigOptions.Builder setX509TrustManager(X509TrustManager x509TrustManager) {
      this.x509TrustManager = x509TrustManager;
      return this;
    }

    public HttpConfigOptions.Builder setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
      this.sslSocketFactory = sslSocketFactory;
      return this;
    }

    public HttpConfigOptions.Builder setRegion(String val) {
      this.region = val;
      return this;
    }

    public HttpConfigOptions.Builder setZ(String z) {
      this.z = z;
      return this;
    }

    public HttpConfigOptions.Builder setNewRequestWay(boolean isNewWay) {
      this.isNewRequestWay = isNewWay;
      return this;
    }

    public HttpConfigOptions.Builder setHttpRequestVersion(int httpRequestVersion) {
      this.httpRequestVersion = httpRequestVersion;
      return this;
    }


    /**
     * Creates a new object on every call and copies each builder field through public setters or
     * the static apply helpers, which reach the private ones.
     */
    public HttpConfigOptions build() {
      HttpConfigOptions options = new HttpConfigOptions();
      HttpConfigOptions.applyDebugable(options, this.debugable);
      options.setEnvIsOnline(this.envIsOnline);
      options.setOpenReleaseLog(this.openReleaseLog);
      options.setDebugApiUseHttps(this.debugApiUseHttps);
      options.setEanbleWBIMEI(this.enableIMEI);
      options.setConnectTimeout(this.connectTimeout);
      options.setCustomConnectTimeout(this.customConnectTimeout);
      options.setApiDomain(this.apiDomain);
      options.setOpenPlatformApiHost(this.openPlatformApiHost);
      options.setUploadHost(this.uploadHost);
      options.setH5ApiDomain(this.h5ApiDomain);
      options.setApiUseHttps(this.apiUserHttps);
      HttpConfigOptions.applyEnableChangeDomainWhenIOError(options, this.enableChangeDomainWhenIOError);
      // Stored as given; its fallback is picked at read time from debugable, which was already set
      // at the start of build.
      options.setChangeDomainIp(this.changeDomainIp);
      HttpConfigOptions.applyAppId(options, this.appId);
      HttpConfigOptions.applyAppApiVersion(options, this.appApiVersion);
      HttpConfigOptions.applyAppApiVersionName(options, this.appApiVersionName);
      options.setVersionCode(this.versionCode);
      options.setPatchVersion(this.patchVersion);
      options.setDeviceId(this.deviceId);
      options.setChannelId(this.channelId);
      options.setImei(this.imei);
      options.setOaid(this.oaid);
      options.setTeenagerMode(this.teenagerMode);
      options.setRealNameState(this.realNameState);
      options.setSkinId(this.skinId);
      options.setVersion(this.version);
      options.setTicket(this.ticket);
      // Order matters: the base list (given or default) goes in before the custom entries, which
      // addOpenApis appends; a null custom list adds nothing.
      HttpConfigOptions.applyOpenApis(options, this.openApis);
      options.addOpenApis(this.customOpenApis);
      options.setMockApis(this.mockApis);
      options.setLocalDebugTraceValue(this.localDebugTraceValue);
      options.setLang(this.lang);
      options.setApkabi(this.apkabi);
      options.setRegion(this.region);
      options.setDns(this.dns);
      options.setZ(this.z);
      options.setFlavor(this.flavor);
      HttpConfigOptions.applyEventListener(options, this.eventListener);
      options.setGray(this.gray);
      options.setApiFrequencyMonitor(this.APIFrequencyMonitor);
      options.setTraceIdProvider(this.traceIdProvider);
      options.setMaxResponseLengthOnLog(this.maxResponseLengthOnLog);
      options.setFakeField(this.fakeField);
      options.setHttpLogListener(this.httpLogListener);
      options.setSslSocketFactory(this.sslSocketFactory);
      options.setX509TrustManager(this.x509TrustManager);
      options.setNewRequestWay(this.isNewRequestWay);
      options.setHttpRequestVersion(this.httpRequestVersion);
      return options;
    }
  }
}
