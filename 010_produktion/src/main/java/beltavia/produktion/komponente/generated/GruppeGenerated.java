/*
 * Keeps a name and a calculation reference stored as an ObjectId for a production object, both
 * created empty when the instance is built. childs() and ivars() add the two fields to the lists
 * obtained from super, and the remaining overrides just delegate to AbstractProduktionsObject.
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

public abstract class GruppeGenerated           extends AbstractProduktionsObject {

    protected MsString _name = new MsString();
    protected ObjectId _kalkulationsid = new ObjectId();

    public GruppeGenerated () {
    }

    public GruppeGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public GruppeGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsString getName () {
        return _name;
    }

    /**
     * Replaces the held instance, so a later setName(String) writes into the object passed here. A
     * null argument makes that later call fail with a NullPointerException.
     */
    public void setName (MsString name) {
        this._name = name;
    }

    /**
     * Calls set on the current MsString instead of swapping it, so a reference obtained earlier
     * from getName still refers to the same object.
     */
    public void setName (String e) {
        this._name.set(e);
    }

    public ObjectId getKalkulationsid () {
        return _kalkulationsid;
    }

    public void setKalkulationsid (ObjectId kalkulationsid) {
        this._kalkulationsid = kalkulationsid;
    }

    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Name", this._name);
        childs.add("Kalkulationsid", this._kalkulationsid);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        // Each entry pairs the field's class name with the field name minus its leading
        // underscore. The lower-case spelling 'kalkulationsid' matches the field, getter and
        // setter here.
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.ObjectId", "kalkulationsid");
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
