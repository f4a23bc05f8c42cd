package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * In dieser Klasse werden die Mobiltelefon-Nummern der Mitarbeiter und der Firma festgehalten.<br>
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class MobilNummerGenerated extends MsMobilNummer {

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public MobilNummerGenerated() {
		// No own fields; all state lives in MsMobilNummer.
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public MobilNummerGenerated(Integer objectId) {
		this();
		// this() runs first, so the id is set on a fully initialised object.
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public MobilNummerGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Persistenz
	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		// Only delegates; there are no extra fields to import here.
		super.importData(importedData, element);
	}
	
	//Generische Methoden
	@Override
	public String infoString() {
		return super.infoString();
	}
}
