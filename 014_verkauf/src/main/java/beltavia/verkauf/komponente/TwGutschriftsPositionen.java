package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.TwGutschriftsPositionenGenerated;

/**
 * A TwGutschriftsPositionen object is a component of class 'komponente'
 */
abstract public class TwGutschriftsPositionen extends TwGutschriftsPositionenGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwGutschriftsPositionen
//-----------------------------------------------------------------------
	public TwGutschriftsPositionen() {
		super();
	}

	public TwGutschriftsPositionen(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwGutschriftsPositionen(MsObject up) {
		super(up);
	}

	/**
	 * Only delegates to the superclass; the text is still untranslated.
	 */
	public String infoString() {
		String erg = super.infoString();
		//todo: translate all
		return erg;
	}
} //class TwGutschriftsPositionen
