package unnamed;

import com.tencent.qgame.animplayer.AnimPlayer;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.AudioPlayer;

import java.lang.reflect.Field;

public class AnimViewHelper
{
  // Reaches the view's private player and its private audio player by reflection to stop the audio.
  public static void stopAudioPlayer(AnimView view)
  {
    try
    {
      Field playerField = view.getClass().getDeclaredField("player");
      playerField.setAccessible(true);
      AnimPlayer player = (AnimPlayer) playerField.get(view);
      Field audioPlayerField = player.getClass().getDeclaredField("audioPlayer");
      audioPlayerField.setAccessible(true);
      ((AudioPlayer) audioPlayerField.get(player)).stop();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
