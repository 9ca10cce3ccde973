package com.SeltaNor.Generic;

public class IncDec_Vector {
	/**
	 * Esta es una clase que define un vector de ints (enteros), con métodos separados para
	 * incrementar (inc) y decrementar (dec) sus valores
	 */
	
	private int[] vector;
	/**
	 * Fixed at construction; any pos outside 0..lenght-1 throws ArrayIndexOutOfBoundsException.
	 */
	public final int lenght;
	
	/**
	 * Este vector contiene un vector de enteros,en el que se consultan con
	 *  getValue(pos) y se incrementan con inc(pos,incremento)...
	 * @param size tamaño del vector
	 */
	
	public IncDec_Vector(int size)
	{
		vector=new int[size];
		lenght=vector.length;
	}
	
	/**
	 * @param pos
	 * @param incremento
	 */
	
	public void inc(int pos,int incremento)
	{
		// Plain int arithmetic, so it wraps on overflow; a negative incremento lowers the value.
		vector[pos]+=incremento;
	}
		/**
	 * @param pos
	 * @param decremento
	 */
	public void dec(int pos,int decremento)
	{
		vector[pos]-=decremento;
	}
		/**
	 * @param pos
	 * @return valor
	 */

	public int getValue(int pos)
	{
		return vector[pos];
	}
	
	
}
