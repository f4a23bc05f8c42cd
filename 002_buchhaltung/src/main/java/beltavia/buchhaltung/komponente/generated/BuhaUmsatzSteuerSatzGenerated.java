/*
 * Holds four attributes for an MsObject subclass, a BuhaUmsatzSteuerArt reference plus MsString,
 * MsDateRange and MsProzent values, and reports them to the framework through childs() and
 * ivars(). Each read of the reference through getUmsatzsteuerart() first hands it to the
 * database's queryLoadObject, while the three value fields are returned as held. importData,
 * getAlleFelder, getAsListenElement and infoString only delegate to the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaUmsatzSteuerSatzGenerated extends MsObject {

    /**
     * Unlike the three value fields below, this is not created at construction and stays null
     * until a reference is assigned.
     */
    protected BuhaUmsatzSteuerArt _umsatzsteuerart;

    protected MsString _bezeichnung = new MsString();
    protected MsDateRange _datum = new MsDateRange();
    protected MsProzent _uStProzent = new MsProzent();

    public BuhaUmsatzSteuerSatzGenerated() {
        super();
    }

    public BuhaUmsatzSteuerSatzGenerated(Integer briefID) {
        this();
        setId(briefID);
    }

    public BuhaUmsatzSteuerSatzGenerated(MsObject parent) {
        this();
        setParent(parent);
    }


    public BuhaUmsatzSteuerArt getUmsatzsteuerart() {

        // This runs on every call, not only the first, and the same held reference is returned
        // afterwards.
        MsSystem.getDatabase().queryLoadObject(_umsatzsteuerart);
        return _umsatzsteuerart;
    }



    public void setUmsatzsteuerart(BuhaUmsatzSteuerArt umsatzsteuerart) {
        _umsatzsteuerart = umsatzsteuerart;
    }



    public MsString getBezeichnung() {

        return _bezeichnung;
    }

    /**
     * Replaces the held instance, so an MsString fetched earlier stays separate from it; the
     * String overload below writes into the current instance instead.
     */
    public void setBezeichnung(MsString bezeichnung) {
        _bezeichnung = bezeichnung;
    }


    public void setBezeichnung(String bezeichnung) {
        _bezeichnung.set(bezeichnung);
    }

    public MsDateRange getDatum() {

        return _datum;
    }

    public void setDatum(MsDateRange datum) {
        _datum = datum;
    }



    public MsProzent getUStProzent() {

        return _uStProzent;
    }

    public void setUStProzent(MsProzent uStProzent) {
        _uStProzent = uStProzent;
    }




    /** Liefert eine Liste aller im Objekt enthaltenen Objekten (Attribute plus Collection-Elements).
     *
     *	@return  MsChilds
     */

    public MsChilds childs() {

        // Starts from the superclass list so inherited children keep their entries, then appends
        // these four under their labels.
        MsChilds childList = super.childs();

        childList.add("Umsatzsteuerart", _umsatzsteuerart);
        childList.add("Bezeichnung", _bezeichnung);
        childList.add("Datum", _datum);
        childList.add("UStProzent", _uStProzent);

        return childList;
    }


    public MsIvars ivars() {

        // Each entry pairs a field's fully qualified type with its name minus the underscore, e.g.
        // _uStProzent becomes uStProzent of beltavia.system.MsProzent.
        MsIvars ivars = super.ivars();

        ivars.add("beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt", "umsatzsteuerart");
        ivars.add("beltavia.system.MsString", "bezeichnung");
        ivars.add("beltavia.system.MsDateRange", "datum");
        ivars.add("beltavia.system.MsProzent", "uStProzent");

        return ivars;
    }


    public void importData(ImportedData importedData, XmlElement rootElement) {

        super.importData(importedData, rootElement);
    }

    public NamedObjectIds getAlleFelder() {

        return super.getAlleFelder();
    }


    public String getAsListenElement(ListenElement listenElement) {

        return super.getAsListenElement(listenElement);
    }

    /** Erzeugt einen String der eine Information über das Objekt enthält. Der String
        wird zum debuggen auf den Bildschirm geschrieben.

        @return der den Informationsstring
     */

    public String infoString() {

         return super.infoString();
    }
}
