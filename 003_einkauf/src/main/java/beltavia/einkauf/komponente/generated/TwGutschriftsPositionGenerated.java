/*
 * Credit-note position type on TwFakturaPosition with no fields of its own. The constructors set
 * an id or a parent after the empty default constructor, and importData and infoString hand the
 * call unchanged to the superclass, so import behaves as for TwFakturaPosition.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFakturaPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwGutschriftsPositionGenerated extends TwFakturaPosition {

	public TwGutschriftsPositionGenerated() {
	}

	public TwGutschriftsPositionGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwGutschriftsPositionGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public void importData( ImportedData data, XmlElement element) {
		super.importData( data, element);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	// </editor-fold>

}
