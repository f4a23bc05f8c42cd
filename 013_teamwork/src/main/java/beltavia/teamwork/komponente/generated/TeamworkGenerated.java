package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Stammdaten;

/**
 * Komponentenobjekt auf Firmen-Ebene.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class TeamworkGenerated extends MsKomponentenObject {

	//Initialisierung Instanzvariablen
	protected Firma _firma;
	protected Stammdaten _stammdaten;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public TeamworkGenerated() {
		// Firma and Stammdaten are not created here and stay null until set or loaded.
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public TeamworkGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public TeamworkGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Getter, Setter fuer alle Instanzvariablen

	public Firma getFirma() {
		// Loads the referenced Firma before returning it; the setter stores it without loading.
		MsSystem.getDatabase().queryLoadObject(_firma);
		return _firma;
	}

	public void setFirma(Firma firma) {
		_firma = firma;
	}

	public Stammdaten getStammdaten() {
		MsSystem.getDatabase().queryLoadObject(_stammdaten);
		return _stammdaten;
	}

	public void setStammdaten(Stammdaten stammdaten) {
		_stammdaten = stammdaten;
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		// Names here and in ivars() must stay in step for persistence.
		returnValue.add("Firma", _firma);
		returnValue.add("Stammdaten", _stammdaten);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		returnValue.add("beltavia.teamwork.komponente.Firma", "firma");	
		returnValue.add("beltavia.teamwork.komponente.Stammdaten", "stammdaten");	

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
