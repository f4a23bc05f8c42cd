/*
 * Specialises DigitalDruckzeit without adding fields. The id and parent constructors run this()
 * before setId or setParent, and both importData and infoString forward to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DigitalDruckzeit;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class DigitalBogenDruckzeitGenerated extends DigitalDruckzeit {

    //- Konstruktor
    public DigitalBogenDruckzeitGenerated() { super(); }

    public DigitalBogenDruckzeitGenerated(Integer pId) { this(); setId( pId ); }

    public DigitalBogenDruckzeitGenerated(MsObject pParent) { this(); setParent(pParent); }


	/**
	 * Declares no extra import handling; the inherited import runs with the same data and element.
	 */
	public void importData( ImportedData pImportedData, XmlElement pXmlElement ) {
		super.importData( pImportedData, pXmlElement );
	}

    public String infoString() {
        return super.infoString();
    }
}
