/*
 * Printing-process type, identified by its numeric id (one of the constants below), that fixes how
 * pass counts relate to sheet, plate and blanket counts. For UMSL, UMST and UMST_P, calcDruckgänge
 * doubles and calcAnzahl halves; every other id leaves the count unchanged. The is... predicates
 * group the ids into one-sided, perfecting, "gekehrt" and duplex kinds.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckverfahrenTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class DruckverfahrenTyp extends DruckverfahrenTypGenerated {
    /**
     * The ids are not in declaration order: SW_P is 4 and UMST_P is 5.
     */
    protected static final int
        // mögliche Belegungen für _id:

        SW = 1,     	// nur eine Seite wird bedruckt, keine Notwendigkeit zum Wenden
        UMSL = 2,		// zwei Seiten werden bedruckt, der Bogen wird "seitlich umgelegt"
        UMST = 3,		// zwei Seiten werden bedruckt, der Bogen wird "gekehrt"
        UMST_P = 5, 	// zwei Seiten werden bedruckt, der Bogen wird "gekehrt" (Perfecting)
        SW_P = 4,  		// zwei Seiten werden bedruckt (Perfecting)
        SW_DUPLEX = 6,		// zwei Seiten werden bedruckt (Duplex)
        UMSL_DUPLEX = 7,	// zwei Seiten werden bedruckt, der Bogen wird "seitlich umgelegt" (Duplex)
        UMST_DUPLEX = 8;	// zwei Seiten werden bedruckt, der Bogen wird "gekehrt" (Duplex)
    
    //------------------------------------------------------------------------------------------
	public DruckverfahrenTyp() {
		super();
		}

    //------------------------------------------------------------------------------------------
    public DruckverfahrenTyp(Integer id) {
        super(id);
        }


    //------------------------------------------------------------------------------------------
	public DruckverfahrenTyp(MsObject parent) {
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		}

	/**
	 * Berechne Papier, Platten, Gummitücher...
	 */
	//------------------------------------------------------------------------------------------
	public int calcAnzahl(int intCopyDruckgänge) {
		// Integer division rounds down: 7 passes of an UMST job give 3. SW, SW_P and the duplex
		// ids return the value unchanged.
		if (isUmsl() || isUmst() || isUmst_P())
			return (intCopyDruckgänge/2);
			else
		   	return intCopyDruckgänge;
		}

	/**
	 * Berechne Druckgänge
	 */
	//------------------------------------------------------------------------------------------
	public int calcDruckgänge(int intAnzahlVorlagenSW) {
		// Counterpart of calcAnzahl for the same three ids: 3 originals of type UMSL give 6
		// passes. calcAnzahl(calcDruckgänge(n)) gives back n, but a halved odd count does not
		// double back to its old value.
		if (isUmsl() || isUmst() || isUmst_P())
			return (intAnzahlVorlagenSW * 2);
			else
			return intAnzahlVorlagenSW;
		}						// calcDruckgänge

    //--------------------------------------------------------------------------
    public MsObject getSqlParent() {
        // Vorbereitung für SQL-Selects
        return parent();
	    }
    
	//--------------------------------------------------------------------------
	public boolean hasDifferentSides() {
	    // True for SW and SW_P, the same ids that isKindOfSW accepts.
	    return ( isSw() || (isSw_P()));
	    }		
	
	//---------------------
	public String infoString() {
		return getName().toString();
		}
	    
	//--------------------------------------------------------------------------
	public boolean isKindOfSW() {
		return ( (getIdAsInt() == SW) || (getIdAsInt() == SW_P) );
		}

	//------------------------------------------------------------------------------------------
	public boolean isPerfector() {
		// Perfecting covers the one-sided and the "gekehrt" variants, ids 4 and 5.
		return ( isSw_P() || isUmst_P() );
		}
	
	//------------------------------------------------------------------------------------------
	public boolean isSw() {
		// Reads the id through getId().get(), while the other tests use getIdAsInt.
		return (getId().get() == SW);
		}

	//------------------------------------------------------------------------------------------
	public boolean isSw_P() {
		return (getIdAsInt() == SW_P);
		}

	//------------------------------------------------------------------------------------------
	public boolean isUmsl() {
		return (getIdAsInt() == UMSL);
		}

	//------------------------------------------------------------------------------------------
	public boolean isUmst() {
		return (getIdAsInt() == UMST);
		}

	//------------------------------------------------------------------------------------------
	public boolean isUmst_P() {
		return (getIdAsInt() == UMST_P);
		}

	//------------------------------------------------------------------------------------------
	public boolean isUmstülpen() {
		// Same test as isUmsteuern; both accept UMST and UMST_P.
		return (isUmst() || isUmst_P());
		}

	//------------------------------------------------------------------------------------------
	public static void main(String[] args) {
	    MsSymbol s = new DruckverfahrenTyp();
	    System.out.println("Dummy: "+s.toString());
	    }

    //------------------------------------------------------------------------------------------
    public boolean querySw() {
        return isKindOfSW();
        }

	//------------------------------------------------------------------------------------------
	public boolean isUmsteuern() {
		return (isUmst() || isUmst_P());
		}

	//------------------------------------------------------------------------------------------
	public boolean isDuplex() {
		// Duplex ids 6 to 8 are not in the halving set of calcAnzahl and calcDruckgänge, so their
		// counts pass through unchanged.
		return ( (getIdAsInt() == SW_DUPLEX) || (getIdAsInt() == UMSL_DUPLEX) || (getIdAsInt() == UMST_DUPLEX) );
		}
	}		// public class DruckverfahrenTyp
//------------------------------------------------------------------------
//========================================================================
