/*
 * Copies the sheet-fed offset surcharge presets between this object and the form's
 * ParameterHashtable. Four stage objects (Vorschneiden, Druck, Weiterverarbeitung, BuBi) each
 * supply a sheet count and a per-thousand value, and this object adds a per-print-run value.
 * getTheDataForKalkPapierZuschussBogen fills the map. storeTheDataForKalkPapierZuschuss reads the
 * same integer keys back and saves each stage object before saving this object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VoreinstellungZuschussBogenOffsetGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class VoreinstellungZuschussBogenOffset extends VoreinstellungZuschussBogenOffsetGenerated {

    public VoreinstellungZuschussBogenOffset() {
    }

    public VoreinstellungZuschussBogenOffset(Integer p1) {
        super(p1);
    }

    /**
     * Only this constructor registers the object with the Kalkulation database.
     */
    public VoreinstellungZuschussBogenOffset(MsObject theParent) {
        super(theParent);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject dummy = new VoreinstellungZuschussBogenOffset();
        System.out.println("Dummy: " + dummy.toString());
    }

    public MsObject getSqlParent() {
        return this.parent();
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Liefert die Daten für die AbfrageMaske des Bogenoffset-Zuschusses.
     * @return Hashtable mit den gespeicherten Daten.
     */
    public ParameterHashtable getTheDataForKalkPapierZuschussBogen() {
        // The type/key pairs must match the put calls below and the getInteger calls in
        // storeTheDataForKalkPapierZuschuss; a mismatch there would store a different value than
        // the one shown.
        ParameterHashtable parameterMap = new ParameterHashtable(
                new String[]{
                    "String", "produktionsbereichBogen", "String", "zuschussEinheitBogen", "String", "einrichteBogen", "String",
                    "zuschussBogen", "String", "vorschneidenBogen", "Integer", "rohbogenZuschussBogen", "Integer", "zuschussBogen2",
                    "String", "druckBogen", "Integer", "maschienenbogenDruckBogen", "Integer", "zuschussBogen3", "String", "weiterverarbeitungBogen",
                    "Integer", "maschienenbogenBogen", "Integer", "zuschussBogen4", "String", "buchbindWeiterverarbeitungBogen", "Integer", "falzbogenLagenBogen",
                    "Integer", "zuschussBogen5", "Integer", "zuschussBogenDruckgang"
                });
        // String entries are filled with empty strings and are never read back when storing.
        parameterMap.putString("produktionsbereichBogen", "");
        parameterMap.putString("zuschussEinheitBogen", "");
        parameterMap.putString("einrichteBogen", "");
        parameterMap.putString("zuschussBogen", "");
        parameterMap.putString("vorschneidenBogen", "");
        // Each stage contributes a sheet count and then a per-thousand value; the numbered keys
        // follow stage order, so zuschussBogen2 is Vorschneiden, 3 is Druck, 4 is
        // Weiterverarbeitung and 5 is BuBi.
        parameterMap.putInteger("rohbogenZuschussBogen", getVorschneiden().getBogen());
        parameterMap.putInteger("zuschussBogen2", getVorschneiden().getProTausend());
        parameterMap.putString("druckBogen", "");
        parameterMap.putInteger("maschienenbogenDruckBogen", getDruck().getBogen());
        parameterMap.putInteger("zuschussBogen3", getDruck().getProTausend());
        parameterMap.putString("weiterverarbeitungBogen", "");
        parameterMap.putInteger("maschienenbogenBogen", getWeiterverarbeitung().getBogen());
        parameterMap.putInteger("zuschussBogen4", getWeiterverarbeitung().getProTausend());
        parameterMap.putString("buchbindWeiterverarbeitungBogen", "");
        parameterMap.putInteger("falzbogenLagenBogen", getBuBi().getBogen());
        parameterMap.putInteger("zuschussBogen5", getBuBi().getProTausend());
        // The per-print-run value belongs to this object itself, not to a stage object.
        parameterMap.putInteger("zuschussBogenDruckgang", getZuschussProDruckgang());
        return parameterMap;
    }

    /**
     * Speichert die Daten aus der AbfrageMaske des Bogenoffset-Zuschusses.
     */
    public void storeTheDataForKalkPapierZuschuss(ParameterHashtable parameterMap) {
    	// Each stage object is saved by its own updateDatabase call right after its two setters.
    	getVorschneiden().setBogen(parameterMap.getInteger("rohbogenZuschussBogen"));
    	getVorschneiden().setProTausend(parameterMap.getInteger("zuschussBogen2"));
    	getVorschneiden().updateDatabase();
        getDruck().setBogen(parameterMap.getInteger("maschienenbogenDruckBogen"));
        getDruck().setProTausend(parameterMap.getInteger("zuschussBogen3"));
        getDruck().updateDatabase();
        getWeiterverarbeitung().setBogen(parameterMap.getInteger("maschienenbogenBogen"));
        getWeiterverarbeitung().setProTausend(parameterMap.getInteger("zuschussBogen4"));
        getWeiterverarbeitung().updateDatabase();
        getBuBi().setBogen(parameterMap.getInteger("falzbogenLagenBogen"));
        getBuBi().setProTausend(parameterMap.getInteger("zuschussBogen5"));
        getBuBi().updateDatabase();
        setZuschussProDruckgang(parameterMap.getInteger("zuschussBogenDruckgang"));
        // Saves this object last, after its own per-print-run value is set.
        updateDatabase();
    }
}
