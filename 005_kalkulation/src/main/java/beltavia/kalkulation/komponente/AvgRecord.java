/*
 * Holds one calculation step: its service (Avg), workplace (Apl), format, material, quality level
 * and count. It turns these into cost items for execution, setup and material, into a network-plan
 * item, and into XML. Workplaces come from the digital prepress workplaces of the global
 * Kalkulation instance, filtered by Avg, format and whether the area does the work externally.
 * initialize sets the quality level first, then the format, then picks the Apl and then the
 * material, because each later lookup reads the format set before it.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class AvgRecord extends beltavia.kalkulation.komponente.generated.AvgRecordGenerated {

/**
 * _avgIndex returns 0 here, and setAvg(int) ignores ids of 0 or below, so a plain instance keeps
 * whatever Avg the superclass constructor left; a subclass returning, say, 3 gets Avg 3 looked up
 * at construction.
 */
public AvgRecord() {
	super();
	setAvg(_avgIndex());
}
public AvgRecord(Integer objectId) {
	super(objectId);
}
/**
 * Besides linking to the parent, registers the new record in the database of the global
 * Kalkulation, which the other two constructors do not do.
 */
public AvgRecord(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public int _avgIndex() {
	return 0;
}
/**
 * getAvg, getAnzahl, getApl and getFormat must be non-null here because toString is called on each
 * directly; only Material is checked and omitted when unset.
 */
public void appendAsXmlTo(XmlElement x) {
	XmlElement xtyp=new XmlElement(objectTyp(),infoString());
	x.addXmlElement(xtyp);
	xtyp.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
	xtyp.addXmlElement("Avg",getAvg().toString());
	xtyp.addXmlElement("Anzahl",getAnzahl().toString());
	xtyp.addXmlElement("Apl",getApl().toString());
	xtyp.addXmlElement("Format",getFormat().toString());
	xtyp.addXmlElement("Schwierigkeit",getSchwierigkeit().toString());
	if (getMaterial()!=null) {
		xtyp.addXmlElement("Material",getMaterial().toString());
	}
}
public int calcAnzahl() {
	return getAnzahl().get();
}
/**
 * obj must be an AvgRecord or the cast throws; only Anzahl is copied with createCopy, while the
 * other fields are set to the same objects the source holds.
 */
public void copyFrom(MsObject obj) {
	AvgRecord tos=(AvgRecord)obj;
	setAvg(tos.getAvg());
	setAnzahl(tos.getAnzahl().createCopy());
	setApl(tos.getApl());
	setFormat(tos.getFormat());
	setMaterial(tos.getMaterial());
	setSchwierigkeit(tos.getSchwierigkeit());
}
/**
 * Builds the variable execution item from the overridable calcAnzahl and getAvgForAusführen, so
 * subclasses can change count and service without touching this method.
 */
public AvgItem createAvgItemAusführen() {
	AvgItem artikel=new AvgItem();
	artikel.setTheObject(this);
	artikel.setQueryAusführen(true);
	artikel.setQueryFix(isFix());
	artikel.setQueryVariableMenge(queryVariableMenge());
	artikel.setAnzahl(calcAnzahl());
	artikel.setAvg(getAvgForAusführen());
	artikel.setQualitätsstufe(getSchwierigkeit());
	artikel.setText("");
	artikel.setFormat(getFormat());
	artikel.setZielFormat(getZielFormat());
	artikel.setApl(getApl());
	if (getMaterial()!=null && searchMaterialForKosten()!=null) {
		// The material item is added only when a material is set and has an item to cost (the
		// first start's placeholders, e.g. the envelope material "----", have no format);
		// createMaterialItem reads getMaterial() without a null check.
		artikel.addMaterialItem(createMaterialItem());
	}
	// When the area reports external work for this record, its external-cost item is attached as
	// well.
	if (getTheBereich().queryFremdarbeiten(this)) {
		artikel.setAvgFremdkostenItem(this.getTheBereich().getFremdKostenItem(this));
	}
	return artikel;
}
/**
 * The setup item is always fixed and never gets a material item; its count comes from
 * getAnzahlRüsten, which here is the same Anzahl as execution.
 */
public AvgItem createAvgItemRüsten() {
	AvgItem artikel=new AvgItem();
	artikel.setTheObject(this);
	artikel.setQueryAusführen(false);
	artikel.setQueryFix(true);
	artikel.setAnzahl(getAnzahlRüsten());
	artikel.setAvg(getAvgForRüsten());
	artikel.setQualitätsstufe(getSchwierigkeit());
	artikel.setText("");
	artikel.setFormat(getFormat());
	artikel.setZielFormat(getZielFormat());
	artikel.setApl(getApl());
	if (getTheBereich().queryFremdarbeiten(this)) {
		artikel.setAvgFremdkostenItem(this.getTheBereich().getFremdKostenItem(this));
	}
	return artikel;
}
/**
 * Needs getMaterial to be non-null; the quantity is getAnzahlMaterial in the material's unit, and
 * the costed material is the one searchMaterialForKosten finds for the current format.
 */
public AvgMaterialItem createMaterialItem() {
	AvgMaterialItem item=new AvgMaterialItem();
	item.setMenge(new beltavia.system.MsMenge(getAnzahlMaterial(),getMaterial().getEinheit()));
	item.setTheObject(this);
	item.setApl(getApl());
	item.setMaterial(searchMaterialForKosten());
	item.setFormat(getFormat());
	return item;
}
/**
 * Unit and format are fixed values here ("Nutzenbogen", "50x70" with the flag true), whatever the
 * record's own format; only Apl and net count come from the record.
 */
public NetzplanItem createNetzplanItem() {
	NetzplanItem artikel=new NetzplanItem();
	artikel.setApl(getApl());
	artikel.setEinheit("Nutzenbogen");
	artikel.setNetto(getAnzahl().get());
	artikel.setTheObject(this);
	artikel.setFormat(new beltavia.system.FormatUndLaufrichtung("50x70",true));
	return artikel;
}
public AbstractApl getAbstractApl() {
	return getApl();
}
/**
 * Resolves each id from getAvgIds in the global Apl registry; with the base ids {1} the result
 * holds exactly one entry.
 */
public LeistungDescriptions getAllAvgs() {
	LeistungDescriptions avgs=new LeistungDescriptions();
	int ids[]=getAvgIds();
	for (int i=0;i<ids.length;i++) {
		avgs.add(Kalkulation.getInstance().getAlleApls().getAvg(ids[i]));
	}
	return avgs;
}
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	return new NamedObjectIds();
}
public MsInteger getAnzahlRüsten() {
	return getAnzahl();
}
public String getAplDialog() {
	return getAplsForAvg().getAplDialog();
}
/**
 * Filters the digital prepress workplaces by the current Avg, format and external-work flag;
 * getAlleAplsForAvg returns the same set unfiltered.
 */
