package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Print object for generic lists; it offers no int or boolean constructor.
 */
public class PrintListen extends beltavia.printengine.komponente.MsPrintObject{

	/**
	 * Leaves all state to the superclass's no-argument constructor, with no record loaded.
	 */
	public PrintListen() {
	}

    /**
     * Konstruktor, der anhand der objectId einen existierenden
     * Datensatz aus der Datenbank ausliest und das Objekt mit
     * den Daten initialisiert
     * 
     * @param objectId  MsObjectId des Objektes welches zu laden ist
     */    

	public PrintListen(java.lang.Integer objectId) {
		super(objectId);
	}

    /**
     * Konstruktor, der anhand des als Parameter übergebenen Objekts
     * einen existierenden Datensatz aus der Datenbank ausliest
     * und dieses Objekt mit den Datenbankwerten initialisiert
     * 
     * @param   object MsObject mit ggfs. gesetzter objectId
     */

	public PrintListen(beltavia.system.MsObject object) {
		super(object);
	}
    

    /*
     * (non-Javadoc)
     * @see beltavia.printengine.komponente.MsPrintObject#createXslName(java.lang.String, beltavia.system.ParameterHashtable)
     */
	public String createXslName(String name, beltavia.system.ParameterHashtable parameters) {
		return "printliste.xsl";
	}

    /**
     * The constant identifies this print object to the engine, so it must stay unique to this
     * class.
     */
    public int getDocumentTyp() {
        return DocumentTypes.LISTEN;
    }
    
   
}
