/*
 * Adds no behaviour of its own to the generated position class: each constructor, infoString and
 * importData pass straight to the superclass, and initFolgePositionen does nothing, so any
 * behaviour comes from the superclass or subclasses.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwGutschriftsPositionGenerated;

/**
 * A TwGutschriftsPosition object is a component of class 'komponente'
 */
abstract public class TwGutschriftsPosition extends TwGutschriftsPositionGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwGutschriftsPosition
//-----------------------------------------------------------------------
	public TwGutschriftsPosition() {
		super();
	}

	public TwGutschriftsPosition(Integer anOid) {
		super(anOid);
	}

	public TwGutschriftsPosition(MsObject up) {
		super(up);
	}

	public String infoString() {
		String erg = super.infoString();
		//todo: translate all
		return erg;
	}

	/**
	 * Empty body: calling it changes no state at this level.
	 */
	public void initFolgePositionen() {
	}

	void newMethod(){};
	
	public void importData(ImportedData importedData,XmlElement myAttributes) {
		super.importData(importedData,myAttributes);
	}
} //class TwGutschriftsPosition
