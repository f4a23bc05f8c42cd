/*
 * Carries a correction date, an agreed date and a deletion flag for an Aussenbeziehung, all three
 * allocated empty when the instance is created. Getters return those live holders and the date
 * setters replace them outright. The flag can either be replaced by an MsBoolean or updated in
 * place through the Boolean or boolean overloads. childs() and ivars() add the three fields to the
 * inherited lists, and the other overrides pass straight to Aussenbeziehung.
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

public abstract class KundenkorrekturGenerated           extends Aussenbeziehung {

    protected MsDate _korrekturdatum = new MsDate();
    protected MsDate _vereinbarterTermin = new MsDate();
    /**
     * Starts as a fresh MsBoolean, so the Boolean and boolean setters have an object to call set
     * on, unless the MsBoolean setter stored null before.
     */
    protected MsBoolean _isGelöscht = new MsBoolean();

    public KundenkorrekturGenerated () {
    }

    public KundenkorrekturGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public KundenkorrekturGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsDate getKorrekturdatum () {
        return _korrekturdatum;
    }

    public void setKorrekturdatum (MsDate korrekturdatum) {
        this._korrekturdatum = korrekturdatum;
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
     * The same-named parameter hides the field; only this._isGelöscht refers to the field itself.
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
        childs.add("Korrekturdatum", this._korrekturdatum);
        childs.add("VereinbarterTermin", this._vereinbarterTermin);
        childs.add("IsGelöscht", this._isGelöscht);
        return childs;
    }

    public MsIvars ivars () {
        MsIvars ivars = super.ivars();
        // Each entry is the field's fully qualified class name plus the field name without its
        // underscore, in the same order as childs().
        ivars.add("beltavia.system.MsDate", "korrekturdatum");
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
