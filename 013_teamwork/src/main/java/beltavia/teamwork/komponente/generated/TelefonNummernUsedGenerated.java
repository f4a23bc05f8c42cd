package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.TelefonNummerUsed;

/**
 * Menge von TelefonNummern, Referenzen auf Nummern.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class TelefonNummernUsedGenerated extends AbstractTeamworkObjects {

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public TelefonNummernUsedGenerated() {
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public TelefonNummernUsedGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public TelefonNummernUsedGenerated(MsObject parent) {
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
	public TelefonNummerUsed get(int index) {
		// The cast assumes every element is a TelefonNummerUsed, matching getElementTyp; anything
		// else throws ClassCastException.
		TelefonNummerUsed returnValue = (TelefonNummerUsed) elements.get(index);
		// Loads the element on access, since it may have been held unloaded.
		MsSystem.getDatabase().queryLoadObject(returnValue);

		return returnValue;
	}

	/**
	 * get(0).
	 */
	@Override
	public TelefonNummerUsed first() {
		return get(0);
	}
	
	/**
	 * get(size() - 1).
	 */
	@Override
	public TelefonNummerUsed last() {
		// An empty set gives get(-1), which fails.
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
		return "TelefonNummerUsed";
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
