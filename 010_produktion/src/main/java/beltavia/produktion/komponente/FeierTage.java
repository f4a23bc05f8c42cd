/*
 * A persistent object that adds little beyond its generated base. The parent constructor registers
 * the new object with MsSystem's database. The id constructor runs default construction and then
 * calls setId, rather than passing the id to super.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.FeierTageGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class FeierTage extends FeierTageGenerated {

	public FeierTage() {
		super();
	}

	public FeierTage(Integer id){
		this();
		setId(id);
	}

	public FeierTage(MsObject parentObject) {
		this();
		setParent(parentObject);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject db1 = new FeierTage();
		System.out.println("Dummy: "+db1.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
