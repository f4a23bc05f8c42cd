/*
 * Adds two things to the generated price-kind default entry. Building it with a parent also
 * registers the object with the central database, and its SQL parent is simply its ordinary
 * parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungPreisArtGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class VorbelegungPreisArt extends VorbelegungPreisArtGenerated{

	public VorbelegungPreisArt() {
		super();
	}

	public VorbelegungPreisArt(Integer id){
		super(id);
	}
	
	/**
	 * Of the three constructors, only this one calls addObject. The cast throws ClassCastException
	 * if getKalkulation() returns something that is not an MsKomponentenObject.
	 */
	public VorbelegungPreisArt(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()). getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol dummy= new VorbelegungPreisArt();
		System.out.println ("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
	
}
