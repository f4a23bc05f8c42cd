/*
 * Generated base for a conventional printing machine that adds one owned Druckzeiten collection to
 * AbstractDruckmaschine. The collection is created with the machine as owner and is refilled, not
 * replaced, by its setter. The import, field-list and list-element methods only pass through to
 * the parent class, so subclasses can extend them.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Druckzeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractKonventionelleDruckmaschineGenerated extends beltavia.kalkulation.komponente.AbstractDruckmaschine {


    /**
     * Druckzeiten
     *
     */
    protected Druckzeiten _druckzeiten = new Druckzeiten (this);

    /**
     * immer vorhanden
     */
    public AbstractKonventionelleDruckmaschineGenerated () {
    }

    public AbstractKonventionelleDruckmaschineGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractKonventionelleDruckmaschineGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

	public void setDruckzeiten (MsCollection value) {
    	// Copies the entries of value into the existing Druckzeiten, so references from
    	// getDruckzeiten stay current.
    	_druckzeiten.fillFrom (value);
    }

	/**
     * Druckzeiten
     *
     */
    public Druckzeiten getDruckzeiten () {
        return _druckzeiten;
    }

    public MsChilds childs () {
        MsChilds result = super.childs ();

        // Appended after the inherited children, matching the single entry that ivars adds.
        result.add ("Druckzeiten", _druckzeiten);
        return result;
    }


    public MsIvars ivars () {
        MsIvars result = super.ivars ();

        result.add ("beltavia.kalkulation.komponente.Druckzeiten", "druckzeiten");
        return result;
    }

    /**
     * schreibt werte aus einem xml-element in das aktuelle objekt
     */
    public void importData (ImportedData importedData, XmlElement sourceElement) {
        // Only the inherited fields are read from the XML element; Druckzeiten is not imported
        // here.
        super.importData (importedData, sourceElement);

    } 

    public NamedObjectIds getAlleFelder () {
        return super.getAlleFelder ();
    } 

    public String getAsListenElement (ListenElement listenElement) {
        // Returns the parent's field text unchanged; Druckzeiten adds nothing to it.
        String felder = super.getAsListenElement (listenElement);
        return felder;
    } 

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        return super.infoString ();
    } 

}
