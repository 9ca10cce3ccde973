package com.SeltaNor.Generic;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * RectF that keeps the last rectangle passed to impacta and derives the hit side and grid sector
 * from it.
 */
public class ImpactableRectF extends RectF implements Impactable{

	/**
	 * Esta es una modificación de il clase RectF, que extiende a Impactable, así no es necesario reescribir las clases para hacerlas impactables.
	 */

	
	private float o_ancho,o_alto,o_centro_h,o_centro_v;
	private float ancho,alto;

//para calcular los sectores
private int sector_h,sector_v,rawsector_h,rawsector_v,sector_split_h,sector_split_v;
private RectF o;
private ImpactCords ic;
private int hframes;
private int vframes;



	public ImpactableRectF(float left, float top, float right, float bottom)
	{
		// Defaults to a 1x1 grid, so sector indices are 0 for a centre inside this rectangle.
		this(left,top,right,bottom,1,1);

	}
	public void setFrames(int hframes,int vframes)
	{
		this.hframes=hframes;
		this.vframes=vframes;
	}
	public ImpactableRectF(float left, float top, float right, float bottom,int hframes,int vframes)
	{
		super(left,top,right,bottom);
		if(vframes<=0 || hframes <=0) throw new IllegalArgumentException("Hframes y vgrames debe ser >=1");
		this.hframes=hframes;
		this.vframes=vframes;
		ic = new ImpactCords();
	}
	

	/**
	 * hframes and vframes stay 0 here until setFrames is called.
	 */
	public ImpactableRectF()
	{
		ic = new ImpactCords();
	}
	
	
	
	@Override
	public boolean impacta(Rect o) {
		 // The new RectF copy is what gets kept, so later changes to the Rect are not seen by
		 // getCordsImpacto.
		 return this.impacta(new RectF(o));
	}

	@Override
	public boolean impacta(ImpactableRectF o) {
		// The cast selects the RectF overload; without it this call would recurse into itself.
		return this.impacta((RectF)o);
	}

	@Override
	public boolean impacta(RectF o) {
		// Kept even when there is no intersection, so getCordsImpacto describes the last test, not
		// the last hit.
		this.o=o;
		return intersects(o.left, o.top, o.right, o.bottom);
	}

	@Override
	public ImpactCords getCordsImpacto() {
		// Null until impacta has been called at least once.
		if(o==null) return null; //no ha habido impacto
		
		//se calculan los sectores y lados de impacto, y todo lo demás correspondiente... Queremos que sea genérico para funcionar con todo tipo de imagenes (tanto para imagenes tortuosas como normales)
		ic.ladoimpacto=LADOIMPACTO.UNKNOWN;
		ic.vframes=vframes;
		ic.hframes=hframes;
		o_ancho=o.right-o.left;
		o_alto=o.bottom-o.top;
		
		o_centro_h=o_ancho/2;
		o_centro_v=o_alto/2;
		
		
		// Sectors use the centre of o relative to this left/top. Example: width 100, hframes 4,
		// centre at left+60 gives (int)(60/25) = 2.
		ancho=right-left;
		alto=bottom-top;
		
	
		//tenemos que calcular el sector h y el sector v
		sector_h=(int) ((o.left+o_centro_h-left)/(ancho/hframes));
		sector_v=(int) ((o.top+o_centro_v-top)/(alto/vframes));
		
		rawsector_h=(int) (o.left+o_centro_h-left); //el sector no lineal (raw) es decir la distancia desde la izquierda de la imagen directamente, no dividimos por el número de sergmentos
		rawsector_v=(int) (o.top+o_centro_v-top);
		// Distance from the middle sector: with hframes 4, sector 0 gives 2 and sector 3 gives 1.
		// A centre outside this rectangle gives negative or out-of-range sectors.
		sector_split_h=Math.abs(sector_h-hframes/2); //la parte del sector no es la misma si estamos colisionando por la izquierda que por la derecha ni por arriba que por abajo
		sector_split_v=Math.abs(sector_v-vframes/2);
		//queremos saber por qué lado hemos colisionado viendo el centro horizontal de ambas imagenes y la posicion del o_centro_v de ambos...
		//lado izquierdo
		if(o.right>=left && o.left<=left && o.bottom-o_centro_v >top && o.bottom-o_centro_v<bottom)
		{
			// Tests run in order and the first match wins; o.bottom - o_centro_v is the vertical
			// centre of o. Left and right report vertical sectors, all others horizontal.
			ic.ladoimpacto=LADOIMPACTO.LI;
			ic.sector=sector_v;
			ic.rawsector=rawsector_v;
			ic.sector_split=sector_split_v;
		}
		//lado derecho
		else if(o.left<=right && o.right>=right && o.bottom-o_centro_v >top && o.bottom-o_centro_v<bottom)
		{
			ic.ladoimpacto=LADOIMPACTO.LD;
			ic.sector=sector_v;
			ic.rawsector=rawsector_v;
			ic.sector_split=sector_split_v;
		}
		
		else if(o.left < left && o.bottom-o_centro_v < top) {
		    ic.ladoimpacto = LADOIMPACTO.ESI;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if(o.right > right && o.bottom-o_centro_v < top) {
		    ic.ladoimpacto = LADOIMPACTO.ESD;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if(o.left < left && o.bottom-o_centro_v > bottom) {
		    ic.ladoimpacto = LADOIMPACTO.EII;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if(o.right > right && o.bottom-o_centro_v > bottom) {
		    ic.ladoimpacto = LADOIMPACTO.EID;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if(o.left > left && o.right < right && o.bottom < bottom && o.top < top) {
		    ic.ladoimpacto = LADOIMPACTO.SUP;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if(o.left > left && o.right < right && o.bottom > bottom && o.top > top) {
		    ic.ladoimpacto = LADOIMPACTO.INF;
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}

		else if (o.top >= top && o.bottom <= bottom && o.left >= left && o.right <= right) {
		    ic.ladoimpacto = LADOIMPACTO.INSIDE; // La otra imagen está dentro de esta
		    ic.sector = sector_h;
		    ic.rawsector = rawsector_h;
		    ic.sector_split = sector_split_h;
		}
		
		// If nothing matched, ladoimpacto is UNKNOWN but sector fields keep the previous call's
		// values. The same object is returned every time.
		return ic;
		
	}
	

}
