/*
 * Launches one flying copy of an expression image from a sender seat to a receiver seat.
 * ExpressionBitmapTarget posts one instance per copy with its index. Each run creates a fresh
 * flight view, adds it to the fragment's expression container, sets its arc, bitmap and start and
 * end points, and starts the flight. The copy with the last index also gets the end listener that
 * plays the landing animation and clears the container.
 */
package com.zalvotec.who.voiceroom.widget;

import android.graphics.Bitmap;

import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

import unnamed.AudioRoomExpressionView;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.RoomModeManager;

public class AudioRoomExpressionRunnable implements Runnable {
    public final ExpressionBitmapTarget target;
    public final int index;
    public final Bitmap bitmap;

    public AudioRoomExpressionRunnable(ExpressionBitmapTarget target, int i, Bitmap bitmap) {
        this.target = target;
        this.index = i;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The new view replaces layout.expressionView, so the listener and setters below act on
        // this copy only.
        target.layout.expressionView = new InteractiveExpreesionView(target.layout.getContext());
        AudioRoomFragment fragment = target.layout.getParentFragment();
        if(fragment != null && fragment.binding != null){
            fragment.binding.expreesion.addView(target.layout.expressionView);
        }

        if (index == target.expression.getCount() - 1) {
            target.layout.expressionView.setOnAnimationEndListener(new AudioRoomExpressionEndListener(this));
        }

        String[] voices = target.expression.getVoice().split("/");
        String voice = voices[voices.length - 1];

        // For counts other than 1, every copy triggers the room sound event and toast; a single
        // copy leaves that to AudioRoomVoiceRunnable.
        if (target.expression.getCount() != 1) {
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
            if (baseView instanceof AudioRoomExpressionView) {
                AudioRoomExpressionView expressionModule = (AudioRoomExpressionView) baseView;
                expressionModule.onRoomEvent(target.expression.getVoice());
                expressionModule.showToast(voice);
            }
        }
        target.layout.expressionView.setRotationType(target.expression.getRotate());
        target.layout.expressionView.setArcHeight(DensityUtils.dpToPx(target.layout.getContext(), 50.0F));
        target.layout.expressionView.setBitmap(bitmap);
        boolean enable = RoomModeManager.INSTANCE.isSpeedMode();
        // Divisor 4 places the point at a quarter of the avatar size, used when the seat's sid is
        // -1 in speed mode; otherwise 2 centres it. Example: x 200, avatar width 100, bitmap width
        // 40 gives 200 + 50 - 20 = 230 with 2, or 205 with 4.
        int leftPadding = target.startView.position.sid == -1 && enable ? 4 : 2;
        // The x offset subtracts half the bitmap width, as setEnd does.
        target.layout.expressionView.setStart(target.startLocation[0] + (target.startView.getVipImageLayout().getAvatarIv().getWidth() / leftPadding) - (bitmap.getWidth() / 2), target.startLocation[1] + (target.startView.getVipImageLayout().getAvatarIv().getHeight() / leftPadding) - (bitmap.getHeight() / 2));
        leftPadding = target.endView.position.sid == -1 && enable ? 4 : 2;
        target.layout.expressionView.setEnd(target.endLocation[0] + (target.endView.getVipImageLayout().getAvatarIv().getWidth() / leftPadding) - (bitmap.getWidth() / 2), target.endLocation[1] + (target.endView.getVipImageLayout().getAvatarIv().getHeight() / leftPadding) - (bitmap.getHeight() / 2));
        target.layout.expressionView.startFlight();
    }
}
