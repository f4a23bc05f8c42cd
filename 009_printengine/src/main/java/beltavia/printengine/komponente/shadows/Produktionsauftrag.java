package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Print object for production orders, with all five constructor forms handed to the superclass.
 */
public class Produktionsauftrag extends beltavia.printengine.komponente.MsPrintObject{

	/**
	 * Leaves all state to the superclass's no-argument constructor, with no record loaded.
	 */
	public Produktionsauftrag() {
	}
	
	/**
	 * Konstruktor, der anhand der id einen existierenden
	 * Datensatz aus der Datenbank ausliest und das Objekt mit
	 * den Daten initialisiert
	 * 
	 * @param id  Id des Objektes welches zu laden ist
	 */    
	public Produktionsauftrag(int id) {
		super(id);
	}
	
	/**
	 * Konstruktor, der anhand der objectId einen existierenden
	 * Datensatz aus der Datenbank ausliest und das Objekt mit
	 * den Daten initialisiert
	 * 
	 * @param objectId  MsObjectId des Objektes welches zu laden ist
	 */    
	public Produktionsauftrag(java.lang.Integer objectId) {
		super(objectId);
	}
	
	/**
	 * Konstruktor, der anhand des als Parameter übergebenen Objekts
	 * einen existierenden Datensatz aus der Datenbank ausliest
	 * und dieses Objekt mit den Datenbankwerten initialisiert
	 * 
	 * @param   object MsObject mit ggfs. gesetzter objectId
	 */
	public Produktionsauftrag(beltavia.system.MsObject object) {
		super(object);
	}
	
	/**
	 * Konstruktor mit Initialisierungsschalter
	 * 
	 * @param   doInit  true, wenn Objekt auf Defaults gesetzt
     *                  werden soll
	 */
	public Produktionsauftrag(boolean doInit) {
		super(doInit);
	}	

	/**
	 * The stylesheet name is fixed, so the parameters do not affect the layout.
	 */
	public String createXslName(String name, beltavia.system.ParameterHashtable parameters) {
		return "produktionsauftrag.xsl";
	}

	/**
	 * Does not override queryExtern, so the superclass default applies to this type.
	 */
	public int getDocumentTyp() {
        return DocumentTypes.PRODUKTIONSAUFTRAG;
	}

}
