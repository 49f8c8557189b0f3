/*
 * Loads short game sound effects from raw resources into a SoundPool and plays them by resource
 * id. A game first calls one load method, which creates a new pool and records in soundMap each
 * resource id with the sound id the pool returned. The play methods then pick a resource id from
 * that game's array by fixed index and pass it to playSound, which plays only ids present in
 * soundMap. soundMap is never cleared, so entries from earlier loads remain, while soundPool
 * always refers to the pool made by the latest load or is null after release.
 */
package com.zalvotec.common.util.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.zalvotec.common.util.WeakHandler;
import com.zalvotec.who.R;

import java.util.HashMap;

public class SoundPoolManager {
    private SoundPool soundPool;
    /**
     * Maps a raw resource id to the sound id returned by SoundPool.load; playSound looks ids up
     * here.
     */
    private HashMap<Integer, Integer> soundMap;
    private Context context;
    /**
     * At most 8 sounds from the pool play at the same time.
     */
    private static final int MAX_STREAMS = 8;

    public SoundPoolManager(Context context) {
        soundMap = new HashMap<>();
        this.context = context;
    }

    /**
     * Empty, so loadDynamicSounds only creates a new pool.
     */
    private int[] dynamicIds = { };

    private int shakeDicesId = R.raw.shake_dices;

