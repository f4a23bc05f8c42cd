/*
 * Plate-copy work step that turns its own settings into an AvgItem for calculation. It looks up
 * matching workplaces in the conventional prepress section of the global Kalkulation. Its material
 * is taken from the positive plate of the press attached to its Druckarbeit.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckmaschineGenerated;
import beltavia.kalkulation.komponente.generated.AbstractPlattenkopieAvgGenerated;
import beltavia.kalkulation.komponente.generated.DruckarbeitGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class AbstractPlattenkopieAvg extends AbstractPlattenkopieAvgGenerated {

public AbstractPlattenkopieAvg() {
	super();
}


public AbstractPlattenkopieAvg(Integer myDUID) {
	super(myDUID);
}


public AbstractPlattenkopieAvg(MsObject myParent) {
	// Only the parent constructor registers the new object with the Kalkulation's database; the
	// no-arg and DUID constructors do not.
	super(myParent);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}


public static void main(String args[]) {
    MsObject dummy = new AbstractPlattenkopieAvg();
    System.out.println("Dummy: " +dummy.toString());
}


public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
    return super.infoString();
}


public AbstractApls getAplsForAvg() {
	// Workplaces are chosen by this step's avg, format and whether it is done as outside work.
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getKonventionelleVorstufeApls().getAplsFor(getAvg(),getFormat(),queryFremdarbeiten());
}


/**
 * Assumes the workplace is a press; any other workplace type throws ClassCastException.
 */
public AbstractDruckmaschine getDruckmaschine() {
	return (AbstractDruckmaschine)getApl();
}


/**
 * Copies the step's settings into a fresh item; the text is always empty. A material item is added
 * only when a material is set and searchMaterialForKosten finds one for costing.
 */
public AvgItem createAvgItemAusführen() {
	AvgItem result = new AvgItem();

	result.setTheObject(this);
	result.setQueryAusführen(true);
	result.setQueryFix(isFix());
	result.setQueryVariableMenge(queryVariableMenge());
	result.setAnzahl(calcAnzahl());
	result.setAvg(getAvgForAusführen());
	result.setQualitätsstufe(getSchwierigkeit());
	result.setText("");
	result.setFormat(getFormat());
	result.setZielFormat(getZielFormat());
	result.setApl(getApl());
	if (getMaterial()!=null && searchMaterialForKosten()!=null) {
		result.addMaterialItem(createMaterialItem());
	}
	result.setAvgFremdkostenItem(getTheBereich().getFremdKostenItem(this));
	return result;
}


public void initializeMaterial() {
	// Requires a Druckarbeit whose workplace is a press; the material becomes that press's
	// positive plate.
	setMaterial(((AbstractDruckmaschineGenerated)((DruckarbeitGenerated)(getDruckarbeit())).getApl()).getPositivPlatte());
}


/**
 * Fixed at 0; the quantity for the material item comes from getMengeForCreateMaterialItem, which
 * uses getAnzahl instead.
 */
public int getAnzahlForCreateMaterialItem() {
	return 0;
}


public String getAplDialog() {
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getKonventionelleVorstufeApls().getAplDialog();
}


/**
 * Quantity is the step's count in the material's unit, for example 4 with a unit of pieces gives 4
 * pieces; a null material throws.
 */
public MsMenge getMengeForCreateMaterialItem() {
	return new MsMenge(getAnzahl(),getMaterial().getEinheit());
}


}