public AbstractApls getAplsForAvg() {
	return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplsFor(getAvg(),getFormat(),queryFremdarbeiten());
}
/**
 * Applies the same filter once more to the filtered set, then passes the current Apl to queryAdd
 * on the result.
 */
public beltavia.kalkulation.komponente.AbstractApls getArbeitsplätzeFuerSelektiertenAVG() {
	AbstractApls apls=getAplsForAvg().getAplsFor(getAvg(),getFormat(),queryFremdarbeiten());
	apls.queryAdd(getApl());
	return apls;
} 
/**
 * With external work and an Avg named "Falzen" the result is "Fremd: Falzen"; otherwise it is just
 * "Falzen".
 */
public String getAvgBezeichnungWithFremdInfo() {
	String bezeichnung="";
	if (queryFremdarbeiten()){
		bezeichnung=new StringBuffer("Fremd: ").append(getAvg().getAvgBezeichnung().get()).toString();
	} else {
		bezeichnung=getAvg().getAvgBezeichnung().get();
	}
	return bezeichnung;
}
public LeistungDescription getAvgForAusführen() {
	return getAvg();
}
public LeistungDescription getAvgForRüsten() {
	return getAvg();
}
/**
 * Always a one-element array {1}; setAvgOfTyp indexes into it, so with this base only typId 0 is a
 * valid index.
 */
public int[] getAvgIds() {
	int[] ids=new int[1];
	ids[0]=1;
	return ids;	
}
public int getAvgIndex() {
	return getAvg().getIdAsInt();
}
public String getBezugsgroesseAnzahlTeile() {
	return "";
}
public beltavia.kalkulation.komponente.Maschinenkategorie getMaschinenKategorie() {
	return getAplsForAvg().getKategorie();
}
public NamedObjectId getMaterialAsNamedObjectId() {
	if (getMaterial()==null) return new NamedObjectId();
	return getMaterial().getMaterialObjekt().asNamedObjectId();
}
public beltavia.kalkulation.komponente.AbstractMaterialien getMaterialienEntsprechendAvg() {
	return new beltavia.kalkulation.komponente.Materialien();
}
/**
 * With the base getMaterialienEntsprechendAvg returning a new empty list, the loop adds nothing
 * and the result holds only the current material.
 */
