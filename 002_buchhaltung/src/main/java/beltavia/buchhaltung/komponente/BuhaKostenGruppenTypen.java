package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaKostenGruppenTypenGenerated;
import beltavia.system.MsObject;

public  class BuhaKostenGruppenTypen extends BuhaKostenGruppenTypenGenerated  {
  

	/**
	 * Collection lookups by these ids do not line up with the constants in BuhaKostenGruppenTyp,
	 * where Mahnkosten is 3, not 2.
	 */
	protected static final int VERSANDKOSTEN = 1; 	 /** versandkosten Constant**/ 
	protected static final int MAHNKOSTEN = 2; 	 /** mahnkosten Constant**/ 
	protected static final int WARENKOSTEN = 3; 	 /** warenkosten Constant**/ 

	public BuhaKostenGruppenTypen () {
		super();
	}

	//==========================================================================
	/**
	 * BuhaKostenGruppenTypen  constructor .
	 * 
	 * @param pId Id für dieses Objekt.
	 * 

	*/ 
	public BuhaKostenGruppenTypen (Integer pId) {
		this();
		setId(pId);
	 }

	//==========================================================================
	/**
	 * BuhaKostenGruppenTypen  constructor with parent.
	 * 
	 * @param pParent Eltern Object
	 * 

	*/ 
	public BuhaKostenGruppenTypen (MsObject pParent) {
		// The parent is set but the object is not registered with the database, unlike
		// BuhaKostenGruppenTyp.
		this();
		setParent(pParent);
	}
	

        	//==========================================================================
	/**
	 * Mahnkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public BuhaKostenGruppenTyp getMahnkosten() {
		// The cast assumes the entry stored under this id is a BuhaKostenGruppenTyp.
		return get (MAHNKOSTEN);
	}

	//==========================================================================
	/**
	 * Versandkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public BuhaKostenGruppenTyp getVersandkosten() {
		return get (VERSANDKOSTEN);
	}

	//==========================================================================
	/**
	 * Warenkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public BuhaKostenGruppenTyp getWarenkosten() {
		return get (WARENKOSTEN);
	}

    //==========================================================================
	/**
	 * get set Info String .
	 * 
	 * @return the info string.
	 * 

	*/ 
	public String infoString () { 
		return super.infoString();
	 } 
    
//==========================================================================
	/**
	 * Die main Methode in [BuhaKostenGruppenTypen].
	 */
	public static void main (String[] pArgs) {
	
		MsObject dummy = new BuhaKostenGruppenTypen();
		System.out.println ("Dummy: " + dummy.toString());
	
	}
	void newMethod () {
	}
}
