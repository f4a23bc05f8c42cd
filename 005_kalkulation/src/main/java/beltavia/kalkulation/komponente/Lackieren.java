/*
 * Material calculation for lacquering, based on print area. calcMenge adds the surcharge sheets to
 * the run, and calcVerbrauch turns the format area times the run and the material's consumption
 * rate into a quantity. The page data for the finishing bar first makes sure a material is set.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LackierenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Lackieren extends LackierenGenerated {


	public Lackieren() {
		super();
		setAvg(103);
	}

	public Lackieren(java.lang.Integer id) {
		super(id);
	}

	public Lackieren(beltavia.system.MsObject parent) {
		this();

		setParent(parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String argv[]) {
		Lackieren o = new Lackieren();
		System.out.println("Dummy: " + o.toString());
	}

	public MsObject getSqlParent() {
			return parent();
	}

	public java.lang.String infoString() {
		return super.infoString();
	}

	public boolean queryProzentDerAuflage() { return true; }
	public java.lang.String getMaterialDialog() { return "Farbfaecher"; }
	public AbstractMaterialien getMaterialienEntsprechendAvg() {
	return Kalkulation.getInstance().getAlleMaterialien().getAlleLackeForSpezifikationLacke();
}

/**
 * The surcharge is added to the run before the calculation, so a run of 5000 with a surcharge of
 * 200 is computed as 5200.
 */
public MsMenge calcMenge(AbstractMaterialObject lack, int auflage, int zuschlag) {
	debugMaterialBerechnung();
	auflage += zuschlag;
	MsFixedDecimal verbrauch = calcVerbrauch(auflage, this.getFormat());
	return new MsMenge(verbrauch, lack.getMengenEinheit());
}

/**
 * With no material set, it returns a default-constructed MsFixedDecimal. Width times height is
 * divided by 1000 twice and rounded to three places before being multiplied by the run, so 1000 by
 * 1000 gives 1.000 and a run of 5000 gives 5000. Multiplying by 100 and dividing by 100 leaves
 * 5000. A rate of 2000 gives 10,000,000, which after two more divisions by 1000 and rounding is
 * 10.000.
 */
public MsFixedDecimal calcVerbrauch(int auflage, MsFormat format) {

	if (getMaterial() == null) return new MsFixedDecimal();

	MsFixedDecimal mfdQuadratmeter = new MsFixedDecimal(format.getWidth() * format.getHeight());
	mfdQuadratmeter.div1000();
	mfdQuadratmeter.div1000();
	mfdQuadratmeter.round(3);
	mfdQuadratmeter.mul(auflage);

	MsFixedDecimal verbrauch = new MsFixedDecimal(100);
	verbrauch.mul(mfdQuadratmeter);
	verbrauch.div100();
	verbrauch.mul(((Farbe)getMaterial()).getVerbrauch().get());
	verbrauch.trim();
	verbrauch.div1000();
	verbrauch.div1000();
	verbrauch.round(3);
	return verbrauch;
}

	/**
	 * Initializes the material on demand, so the superclass always sees one when it builds the
	 * page.
	 */
	public ParameterHashtable getThePageDataForVorkalkLeisteWeiterverarbeitung() {

		if (getMaterial() == null) initializeMaterial();

		return super.getThePageDataForVorkalkLeisteWeiterverarbeitung();
	} 

}
