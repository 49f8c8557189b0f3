package com.zalvotec.core.liveroom;

public final class R {

    public static final class drawable {
        public static int icon_audio_room_mic_off = 2131232491;
        public static int icon_audio_room_operation_bubble_cover = 2131232492;
        public static int icon_audio_room_operation_mic_off = 2131232493;
        public static int icon_audio_room_operation_mic_on = 2131232494;
        public static int icon_audio_room_operation_quit = 2131232495;
        public static int icon_audio_room_operation_voice_off = 2131232496;
        public static int icon_audio_room_operation_voice_on = 2131232497;
    }
}
