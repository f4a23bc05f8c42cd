/*
 * Holds a name, a Partnerbetrieb reference and a deletion flag for a production object. The name
 * and flag are allocated empty at construction. The Partnerbetrieb field starts as null and is
 * passed to the database's queryLoadObject each time getPartnerbetrieb is called. childs() and
 * ivars() register all three fields with the inherited lists, and the remaining overrides delegate
 * unchanged to AbstractProduktionsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class LogistikunternehmenGenerated           extends AbstractProduktionsObject {

    protected MsString _name = new MsString();
    /**
     * Kept as a full object, not an ObjectId, and assigned only through setPartnerbetrieb or by
     * subclasses.
     */
    protected Partnerbetrieb _partnerbetrieb;
    protected MsBoolean _isGelöscht = new MsBoolean();

    public LogistikunternehmenGenerated () {
    }

    public LogistikunternehmenGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public LogistikunternehmenGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsString getName () {
        return _name;
    }

    public void setName (MsString name) {
        this._name = name;
    }

    public void setName (String e) {
        this._name.set(e);
    }

    public Partnerbetrieb getPartnerbetrieb () {
        // Every read goes through queryLoadObject first, even right after the reference was set.
        MsSystem.getDatabase().queryLoadObject(this._partnerbetrieb);
        return _partnerbetrieb;
    }

    /**
     * Stores the reference only; nothing is loaded until the next getPartnerbetrieb call.
     */
    public void setPartnerbetrieb (Partnerbetrieb partnerbetrieb) {
        this._partnerbetrieb = partnerbetrieb;
    }

    public MsBoolean getIsGelöscht () {
        return _isGelöscht;
    }

    /**
     * The parameter shares the field's name, so this. is needed for the field to change.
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

    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Name", this._name);
        // Uses the field rather than the getter, so listing children does not call
        // queryLoadObject.
        childs.add("Partnerbetrieb", this._partnerbetrieb);
        childs.add("IsGelöscht", this._isGelöscht);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.produktion.komponente.Partnerbetrieb", "partnerbetrieb");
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
