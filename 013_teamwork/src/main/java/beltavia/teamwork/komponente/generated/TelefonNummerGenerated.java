package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;
import beltavia.system.xmlmessages.XmlElement;

/**
 * In dieser Klasse werden die Telefonnummern der Mitarbeiter und der Firma festgehalten.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class TelefonNummerGenerated extends MsTelefonNummer {

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public TelefonNummerGenerated() {
		// No own fields; all state comes from MsTelefonNummer.
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public TelefonNummerGenerated(Integer objectId) {
		this();
		// Set after this() so the id lands on an initialised object.
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public TelefonNummerGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Persistenz
	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		// Only delegates; nothing extra to import.
		super.importData(importedData, element);
	}
	
	//Generische Methoden
	@Override
	public String infoString() {
		return super.infoString();
	}
}
