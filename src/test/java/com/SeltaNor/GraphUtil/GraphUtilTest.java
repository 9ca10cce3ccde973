/*
 * Robolectric tests for the GraphUtil drawing classes: HBitmap placement, scaling and rotation,
 * HButton press handling in its hover modes, HCheckButton toggling, HScreenObject motion and
 * HSimpleText drawing. A RecordingCanvas turns draw calls into strings, and the touch helper feeds
 * MotionEvents straight into procesaEventos. Images come from platform drawables, which the
 * assertions expect to load at 32 × 32. Each test builds its own objects.
 */
package com.SeltaNor.GraphUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.SeltaNor.GraphUtil.HButton.hoverMode;
import com.SeltaNor.RecordingCanvas;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphUtilTest {
	/**
	 * Two different platform drawables, so the check button has a second bitmap that can be told
	 * apart from the first.
	 */
	private static final int IMAGE = android.R.drawable.ic_delete, CHECKED_IMAGE = android.R.drawable.ic_input_add;
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Builds an event at time 0 with no meta state; the returned flag is what the tests read as
	 * whether the button took the event.
	 */
	private static boolean touch(HButton button, int action, int x, int y) {
		return button.procesaEventos(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void hBitmapDrawsScaledIntoItsRectangle() {
		HBitmap image = new HBitmap(res, IMAGE, null);
		// With no position or size set, the rectangle is the bitmap's own 32 × 32 at the origin.
		assertEquals(new Rect(0, 0, 32, 32), image.getRect());
		image.setposX(10);
		image.setposY(20);
		image.setAncho(64);
		image.setAlto(48);
		image.setAlpha(100);
		// Position 10,20 plus width 64 and height 48 gives right 74 and bottom 68.
		assertEquals(new Rect(10, 20, 74, 68), image.getRect());
		assertEquals(100, image.getAlpha());

		RecordingCanvas canvas = new RecordingCanvas();
		image.draw(canvas);
		image.drawText(canvas, "go");
		// The whole 32 × 32 bitmap is scaled into the rectangle, and the text goes at its centre:
		// (10 + 74) / 2 = 42 and (20 + 68) / 2 = 44.
		assertEquals(List.of("bitmap 32x32 into [10.0,20.0][74.0,68.0]", "text go at 42.0,44.0"), canvas.calls);

		image.setDeletable(true);
		assertTrue(image.isDeletable());
		// With the image marked deletable, recycle must leave the bitmap recycled.
		image.recycle();
		assertTrue(image.getBitmap().isRecycled());
	}

	@Test
	public void hBitmapRotarTurnsAboutThePivot() {
		HBitmap image = new HBitmap(res, IMAGE, null);
		RecordingCanvas canvas = new RecordingCanvas();
		// A 90° turn about 16,16 is captured as a matrix by the recording canvas.
		image.rotar(canvas, 90, 16, 16);
		float[] corners = { 0, 0, 32, 32 };
		canvas.matrix.mapPoints(corners);
		// Mapping corner (0,0) to (32,0) and (32,32) to (0,32) shows a quarter turn about the
		// centre of the 32-pixel image.
		assertArrayEquals(new float[] { 32, 0, 0, 32 }, corners, 0.001f);
	}

	@Test
	public void hButtonFilterModeCallsTheListenerOnPressAndRelease() {
		HButton button = new HButton(res, IMAGE, null, hoverMode.Darker);
		// A press and release with no listener set must still work.
		touch(button, MotionEvent.ACTION_DOWN, 5, 5);
		touch(button, MotionEvent.ACTION_UP, 5, 5);
		List<Integer> seen = new ArrayList<>();
		button.setOnHBClickListener((v, m) -> seen.add(m.getAction()));
		assertTrue(touch(button, MotionEvent.ACTION_DOWN, 5, 5));
		// Darker mode puts a color filter on the button's paint while pressed and clears it on
		// release.
		assertNotNull(button.p.getColorFilter());
		assertTrue(touch(button, MotionEvent.ACTION_UP, 5, 5));
		assertNull(button.p.getColorFilter());
		assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), seen);
	}

	@Test
	public void hButtonSizeModeGrowsWhilePressedAndReleasesSilentlyWhenLeft() {
		HButton button = new HButton(res, IMAGE, null, hoverMode.Bigger);
		List<Integer> seen = new ArrayList<>();
		button.setOnHBClickListener((v, m) -> seen.add(m.getAction()));
		touch(button, MotionEvent.ACTION_DOWN, 5, 5);
		// Bigger mode grows the rectangle from 0..32 to −9..37 while pressed.
		assertEquals(new Rect(-9, -9, 37, 37), button.getRect());
		// Sliding off to 100,100 returns false and restores the size; by the expected list, only
		// one of the two moves reaches the listener.
		assertFalse(touch(button, MotionEvent.ACTION_MOVE, 100, 100));
		assertEquals(new Rect(0, 0, 32, 32), button.getRect());
		touch(button, MotionEvent.ACTION_MOVE, 5, 5);
		assertEquals(new Rect(-9, -9, 37, 37), button.getRect());
		touch(button, MotionEvent.ACTION_UP, 5, 5);
		assertEquals(new Rect(0, 0, 32, 32), button.getRect());
		assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), seen);
	}

	@Test
	public void hButtonDisabledIgnoresEvents() {
		HButton button = new HButton(res, IMAGE, null, hoverMode.Smaller);
		List<Integer> seen = new ArrayList<>();
		button.setOnHBClickListener((v, m) -> seen.add(m.getAction()));
		// Disabling sets alpha to 100, refuses the press, leaves the size alone and calls no
		// listener; enabling gives back 255.
		button.setDesactivado(true);
		assertEquals(100, button.getAlpha());
		assertFalse(touch(button, MotionEvent.ACTION_DOWN, 5, 5));
		assertEquals(new Rect(0, 0, 32, 32), button.getRect());
		assertTrue(seen.isEmpty());
		button.setDesactivado(false);
		assertEquals(255, button.getAlpha());
	}

	@Test
	public void hCheckButtonTogglesOnEachReleaseBeforeTellingTheListener() {
		HCheckButton check = new HCheckButton(res, IMAGE, CHECKED_IMAGE, null, hoverMode.Lighter);
		Bitmap unchecked = check.getBitmap();
		// The check toggles on release even with no listener set.
		touch(check, MotionEvent.ACTION_DOWN, 5, 5);
		touch(check, MotionEvent.ACTION_UP, 5, 5);
		assertTrue(check.Checked());
		// The listener sees action 0 with the old state, then action 1 with the new one, so the
		// toggle happens before the listener is told on release.
		check.setChecked(false);
		List<String> seen = new ArrayList<>();
		check.setOnHBClickListener((v, m) -> seen.add(m.getAction() + " " + ((HCheckButton) v).Checked()));
		touch(check, MotionEvent.ACTION_DOWN, 5, 5);
		touch(check, MotionEvent.ACTION_UP, 5, 5);
		assertTrue(check.Checked());
		Bitmap checked = check.getBitmap();
		assertNotSame(unchecked, checked);
		touch(check, MotionEvent.ACTION_DOWN, 5, 5);
		touch(check, MotionEvent.ACTION_UP, 5, 5);
		assertFalse(check.Checked());
		// Unchecking brings back the very first bitmap instance, and setChecked(true) brings back
		// the checked one.
		assertSame(unchecked, check.getBitmap());
		assertEquals(List.of("0 false", "1 true", "0 true", "1 false"), seen);
		check.setChecked(true);
		assertTrue(check.Checked());
		assertSame(checked, check.getBitmap());
	}

	@Test
	public void hScreenObjectMovesBouncesAndStops() {
		HScreenObject ball = new HScreenObject(res, IMAGE, null);
		ball.setAncho(80);
		ball.setAlto(40);
		assertEquals(80f, ball.getAncho(), 0f);
		assertEquals(40f, ball.getAlto(), 0f);
		// At x 0, the centre is 80 / 2 = 40.
		assertEquals(40f, ball.getCentroX(), 0f);

		ball.set_speed(3, -2);
		// A positive x speed counts as east and a negative y speed as north.
		assertTrue(ball.dir_E() && ball.dir_N());
		ball.mover();
		// One move shifts the rectangle by the speed: 0 + 3 = 3 and 0 − 2 = −2.
		assertEquals(new Rect(3, -2, 83, 38), ball.getRect());
		ball.set_dir_O();
		// Setting west twice must not flip the direction back.
		ball.set_dir_O();
		ball.set_dir_S();
		assertTrue(ball.dir_O() && ball.dir_S());
		ball.invierte_dir_X();
		ball.invierte_dir_Y();
		// West and south made the speeds −3 and 2, and the two inversions bring them back to 3 and
		// −2.
		assertEquals(3, ball.get_speed_x());
		assertEquals(-2, ball.get_speed_y());
		// East and north are already in force, so these setters leave the speeds unchanged.
		ball.set_dir_E();
		ball.set_dir_N();
		assertEquals(3, ball.get_speed_x());
		assertEquals(-2, ball.get_speed_y());

		assertFalse(ball.detenido());
		ball.detener();
		assertTrue(ball.detenido());
		// After stopping, a move leaves the rectangle where it was.
		ball.mover();
		assertEquals(new Rect(3, -2, 83, 38), ball.getRect());

		HBitmap wall = new HBitmap(res, IMAGE, null);
		// The wall at 0..32 overlaps the ball's 3..83; moved to x 200 it lies past 83 and misses.
		assertTrue(ball.impacta(wall));
		wall.setposX(200);
		assertFalse(ball.impacta(wall));
	}

	@Test
	public void hSimpleTextDrawsAtItsPlaceAndWrapsWordsToFromX() {
		// Text size 20; the color is checked on the paint at the end.
		HSimpleText text = new HSimpleText(null, 20);
		text.setColor(0xFF00FF00);
		text.text("ab cd");
		text.setXY(5, 50);
		RecordingCanvas canvas = new RecordingCanvas();
		text.draw(canvas);
		// Robolectric's legacy Paint measures text 0 wide, so the 20-pixel margin alone decides the wrap.
		text.setXY(15, 50);
		// The wrapped form puts each word in its own draw call starting at x 0, both at y 50, as
		// the expected list shows.
		text.draw(0, 30, canvas);
		assertEquals("ab cd", text.getText());
		assertEquals(List.of("text ab cd at 5.0,50.0", "text ab at 0.0,50.0", "text cd at 0.0,50.0"), canvas.calls);
		assertEquals(0xFF00FF00, text.getPaint().getColor());
	}
}
