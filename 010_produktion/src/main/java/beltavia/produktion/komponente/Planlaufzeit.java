/*
 * Stores one planning period with a start date (von), an end date (bis) and a runtime (laufzeit),
 * and exchanges these values with the frame named PlanlaufzeitFrame. getTheDataFor packs them into
 * a ParameterHashtable; storeTheDataFor writes the same keys back and then updates the database.
 * Requests for any other frame name go to the generated superclass.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.PlanlaufzeitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Planlaufzeit - Laufzeit der Planungen. Planlaufzeit wird mit Objekt ID erzeugt.
 * Planlaufzeit - Klasse.
 */

public class Planlaufzeit extends PlanlaufzeitGenerated {
    
    /**
     * Planlaufzeit - Konstruktor. Daten werden nicht initialisiert.
     */
    public Planlaufzeit() {
        super();
    }
    
    public Planlaufzeit(Integer id) {
        this();
        // Sets the id after default construction; the object is not added to the database here.
        setId(id);
    }
    
    public Planlaufzeit(MsObject parent) {
        this();
        setParent(parent);
        // Registers through MsSystem's database, not through Produktion as the other components
        // do.
        MsSystem.getDatabase().addObject(this);
    }
    
    /**
     * Planlaufzeit - Dummy-Konstruktor.
     * 
     * @param args
     *            CL-Argumente.
     */
    public static void main(String[] args) {
        MsObject object = new Planlaufzeit();
        System.out.println("Dummy: " + object.toString());
    }
    
    /**
     * Composition: Container-Objekt ist parent
     * 
     * @return Db-Id unter der das Objekt in der DB zu finden ist (parent)
     */
    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        // Example output: "<von> - <bis>  <laufzeit>", with two spaces before the runtime, which
        // is shown without seconds.
        return getVon().toString() + " - " + getBis().toString() + "  " + getLaufzeit().toStringWithoutSeconds();
    }

    public ParameterHashtable getTheDataFor(String frameName) {
        // The frame name is matched ignoring case, in both this method and storeTheDataFor.
        if (frameName.equalsIgnoreCase("PlanlaufzeitFrame")) {
            return getTheDataForPlanlaufzeit();
        }
        return super.getTheDataFor(frameName);
    }
    
    public ParameterHashtable getTheDataForPlanlaufzeit(){
        // The array lists type and key in pairs: Datum von, Datum bis, Time laufzeit.
        ParameterHashtable params = new ParameterHashtable(new String[]{"Datum","von","Datum","bis","Time","laufzeit"});
        params.putDatum("von", getVon());
        params.putDatum("bis", getBis());
        params.putTime("laufzeit", getLaufzeit());
        return params;
    }
    
    
    //Werte werden gespeichert
    
    public void storeTheDataFor(String frameName, ParameterHashtable ph) {
        if(frameName.equalsIgnoreCase("PlanlaufzeitFrame")) {
            storeTheDataForPlanlaufzeit(ph);
        } else {
            super.storeTheDataFor(frameName, ph);
        }
    }
    //Werte in Datenbank
    public void storeTheDataForPlanlaufzeit(ParameterHashtable ph) {
        // Uses the same keys as getTheDataForPlanlaufzeit, so the frame's data round-trips; the
        // database is updated only after all three values are set.
        setVon(ph.getDatum("von"));
        setBis(ph.getDatum("bis"));
        setLaufzeit(ph.getTime("laufzeit"));
        updateDatabase();
    }
}
