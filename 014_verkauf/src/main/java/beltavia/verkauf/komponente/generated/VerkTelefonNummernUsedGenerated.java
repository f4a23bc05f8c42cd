package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkTelefonNummerUsed;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection of VerkTelefonNummerUsed whose elements are loaded from the database when accessed.
 */
public abstract class VerkTelefonNummernUsedGenerated extends AbstractVerkaufsObjects {

	/** alles wird bereits durch AbstractVerkaufsObjects erledigt */
	public VerkTelefonNummernUsedGenerated() {
		super();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkTelefonNummernUsedGenerated(Integer index) {
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkTelefonNummernUsedGenerated(MsObject parent) {
		this();

		setParent(parent);
	}

	
	@Override
	public VerkTelefonNummerUsed get(int index) {
		// The cast assumes every element is a VerkTelefonNummerUsed; the element is loaded on each
		// call, not only the first.
		VerkTelefonNummerUsed result = (VerkTelefonNummerUsed) elements.get(index);
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(result);
		return result;
	}
		
	
	@Override
	public VerkTelefonNummerUsed first() {
		// On an empty collection the call get(0) fails.
		return get(0);
	}
	
	
	@Override
	public VerkTelefonNummerUsed last() {
		// On an empty collection the call get(-1) fails.
		return get(size()-1);
	}
	
	
	@Override
	public String getElementTyp() {
		// This must match the element class name above.
		return "VerkTelefonNummerUsed";
	}
	
	
	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
