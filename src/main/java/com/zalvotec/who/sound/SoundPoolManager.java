/*
 * Plays the dice-game voice and effect clips from a SoundPool. init loads every resource in
 * mSoundResIds and records each pool id in mSoundIdMap; play looks the resource up there, so a
 * resource missing from that list plays nothing. playShout speaks a bid as a count clip and then,
 * 450 ms later, a face clip, in a male or female voice. Call init before any play method and
 * release when done.
 */
package com.zalvotec.who.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.zalvotec.who.R;

import java.util.HashMap;

public class SoundPoolManager {

    private SoundPool mSoundPool;

    /**
     * Maps a raw resource id to the id returned by SoundPool.load. Loading is asynchronous, so a
     * clip played right after init may not be ready yet.
     */
    private HashMap<Integer, Integer> mSoundIdMap = new HashMap<Integer, Integer>();

    private static final int MAX_STREAMS = 8;

    /**
     * Index i holds the clip for count i+2, so the 24 entries cover counts 2 to 25.
     */
    private int[] maleCountArray = new int[]{R.raw.dice_m_2,R.raw.dice_m_3,R.raw.dice_m_4,R.raw.dice_m_5,R.raw.dice_m_6,R.raw.dice_m_7,R.raw.dice_m_8,R.raw.dice_m_9,R.raw.dice_m_10,R.raw.dice_m_11,R.raw.dice_m_12,R.raw.dice_m_13,R.raw.dice_m_14,R.raw.dice_m_15,R.raw.dice_m_16,R.raw.dice_m_17,R.raw.dice_m_18,R.raw.dice_m_19,R.raw.dice_m_20,R.raw.dice_m_21,R.raw.dice_m_22,R.raw.dice_m_23,R.raw.dice_m_24,R.raw.dice_m_25};
    private int[] femaleCountArray = new int[]{R.raw.dice_f_2,R.raw.dice_f_3,R.raw.dice_f_4,R.raw.dice_f_5,R.raw.dice_f_6,R.raw.dice_f_7,R.raw.dice_f_8,R.raw.dice_f_9,R.raw.dice_f_10,R.raw.dice_f_11,R.raw.dice_f_12,R.raw.dice_f_13,R.raw.dice_f_14,R.raw.dice_f_15,R.raw.dice_f_16,R.raw.dice_f_17,R.raw.dice_f_18,R.raw.dice_f_19,R.raw.dice_f_20,R.raw.dice_f_21,R.raw.dice_f_22,R.raw.dice_f_23,R.raw.dice_f_24,R.raw.dice_f_25};

    /**
     * Index i holds the clip for face i+1, covering faces 1 to 6.
     */
    private int[] maleDiceArray = new int[]{R.raw.dice_m_ge1,R.raw.dice_m_ge2,R.raw.dice_m_ge3,R.raw.dice_m_ge4,R.raw.dice_m_ge5,R.raw.dice_m_ge6};
    private int[] femaleDiceArray = new int[]{R.raw.dice_f_ge1,R.raw.dice_f_ge2,R.raw.dice_f_ge3,R.raw.dice_f_ge4,R.raw.dice_f_ge5,R.raw.dice_f_ge6};

    /**
     * Every clip that any play method uses must be listed here. Otherwise play finds no map entry
     * and stays silent.
     */
    private int[] mSoundResIds = new int[]{
            R.raw.dice_f_2,R.raw.dice_f_3,R.raw.dice_f_4,R.raw.dice_f_5,R.raw.dice_f_6,R.raw.dice_f_7,R.raw.dice_f_8,R.raw.dice_f_9,R.raw.dice_f_10,R.raw.dice_f_11,R.raw.dice_f_12,R.raw.dice_f_13,R.raw.dice_f_14,R.raw.dice_f_15,R.raw.dice_f_16,R.raw.dice_f_17,R.raw.dice_f_18,R.raw.dice_f_19,R.raw.dice_f_20,R.raw.dice_f_21,R.raw.dice_f_22,R.raw.dice_f_23,R.raw.dice_f_24,R.raw.dice_f_25,R.raw.dice_f_ge1,R.raw.dice_f_ge2,R.raw.dice_f_ge3,R.raw.dice_f_ge4,R.raw.dice_f_ge5,R.raw.dice_f_ge6,R.raw.dice_f_open,R.raw.dice_m_2,R.raw.dice_m_3,R.raw.dice_m_4,R.raw.dice_m_5,R.raw.dice_m_6,R.raw.dice_m_7,R.raw.dice_m_8,R.raw.dice_m_9,R.raw.dice_m_10,R.raw.dice_m_11,R.raw.dice_m_12,R.raw.dice_m_13,R.raw.dice_m_14,R.raw.dice_m_15,R.raw.dice_m_16,R.raw.dice_m_17,R.raw.dice_m_18,R.raw.dice_m_19,R.raw.dice_m_20,R.raw.dice_m_21,R.raw.dice_m_22,R.raw.dice_m_23,R.raw.dice_m_24,R.raw.dice_m_25,R.raw.dice_m_ge1,R.raw.dice_m_ge2, R.raw.dice_m_ge3,R.raw.dice_m_ge4,R.raw.dice_m_ge5,R.raw.dice_m_ge6,R.raw.dice_m_open,R.raw.liar_gameover,R.raw.liar_result,R.raw.shake_dices
            
    };


    private Context mContext;

    public SoundPoolManager(Context context) {
        super();
        mContext = context;
    }

    public void init() {
        mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);

        for (int id : mSoundResIds) {
            int sourceId = mSoundPool.load(mContext, id, 1);
            mSoundIdMap.put(id, sourceId);
        }

    }

    /**
     * Worked example: count 5, face 3, male plays maleCountArray[3] (dice_m_5) now and
     * maleDiceArray[2] (dice_m_ge3) 450 ms later. An out-of-range count or face leaves its slot at
     * 0, which is never a resource id in the map, so that half stays silent.
     */
    public void playShout(int count, int dice,boolean male){
        final int[] resIds = new int[2];
        if(male){
            if(count-2 >= 0 && count -2 < maleCountArray.length){
                resIds[0] = maleCountArray[count-2];
            }
            if(dice -1 >= 0 && dice - 1 <maleDiceArray.length){
                resIds[1] = maleDiceArray[dice-1];
            }
        }else{
            if(count -2 >= 0 && count - 2 < femaleCountArray.length){
                resIds[0] = femaleCountArray[count -2];
            }
            if(dice -1 >=0 && dice -1 < femaleDiceArray.length){
                resIds[1] = femaleDiceArray[dice-1];
            }
        }

        play(resIds[0]);

        // new Handler() binds to the calling thread's looper, so playShout has to be called on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the second clip if release ran during the 450 ms delay.
                if (mSoundPool != null) {
                    play(resIds[1]);
                }
            }
        },450);
    }

    public void playOpen(boolean male){
        if(male){
            play(R.raw.dice_m_open);
        }else{
            play(R.raw.dice_f_open);
        }
    }
    
    public void playLiarResult() {
        play(R.raw.liar_result);
    }
    
    public void playLiarGameOver() {
        play(R.raw.liar_gameover);
    }
    
    public void playShakeDices() {
        play(R.raw.shake_dices);
    }
    
    public void play(int resId) {
        // Unknown ids, including 0, are ignored. Known ones play at full left and right volume,
        // priority 0, with no loop and normal rate.
        if (mSoundIdMap.containsKey(resId)) {
            mSoundPool.play(mSoundIdMap.get(resId), 1, 1, 0, 0, 1);
        }
    }

    /**
     * A second call does nothing, because the pool reference is cleared after the first.
     */
    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

}
