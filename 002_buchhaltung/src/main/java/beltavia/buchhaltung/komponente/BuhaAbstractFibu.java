/*
 * Abstract base for a Fibu component that shows its stored name as its info string; each subclass
 * must supply export, which takes a start date and an end period.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BuhaAbstractFibu extends BuhaAbstractFibuGenerated {

	public BuhaAbstractFibu() {}
	public BuhaAbstractFibu(Integer thePrimaryKey) {
		super(thePrimaryKey);
	}
   public BuhaAbstractFibu(MsObject zu) {
   	super(zu);
   }
	public abstract void export(MsDate von, BuhaPeriode bisPeriode);
   public String infoString() {
		MsString s = getName();
		return s.get();
	}
	void newMethod() {}
}
