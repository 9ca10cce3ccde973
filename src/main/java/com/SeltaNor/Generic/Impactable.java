/*
 * Declares collision tests against rectangles and a query for where the last hit landed, returned
 * as ImpactCords holding a LADOIMPACTO side, sector indexes and the frame grid counts.
 */
package com.SeltaNor.Generic;

import android.graphics.Rect;
import android.graphics.RectF;

public interface Impactable {
	public enum LADOIMPACTO
	{
		ESI,
		ESD,
		EII,
		EID,
		LI,
		LD,
		SUP,
		INF,
		INSIDE,
		UNKNOWN
	
	}
	public class ImpactCords
	{
		public int sector,rawsector, sector_split;
		public LADOIMPACTO ladoimpacto;
		public int hframes;
		public int vframes;
	}
	boolean impacta(RectF o);
	boolean impacta(Rect o);
	boolean impacta(ImpactableRectF o);
	ImpactCords getCordsImpacto();
}
