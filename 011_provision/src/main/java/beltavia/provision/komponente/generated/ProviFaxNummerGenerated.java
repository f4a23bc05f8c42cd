/*
 * A fax number type that adds nothing to MsFaxNummer beyond the three constructors and an
 * infoString that returns the inherited text unchanged.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsObject;

public abstract class ProviFaxNummerGenerated extends  beltavia.system.MsFaxNummer
{
	public ProviFaxNummerGenerated () {
	}
	public ProviFaxNummerGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviFaxNummerGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}

}
