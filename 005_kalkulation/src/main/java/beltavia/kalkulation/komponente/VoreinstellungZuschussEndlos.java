/*
 * Copies the continuous-form surcharge presets between this object and the form's
 * ParameterHashtable. It works like the sheet-fed variant but without a Vorschneiden stage. Druck,
 * Weiterverarbeitung and BuBi each supply a sheet count and a per-thousand value, and this object
 * adds a per-print-run value. The store method saves each stage object before this one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VoreinstellungZuschussEndlosGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class VoreinstellungZuschussEndlos
        extends VoreinstellungZuschussEndlosGenerated {

	public VoreinstellungZuschussEndlos() {}

	public VoreinstellungZuschussEndlos(Integer p1) {
		super(p1);
	}

	/**
	 * Only this constructor registers the object with the Kalkulation database.
	 */
	public VoreinstellungZuschussEndlos(MsObject theParent) {
		super(theParent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new VoreinstellungZuschussEndlos();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return this.parent();
	}

	public String infoString() {
		return super.infoString();
	}

    /**
     * Liefert die Daten für die AbfrageMaske des Endlos-Zuschusses.
     * @return Hashtable mit den gespeicherten Daten.
     */
    public ParameterHashtable getTheDataForKalkPapierZuschussEndlos() {
        // The keys declared here must match the put calls below and the getInteger calls in
        // storeTheDataForKalkPapierZuschuss.
        ParameterHashtable parameterMap = new ParameterHashtable(
                new String[]{
                    "String", "produktionsbereichEndlos", "String", "zuschussEinheitEndlos", "String", "einrichteEndlos", "String",
                    "zuschussBogenEndlos", "String", "druckEndlos", "Integer", "maschienenbogenDruckEndlos", "Integer", "zuschussEndlos1",
                    "String", "weiterverarbeitungEndlos", "Integer", "maschienenbogenEndlos", "Integer", "zuschussEndlos2",
                    "String", "buchbindWeiterverarbeitungEndlos", "Integer", "falzbogenLagenEndlos", "Integer", "zuschussEndlos3",
                    "Integer", "zuschussEndlosDruckgang"
                });
        // String entries carry empty strings and are ignored when storing.
        parameterMap.putString("produktionsbereichEndlos", "");
        parameterMap.putString("zuschussEinheitEndlos", "");
        parameterMap.putString("einrichteEndlos", "");
        parameterMap.putString("zuschussBogenEndlos", "");
        parameterMap.putString("druckEndlos", "");
        // The numbered keys follow stage order: zuschussEndlos1 is Druck, 2 is Weiterverarbeitung
        // and 3 is BuBi, each paired with its sheet-count key.
        parameterMap.putInteger("maschienenbogenDruckEndlos", getDruck().getBogen());
        parameterMap.putInteger("zuschussEndlos1", getDruck().getProTausend());
        parameterMap.putString("weiterverarbeitungEndlos", "");
        parameterMap.putInteger("maschienenbogenEndlos", getWeiterverarbeitung().getBogen());
        parameterMap.putInteger("zuschussEndlos2", getWeiterverarbeitung().getProTausend());
        parameterMap.putString("buchbindWeiterverarbeitungEndlos", "");
        parameterMap.putInteger("falzbogenLagenEndlos", getBuBi().getBogen());
        parameterMap.putInteger("zuschussEndlos3", getBuBi().getProTausend());
        // The per-print-run value comes from this object, not from a stage object.
        parameterMap.putInteger("zuschussEndlosDruckgang", getZuschussProDruckgang());
        return parameterMap;
    }

    /**
     * Speichert die Daten aus der AbfrageMaske des Endlos-Zuschusses.
     */
    public void storeTheDataForKalkPapierZuschuss(ParameterHashtable parameterMap) {
        // Each stage object is saved by its own updateDatabase call directly after its two
        // setters.
        getDruck().setBogen(parameterMap.getInteger("maschienenbogenDruckEndlos"));
        getDruck().setProTausend(parameterMap.getInteger("zuschussEndlos1"));
        getDruck().updateDatabase();
        getWeiterverarbeitung().setBogen(parameterMap.getInteger("maschienenbogenEndlos"));
        getWeiterverarbeitung().setProTausend(parameterMap.getInteger("zuschussEndlos2"));
        getWeiterverarbeitung().updateDatabase();
        getBuBi().setBogen(parameterMap.getInteger("falzbogenLagenEndlos"));
        getBuBi().setProTausend(parameterMap.getInteger("zuschussEndlos3"));
        getBuBi().updateDatabase();
        setZuschussProDruckgang(parameterMap.getInteger("zuschussEndlosDruckgang"));
        // Saves this object last, once the per-print-run value has been set.
        updateDatabase();
    }
}
