package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Print object for sales invoices; only the no-argument, Integer and MsObject constructors exist.
 */
public class VerkaufRechnung extends beltavia.printengine.komponente.MsPrintObject{

	public VerkaufRechnung() {
	}

    /**
     * Konstruktor, der anhand der objectId einen existierenden
     * Datensatz aus der Datenbank ausliest und das Objekt mit
     * den Daten initialisiert
     * 
     * @param objectId  MsObjectId des Objektes welches zu laden ist
     */    

	public VerkaufRechnung(java.lang.Integer objectId) {
		super(objectId);
	}

    /**
     * Konstruktor, der anhand des als Parameter übergebenen Objekts
     * einen existierenden Datensatz aus der Datenbank ausliest
     * und dieses Objekt mit den Datenbankwerten initialisiert
     * 
     * @param   object MsObject mit ggfs. gesetzter objectId
     */

	public VerkaufRechnung(beltavia.system.MsObject object) {
		super(object);
	}
    

	/**
	 * The stylesheet name is fixed, so the parameters do not affect the layout.
	 */
	public String createXslName(String name, beltavia.system.ParameterHashtable parameters) {
		return "rechnung.xsl";
	}
    

    public int getDocumentTyp() {
        return DocumentTypes.VERKAUF_RECHNUNG;
    }
    

	/**
	 * Returns true, so the superclass handles this type through its external query path.
	 */
	public boolean queryExtern() {
		return true;
	}

}
