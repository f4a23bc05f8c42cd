/*
 * Typed list of Ausgabepapier entries built on AbstractMaterialienWithFormat. This layer adds the
 * cast in get, the database queryLoadObject call on each read, first and last shortcuts, and the
 * element type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithFormat;
import beltavia.kalkulation.komponente.Ausgabepapier;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsObject;

public abstract class AusgabepapiereGenerated extends AbstractMaterialienWithFormat  {
	
	public AusgabepapiereGenerated() { 
	}
	
	public AusgabepapiereGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	
	public AusgabepapiereGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}

	public Ausgabepapier get(int index) {
		Ausgabepapier element=(Ausgabepapier) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public Ausgabepapier first() {
		return get(0);
	}

	/**
	 * On an empty list this requests index -1 from get.
	 */
	public Ausgabepapier last() {
		return get(size()-1);
	}

	public String getElementTyp() {
		return "Ausgabepapier";
	}

	public String infoString() {
		return super.infoString();
	}
}
