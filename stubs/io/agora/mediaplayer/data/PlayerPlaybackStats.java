// Stand-in for io.agora.mediaplayer.data.PlayerPlaybackStats (Agora media player playback
// statistics; newer than the served Agora SDK 4.2.6). The code only names the type.
package io.agora.mediaplayer.data;

public class PlayerPlaybackStats {
}
