/*
 * Keeps a name, a Kennzeichen string and a deletion flag for a production object, each allocated
 * empty at construction. The MsString and MsBoolean setters replace those holders, whereas the
 * String, Boolean and boolean overloads call set on the object currently held. childs() and
 * ivars() add the three fields to the inherited lists, and every other override delegates to
 * AbstractProduktionsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class LandGenerated           extends AbstractProduktionsObject {

    protected MsString _name = new MsString();
    protected MsString _kennzeichen = new MsString();
    protected MsBoolean _isGelöscht = new MsBoolean();

    public LandGenerated () {
    }

    public LandGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public LandGenerated (MsObject parent) {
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
     * Works on the existing MsString, so it throws a NullPointerException if setName(MsString)
     * stored null before.
     */
    public void setName (String e) {
        this._name.set(e);
    }

    public MsString getKennzeichen () {
        return _kennzeichen;
    }

    public void setKennzeichen (MsString kennzeichen) {
        this._kennzeichen = kennzeichen;
    }

    /**
     * Follows the same pattern as setName(String): set is called on the current holder, and no new
     * object is created.
     */
    public void setKennzeichen (String e) {
        this._kennzeichen.set(e);
    }

    public MsBoolean getIsGelöscht () {
        return _isGelöscht;
    }

    /**
     * The parameter carries the field's own name, which is why the assignment needs this.
     */
    public void setIsGelöscht (MsBoolean _isGelöscht) {
        this._isGelöscht = _isGelöscht;
    }

    public void setIsGelöscht (Boolean e) {
        this._isGelöscht.set(e);
    }

    public void setIsGelöscht (boolean e) {
        this._isGelöscht.set(e);
    }

    /**
     * Names here are capitalised; ivars() uses the lower-case spelling of the same three fields,
     * in the same order.
     */
    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Name", this._name);
        childs.add("Kennzeichen", this._kennzeichen);
        childs.add("IsGelöscht", this._isGelöscht);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.MsString", "kennzeichen");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");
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
