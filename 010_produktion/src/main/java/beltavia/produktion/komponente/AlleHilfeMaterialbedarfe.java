/*
 * Typed collection of HilfsMaterialbedarf built directly on MsAbstractCollection; each stored
 * element is cast on access.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class AlleHilfeMaterialbedarfe extends MsAbstractCollection {

	/**
	 * first and last call get with index 0 and size() - 1, so on an empty collection both index
	 * out of range.
	 */
	public HilfsMaterialbedarf first(){
		return get(0);
	}

	/**
	 * Any element of another type stored in elements throws ClassCastException here.
	 */
	public HilfsMaterialbedarf get(int i){
		return (HilfsMaterialbedarf)super.elements.get(i);
	}

	public String getElementTyp(){
		return "HilfsMaterialbedarf";
	}

	public String infoString(){
		return super.infoString();
	}

	public HilfsMaterialbedarf last(){
		return get(size() - 1);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaterialbedarfe();
		System.out.println("Dummy: " + dummy.toString());
	}

}
