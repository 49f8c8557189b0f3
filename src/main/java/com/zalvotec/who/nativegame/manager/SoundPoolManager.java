/*
 * Loads one game's set of raw sound effects into a SoundPool and plays them by resource ID. One of
 * the init methods must run first: it creates the pool and records, for each resource, the sample
 * ID that SoundPool returns. play looks that sample ID up and honours the user's game-sound
 * setting, and each named helper plays the entry at a fixed index of one array. After release the
 * pool is null, so play returns -1 and stop does nothing.
 */
package com.zalvotec.who.nativegame.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;

import java.util.HashMap;

public class SoundPoolManager {
    private SoundPool mSoundPool;
    private Context mContext;

    /**
     * Up to 8 streams play at once; beyond that SoundPool stops a lower-priority stream to make
     * room.
     */
    private static final int MAX_STREAMS = 8;
    /**
     * Keyed by raw resource ID, valued by the sample ID from the current pool's load call; play
     * only plays resources found here.
     */
    private HashMap<Integer, Integer> mSoundIdMap = new HashMap<>();
    private int[] mSoundResIds = new int[]{
            R.raw.liar_gameover,
            R.raw.liar_result
    };

    /**
     * Order matters: playGuessSuccess uses index 1 and playGuessFaliure index 2.
     */
    private int[] mGuessSoundResIds = new int[]{
            R.raw.message_received,
            R.raw.paint_guess_success,
            R.raw.paint_guess_faliure,
            R.raw.victory_low,
    };
    /**
     * Indices 0, 1 and 2 back playPaintRight, playPaintFaliure and paintGameOver.
     */
    private int []paintGameSounds = new int[]{
            R.raw.paint_answer_right,
            R.raw.paint_answer_worng,
            R.raw.paint_game_over

    };

    /**
     * Each storyGame* helper plays a fixed index, 0 to 7 and 9 to 11, so inserting or reordering
     * entries changes which sound each helper plays.
     */
    private int []storyGameSounds = new int[]{
            R.raw.story_start,
            R.raw.story_over,
            R.raw.story_egg,
            R.raw.story_rose,
            R.raw.vote_all_pass,
            R.raw.vote_green_light,
            R.raw.vote_not_pass,
            R.raw.vote_pass,
            R.raw.vote_red_light,
            R.raw.add_time,
            R.raw.cut_down_15,
            R.raw.cut_down_5,
    };


    public SoundPoolManager(Context context) {
        super();
        mContext = context;
    }

    /**
     * Pool on the system stream type, so its loudness follows the system volume rather than the
     * media volume.
     */
    public void initGuess() {
        mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_SYSTEM, 1);
        for (int resId : mGuessSoundResIds) {
            // load is asynchronous: the sample ID is returned at once, but a play call made before
            // decoding finishes produces no sound and returns 0.
            mSoundIdMap.put(resId, mSoundPool.load(mContext, resId, 1));
        }
    }

    public void initPaint(){
        // The paint pool uses the music stream, so its volume follows the media volume instead of
        // the system volume.
        mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);
        for (int resId : paintGameSounds) {
            mSoundIdMap.put(resId, mSoundPool.load(mContext, resId, 1));
        }
    }

    public void initStory(){
        mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_SYSTEM, 1);
        for (int resId : storyGameSounds) {
            mSoundIdMap.put(resId, mSoundPool.load(mContext, resId, 1));
        }
    }

    public void paintGameOver(){
        play(paintGameSounds[2]);
    }

    /**
     * Returns -1 when the resource was never loaded, no pool exists or game sound is turned off in
     * the user settings; otherwise returns SoundPool's stream ID (0 if playback failed).
     */
    public int play(int resId) {
        if (mSoundIdMap.containsKey(resId) && mSoundPool != null) {
            if (!UserInfoSPManager.getInstance().isGameSoundState()) {
                return -1;
            }
            // Full left and right volume, priority 0, no looping (loop 0), normal rate 1.
            return mSoundPool.play(mSoundIdMap.get(resId), 1.f, 1.f, 0, 0, 1);
        }
        return -1;
    }

    public void playGuessFaliure(){
        play(mGuessSoundResIds[2]);
    }

    public void playGuessSuccess(){
        play(mGuessSoundResIds[1]);
    }

    public void playPaintFaliure(){
        play(paintGameSounds[1]);
    }

    public void playPaintRight(){
        play(paintGameSounds[0]);
    }

    /**
     * Nulling the field after release keeps play and stop from touching a released pool.
     */
    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * Expects a stream ID returned by play, not a resource ID.
     */
    public void stop(int streamId) {
        if (mSoundPool != null) {
            mSoundPool.stop(streamId);
        }
    }

    public void storyGameStart(){
        play(storyGameSounds[0]);
    }

    public void storyGameOver(){
        play(storyGameSounds[1]);
    }

    public void storyGameEgg(){
        play(storyGameSounds[2]);
    }

    public void storyGameRose(){
        play(storyGameSounds[3]);
    }

    public void storyGameAllPass(){
        play(storyGameSounds[4]);
    }

    public void storyGameGreenLight(){
        play(storyGameSounds[5]);
    }

    public void storyGameNotPass(){
        play(storyGameSounds[6]);
    }

    public void storyGamePass(){
        play(storyGameSounds[7]);
    }

    public void storyGameAddTime(){
        play(storyGameSounds[9]);
    }

    public void storyGameCutDown15(){
        play(storyGameSounds[10]);
    }

    /**
     * Unlike the other helpers it returns the stream ID, so the caller can cut the countdown short
     * with stop.
     */
    public int storyGameCutDown5(){
        return play(storyGameSounds[11]);
    }
}
