/*
 * Holds the stored state of a paper category: a name, a boolean flag, a collection of paper sorts
 * owned by this object, and two object ids. Each value lives in a framework wrapper created at
 * field initialization, so every getter returns a live object that callers can change in place.
 * childs() and ivars() extend the superclass lists with the same five fields in the same order.
 * childs() pairs a key with the current field object, and ivars() pairs a type name with a field
 * name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.PapierSorten;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class PapierKategorieGenerated extends AbstractMaterialObject {

    protected MsString _name = new MsString();
    protected MsBoolean _queryOberflächenGleich = new MsBoolean();
    /**
     * Created with this object as its parent. setSorten refills this same collection from another
     * one instead of replacing it, so the parent link is kept.
     */
    protected PapierSorten _sorten = new PapierSorten(this);
    protected ObjectId _einkaufsMaterial = new ObjectId();
    protected ObjectId _nachkalkulationsMaterial = new ObjectId();

    // Konstruktoren
    public PapierKategorieGenerated() {
        super();
    }

    public PapierKategorieGenerated(Integer id) {
        // this() runs super() and the field initializers first, so all wrappers already exist when
        // setId is applied.
        this();
        setId(id);
    }

    public PapierKategorieGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // Getter & Setter
    public MsString getName() {
        return _name;
    }

    /**
     * Replaces the wrapper itself, so anyone still holding the old MsString from getName no longer
     * sees later changes. setName(String) below writes into the current wrapper instead.
     */
    public void setName(MsString value) {
        _name = value;
    }

    public void setName(String value) {
        _name.set(value);
    }

    public MsBoolean getQueryOberflächenGleich() {
        return _queryOberflächenGleich;
    }

    public void setQueryOberflächenGleich(MsBoolean value) {
        _queryOberflächenGleich = value;
    }

    public void setQueryOberflächenGleich(Boolean value) {
        _queryOberflächenGleich.set(value);
    }

    public void setQueryOberflächenGleich(boolean value) {
        _queryOberflächenGleich.set(value);
    }

    public void setSorten(MsCollection collection) {
        _sorten.fillFrom(collection);
    }

    public PapierSorten getSorten() {
        return _sorten;
    }

    public ObjectId getEinkaufsMaterial() {
        return _einkaufsMaterial;
    }

    public void setEinkaufsMaterial(ObjectId id) {
        _einkaufsMaterial = id;
    }

    public ObjectId getNachkalkulationsMaterial() {
        return _nachkalkulationsMaterial;
    }

    public void setNachkalkulationsMaterial(ObjectId id) {
        _nachkalkulationsMaterial = id;
    }

    @Override
    public MsChilds childs() {
        // Built fresh on each call from the current fields, so a wrapper swapped in by an
        // MsString, MsBoolean or ObjectId setter is picked up.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        childs.add("QueryOberflächenGleich", _queryOberflächenGleich);
        childs.add("Sorten", _sorten);
        childs.add("EinkaufsMaterial", _einkaufsMaterial);
        childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        // Type strings are fully qualified class names. Field names are the child keys from
        // childs() with their first letter lowered.
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.MsBoolean", "queryOberflächenGleich");
        ivars.add("beltavia.kalkulation.komponente.PapierSorten", "sorten");
        ivars.add("beltavia.system.ObjectId", "einkaufsMaterial");
        ivars.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
