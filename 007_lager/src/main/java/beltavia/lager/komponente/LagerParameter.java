/*
 * Adds constructors to the generated parameter class: one only sets an id, the other links a
 * parent and registers the object in the system database; the SQL parent is that same parent.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerParameterGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class LagerParameter extends LagerParameterGenerated
{
	public LagerParameter() {
		super();
	}
	
	public LagerParameter(Integer id) {
		this();
		setId(id);
	}
	
	public LagerParameter(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
	
	public static void main(String[] args) {
		MsObject parent = new LagerParameter();
		System.out.println("Dummy: " + parent.toString());
	}
}
