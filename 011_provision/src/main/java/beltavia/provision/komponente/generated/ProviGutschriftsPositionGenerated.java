/*
 * Persistent position that extends AbstractProviPosition with one association, a reference to a
 * ProviAbrechnungPosition. The reference is stored exactly as set and is only passed through the
 * database's queryLoadObject when it is read through the getter. childs() and ivars() append this
 * association to the lists built by the superclass, under "AusgangsPosition" and
 * "ausgangsPosition", while importData and infoString add nothing of their own.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.AbstractProviPosition;
import beltavia.provision.komponente.ProviAbrechnungPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviGutschriftsPositionGenerated extends AbstractProviPosition {


    //*******************************************************************************************
    // associations
    //*******************************************************************************************

    protected ProviAbrechnungPosition _ausgangsPosition;

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviGutschriftsPositionGenerated() {
    }

    /**
     * Creates the position with a given id; the association has no initialiser, so it stays null
     * until set.
     */
    public ProviGutschriftsPositionGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviGutschriftsPositionGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für associations
    //*******************************************************************************************

    public ProviAbrechnungPosition getAusgangsPosition() {
        // Unlike plain attribute getters, this hands the referenced object to queryLoadObject on
        // every read, including while it is still null.
        MsSystem.getDatabase().queryLoadObject(_ausgangsPosition);
        return _ausgangsPosition;
    }

    public void setAusgangsPosition(ProviAbrechnungPosition ausgangsPosition) {
        // Only stores the reference; no database call happens here, so the queryLoadObject call is
        // left to the getter.
        _ausgangsPosition = ausgangsPosition;
    }

    //*******************************************************************************************
    // Childs
    //*******************************************************************************************

    public MsChilds childs(){
        MsChilds childs = super.childs();
        // Reads the field directly rather than through the getter, so building the child list does
        // not call queryLoadObject.
        childs.add("AusgangsPosition", _ausgangsPosition);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        // Records the full class name and the field name without its underscore; when renaming the
        // field, keep this entry in step with the one in childs().
        ivars.add("beltavia.provision.komponente.ProviAbrechnungPosition", "ausgangsPosition"); 
       return ivars;
    }

    //*******************************************************************************************
    // Import Data
    //*******************************************************************************************

    public void importData(ImportedData importedData, XmlElement rootElement) {
        // Adds no position-specific import; all import work is done by AbstractProviPosition.
        super.importData(importedData, rootElement);
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
