package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkPreisliste;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

/**
 * Diese Klasse stellt den Typ EinkPreislisten dar.
 * Dieses Programm erzeugt eine Collection-Verwaltungsklasse und die down-cast get-Methoden.
 *
 */
public abstract class EinkPreislistenGenerated extends AbstractEinkaufObjects {
    /**
     * Standardkonstruktor.
     */
	public EinkPreislistenGenerated() {
	}
    /**
     * Erzeugt das Objekt und setzt die Objekt-Id.
     * @param pId       Die Objekt-Id des neuen Objektes.
     */
	public EinkPreislistenGenerated(final Integer pId) {
		// this() runs first so the field initializers are done before the id is set.
		this();
        setId(pId);
	}
    /**
     * Erzeugt das Objekt und setzt das Parentobjekt.
     * @param pParent       Das Parentobjekt des neuen Objektes.
     */
	public EinkPreislistenGenerated(final MsObject pParent) {
		// this() runs first so the field initializers are done before the parent is set.
		this();
        setParent(pParent);
	}
    /**
     * Liefert das Element zum Index und laedt es aus der Datenbank.
     * @param pIndex Der index des anzusprechenden Elementes
     * @return das Element zum entsprechenden Index
     */
	public EinkPreisliste get(final int pIndex) {
		// The cast fails if the list holds an element of another type, so add only EinkPreisliste
		// objects here.
		final EinkPreisliste lResult = (EinkPreisliste) elements.get(pIndex);
		// The element is loaded from the database on every call, not only on first access.
		Einkauf.getEinkauf().getDatabase().queryLoadObject(lResult);
		return lResult;
	}
    /**
     * Liefert das erste Element.
     * @return das erste Element der Kollektion
     */
	public EinkPreisliste first() {
		return get(0);
	}
    /**
     * Liefert das letzte Element.
     * @return das letzte Element der Kollektion
     */
	public EinkPreisliste last() {
		// On an empty collection this asks get for index -1, so callers should check size() first.
		return get(size() - 1);
	}

    /**
     * Liefert den Element-Typ dieser Kollektion.
     * @return den Objekt-Typ dieser Kollektion
     */
	@Override
	public String getElementTyp() {
        // This type name must match the cast in get, or elements of this name will fail there.
        return "EinkPreisliste";
	}

    /**
     * Liefert eine Beschreibung des Objektes.
     * @return Einen String, der das Objekt beschreibt.
     */
	@Override
	public String infoString() {
		return super.infoString();
	}
}
