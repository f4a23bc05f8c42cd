/*
 * Holds one colour entry of a calculation component: a target object (the component or one of its
 * product inputs), a sheet range stored relative to that target, a page side, a motif flag, a
 * page-wise flag and up to three colour vectors, each with fan, colour and density.
 * getThePageDataFor fills the "VorkalkLeisteFarbenFrame" page, getNewDataFor recomputes the fields
 * that depend on a changed selection, and storeThePageDataFor writes the user's choices back and
 * updates the database. getOffset and getRangeAbsolut convert between the relative range and
 * absolute sheet numbers. calcFarbverbrauch scales each vector's consumption by the page count
 * from calcSeiten.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbEingabeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsPoints;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The numbered accessors for slots 1 to 3 read vector indexes 0 to 2 through queryGet, while the
 * matching setters go through queryCreateAndGet.
 */
public class FarbEingabe extends FarbEingabeGenerated {
	/**
	 * Registers the new entry in the calculation's database before initializeSdSatz runs, so the
	 * fields are set on an object the database already holds.
	 */
	public FarbEingabe(MsObject aParent, AbstractKomponente aKomponente) {
		this();
		setParent(aParent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		initializeSdSatz(aKomponente);
	}
	public FarbEingabe(MsObject aParent, ProduktEingabe aProduktEingabe) {
		this();
		setParent(aParent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		initialize(aProduktEingabe);
	}
/**
 * Every parent-taking constructor chains through here, so each starts with page-wise input
 * switched off.
 */
public FarbEingabe() {
	super();
	setQuerySeiteneingabe(false);
}
/**
 * Goes straight to the superclass and does not apply the setQuerySeiteneingabe(false) default of
 * the no-argument constructor.
 */
public FarbEingabe(Integer anId) {
	super(anId);
}
public FarbEingabe(MsObject aParent) {
	this();
	setParent(aParent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * Writes a "Farbeingabe" element carrying infoString as text. It has one child each for id,
 * target, relative range, side and both flags, then whatever the vector and Druckformen
 * collections append themselves.
 */
public void appendAsXmlTo(XmlElement rootXmlElement) {
	XmlElement anXmlElement = new XmlElement("Farbeingabe", infoString());
	rootXmlElement.addXmlElement(anXmlElement);
	anXmlElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	anXmlElement.addXmlElement(new XmlElement("objekt", getObjekt().toString()));
	anXmlElement.addXmlElement(new XmlElement("range", getRange().toString()));
	anXmlElement.addXmlElement(new XmlElement("seite", getSeite().infoString()));
	anXmlElement.addXmlElement(new XmlElement("queryMotiveVerschieden", getQueryMotiveVerschieden().toString()));
	anXmlElement.addXmlElement(new XmlElement("querySeiteneingabe", getQuerySeiteneingabe().toString()));
	getFarbVectors().appendAsXmlTo(anXmlElement);
	getDruckformen().appendAsXmlTo(anXmlElement);
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * Side text, one space, range text; a null side gives an empty side part, so the result starts
 * with the space.
 */
public String infoString() {
	return getSeiteAsString() + " " + getRangeAsString();
}
public static void main(String[] args) {
	FarbEingabe dummy = new FarbEingabe();
	System.out.println("Dummy: "+dummy.toString());
}
void newMethod() {}
public void appendAsXmlToOld(XmlElement rootXmlElement) {
	XmlElement anXmlElement = new XmlElement("Farbe");
	rootXmlElement.addXmlElement(anXmlElement);
	
	anXmlElement.addXmlElement(new XmlElement("Seite", getSeite().toString()));
	getFarbVectors().appendAsXmlTo(anXmlElement);
}
/**
 * Returns an empty UsedColors when calcSeiten yields 0. Otherwise each determined vector adds its
 * share for the same total; with 16 pages every vector is called as addTo(usedColors, 16).
 */
public UsedColors calcFarbverbrauch(int[] tiefe) {	
	UsedColors usedColors = new UsedColors();
	
	int seitenGesamt = calcSeiten(tiefe);
	if (seitenGesamt == 0) return usedColors;
	
	for (int i=0; i < getFarbVectors().size(); i++) 
		if (! getFarbVectors().get(i).isUnbestimmt()) // unbestimmte Farbvektoren werden ignoriert
			getFarbVectors().get(i).addTo(usedColors,seitenGesamt);
	
	return usedColors;
}
/**
 * Indexes at or past the vector count give an empty string instead of failing.
 */
public String getFarbVectorString(int i) {
	if (i < getFarbVectors().size())
		return getFarbVectors().get(i).getFarbVectorString();
	else
		return "";
}
/**
 * Uses get(0) rather than queryGet, so at least one colour vector must exist.
 */
public AbstractDruckStoffe getAlleFarben1() {
	return getFarbVectors().get(0).getFächer().getDruckStoffe();
}
public String getBlätterAsString() {
	return " 1 ";
}
public MsInteger getDichte1() {
	return getFarbVectors().queryGet(0).getDeckung();
}
public MsInteger getDichte2() {
	return getFarbVectors().queryGet(1).getDeckung();
}
public MsInteger getDichte3() {
	return getFarbVectors().queryGet(2).getDeckung();
}
public AbstractDruckStoff getFarbe1() {
	return getFarbVectors().queryGet(0).getFarbe();
}
public AbstractDruckStoff getFarbe2() {
	return getFarbVectors().queryGet(1).getFarbe();
}
public AbstractDruckStoff getFarbe3() {
	return getFarbVectors().queryGet(2).getFarbe();
}
public String getFarbenAsString() {
	return getFarbVectors().asFarbenString();
}
public DruckStoffFue4cher getFarbfächer1() {
	return getFarbVectors().queryGet(0).getFächer();
}
public DruckStoffFue4cher getFarbfächer2() {
	return getFarbVectors().queryGet(1).getFächer();
}
public DruckStoffFue4cher getFarbfächer3() {
	return getFarbVectors().queryGet(2).getFächer();
}
/**
 * Chooses between the two motif types held by the calculation instance, based only on the motif
 * flag.
 */
public MotivTyp getMotivTyp() {
	if (getQueryMotiveVerschieden().get())
		return Kalkulation.getInstance().getAlleMotivTypen().getVerschieden();
	else
		return Kalkulation.getInstance().getAlleMotivTypen().getGleich();
	
}
/**
 * The label is the literal "Hausfarbe" when the variant's customer properties mark the substance
 * with isHausfarbe, and empty otherwise.
 */
public String getQueryHausfarbeString(AbstractDruckStoff aDruckstoff) {
	return getVariante().getKundenKalkEigenschaften().isHausfarbe(aDruckstoff) ? "Hausfarbe" : "";
}
public String getQueryHausfarbeString1() {
	return getQueryHausfarbeString(getFarbVectors().queryGet(0).getFarbe());
}
public String getQueryHausfarbeString2() {
	return getQueryHausfarbeString(getFarbVectors().queryGet(1).getFarbe());
}
public String getQueryHausfarbeString3() {
	return getQueryHausfarbeString(getFarbVectors().queryGet(2).getFarbe());
}
/**
 * The page name is compared without regard to case; any other page falls through to the
 * superclass.
 */
public ParameterHashtable getThePageDataFor(String thePageName) {
	MsSystem.println("FarbEingabe - getThePageDataFor: "+thePageName);
	if (thePageName.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) 
		return getThePageDataForVorkalkLeisteFarben();
	else
		return super.getThePageDataFor(thePageName);
}
/**
 * The constructor array lists alternating type/key pairs. The key alleFarbfaecher is declared for
 * every slot but receives one shared list below.
 */
public ParameterHashtable getThePageDataForVorkalkLeisteFarben() {
	ParameterHashtable aHashtable = 
		new ParameterHashtable(
			new String[] {
				"NamedObjectIds",
					"alleBlattgruppen",
				"NamedObjectId",
					"blattgruppe",
				"NamedObjectIds",
					"alleBlattnummernDerBlattgruppe",
				"NamedObjectId",
					"blattInnerhalbDerBlattgruppe",
				"NamedObjectIds",
					"alleBlattnummernDerBlattgruppeGroesserBis",
				"NamedObjectId",
					"blattInnerhalbDerBlattgruppe1",
				"NamedObjectIds",
					"alleBlattseiten",
				"NamedObjectId",
					"blattseite",
				"NamedObjectIds",
					"alleMotive",
				"NamedObjectId",
					"motive",
				"NamedObjectIds",
					"alleFarbfaecher",
				"NamedObjectId",
					"farbfaecher1",
				"NamedObjectIds",
					"alleFarbenDesFaechers1",
				"NamedObjectId",
					"farbe1",
				"Integer",
					"druckfarbenDichte1",
				"String",
					"hausfarbenString1",
				"NamedObjectIds",
					"alleFarbfaecher",
				"NamedObjectId",
					"farbfaecher2",
				"NamedObjectIds",
					"alleFarbenDesFaechers2",
				"NamedObjectId",
					"farbe2",
				"Integer",
					"druckfarbenDichte2",
				"String",
					"hausfarbenString2",
				"NamedObjectIds",
					"alleFarbfaecher",
				"NamedObjectId",
					"farbfaecher3",
				"NamedObjectIds",
					"alleFarbenDesFaechers3",
				"NamedObjectId",
					"farbe3",
				"Integer",
					"druckfarbenDichte3",
				"String",
					"hausfarbenString3",
				"NamedObjectId",
					"farbvector",
				"NamedObjectId",
					"farbvector1",
				"NamedObjectId",
					"farbvector2",

				"Boolean", "queryEnableMotiveVerschieden",
				"Boolean", "queryEnableSeiten"	
			}
		);
	// queryRepair runs first so that getObjekt is non-null before it is read. queryAddFarbvectors
	// pads the list to three vectors so that each slot getter finds a vector.
	queryRepair();
	try {
		queryAddFarbvectors();
		// The fan list is built once and later stored under the shared alleFarbfaecher key.
		NamedObjectIds alleApls1 = Kalkulation.getInstance().getAlleFarbFächer().asNamedObjectIds();
		BereichObjects alleItems = getAllItems();
		aHashtable.putNamedObjectIds("alleBlattgruppen", alleItems.asNamedObjectIds());
		aHashtable.putNamedObjectId("blattgruppe",getObjekt().asNamedObjectId());
		// In page-wise mode outside an SD-Satz, the preselected group becomes the item after the
		// current target in the getAllItems order.
		if (getQuerySeiteneingabe().get() && (! getKomponente().isSDSatz()))
			aHashtable.putNamedObjectId("blattgruppe",alleItems.get(alleItems.indexOf(getObjekt())+1).asNamedObjectId());
		
		// The same sheet-number list backs both the from and the to choice. The preselected values
		// are absolute numbers from getRangeAbsolut, not the stored relative ones.
		NamedObjectIds alleBlattnummern = getObjekt().getRange().createNummernIds();
		aHashtable.putNamedObjectIds("alleBlattnummernDerBlattgruppe",alleBlattnummern);
		aHashtable.putNamedObjectId("blattInnerhalbDerBlattgruppe",getRangeAbsolut().getVonAsNamedObjectId());
		
		aHashtable.putNamedObjectIds("alleBlattnummernDerBlattgruppeGroesserBis",alleBlattnummern);
		aHashtable.putNamedObjectId("blattInnerhalbDerBlattgruppe1",getRangeAbsolut().getBisAsNamedObjectId());
		
		aHashtable.putNamedObjectIds("alleBlattseiten", Kalkulation.getInstance().getAlleSeitenTypen().asNamedObjectIds());
		aHashtable.putNamedObjectId("blattseite", getSeite().asNamedObjectId());
		
		aHashtable.putNamedObjectIds("alleMotive", Kalkulation.getInstance().getAlleMotivTypen().asNamedObjectIds());
		aHashtable.putNamedObjectId("motive", getMotivTyp().asNamedObjectId());
		
		aHashtable.putNamedObjectIds("alleFarbfaecher",alleApls1);
			
		aHashtable.putNamedObjectId("farbfaecher1", getFarbfächer1().asNamedObjectId());
		// Each slot's colour list holds the Hausfarben first, then the fan's substances and
		// macros, with names relabelled by asNamedObjectIdsHausfarben.
		aHashtable.putNamedObjectIds("alleFarbenDesFaechers1", 
					asNamedObjectIdsHausfarben(getAlleDruckStoffe1()));
		aHashtable.putNamedObjectId("farbe1", getFarbe1().asNamedObjectId());
		aHashtable.putInteger("druckfarbenDichte1", getDichte1());
		aHashtable.putString("hausfarbenString1", getQueryHausfarbeString1());

		aHashtable.putNamedObjectId("farbfaecher2", getFarbfächer2().asNamedObjectId());
		aHashtable.putNamedObjectIds("alleFarbenDesFaechers2", 
					asNamedObjectIdsHausfarben(getAlleDruckStoffe2()));
		aHashtable.putNamedObjectId("farbe2", getFarbe2().asNamedObjectId());
		aHashtable.putInteger("druckfarbenDichte2", getDichte2());
		aHashtable.putString("hausfarbenString2", getQueryHausfarbeString2());

		aHashtable.putNamedObjectId("farbfaecher3", getFarbfächer3().asNamedObjectId());
		aHashtable.putNamedObjectIds("alleFarbenDesFaechers3",
					asNamedObjectIdsHausfarben(getAlleDruckStoffe3()));
		aHashtable.putNamedObjectId("farbe3", getFarbe3().asNamedObjectId());
		aHashtable.putInteger("druckfarbenDichte3", getDichte3());
		aHashtable.putString("hausfarbenString3", getQueryHausfarbeString3());
		// Slots without a vector get the placeholder id from getFarbVectorAsNamedObjectId, so all
		// three vector keys are always present.
		aHashtable.putNamedObjectId("farbvector", getFarbVectorAsNamedObjectId(0));
		aHashtable.putNamedObjectId("farbvector1", getFarbVectorAsNamedObjectId(1));
		aHashtable.putNamedObjectId("farbvector2", getFarbVectorAsNamedObjectId(2));

		// The motif choice is enabled only for an SD-Satz component; the side choice is enabled
		// only outside page-wise mode.
		aHashtable.putBoolean("queryEnableMotiveVerschieden", getKomponente().isSDSatz());
		aHashtable.putBoolean("queryEnableSeiten", ! getQuerySeiteneingabe().get());
		
	} catch (Exception e) { MsSystem.printStackTrace(e, "getThePageDataForVorkalkLeisteFarben"); }
	// Returned even after an exception, so the page receives whatever keys were filled before the
	// failure.
	return aHashtable;
}
/**
 * Test setup: front side, the product input's full range and one vector added with addTiefe(10).
 */
public void initTestEinfarbig() {
	setQueryMotiveVerschieden(false);
	setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getVorderseite());
	setRange(getProduktEingabe().getRange());
	getFarbVectors().addTiefe(10);	
}
/**
 * Builds a pipe-separated label. In page-wise mode it is the target range and the absolute range;
 * otherwise it is the absolute range and the side; the colours follow in both cases. If anything
 * throws before the first assignment, the eight-pipe default is returned.
 */
public String tableName() { 
	String blätterString = "||||||||";
	try {
		if (getQuerySeiteneingabe().get())
			blätterString = getObjekt().getRange().toString()+"|"+ getRangeAbsolut().infoString();
		else
			blätterString = getRangeAbsolut().toString()+"|"+getSeiteAsString();
		blätterString += "|"+getFarbenAsString();
	} catch (Exception e) { MsSystem.printStackTrace(e, "Farbeingabe: tableName"); 
	}
	return blätterString;
}
/**
 * Takes the Druckformen and vectors from deep copies made with this entry as owner, the target
 * through getCopyOf, and copies of range and motif flag. The side and page-wise flag are set from
 * the source's values. A failure part-way is only logged, so fields set before it keep the copied
 * values.
 */
public void copyFrom(MsObject anObject) {
	try {
		FarbEingabe sourceObject = (FarbEingabe) anObject;
		getDruckformen().fillFrom(sourceObject.getDruckformen().deepCopy(this));
		setObjekt((AbstractBereichObject)getCopyOf(sourceObject.getObjekt()));
		setRange(sourceObject.getRange().createCopy());
		setSeite(sourceObject.getSeite());
		setQueryMotiveVerschieden(sourceObject.getQueryMotiveVerschieden().createCopy());
		getFarbVectors().fillFrom(sourceObject.getFarbVectors().deepCopy(this));
		setQuerySeiteneingabe(sourceObject.getQuerySeiteneingabe());
	} catch (Exception e) {
		MsSystem.printStackTrace(e,"copyFrom");
	}
}
/**
 * Same pattern in all three slot methods: the slot's Hausfarben first, then the fan's substances
 * and macros. The list order matters for the relabelling in asNamedObjectIdsHausfarben.
 */
public MsCollection getAlleDruckStoffe1() {
	MsCollection result = new MsCollection();
	result.addAll(getHausFarben(0));
	result.addAll(getFarbVectors().queryGet(0).getFächer().getDruckStoffeUndMakros());
	return result;
}
public MsCollection getAlleDruckStoffe2() {
	MsCollection result = new MsCollection();
	result.addAll(getHausFarben(1));
	result.addAll(getFarbVectors().queryGet(1).getFächer().getDruckStoffeUndMakros());
	return result;
}
public MsCollection getAlleDruckStoffe3() {
	MsCollection result = new MsCollection();
	result.addAll(getHausFarben(2));
	result.addAll(getFarbVectors().queryGet(2).getFächer().getDruckStoffeUndMakros());
	return result;
}
/**
 * The parent is loaded through the database before the cast, so the returned FarbEingaben is
 * loaded.
 */
public FarbEingaben getFarbEingaben() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (FarbEingaben) parent();
}
/**
 * Missing vectors yield a NamedObjectId with name "????", type "farbvector" and id 0.
 */
public NamedObjectId getFarbVectorAsNamedObjectId(int aVectorIndex) {
	if (aVectorIndex < getFarbVectors().size())
		return getFarbVectors().get(aVectorIndex).asNamedObjectId();
	else
		return new NamedObjectId("????","farbvector",0);
}
/**
 * Page names are matched without regard to case; unknown names get an empty table, so nothing on
 * the page is changed.
 */
public ParameterHashtable getNewDataFor(String theInstanceName, ParameterHashtable theJustModifiedData) {
	MsSystem.println("FarbEingabe - getNewDataFor: "+theInstanceName);
	if (theInstanceName.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) 
		return getNewDataForVorkalkLeisteFarben(theJustModifiedData);
	else if (theInstanceName.equalsIgnoreCase("KundenstammHausfarbenFrame")) 
		return getVariante().getKundenKalkEigenschaften().getNewDataForKundenstammKalkeigenschaftenFarben(theJustModifiedData);
	else
		return new ParameterHashtable();
}
/**
 * Only the block matching the ChangedObject string runs, since it holds one name. A fan change
 * reloads the colour list from the fan the user just picked, not from the stored vector. The
 * density comes from the stored vector through putDichte.
 */
public ParameterHashtable getNewDataForVorkalkLeisteFarben(ParameterHashtable theJustModifiedData) {
	ParameterHashtable aHashtable = new ParameterHashtable(
		new String[] {
			"NamedObjectId",
				"farbe1",
			"NamedObjectIds",
				"alleFarbenDesFaechers1",
			"Integer",
				"druckfarbenDichte1",
			"NamedObjectId",
				"farbe2",
			"NamedObjectIds",
				"alleFarbenDesFaechers2",
			"Integer",
				"druckfarbenDichte2",
			"NamedObjectId",
				"farbe3",
			"NamedObjectIds",
				"alleFarbenDesFaechers3",
			"Integer",
				"druckfarbenDichte3",
			"NamedObjectIds",
				"alleBlattnummernDerBlattgruppe",
			"NamedObjectId",
				"blattInnerhalbDerBlattgruppe",
			"NamedObjectId",
				"blattInnerhalbDerBlattgruppe1",
			"NamedObjectIds",
				"alleBlattnummernDerBlattgruppeGroesserBis",
			"Boolean", "queryEnableMotiveVerschieden",
			"Boolean", "queryEnableSeiten"
		});
	if (theJustModifiedData.getString("ChangedObject").equals("farbfaecher1")) {
		aHashtable.putNamedObjectIdsAndId("alleFarbenDesFaechers1", "farbe1", 
			getFarbenAsNamedObjectIds((FarbFue4cher)theJustModifiedData.getTheObjectFromNamedObjectId("farbfaecher1")));
		putDichte(aHashtable, "druckfarbenDichte1", getDichte1());
	}
	if (theJustModifiedData.getString("ChangedObject").equals("farbfaecher2")) {
		aHashtable.putNamedObjectIdsAndId("alleFarbenDesFaechers2", "farbe2", 
			getFarbenAsNamedObjectIds((FarbFue4cher)theJustModifiedData.getTheObjectFromNamedObjectId("farbfaecher2")));
		putDichte(aHashtable, "druckfarbenDichte2", getDichte2());
	}
	if (theJustModifiedData.getString("ChangedObject").equals("farbfaecher3")) {
		aHashtable.putNamedObjectIdsAndId("alleFarbenDesFaechers3", "farbe3", 
			getFarbenAsNamedObjectIds((FarbFue4cher)theJustModifiedData.getTheObjectFromNamedObjectId("farbfaecher3")));
		putDichte(aHashtable, "druckfarbenDichte3", getDichte3());
	}
	// A group change targets the chosen item's product input and sets page-wise mode when the item
	// is a ProduktEingabeSeitenorientiert. Both sheet lists are reset, with first and last
	// preselected.
	if (theJustModifiedData.getString("ChangedObject").equals("blattgruppe")) {
		AbstractBereichObject bo = (AbstractBereichObject)theJustModifiedData.getTheObjectFromNamedObjectId("blattgruppe");
		setObjekt(bo.getProduktEingabe());
		setQuerySeiteneingabe(bo instanceof ProduktEingabeSeitenorientiert);
		NamedObjectIds nids = bo.getRange().createNummernIds();
		aHashtable.putBoolean("queryEnableSeiten", ! getQuerySeiteneingabe().get());
		aHashtable.putNamedObjectIds("alleBlattnummernDerBlattgruppe", nids);
		aHashtable.putNamedObjectId("blattInnerhalbDerBlattgruppe", nids.first());
		aHashtable.putNamedObjectIds("alleBlattnummernDerBlattgruppeGroesserBis", nids);
		aHashtable.putNamedObjectId("blattInnerhalbDerBlattgruppe1", nids.last());	
	}
	// A change of the from-sheet rebuilds only the to-list, through createNummernIds with the
	// chosen sheet number, and preselects its last entry.
	if (theJustModifiedData.getString("ChangedObject").equals("blattInnerhalbDerBlattgruppe")) {
		int blattvon = theJustModifiedData.getNamedObjectId("blattInnerhalbDerBlattgruppe").getObjectId().getIdAsInt();
		NamedObjectIds nids = 
			getObjekt().getRange().createNummernIds(blattvon);
		aHashtable.putNamedObjectIds("alleBlattnummernDerBlattgruppeGroesserBis", nids);
		aHashtable.putNamedObjectId("blattInnerhalbDerBlattgruppe1", nids.last());
	}
	return aHashtable;
}
public ProduktEingabe getProduktEingabe() {
	return getObjekt().getProduktEingabe();
}
/**
 * The range covers sheets 1 to the product input's sheet count, relative to that input. The side
 * is both sides for multi-page or folded components and the front side otherwise, and the motif
 * flag follows isMehrseitig. One vector is added with the default density.
 */
public void initialize(ProduktEingabe aProduktEingabe) {
	setObjekt(aProduktEingabe);
	setRange(new MsRange(1, aProduktEingabe.getBlätter().get()));
	setQuerySeiteneingabe(false);
	if (getKomponente().isMehrseitig() || getKomponente().isFaltblatt())
		setSeite(Kalkulation.getInstance().getAlleSeitenTypen().getBeidseitig());
	else
		setSeite(Kalkulation.getInstance().getAlleSeitenTypen().getVorderseite());
	setQueryMotiveVerschieden(getKomponente().isMehrseitig());
	AbstractDruckStoff druckFarbe = 
		Kalkulation.getKalkulation().getAlleFarbFächer().get(1).getDruckStoffe().getDruckStoff(4);
	// For sheet-fed digital, the default colour is instead the first print colour of the first
	// digital machine's fan.
	if (getKomponente().queryBogenDigital()) {	// bei Bogendigital die erste Farbe aus dem Fächer der Digitalmaschine
		BogenDigitalMaschine druckmaschine = (BogenDigitalMaschine) Kalkulation.getKalkulation().getAlleApls().getBogenDigitalMaschinen().getDruckmaschine(0);
		druckFarbe = druckmaschine.getFarbFächer().getDruckStoffe().getDruckStoff(1);
	} 
	getFarbVectors().addFarbVector(druckFarbe, getKalkParameter().getVoreinstellungen2().getDruckfarbenDichte().get()); 
}
/**
 * True when the target is a product input rather than the component or a group.
 */
public boolean isBlattorientierteFarbeingabe() {
	return getObjekt().isProduktEingabe();
}
/**
 * Pads the list to three vectors: with one vector it adds two. With three or more,
 * fehlendeVektoren is zero or negative and nothing is added.
 */
public void queryAddFarbvectors() {
	int min = 3;
	int fehlendeVektoren = min - getFarbVectors().size();
	for (int i=0; i<fehlendeVektoren; i++) {
		getFarbVectors().add(new FarbVector(this));
		getFarbVectors().last().initialize();
	}
}
public void setDichte1(MsInteger aInteger) {
	getFarbVectors().queryCreateAndGet(0).setDeckung(aInteger);
}
public void setDichte2(MsInteger aInteger) {
	getFarbVectors().queryCreateAndGet(1).setDeckung(aInteger);
}
public void setDichte3(MsInteger aInteger) {
	getFarbVectors().queryCreateAndGet(2).setDeckung(aInteger);
}
public void setFarbe1(AbstractDruckStoff aFarbe) {
	getFarbVectors().queryCreateAndGet(0).setFarbeAndUpdate(aFarbe);
}
public void setFarbe2(AbstractDruckStoff aFarbe) {
	getFarbVectors().queryCreateAndGet(1).setFarbeAndUpdate(aFarbe);
}
public void setFarbe3(AbstractDruckStoff aFarbe) {
	getFarbVectors().queryCreateAndGet(2).setFarbeAndUpdate(aFarbe);
}
/**
 * Matches the page by a case-sensitive prefix, unlike the case-insensitive check in
 * getThePageDataFor; other pages get only the standard answer.
 */
public ParameterHashtable storeThePageDataFor(String theInstanceName, ParameterHashtable theDataFromUser) {
	MsSystem.println("Farbeingabe - storeThePageDataFor: "+theInstanceName);
	if (theInstanceName.startsWith("VorkalkLeisteFarbe")) 
		return storeThePageDataForVorkalkLeisteFarben(theDataFromUser);
	else
		return createAnswerForStoreThePageDataFor();
}
/**
 * setObjekt must come before setX/setY, because getOffset reads the newly chosen target. A group
 * starting at sheet 5 gives offset 4, so user sheets 6..8 are stored as 2..4. Motif id 1 means
 * different motifs. After the three slots are set, empty vectors are removed so padded slots are
 * not kept.
 */
public ParameterHashtable storeThePageDataForVorkalkLeisteFarben(ParameterHashtable theDataFromUser) {
	getKalkulation().initAvgListen();
	getFarbEingaben().addChangedObject(this);
	setObjekt((AbstractBereichObject)theDataFromUser.getTheObjectFromNamedObjectId("blattgruppe"));
	getRange().setX( theDataFromUser.getNamedObjectId("blattInnerhalbDerBlattgruppe").getObjectId().getIdAsInt() - getOffset());
	getRange().setY( theDataFromUser.getNamedObjectId("blattInnerhalbDerBlattgruppe1").getObjectId().getIdAsInt() - getOffset());
	setSeite( (SeitenTyp)theDataFromUser.getTheObjectFromNamedObjectId("blattseite"));
	setQueryMotiveVerschieden(theDataFromUser.getNamedObjectId("motive").getObjectId().getIdAsInt() == 1);
	// Each density before its colour: setFarbeN writes the vector's row with the density it holds.
	setDichte1(theDataFromUser.getInteger("druckfarbenDichte1"));
	setFarbe1((AbstractDruckStoff)theDataFromUser.getTheObjectFromNamedObjectId("farbe1"));
	setDichte2(theDataFromUser.getInteger("druckfarbenDichte2"));
	setFarbe2((AbstractDruckStoff)theDataFromUser.getTheObjectFromNamedObjectId("farbe2"));
	setDichte3(theDataFromUser.getInteger("druckfarbenDichte3"));
	setFarbe3((AbstractDruckStoff)theDataFromUser.getTheObjectFromNamedObjectId("farbe3"));
	getFarbVectors().removeEmptyVectors();
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}
/**
 * Passes the relative range, whereas calcSeiten(int[]) works with the absolute range.
 */
public int[] calcAlleSeiten(MsPoints aTiefen) {
	return getProduktEingabe().calcAlleSeiten(aTiefen, getRange(), getSeite());
}
/**
 * Three cases: a product input in page-wise mode counts pages from the absolute range alone; a
 * product input otherwise asks that input with range and side; any other target asks all the
 * component's product inputs.
 */
public int calcSeiten(int[] tiefe) {
	debugNochmalÜberprüfen();
	if (getObjekt().isProduktEingabe() && getQuerySeiteneingabe().get())
		return getRangeAbsolut().calcSeiten(tiefe);
	else if (getObjekt().isProduktEingabe())
		return getProduktEingabe().calcSeiten(tiefe, getRangeAbsolut(), getSeite());
	else
		return getKomponente().getProduktEingaben().calcSeiten(tiefe, getRangeAbsolut(), getSeite());
}
public int calcSeiten(MsPoints tiefe) {
	return getProduktEingabe().calcSeiten(tiefe, getRange(), getSeite());
}
/**
 * Order matters: the component comes first, then product inputs, folding-sheet groups and
 * machine-sheet groups, and the page preselection picks an item by its position in this list.
 */
public BereichObjects getAllItems() {
	BereichObjects result = new BereichObjects();
	result.add(getKomponente());
	result.addAll(getKomponente().getProduktEingaben().getItemsForFarbeEingabe());
	result.addAll(getKomponente().getFalzBogenGruppen().getItems());
	result.addAll(getKomponente().getMaschinenBogenGruppen().getItems());
	return result;
}
/**
 * Same ordering as getFarbenAsNamedObjectIds, but returns the objects without relabelling.
 */
public MsCollection getFarben(FarbFue4cher aFärbFächer) {
	MsCollection result = new MsCollection();
	result.addAll(getHausFarben(aFärbFächer));
	result.addAll(aFärbFächer.getDruckStoffeUndMakros());
	return result;
}
/**
 * The target's range start minus one; a target covering sheets 5..12 gives 4, a target starting at
 * 1 gives 0.
 */
public int getOffset() {
	return getObjekt().getRange().getX()-1;
}
public ProduktEingabe getProduktEingabeOld() {
	return (ProduktEingabe) getObjekt();
}
/**
 * Shifts both bounds by the offset; relative 2..3 on a target starting at sheet 5 becomes 6..7.
 * The copy leaves the stored relative range untouched.
 */
public MsRange getRangeAbsolut() {
	// der Range kennt nicht den Offset der ProduktEingabe, diese muss aber bestimmt werden
	MsRange result = getRange().createCopy();
	int offset = getOffset();
	result.add(offset,offset);
	return result;
}
/**
 * Starts from the defaults of the first product input, then lets a "Blaetter" value replace the
 * range before the remaining parameters are applied.
 */
public void importData(ImportedData importedData,XmlElement anXmlKomponente) {
	initialize(getKomponente().getProduktEingaben().getProduktEingabe(0));
	if (anXmlKomponente.hasChild("Blaetter"))
		setRange(new MsRange(anXmlKomponente.getValue("Blaetter")));
	importParameter(anXmlKomponente);
	updateDatabase();
}
/**
 * Each element is applied only when present. Densities 2 and 3 are read only together with their
 * colour element; density 1 is read on its own.
 */
public void importParameter(XmlElement importedData) {
	if (importedData.hasChild("Seitentyp"))
		setSeite(Kalkulation.getInstance().getAlleSeitenTypen().searchForImport(importedData.getValue("Seitentyp")));
	if (importedData.hasChild("Farbe1"))
		setFarbe1((AbstractDruckStoff) Kalkulation.getImportedObject("Farbe",importedData.getValue("Farbe1")));
	if (importedData.hasChild("Farbe2"))
		setFarbe2((AbstractDruckStoff) Kalkulation.getImportedObject("Farbe",importedData.getValue("Farbe2")));
	if (importedData.hasChild("Farbe3"))
		setFarbe3((AbstractDruckStoff) Kalkulation.getImportedObject("Farbe",importedData.getValue("Farbe3")));
	if (importedData.hasChild("Deckung1"))
		setDichte1(importedData.getInteger("Deckung1"));
	if (importedData.hasChild("Deckung2") && importedData.hasChild("Farbe2"))
		setDichte2(importedData.getInteger("Deckung2"));
	if (importedData.hasChild("Deckung3") && importedData.hasChild("Farbe3"))
		setDichte3(importedData.getInteger("Deckung3"));
}
/**
 * Copies the product input's range and subtracts the offset; since the target is that input, 5..12
 * becomes 1..8. The different-motif flag is set only for multi-page components outside an SD-Satz.
 * The page-wise flag is cleared only in the single-sheet or SD-Satz case and otherwise left as it
 * was.
 */
public void initializeFor(ProduktEingabe aProduktEingabe) {
	setObjekt(aProduktEingabe);
	setQueryMotiveVerschieden(getKomponente().isMehrseitig() && (! getKomponente().isSDSatz()));
	if (getKomponente().isEinzelblatt() || getKomponente().isSDSatz()) {
		setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getVorderseite());
		setQuerySeiteneingabe(false);
	} else
		setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getBeidseitig());
	setRange(aProduktEingabe.getRange().createCopy());	
	getRange().add(-getOffset(), -getOffset());
	getFarbVectors().addTiefe(10);
}
/**
 * Test setup with one macro vector and one Sonderfarbe vector, both at density 10.
 */
public void initTestFünffarbig() {
	setQueryMotiveVerschieden(false);
	setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getVorderseite());
	setRange(getProduktEingabe().getRange());
	getFarbVectors().addMakro(10);	
	getFarbVectors().addSonderfarbe(8,10);	
}
/**
 * Same setup as initTestEinfarbig.
 */
public void initTestWithMaschinenbögen() {
	setQueryMotiveVerschieden(false);
	setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getVorderseite());
	setRange(getProduktEingabe().getRange());
	getFarbVectors().addTiefe(10);	
}
/**
 * Test setup for sheet 1 only, with a depth vector plus a Sonderfarbe vector.
 */
