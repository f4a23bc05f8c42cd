/*
 * Stores a Bezeichnung text and two ObjectId references for a production object, one for
 * calculation and one for a Lagerteil, all allocated empty at construction. The ObjectId setters
 * replace the held objects. The Bezeichnung can be replaced as an MsString or updated in place
 * from a String. childs() and ivars() add the three fields to the inherited lists, and the
 * remaining overrides pass through to AbstractProduktionsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class MaterialGenerated           extends AbstractProduktionsObject {

    protected MsString _bezeichnung = new MsString();
    protected ObjectId _kalkulationsId = new ObjectId();
    protected ObjectId _lagerteilId = new ObjectId();

    public MaterialGenerated () {
    }

    public MaterialGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public MaterialGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsString getBezeichnung () {
        return _bezeichnung;
    }

    public void setBezeichnung (MsString bezeichnung) {
        this._bezeichnung = bezeichnung;
    }

    /**
     * Calls set on the current holder; if setBezeichnung(MsString) stored null earlier, this
     * throws a NullPointerException.
     */
    public void setBezeichnung (String e) {
        this._bezeichnung.set(e);
    }

    public ObjectId getKalkulationsId () {
        return _kalkulationsId;
    }

    public void setKalkulationsId (ObjectId kalkulationsId) {
        this._kalkulationsId = kalkulationsId;
    }

    public ObjectId getLagerteilId () {
        return _lagerteilId;
    }

    /**
     * Replaces the ObjectId object, so a reference taken from getLagerteilId before this call no
     * longer reflects the field.
     */
    public void setLagerteilId (ObjectId lagerteilId) {
        this._lagerteilId = lagerteilId;
    }

    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Bezeichnung", this._bezeichnung);
        childs.add("KalkulationsId", this._kalkulationsId);
        childs.add("LagerteilId", this._lagerteilId);
        return childs;
    }

    /**
     * Registered names drop the underscore and keep the camel case of the fields, for example
     * 'lagerteilId' for _lagerteilId.
     */
    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "bezeichnung");
        ivars.add("beltavia.system.ObjectId", "kalkulationsId");
        ivars.add("beltavia.system.ObjectId", "lagerteilId");
        return ivars;
    }

    public void importData (ImportedData data, XmlElement element) {
        super.importData(data, element);
    }

    public NamedObjectIds getAlleFelder () {
        return super.getAlleFelder();
    }

    public String getAsListenElement (ListenElement element) {
        return super.getAsListenElement(element);
    }

    public String infoString () {
        return super.infoString();
    }

}
