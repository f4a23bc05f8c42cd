/*
 * Specialises DigitalDruckzeit without adding fields. The id and parent constructors call this()
 * before setId or setParent, and importData and infoString forward to the superclass unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DigitalDruckzeit;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class DigitalEndlosDruckzeitGenerated extends DigitalDruckzeit {

    //- Konstruktor
    public DigitalEndlosDruckzeitGenerated() { super(); }

    public DigitalEndlosDruckzeitGenerated(Integer pId) { this(); setId( pId ); }

    public DigitalEndlosDruckzeitGenerated(MsObject pParent) { this(); setParent(pParent); }


	/**
	 * Declares no import handling of its own; the inherited import receives the same data and
	 * element.
	 */
	public void importData( ImportedData pImportedData, XmlElement pXmlElement ) {
		super.importData( pImportedData, pXmlElement );
	}

    public String infoString() {
        return super.infoString();
    }
}
