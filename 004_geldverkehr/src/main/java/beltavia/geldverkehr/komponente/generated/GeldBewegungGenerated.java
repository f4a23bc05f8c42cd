/*
 * Extends AbstractBewegung with four references: a return a-conto context, a bank transaction
 * code, a movement type and a stock. Each getter runs its field through the system-wide MsSystem
 * database's queryLoadObject before returning it, and each setter only stores the reference.
 * childs and ivars append these four fields after the superclass entries, in the same order.
 */
package beltavia.geldverkehr.komponente.generated;

abstract public class GeldBewegungGenerated extends beltavia.geldverkehr.komponente.AbstractBewegung
{
/**
 * All four references start null and change only through their setters; for this field a
 * subclass's initRückAcontoKontext may also assign it.
 */
protected beltavia.geldverkehr.komponente.AbstractKontext _rückAcontoKontext;
protected beltavia.geldverkehr.komponente.BankVorfallCode _bankVorfallCode;
protected beltavia.geldverkehr.komponente.BewegungsTyp _bewegungsTyp;
protected beltavia.geldverkehr.komponente.Bestand _bestand;

public GeldBewegungGenerated() {
    super();
}

public GeldBewegungGenerated(Integer anId) {
    this();
    setId(anId);
}

public GeldBewegungGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public abstract void initRückAcontoKontext();

/**
 * The database comes from MsSystem here, not from the Geldverkehr component as in the collection
 * classes; the field is returned whether it is null or not.
 */
public beltavia.geldverkehr.komponente.AbstractKontext getRückAcontoKontext() {
    beltavia.system.MsSystem.getDatabase().queryLoadObject(_rückAcontoKontext);
    return _rückAcontoKontext;
}

public void setRückAcontoKontext(beltavia.geldverkehr.komponente.AbstractKontext anObject) {
    this._rückAcontoKontext = anObject;
}

public beltavia.geldverkehr.komponente.BankVorfallCode getBankVorfallCode() {
    beltavia.system.MsSystem.getDatabase().queryLoadObject(_bankVorfallCode);
    return _bankVorfallCode;
}

public void setBankVorfallCode(beltavia.geldverkehr.komponente.BankVorfallCode anObject) {
    this._bankVorfallCode = anObject;
}

public beltavia.geldverkehr.komponente.BewegungsTyp getBewegungsTyp() {
    beltavia.system.MsSystem.getDatabase().queryLoadObject(_bewegungsTyp);
    return _bewegungsTyp;
}

public void setBewegungsTyp(beltavia.geldverkehr.komponente.BewegungsTyp anObject) {
    this._bewegungsTyp = anObject;
}

public beltavia.geldverkehr.komponente.Bestand getBestand() {
    beltavia.system.MsSystem.getDatabase().queryLoadObject(_bestand);
    return _bestand;
}

public void setBestand(beltavia.geldverkehr.komponente.Bestand anObject) {
    this._bestand = anObject;
}

/**
 * Child names are capitalised while the ivars names start in lowercase; keep the two lists in the
 * same field order when adding a reference.
 */
public beltavia.system.MsChilds childs() {
    beltavia.system.MsChilds aChilds = super.childs();
    aChilds.add("RückAcontoKontext", _rückAcontoKontext);
    aChilds.add("BankVorfallCode", _bankVorfallCode);
    aChilds.add("BewegungsTyp", _bewegungsTyp);
    aChilds.add("Bestand", _bestand);
    return aChilds;
}

public beltavia.system.MsIvars ivars() {
    beltavia.system.MsIvars aIvars = super.ivars();
    aIvars.add("beltavia.geldverkehr.komponente.AbstractKontext","rückAcontoKontext");
    aIvars.add("beltavia.geldverkehr.komponente.BankVorfallCode","bankVorfallCode");
    aIvars.add("beltavia.geldverkehr.komponente.BewegungsTyp","bewegungsTyp");
    aIvars.add("beltavia.geldverkehr.komponente.Bestand","bestand");
    return aIvars;
}

/**
 * importData, getAlleFelder, getAsListenElement and infoString only pass through to
 * AbstractBewegung.
 */
public void importData(beltavia.system.ImportedData anImportedData, beltavia.system.xmlmessages.XmlElement fromSubXml) {
    super.importData(anImportedData, fromSubXml);
}

public beltavia.system.NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
}

public String getAsListenElement(beltavia.system.schickimicki.ListenElement aListenElement) {
    return super.getAsListenElement(aListenElement);
}

public String infoString() {
    return super.infoString();
}

}
