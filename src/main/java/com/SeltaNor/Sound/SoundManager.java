package com.SeltaNor.Sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
    private SoundPool mSoundPool; 
    private HashMap<Integer, Integer> mSoundPoolMap; 
    private Context mContext;    
    
    private float volumen=0.9f;

    public void setVolumen(float vol) {
		if(vol<0 || vol>1.f)
			throw new IllegalArgumentException("El Volumen debe estar entre 0.0 y 1.0");
		volumen=vol;
	}

	/**
	 * Must run before addSound or any play call; until then the pool and the map are null.
	 */
	public void initSounds(Context theContext) { 
         mContext = theContext;
         // Calling it again frees the earlier pool first.
         if(mSoundPool!=null)
                 release();
         mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
         mSoundPoolMap = new HashMap<Integer, Integer>();
    } 
    

    public void addSound(int Index,int SoundID){
            // Index is the caller's own key and SoundID the raw resource id; reusing an Index
            // replaces its earlier sound.
            mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
    }

    public void playSound(int index) {
            // The map value is unboxed, so playing an index that was never added throws
            // NullPointerException.
            mSoundPool.play(mSoundPoolMap.get(index), volumen, volumen, 1, 0, 1f);
    }
    
    
    /**
     * @return the stream id that stopSound takes
     */
    public int playLoopedSound(int index) {
            // A loop count of -1 repeats the sound until it is stopped.
            return mSoundPool.play(mSoundPoolMap.get(index), volumen, volumen, 1, -1, 1f);
    }

    public void stopSound(int streamID) {
            mSoundPool.stop(streamID);
    }

    /**
     * Frees the pool's audio resources, e.g. when the activity is destroyed; initSounds must run
     * again before further use.
     */
    public void release() {
            mSoundPool.release();
            mSoundPool = null;
    }
}
