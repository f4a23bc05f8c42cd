/*
 * A Tagespreise limit entry whose parent constructor registers it in the database of the current
 * Kalkulation. Its info string is the value of its Bezeichnung.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.TagespreiseLimitGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class TagespreiseLimit extends TagespreiseLimitGenerated{

	public TagespreiseLimit () {
		super ();
	}
	public TagespreiseLimit (Integer id) {
		super (id);
	}
	public TagespreiseLimit (MsObject parent) {
		// Only this constructor registers the object; the no-argument and id constructors do not.
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
				getDatabase().addObject(this);
	}
	static public void main(String[] args) {
		MsObject os = new TagespreiseLimit();
		System.out.println("Dummy: " + os.toString());
	}
	public MsObject getSqlParent () {
		return (MsObject)parent();
	}
	public String infoString(){
		return(getBezeichnung().get());
	}

	
}
