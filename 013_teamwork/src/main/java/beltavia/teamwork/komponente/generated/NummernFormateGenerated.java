package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.NummernFormat;

/**
 * Menge von NummernFormaten.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class NummernFormateGenerated extends AbstractTeamworkObjects {

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public NummernFormateGenerated() {
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public NummernFormateGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public NummernFormateGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Liefert das Objekt an der Stelle (Position) index.
	 * Bsp.: get(0) gibt das erste Objekt zurueck, aber nur wenn die Menge nicht leer ist.
	 * 
	 * @param index
	 * @return Objekt an der Stelle (Position)  index.
	 */
	@Override
	public NummernFormat get(int index) {
		// The cast assumes every element is a NummernFormat, as getElementTyp declares; any other
		// element makes this throw ClassCastException.
		NummernFormat returnValue = (NummernFormat) elements.get(index);
		// Elements may be held unloaded, so each access loads the element before returning it.
		MsSystem.getDatabase().queryLoadObject(returnValue);

		return returnValue;
	}

	/**
	 * get(0).
	 */
	@Override
	public NummernFormat first() {
		return get(0);
	}
	
	/**
	 * get(size() - 1).
	 */
	@Override
	public NummernFormat last() {
		// On an empty set this calls get(-1) and fails like get(0) does.
		return get(size() - 1);
	}
	
	/**
	 * Typ des Elements, fuer das die Collection dient.
	 * 
	 * @return Typ des Elements, fuer das die Collection dient
	 */
	@Override
	public String getElementTyp() {
		// Must name the same type as the cast in get.
		return "NummernFormat";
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
