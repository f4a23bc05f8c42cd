/*
 * Collection of price units whose position decides the meaning: index 0 is per piece, 1 per
 * hundred and 2 per thousand. The getters and `searchForImport` look units up purely by these
 * positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.PreisEinheitenGenerated;

/**
 * This class is the implementation of table PreisEinheiten.
 */

public class PreisEinheiten extends PreisEinheitenGenerated {
	
	/**
	 * The collection must be loaded in this order with at least three entries, or the getters
	 * return the wrong unit or fail on `get`.
	 */
	protected int PRO_STÜCK = 0;
	protected int PRO_100_STÜCK = 1;
	protected int PRO_1000_STÜCK = 2;    
    
	public PreisEinheiten() {
	}

    public PreisEinheiten(Integer id) {
        this();
        setId(id);
    }

    public PreisEinheiten(MsObject parent) {
        this();
        setParent(parent);
    }
    
    public PreisEinheit getPreiseinheitPro1000Stück(){
    	return this.get(PRO_1000_STÜCK);
	}
	public PreisEinheit getPreiseinheitPro100Stück(){
		return this.get(PRO_100_STÜCK);
	}
	public PreisEinheit getPreiseinheitProStück(){
		return this.get(PRO_STÜCK);
	}    

    public String infoString() {
        return super.infoString();
    }

    public static void main(String argue[]) {
        MsObject x = new PreisEinheiten();
        System.out.println("Dummy: " + x.toString());
    }

    void newMethod() {
    }

	/**
	 * Compares without regard to case, so "1000 stück" gives index 2 and "100 STÜCK" index 1; any
	 * other text, including an empty string, falls back to per piece, while a null string throws.
	 */
	public PreisEinheit searchForImport(String s) {

		if (s.equalsIgnoreCase("1000 St\u00fcck")) {
			return getPreiseinheitPro1000Stück();
		}
		else if(s.equalsIgnoreCase("100 St\u00fcck")) {
			return getPreiseinheitPro100Stück();
		}
		//bei Name Stück oder Nichts steht: defaultmäßig Pro Stück
		else if(s.equalsIgnoreCase("St\u00fcck")) {
			return getPreiseinheitProStück();	
		}
		else {
			return getPreiseinheitProStück();
		}	

	}
}
