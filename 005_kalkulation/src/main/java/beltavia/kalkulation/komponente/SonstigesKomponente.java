/*
 * Holds hand-entered costs for a Sonstiges calculation: fixed and variable Eigen, Material and
 * Fremd amounts, the variable ones valid for a Basisauflage. calcAlleKosten keeps the fixed
 * amounts and rescales the variable ones from the Basisauflage to the requested Auflage. The page
 * SonstigesKalkulationFrame reads the stored values through getTheDataForSonstigesKalkulation and
 * writes them back through storeTheDataForSonstigesKalkulation, which persists them. Other page
 * names go to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SonstigesKomponenteGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class SonstigesKomponente extends SonstigesKomponenteGenerated {

public SonstigesKomponente() {
}

public SonstigesKomponente (Integer id) {
	this();
	setId(id);	
}

public SonstigesKomponente (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject dummy = new SonstigesKomponente();
	System.out.println("Dummy: "+dummy.toString());
	
}

public MsObject getSqlParent() {
	return parent();
}
	
public String infoString() {
	return "Sonstiges";
}

public SonstigesKomponente(MsObject parent, Druckverfahren druckverfahren) {
	this(parent);
	this.setDruckverfahren(druckverfahren);
}

public AvgKostenItem calcAlleKosten(int varianteAuflage) {
	// Worked with the initTest values (Basisauflage 1000, EigenVar 20, MaterialVar 25) for Auflage
	// 2000: EigenFix 50 and MaterialFix 15 stay as they are, EigenVar becomes 40 and MaterialVar
	// 50.
	AvgKostenItem item = new AvgKostenItem();        
	AvgListe avgListe = new AvgListe(this.getKalkulation());
	item.setAvgItems(new AvgItems(avgListe));
    // Arguments go in pairs, fixed before variable: Eigen, then Material, then Fremd.
    item.setKosten(getEigenFix(), getEigenVar(varianteAuflage), getMaterialFix(), getMaterialVar(varianteAuflage), getFremdFix(), getFremdVar(varianteAuflage));
	return item;
}

/**
 * Without areas the overview holds the sums of the costs calcAlleKosten gives for the overview's
 * Auflage, the figures the price is made of.
 */
public XmlElement createKostenKomponenteAsXml() {
	// Runs before kostenParameter is read by the two calls below.
	queryInitKostenParameter();
	AvgKostenItems kosten = getKalkulation().calcKostenFürBereiche(kostenParameter);
	XmlElement xml = new XmlElement("KostenueberblickKomponente");
	xml.addXmlElement("FontSize", "3");
	xml.addXmlElement("ueberschrift", getKalkulation().getTypName() + " - " + getTypName());
	XmlElement x = new XmlElement("Komponente");
	xml.addXmlElement(x);
	XmlElement r = new XmlElement("header");
	x.addXmlElement(r);
	r.addXmlElement("key", "");
	r.addXmlElement("key", "Fertigung");
	r.addXmlElement("key", "Material");
	r.addXmlElement("key", "Fremdkosten");
	XmlElement bereiche = new XmlElement("Bereiche");
	x.addXmlElement(bereiche);
	kosten.addSummenKomponenteAsXmlTo(bereiche, kostenParameter);
	return xml;
}

// Achtung: Abweichung von Prinzip kalkuliertePartie = gewuenschtePartie
// Hier kalkuliertePartie != this.getBasisAuflage()
public MsFixedDecimal getEigenVar(int varianteAuflage) {
	// Multiplies before dividing: EigenVar 20, Auflage 500 and Basisauflage 1000 give 20 * 500 =
	// 10000, then 10000 / 1000 = 10. The Basisauflage getter below never yields 0.
	MsFixedDecimal mul = MsFixedDecimal.mul(super.getEigenVar(), varianteAuflage);       
	return mul.div(this.getBasisAuflage().get());
}

public MsFixedDecimal getFremdVar(int varianteAuflage) {
	// Same scaling as getEigenVar, applied to the stored Fremd amount.
	MsFixedDecimal mul = MsFixedDecimal.mul(super.getFremdVar(), varianteAuflage);       
	return mul.div(this.getBasisAuflage().get());
}

public MsFixedDecimal getMaterialVar(int varianteAuflage) {
	MsFixedDecimal mul = MsFixedDecimal.mul(super.getMaterialVar(), varianteAuflage);       
	return mul.div(this.getBasisAuflage().get());
}

public ParameterHashtable getTheDataFor(String pageName) {
	MsSystem.println("SonstigesKomponente - getTheDataFor: "+pageName);

	// Page names match case-insensitively; any other page is answered by the superclass.
	if (pageName.equalsIgnoreCase("SonstigesKalkulationFrame"))
        return getTheDataForSonstigesKalkulation();
    else
        return super.getTheDataFor(pageName);
}