public void initTestZweifarbig() {
	setQueryMotiveVerschieden(false);
	setSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getVorderseite());
	setRange(new MsRange(1,1));
	getFarbVectors().addTiefe(10);	
	getFarbVectors().addSonderfarbe(23,10);	
}
/**
 * Only the bounds follow the product input's range; side, flags and vectors are left unchanged.
 */
public void modifyFor(ProduktEingabe produktEingabe) {
	getRange().setBoundsFrom(produktEingabe.getRange());
	updateDatabase();
}
/**
 * A null target, or one that is a ProduktEingabeSeitenorientiert, is replaced by the component's
 * first product input.
 */
public void queryRepair() {
	if ((getObjekt() == null) || (getObjekt() instanceof ProduktEingabeSeitenorientiert)) // leztere muss dann repariert werden
		setObjekt(getKomponente().getProduktEingaben().get(0));
}
/**
 * The range spans sheet 1 to the combined sheet count of all product inputs, on the front side,
 * with both flags cleared and one vector at the default density.
 */
public void initializeSdSatz(AbstractKomponente aKomponente) {
	setObjekt(aKomponente);
	setRange(new MsRange(1,aKomponente.getProduktEingaben().calcBlätter()));
	setSeite(Kalkulation.getInstance().getAlleSeitenTypen().getVorderseite());
	setQuerySeiteneingabe(false);
	setQueryMotiveVerschieden(false);
	getFarbVectors().addTiefe(getKalkParameter().getVoreinstellungen2().getDruckfarbenDichte().get());
}
/**
 * Prefixes "HF - " to entries from the start of the list and stops at the first one whose name
 * contains "4C" or whose id is 1; later entries keep their names. This relies on the Hausfarben
 * being placed first in the list.
 */