public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
	if (getMaterial()==null) return new NamedObjectIds();
	AbstractMaterialien mat=getMaterialienEntsprechendAvg();
	MsAbstractCollection col=new MsCollection();
	for (int i=0;i<mat.size();i++) {
		if (mat.getMaterial(i).isFormatOk(getFormat())) {
		    col.add(mat.getMaterial(i));
		}
	}
	col.queryAdd(getMaterial());
	return col.asNamedObjectIds();
}
public Qualitue4tsStufe getSchwierigkeit() {
	// fall back to the first quality level if none is set
	if (super.getSchwierigkeit()==null) {
		this.setSchwierigkeit(Kalkulation.getInstance().getAlleQualitätsstufen().first());
	}
	return _schwierigkeit;
}
public MsObject getSqlParent() {
	return this.parent();
}
public beltavia.system.ParameterHashtable getTheDataForNeuerAvgMitProduktteilen() {
	return new beltavia.system.ParameterHashtable();
}
/**
 * The base record has no target format, so items built here get null and getZielFormatAsString
 * returns "".
 */
public beltavia.system.MsFormat getZielFormat() {
	return null;
}
public String getZielFormatAsString() {
	if (getZielFormat()==null) return "";
	return getZielFormat().toString();
}
public void importZuschussUndAuflage(beltavia.system.xmlmessages.XmlElement input) {
	getZuschuss().setBogen(input.queryGetInteger("Zuschuss-Bogen"));
	getZuschuss().setPromille(input.queryGetInteger("Zuschuss-Promille"));
}
public String infoString() {
	return super.infoString();
}
/**
 * Only reports an error; subclasses are expected to supply the real Apl setup.
 */
public void initApl() {
	beltavia.system.MsSystem.printError("AvgRecord initApl - abstrakte Methode muss implementiert werden!");
}
public void initFormat() {
}
/**
 * Order matters: searchAplFor and initializeMaterial both read the format that initFormat sets
 * just before them.
 */
public void initialize() {
	this.setSchwierigkeit(getKomponente().getProduktEingaben().getQualität());
	initFormat();
	setApl(getAplsForAvg().searchAplFor(getAvg(),getFormat()));	
	initializeMaterial();
}
/**
 * Calls getMaterialienEntsprechendAvg twice; in the base it is a new empty list, so no material is
 * set.
 */
public void initializeMaterial() {
	if (getMaterialienEntsprechendAvg().size()>0) {
		this.setMaterial(getMaterialienEntsprechendAvg().searchMaterialFor(getFormat()));
	}
}
public boolean isAvg() {
	return true;
}
public boolean isFix() {
	return false;
} 
public static void main(String[] args) {
	MsObject obj=new AvgRecord();
	System.out.println("Dummy: "+obj.toString());
}
public String objectTyp() {
	return "AVG";
}
/**
 * Same check the item builders make on the area, wrapped for callers that only need the flag.
 */
public boolean queryFremdarbeiten() {
	return getTheBereich().queryFremdarbeiten(this);
}
public void querySetAvg(LeistungDescription avg) {
	if (avg!=null) {
		setAvg(avg);
	}
}
public void querySetMaterial(AbstractMaterialObject material) {
	if (material!=null) {
		setMaterial(material);
	}
}
public void searchApl() {
	setApl(getAplsForAvg().getAplFor(getAvg(),getFormat()));	
}
public void searchBetterApl() {
}
public void searchMaterial() {
	setMaterial(getMaterialienEntsprechendAvg().getMaterial());
}
public AbstractMaterialObject searchMaterialForKosten() {
	return getMaterial().searchItem(getFormat());
}
/**
 * Despite the name it takes a format: it sets the format first, then looks up the Apl for that
 * format and the current Avg.
 */
public void setApl(beltavia.system.MsFormat format) {
	setFormat(format);
	setApl(getAplsForAvg().getAplFor(getAvg(),getFormat()));	
}
/**
 * Ids of 0 or below are ignored, leaving the current Avg unchanged.
 */
