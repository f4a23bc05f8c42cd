package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaKontoArtenGenerated;
import beltavia.system.MsObject;

/**
 * Collection of the account types.
*/
public class BuhaKontoArten extends BuhaKontoArtenGenerated { 


	/*
	 * Ids of the account types in the database.
	*/
	public static final int MAHNKOSTEN = 1;
	/**
	 * The constants are the database ids of the account types; the getters below look them up with
	 * the same numbers written as literals, so a changed id must be changed in both places.
	 */
	public static final int MAHNGEBÜHR = 2;
	public static final int VERRECHNUNG = 3;
	public static final int BANKEN = 4;
	public static final int KASSEN = 5;
	public static final int GEWÄHRTE_SKONTI = 6;
	public static final int ERHALTENE_SKONTI = 7;
	public static final int FORDERUNGSVERLUST = 8;
	public static final int KOSTENKONTEN = 9;
	public static final int VERSANDKOSTEN = 10;
	public static final int PROVISION = 11;
	public static final int ERLÖSKONTEN = 12;
	public static final int DEBITORENKONTEN = 13;
	public static final int KREDITORENKONTEN = 14;
	

	public BuhaKontoArten () {
		super();
    }

    public BuhaKontoArten (Integer id) {
    	super(id);
     }

    public BuhaKontoArten (MsObject pParent) {
    	super(pParent);
     }
    
	//==========================================================================
	/**
	 * Bankenkonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getBankenKostenKontoArt() {		
		// Literal 4 is the id BANKEN; get is handed the id, and the result is cast, so an entry of
		// another class fails with a ClassCastException here.
		return get (4);
	}

	//==========================================================================
	/**
	 * DebitorenKonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getDebitorenKostenKontoArt() {		
		// Literal 13 matches DEBITORENKONTEN.
		return get (13);
	}

	//==========================================================================
	/**
	 * Erhaltene Skonti.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getErhaltene_SkontiKostenKontoArt() {		
		// Literal 7 matches ERHALTENE_SKONTI.
		return get (7);
	}

	//==========================================================================
	/**
	 * Erlöse.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getErlösKostenKontoArt() {		
		// Literal 12 matches ERLÖSKONTEN.
		return get (12);
	}

	//==========================================================================
	/**
	 * Forderungsverlust.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getForderungsverlustKostenKontoArt() {		
		// Literal 8 matches FORDERUNGSVERLUST.
		return get (8);
	}

	//==========================================================================
	/**
	 * Gewährte Skonti.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getGewährte_SkontiKostenKontoArt() {		
		// Literal 6 matches GEWÄHRTE_SKONTI.
		return get (6);
	}

	//==========================================================================
	/**
	 * Kassenkonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getKassenKostenKontoArt() {		
		// Literal 5 matches KASSEN.
		return get (5);
	}

	//==========================================================================
	/**
	 * Kreditorenkonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getKreditorenKostenKontoArt() {		
		// Literal 14 matches KREDITORENKONTEN.
		return get (14);
	}

	//==========================================================================
	/**
	 * Mahngebühren.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getMahngebührKostenKontoArt() {		
		// Literal 2 matches MAHNGEBÜHR.
		return get (2);
	}

	//==========================================================================
	/**
	 * Mahnkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getMahnKostenKontoArt() {		
		// Literal 1 matches MAHNKOSTEN.
		return get (1);
	}

	//==========================================================================
	/**
	 * Provision.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getProvisionKostenKontoArt() {		
		// Literal 11 matches PROVISION.
		return get (11);
	}

	//==========================================================================
	/**
	 * Verrechnungskonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getVerrechnungKostenKontoArt() {		
		// Literal 3 matches VERRECHNUNG.
		return get (3);
	}

	//==========================================================================
	/**
	 * Versandkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getVersandKostenKontoArt() {		
		// Literal 10 matches VERSANDKOSTEN.
		return get (10);
	}

	//==========================================================================
	/**
	 * Warengruppen.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getWarengruppenKontoArt() {		
		// Literal 9 is the id KOSTENKONTEN, although this getter is named for Warengruppen.
		return get (9);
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
	 * Die main Methode in [BuhaKontoArten].
	 */
	public static void main (String[] pArgs) {

		// Only builds an empty instance and prints it, as a quick check that the class loads.
		MsObject dummy = new BuhaKontoArten();
		System.out.println ("Dummy: " + dummy.toString());
		
		}
	}
