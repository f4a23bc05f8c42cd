/*
 * Models a Repetierkopie step whose Avg is fixed at 49 and whose material comes from the positive
 * printing plates. The parent constructors attach the object to its parent and register it in the
 * Kalkulation database; the format variant also sets Avg and Apl from that format. updateData
 * takes the positive plate from getDruckmaschine, initializeMaterial from the Apl of the
 * MaschinenBogenGruppe.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckmaschineGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.RepetierkopieGenerated;

public class Repetierkopie extends RepetierkopieGenerated {
	public Repetierkopie() {
		{
			// Same value that getAvgNummer returns; the two must stay equal.
			setAvg(49);
		}
	}
	public Repetierkopie(java.lang.Integer id) {
		super(id);
	}
	public Repetierkopie(beltavia.system.MsObject parent) {
		this();
		{
			setParent(parent);
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		}
	}
	public static void main(String args[]) {
		final beltavia.system.MsObject dummy = new Repetierkopie();
		java.lang.System.out.println("Dummy: " + dummy.toString());
	}
	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}
	public java.lang.String infoString() {
		return super.infoString();
	}
	public Repetierkopie(beltavia.system.MsObject parent, beltavia.system.MsFormat format) {
		this();
		{
			setParent(parent);
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
			// Runs after registration, passing the static Avg number so Avg and Apl match the
			// given format.
			setAvgAndApl(getAvgNummer(), format);
		}
	}
	public java.lang.String getBezugsgroesseAnzahlTeile() {
		return "pro Form";
	}
	public AbstractMaterialien getMaterialienEntsprechendAvg() {
		return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleMaterialien().getAllePositivDruckplatten();
	}
	public void updateData() {
		// The superclass update runs first, then the material is overwritten with the press's
		// positive plate.
		super.updateData();
		setMaterial(((AbstractDruckmaschineGenerated)getDruckmaschine()).getPositivPlatte());
	}
	public static int getAvgNummer() {
		return 49;
	}
	public java.lang.String getMaterialDialog() {
		return "SpezifikationDruckplatten";
	}
	public void initializeMaterial() {
		setMaterial(((AbstractDruckmaschineGenerated)((MaschinenBogenGruppeGenerated)getMaschinenBogenGruppe()).getApl()).getPositivPlatte());
	}
}
