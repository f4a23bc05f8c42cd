/*
 * A single status entry, shown by its name, that registers itself in the system database when
 * created with a parent and reports that parent as its SQL parent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitsbereichStatusGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ArbeitsbereichStatus
	extends ArbeitsbereichStatusGenerated {
	public ArbeitsbereichStatus(){
		super();
	}

	public ArbeitsbereichStatus(Integer id) {
		this();
		this.setId(id);
	}

	public ArbeitsbereichStatus(MsObject aParent) {
		this();
		this.setParent(aParent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new ArbeitsbereichStatus();
		System.out.println("Dummy: "+dummy.toString());
	}

	public MsObject getSqlParent(){
		return this.parent();
	}

	public String infoString(){
		return this.getName().get();
	}
}