    /**
     * soundMap: resId -> SoundPool sound id
     */
    public void loadShakeDice() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        // load returns its id at once while decoding continues in the background, so a play right
        // after loading may stay silent.
        soundMap.put(shakeDicesId, soundPool.load(context, shakeDicesId, 1));
    }

    public void loadDynamicSounds(Handler handler) {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        for (int i = 0; i < dynamicIds.length; i++) {
            soundMap.put(dynamicIds[i], soundPool.load(context, dynamicIds[i], 1));
        }
    }

    /**
     * The play methods below index this array: 0 message received, 1 success, 2 failure, 3
     * victory. Reordering it changes which sound each method plays.
     */
    private int[] guessSoundIds = { R.raw.message_received, R.raw.paint_guess_success, R.raw.paint_guess_faliure, R.raw.victory_low
    };

    public void loadGuessSounds() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        for (int i = 0; i < guessSoundIds.length; i++) {
            soundMap.put(guessSoundIds[i], soundPool.load(context, guessSoundIds[i], 1));
        }
    }

    public void playMessageReceived() {
        playSound(guessSoundIds[0]);
    }

    public void playPaintSuccess() {
        playSound(guessSoundIds[1]);
    }

    public void playPaintFailure() {
        playSound(guessSoundIds[2]);
    }

    public void playVictoryLow() {
        playSound(guessSoundIds[3]);
    }

    /**
     * Indexed by the dixit play methods; entries 4 and 5 are the same resources as the guess
     * game's success and failure.
     */
    private int[] dixitSoundIds = { R.raw.dixit_dispatch, R.raw.dixit2, R.raw.dixit3, R.raw.dixit4, R.raw.paint_guess_success, R.raw.paint_guess_faliure };

    public void loadDixitSounds() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        for (int i = 0; i < dixitSoundIds.length; i++) {
            soundMap.put(dixitSoundIds[i], soundPool.load(context, dixitSoundIds[i], 1));
        }
    }

    public void playDixitDispatch() {
        playSound(dixitSoundIds[0]);
    }

    public void playDixit2() {
        playSound(dixitSoundIds[1]);
    }

    public void playDixit3() {
        playSound(dixitSoundIds[2]);
    }

    public void playDixitPaintSuccess() {
        playSound(dixitSoundIds[4]);
    }

    public void playDixitPaintFailure() {
        playSound(dixitSoundIds[5]);
    }

    /**
     * Indexed 0 to 8 by the mine play methods, in the order listed.
     */
    private int[] mineSoundIds = { R.raw.mine_start, R.raw.mine_click, R.raw.mine_marking, R.raw.mine_bomb, R.raw.mine_mark_wrong, R.raw.mine_error, R.raw.mine_result, R.raw.gameover_victory,
            R.raw.gameover_fail
    };

    public void loadMineSounds() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        for (int i = 0; i < mineSoundIds.length; i++) {
            soundMap.put(mineSoundIds[i], soundPool.load(context, mineSoundIds[i], 1));
        }
    }

    public void playMineStart() {
        playSound(mineSoundIds[0]);
    }

    public void playMineClick() {
        playSound(mineSoundIds[1]);
    }

    public void playMineMarking() {
        playSound(mineSoundIds[2]);
    }

    public void playMineBomb() {
        playSound(mineSoundIds[3]);
    }

    public void playMineMarkWrong() {
        playSound(mineSoundIds[4]);
    }

    public void playMineError() {
        playSound(mineSoundIds[5]);
    }

    public void playMineResult() {
        playSound(mineSoundIds[6]);
    }

    public void playGameOverVictory() {
        playSound(mineSoundIds[7]);
    }

    public void playGameOverFail() {
        playSound(mineSoundIds[8]);
    }

    /**
     * Both open arrays are empty, so playDiceResult never picks an opening-value sound.
     */
    private int[] maleOpenIds = { };
    private int[] femaleOpenIds = { };
    private int[] maleDiceFaceIds = { R.raw.dice_m_ge1, R.raw.dice_m_ge2, R.raw.dice_m_ge3, R.raw.dice_m_ge4, R.raw.dice_m_ge5, R.raw.dice_m_ge6
    };
    private int[] femaleDiceFaceIds = { R.raw.dice_f_ge1, R.raw.dice_f_ge2, R.raw.dice_f_ge3, R.raw.dice_f_ge4, R.raw.dice_f_ge5, R.raw.dice_f_ge6
    };

    /**
     * Chooses an opening-value sound at index openValue − 2 and a face sound at index faceValue −
     * 1 from the male or female set. For example, a male player with faceValue 3 gets dice_m_ge3.
     * Out-of-range values leave the slot at 0, which playSound skips because no load puts 0 into
     * soundMap.
     */
    public void playDiceResult(int openValue, int faceValue, boolean isMale) {
        // Declared final so the delayed Runnable can read it.
        final int[] sounds = new int[2];
        if (isMale) {
            if (openValue - 2 < 0 || openValue - 2 >= maleOpenIds.length) {
                // no open value sound
            } else {
                sounds[0] = maleOpenIds[openValue - 2];
            }
            if (faceValue - 1 < 0 || faceValue - 1 >= maleDiceFaceIds.length) {
                // no face value sound
            } else {
                sounds[1] = maleDiceFaceIds[faceValue - 1];
            }
        } else {
            if (openValue - 2 < 0 || openValue - 2 >= femaleOpenIds.length) {
                // no open value sound
            } else {
                sounds[0] = femaleOpenIds[openValue - 2];
            }
            if (faceValue - 1 < 0 || faceValue - 1 >= femaleDiceFaceIds.length) {
                // no face value sound
            } else {
                sounds[1] = femaleDiceFaceIds[faceValue - 1];
            }
        }

        playSound(sounds[0]);
        // The face sound is posted to play 450 ms after the first one.
        new WeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playSound(sounds[1]);
            }
        }, 450);

    }

    public void playDiceOpen(boolean isMale) {
        int soundId = isMale ? R.raw.dice_m_open : R.raw.dice_f_open;
        playSound(soundId);
    }

    public void playLiarResult() {
        playSound(R.raw.liar_result);
    }

    public void playLiarGameOver() {
        playSound(R.raw.liar_gameover);
    }

    public void playShakeDices() {
        playSound(R.raw.shake_dices);
    }

    /**
     * Ids missing from soundMap are ignored. Otherwise the sound plays at full left and right
     * volume, with priority 0, no repeat (loop 0), and normal rate 1.
     */
    public void playSound(int id) {
        if (!soundMap.containsKey(id)) {
            return;
        }
        if (soundPool != null) {
            soundPool.play(soundMap.get(id), 1, 1, 0, 0, 1);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            // Nulling the field turns later playSound calls into no-ops until a load method makes
            // a new pool; soundMap keeps its entries.
            soundPool = null;
        }
    }
}
