/*
 * VerkStammdaten holds the sales settings of a company: cost markups, overhead markups, a risk
 * markup, dunning fees, payment terms, shipping cost groups and text modules. A screen frame reads
 * them through getTheDataFor, which builds a ParameterHashtable of typed fields keyed by name. It
 * writes them back through storeTheDataFor, which uses the same frame names to pick a store
 * method. Markups and fees are held in child collections and are reached only by fixed positions,
 * and the getters and setters share these positions. Reordering any of those collections therefore
 * changes what every accessor and every frame sees.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;

/**
 * Daten zum Betrieb des Verkaufs
 */
public class VerkStammdaten extends VerkStammdatenGenerated {

public VerkStammdaten() {
	super();
}
public VerkStammdaten(Integer key) {
	super(key);
}
/**
 * Konstruktor mit Parent
 * 
 * @param parent beltavia.system.MsObject
 */
public VerkStammdaten(MsObject parent) {
	// Runs the no-argument constructor first, then sets the parent before registering with the
	// database returned by MsSystem, so the object is already linked to its parent when it is
	// added.
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
/**
 * Builds an instance with the no-argument constructor, so nothing is registered with the database,
 * and prints its toString.
 */
public static void main(String[] args) {
	MsObject dummy = 
		new VerkStammdaten();		
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * @return MsObject
 */
public MsObject getSqlParent() {
	// The SQL parent is the same object as the logical parent set through setParent.
	return this.parent();
}
/**
 * @return java.lang.String 
 */
public String infoString() {
	return super.infoString();
}
/**
 * Create the fixed list of Versandkosten groups.
 * 
 * @return beltavia.system.NamedObjectIds 
 */
public NamedObjectIds defaultAlleKontoVersandkosten() {
	// A new list is built on every call, holding two groups with ids 1 and 2, both of type
	// BuhaVersandKostenGruppe. No two calls return the same instance.
	NamedObjectIds mVersandkosten = new NamedObjectIds();
	mVersandkosten.add(new NamedObjectId("VersandKosten UPS",1,"BuhaVersandKostenGruppe"));
	mVersandkosten.newItem("VersandKosten Post",2,"BuhaVersandKostenGruppe");
	
	
	return mVersandkosten;
	
}
/**
 * @return beltavia.system.NamedObjectIds 
 */
public NamedObjectIds getAlleKontoVersandkosten() {
	// Delegates to the fixed default list, so this also returns a fresh two-entry list each time.
	return defaultAlleKontoVersandkosten();
}
public void initGeschäftsjahre() {
	// Replaces any earlier collection with a new one owned by this object.
	_geschäftsjahre = new VerkGeschue4ftsjahre(this);
}
public void initTextbausteine() {
	// Replaces any earlier text module collection with a new one owned by this object.
	// getFusstextFor and getKopftextFor search this field.
	_textbausteine = new VerkTextbausteine(this);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstEigenleistungFix() {
	// The Ist markups are reached by position: 0/1 Eigenleistung fix/variabel, 2/3 Material
	// fix/variabel, 4/5 Fremdleistung fix/variabel. The getter methods are not written in index
	// order, so check the number, not the neighbouring method.
	return this.getAufschlägeIstKosten().get(0);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstEigenleistungVariabel() {
	return this.getAufschlägeIstKosten().get(1);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstFremdleistungFix() {
	return this.getAufschlägeIstKosten().get(4);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstFremdleistungVariabel() {
	return this.getAufschlägeIstKosten().get(5);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstMaterialFix() {
	return this.getAufschlägeIstKosten().get(2);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagIstKosten
 */
public VerkAufschlagIstKosten getAufschlagIstMaterialVariabel() {
	return this.getAufschlägeIstKosten().get(3);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollEigenleistungFix() {
	// The Soll list uses the same six positions as the Ist list. Position 6 may also hold the risk
	// markup, which getOderCreateRisikoaufschlag appends.
	return this.getAufschlägeSollKosten().get(0);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollEigenleistungVariabel() {
	return this.getAufschlägeSollKosten().get(1);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollFremdleistungFix() {
	return this.getAufschlägeSollKosten().get(4);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollFremdleistungVariabel() {
	return this.getAufschlägeSollKosten().get(5);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollMaterialFix() {
	return this.getAufschlägeSollKosten().get(2);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getAufschlagSollMaterialVariabel() {
	return this.getAufschlägeSollKosten().get(3);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagGemeinKosten
 */
public VerkAufschlagGemeinKosten getGemeinkostenaufschlagErsterStundensatz() {
	// The overhead markups sit at these positions: 0 is the first hourly rate, 1 is the second
	// hourly rate and 2 is the post-calculated costs. The matching setters use the same positions.
	return this.getGemeinKosten().get(0);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagGemeinKosten
 */
public VerkAufschlagGemeinKosten getGemeinkostenaufschlagNachkalkulierteKosten() {
	return this.getGemeinKosten().get(2);
}
/**
 * @return beltavia.verkauf.komponente.VerkAufschlagGemeinKosten
 */
public VerkAufschlagGemeinKosten getGemeinkostenaufschlagZweiterStundensatz() {
	return this.getGemeinKosten().get(1);
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getMahngebuehrenDritteStufe() {
	// The dunning fees are three stage items. Index 0 is the first stage, 1 the second and 2 the
	// third. This returns the amount of the third stage item.
	return this.getMahnGebühren().get(2).getAmount();
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getMahngebuehrenErsteStufe() {
	return this.getMahnGebühren().get(0).getAmount();
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getMahngebuehrenZweiteStufe() {
	return this.getMahnGebühren().get(1).getAmount();
}
/**
 * Create the list of Mahngebuehren from the given parameters
 * 
 * @param pData beltavia.system.ParameterHashtable
 * @return beltavia.system.MsCollection
 */
public MsCollection getMahnGebühren(ParameterHashtable pData) {
	// Builds a new collection each call from the three amounts in stage order first, second,
	// third. The keys begin with a capital letter and are looked up exactly as written. The stored
	// fee items are neither read nor changed.
	MsCollection verkMahnGebC = new MsCollection();
	verkMahnGebC.add(pData.getAmount("MahngebuehrenErsteStufe"));
	verkMahnGebC.add(pData.getAmount("MahngebuehrenZweiteStufe"));
	verkMahnGebC.add(pData.getAmount("MahngebuehrenDritteStufe"));
	
	return verkMahnGebC;
	
}
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataFirmenstammKonditionen() {
	// The constructor array lists pairs of type name followed by key, so this table declares ten
	// fields. The put calls below fill each one with the typed method that matches its declared
	// type.
	ParameterHashtable hashtable = 
		new beltavia.system.ParameterHashtable(new String[] {
			"Amount",
			"skontotoleranz",
			"Integer",
			"zahlungszielueberschreitung",
			"Integer",
			"mahnschonfrist",
			"FixedDecimal",
			"verzugszinsen",
			"Amount",
			"mahngebuehrenErsteStufe",
			"Amount",
			"mahngebuehrenZweiteStufe",
			"Amount",
			"mahngebuehrenDritteStufe",
			"Integer",
			"angebotsgueltigkeit",
			"NamedObjectIds",
			"versandkostengruppen",
			"NamedObjectId",
			"versandkostengruppe"
			});
			// Keys and properties do not share names: zahlungszielueberschreitung carries
			// ZahlungsToleranz and mahnschonfrist carries ZahlungsFrist.
			// storeTheDataForFirmenstammKonditionen maps them back the same way.
			hashtable.putAmount("skontotoleranz", this.getSkontoToleranz());
			hashtable.putInteger("zahlungszielueberschreitung", this.getZahlungsToleranz());
			hashtable.putInteger("mahnschonfrist", this.getZahlungsFrist());
			hashtable.putFixedDecimal("verzugszinsen", this.getVerzugsZinsen());
			// The three fee amounts come from stage items 0, 1 and 2 through the getters above.
			hashtable.putAmount("mahngebuehrenErsteStufe", getMahngebuehrenErsteStufe());
			hashtable.putAmount("mahngebuehrenZweiteStufe", getMahngebuehrenZweiteStufe());			
			hashtable.putAmount("mahngebuehrenDritteStufe", getMahngebuehrenDritteStufe());			
			hashtable.putInteger("angebotsgueltigkeit", this.getAngebotGültigkeit());			
			// The choice list holds every Versanderlös group of the Verkauf object. The selected
			// entry, put next, comes from this object's own group.
			hashtable.putNamedObjectIds(
				"versandkostengruppen",
				((MsAbstractCollection)Verkauf.getVerkauf().getVersandErlösGruppen()).asNamedObjectIds()
			);
			hashtable.putNamedObjectId(
				"versandkostengruppe",
				this.getVersandErlösGruppe().asNamedObjectId());
			
	return hashtable;
}
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataFirmenstammKonditionenRechnungen() {
	// This table declares three fields. Its shipping groups come from the fixed two-entry list
	// rather than from the Verkauf groups.
	ParameterHashtable hashtable = 
		new beltavia.system.ParameterHashtable(new String[] {
			"Integer",
			"angebotsgueltigkeit",
			"NamedObjectIds",
			"versandkostengruppen",
			"NamedObjectId",
			"versandkostengruppe"
			});
			hashtable.putInteger("angebotsgueltigkeit", this.getAngebotGültigkeit());
			hashtable.putNamedObjectIds(
				"versandkostengruppen",
				this.getAlleKontoVersandkosten());
			// The selected entry is found by searching a newly built default list for the id of
			// this object's KontoVersandkosten.
			hashtable.putNamedObjectId(
				"versandkostengruppe",
				this.getAlleKontoVersandkosten()
					.search(this.getKontoVersandkosten().asNamedObjectId()));
	return hashtable;
}
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataFirmenstammPreisgestaltung() {
	// Declares twenty fields: string headings, the twelve Soll and Ist markups, three overhead
	// markups and the risk markup. The markup values are filled below in Soll/Ist pairs.
	ParameterHashtable hashtable = 
				 new beltavia.system.ParameterHashtable(new String[] {
					 "String",
					 "ueberschrift",
					 "String",
					 "ueberschrift1",
					 "String",
					 "ueberschrift2",
					 "FixedDecimal",
					 "aufschlagSollEigenleistungFix",
					 "FixedDecimal",
					 "aufschlagIstEigenleistungFix",
					 "FixedDecimal",
					 "aufschlagSollEigenleistungVariabel",
					 "FixedDecimal",
					 "aufschlagIstEigenleistungVariabel",
					 "FixedDecimal",
					 "aufschlagSollMaterialFix",
					 "FixedDecimal",
					 "aufschlagIstMaterialFix",
					 "FixedDecimal",
					 "aufschlagSollMaterialVariabel",
					 "FixedDecimal",
					 "aufschlagIstMaterialVariabel",
					 "FixedDecimal",
					 "aufschlagSollFremdleistungFix",
					 "FixedDecimal",
					 "aufschlagIstFremdleistungFix",
					 "FixedDecimal",
					 "aufschlagSollFremdleistungVariabel",
					 "FixedDecimal",
					 "aufschlagIstFremdleistungVariabel",
					 "String",
					 "ueberschrift3",
					 "FixedDecimal",
					 "gemeinkostenaufschlagErsterStundensatz",
					 "FixedDecimal",
					 "gemeinkostenaufschlagZweiterStundensatz",
					 "FixedDecimal",
					 "gemeinkostenaufschlagNachkalkulierteKosten",
					 "FixedDecimal",
					 "risikoAufschlag"
					 });
			// Each value is the getAufschlag of the item at its fixed position. For example,
			// aufschlagSollEigenleistungFix reads Soll item 0, and
			// aufschlagIstFremdleistungVariabel reads Ist item 5.
			hashtable.putFixedDecimal(
				"aufschlagSollEigenleistungFix",
				this.getAufschlagSollEigenleistungFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstEigenleistungFix",
				this.getAufschlagIstEigenleistungFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagSollEigenleistungVariabel",
				this.getAufschlagSollEigenleistungVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstEigenleistungVariabel",
				this.getAufschlagIstEigenleistungVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagSollMaterialFix",
				this.getAufschlagSollMaterialFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstMaterialFix",
				this.getAufschlagIstMaterialFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagSollMaterialVariabel",
				this.getAufschlagSollMaterialVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstMaterialVariabel",
				this.getAufschlagIstMaterialVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagSollFremdleistungFix",
				this.getAufschlagSollFremdleistungFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstFremdleistungFix",
				this.getAufschlagIstFremdleistungFix().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagSollFremdleistungVariabel",
				this.getAufschlagSollFremdleistungVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"aufschlagIstFremdleistungVariabel",
				this.getAufschlagIstFremdleistungVariabel().getAufschlag());
			hashtable.putFixedDecimal(
				"gemeinkostenaufschlagErsterStundensatz",
				this.getGemeinkostenaufschlagErsterStundensatz().getAufschlag());
			hashtable.putFixedDecimal(
				"gemeinkostenaufschlagZweiterStundensatz",
				this.getGemeinkostenaufschlagZweiterStundensatz().getAufschlag());
			hashtable.putFixedDecimal(
				"gemeinkostenaufschlagNachkalkulierteKosten",
				this.getGemeinkostenaufschlagNachkalkulierteKosten().getAufschlag());
			// Reading the risk markup can append a seventh Soll item, so building this table may
			// change the Soll list.
			hashtable.putFixedDecimal(
				"risikoAufschlag",
				this.getOderCreateRisikoaufschlag().getAufschlag());
	return hashtable;
}
/**
 * @param frame String
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataFor(String frame) {
	// The frame name is compared with equals on the argument, so a null frame throws
	// NullPointerException before any branch runs. Names that are not matched go to the
	// superclass.
	MsSystem.println("Firma getTheDataFor: " + frame);			
	if (frame.equals("FirmenstammKonditionenFrame")) {
		return getTheDataFirmenstammKonditionen();
	} else if (frame.equals("FirmenstammPreisgestaltungFrame")) {
		return getTheDataFirmenstammPreisgestaltung(); 
		} else if (frame.equals("DispositionsparameterVorbelegungFrame")) {
			// The disposition frame is handled entirely by the Dispositionsparameter object, which
			// receives the same frame name.
			return this.getDispositionsparameter().getTheDataFor(frame);
		} else {
		return super.getTheDataFor(frame);
	}
}
	void newMethod() {}
/**
 * Each markup setter stores a new MsFixedDecimal built from the argument, not the argument itself.
 * It then writes that single item to the database at once, without waiting for a commit.
 */
public void setAufschlagIstEigenleistungFix(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(0).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(0).updateDatabase();
}
public void setAufschlagIstEigenleistungVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(1).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(1).updateDatabase();
}
public void setAufschlagIstFremdleistungFix(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(4).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(4).updateDatabase();
}
public void setAufschlagIstFremdleistungVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(5).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(5).updateDatabase();
}
public void setAufschlagIstMaterialFix(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(2).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(2).updateDatabase();
}
public void setAufschlagIstMaterialVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeIstKosten().get(3).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeIstKosten().get(3).updateDatabase();
}
public void setAufschlagSollEigenleistungFix(MsFixedDecimal fixedDecimal) {
	// Soll setters use the same positions as the Soll getters, with index 0 for Eigenleistung fix.
	this.getAufschlägeSollKosten().get(0).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(0).updateDatabase();
}
public void setAufschlagSollEigenleistungVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeSollKosten().get(1).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(1).updateDatabase();
}
public void setAufschlagSollFremdleistungFix(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeSollKosten().get(4).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(4).updateDatabase();
}
public void setAufschlagSollFremdleistungVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeSollKosten().get(5).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(5).updateDatabase();
}
public void setAufschlagSollMaterialFix(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeSollKosten().get(2).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(2).updateDatabase();
}
public void setAufschlagSollMaterialVariabel(MsFixedDecimal fixedDecimal) {
	this.getAufschlägeSollKosten().get(3).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().get(3).updateDatabase();
}
/**
 * @param fixedDecimal beltavia.system.MsFixedDecimal
 */
public void setGemeinkostenaufschlagErsterStundensatz(MsFixedDecimal fixedDecimal) {
	// Position 0 is the first hourly rate, matching getGemeinkostenaufschlagErsterStundensatz.
	this.getGemeinKosten().get(0).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getGemeinKosten().get(0).updateDatabase();
}
/**
 * @param fixedDecimal beltavia.system.MsFixedDecimal
 */
public void setGemeinkostenaufschlagNachkalkulierteKosten(MsFixedDecimal fixedDecimal) {
	this.getGemeinKosten().get(2).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getGemeinKosten().get(2).updateDatabase();
}
/**
 * @param fixedDecimal beltavia.system.MsFixedDecimal
 */
public void setGemeinkostenaufschlagZweiterStundensatz(MsFixedDecimal fixedDecimal) {
	this.getGemeinKosten().get(1).setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getGemeinKosten().get(1).updateDatabase();
}
/**
 * Sucht die ObjectId des Textbaustein-Dokuments zum Token.
 */
public ObjectId detectDokument(String pDokument) {
	// Finds the text module document that matches the token through detectString and returns its
	// ObjectId. The result is cast without a check, so the collection must hold only
	// VerkTextbausteinDokument items.
	return ((VerkTextbausteinDokument) getTextbausteinDokumente().detectString(pDokument).result()).getObjectId();
}
/**
 * @param pGeschäftsjahr beltavia.teamwork.komponente.Geschue4ftsjahr
 * @return beltavia.system.MsFound
 */
public MsFound detectGeschäftsjahr(Geschue4ftsjahr pGeschäftsjahr) {
	// Scans the years in list order and compares each one's Teamwork year with equals. The loop
	// does not stop at a match, so result is called for every match. If nothing matches, the
	// MsFound is returned without any result call.
	MsFound lFound = new MsFound();
	VerkGeschue4ftsjahre lGeschäftsjahre = getGeschäftsjahre();
	for (int i = 0; i < lGeschäftsjahre.size(); i++) {		
		if(lGeschäftsjahre.get(i).getTeamworkGeschäftsjahr().equals(pGeschäftsjahr))
			lFound.result(lGeschäftsjahre.get(i));
	}
	return lFound;
}
public VerkGeschue4ftsjahre getGeschäftsjahre() {
	// Returns the collection set by initGeschäftsjahre. No collection is created here.
	return this._geschäftsjahre;
}
public VerkTextbausteinDokumente getTextbausteinDokumente() {
	return this._textbausteinDokumente;
}
public void initTextbausteinDokumente() {
	// Creates the document collection owned by this object. detectDokument, and so the foot and
	// head text lookups, search this field.
	this._textbausteinDokumente = new VerkTextbausteinDokumente(this);
}
/**
 * Der Fusstext für eine Unterlage_Position.
 * @return java.lang.String
 * @param pToken java.lang.String
 * @param pDokumentId beltavia.system.ObjectId
 * @exception beltavia.system.ObjectIdException
 */
public String getFusstextFor(String pToken, ObjectId pDokumentId)
	throws ObjectIdException {
	// Resolves the token to a document id first, then looks up the text module for that document
	// and the given object. It returns the foot part converted to an XML string.
	return 
		_textbausteine.search(
			detectDokument(pToken),pDokumentId).			
			getFussAsXml().toString();
}
/**
 * Der Kopftext für eine Unterlage_Position.
 * Kommt von den Stammdaten der Firma.
 * @return java.lang.String
 * @param fieldname java.lang.String
 * @param objectId beltavia.system.ObjectId
 * @exception beltavia.system.ObjectIdException
 */
public String getKopftextFor(String fieldname, ObjectId objectId)
	throws ObjectIdException {
	// Works like getFusstextFor, but returns the head part of the text module found for the
	// document and object.
	return _textbausteine.search(detectDokument(fieldname), objectId).
		getKopfAsXml().toString();
}
/**
 * @param frame String
 * @param hashtable beltavia.system.ParameterHashtable
 */
public void storeTheDataFor(String frame, ParameterHashtable hashtable) {
	// Uses the same frame names as getTheDataFor, so data read for a frame comes back to the store
	// method of that frame. Unmatched names go to the superclass.
	beltavia.system.MsSystem.println("VerkStammdaten storeTheData: " + frame);
	if (frame.equals("FirmenstammPreisgestaltungFrame")) {
		storeTheDataForFirmenstammPreisgestaltung(hashtable);
	} else if (frame.equals("FirmenstammKonditionenFrame")) {
		storeTheDataForFirmenstammKonditionen(hashtable);
	} else if (frame.equals("DispositionsparameterVorbelegungFrame")) {
		this.getDispositionsparameter().storeTheDataFor(
			frame,
			hashtable);
	} else super.storeTheDataFor(frame, hashtable);
}

/**
 * @return beltavia.verkauf.komponente.VerkQuickTextTasten
 */
public VerkQuickTextTasten getQuickTextTasten1(VerkQuickTextTaste pQuickTextTaste) {
   // Delegates to the quick text key collection held by the superclass, passing the given key
   // through.
   return super.getQuickTextTasten().getQuickTextTasten1(pQuickTextTaste);
 }

/**
 * @return beltavia.verkauf.komponente.VerkQuickTextTasten
 */
public VerkQuickTextTasten getQuickTextTasten2(VerkQuickTextTaste pQuickTextTaste) {
   return super.getQuickTextTasten().getQuickTextTasten2(pQuickTextTaste);
 }

/**
 * @param hashtable beltavia.system.ParameterHashtable
 */
public void storeTheDataForFirmenstammKonditionen(ParameterHashtable hashtable) {
	// Reads the same keys that getTheDataFirmenstammKonditionen writes, with the same
	// key-to-property mapping.
	this.setSkontoToleranz(hashtable.getAmount("skontotoleranz"));
	this.setZahlungsToleranz(hashtable.getInteger("zahlungszielueberschreitung"));
	this.setZahlungsFrist(hashtable.getInteger("mahnschonfrist"));
	this.setVerzugsZinsen(hashtable.getFixedDecimal("verzugszinsen"));
			
	// Fee amounts are set on the existing stage items 0 to 2, so those three items must already
	// exist.
	this.getMahnGebühren().get(0).setAmount(hashtable.getAmount("mahngebuehrenErsteStufe"));
	this.getMahnGebühren().get(1).setAmount(hashtable.getAmount("mahngebuehrenZweiteStufe"));
	this.getMahnGebühren().get(2).setAmount(hashtable.getAmount("mahngebuehrenDritteStufe"));
	
	this.setAngebotGültigkeit(hashtable.getInteger("angebotsgueltigkeit"));
	// The selected NamedObjectId is resolved back to its object and cast to VerkErluf6sGruppe. The
	// frame must therefore return an entry from the Versanderlös group list.
	this.setVersandErlösGruppe((VerkErluf6sGruppe)hashtable.getTheObjectFromNamedObjectId("versandkostengruppe"));
	
	// The fee items are stored objects of their own, so each one is written separately. This
	// object's own fields are written last.
	this.getMahnGebühren().get(0).updateDatabase();
	this.getMahnGebühren().get(1).updateDatabase();
	this.getMahnGebühren().get(2).updateDatabase();	
	this.updateDatabase();
}
/**
 * @param hashtable beltavia.system.ParameterHashtable
 */
public void storeTheDataForFirmenstammPreisgestaltung(ParameterHashtable hashtable) {
	// Each setter writes its own item immediately. The commit at the end on the Verkauf database
	// then covers all sixteen values together.
	this.setAufschlagSollEigenleistungFix(hashtable.getFixedDecimal("aufschlagSollEigenleistungFix"));
	this.setAufschlagIstEigenleistungFix(hashtable.getFixedDecimal("aufschlagIstEigenleistungFix"));
	this.setAufschlagSollEigenleistungVariabel(hashtable.getFixedDecimal("aufschlagSollEigenleistungVariabel"));
	this.setAufschlagIstEigenleistungVariabel(hashtable.getFixedDecimal("aufschlagIstEigenleistungVariabel"));
	this.setAufschlagSollMaterialFix(hashtable.getFixedDecimal("aufschlagSollMaterialFix"));
	this.setAufschlagIstMaterialFix(hashtable.getFixedDecimal("aufschlagIstMaterialFix"));
	this.setAufschlagSollMaterialVariabel(hashtable.getFixedDecimal("aufschlagSollMaterialVariabel"));
	this.setAufschlagIstMaterialVariabel(hashtable.getFixedDecimal("aufschlagIstMaterialVariabel"));
	this.setAufschlagSollFremdleistungFix(hashtable.getFixedDecimal("aufschlagSollFremdleistungFix"));
	this.setAufschlagIstFremdleistungFix(hashtable.getFixedDecimal("aufschlagIstFremdleistungFix"));
	this.setAufschlagSollFremdleistungVariabel(hashtable.getFixedDecimal("aufschlagSollFremdleistungVariabel"));
	this.setAufschlagIstFremdleistungVariabel(hashtable.getFixedDecimal("aufschlagIstFremdleistungVariabel"));
	this.setGemeinkostenaufschlagErsterStundensatz(hashtable.getFixedDecimal("gemeinkostenaufschlagErsterStundensatz"));
	this.setGemeinkostenaufschlagZweiterStundensatz(hashtable.getFixedDecimal("gemeinkostenaufschlagZweiterStundensatz"));
	this.setGemeinkostenaufschlagNachkalkulierteKosten(hashtable.getFixedDecimal("gemeinkostenaufschlagNachkalkulierteKosten"));
	// setRisikoAufschlag does not create the risk item. getOderCreateRisikoaufschlag adds it while
	// this frame's data is being built, when only six Soll items exist.
	this.setRisikoAufschlag(hashtable.getFixedDecimal("risikoAufschlag"));
	
	Verkauf.getVerkauf().getDatabase().commit();
}
/**
 * Legt den Risikoaufschlag als siebten Soll-Aufschlag an, falls er noch fehlt.
 * 
 * @return beltavia.verkauf.komponente.VerkAufschlagSollKosten
 */
public VerkAufschlagSollKosten getOderCreateRisikoaufschlag() {
	this.getAufschlägeSollKosten().size();
	
	// An item is appended only when the list holds exactly six entries. Six entries become seven,
	// with the new item parented to this object; any other size is left unchanged.
	if(this.getAufschlägeSollKosten().size() == 6){
		
		this.getAufschlägeSollKosten().add(new VerkAufschlagSollKosten(this));
	}
	
	// The returned item comes from the list's own getRisikoAufschlag lookup, not from the position
	// just added.
	return this.getAufschlägeSollKosten().getRisikoAufschlag();
}
/**
 * @param fixedDecimal beltavia.system.MsFixedDecimal
 */
public void setRisikoAufschlag(MsFixedDecimal fixedDecimal) {
	// Stores a new MsFixedDecimal built from the argument and writes the risk item to the database
	// at once.
	this.getAufschlägeSollKosten().getRisikoAufschlag().setAufschlag(new MsFixedDecimal(fixedDecimal));
	this.getAufschlägeSollKosten().getRisikoAufschlag().updateDatabase();
}

/**
 * @return beltavia.system.MsFixedDecimal
 * @param pErsterStundensatz boolean
 */
public MsFixedDecimal getGemeinkostenaufschlag(boolean pErsterStundensatz) {
	// true selects the first hourly rate at overhead position 0, and false selects the second at
	// position 1. The post-calculated markup at position 2 is never returned here.
	if(pErsterStundensatz)
		return getGemeinkostenaufschlagErsterStundensatz().getAufschlag();
	else 
		return getGemeinkostenaufschlagZweiterStundensatz().getAufschlag();
}
}
