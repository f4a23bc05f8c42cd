/*
 * Represents one business year as a date range plus a status object. Import fills both from an XML
 * element, resolving the status through the shared status list, and the status then answers
 * whether the year is the current or the provisional one. Id 1 marks the default year, and the
 * text form shows only the start year.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaGeschue4ftsjahrGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaGeschue4ftsjahr extends
        BuhaGeschue4ftsjahrGenerated {

    /**
     * Id of the row that isDefaultObject treats as the default business year.
     */
    public static final int DEFAULT = 1;

    void newMethod() {
    }

    public MsDateRange getZeitraum() {
        // Returns the stored range field itself, not a copy.
        return _zeitraum;
    }

    @Override
    public MsObject getSqlParent() {
        return parent();
    }

  
    // ---------------------------------------------------------------------- 
    @Override
    public void importData(XmlElement geschaeftsDaten) {
        MsDate anfang = geschaeftsDaten.getDate("von");
        MsDate ende = geschaeftsDaten.getDate("bis");
        setZeitraum(new MsDateRange(anfang, ende));
        // The stored status is whichever entry searchForImport finds in the Buchhaltung's status
        // list for the status text.
        BuhaGeschue4ftsjahrStatus status = ((BuchhaltungGenerated) Buchhaltung
                .getBuchhaltung()).getAlleGeschäftsjahrstatus().searchForImport(
                geschaeftsDaten.getValue("status"));
        setStatus(status);
    }

    @Override
	public boolean isDefaultObject() {
        if (getIdAsInt() == DEFAULT) return true;
        return false;
    }

    public boolean isAktuelles() {
        // Needs a status to be set, as after import; both this and isVorläufiges only forward to
        // it.
        return getStatus().isAktuell();
    }

    public boolean isVorläufiges() {
        return getStatus().isVorläufig();
    }

    public BuhaGeschue4ftsjahr() {
    }
    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaGeschue4ftsjahr(MsObject pObjectReference) {
        super(pObjectReference);
        MsSystem.getDatabase().addObject(this);
    }
    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaGeschue4ftsjahr(Integer id) {
        super(id);

    }

    public static void main(String[] argv) {
        MsObject object = new BuhaGeschue4ftsjahr();
        System.out.println("Dummy: " + object.toString());
    }

    // ----------------------------------------------------------------------
    public void storeTheDataFor(String name, ParameterHashtable parameters) {
    }

    public String infoString() {
        // Requires a range with a start date; the result is just that date's year as text.
        return ""+getZeitraum().getFrom().getYear();
    }

}