public NamedObjectIds asNamedObjectIdsHausfarben(MsCollection farben) {
	NamedObjectIds result = farben.asNamedObjectIds();
	int i = 0;
	for (; i<result.size(); i++)
		if ((result.get(i).getName().indexOf("4C")) >= 0 || (result.get(i).getObjectId().getIdAsInt() == 1) ) // vermutlich eine Mehrfarbmischung o.ä.
			break;
		else
			result.get(i).setName("HF - "+result.get(i).getName());
	return result;
}
/**
 * Works on the passed list itself, so the caller's entries are renamed. Here the stop test is only
 * a name starting with "4C", without the id check.
 */
public NamedObjectIds asNamedObjectIdsHausfarben(NamedObjectIds farben) {
	NamedObjectIds result = farben;
	int i = 0;
	for (; i<result.size(); i++)
		if (result.get(i).getName().startsWith("4C")) // vermutlich eine Mehrfarbmischung o.ä.
			break;
		else
			result.get(i).setName("HF - "+result.get(i).getName());
	return result;
}
public NamedObjectIds getFarbenAsNamedObjectIds(FarbFue4cher aFärbFächer) {
	MsCollection result = new MsCollection();
	result.addAll(getHausFarben(aFärbFächer));
	result.addAll(aFärbFächer.getDruckStoffeUndMakros());
	return asNamedObjectIdsHausfarben(result);
}
/**
 * A default fan yields an empty DruckStoffe; otherwise the customer's Hausfarben for that slot's
 * fan are returned.
 */
