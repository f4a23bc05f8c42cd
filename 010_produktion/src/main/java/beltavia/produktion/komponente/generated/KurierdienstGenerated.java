/*
 * Stores a name and a supplier reference, kept as an ObjectId, for a production object; both are
 * created empty on construction. importData, getAlleFelder and getAsListenElement are not
 * overridden here, so they come straight from AbstractProduktionsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class KurierdienstGenerated           extends AbstractProduktionsObject {

    protected MsString _name = new MsString();
    protected ObjectId _lieferant = new ObjectId();

    public KurierdienstGenerated () {
    }

    public KurierdienstGenerated (Integer id) {
        this();
        this.setId(id);
    }

    /**
     * The parent argument is passed to setParent.
     */
    public KurierdienstGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    /**
     * Adds both fields under capitalised names to the list built by super.childs().
     */
    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Name", this._name);
        childs.add("Lieferant", this._lieferant);
        return childs;
    }

    public ObjectId getLieferant () {
        return _lieferant;
    }

    public MsString getName () {
        return _name;
    }

    public String infoString () {
        return super.infoString();
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.ObjectId", "lieferant");
        return ivars;
    }

    public void setLieferant (ObjectId lieferant) {
        this._lieferant = lieferant;
    }

    /**
     * Calls set on the held MsString. The MsString overload below replaces it instead, so after
     * that call this one writes into the caller's object.
     */
    public void setName (String name) {
        this._name.set(name);
    }

    public void setName (MsString name) {
        this._name = name;
    }

}
