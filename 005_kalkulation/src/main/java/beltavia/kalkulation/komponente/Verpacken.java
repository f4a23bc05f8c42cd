package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.ProduktteileGenerated;
import beltavia.kalkulation.komponente.generated.VerpackenGenerated;
import beltavia.kalkulation.komponente.generated.VersandAvgGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class Verpacken extends VerpackenGenerated  {
	protected static final int AVG1 = 133; // Versandeinh. A0 packen
/**
 * Verpacken constructor comment.
 */
public Verpacken() {
super();
}
/**
 * Verpacken constructor comment.
 * @param id java.lang.Integer
 */
public Verpacken(Integer id) {
	super(id);
}
/**
 * Verpacken constructor comment.
 */
public Verpacken(MsObject parent) {
	this();

	setParent(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	((Produktteile) ((AbstractKalkulationGenerated)getKalkulation()).getAggregate()).createProduktteil(this);
}
/**
 * Verpacken constructor comment.
 */
public Verpacken(MsObject parent, AbstractProduktteil produktteil) {
	this(parent);
	
	setProduktteileOderAggregat(produktteil);
	
	initialize();
}
public int _avgIndex() {
	return AVG1;
}
public int calcAnzahl(int anzahl) {
	// A parameter of zero means no grouping, so the count passes through unchanged.
	if (getParameter().get() == 0)
		return anzahl;
	else
		return MsInteger.divPlus(anzahl, getParameter());
}
public MsMenge calcMenge(AbstractMaterialObject mat, int anzahl, int faktor) {
	debugMaterialBerechnung();
	return new MsMenge(anzahl, mat.getMengenEinheit());
}
/**
 * Die mittlere Stapelhöhe für ein Verpacken.
 *
 */
public MsFixedDecimal calcStapelHöhe() {
	// Default stack height while there is no packing material or when the lookup below throws; the
	// exception is only logged. Packfolie uses a fixed height, other material the fill height of
	// the matching format.
	MsFixedDecimal stapelhöhe = new MsFixedDecimal("0,10");
	
	try {
	if (getMaterial() == null && getMaterialienEntsprechendAvg().isEmpty()) {
		// no packing material entered yet: the default height
	} else if (getMaterialOrSearchIt().isPackfolie()) {
		stapelhöhe = new MsFixedDecimal("0,20");
	} else {
		stapelhöhe = getPackmaterial().getFormate().searchFormat(getFormat()).getFüllhöhe();
	}
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "Verpacken: calcStapelHöhe");
	}
	
	// The result is ten times the chosen height; e.g. "0,20" gives 2,0.
	return MsFixedDecimal.mul(stapelhöhe, 10);
}
public AvgMaterialItem createMaterialItem() {

	AvgMaterialItem materialItem = new AvgMaterialItem();
	
	materialItem.setTheObject(this);
	materialItem.setApl(getApl());
	materialItem.setMaterial(searchMaterialForKosten());
	if (materialItem.getMaterial() != null)
		materialItem.setFormat(materialItem.getMaterial().getFormat());
	
	return materialItem;
}
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	NamedObjectIds ids = new NamedObjectIds();
		
	ids.add(new NamedObjectId("Versandeinh. A0 packen", AVG1, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A1 packen", 134, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A2 packen", 135, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A3 packen", 136, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A4 packen", 137, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A5 packen", 138, "Typ"));
	ids.add(new NamedObjectId("Versandeinh. A6 packen", 139, "Typ"));
	
	return ids;
}
@Override
public String getAnzahlText() {
	return "pro Verpackung";
}
@Override
public LeistungDescription getAvgForAusführen() {
	return ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls().getVersandApls().getLeistungDescriptions().searchId(getAvgId());
}
@Override
public LeistungDescription getAvgForRüsten() {
	return getAvgForAusführen();
}
public int getAvgId() {
	// Without a product part or aggregate there is no format to test, so the smallest step, A6, is
	// used.
	if (getProduktteileOderAggregat() == null) {
		return 139;
	}
	MsFormat formatOrMaterial = getProduktteileOderAggregat().getFormat().copy();

	formatOrMaterial.add(-5, -5);
	
	// The format is shrunk by 5 on each side before comparing, so a part just at a DIN size falls
	// into the next smaller packing step; e.g. 64,4x89 becomes 59,4x84 and is not greater than A0,
	// so it yields 134.
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("59,4x84"))) return 133; // Versandeinh. A0 packen
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("42x59,4"))) return 134; // Versandeinh. A1 packen
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("29,7x42"))) return 135; // Versandeinh. A2 packen
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("21x29,7"))) return 136; // Versandeinh. A3 packen
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("14,8x21"))) return 137; // Versandeinh. A4 packen
	if (formatOrMaterial.greaterWithoutOrientation(new MsFormat("10,5x14,8"))) return 138; // Versandeinh. A5 packen

	return 139; //  Versandeinh. A6 packen
}

