/*
 * Abstract MsSymbol base that adds no state of its own: each constructor calls super() and then
 * sets either the id or the parent, never both, and infoString and importData pass straight
 * through to MsSymbol unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkKostenBerechnungStundensatzGenerated extends MsSymbol {

	public VerkKostenBerechnungStundensatzGenerated() {
		super();
	}
	
	public VerkKostenBerechnungStundensatzGenerated(Integer pLfdNummer) {
		super();
		setId(pLfdNummer);
	}
	
	public VerkKostenBerechnungStundensatzGenerated(MsObject pParent) {
		super();
		setParent(pParent);
	}
	
	// GE
	@SuppressWarnings("unused")

	public String infoString() {
		return super.infoString();
	}
	
	// GE
	@SuppressWarnings("unused")

	public void importData(ImportedData pImport, XmlElement pRootElement) {
		super.importData(pImport, pRootElement);
	}
	
//	---------------------------------------------------------------------
	
}
