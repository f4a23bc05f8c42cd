package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

/**
 * Welche Stellenzahl soll verwendet werden? 1, 2, 3, 4, 5, 6, ...
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class NummernStellenGenerated extends AbstractTeamworkObject {

	//Initialisierung Instanzvariablen
	protected MsString _string;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public NummernStellenGenerated() {
		// Initialised eagerly so setString(String) always has a target.
		super();

		//Initialisierung Instanzvariablen
		_string = new MsString();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public NummernStellenGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public NummernStellenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Getter, Setter fuer alle Instanzvariablen

	public MsString getString() {
		return _string;
	}

	public void setString(MsString string) {
		_string = string;
	}

	public void setString(String string) {
		// Changes the held MsString in place; other references to it see the change.
		_string.set(string);
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		// Child name and ivar name refer to the same field; keep them aligned.
		returnValue.add("String", _string);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		returnValue.add("beltavia.system.MsString", "string");	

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
