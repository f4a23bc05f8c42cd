/*
 * Registers parent-created instances with the Kalkulation database and sends APL lookups and the
 * APL dialog to the Montage APLs of the shared Kalkulation instance; it also reports that no
 * format query applies.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.VorstufeMitMaterialGenerated;
import beltavia.system.MsObject;

public class VorstufeMitMaterial
extends VorstufeMitMaterialGenerated {

public VorstufeMitMaterial() {
	super();
}

public VorstufeMitMaterial(Integer id) {
	super(id);
}

public VorstufeMitMaterial(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject pToTest = new VorstufeMitMaterial();
	System.out.println("Dummy: "+pToTest.toString());
	
}

	public MsObject getSqlParent() {
	    return parent();
	}

public String infoString() {
	return super.infoString();
}

/**
 * Selects APLs from the Montage APLs by this object's Avg, its format and the result of
 * queryFremdarbeiten().
 */
public AbstractApls getAplsForAvg() {
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getMontageApls()
			.getAplsFor(getAvg(),getFormat(),queryFremdarbeiten());	
}

/**
 * Fixed at false for this type.
 */
public boolean queryFormat() {
    return false;
}

public String getAplDialog() {
    return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getMontageApls().getAplDialog();
}


}
