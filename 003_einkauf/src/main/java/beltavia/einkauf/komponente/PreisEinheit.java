/*
 * Models a price unit that registers itself with the Einkauf database when created with a parent.
 * It can also format its short name for per-unit display.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.PreisEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class PreisEinheit extends PreisEinheitGenerated {
	public PreisEinheit() {}
	//-----------------------------------------------------------------------
	public PreisEinheit(Integer iD) {
		this();
		setId(iD);
	}
	//-----------------------------------------------------------------------
	public PreisEinheit(MsObject parent) {
		this();
		setParent(parent);
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}
	//-----------------------------------------------------------------------
	public MsString getProShortName() {
		MsString x = getShortName();
		if (! x.substring(0,1).equals("/"))
			x = new MsString("/" + x);

		return x;		
	}
	//-----------------------------------------------------------------------
	public MsObject getSqlParent() {
		return parent();
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		PreisEinheit x = new PreisEinheit();
		System.out.println("Dummy: " + x.toString());
	}
	//------------------------------------------------------------------------------
	void newMethod() {
	}
	//-----------------------------------------------------------------------
	public String objectName() {
		return getName().get();
	}
}
