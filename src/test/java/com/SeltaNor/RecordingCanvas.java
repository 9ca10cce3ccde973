package com.SeltaNor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Test helper: a Canvas that writes down each text and bitmap drawn on it, one line a call. */
public class RecordingCanvas extends Canvas {
	public final List<String> calls = new ArrayList<>();
	public Matrix matrix;

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		calls.add("text " + text + " at " + x + "," + y);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
		calls.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " into " + dst.toShortString());
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
		this.matrix = new Matrix(matrix);
		calls.add("bitmap turned");
	}
}
