/*
 * Transport cost type. The parent constructor registers the object with the production database,
 * and infoString returns the Kostentyp text, or an empty string when Kostentyp is null.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.TransportkostentypGenerated;
import beltavia.system.MsObject;

public class Transportkostentyp extends TransportkostentypGenerated
{
	public Transportkostentyp() {
		super();
	}

	public Transportkostentyp(Integer i) {
		super(i);
	}

	public Transportkostentyp(MsObject p) {
		super(p);
		Produktion.getProduktion().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Transportkostentyp();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public String infoString() {
		if(getKostentyp() != null) return getKostentyp().get();
		return "";
	}
	
	
	/**
	 * Looks up the shared object stored under the key Transportkostentyp:1 and casts it, so an
	 * object of another type under that key fails here.
	 */
	public static Transportkostentyp getUnbestimmtInstance() {
		return (Transportkostentyp) Produktion.getInstance().getTheObject("Transportkostentyp:1");
	}
}
