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
		return get (BANKEN);
	}

	//==========================================================================
	/**
	 * DebitorenKonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getDebitorenKostenKontoArt() {		
		return get (DEBITORENKONTEN);
	}

	//==========================================================================
	/**
	 * Erhaltene Skonti.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getErhaltene_SkontiKostenKontoArt() {		
		return get (ERHALTENE_SKONTI);
	}

	//==========================================================================
	/**
	 * Erlöse.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getErlösKostenKontoArt() {		
		return get (ERLÖSKONTEN);
	}

	//==========================================================================
	/**
	 * Forderungsverlust.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getForderungsverlustKostenKontoArt() {		
		return get (FORDERUNGSVERLUST);
	}

	//==========================================================================
	/**
	 * Gewährte Skonti.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getGewährte_SkontiKostenKontoArt() {		
		return get (GEWÄHRTE_SKONTI);
	}

	//==========================================================================
	/**
	 * Kassenkonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getKassenKostenKontoArt() {		
		return get (KASSEN);
	}

	//==========================================================================
	/**
	 * Kreditorenkonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getKreditorenKostenKontoArt() {		
		return get (KREDITORENKONTEN);
	}

	//==========================================================================
	/**
	 * Mahngebühren.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getMahngebührKostenKontoArt() {		
		return get (MAHNGEBÜHR);
	}

	//==========================================================================
	/**
	 * Mahnkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getMahnKostenKontoArt() {		
		return get (MAHNKOSTEN);
	}

	//==========================================================================
	/**
	 * Provision.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getProvisionKostenKontoArt() {		
		return get (PROVISION);
	}

	//==========================================================================
	/**
	 * Verrechnungskonto.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getVerrechnungKostenKontoArt() {		
		return get (VERRECHNUNG);
	}

	//==========================================================================
	/**
	 * Versandkosten.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getVersandKostenKontoArt() {		
		return get (VERSANDKOSTEN);
	}

	//==========================================================================
	/**
	 * Warengruppen.
	 * 
	 * @return the current ao database object.
	 * 

	*/ 
	public beltavia.buchhaltung.komponente.BuhaKontoArt getWarengruppenKontoArt() {		
		// The id KOSTENKONTEN, although this getter is named for Warengruppen.
		return get (KOSTENKONTEN);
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
