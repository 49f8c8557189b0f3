/*
 * Shows one user's grid of slave entries under a header for that user's own master, and sends the
 * page's actions to the server. onCreate reads the owner uid and name from the intent and calls
 * postHome(true). Its response fills sb, and only then does initUi build the adapter and start a
 * one-second countdown. The countdown lowers each timeLeft and moves entries that reach zero to
 * status "2". The other requests either reload through postHome(false) or edit sb in place, and
 * the adapter re-reads sb on every notifyDataSetChanged. Results reach the views through posts to
 * handler, and onDestroy clears every pending post.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.beldavia.DropCoinActivity;
import com.beldavia.JsonParser;
import com.beldavia.SlidingBaseActivity;
import com.beldavia.bean.SlaveBean;
import com.beldavia.request.AssignRequest;
import com.beldavia.request.CollectBonusRequest;
import com.beldavia.request.RemoveSlaveRequest;
import com.beldavia.request.RobSlaveRequest;
import com.beldavia.request.SetNicknameRequest;
import com.beldavia.request.SetProtectedMute2Request;
import com.beldavia.request.SlaveRequest;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.R;
import com.zalvotec.who.api.GetUserInfoRequest;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SlaveActivity extends SlidingBaseActivity {
    @InjectView(R.id.gv)
    GridView gv;
    @InjectView(R.id.v_status)
    View vStatus;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_title_above)
    TextView tvTitleAbove;
    @InjectView(R.id.tv_title_below)
    TextView tvTitleBelow;
    @InjectView(R.id.ib_rob_master)
    ImageView ivRobMaster;
    @InjectView(R.id.tv_add_score)
    TextView tvAddScore;
    /**
     * Display name from the intent, used only in the title.
     */
    private String name;
    /**
     * Used only to turn the list response into a SlaveBean.
     */
    private Gson gson = new Gson();

    /**
     * Server state for the page, null until the first postHome response is applied. The countdown,
     * the adapter and several click handlers read it and edit it in place.
     */
    private SlaveBean sb;
    /**
     * Uid whose list is shown. It is sent with SlaveRequest, compared with the stored user id, and
     * passed as the owner when a bonus is collected.
     */
    private String ownerUid;

    private DisplayImageOptions mDisplayOptions;
    private DisplayImageOptions masterDisplayOptions;
    /**
     * One drop animation shared by every status "2" cell.
     */
    private TranslateAnimation down;
    private Animation animAddScore;
    /**
     * Created in initUi. The load order keeps every notifyDataSetChanged call after that point.
     */
    private SlaveAdapter slaveAdapter;
    /**
     * True when the stored user id equals ownerUid. It decides which dialogs and actions each cell
     * offers.
     */
    private boolean isOwn;

    /**
     * Created along with the activity, so posted runnables run on its main thread. Network
     * callbacks reach the views only through it.
     */
    private Handler handler = new Handler();
    /**
     * Stays true until the first countdown refresh runs, so the gold drop plays only in cells
     * bound before the first tick.
     */
    private boolean isFirstNotify = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slave);
        animAddScore = AnimationUtils.loadAnimation(this, R.anim.slave_add_score);
        // Moves from 150 pixels above to its place in 1.5 s with a bounce. fillAfter keeps the end
        // state until the cell clears the animation.
        down = new TranslateAnimation(0, 0, -150, 0);
        down.setFillAfter(true);
        down.setInterpolator(new BounceInterpolator());
        down.setDuration(1500);
        // Grid avatars get corners rounded by 20 px, while the master header below is cropped to a
        // circle. Both option sets cache in memory and on disk and blank the view before loading,
        // so a recycled cell does not keep the previous picture.
        mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        masterDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .displayer(new CircleBitmapDisplayer())
                .build();

        // Must follow setContentView, because the injector finds the views in the content.
        ButterKnife.inject(this);
        ownerUid = getIntent().getStringExtra("ownerUid");
        name = getIntent().getStringExtra("name");
        // The stored id is the receiver, so a missing ownerUid extra just makes equals return
        // false.
        if (SettingManager.getInstance().getUserId().equals(ownerUid)) {
            isOwn = true;
        } else {
            isOwn = false;
        }

        // Only this first load passes true, which builds the UI and starts the countdown.
        postHome(true);
    }

    /**
     * Re-posts itself every second until onDestroy removes it. It starts only after sb is loaded,
     * so updateTime never sees a null sb.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback. That stops the self-reposting countdown and
        // any delayed refresh or animation clear still queued.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs once a second. Each entry with a timeLeft loses one second and is stored back as a
     * double string, so "90" becomes "89.0", which formatSecond still parses. An entry at exactly
     * zero becomes status "2" and gets an extra grid refresh one second later.
     */
    private void updateTime() {
        for (int i = 0; i < sb.slaves.size(); i++) {
            if (sb.slaves.get(i).timeLeft != null) {
                String time = sb.slaves.get(i).timeLeft;
                // Double.valueOf throws NumberFormatException for a non-numeric string.
                double dTime = Double.valueOf(time);
                if (dTime > 0) {
                    dTime = dTime - 1;
                    sb.slaves.get(i).timeLeft = String.valueOf(dTime);
                } else if (dTime == 0) {
                    //表示已完成金币大出
                    sb.slaves.get(i).status = "2";
                    // This refresh runs after the closing post below has set isFirstNotify to
                    // false, so the newly finished cell shows its gold without the drop animation.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            slaveAdapter.notifyDataSetChanged();
                        }
                    }, 1000);
                }
            }
        }
        // Refreshes the grid on every tick, which rebinds each visible cell and redraws its
        // remaining time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                isFirstNotify = false;
                slaveAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Needs sb to be set: it attaches the adapter and fills the header from sb.master. A non-null
     * slave_price puts that price and a rob prompt in the header; otherwise the header names the
     * current master. A master icon replaces the default rob icon.
     */
    private void initUi() {
        slaveAdapter = new SlaveAdapter();
        gv.setAdapter(slaveAdapter);
        tvTitle.setText(name + "的后宫");
        if (sb.master.slave_price != null) {
            tvTitleAbove.setText(sb.master.slave_price + "金");
            tvTitleBelow.setText("抢做主人");
        } else {
            tvTitleAbove.setText("TA的主人");
            tvTitleBelow.setText(sb.master.username);
        }
        if (sb.master.iconImg != null)
            ImageLoader.getInstance().displayImage(sb.master.iconImg, ivRobMaster, masterDisplayOptions);
        else ivRobMaster.setImageResource(R.drawable.rob_master_icon);
    }

    @OnClick(R.id.ib_back)
    protected void back() {
        finish();
    }

    @OnClick(R.id.ib_rob_master)
    protected void robMaster() {
        // sb is null until the first load succeeds, so clicks before then, or after a failed load,
        // do nothing.
        if (sb == null) {
            return;
        }
        // With a master icon, the click opens that master's profile. Without one, it sends a rob
        // request for the page owner's uid.
        if (sb.master.iconImg != null) {
            gotoViewLargeHeader(sb.master.uid);
        } else {
            postRobSlave(ownerUid);
        }
    }


    /**
     * Splits a seconds string into hours, minutes and seconds and drops leading zero units. For
     * example, "3725" gives hours 1, minutes (int)(62.08 - 60) = 2 and seconds 3725 - 120 - 3600 =
     * 5, shown with all three units. "75" gives 1 minute 15 seconds, and null gives the
     * zero-seconds text. The %,d flag adds grouping separators, which only hours can reach, at
     * 1000 or more.
     */
    private String formatSecond(String second) {
        String html = "0秒";
        if (second != null) {
            // The int casts truncate fractions, so "89.0" from the countdown gives 1 minute 29
            // seconds.
            Double s = Double.valueOf(second);

            Integer hours = (int) (s / 3600.0);
            Integer minutes = (int) (s / 60.0 - hours * 60);
            Integer seconds = (int) (s - minutes * 60 - hours * 3600);

            if (hours > 0) {
                html = String.format("%1$,d时%2$,d分%3$,d秒", hours, minutes, seconds);
            } else if (minutes > 0) {
                html = String.format("%1$,d分%2$,d秒", minutes, seconds);
            } else {
                html = String.format("%1$,d秒", seconds);
            }
        }

        return html;
    }


    /**
     * Loads the owner's list and replaces sb. With isFirst the UI is built and the countdown
     * scheduled; otherwise only the grid is refreshed. A failed request changes nothing, so a
     * failed first load leaves sb null and no countdown running.
     */
    private void postHome(final boolean isFirst) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        SlaveRequest request = new SlaveRequest(ownerUid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                // Parsed here, but sb is replaced on the UI thread, where the grid and the
                // countdown read it.
                final SlaveBean newSb = gson.fromJson(ret, SlaveBean.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The response can arrive after the activity is gone. Returning here keeps
                        // it from touching views, or from restarting the countdown that onDestroy
                        // cleared.
                        if (isDestroyed()) {
                            return;
                        }
                        sb = newSb;
                        if (isFirst) {
                            initUi();
                            // Only the first load schedules the countdown, so later reloads do not
                            // start a second loop.
                            handler.postDelayed(runnable, 1000);
                        } else {
                            slaveAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

            }
        });
    }

    /**
     * Sends the typed work description for one entry. On success the whole list is reloaded, so
     * the new status and time come from the server rather than from local edits.
     */
    private void postAssign(final String slaveUid, String workDesc) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        AssignRequest request = new AssignRequest(slaveUid, workDesc);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                postHome(false);
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "指派任务失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Collects the bonus of the entry at grid position select. When the reply's answer is
     * "success", it opens DropCoinActivity, writes leftBonus into that entry and floats "+bonus"
     * over the page for two seconds. Any other answer shows the server's desc. A missing key makes
     * getString throw, and the exception is only logged.
     */
    private void postCollectBonus(final String slaveUid, String ownerUid, final int select) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        CollectBonusRequest request = new CollectBonusRequest(slaveUid, ownerUid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                try {
                    JSONObject jo = new JSONObject(ret);
                    final String answer = jo.getString("answer");
                    final String desc = jo.getString("desc");

                    if (answer.equals("success")) {
                        startActivity(new Intent(SlaveActivity.this, DropCoinActivity.class));

                        // Only a leftBonus of "0" reloads the list. For a partial collection, the
                        // next one-second refresh shows the remaining amount in the cell.
                        final String leftBonus = jo.getString("leftBonus");
                        final String bonus = jo.getString("bonus");
                        if (leftBonus.equals("0")) {
                            postHome(false);
                        }
                        sb.slaves.get(select).bonus = leftBonus;

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvAddScore.setVisibility(View.VISIBLE);
                                tvAddScore.setText("+" + bonus);
                                tvAddScore.startAnimation(animAddScore);
                            }
                        });

                        // Hides the label two seconds after the post above, whether or not the
                        // animation has finished.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvAddScore.clearAnimation();
                                tvAddScore.setVisibility(View.GONE);
                            }
                        }, 2000);

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SlaveActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "抢金币失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Used for the page owner from the header and for an entry from the three-dot menu. The list
     * reload starts before the reply is read, so it happens whatever the answer. answer is read
     * only so that a reply without it throws and skips the toast.
     */
    private void postRobSlave(String slaveUid) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        RobSlaveRequest request = new RobSlaveRequest(slaveUid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                postHome(false);
                try {
                    JSONObject jo = new JSONObject(ret);
                    jo.getString("answer");
                    final String desc = jo.getString("desc");

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SlaveActivity.this, desc, Toast.LENGTH_SHORT).show();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "抢人失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * The caller updates the nickname locally at once. A failed request shows a message and
     * reloads the list from the server.
     */
    private void postSetNickname(final String slaveUid, final String nickname) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        SetNicknameRequest request = new SetNicknameRequest(slaveUid, nickname);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            // Nothing to do here: the entry already holds the new nickname.
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {

            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                // Reloading replaces the locally edited nickname with the server's value.
                postHome(false);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "赐昵称失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Like the rob request, this starts a list reload first and then toasts the server's desc. A
     * reply without answer or desc skips the toast.
     */
    private void postRemoveSlave(String slaveUid) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        RemoveSlaveRequest request = new RemoveSlaveRequest(slaveUid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                postHome(false);
                try {
                    JSONObject jo = new JSONObject(ret);
                    jo.getString("answer");
                    final String desc = jo.getString("desc");

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SlaveActivity.this, desc, Toast.LENGTH_SHORT).show();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "解除失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Sets the online reminder for an entry. The three-dot menu sends "0" from the positive button
     * and "1" from the negative one. A toast appears only when answer is "success"; other answers
     * show nothing.
     */
    private void postSetProtectedMute2(String uid, String mute) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        SetProtectedMute2Request request = new SetProtectedMute2Request(uid, mute);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                postHome(false);
                try {
                    JSONObject jo = new JSONObject(ret);
                    String answer = jo.getString("answer");
                    jo.getString("desc");
                    if (answer.equals("success")) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SlaveActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SlaveActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Fetches the user's info and opens the large avatar view with it. Parsing runs inside the
     * posted runnable, and a failed request does nothing.
     */
    private void gotoViewLargeHeader(final String uid) {
        InternetClient client = InternetClient.getInstance(getApplicationContext());
        GetUserInfoRequest request = new GetUserInfoRequest(uid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, final String ret) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo userInfo = JsonParser.userInfoParser(ret);
                        AppRuntimeUtils.viewLargeHeader(SlaveActivity.this, userInfo);
                    }
                });
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

            }
        });
    }


    /**
     * Binds sb.slaves to grid cells by position. getItem returns null and getItemId returns 0 for
     * every position, so each cell takes its data straight from sb.
     */
    class SlaveAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty. sb itself is already set, because the adapter is
            // created only in initUi.
            return sb.slaves != null ? sb.slaves.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each cell is inflated once and keeps its ViewHolder in the tag. Every bind below
            // must therefore set each view's state and listeners again, or the cell keeps those of
            // the entry it showed before.
            if (convertView == null) {
                convertView = LayoutInflater.from(SlaveActivity.this).inflate(R.layout.item_gv_slave, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final SlaveBean.Slave slave = sb.slaves.get(i);
            // 128 of 255, about half opacity, set again on every bind.
            holder.bg.getBackground().setAlpha(128);
            holder.tvUserName.setText(slave.username);
            holder.btnNickName.setText(slave.nickname);
            holder.btnWorking.setText(slave.work_desc);
            ImageLoader.getInstance().displayImage(slave.iconImg, holder.ivHeader, mDisplayOptions);

            // Each listener captures the position i and looks the entry up in sb at click time.
            // After a reload it acts on whatever entry then sits at that position.
            holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                final int select = i;

                @Override
                public void onClick(View v) {
                    gotoViewLargeHeader(sb.slaves.get(select).slave_uid);
                }
            });

            holder.btnWorking.setOnClickListener(new View.OnClickListener() {
                final int select = i;

                @Override
                public void onClick(View v) {
                    // The assign dialog opens only for the owner and only for a status "0" entry.
                    // Any other tap on this button does nothing.
                    if (isOwn && (slave.status.equals("0"))) {
                        final AlertDialog dialog = new AlertDialog.Builder(SlaveActivity.this).create();
                        dialog.setCancelable(false);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_slave_nickname, null);
                        // After show, setContentView replaces the layout given here. The lookups
                        // below go through the window, so they find the views from that second
                        // inflation.
                        dialog.setView(layout);
                        dialog.show();
                        Window window = dialog.getWindow();
                        window.setContentView(R.layout.dialog_slave_nickname);
                        final EditText et = (EditText) window.findViewById(R.id.et);
                        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
                        ImageButton ibOk = (ImageButton) window.findViewById(R.id.ib_ok);
                        Button btnClose = (Button) window.findViewById(R.id.btn_close);
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);

                        tvTitle.setText("安排任务");
                        ibOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String workDesc = et.getText().toString();
                                postAssign(sb.slaves.get(select).slave_uid, workDesc);
                                dialog.dismiss();
                            }
                        });
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppRuntimeUtils.showKeyboard(SlaveActivity.this, et);
                            }
                        }, 200);
                    }
                }
            });


            holder.btnNickName.setOnClickListener(new View.OnClickListener() {
                final int select = i;

                @Override
                public void onClick(View v) {
                    // Always opens when clicked. For non-owners, the setClickable(false) call
                    // below keeps the button from taking clicks.
                    final AlertDialog dialog = new AlertDialog.Builder(SlaveActivity.this).create();
                    dialog.setCancelable(false);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_slave_nickname, null);
                    dialog.setView(layout);
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_slave_nickname);
                    final EditText et = (EditText) window.findViewById(R.id.et);
                    TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
                    ImageButton ibOk = (ImageButton) window.findViewById(R.id.ib_ok);
                    Button btnClose = (Button) window.findViewById(R.id.btn_close);
                    et.setFocusable(true);
                    et.setFocusableInTouchMode(true);

                    tvTitle.setText("赐昵称");
                    ibOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            postSetNickname(sb.slaves.get(select).slave_uid, et.getText().toString());
                            sb.slaves.get(select).nickname = et.getText().toString();
                            slaveAdapter.notifyDataSetChanged();

                            dialog.dismiss();
                        }
                    });
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppRuntimeUtils.showKeyboard(SlaveActivity.this, et);
                        }
                    }, 200);
                }
            });

            // Bottom menu whose choices depend on isOwn and the entry's is_protected flag. The
            // second choice and its divider are made visible only for the owner on a protected
            // entry. For other users, the first choice shows a price only when the entry is
            // unprotected.
            holder.ibThreeDot.setOnClickListener(new View.OnClickListener() {
                int select = i;

                @Override
                public void onClick(View v) {
                    final AlertDialog dialog = new AlertDialog.Builder(SlaveActivity.this).create();
                    dialog.show();
                    final Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.diolog_bottom_style);
                    window.setContentView(R.layout.dialog_slave_three_dot);
                    TextView tv1 = (TextView) window.findViewById(R.id.tv1);
                    TextView tv2 = (TextView) window.findViewById(R.id.tv2);
                    TextView tvCancel = (TextView) window.findViewById(R.id.cancel);
                    View vLine = window.findViewById(R.id.v_line);
                    if (isOwn) {
                        if (slave.is_protected.equals("0")) {
                            tv1.setText("解除关系");
                        } else {
                            tv1.setText("解除守护");
                            vLine.setVisibility(View.VISIBLE);
                            tv2.setVisibility(View.VISIBLE);
                            tv2.setText("设置上线提醒");
                        }
                    } else {
                        if (slave.is_protected.equals("0")) {
                            tv1.setText("抢人（" + slave.slave_price + "金币）");
                        } else {
                            tv1.setText("抢人");
                        }
                    }
                    // Whatever label it shows, the first choice sends a remove request for the
                    // owner and a rob request for anyone else.
                    tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isOwn) {
                                postRemoveSlave(sb.slaves.get(select).slave_uid);
                            } else {
                                postRobSlave(sb.slaves.get(select).slave_uid);
                            }
                            dialog.dismiss();
                        }
                    });
                    tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a separate reminder dialog and then closes the bottom menu, so
                            // the reminder dialog stays up on its own.
                            new AlertDialog.Builder(SlaveActivity.this).setTitle("上线是否提醒")
                                    .setPositiveButton("提醒", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            postSetProtectedMute2(sb.slaves.get(select).slave_uid, "0");
                                        }
                                    }).setNegativeButton("不提醒", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    postSetProtectedMute2(sb.slaves.get(select).slave_uid, "1");

                                }
                            }).create().show();
                            dialog.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            // The protected badge shows for any is_protected value other than "0".
            if (slave.is_protected.equals("0")) {
                holder.ivProtected.setVisibility(View.GONE);
            } else holder.ivProtected.setVisibility(View.VISIBLE);
            // Must come after setOnClickListener above, which makes the view clickable again. For
            // non-owners this leaves the nickname button unclickable, and it is hidden when the
            // nickname is empty.
            if (isOwn) {
                holder.btnNickName.setClickable(true);
            } else {
                holder.btnNickName.setClickable(false);
                if (slave.nickname.equals("")) {
                    holder.btnNickName.setVisibility(View.INVISIBLE);
                } else {
                    holder.btnNickName.setVisibility(View.VISIBLE);
                }
            }
            // Each status branch sets all six shared views and the button background, so a
            // recycled cell switches cleanly among these statuses. "0" shows the bottom text, "1"
            // the time and coin row, "2" the gold to collect with the share icon, and "3" the call
            // button.
            if (slave.status.equals("0")) {
                holder.vLine.setVisibility(View.VISIBLE);
                holder.tvBottom.setVisibility(View.VISIBLE);
                holder.llBottom.setVisibility(View.INVISIBLE);
                holder.ivShare.setVisibility(View.INVISIBLE);
                holder.rlGold.setVisibility(View.INVISIBLE);
                holder.ibCall.setVisibility(View.INVISIBLE);
                holder.btnWorking.setBackgroundResource(R.drawable.self_state_relax_back);
                if (isOwn) {
                    holder.tvBottom.setText("派任务给TA收获金币吧！");
                } else {
                    // On other users' entries, the bottom text gives a price only when the entry
                    // is unprotected.
                    if (slave.is_protected.equals("0")) {
                        holder.tvBottom.setText(slave.slave_price + "金 抢走");
                    } else {
                        holder.tvBottom.setText("成为守护，才能抢走");
                    }
                }
            } else if (slave.status.equals("1")) {
                holder.vLine.setVisibility(View.VISIBLE);
                holder.tvBottom.setVisibility(View.INVISIBLE);
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.ivShare.setVisibility(View.INVISIBLE);
                holder.rlGold.setVisibility(View.INVISIBLE);
                holder.ibCall.setVisibility(View.INVISIBLE);
                holder.btnWorking.setBackgroundResource(R.drawable.self_state_working_back);
                // The countdown rebinds this cell each second, so the time shown drops by one each
                // tick.
                holder.tvTime.setText(formatSecond(slave.timeLeft));
                holder.tvCoin.setText(slave.bonus + "金");
            } else if (slave.status.equals("2")) {
                holder.vLine.setVisibility(View.INVISIBLE);
                holder.tvBottom.setVisibility(View.INVISIBLE);
                holder.llBottom.setVisibility(View.INVISIBLE);
                holder.ivShare.setVisibility(View.VISIBLE);
                holder.rlGold.setVisibility(View.VISIBLE);
                holder.ibCall.setVisibility(View.INVISIBLE);
                holder.btnWorking.setBackgroundResource(R.drawable.self_state_working_back);
                holder.tvGoldCount.setText(slave.bonus);
                // Runs the shared drop only for cells bound before the first tick. The clear after
                // 1.5 s matches the animation's duration and removes its fillAfter state.
                if (isFirstNotify) {
                    holder.rlGold.startAnimation(down);
                    final ViewHolder holder1 = holder;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder1.rlGold.clearAnimation();
                        }
                    }, 1500);
                }
                holder.rlGold.setOnClickListener(new View.OnClickListener() {
                    final int select = i;

                    @Override
                    public void onClick(View v) {
                        // Passes select so that the reply can write leftBonus back into the same
                        // entry.
                        postCollectBonus(sb.slaves.get(select).slave_uid, ownerUid, select);
                    }
                });
            } else if (slave.status.equals("3")) {
                holder.vLine.setVisibility(View.VISIBLE);
                holder.tvBottom.setVisibility(View.INVISIBLE);
                holder.llBottom.setVisibility(View.INVISIBLE);
                holder.ivShare.setVisibility(View.INVISIBLE);
                holder.rlGold.setVisibility(View.INVISIBLE);
                holder.ibCall.setVisibility(View.VISIBLE);
                holder.btnWorking.setBackgroundResource(R.drawable.self_state_working_back);
                holder.ibCall.setOnClickListener(new View.OnClickListener() {
                    final int select = i;

                    @Override
                    public void onClick(View v) {
                        // Calls XMPPCmdHelper.chat with the entry's uid and a fixed text. The
                        // success toast is shown straight after the call, not from any result.
                        XMPPCmdHelper.chat(
                                getApplicationContext()
                                , sb.slaves.get(select).slave_uid
                                , "0"
                                , "快回来玩儿啊~~我需要你！"
                                , null
                                , null);
                        Toast.makeText(SlaveActivity.this, "召唤成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return convertView;
        }

        /**
         * Holds a cell's views, each found once per inflation by id. Every field is set in the
         * constructor and never reassigned.
         */
        class ViewHolder {
            public RelativeLayout bg;
            public ImageView ivHeader;
            public ImageView ivProtected;
            public TextView tvUserName;
            public TextView tvTime;
            public TextView tvCoin;
            public Button btnNickName;
            public Button btnWorking;
            public TextView tvBottom;
            public LinearLayout llBottom;
            public RelativeLayout rlGold;
            public TextView tvGoldCount;
            public ImageView ivShare;
            public View vLine;
            public ImageButton ibCall;
            public ImageButton ibThreeDot;

            public ViewHolder(View view) {
                bg = (RelativeLayout) view.findViewById(R.id.bg);
                ivHeader = (ImageView) view.findViewById(R.id.iv_header);
                ivProtected = (ImageView) view.findViewById(R.id.iv_protected);
                tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
                tvCoin = (TextView) view.findViewById(R.id.tv_coin);
                btnNickName = (Button) view.findViewById(R.id.btn_nick_name);
                btnWorking = (Button) view.findViewById(R.id.btn_working);
                tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
                llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
                rlGold = (RelativeLayout) view.findViewById(R.id.rl_gold);
                tvGoldCount = (TextView) view.findViewById(R.id.tv_gold_count);
                ivShare = (ImageView) view.findViewById(R.id.iv_share);
                vLine = view.findViewById(R.id.v_line);
                ibCall = (ImageButton) view.findViewById(R.id.ib_call);
                ibThreeDot = (ImageButton) view.findViewById(R.id.ib_three_dot);
            }
        }
    }
}
