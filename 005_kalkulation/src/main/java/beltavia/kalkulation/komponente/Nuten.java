/*
 * Calculation component that sets avg 96 on new instances. It computes its material quantity from
 * the format height and the sum of two counts, and offers line materials as its only material
 * choice. When created with a parent, it registers in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.NutenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class Nuten extends NutenGenerated {
	
public Nuten() {
	   setAvg(96);
}
//-------------------------------------------------------------------
public Nuten(final Integer aId) {
    // Loading by id does not set avg, unlike the no-arg constructor.
    super(aId);
}
//-------------------------------------------------------------------
public Nuten(final MsObject parent) {
    this();
    setParent (parent);
    ((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);

}
//------------------------------------------------------------------
public MsObject getSqlParent() {return parent();}
//-------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
//-------------------------------------------------------------------
public static void main(String[] args) {
    MsObject x = new Nuten();
    System.out.println("Dummy: " + x.toString());
}
//-------------------------------------------------------------------
public MsMenge	calcMenge (final AbstractMaterialObject material, final int menge, final int netto) {
MsFixedDecimal qm;  

	// Multiplies the format height by menge plus netto. For example, height 300 with menge 200 and
	// netto 800 gives 300000, which div1000 then rescales; the unit comes from the material.
	qm = new MsFixedDecimal((getFormat().getHeight() * (menge+netto)));
	qm.div1000();
	
	return new MsMenge(qm, material.getEinheit());
}
//------------------------------------------------------------------
public String getMaterialDialog () {  /* im Moment nur Linien */ 
	return "SpezifikationLinien";
}
//------------------------------------------------------------------
public AbstractMaterialien getMaterialienEntsprechendAvg () {
	// Returns the line materials of the shared Kalkulation instance, matching the fixed dialog
	// name above.
	return ((KalkulationGenerated)(Kalkulation.getInstance())).getAlleMaterialien().getLinien();
}
//-------------------------------------------------------------------
}
