/*
 * Mass-entry record for a new color: page data is stored into its fields and saved, and
 * createMaterial later turns those fields into a color under the parent material. createMaterial
 * only copies what is held, so the values must be stored before it runs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbenMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FarbenMasseneingabe extends FarbenMasseneingabeGenerated {            

	public FarbenMasseneingabe() {

	}

	public FarbenMasseneingabe(Integer id) {
		super(id);
	}

	public FarbenMasseneingabe(MsObject parent) {
		this();
		setParent(parent);
		// Registered with the database only after the parent is set.
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/* methods needed to fulfill the contract of the superclass */

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new FarbenMasseneingabe();
		System.out.println("Dummy: " + dummy.toString());
	}

	public int getMaterialKategorieAnzahl() {
		return 4;
	}

	public void storeTheDataForMasseneingabe(ParameterHashtable namedChanges) {
		MsSystem.println("FarbenMasseneingabe - storeTheDataForMasseneingabe");
		// The superclass stores its shared fields first; the color change factor here is read
		// under the key farbwaschAufwand.
		super.storeTheDataForMasseneingabe(namedChanges);
		setFarbnummer(namedChanges.getString("farbnummer"));
		setStatus((MaterialStatus) namedChanges.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setVerbrauch(namedChanges.getInteger("verbrauch"));
		setWaschAufwand((WaschFaktor) namedChanges.getTheObjectFromNamedObjectId("waschaufwand"));
		setFarbwechselAufwand((FarbwechselFaktor) namedChanges.getTheObjectFromNamedObjectId("farbwaschAufwand"));
		updateDatabase();
	}

	public void createMaterial() {
		// The cast requires the parent material to be a FarbFue4cher, otherwise a
		// ClassCastException is thrown. The new color is saved, then linked as this record's
		// material item, and this record is saved last.
		Farbe newMaterial = ((FarbFue4cher) getParentMaterial()).createNeueFarbe();
		newMaterial.setNummer(getFarbnummer());
		newMaterial.setStatus(getStatus());
		newMaterial.setVerbrauch(getVerbrauch());
		newMaterial.setWaschen(getWaschAufwand());
		newMaterial.setFarbwechsel(getFarbwechselAufwand());
		newMaterial.updateDatabase();
		setMaterialItem(newMaterial);
		updateDatabase();
	}

}
