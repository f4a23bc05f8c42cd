package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkStornoLieferPosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection of VerkStornoLieferPosition whose elements are loaded from the database when
 * accessed.
 */
public abstract class VerkStornoLieferPositionenGenerated extends AbstractVerkaufsObjects {

	/** alles wird bereits durch AbstractVerkaufsObjects erledigt */
	public VerkStornoLieferPositionenGenerated() {
		super();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkStornoLieferPositionenGenerated(Integer index) {
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkStornoLieferPositionenGenerated(MsObject parent) {
		this();

		setParent(parent);
	}

	
	@Override
	public VerkStornoLieferPosition get(int index) {
		// The cast assumes every element is a VerkStornoLieferPosition; an element of another type
		// causes a ClassCastException.
		VerkStornoLieferPosition result = (VerkStornoLieferPosition) elements.get(index);
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(result);
		return result;
	}
		
	
	@Override
	public VerkStornoLieferPosition first() {
		// On an empty collection the call get(0) fails in elements.get.
		return get(0);
	}
	
	
	@Override
	public VerkStornoLieferPosition last() {
		// On an empty collection this calls get(-1) and fails.
		return get(size()-1);
	}
	
	
	@Override
	public String getElementTyp() {
		// This must match the element class name above.
		return "VerkStornoLieferPosition";
	}
	
	
	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
