package com.SeltaNor.GraphUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Abstract base for game surfaces: subclasses draw in render and advance sprites and state in
 * update by deltaTime.
 */
public abstract class HView extends SurfaceView{

	public HView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Subclases de esta clase deben instanciar un Canvas y llamar a este método
	 * para renderizar el juego
	 * @param canvas
	 */
	public abstract void render(Canvas canvas);
	
	/**
	 * Llamar a este método cuando se quiera realizar una actualización del sistema
	 * y las imagenes de los sprites
	 * @param deltaTime
	 */
	public abstract void update(float deltaTime);
	
}
