/*
 * Lists log lines and opens a share-or-copy popup at the touch point once a line has been held for
 * about 1.5 seconds. ACTION_DOWN clears canShow and schedules enableRunnable 1500ms later on the
 * main handler. ACTION_UP or ACTION_CANCEL shows the popup only if that timer has already fired,
 * then clears the handler and the flag. Share sends the line's text through a system chooser, and
 * copy puts it on the clipboard and shows a toast.
 */
package com.zalvotec.who.user.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;

import java.util.List;

import unnamed.ToastUtil;

public class DcsLogDisplayAdapter extends BaseAdapter<String> {

    /**
     * Runs on the main looper, so enableRunnable sets canShow on the thread that reads it. One
     * handler and one flag are shared by every row.
     */
    public Handler handler = new Handler(Looper.getMainLooper());;
    /**
     * True only between the 1.5 second timer firing and the next up, cancel or down event.
     */
    public boolean canShow = false;

    public DcsLogDisplayAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewLayoutId(int position, String item) {
        return R.layout.dcs_log_display_item;
    }

    public final void copyToClipboard(TextView textView) {
        // Copies the text the view currently shows, under the clip label "log".
        android.content.ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("log", textView.getText().toString());
        clipboard.setPrimaryClip(clip);
    }

    public final void shareLog(String logContent) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, logContent);
        mContext.startActivity(Intent.createChooser(shareIntent, "DcsLog分享"));
    }

    public final void showPopupWindow(final TextView textView, float x, float y) {
        // A background drawable is set so that touches outside the popup, enabled below, can
        // dismiss it.
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(drawable);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View myview = inflater.inflate(R.layout.pupop_window_dcs_log_show, null);
        popupWindow.setContentView(myview);
        popupWindow.setOutsideTouchable(true);
        myview.findViewById(R.id.dcs_log_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLog(textView.getText().toString());
                popupWindow.dismiss();
            }
        });
        myview.findViewById(R.id.dcs_log_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(textView);
                popupWindow.dismiss();
                ToastUtil.show(mContext, "日志已复制到剪切板");
            }
        });

        // rawX and rawY are screen coordinates, and START|TOP places the popup's top-left corner
        // at the touch point.
        popupWindow.showAtLocation(textView, Gravity.START | Gravity.TOP,(int) x, (int)y );
    }

    public final void disableTemporarily() {
        canShow = false;
        // Removing the old timer first means a new press restarts the full 1.5 second wait,
        // instead of an earlier timer enabling the popup too soon.
        handler.removeCallbacks(enableRunnable);
        handler.postDelayed(enableRunnable, 1500);
    }

    private final Runnable enableRunnable = new Runnable() {
        @Override
        public void run() {
            canShow = true;
        }
    };

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final String item, int position) {
        holder.setText(R.id.dcs_log_item, item);
        final TextView textView = holder.getView(R.id.dcs_log_item);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    disableTemporarily();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // A release before the timer fires finds canShow false and does nothing.
                    if (canShow) {
                        cancelPendingActions();
                        showPopupWindow(textView, event.getRawX(), event.getRawY());
                    }
                }
                // Returning true consumes every touch event, so the text view gets no click or
                // long-click handling of its own.
                return true;
            }
        });
    }

    public final void cancelPendingActions() {
        // Passing null removes every pending callback and message on this handler, including the
        // enable timer.
        handler.removeCallbacksAndMessages(null);
        canShow = false;
    }
}
