/*
 * Tests SoundManager against Robolectric's shadow SoundPool: sounds registered under keys must
 * play once or looped at the set volume, and setVolumen must refuse values outside 0 to 1.
 */
package com.SeltaNor.Sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	/**
	 * Resource ids handed to addSound; the shadow pool records playbacks by id, so the two only
	 * need to differ.
	 */
	private static final int SHOT = 0x7f0a0001, MUSIC = 0x7f0a0002;

	@Test
	public void addedSoundsPlayOnceOrLoopedAtTheVolume() {
		SoundManager sounds = new SoundManager();
		sounds.initSounds(RuntimeEnvironment.getApplication());
		sounds.addSound(1, SHOT);
		sounds.addSound(2, MUSIC);
		sounds.setVolumen(0.5f);
		sounds.playSound(1);
		sounds.playLoopedSound(2);

		// The pool is a private field, so it is read by reflection to reach its shadow's playback
		// records.
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "mSoundPool"));
		List<Playback> shot = pool.getResourcePlaybacks(SHOT);
		List<Playback> music = pool.getResourcePlaybacks(MUSIC);
		assertEquals(1, shot.size());
		// SoundPool treats a loop count of 0 as playing once and −1 as looping forever.
		assertEquals(0, shot.get(0).loop);
		assertEquals(0.5f, shot.get(0).leftVolume, 0f);
		assertEquals(1, music.size());
		assertEquals(-1, music.get(0).loop);
	}

	@Test
	public void setVolumenRefusesValuesOutsideZeroToOne() {
		SoundManager sounds = new SoundManager();
		// Values just past either end of 0..1 must be refused.
		assertThrows(IllegalArgumentException.class, () -> sounds.setVolumen(1.01f));
		assertThrows(IllegalArgumentException.class, () -> sounds.setVolumen(-0.01f));
	}
}
