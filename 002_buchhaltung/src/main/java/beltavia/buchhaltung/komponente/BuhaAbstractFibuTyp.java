package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Type for values to be posted onto accounts. This is the interface between the Fibu accounts and the value containers.
 */
public abstract class BuhaAbstractFibuTyp extends BuhaAbstractFibuTypGenerated {

	/**
	 * Constructor for an empty object
	 */
	public BuhaAbstractFibuTyp() {
		super();
		// Every constructor starts the object as not deleted, including objects built with an
		// existing id.
		setIsGelöscht(false);
	}

	/**
	 * Constructor for an object with a given id
	 * 
	 * @param objectId Id of the object
	 */
	public BuhaAbstractFibuTyp(Integer objectId) {
		super(objectId);
		setIsGelöscht(false);
	}

	/**
	 * Constructor for an object with a given parent
	 * 
	 * @param parent MsObject that has to be the parent of the created object
	 */
	public BuhaAbstractFibuTyp(MsObject parent) {
		super(parent);
		setIsGelöscht(false);
	}

	/**
	 * Importiert die Bezeichnung aus einem XML-Element
	 * 
	 * @param importedData import data-Klasse an der die Tabellen haengen
	 * @param importElement Element, aus dem die Daten genommen werden sollen
	 */
	public void importData(ImportedData importedData, XmlElement importElement) {
		// The check prevents a second registration when the object is already in the database.
		if (!(MsSystem.getDatabase().containsObject(this))) {
			MsSystem.getDatabase().addObject(this);
		}
		// The description is taken from the "objectId" value of the element.
		setBezeichnung(importElement.getValue("objectId"));
	}

	/**
	 * Build info string to be displayed
	 * 
	 * @return info label for object
	 */
	public String infoString() {
		// This throws if no Bezeichnung is set.
		return getBezeichnung().get();
	}

	/**
	 * Liefere den String fuer die tabellarische Einzeile
	 *
	 * Die Elemente der Zeile werden durch '|' getrennt.
	 *
	 * @return table-element as String
	 */
	public String tableName() {
		StringBuffer name;

		// The row has a single column plus a trailing '|', e.g. "Miete|".
		name = new StringBuffer(String.valueOf(infoString()));

		name.append('|');
		return name.toString();
	}
}
