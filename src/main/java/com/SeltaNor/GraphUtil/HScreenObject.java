package com.SeltaNor.GraphUtil;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

/**
 * HBitmap with an integer velocity per step; ancho, alto and centro cache the size.
 */
public class HScreenObject extends HBitmap {

	private int speed_x,speed_y; //speed_x es la velocidad actual en x, speed_y es la velocidad en y
	private float ancho,alto,centro;
	
public HScreenObject(Resources res, int id, BitmapFactory.Options opt) {
	// reset is not called here, so getAlto, getAncho and getCentroX return 0 until a size setter
	// runs.
	super(res,id,opt);
}

	/**
	 * La clase HScreenObject extiende a HBitmap añadiendo la detección de colisiones (impacta)
	 * con otro HBitmap a través de sus dimensiones (ImpactableRectF).
	 *
	 * Este objeto incorpora además las velocidades en los ejes X e Y.
	 */
	
	@Override
	public void setDimensiones(int left, int top, int right, int bottom)
	{
		// The cache is refreshed after each size change made through these methods.
		super.setDimensiones(left, top, right, bottom);
		//reajustamos los valores
		reset();
	}
	
	
	@Override
	public void setDimensiones(RectF r)
	{
		super.setDimensiones(r);
		//reajustamos los valores
		reset();
	}


	/**
	 * Only this int overload refreshes the cache; a float argument resolves to
	 * HBitmap.setAlto(float).
	 */
	public void setAlto(int alto) {
		super.setAlto(alto);
		reset();
	}

	public void setAncho(int ancho) {
		super.setAncho(ancho);
		reset();
	}
	
	private void reset()
	{
		alto=super.getAlto();
		ancho=super.getAncho();
		centro=ancho/2;//esto es para el método impacta, como para todos los que comprueban el centro, al moverse es necesario el conocimiento del ancho para saber si se ha producido oao no la colisión en el centro
	}

	@Override
	public float getAlto() {
		return alto;
	}

	@Override
	public float getAncho() {
		return ancho;
	}


	/**
	 * Half the width relative to the left edge, not a screen coordinate; width 80 gives 40.
	 */
	public float getCentroX()
	{
		return centro;
	}

	public void invierte_dir_X()
	{
		set_speed_x(-get_speed_x());
	}
	
	public void invierte_dir_Y()
	{
		set_speed_y(-get_speed_y());
	}
	
	public boolean dir_N()
	{
	return get_speed_y()<0?true:false;	
	}
	
	public boolean dir_S()
	{
	return get_speed_y()>0?true:false;	
	}
	
	public boolean dir_E()
	{
	return get_speed_x()>0?true:false;	
	}
	public boolean dir_O()
	{
	return get_speed_x()<0?true:false;	
	}
	

	
	/**
	 * With zero speed the sign flip leaves 0, so dir_N stays false.
	 */
	public void set_dir_N()
	{
		//así nos aseguramos de todas formas que la dirección es N
		if(dir_N()==false)
		set_speed_y(-get_speed_y());
		
	}
	
public void set_dir_S()
	{
	//así nos aseguramos de todas formas que la dirección es S
		if(dir_S()==false)
		set_speed_y(-get_speed_y());
		
	}

public void set_dir_E()
{

	//así nos aseguramos de todas formas que la dirección es E
	if(dir_E()==false)
	set_speed_x(-get_speed_x());
	
}

public void set_dir_O()
{
	//así nos aseguramos de todas formas que la dirección es O
	if(dir_O()==false)
	set_speed_x(-get_speed_x());
	
}



	

	/**
	 * Checks the stored velocities, not whether the position changed.
	 */
	public boolean detenido()
	{
		if(speed_x==0 && speed_y==0)
			return true;
	return false;
	}
	

	public void detener()
	{
		set_speed_x(0);
		set_speed_y(0);
	}
	
	
	/**
	 * One step per call, independent of frame time; the speeds are pixels per call.
	 */
	public void mover()
	{
		setposX(super.getposX()+speed_x);
		setposY(super.getposY()+speed_y);
	}
	
	public void set_speed(int x,int y)
	{
		speed_x=x;
		speed_y=y;
	}
	
	public void set_speed_x(int value)
	{
		speed_x= value;
	}
	
	public void set_speed_y(int value)
	{

		speed_y= value;
	}

	public int get_speed_y()
	{
		return speed_y;
	}
	
	public int get_speed_x()
	{
		return speed_x;
	}
	
    public boolean impacta(HBitmap o)
	{
         // Also replaces the rectangle stored in this object's ImpactableRectF, which
         // getCordsImpacto then reads.
         return getDimensiones().impacta(o.getDimensiones());
  }

}
