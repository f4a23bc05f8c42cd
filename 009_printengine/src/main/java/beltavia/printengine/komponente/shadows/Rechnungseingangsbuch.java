package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Print object for the incoming invoice journal, with all five constructor forms handed to the
 * superclass.
 */
public class Rechnungseingangsbuch extends beltavia.printengine.komponente.MsPrintObject{

	/**
	 * Leaves all state to the superclass's no-argument constructor, with no record loaded.
	 */
	public Rechnungseingangsbuch() {
	}

    /**
     * Konstruktor, der anhand der objectId einen existierenden
     * Datensatz aus der Datenbank ausliest und das Objekt mit
     * den Daten initialisiert
     * 
     * @param objectId  MsObjectId des Objektes welches zu laden ist
     */    

	public Rechnungseingangsbuch(java.lang.Integer objectId) {
		super(objectId);
	}
    
    /**
     * Konstruktor, der anhand der id einen existierenden
     * Datensatz aus der Datenbank ausliest und das Objekt mit
     * den Daten initialisiert
     * 
     * @param id  Id des Objektes welches zu laden ist
     */    

	public Rechnungseingangsbuch(int id) {
		super(id);
	}

    /**
     * Konstruktor, der anhand des als Parameter übergebenen Objekts
     * einen existierenden Datensatz aus der Datenbank ausliest
     * und dieses Objekt mit den Datenbankwerten initialisiert
     * 
     * @param   object MsObject mit ggfs. gesetzter objectId
     */

	public Rechnungseingangsbuch(beltavia.system.MsObject object) {
		super(object);
	}
    
    /**
     * Konstruktor mit Initialisierungsschalter
     * 
     * @param   doInit Initialisierungsschalter
     */

	public Rechnungseingangsbuch(boolean doInit) {
		super(doInit);
	}
    

	/**
	 * The root argument and the parameters are ignored, so the stylesheet is fixed.
	 */
	public String createXslName(String root, beltavia.system.ParameterHashtable parameters) {
		return "rechnungseingangsbuch.xsl";
	}

	
    /**
     * Does not override queryExtern, so the superclass default applies to this type.
     */
    public int getDocumentTyp() {
        return DocumentTypes.RECHNUNGSEINGANGSBUCH;
    }
    
   
}
