package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.TwPosStatusGenerated;

abstract public class TwPosStatus extends TwPosStatusGenerated {

	//--------------------------------------------------------------------------------------------------------
	//-- Methods of TwPosition Status (Enumeration)
	//--------------------------------------------------------------------------------------------------------

	public TwPosStatus() {
		super();
	}
	
	public TwPosStatus(Integer anOid) {
		super(anOid);
	}
	
	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwPosStatus(MsObject up) {
		// The given parent is passed on to the superclass constructor.
		super(up);
	}
	
	 public String infoString() {
         String erg = super.infoString();
         // todo: translate all
         return erg;
       }

	/**
	 * The base status is neither confirmed nor prepared; subclasses override these flags.
	 */
	public boolean isBestätigt() {
		return false;
	}

	public boolean isVorbereitet() {
		return false;
	}

	void newMethod() {
	};
	/**
	 * False in the base status; subclasses that mean confirmed or closed override it.
	 */
	public boolean isBestätigtOderAbgeschlossen() {
		return false;
}
		/**
	     * Returns a short, untranslated, Type-specific descripton of an object. May be overwritten by subclasses.
	     * In contrast to infoString this method is intend to return a very short 'documentation'to be placed before an entry
	     * of a drop down menu or in front of another object
		 * @return Eine kurze Darstellung des Typ fuer anzeige Zwecke
		 **/
		    public String asShortString() {
			// Falls back to infoString, so the short form equals the full info unless a subclass
			// overrides it.
			return infoString();
		    }
} //class TwPosStatus
