/*
 * Binds one owner search result row: avatar, gender icon, room ID and nickname with the search
 * word highlighted, and a follow button. onBindViewHolder fills the row through bindRoomInfo,
 * which uses highlightMatches for nickname hits. Tapping the row opens the owner's detail page.
 * Tapping follow on an unfollowed row sends a VoiceRoomBasic with position, room ID and owner to
 * clickListener. Both taps are throttled to one per 500 ms.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.databinding.ItemAudioOwnerSearchBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OwnerSearchBinder extends VoiceRoomAdapter<LiveRoomListBean.RoomListBean> {

    /**
     * Receives the follow request built in onBindViewHolder; rows already followed never call it.
     */
    public final Action1<VoiceRoomBasic> clickListener;

    public OwnerSearchBinder(Action1<VoiceRoomBasic> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_owner_search;
    }

    /**
     * Knuth–Morris–Pratt search that colours every non-overlapping occurrence of query in text.
     * The indices are applied to ss, so text must line up character for character with the
     * spannable's string.
     */
    public final void highlightMatches(String text, String query, SpannableString ss, ForegroundColorSpan foregroundColorSpan) {
        int M = query.length();
        // next[i] is the length of the longest proper prefix of query that is also a suffix of
        // query up to i; for "abab" it is [0, 0, 1, 2]. On a mismatch the search falls back to
        // next[j - 1] instead of rescanning text.
        int[] next = new int[M];
        for (int i = 1, j = 0; i < M; i++) {
            while (j > 0 && query.charAt(j) != query.charAt(i))
                j = next[j - 1];
            if (query.charAt(j) == query.charAt(i)) j++;
            next[i] = j;
        }
        for (int i = 0, j = 0; i < text.length(); i++) {
            while (j > 0 && text.charAt(i) != query.charAt(j))
                j = next[j - 1];
            if (text.charAt(i) == query.charAt(j)) j++;
            if (j == M) {
                // CharacterStyle.wrap makes a fresh span for each hit, because setting the same
                // span object again would move it rather than add a second highlight.
                ss.setSpan(CharacterStyle.wrap(foregroundColorSpan), i - M + 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Resetting j to 0 keeps matches from overlapping: text "aaa" with query "aa"
                // highlights only positions 0 and 1.
                j = 0;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindRoomInfo(ItemAudioOwnerSearchBinding binding, String searchWord, String roomId, String nickName) {
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_21DB9E));
        // 房间号
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(roomId, searchWord)) {
            final String fullRoomId = "房间 ID：" + roomId;
            final SpannableString spannableString = new SpannableString(fullRoomId);
            // Offset 6 is the length of the prefix "房间 ID：", so only the room ID is coloured, and
            // only when it exactly equals the search word.
            spannableString.setSpan(foregroundColorSpan, 6, 6 + roomId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.roomInfo.setText(spannableString);
        } else {
            binding.roomInfo.setText("房间 ID：" + roomId);
        }
        // 房主昵称
        if (!TextUtils.isEmpty(nickName) && nickName.toLowerCase(Locale.ROOT).contains(searchWord.toLowerCase(Locale.ROOT))) {
            // 高亮
            final SpannableString spannableString = new SpannableString(nickName);
            // Both sides are lower-cased with Locale.ROOT so the match ignores case, while the
            // spans land on the original-case nickname.
            highlightMatches(nickName.toLowerCase(Locale.ROOT), searchWord.toLowerCase(Locale.ROOT), spannableString, foregroundColorSpan);
            binding.ownerName.setText(spannableString);
        } else {
            binding.ownerName.setText(nickName);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final VoiceRoomViewHolder holder, @NonNull final LiveRoomListBean.RoomListBean room) {
        final ItemAudioOwnerSearchBinding binding = DataBindingUtil.bind(holder.itemView);
        // A row whose binding or showMap is missing is left untouched.
        if (binding != null && room.showMap != null) {
            SkinManager.getInstance().applySkinView(binding.getRoot());
            ImageLoader.loadUrl(context, room.showMap.iconImg, binding.icon);
            if ("m".equals(room.showMap.gender)) {
                binding.sex.setImageResource(R.drawable.m_voiceroom_man);
            } else {
                binding.sex.setImageResource(R.drawable.m_voiceroom_woman);
            }
            bindRoomInfo(binding, room.searchWord, room.showMap.roomId, room.showMap.nickName);
            RxView.clicks(binding.getRoot()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void v) {
                    // Opens the detail route for the owner's uid with request code 1000; the
                    // context must be an Activity for this cast.
                    ARouter.getInstance().build("/user/showUserDetail").withString("uid", room.showMap.roomUid).navigation((Activity) context, 1000);
                }
            });
            if (room.showMap.isFollow == 0) {
                binding.roomAttention.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_add_recomm_bt);
                binding.roomAttention.setTextColor(Color.parseColor("#000000"));
                binding.roomAttention.setText(holder.getContext().getString(R.string.audio_search_attention));
                RxView.clicks(binding.roomAttention).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        final VoiceRoomBasic voiceRoomBasic = new VoiceRoomBasic();
                        // The position is read from the holder when the tap happens, not captured
                        // at bind time.
                        voiceRoomBasic.chId = getPosition(holder);
                        voiceRoomBasic.roomId = room.showMap.roomId;
                        voiceRoomBasic.owner = room.showMap.roomUid;
                        clickListener.call(voiceRoomBasic);
                    }
                });
            } else {
                final Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("has_attention_bg");
                binding.roomAttention.setBackground(drawable);
                binding.roomAttention.setTextColor(Color.parseColor("#404040"));
                binding.roomAttention.setText(holder.getContext().getString(R.string.audio_search_has_attention));
                // Clears the click listener RxView installed when this recycled view last showed
                // an unfollowed row, so a followed row ignores taps.
                binding.roomAttention.setOnClickListener(null);
            }
        }
    }
}
