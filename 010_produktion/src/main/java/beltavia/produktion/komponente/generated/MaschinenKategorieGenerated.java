/*
 * Bundles a name, a calculation ObjectId and a VorkalkApls collection for a production object, all
 * created when the instance is built. The collection is constructed with this as its owner and is
 * never swapped. setVorkalkApls copies another collection's contents into it through fillFrom,
 * whereas the name and id setters replace their fields. childs() and ivars() add the three fields
 * to the inherited lists, and the other overrides only delegate.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.VorkalkApls;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class MaschinenKategorieGenerated           extends AbstractProduktionsObject {

    protected MsString _name = new MsString();
    protected ObjectId _kalkulationsId = new ObjectId();
    /**
     * Field initializers run before any constructor body, so the collection receives this before
     * setId or setParent has been called.
     */
    protected VorkalkApls _vorkalkApls = new VorkalkApls(this);

    public MaschinenKategorieGenerated () {
    }

    public MaschinenKategorieGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public MaschinenKategorieGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsString getName () {
        return _name;
    }

    public void setName (MsString name) {
        this._name = name;
    }

    /**
     * Calls set on the held MsString rather than replacing it.
     */
    public void setName (String e) {
        this._name.set(e);
    }

    public ObjectId getKalkulationsId () {
        return _kalkulationsId;
    }

    public void setKalkulationsId (ObjectId kalkulationsId) {
        this._kalkulationsId = kalkulationsId;
    }

    public VorkalkApls getVorkalkApls () {
        return this._vorkalkApls;
    }

    /**
     * Accepts any MsCollection and fills the existing VorkalkApls, so a reference obtained earlier
     * from getVorkalkApls stays the one in use.
     */
    public void setVorkalkApls (MsCollection vorkalkApls) {
        this._vorkalkApls.fillFrom(vorkalkApls);
    }

    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Name", this._name);
        childs.add("KalkulationsId", this._kalkulationsId);
        childs.add("VorkalkApls", this._vorkalkApls);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.ObjectId", "kalkulationsId");
        ivars.add("beltavia.produktion.komponente.VorkalkApls", "vorkalkApls");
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
