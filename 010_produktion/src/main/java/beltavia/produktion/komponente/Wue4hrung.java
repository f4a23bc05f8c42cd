/*
 * Wue4hrung object whose parent constructor registers it with the production database. Its SQL
 * parent is the plain parent. Its info string is the KurzName text, or an empty string when
 * KurzName is null.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.Wue4hrungGenerated;
import beltavia.system.MsObject;

public class Wue4hrung extends Wue4hrungGenerated
{
	public Wue4hrung() {
		super();
	}

	public Wue4hrung(Integer i) {
		super(i);
	}

	public Wue4hrung(MsObject p) {
		super(p);
		Produktion.getProduktion().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Wue4hrung();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public String infoString() {
		if(getKurzName() != null) return getKurzName().get();
		return "";
	}
}
