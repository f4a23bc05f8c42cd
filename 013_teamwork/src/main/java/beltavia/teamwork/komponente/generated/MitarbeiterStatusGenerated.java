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
 * In welchem Status (Arbeit, Urlaub, Krankheit, ...) befindet sich der Mitarbeiter (im Moment)?<br>
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class MitarbeiterStatusGenerated extends AbstractTeamworkObject {

	//Initialisierung Instanzvariablen
	protected MsString _string;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public MitarbeiterStatusGenerated() {
		// The field is created after super() so every instance, including one about to be loaded
		// by id, holds a non-null string for setString(String) to fill.
		super();

		//Initialisierung Instanzvariablen
		_string = new MsString();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public MitarbeiterStatusGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public MitarbeiterStatusGenerated(MsObject parent) {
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
		// Writes into the existing MsString rather than replacing it, so any holder of the old
		// reference sees the new value; throws if setString(MsString) stored null.
		_string.set(string);
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		// The child name "String" must stay in step with the ivar "string" below, or persistence
		// and child lookup drift apart.
		returnValue.add("String", _string);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		// The type name is given as a string; renaming MsString without updating it breaks
		// persistence.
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
