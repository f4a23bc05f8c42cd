/*
 * Records an entry date, an agreed date and a deletion flag on top of Aussenbeziehung, each
 * created as an empty holder when the object is built. The getters hand out those holders
 * directly. The MsBoolean setter replaces the flag object, while the Boolean and boolean overloads
 * call set on the existing one. childs() and ivars() register all three fields on top of the
 * parent's lists, and import, field listing, list rendering and infoString are pure delegation.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class KundeneingangGenerated           extends Aussenbeziehung {

    protected MsDate _eingangsdatum = new MsDate();
    protected MsDate _vereinbarterTermin = new MsDate();
    protected MsBoolean _isGelöscht = new MsBoolean();

    public KundeneingangGenerated () {
    }

    public KundeneingangGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public KundeneingangGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsDate getEingangsdatum () {
        return _eingangsdatum;
    }

    /**
     * Both date setters swap the held MsDate; no overload writes a value into the existing one.
     */
    public void setEingangsdatum (MsDate eingangsdatum) {
        this._eingangsdatum = eingangsdatum;
    }

    public MsDate getVereinbarterTermin () {
        return _vereinbarterTermin;
    }

    public void setVereinbarterTermin (MsDate vereinbarterTermin) {
        this._vereinbarterTermin = vereinbarterTermin;
    }

    public MsBoolean getIsGelöscht () {
        return _isGelöscht;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the field; without it the flag would stay unchanged.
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
     * Child names use the capitalised field name, while ivars() below uses the form without
     * underscore and with a lower-case first letter.
     */
    public MsChilds childs () {
        MsChilds childs = super.childs();
        childs.add("Eingangsdatum", this._eingangsdatum);
        childs.add("VereinbarterTermin", this._vereinbarterTermin);
        childs.add("IsGelöscht", this._isGelöscht);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsDate", "eingangsdatum");
        ivars.add("beltavia.system.MsDate", "vereinbarterTermin");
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
