/*
 * Typed list of ArchivierenTypUsed entries. get, first and last all cast from the inherited
 * elements store and pass the element to the database's queryLoadObject before handing it out.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.ArchivierenTypUsed;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class ArchivierenTypenUsedGenerated extends MsAbstractCollection  {
	
	public ArchivierenTypenUsedGenerated() { 
	}
	public ArchivierenTypenUsedGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	public ArchivierenTypenUsedGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}
	public ArchivierenTypUsed get(int index) {
		ArchivierenTypUsed element=(ArchivierenTypUsed) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}
	public ArchivierenTypUsed first() {
		return get(0);
	}
	public ArchivierenTypUsed last() {
		return get(size()-1);
	}
	
	public String getElementTyp() {
		// The returned name has no package prefix, unlike the fully qualified type names the
		// object classes register in ivars.
		return "ArchivierenTypUsed";
	}
	public String infoString() {
		return super.infoString();
	}
}