@Override
public int[] getAvgIds() {
	// Same seven ids, A0 to A6, as returned by getAvgId and listed in
	// getAlleTypenAsNamedObjectIds; keep all three in step.
	int[] ids = new int[7];
	
	ids[0] = 133; // Versandeinh. A0 packen
	ids[1] = 134; // Versandeinh. A1 packen 
	ids[2] = 135; // Versandeinh. A2 packen
	ids[3] = 136; // Versandeinh. A3 packen
	ids[4] = 137; // Versandeinh. A4 packen
	ids[5] = 138; // Versandeinh. A5 packen
	ids[6] = 139; // Versandeinh. A6 packen
	
	return ids;
}
public MsFormat getEndformat() {
	return getProduktteileOderAggregat().getAusgehendesFormat();
}
/**
 * Die hier anwendbaren Materialien müssen an die Leistung "Versandeinh. ... packen" 
 * angepasst werden.  Die Standardpackmaterialien ohne allgemeinen Packfolien. 
 *
 */
public AbstractMaterialien getMaterialienEntsprechendAvg() {
	Materialien materialien = new Materialien();
	
	materialien.addAll(((KalkulationGenerated) Kalkulation.getInstance()).getAlleMaterialien().getPackmaterialien());
	// Das DEFAULT Packmaterial wird nicht angeboten. 
	materialien.queryRemoveFirst();
	
	materialien.addAll(((KalkulationGenerated) Kalkulation.getInstance()).getAlleMaterialien().getPackfolienWithoutDefault());
	
	return materialien;
}
public Packfolie getPackfolie() {
	return (Packfolie) getMaterial();
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public void initialize() {
	setSchwierigkeit(getKomponente().getProduktEingaben().getQualität());

	initFormat();
	setApl(getAplsForAvg().searchAplFor(getAvgForAusführen(), getFormat()));
	
	// The material list is built twice here; material is only set when the list is not empty.
	if (getMaterialienEntsprechendAvg().size() > 0)
		setMaterial(getMaterialienEntsprechendAvg().searchMaterialWithMinFormatFor(getFormat()));
		
	// Must run after the format and material are set, because the items per package depend on
	// both.
	setParameter(calcItemsProPackung());
	
	setAnzahl(1);
	
	setProzent(100);
}
public static void main(String[] args) {

	MsObject verpacken = new Verpacken();

	System.out.println("Dummy: " + verpacken.toString());
}
@Override
public boolean queryProzentDerAuflage() {
	return false;
}
/**
 * Anzahl der Versandeinheiten (=> physischen Einheiten) für die gesamte Produktteile eines Aggregats.
 *
 * @return entsprechend der Anzahl der gesamten Versandeinheiten für die Produktteile eines Aggregats 
 */
public int calcAnzahlVE() {
	// The parameter is clamped to at least 1 so the division never divides by zero.
	return MsSystem.divPlus(
		getProduktteileOderAggregat().getAuflage(),
		Math.max(1, getParameter().get()));
}
/**
 * Anzahl der Versandeinheiten (=> physischen Einheiten) für die gesamten Auflage. 
 *
 * @return entspricht der Anzahl der gesamten Versandeinheiten
 */
public int calcAnzahlVEOut() {
	return MsSystem.divPlus(calcAnzahlVEIn(), Math.max(1, getParameter().get()));
}

public  MsFormat calcFormatOut() {
	AbstractMaterialObject material = searchMaterialForKosten();
	return material != null ? material.getFormat() : new MsFormat();
}
@Override
public MsMenge calcGewichtProduktteilOut() {
	// One shipping unit already holds the items and the packaging.
	return calcGewichtVersandEinheit();
}
public MsMenge calcGewichtVersandEinheit() {
	MsMenge gewicht = calcGewichtProduktteilIn();
			
	gewicht.mul(getParameter().get());// Anzahl Produktteile pro Versandeinheit
	
	gewicht.add(calcGewichtVerpackung());
	
	return gewicht;
}
public int calcItemsProPackung() {
	// A zero item height would make the division above meaningless, so one item per package is
	// assumed.
	if (getProduktteileOderAggregat().calcStapelhöhe(1).isZero())
		return 1;
		
	// Items per package is the stack height divided by the height of one item, whole part only;
	// e.g. 2,0 / 0,3 gives 6.
	int anzahl = (int) MsFixedDecimal.div(calcStapelHöhe(), getProduktteileOderAggregat().calcStapelhöhe(1)).getVorKomma();
	
	// When the packing material format holds the item format more than once, the count is
	// multiplied by that factor.
	AbstractMaterialObject material = searchMaterialForKosten();
	if (material != null && material.getFormat().calcFaktor(getFormat()) >= 1)
		anzahl *= material.getFormat().calcFaktor(getFormat());
		
    // die Anzahl der Auflage bestimmt die Anzahl der Items; a run not yet set (0, as in an offer's
    // costing until an order sets it) caps nothing
    int auflage = getKalkulation().getVariante().getAuflage().get();
    return auflage > 0 ? Math.min(anzahl, auflage) : anzahl;
}
public MsFixedDecimal calcStärkeProduktteilOut() {
	AbstractMaterialObject material = searchMaterialForKosten();
	return material != null ? MsFixedDecimal.mul(material.getFüllhöhe(), 10) : calcStapelHöhe();
}
public Packmaterial getPackmaterial() {
	return (Packmaterial) getMaterial();
}
public boolean isVerpacken() {
	return true;
}
public AbstractMaterialObject searchMaterialForKosten() {
	// Without a material, one fitting the format is chosen, the items per package are counted for
	// it, and both are stored, so later cost calls see them; while there is no packing material at
	// all, there is none (null).
	if (getMaterial() == null && !getMaterialienEntsprechendAvg().isEmpty()) {
		setMaterial(this.getMaterialienEntsprechendAvg().searchMaterialFor(getFormat()));
		setParameter(calcItemsProPackung());

		this.updateDatabase();
	}
	
	return getMaterial() == null ? null : super.searchMaterialForKosten();
}
public ParameterHashtable getNewDataFor(String page, ParameterHashtable newData) {
	if(page.equalsIgnoreCase("VorkalkLeisteVersandFrame"))
		return getNewDataForVerpacken(newData);
	else
		return new ParameterHashtable();
}
public ParameterHashtable getNewDataForVerpacken(ParameterHashtable newData) {
	
	// The material is set before the items per package are recomputed, since the count depends
	// on its format; the row is written with both.
	setMaterial((AbstractMaterialObject)newData.getTheObjectFromNamedObjectId("material"));
	setParameter(calcItemsProPackung());
	updateDatabase();
	
	ParameterHashtable answer = getThePageDataForVorkalkLeisteVersand();

	answer.addTable(createAnswerForStoreThePageDataFor());			

	return answer;
}
public LeistungDescription getAvg() {
	return getAvgForAusführen();
}
public MsMenge calcGesamtgewicht() {
	return ((VersandAvgGenerated) this).getProduktteileOderAggregat().calcGesamtgewicht();
}
@Override
public MsMenge calcGesamtGewicht() {
	return ((VersandAvgGenerated) this).getProduktteileOderAggregat().calcGesamtgewicht();
}

@Override
public MsMenge calcGesamtGewichtVerpackung() {
	MsMenge gewicht = this.calcGewichtVerpackung();
	
	gewicht.mul(calcAnzahlVEOut());
	
	return gewicht;
}
public MsMenge calcGewicht() {
	return calcGewichtVersandEinheit();
}
public MsMenge calcGewichtVerpackung() {
	MsMenge gewicht = new MsMenge(0,"kg"); 
	
	AbstractMaterialObject material = searchMaterialForKosten();
	
	if (material != null) {
		// The gram weight becomes kilograms via a fixed decimal with three places; e.g. 250 g
		// gives 0,250 kg.
		gewicht.add(new MsFixedDecimal(0, ((AbstractMaterialFormat) material).getGrammGewicht().get(), 3));
	}
	
	return gewicht;
}
public MsFixedDecimal calcProduktstärke() {
	return calcStapelHöhe();
}
@Override
public boolean createsProduktteile() {
	return true;
}
public AbstractPackmaterial getAbstractPackmaterial() {
	return (AbstractPackmaterial) getMaterial();
}
@Override
public String getAnzahlForTableAsString() {
	return new StringBuffer().append(calcAnzahlVEOut()).append(" á ").append(this.getParameter()).toString();
}

public AbstractProduktteil initializeProduktteil(AbstractProduktteil produktteil) {
	setProduktteileOderAggregat(produktteil);
	
	((Produktteile) ((AbstractKalkulationGenerated) getKalkulation()).getAggregate()).createProduktteil(this);
	
	// The part created just above is taken as the last entry of the aggregate.
	return ((ProduktteileGenerated) ((AbstractKalkulationGenerated) getKalkulation()).getAggregate()).last();
}
@Override
public String teilAsString() {
	return new StringBuffer().append(getMaterial().infoString()).append(" - ").append(getProduktteileOderAggregatAsString()).toString();
}

@Override
public MsInteger getAnzahlMaterial() {
		
	return new MsInteger(this.calcAnzahlVEOut());
}

}