public AbstractDruckStoffe getHausFarben(int farbenIndex) {
	if (getFarbVectors().queryGet(farbenIndex).getFächer().isDefaultObject())
		return new DruckStoffe();
	else
		return getVariante().getKundenKalkEigenschaften().getHausFarben().getAlleFarben(getFarbVectors().queryGet(farbenIndex).getFächer());
}
public AbstractDruckStoffe getHausFarben(FarbFue4cher farbFächer) {
	if (farbFächer.isDefaultObject())
		return new DruckStoffe();
	else
		return getVariante().getKundenKalkEigenschaften().getHausFarben().getAlleFarben(farbFächer);
}
/**
 * Null-tolerant, so infoString and the label builders can run before a side is set.
 */
public String getSeiteAsString() {
	if (getSeite() == null)
		return "";
	else
		return getSeite().infoString();
}
/**
 * Requests for "KundenstammHausfarbenFrame" are answered by the variant's customer properties;
 * anything else goes to the superclass.
 */
public ParameterHashtable getTheDataFor(String theInstanceName) {
	if (theInstanceName.equalsIgnoreCase("KundenstammHausfarbenFrame")) {
		return getVariante().getKundenKalkEigenschaften().getTheDataForKundenstammKalkulationsEigenschaften();
	} else return super.getTheDataFor(theInstanceName);
}
/**
 * Writes straight into vector 0, so at least one vector must already exist.
 */
