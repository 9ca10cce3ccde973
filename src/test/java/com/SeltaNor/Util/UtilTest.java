/*
 * Robolectric tests for Util: ADSfree checking the device hosts file, the CuentaAtras countdown
 * driven by the main looper's clock, and MilisTimeTool's time formatting and conversion. The hosts
 * test writes a real file and restores it afterwards. The countdown tests record every callback
 * through listen and move time with seconds.
 */
package com.SeltaNor.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void adsFreeReadsTheDevicesHostsFile() throws Exception {
		File hosts = new File("/system/etc/hosts");
		// Keeps the current bytes, and notes whether /system must be created, so the finally block
		// can put things back either way.
		byte[] before = hosts.exists() ? Files.readAllBytes(hosts.toPath()) : null;
		File made = hosts.getParentFile().exists() ? null : new File("/system");
		hosts.getParentFile().mkdirs();
		try {
			Files.writeString(hosts.toPath(), "127.0.0.1 localhost\n127.0.0.1 pagead2.googleadservices.com\n");
			// A hosts file that maps an ad host must read as blocked; one with only localhost
			// entries must not.
			assertTrue(ADSfree.Areadsblocked());
			Files.writeString(hosts.toPath(), "127.0.0.1 localhost\n::1 ip6-localhost\n");
			assertFalse(ADSfree.Areadsblocked());
		} finally {
			if (before != null)
				Files.write(hosts.toPath(), before);
			else
				hosts.delete();
			// The etc directory goes before /system, since File.delete removes only empty
			// directories.
			if (made != null) {
				hosts.getParentFile().delete();
				made.delete();
			}
		}
	}

	/**
	 * Records each callback with the countdown ID, in the order the callbacks arrive.
	 */
	private static List<String> listen(CuentaAtras countdown) {
		List<String> events = new ArrayList<>();
		countdown.setOnCuentatrasListener(new CuentaAtrasListener() {
			public void onCuentaAtrasStart(int ID) { events.add("start " + ID); }
			public void onCuentaAtrasTick(int ID) { events.add("tick " + ID); }
			public void onCuentaAtrasFinish(int ID) { events.add("finish " + ID); }
			public void onCuentaAtrasResume(int ID) { events.add("resume " + ID); }
			public void onCuentaAtrasPause(int ID) { events.add("pause " + ID); }
		});
		return events;
	}

	private static void seconds(int s) {
		// Advances the main looper's clock, running every message due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
	}

	@Test
	public void cuentaAtrasTicksEachSecondPausesResumesAndFinishes() {
		// A 3-second countdown with ID 7: one second leaves 2, five paused seconds keep 2, one
		// more after resume gives 1, and the last ends it and shows 3 again.
		CuentaAtras countdown = new CuentaAtras(3, 7);
		List<String> events = listen(countdown);
		countdown.start();
		seconds(1);
		assertEquals(2, countdown.getContador());
		countdown.pause();
		seconds(5);
		assertEquals(2, countdown.getContador());
		countdown.resume();
		seconds(1);
		assertEquals(1, countdown.getContador());
		seconds(1);
		assertEquals(List.of("start 7", "tick 7", "pause 7", "resume 7", "tick 7", "tick 7", "finish 7"), events);
		assertEquals(3, countdown.getContador());
	}

	@Test
	public void cuentaAtrasCancelFinishesAtOnceAndSetSegundosWaitsForReady() {
		CuentaAtras countdown = new CuentaAtras(5, 1);
		List<String> events = listen(countdown);
		countdown.start();
		seconds(1);
		// Changing the seconds while the countdown runs must throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> countdown.setSegundos(9));
		countdown.cancel();
		// A zero-length idle runs the messages already due, so the finish posted by cancel
		// arrives; the expected list holds two ticks before it.
		seconds(0);
		assertEquals(List.of("start 1", "tick 1", "tick 1", "finish 1"), events);
		// Once finished, setSegundos is accepted and the counter shows 9.
		countdown.setSegundos(9);
		assertEquals(9, countdown.getContador());
		countdown.start();
		seconds(2);
		countdown.pause();
		countdown.cancel();
		seconds(0);
		// Cancelling while paused must still leave the countdown ready.
		assertTrue(countdown.ready());
		countdown.reset();
		seconds(10);
		assertEquals(9, countdown.getContador());
		countdown.destroy();
		// After destroy, start is expected to throw NullPointerException.
		assertThrows(NullPointerException.class, countdown::start);
		assertThrows(IllegalArgumentException.class, () -> new CuentaAtras(-1, 0));
	}

	@Test
	public void milisTimeToolFormatsAndConverts() {
		// 3725999 ms is 3725 whole seconds: 1 h, 125 s left, which is 2 m 5 s; the spare 999 ms
		// are dropped.
		assertEquals("1h2m 5s", MilisTimeTool.milisToHMSString(3725999));
		// With zero hours, the hour part is left out.
		assertEquals("2m 5s", MilisTimeTool.milisToHMSString(125000));
		// The difference 126000 − 1000 = 125000 ms formats the same as above, and an end before
		// the start throws.
		assertEquals("2m 5s", MilisTimeTool.milisDiffToHMSString(1000, 126000));
		assertThrows(IllegalArgumentException.class, () -> MilisTimeTool.milisDiffToHMSString(2, 1));
		assertEquals(1, MilisTimeTool.milisToHours(3725000));
		// 3725000 ms gives whole units only: 1 hour, 62 minutes, 3725 seconds.
		assertEquals(62, MilisTimeTool.milisToMinutes(3725000));
		assertEquals(3725, MilisTimeTool.milisToSeconds(3725000));
	}
}
