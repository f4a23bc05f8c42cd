/*
 * Typed list of ArchivierenTyp entries built on MsAbstractCollection. Every read goes through get,
 * which casts the stored element and passes it to the database's queryLoadObject before returning
 * it; first and last reuse get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.ArchivierenTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class ArchivierenTypenGenerated extends MsAbstractCollection  {
	
	public ArchivierenTypenGenerated() { 
	}
	public ArchivierenTypenGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	public ArchivierenTypenGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}
	public ArchivierenTyp get(int index) {
		ArchivierenTyp element=(ArchivierenTyp) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}
	public ArchivierenTyp first() {
		return get(0);
	}
	public ArchivierenTyp last() {
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}
	
	public String getElementTyp() {
		return "ArchivierenTyp";
	}
	public String infoString() {
		return super.infoString();
	}
}