public ParameterHashtable getTheDataForSonstigesKalkulation() {
    // Declares each entry as a type/name pair; the puts below fill these keys by name.
    ParameterHashtable hashtable = new ParameterHashtable(new String[]{"Integer", "basisauflage", "String", "auflage", 
        "String", "kosten", "String", "kostenFix", "FixedDecimal", "eigenFix", "FixedDecimal", "eigenVar", "FixedDecimal", "materialFix", "FixedDecimal", "materialVar"
        , "FixedDecimal", "fremdFix", "FixedDecimal", "fremdVar"});
        
    // Uses the overriding getter, so a stored Basisauflage of 0 shows as 1.
    hashtable.putInteger("basisauflage", this.getBasisAuflage());
    // auflage, kosten and kostenFix are only sent: storeTheDataForSonstigesKalkulation reads none
    // of them back, and kosten and kostenFix go out empty.
    hashtable.putString("auflage", getVariante().getAuflage().toString());
    hashtable.putString("kosten", "");
    hashtable.putString("kostenFix", "");
    hashtable.putFixedDecimal("eigenFix", getEigenFix());
    // The no-argument getters give the stored amounts for the Basisauflage, not values rescaled to
    // the variant's Auflage.
    hashtable.putFixedDecimal("eigenVar", getEigenVar());
    hashtable.putFixedDecimal("materialFix", getMaterialFix());
    hashtable.putFixedDecimal("materialVar", getMaterialVar());
    hashtable.putFixedDecimal("fremdFix", getFremdFix());
    hashtable.putFixedDecimal("fremdVar", getFremdVar());
    
    return hashtable;
}

public void initTest() {
	// Sets Basisauflage and the Eigen and Material amounts; the Fremd amounts keep whatever they
	// held.
	this.setBasisAuflage(1000);
	this.setEigenFix(new MsFixedDecimal(50));
	this.setEigenVar(new MsFixedDecimal(20));
	this.setMaterialFix(new MsFixedDecimal(15));
	this.setMaterialVar(new MsFixedDecimal(25));
}

public boolean queryLeiste() {	
	return false;
}

/**
 * No checks: every state counts as valid and repair changes nothing.
 */
public boolean queryOk() { return true; }

public void queryRepair() {
	return;
}

public void storeTheDataFor(String pageName, ParameterHashtable hashtable) {
	if(pageName.equalsIgnoreCase("SonstigesKalkulationFrame"))
        storeTheDataForSonstigesKalkulation(hashtable);
    else
        super.storeTheDataFor(pageName, hashtable);
}

public void storeTheDataForSonstigesKalkulation(ParameterHashtable hashtable) {
    // Reads the same keys getTheDataForSonstigesKalkulation wrote, sets all seven fields, and
    // writes to the database once at the end.
    this.setBasisAuflage(hashtable.getInteger("basisauflage"));
    this.setEigenFix(hashtable.getFixedDecimal("eigenFix"));
    this.setEigenVar(hashtable.getFixedDecimal("eigenVar"));
    this.setMaterialFix(hashtable.getFixedDecimal("materialFix"));
    this.setMaterialVar(hashtable.getFixedDecimal("materialVar"));
    this.setFremdFix(hashtable.getFixedDecimal("fremdFix"));
    this.setFremdVar(hashtable.getFixedDecimal("fremdVar"));
    this.updateDatabase();
}

public void copyFrom (MsObject obj) {
	// obj has to be a SonstigesKomponente or the cast throws ClassCastException. Only the seven
	// cost fields are copied; because getBasisAuflage is overridden, a stored 0 on the other side
	// arrives here as 1.
	SonstigesKomponente other = (SonstigesKomponente) obj;
	this.setBasisAuflage(other.getBasisAuflage().copy());
	this.setEigenFix(other.getEigenFix().copy());
	this.setEigenVar(other.getEigenVar().copy());
	this.setMaterialFix(other.getMaterialFix().copy());
	this.setMaterialVar(other.getMaterialVar().copy());
	this.setFremdFix(other.getFremdFix().copy());
	this.setFremdVar(other.getFremdVar().copy());
}

public String getKalkDialog() {
	return "SonstigesKalkulation";
}
    
// Basisauflage 0 wird als 1 geliefert, damit die variablen Kosten nicht durch 0 geteilt werden
public MsInteger getBasisAuflage() {
	// Example: with 0 stored, getEigenVar(500) for EigenVar 20 gives 20 * 500 / 1 = 10000. The
	// stored field itself stays 0; only the returned value changes.
	if (super.getBasisAuflage().get() == 0) {
		return new MsInteger(1);
	} else {
		return super.getBasisAuflage();
	}
}
}
