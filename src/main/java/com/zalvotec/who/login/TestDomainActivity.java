/*
 * Lets a user pick which server the app talks to from a fixed list of five entries, each a host
 * followed by a space and a label. A tap keeps only the host part, saves it as the test domain
 * through SettingManager and points the static Config api, chat, html and xmpp domains at it.
 * Tapping the third entry also requests the basic remote config, persists the returned settings,
 * switches the Config domains to the persisted domain names and then closes. Any other entry
 * closes at once. If the request fails or throws, the handlers do nothing and the screen stays
 * open with the test domain already applied.
 */
package com.zalvotec.who.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.beldavia.bean.RemoteConfigBasic;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.config.Config;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.adapter.TestDomainAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestDomainActivity extends BaseActivity {
    private static final String TAG = TestDomainActivity.class.getSimpleName();
    private ListView listView;
    private TestDomainAdapter adapter;

    /**
     * Display strings in list order; the click handler depends on this order because the
     * remote-config request is tied to position 2.
     */
    private List<String> domains;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_domain);
        initToolbar();

        // initToolbar runs first; this then sets the title, the back icon with its navigation
        // binding, and white toolbar text.
        initTitleBar();

        domains = new ArrayList<>();
        domains.add("203.0.113.6 Test1_http");
        domains.add("203.0.113.47 Test2_http");
        domains.add("t1.test.example Test1_https");
        domains.add("t2.test.example Test2_https");
        domains.add("api.app.example Online");

        listView = (ListView) findViewById(R.id.list_view);

        adapter = new TestDomainAdapter(this, domains, R.layout.item_test_domain);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String testDomain = (String)parent.getItemAtPosition(position);
                Log.d(TAG,"testDomain : "+testDomain);

                if (!TextUtils.isEmpty(testDomain)) {
                    // Only the text before the first space is stored: for example "host Online"
                    // splits to ["host", "Online"] and "host" is saved, so the label is for
                    // display only.
                    SettingManager.getInstance().setTestDomain(testDomain.split(" ")[0]);
                    // The domain is read back from SettingManager right after being set, and all
                    // four Config domains share that one host until something replaces them.
                    Config.apiDomain = SettingManager.getInstance().getTestDomain();
                    Config.chatDomain = Config.apiDomain;
                    Config.htmlDomain = Config.apiDomain;
                    Config.xmppDomain = Config.apiDomain;

                    // The check is by position, not by text, so the third entry in domains is the
                    // one that loads remote config; reordering the list moves this behaviour to
                    // another entry.
                    if(2 == position){
                        fetchRemoteConfig();
                    }else{
                        finish();
                    }

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initTitleBar() {
        setTitle(getResources().getString(R.string.str_test_domain));

        setNavigationIcon(R.drawable.new_back);

        bindNavigation(this);

        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void fetchRemoteConfig() {

        // The remote-config request is added to subscriptions, and its success callback persists
        // the result before closing the screen.
        subscriptions.add(apiService.getRemoteConfigBasicV2()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {

                    @Override
                    protected void onSuccess(Object result, String message) {
                        handleSuccess((JsonObject) result, message);
                    }

                    protected void handleSuccess(JsonObject result, String message) {
                        if (result != null) {
                            try {
                                // RemoteConfigBasic is built from an org.json object, so the Gson
                                // tree is re-parsed from its string form; a parse error lands in
                                // the catch and leaves the screen open.
                                JSONObject json = new JSONObject(result.toString());
                                RemoteConfigBasic mRemoteConfigBasic = new RemoteConfigBasic(json);

                                //将返回参数进行持久化处理
                                SettingManager.getInstance().setApiDomainName(mRemoteConfigBasic.getApiDomainName());
                                SettingManager.getInstance().setChatDomainName(mRemoteConfigBasic.getChatDomainName());
                                SettingManager.getInstance().setHtmlDomainName(mRemoteConfigBasic.getHtmlDomainName());
                                SettingManager.getInstance().setXmppDomainName(mRemoteConfigBasic.getXmppDomainName());
                                SettingManager.getInstance().setCdnPrefix(mRemoteConfigBasic.getCdnPrefix());
                                //api 域名使用https 标志位
                                SettingManager.getInstance().setApiUseHttps(mRemoteConfigBasic.getApiUseHttps());
                                //api 域名使用https 的接口列表
                                SettingManager.getInstance().setApiUseHttpsApiList(mRemoteConfigBasic.getApiUseHttpsApiList());

                                //用域名连接聊天服务器 XMPP 使用 SSL标志位
                                SettingManager.getInstance().setChatUseSsl(mRemoteConfigBasic.getChatUseSSL());
                                //html域名使用https
                                SettingManager.getInstance().setHtmlUseHttps(mRemoteConfigBasic.getHtmlUseHttps());
                                //聊天服务器参数
                                SettingManager.getInstance().setMqttConf(mRemoteConfigBasic.getMqttConf());

                                //是否开启群聊
                                SettingManager.getInstance().setGroupChatIsOpen(mRemoteConfigBasic.getGroupChatIsOpen());

                                // The Config domains now take the persisted remote names,
                                // replacing the test host that the click set.
                                Config.apiDomain = SettingManager.getInstance().getApiDomainName();
                                Config.chatDomain = SettingManager.getInstance().getChatDomainName();
                                Config.htmlDomain = SettingManager.getInstance().getHtmlDomainName();
                                Config.xmppDomain = SettingManager.getInstance().getXmppDomainName();


                                // Closing happens only after every setting is stored; a null
                                // result skips all of this and keeps the screen open.
                                finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    protected void onFail(int errorCode, String message, Object errorResult) {
                        handleFailure(errorCode, message, (JsonObject) errorResult);
                    }

                    protected void handleFailure(int errorCode, String message, JsonObject errorResult) {
                    }

                    @Override
                    protected void onException(Throwable error) {
                    }
                }));
    }
}
