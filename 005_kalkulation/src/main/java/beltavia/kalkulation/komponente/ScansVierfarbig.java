/*
 * Four-colour scan component that defaults its typ average to 0 and offers three resolution types,
 * ids 62 to 64, both as a raw id array and as named choices. The parent constructor chains to that
 * default, sets the parent and then registers the object with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ScansVierfarbigGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class ScansVierfarbig extends ScansVierfarbigGenerated {

	public ScansVierfarbig() {
		setAvgOfTyp(0);
	}
	/**
	 * Goes straight to the superclass, so the setAvgOfTyp(0) default of the no-argument
	 * constructor is not applied here.
	 */
	public ScansVierfarbig(Integer a_id) {
			super(a_id);
				}
	public ScansVierfarbig(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
			MsObject dummy = new ScansVierfarbig();
		System.out.println("Dummy: " + dummy.toString());
	}

public MsObject getSqlParent() {
   	return parent();
   }

	public String infoString() {
		return super.infoString();
	}
	public int[] getAvgIds() {
		return new int[]{62, 63, 64};
	}
	
	public NamedObjectIds getAlleTypenAsNamedObjectIds() {
		NamedObjectIds pigmenttypen = new NamedObjectIds();
		pigmenttypen.add(new NamedObjectId("geringe Auflösung", 62, "Typ"));
		pigmenttypen.add(new NamedObjectId("normale Auflösung", 63, "Typ"));
		pigmenttypen.add(new NamedObjectId("hohe Auflösung", 64, "Typ"));
		return pigmenttypen;
	}
	
}
