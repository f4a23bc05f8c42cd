/*
 * Pairs one phone number with a deletion flag. Both fields appear under matching names in childs
 * and ivars, so a new field must be added to both lists. getNummer passes the number through the
 * component database's queryLoadObject before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;

abstract public class GVTelefonNummerUsedGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObject
{
protected beltavia.system.MsAbstractTelefonNummer _nummer;
/**
 * Created here, so the flag is non-null from construction on; _nummer stays null until setNummer
 * or a subclass's initNummer assigns it.
 */
protected beltavia.system.MsBoolean _isGelöscht = new beltavia.system.MsBoolean();

public GVTelefonNummerUsedGenerated() {
    super();
}

public GVTelefonNummerUsedGenerated(Integer anId) {
    this();
    setId(anId);
}

public GVTelefonNummerUsedGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public beltavia.system.MsChilds childs() {
    beltavia.system.MsChilds aChilds = super.childs();
    aChilds.add("Nummer", _nummer);
    aChilds.add("IsGelöscht", _isGelöscht);
    return aChilds;
}

public beltavia.system.MsBoolean getIsGelöscht() {
    return _isGelöscht;
}

public beltavia.system.MsAbstractTelefonNummer getNummer() {
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_nummer);
    return _nummer;
}

public String infoString() {
    return super.infoString();
}

public abstract void initNummer();

public beltavia.system.MsIvars ivars() {
    beltavia.system.MsIvars aIvars = super.ivars();
    aIvars.add("beltavia.system.MsAbstractTelefonNummer","nummer");
    aIvars.add("beltavia.system.MsBoolean","isGelöscht");
    return aIvars;
}

public void setIsGelöscht(Boolean aValue) {
    _isGelöscht.set(aValue);
}

/**
 * Replaces the held object, while the Boolean and boolean overloads change the value inside the
 * existing one. A reference taken earlier from getIsGelöscht then no longer tracks the field.
 */
public void setIsGelöscht(beltavia.system.MsBoolean anObject) {
    this._isGelöscht = anObject;
}

public void setIsGelöscht(boolean aValue) {
    _isGelöscht.set(aValue);
}

public void setNummer(beltavia.system.MsAbstractTelefonNummer aNummer) {
    this._nummer = aNummer;
}

}
