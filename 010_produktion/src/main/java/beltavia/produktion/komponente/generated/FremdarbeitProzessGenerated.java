/*
 * Holds one Produktionsprozess as a full object reference for a production object, not as an
 * ObjectId. Reading it through getProduktionsprozess first passes the field to the database's
 * queryLoadObject. childs() and ivars() extend the inherited lists with that same field so generic
 * framework code sees it, and every other override only delegates to AbstractProduktionsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FremdarbeitProzessGenerated           extends AbstractProduktionsObject {

    /**
     * Has no initializer, so it is null until setProduktionsprozess, a subclass or the framework
     * assigns it.
     */
    protected Produktionsprozess _produktionsprozess;

    public FremdarbeitProzessGenerated () {
    }

    public FremdarbeitProzessGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public FremdarbeitProzessGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public Produktionsprozess getProduktionsprozess () {
        // Runs on every call, not only the first, before the field is returned.
        MsSystem.getDatabase().queryLoadObject(this._produktionsprozess);
        return _produktionsprozess;
    }

    /**
     * Stores the reference only; nothing is loaded until the next getProduktionsprozess call.
     */
    public void setProduktionsprozess (Produktionsprozess produktionsprozess) {
        this._produktionsprozess = produktionsprozess;
    }

    public MsChilds childs () {
        MsChilds childs = super.childs();
        // Adds the raw field rather than calling the getter, so building the child list does not
        // call queryLoadObject.
        childs.add("Produktionsprozess", this._produktionsprozess);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.produktion.komponente.Produktionsprozess", "produktionsprozess");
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
