package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaKostenGruppenTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public  class BuhaKostenGruppenTyp extends BuhaKostenGruppenTypGenerated  {
  

	/**
	 * These ids differ from the ones in BuhaKostenGruppenTypen (there VERSANDKOSTEN is 1, here 2),
	 * so the two sets must not be mixed.
	 */
	protected static final int UNBESTIMMT = 1; 	 /** "unbestimmt" Constant**/ 
	protected static final int VERSANDKOSTEN = 2; 	 /** "versandkosten" Constant**/ 
	protected static final int MAHNKOSTEN = 3; 	 /** "mahnkosten" Constant**/ 
	protected static final int WARENKOSTEN = 4; 	 /** waren Constant**/ 
	

	//==========================================================================
	/**
	 * BuhaKostenGruppenTyp  constructor .
	*/ 
	public BuhaKostenGruppenTyp () {
		super();
	}

	//==========================================================================
	/**
	 * BuhaKostenGruppenTyp  constructor .
	 * 
	 * @param pId Id für dieses Objekt.
	 * 

	*/ 
	public BuhaKostenGruppenTyp (Integer pId) {
		// Ids from this set drive the is...Typ checks below through getIdAsInt.
		this();
		setId(pId);
	 }

	//==========================================================================
	/**
	 * BuhaKostenGruppenTyp  constructor with parent.
	 * 
	 * @param pParent Eltern Object
	 * 

	*/ 
	public BuhaKostenGruppenTyp (MsObject pParent) {
		// Unlike the id constructor, this one also registers the new object with the database so
		// it is persisted under its parent.
		this();
		setParent(pParent);
		MsSystem.getDatabase().addObject(this);
	}
	

       
	/**
	 * Called by the database persist method to find the parent.
	 * 
	 * @return this Object's parent.
	 * 

	*/
	public MsObject getSqlParent() {
		return parent();
	}
   

	//==========================================================================
	/**
	 * get set Info String .
	 * 
	 * @return the Bezeichnung of this object.
	 * 

	*/ 
	public String infoString () { 
        // Depends on a Bezeichnung being set; the value returned by getBezeichnung is dereferenced
        // without a check.
        return  getBezeichnung().get();

	 } 
	//==========================================================================
	/**
	 * Prüfen ob Mahnkosten typ.
	 * 
	 * @return Boolean true wenn es ist.
	 * 

	*/ 
	public boolean   isMahnkostenTyp   () { 
		
		// Type is decided only by the id, never by the Bezeichnung.
		if (getIdAsInt() == MAHNKOSTEN) return true;
		else return false;		
	 } 
	
	//==========================================================================
	/**
	 * Isunbestimme.
	 * 
	 * @return boolean The result.
	 * 

	*/ 
	public boolean   isUnbestimme   () { 

	
		// Id 1 marks the undetermined cost group type.
		if (getIdAsInt() == UNBESTIMMT) return true;
		else return false;		
	 } 
	//==========================================================================
	/**
	 * Isversandkostentyp.
	 * 
	 * @return boolean The result.
	 * 

	*/ 
	public boolean   isVersandkostenTyp   () { 

	
		if (getIdAsInt() == VERSANDKOSTEN) return true;
		else return false;		
	 } 
	//==========================================================================
	/**
	 * Iswarenkostentyp.
	 * 
	 * @return boolean The result.
	 * 

	*/ 
	public boolean   isWarenkostenTyp   () { 
	
		if (getIdAsInt() == WARENKOSTEN) return true;
		else return false;		
	 } 
	//==========================================================================
	/**
	 * Die main Methode in [BuhaKostenGruppenTyp].
	 *  
	 */
	public static void main (String[] pArgs) {
	
		MsObject dummy = new BuhaKostenGruppenTyp();
		System.out.println ("Dummy: " + dummy.toString());
		}

	void newMethod () {
	}

}
