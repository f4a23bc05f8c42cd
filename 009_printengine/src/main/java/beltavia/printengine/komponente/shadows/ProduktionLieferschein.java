package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Print object for production delivery notes, with all five constructor forms handed to the
 * superclass.
 */
public class ProduktionLieferschein extends beltavia.printengine.komponente.MsPrintObject{

	/**
	 * Leaves all state to the superclass's no-argument constructor, with no record loaded.
	 */
	public ProduktionLieferschein() {
	}
	
	/**
	 * Konstruktor, der anhand der id einen existierenden
	 * Datensatz aus der Datenbank ausliest und das Objekt mit
	 * den Daten initialisiert
	 * 
	 * @param id  Id des Objektes welches zu laden ist
	 */    
	public ProduktionLieferschein(int id) {
		super(id);
	}
	
	/**
	 * Konstruktor, der anhand der objectId einen existierenden
	 * Datensatz aus der Datenbank ausliest und das Objekt mit
	 * den Daten initialisiert
	 * 
	 * @param objectId  MsObjectId des Objektes welches zu laden ist
	 */    
	public ProduktionLieferschein(java.lang.Integer objectId) {
		super(objectId);
	}
	
	/**
	 * Konstruktor, der anhand des als Parameter übergebenen Objekts
	 * einen existierenden Datensatz aus der Datenbank ausliest
	 * und dieses Objekt mit den Datenbankwerten initialisiert
	 * 
	 * @param   object MsObject mit ggfs. gesetzter objectId
	 */
	public ProduktionLieferschein(beltavia.system.MsObject object) {
		super(object);
	}
	
	/**
	 * Konstruktor mit Initialisierungsschalter
	 * 
	 * @param   doInit  true, wenn Objekt auf Defaults gesetzt
     *                  werden soll
	 */
	public ProduktionLieferschein(boolean doInit) {
		super(doInit);
	}	

	/**
	 * The stylesheet name is fixed, so the parameters do not affect the layout.
	 */
	public String createXslName(String name, beltavia.system.ParameterHashtable parameters) {
		return "lieferscheinproduktion.xsl";
	}

	/**
	 * The constant identifies this print object to the engine, so it must stay unique to this
	 * class.
	 */
	public int getDocumentTyp() {
        return DocumentTypes.PRODUKTION_LIEFERSCHEIN;
	}

	
	/**
	 * Returns true, so the superclass handles this type through its external query path.
	 */
	public boolean queryExtern() {
		return true;
	}

}