public void setAvg(int id) {
	if (id>0) {
		setAvg(Kalkulation.getInstance().getAlleApls().getAllAvgs().searchId(id));
	}
}
public void setAvg(NamedObjectId ai) {
	this.setAvg(ai.getObjectId().getIdAsInt());
}
public void setAvgAndApl(int id) {
	setAvg(id);
	setApl(getAplsForAvg().getAplFor(getAvg(),getFormat()));	
}
/**
 * The format is set before setAvgAndApl so the Apl lookup there uses the new format.
 */
public void setAvgAndApl(int id,MsFormat format) {
	setFormat(format);
	setAvgAndApl(id);
}
/**
 * Passes 0, which setAvg ignores, so the input is not read and the current Avg stays.
 */
public void setAvgForImport(beltavia.system.xmlmessages.XmlElement input) {
	this.setAvg(0);
}
public void setAvgOfTyp(int typId) {
	setAvg(getAvgIds()[typId]);
}
/**
 * Ignores the page name and data and returns the standard answer object.
 */
public beltavia.system.ParameterHashtable storeThePageDataFor(String thePageName,beltavia.system.ParameterHashtable data) {
return this.createAnswerForStoreThePageDataFor();
}
/**
 * Re-picks the Apl for the current Avg and format before the overridable parameter update.
 */
public void updateData() {
	searchApl();
	updateParameter();
}
public void updateParameter() {
}
/**
 * Fails on an inactive material, a missing Apl, an Apl whose status is inactive, or the default
 * Apl; a null material alone still passes.
 */
public boolean queryOk() {
	boolean ok=true;
	if (getMaterial()!=null && !getMaterial().isAktiv()) {
		ok=false; return ok;
	}
	if (getApl()==null) {
		return false;
	}
	if (!getApl().getStatus().isAktiv()) {
		ok=false; return ok;
	}
	if (getApl().isDefaultApl()) {
		ok=false; return ok;
	}
	return ok;
}
public MsFormat getFormatBasic() {
	return super.getFormat();
}
/**
 * Same as the parameterless version, but count and service come from the arguments instead of
 * calcAnzahl and getAvgForAusführen.
 */
public AvgItem createAvgItemAusführen(int anzahlBogen,LeistungDescription theAvg) {
	AvgItem artikel=new AvgItem();
	artikel.setTheObject(this);
	artikel.setQueryAusführen(true);
	artikel.setQueryFix(isFix());
	artikel.setQueryVariableMenge(queryVariableMenge());
	artikel.setAnzahl(anzahlBogen);
	artikel.setAvg(theAvg);
	artikel.setQualitätsstufe(getSchwierigkeit());
	artikel.setText("");
	artikel.setFormat(getFormat());
	artikel.setZielFormat(getZielFormat());
	artikel.setApl(getApl());
	if (getMaterial()!=null && searchMaterialForKosten()!=null) {
		artikel.addMaterialItem(createMaterialItem());
	}
	if (getTheBereich().queryFremdarbeiten(this)) {
		artikel.setAvgFremdkostenItem(this.getTheBereich().getFremdKostenItem(this));
	}
	return artikel;
}
public AvgItem createAvgItemRüsten(int anzahlBogen,LeistungDescription theAvg) {
	AvgItem artikel=new AvgItem();
	artikel.setTheObject(this);
	artikel.setQueryAusführen(false);
	artikel.setQueryFix(true);
	artikel.setAnzahl(anzahlBogen);
	artikel.setAvg(theAvg);
	artikel.setQualitätsstufe(getSchwierigkeit());
	artikel.setText("");
	artikel.setFormat(getFormat());
	artikel.setZielFormat(getZielFormat());
	artikel.setApl(getApl());
	if (getTheBereich().queryFremdarbeiten(this)) {
		artikel.setAvgFremdkostenItem(this.getTheBereich().getFremdKostenItem(this));
	}
	return artikel;
}
/**
 * An Apl no longer in the filtered set for this Avg, e.g. named "CTP 2", shows as "CTP 2 - nicht
 * mehr gültig!!!"; with no Apl the result is "".
 */
public String getAplNameAsString() {
	if (this.getApl()==null) {
		return "";
	} else {
		if (!getAplsForAvg().contains(this.getApl())) {
			return new StringBuffer(String.valueOf(getApl().objectName())).append(" - nicht mehr gültig!!!").toString();
		} else {
			return getApl().objectName();
		}
	}
}
public AbstractApls getAlleAplsForAvg() {
	return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls();
}
}
