/*
 * Models a Rippen step whose type is one of three effort levels, each tied to an Avg id, with Apls
 * and the Apl dialog taken from the DigitaleVorstufe Apls. Development Apls and materials are
 * fresh Apls and Materialien objects rather than looked-up ones.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.RippenGenerated;

public class Rippen extends RippenGenerated {
	public Rippen() {
		{
			setAvgOfTyp(0);
		}
	}
	public Rippen(java.lang.Integer id) {
		super(id);
	}
	public Rippen(beltavia.system.MsObject parent) {
		this();
		{
			setParent(parent);
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		}
	}
	public static void main(String args[]) {
		final beltavia.system.MsObject dummy = new Rippen();
		java.lang.System.out.println("Dummy: " + dummy.toString());
	}
	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}
	public java.lang.String infoString() {
		return super.infoString();
	}
	public beltavia.system.NamedObjectIds getAlleTypenAsNamedObjectIds() {
		beltavia.system.NamedObjectIds typen = new beltavia.system.NamedObjectIds();
		{
			// The ids 74, 75 and 76 must match getAvgIds, and are listed in the same order from
			// low to high effort.
			typen.add(new beltavia.system.NamedObjectId("geringer Aufwand", 74, "Typ"));
			typen.add(new beltavia.system.NamedObjectId("normaler Aufwand", 75, "Typ"));
			typen.add(new beltavia.system.NamedObjectId("hoher Aufwand", 76, "Typ"));
		}
		return typen;
	}
	public int[] getAvgIds() {
		return new int[]{ 74, 75, 76 };
	}
	public AbstractApls getAplsForAvg() {
		// Apl choice depends on the current Avg, format and queryFremdarbeiten result, so changing
		// the type changes the offered Apls.
		return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getDigitaleVorstufeApls().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
	}
	public AbstractApls getEntwicklungsApls() {
		return new Apls();
	}
	public AbstractMaterialien getMaterialienEntsprechendAvg() {
		return new Materialien();
	}
	public java.lang.String getAplDialog() {
		return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getDigitaleVorstufeApls().getAplDialog();
	}
}
