/*
 * Robolectric tests for the Generic classes: an elapsed-time counter, a frames-per-second counter
 * drawn onto a RecordingCanvas, a game loop thread, rectangle impact tests with grid sectors, and
 * an increment/decrement vector. The game loop test runs a real thread against a proxy
 * SurfaceHolder and an anonymous HView that records each update and render. Each test builds its
 * own objects, so no state passes between tests.
 */
package com.SeltaNor.Generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.SeltaNor.Generic.Impactable.ImpactCords;
import com.SeltaNor.Generic.Impactable.LADOIMPACTO;
import com.SeltaNor.GraphUtil.HView;
import com.SeltaNor.RecordingCanvas;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenericTest {

	@Test
	public void elapsedCounterMeasuresFromFirstResumeUntilReset() {
		ElapsedCounter counter = new ElapsedCounter();
		counter.resume(2f);
		// The second resume must not move the start: getElapsed(6) must give 6 − 2 = 4, so timing
		// runs from the first resume at 2.
		counter.resume(5f);
		assertEquals(4f, counter.getElapsed(6f), 0f);
		// After reset the next resume opens a new span, so 6 − 5 = 1.
		counter.reset();
		counter.resume(5f);
		assertEquals(1f, counter.getElapsed(6f), 0f);
	}

	@Test
	public void fpsCounterShowsTheFramesOfEachSummedSecond() {
		FpsCounter fps = new FpsCounter();
		RecordingCanvas canvas = new RecordingCanvas();
		// Three frames of 0.4 s sum to 1.2 s; the test expects the text to read 0 after them and 4
		// after the fourth frame, drawn at 100,200 both times.
		for (int i = 0; i < 3; i++)
			fps.update(0.4f);
		fps.draw(canvas);
		fps.update(0.4f);
		fps.draw(canvas);
		assertEquals(List.of("text Fps: 0 at 100.0,200.0", "text Fps: 4 at 100.0,200.0"), canvas.calls);
	}

	@Test
	public void gameLoopUpdatesRendersAndPostsUntilStopped() throws Exception {
		RecordingCanvas canvas = new RecordingCanvas();
		Surface surface = new Surface(new SurfaceTexture(false));
		List<Object> posted = new ArrayList<>();
		// The dynamic proxy answers only the three holder calls the test cares about: getSurface,
		// lockCanvas, which hands out the recording canvas, and unlockCanvasAndPost, which records
		// what was posted; every other call returns null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getSurface": return surface;
					case "lockCanvas": return canvas;
					case "unlockCanvasAndPost": posted.add(args[0]); return null;
					default: return null;
					}
				});
		List<Float> updates = new ArrayList<>();
		List<Canvas> renders = new ArrayList<>();
		// A one-element array lets the anonymous view reach the loop, which is assigned only after
		// the view is built, since inner classes can capture only effectively final locals.
		GameLoop[] loop = new GameLoop[1];
		HView view = new HView(RuntimeEnvironment.getApplication(), null) {
			@Override
			public void update(float deltaTime) {
				updates.add(deltaTime);
			}

			@Override
			public void render(Canvas c) {
				renders.add(c);
				// The third render stops the loop; the earlier renders sleep 20 ms so the next
				// update gets a measurable delta.
				if (renders.size() == 3)
					loop[0].setRunning(false);
				else
					try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
			}
		};
		loop[0] = new GameLoop(holder, view);
		loop[0].setRunning(true);
		loop[0].start();
		// The 10-second cap keeps a loop that never stops from hanging the test; it then fails on
		// isAlive instead.
		loop[0].join(10000);

		assertFalse(loop[0].isAlive());
		assertEquals(List.of(canvas, canvas, canvas), renders);
		assertEquals(List.of(canvas, canvas, canvas), posted);
		assertEquals(3, updates.size());
		// each frame after the first measures the 20 ms that the one before it slept, in seconds
		assertTrue(updates.toString(), updates.get(1) >= 0.02f && updates.get(2) < 1f);
	}

	@Test
	public void impactableRectFTestsRectFRectAndImpactableRectFAndRefusesEmptyGrids() {
		ImpactableRectF r = new ImpactableRectF(0, 0, 100, 100);
		// A rectangle built without grid counts is expected to give no impact coordinates.
		assertNull(r.getCordsImpacto());
		assertTrue(r.impacta(new RectF(90, 90, 120, 120)));
		// The other rectangle starts at x 101, past the right edge at 100, so it misses.
		assertFalse(r.impacta(new RectF(101, 0, 120, 10)));
		// Covers the integer Rect overload with a shape crossing the left edge.
		assertTrue(r.impacta(new Rect(-10, 40, 10, 60)));
		assertFalse(r.impacta(new ImpactableRectF(200, 200, 300, 300)));
		assertTrue(r.impacta(new ImpactableRectF(50, 50, 60, 60)));
		// A zero grid count in the last argument must throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new ImpactableRectF(0, 0, 1, 1, 1, 0));
	}

	@Test
	public void impactableRectFGivesTheSideAndSectorsOfTheLastTest() {
		// A 4 × 4 grid on a 100-pixel square gives cells 100 / 4 = 25 wide.
		ImpactableRectF r = new ImpactableRectF(0, 0, 100, 100, 4, 4);
		// A left-side hit centred at y 50 expects rawsector 50 and sector 50 / 25 = 2; the
		// right-side hit at y 10 gives 10 / 25 = 0, and the inside hit at 70 gives 2.
		assertCords(r, new RectF(-10, 40, 10, 60), LADOIMPACTO.LI, 2, 50, 0);
		assertCords(r, new RectF(90, 0, 110, 20), LADOIMPACTO.LD, 0, 10, 2);
		assertCords(r, new RectF(-10, -10, 10, 5), LADOIMPACTO.ESI, 0, 0, 2);
		assertCords(r, new RectF(60, 60, 80, 80), LADOIMPACTO.INSIDE, 2, 70, 0);
		assertEquals(4, r.getCordsImpacto().hframes);
	}

	/**
	 * getCordsImpacto must describe only the most recent impacta call, so each check runs impacta
	 * first.
	 */
	private static void assertCords(ImpactableRectF r, RectF o, LADOIMPACTO side, int sector, int raw, int split) {
		r.impacta(o);
		ImpactCords ic = r.getCordsImpacto();
		assertEquals(side, ic.ladoimpacto);
		assertEquals(sector, ic.sector);
		assertEquals(raw, ic.rawsector);
		assertEquals(split, ic.sector_split);
	}

	@Test
	public void incDecVectorKeepsEachPosition() {
		IncDec_Vector v = new IncDec_Vector(2);
		v.inc(0, 5);
		v.dec(0, 2);
		v.dec(1, 3);
		// Position 0 holds 5 − 2 = 3 and position 1 holds 0 − 3 = −3, each counted apart.
		assertEquals(3, v.getValue(0));
		assertEquals(-3, v.getValue(1));
		assertEquals(2, v.lenght);
		// With length 2, index 2 is out of range and must throw.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> v.inc(2, 1));
	}
}
