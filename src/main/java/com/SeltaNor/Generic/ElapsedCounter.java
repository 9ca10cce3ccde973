package com.SeltaNor.Generic;

public class ElapsedCounter {
	/**
	 * Esta clase proporciona métodos para guardar un tiempo inicial y devolver la diferencia entre el tiempo 
	 * inicial y un nuevo tiempo pasado como parámetro
	 * para iniciar el contador usaremos "resume"
	 * Para obtener el tiempo desde que se llamo al método resume usaremos el método "getElapsed"
	 * 
	 */

	private int tick=0;
	private float count;
	
	public void resume(float elapsed)
	{
		// Only the first call after construction or reset() stores the start time; later calls
		// keep it.
		if(tick==0)
		{
		count=elapsed;	
		tick=1;
		}
	}
	
	public float getElapsed(float elapsed)
	{
		return(elapsed-count); //retornamos la diferencia con el tiempo guardado
	}
	
	public void reset()
	{
		tick=0;
	}
}
