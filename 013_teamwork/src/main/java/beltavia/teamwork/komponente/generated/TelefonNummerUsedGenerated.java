package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

/**
 * Referenziert eine Telefonnummer.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class TelefonNummerUsedGenerated extends AbstractTeamworkObject {

	//Initialisierung Instanzvariablen
	protected MsAbstractTelefonNummer _nummer;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public TelefonNummerUsedGenerated() {
		// _nummer is not created here; subclasses do that in initNummer.
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public TelefonNummerUsedGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public TelefonNummerUsedGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Initialisierung der Nummer, wird von der Unterklasse uebernommen.
	 */
	abstract public void initNummer();

	//Getter, Setter fuer alle Instanzvariablen

	public MsAbstractTelefonNummer getNummer() {
		// Loads the referenced number before returning it.
		MsSystem.getDatabase().queryLoadObject(_nummer);
		return _nummer;
	}

	public void setNummer(MsAbstractTelefonNummer nummer) {
		_nummer = nummer;
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		returnValue.add("Nummer", _nummer);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		// Declared as the abstract type, so any MsAbstractTelefonNummer subtype can be stored.
		returnValue.add("beltavia.system.MsAbstractTelefonNummer", "nummer");	

		return returnValue;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		super.importData(importedData, element);
	}
	
	//Generische Methoden
	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	/**
	 * Liefert lesbare Informationen ueber das Objekt.
	 * 
	 * @return Fuer Menschen lesbare Informationen ueber das Objekt
	 */
	public String infoString() {
		return super.infoString();
	}
}
