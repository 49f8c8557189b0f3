/*
 * Shows the describing player in a guessing game, either as a chat list of their messages or, at
 * level 2, as a voice panel with avatar, name, an SVGA speaking effect and a volume meter.
 * onCreateView binds the views, and handleArgs then picks the mode from the arguments. Chat mode
 * builds the list that addMessage and clearMessages later change, while voice mode prepares the
 * bitmaps that drawVoiceWave repaints. startSpeaking, endSpeak and updateVoiceLevel share the
 * svgaStopRequested flag: after a stop it zeroes the meter, and it halts an effect whose loading
 * finishes after the stop.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.adapter.NativeGuessDescribeAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameEventListener;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import com.jakewharton.rxbinding.view.RxView;

public class NativeGuessFragment extends BaseFragment {

    public NativeGuessDescribeAdapter describeAdapter;
    public ArrayList<ChatMessage> messages;
    public RecyclerView chatRecycler;
    public RelativeLayout voiceModeLayout;
    public ImageView describeIcon;
    public ImageView voiceFlag;
    public ImageView voiceAnimation;
    public TextView describeName;

    public static final String ARG_LEVEL = "level";
    public static final String ARG_CURRENT_STATUE = "current_statue";
    public static final String ARG_VOICE_EFFECTS_URL = "voiceEffectsUrl";
    public static final String ARG_BUBBLE_URL= "androidChatBubbleUrl";
    public static final String ARG_BUBBLE_FONT_COLOR = "androidChatBubbleFontColor";
    public static final String ARG_DESCRIBE_USER = "describe_user";


    public int level = 1;
    public int currentStatue = 0;
    public UserInfo describeUser;
    public String voiceEffectsUrl;
    public String bubbleUrl;
    public String bubbleFontColor;
    public GameEventListener paintListener;
    public SVGAPlayerImageView describeSvga;
    /**
     * These three are created only in voice mode and stay null in chat mode, which drawVoiceWave
     * checks through speakingBitmap.
     */
    public Bitmap speakingBitmap;
    public Bitmap waveBitmap;
    public Canvas waveCanvas;
    public Paint wavePaint;
    public int bitmapHeight;
    public int waveOffset;
    /**
     * Peak-hold value of the meter, carried between calls of calculateVoiceLevel; it jumps up to a
     * louder level at once and falls back one step on each quieter call.
     */
    public int voiceLevelPeak;
    public int viewSize;
    /**
     * Set by stopVoiceAnimation and cleared by playVoiceEffect; while true, updateVoiceLevel
     * treats every volume as 0, and an SVGA load that finishes stops its animation right away.
     */
    public boolean svgaStopRequested = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.native_guess_fragment_layout, null, false);
        bindView(view);
        handleArgs();
        // throttleFirst passes the first tap and drops any others in the next 500 ms, so a double
        // tap opens one panel; the panel is for the activity's currentDescribeUid, not for
        // describeUser.
        RxView.clicks(describeIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() instanceof NativeGameActivity) {
                    NativeGameActivity gamepara = (NativeGameActivity) getActivity();
                    gamepara.sendPlayerPanel(gamepara.currentDescribeUid);
                }
            }
        });
        return view;
    }

    private void bindView(View view) {
        chatRecycler = view.findViewById(R.id.native_guess_recycler);
        voiceModeLayout = view.findViewById(R.id.voice_mode_layout);
        describeIcon = view.findViewById(R.id.describe_icon_iv);
        voiceFlag = view.findViewById(R.id.voice_flag_iv);
        voiceAnimation = view.findViewById(R.id.voice_animation_iv);
        describeName = view.findViewById(R.id.describe_name_tv);
        describeSvga = view.findViewById(R.id.describe_svga);
    }


    public void setViewSize() {
        viewSize = DensityUtils.getScreenWidth(getActivity());
    }

    /**
     * Without arguments neither mode is set up, so messages stays null and addMessage cannot be
     * used; a missing level key reads as 0 and falls into chat mode, since only level 2 gives
     * voice mode.
     */
    public void handleArgs() {
        setViewSize();
        Bundle args = getArguments();
        if (args != null) {
            level = args.getInt(ARG_LEVEL);
            if (level == 2) {
                chatRecycler.setVisibility(View.GONE);
                speakingBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.speaking_volume);
                // waveBitmap matches the source size and uses ARGB_8888, so the rows that
                // drawVoiceWave leaves undrawn stay transparent.
                waveBitmap = Bitmap.createBitmap(speakingBitmap.getWidth(), speakingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                waveCanvas = new Canvas(waveBitmap);
                wavePaint = new Paint();
                describeUser = (UserInfo) args.getSerializable(ARG_DESCRIBE_USER);
                currentStatue = args.getInt(ARG_CURRENT_STATUE);
                String voiceUrl = args.getString(ARG_VOICE_EFFECTS_URL, "");
                String bubbleUrl = args.getString(ARG_BUBBLE_URL, "");
                String bubbleFontColor = args.getString(ARG_BUBBLE_FONT_COLOR, "");
                // isStart true takes the branch that loads the profile, the panel visibility from
                // the status, and the voice effect URL.
                updateDescribeInfo(describeUser, currentStatue, voiceUrl, bubbleUrl, bubbleFontColor, true);
            } else {
                voiceModeLayout.setVisibility(View.GONE);
                chatRecycler.setVisibility(View.VISIBLE);
                initAdapter();
            }
        }
    }

    private void initAdapter() {
        messages = new ArrayList<>();
        describeAdapter = new NativeGuessDescribeAdapter(getActivity() , messages , bubbleUrl, bubbleFontColor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(describeAdapter);

        // The adapter receives the listener held at this moment, so setPaintListener must run
        // before the view is created for the adapter to get it.
        describeAdapter.playerPanelListener = paintListener;
    }

    /**
     * 增加聊天记录
     */
    public void addMessage(ChatMessage chatMessage) {
        // Valid only in chat mode after initAdapter has built the list; scrolling to the last
        // index keeps the newest message in view.
        messages.add(chatMessage);
        describeAdapter.notifyDataSetChanged();
        chatRecycler.scrollToPosition(messages.size() - 1);
    }

    /**
     * 清空聊天记录
     */
    public void clearMessages() {
        // The null checks let this run in voice mode, where the list and adapter are never built.
        if (messages != null) {
            messages.clear();
        }
        if (describeAdapter != null) {
            describeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * With isStart true it fills avatar, head dress, name, sex icon and VIP name colour and stores
     * voiceUrl; status 4 shows the voice panel, 3 hides it, and any other value leaves it as it
     * is. With isStart false it only stores the bubble style and passes it to the adapter if one
     * exists.
     */
    public void updateDescribeInfo(UserInfo describeUser, int status, String voiceUrl, String bubbleUrl, String bubbleFontColor, boolean isStart) {
        if (isStart) {
            if (describeUser != null) {
                ImageLoader.loadUrl(getActivity(), describeUser.avatarUrl, describeIcon);
                HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTarget(describeIcon), describeUser.headDressList);
                describeName.setText(describeUser.name);
                // Sex 1 picks the male icon; any other value gets the female one.
                setNameDrawable(describeName , describeUser.sex == 1 ? com.zalvotec.business.base.R.drawable.man1 : com.zalvotec.business.base.R.drawable.woman1);

                VipMemberManager.getInstance().setNameColorWithDefault(describeUser.memberLevel, SkinManager.getInstance().isNightMode(), describeName, "#FFFFFF", "#FFFFFF");

                if (status == 4) {
                    voiceModeLayout.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    voiceModeLayout.setVisibility(View.GONE);
                }
            }
            // Stored even when describeUser is null; playVoiceEffect uses this URL, or the bundled
            // asset when it is empty.
            voiceEffectsUrl = voiceUrl;
        } else {
            this.bubbleUrl = bubbleUrl;
            this.bubbleFontColor = bubbleFontColor;
            if (describeAdapter != null) {
                describeAdapter.setBubbleStyle(bubbleUrl, bubbleFontColor);
            }
        }
    }

    /**
     * 设置更新监听
     */
    public void setPaintListener(GameEventListener paintListener) {
        this.paintListener = paintListener;
    }

    public void setNameDrawable(TextView nameView, int resId) {
        Drawable man = getResources().getDrawable(resId);
        nameView.setCompoundDrawablesWithIntrinsicBounds(man, null, null, null);
    }

    /**
     * 设置语音播放的分贝
     */
    public void updateVoiceLevel(int volume) {
        // After a stop the meter is forced to empty even while volume values keep arriving.
        if (svgaStopRequested) {
            volume = 0;
        }
        double level = calculateVoiceLevel(volume);
        // calculateVoiceLevel returns a bar count from 0 to 11, used here as the drawable's image
        // level.
        voiceAnimation.setImageLevel((int) level);
        drawVoiceWave(volume);
    }

    public void drawVoiceWave(int volume) {
        if (speakingBitmap == null) {
            return;
        }

        bitmapHeight = speakingBitmap.getHeight();
        // With a 118-pixel-high image, waveOffset is 34: volume 255 gives 34 + 84 = 118 rows, the
        // full image, and volume 0 still shows the bottom 34 rows. Volume is expected in 0..255.
        waveOffset = (int) (bitmapHeight * 34 / 118f);
        int visibleHeight = waveOffset + (int) ((bitmapHeight - waveOffset) * volume / 255f);
        wavePaint.setDither(true);
        wavePaint.setAntiAlias(true);
        wavePaint.setFilterBitmap(true);
        // Clearing first removes the taller wave of the previous frame, since the same bitmap is
        // redrawn each time.
        waveCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Source and destination rectangles are equal, so the bottom visibleHeight rows are copied
        // in place and the image rises from the bottom as volume grows.
        waveCanvas.drawBitmap(
                speakingBitmap,
                new Rect(0, bitmapHeight - visibleHeight, speakingBitmap.getWidth(), speakingBitmap.getHeight()),
                new Rect(0, bitmapHeight - visibleHeight, speakingBitmap.getWidth(), speakingBitmap.getHeight()),
                wavePaint
                );

        voiceFlag.setImageBitmap(waveBitmap);
    }

    public final double calculateVoiceLevel(int volume) {
        // Silence returns 0 at once and leaves voiceLevelPeak unchanged, so the held peak resumes
        // from its old value on the next sound.
        if (volume == 0) {
            return 0;
        }

        // Maps 0..255 onto 0..11 with integer division; for example 128 gives 1408 / 255 = 5. Only
        // 255 reaches 11, which the next step caps at 10.
        int level = (11 * volume) / 255;

        // 超过上限则取10
        if (level >= 11) {
            level = 10;
        }

        // 当前超过最高峰, 则立即更新最高峰值
        if (level >= voiceLevelPeak) {
            voiceLevelPeak = level;
        } else if (voiceLevelPeak > 0) {
            voiceLevelPeak--;
        }

        // Counts bars from 0 up through level, plus one more when the peak sits just above it:
        // level 5 with peak 5 gives 6, and with peak 6 gives 7. With the peak at 7 the count stops
        // at 6, because index 6 is neither within level nor the peak; volume 255 gives 11.
        int count = 0;
        for(int i = 0; i < 11; i++) {
            if (i > level && i != voiceLevelPeak) {
                break;
            }
            count++;
        }

        return count;
    }


    public void endSpeak() {
        // Guards calls made before onCreateView has bound the views.
        if (voiceAnimation == null) {
            return;
        }
        stopVoiceAnimation();
    }

    public void startSpeaking() {
        if (voiceAnimation == null) {
            return;
        }
        playVoiceEffect();
    }

    public final void playVoiceEffect() {
        // Cleared before the animating check, so a restart cancels a pending stop even when the
        // effect is still running.
        svgaStopRequested = false;
        if (describeSvga.isAnimating()) {
            return;
        }
        // An empty URL falls back to the bundled asset.
        if (AppStringUtils.isNotEmpty(voiceEffectsUrl)) {
            describeSvga.setSource(voiceEffectsUrl).playFromUrl(new SVGAPlayerImageView.LoadCallback() {
                @Override
                public void onLoaded(SVGAVideoEntity videoItem) {
                    // endSpeak may run while the effect is still loading; this stops the animation
                    // once loading is done, so it does not play after speaking has ended.
                    if (svgaStopRequested) {
                        if (getSvgaView(NativeGuessFragment.this) != null) {
                            getSvgaView(NativeGuessFragment.this).stopAnimation();
                        }
                    }
                }
            });
        } else {
            describeSvga.loadAsset("nativegame_said_voiceEffect.svga").playFromUrl(new SVGAPlayerImageView.LoadCallback() {
                @Override
                public void onLoaded(SVGAVideoEntity videoItem) {
                    if (svgaStopRequested) {
                        if (getSvgaView(NativeGuessFragment.this) != null) {
                            getSvgaView(NativeGuessFragment.this).stopAnimation();
                        }
                    }
                }
            });
        }
    }

    public final void stopVoiceAnimation() {
        svgaStopRequested = true;
        describeSvga.stopAnimation();
    }

    /**
     * Static accessor the anonymous load callbacks use to reach the SVGA view.
     */
    public static SVGAPlayerImageView getSvgaView(NativeGuessFragment guessFragment) {
        return guessFragment.describeSvga;
    }
}