public void initWith(Farbigkeit farbigkeit) {
	setSeite(farbigkeit.getSeitenTyp());
	getFarbVectors().get(0).setFarbe(farbigkeit.getFarbe());
}
public boolean queryColorsOnBack() {
	return getSeite().isRückseiteOrAlleSeiten();
}
/**
 * The customer-properties page is stored there and returns early, so the superclass never sees it.
 */
public void storeTheDataFor(String theInstanceName, ParameterHashtable theUserData) {
	if (theInstanceName.equalsIgnoreCase("KundenstammHausfarbenFrame")) {
		getVariante().getKundenKalkEigenschaften().storeTheDataForKundenstammKalkulationsEigenschaften(theUserData);
		return;
	}
	super.storeTheDataFor(theInstanceName, theUserData);
}
/**
 * Gives, for example, the side text, a colon and the colour string.
 */
public String getProduktbeschreibungFarben() {
	return getSeiteAsString()+": "+getFarbenAsString();
}
/**
 * A stored density of 0 is shown as the configured default density rather than as 0.
 */
public void putDichte(ParameterHashtable theUserData, String farbnummer, MsInteger dichte) {
	if (dichte.get() == 0)
		theUserData.putInteger(farbnummer,getKalkParameter().getVoreinstellungen2().getDruckfarbenDichte().get());
	else
		theUserData.putInteger(farbnummer, dichte);
}
/**
 * Only the slot's colour is set here. Whatever the vector derives from it is left to setFarbe, and
 * the method always returns true.
 */
public boolean calcNewFarbfächer(int farbVector, FarbFue4cher newFächer) {
	// erste Farbe des neuen Fächers übernehmen
	getFarbVectors().queryGet(farbVector).setFarbe(newFächer.getDruckStoffe().getDruckStoff(1));
	return true;
}
}
