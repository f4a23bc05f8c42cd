/*
 * Models a ware group in the accounting, linking a group type to three booking accounts for full,
 * half and no sales tax. On import, importData fills the fields from XML, forces the Warenkosten
 * type and places the object under Buchhaltung.getBuchhaltung(). It then adds the object to the
 * group list unless that name already exists, and assigns default accounts by type. tableName
 * repeats that assignment lazily while the main account is null.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaWarenGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaWarenGruppe extends BuhaWarenGruppeGenerated {
public BuhaWarenGruppe() {
	super();
}
public BuhaWarenGruppe(Integer id) {
  this();
  setId(id.intValue());
}
/**
 * Registers the object with MsSystem's database once the parent is set; the no-argument and id
 * constructors skip this.
 */
public BuhaWarenGruppe(MsObject parent) {
	super(parent);
  	MsSystem.getDatabase().addObject(this);
}
public void appendAsXmlTo(XmlElement root) {
	XmlElement xmlElement=root.appendXmlElement("gruppe");
  	// The child named gruppe holds the Vorgangs id, not the name; the name goes to bezeichnung.
  	xmlElement.addXmlElement("buhaId",this.createObjectId().toString());
  	xmlElement.addXmlElement("typ", getTyp().getBezeichnung());
  	xmlElement.addXmlElement("gruppe", getVorgangsId().toString()); //mit Vorgangsstelle
  	xmlElement.addXmlElement("bezeichnung", getBezeichnung().get());
  	xmlElement.addXmlElement("isGeloescht", getIsGelöscht().toString());
}
@Override
public ParameterHashtable createUserDataFor(String winName) {

	// winName is ignored: every window gets the Bezeichnung under kostengruppe, as in
	// getTheDataForWarenGruppe.
	ParameterHashtable nextWinData=new ParameterHashtable(new String[]{"String", "kostengruppe"});
	nextWinData.putString("kostengruppe", getBezeichnung());

	return nextWinData;
 }
public MsCollection getAlleKontenHalb() {
	// Asks Buchhaltung for the account set of this group's type, without its first entry; the two
	// methods below do the same for none and full tax.
	return Buchhaltung.getBuchhaltung().getWarenGruppeKontenWithoutFirst(this.getTyp()).getAlleKontenHalb();
}
public MsCollection getAlleKontenKeine() {
	return Buchhaltung.getBuchhaltung().getWarenGruppeKontenWithoutFirst(this.getTyp()).getAlleKontenKeine();
}
public MsCollection getAlleKontenVoll() {
	return Buchhaltung.getBuchhaltung().getWarenGruppeKontenWithoutFirst(this.getTyp()).getAlleKontenVoll();
}
public MsObject getSqlParent() {return parent();}
/****************************/
/** WINDOWSVERARBEITUNG    **/
/****************************/
@Override
public ParameterHashtable getTheDataFor(String winClassName) {

	// Only the Kostengruppen frame, matched ignoring case, gets group data; other windows fall
	// back to the superclass.
	if (winClassName.equalsIgnoreCase("BuchhaltungKostengruppenFrame")) {
		return this.getTheDataForWarenGruppe();
	} else return super.getTheDataFor(winClassName);
}
public ParameterHashtable getTheDataForWarenGruppe() {

	ParameterHashtable nextWinData=new ParameterHashtable(new String[]{"String", "kostengruppe"});
	nextWinData.putString("kostengruppe", getBezeichnung());

	return nextWinData;
}
public String getTypString() {
	return getTyp().getBezeichnung().get();
}
/**
 * super.importData must run first so the Bezeichnung used by the duplicate check is filled. setTyp
 * must precede setDefaultKonten, which branches on the type. A name already in the list, ignoring
 * case, leaves this object set up but unlisted.
 */
public void importData(ImportedData importedData, XmlElement element) {
	// jetzt die einzelnen Daten eintragen
	super.importData(importedData, element);
	// setze Typ als Warengruppe
	this.setTyp(Buchhaltung.getBuchhaltung().getBuhaKostenGruppenTypen().getWarenkosten());
	// jetzt Buchhaltung als parent eintragen
	this.parent(Buchhaltung.getBuchhaltung());
	// in Liste eintragen, falls noch nicht vorhanden
	if (!Buchhaltung.getBuchhaltung().getWarenGruppen().queryExists(this.getBezeichnung().get()))
		Buchhaltung.getBuchhaltung().getWarenGruppen().add(this);
	// setze Konten für Warengruppe
	setDefaultKonten();
}
public String infoString() {
	return super.infoString(); 
}
public void initKontoFürHalbeUmsatzsteuer() {
}
public void initKontoFürKeineUmsatzsteuer() { 
}
public void initKontoFürVolleUmsatzsteuer() { 
}
public boolean isWarenGruppe() {
	return true;
}
public static void main(String[] args)
{
	MsObject test=new BuhaWarenGruppe();
	System.out.println("Dummy: "+test.toString());
	return;
}
void newMethod() {
}
public void setDefaultKonten() {

  // Mahnkosten types set only the main account, leaving the half and no tax accounts unchanged;
  // every other type sets all three.
  if (getTyp().isMahnkostenTyp())
    setKonto(Buchhaltung.getBuchhaltung().getMahnkostenKonten().getDefault());
  else if (getTyp().isVersandkostenTyp()) {
    setKonto(Buchhaltung.getBuchhaltung().getVersandkostenKonten().getKontoFürVolleUmsatzsteuer());
    setKontoFürHalbeUmsatzsteuer(Buchhaltung.getBuchhaltung().getVersandkostenKonten().getKontoFürHalbeUmsatzsteuer());
    setKontoFürKeineUmsatzsteuer(Buchhaltung.getBuchhaltung().getVersandkostenKonten().getKontoFürKeineUmsatzsteuer());
		}
	else {
		setKonto(Buchhaltung.getBuchhaltung().getWarenGruppeKonten().getKontoFürVolleUmsatzsteuer());
    setKontoFürHalbeUmsatzsteuer(Buchhaltung.getBuchhaltung().getWarenGruppeKonten().getKontoFürHalbeUmsatzsteuer());
    setKontoFürKeineUmsatzsteuer(Buchhaltung.getBuchhaltung().getWarenGruppeKonten().getKontoFürKeineUmsatzsteuer());
  }

}
// alle drei Konten auf gleiches Konto setzen
public void setDefaultKonto(BuhaAbstractFibuKonto konto) {
	
	// One account then serves every tax rate.
	setKonto(konto);
  	setKontoFürHalbeUmsatzsteuer(konto);
  	setKontoFürKeineUmsatzsteuer(konto);
  	return;
}
public String tableName() {

	// A null main account means defaults were never assigned, so they are set and saved before the
	// name is built. Base name T and type Warenkosten give T|Warenkosten.
	if (this.getKonto()==null) {
		setDefaultKonten();
		updateDatabase();
	}
	return super.tableName()+"|"+getTypString();
}
}
