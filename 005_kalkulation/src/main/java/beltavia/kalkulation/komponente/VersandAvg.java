/*
 * Models a shipping work step in a cost calculation that is bound to one product part or
 * aggregate. It derives the shipping unit count, format, weight and thickness by walking back to
 * the preceding step in the parent Versand, or by reading the product part when there is no
 * earlier step. Dialog pages are filled as typed ParameterHashtable entries by the getThePageData
 * methods and written back by the matching store methods, which then persist the step with
 * updateDatabase. The step can also be read from an imported XmlElement and written out as one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AvgRecordGenerated;
import beltavia.kalkulation.komponente.generated.VersandAvgGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class VersandAvg 
  extends VersandAvgGenerated    {

public VersandAvg() { }

public VersandAvg(Integer objectId) 
{
super(objectId);
}

/**
 * Unlike the no-argument and Integer constructors, this one registers the new step with the
 * calculation's database.
 */
public VersandAvg(MsObject objectId) 
{
super(objectId);
Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public int calcAnzahl() 
{
return this.getAnzahl().get();
}

/**
 * The akt argument is ignored, so the result is the same as calcAnzahl().
 */
public int calcAnzahl(int akt) 
{
return this.getAnzahl().get();
}

/**
 * Recurses through getObjectBefore of the Versand, so the first step in the chain supplies the
 * value. Example: for steps A, B, C, C's input calls B's output, which is B's input, which is A's
 * output, which is A's input, which is the Auflage of A's product part. In this class output
 * equals input, so the count passes through unchanged.
 */
public int calcAnzahlVEIn() {
VersandAvg vorher = this.getKomponente().getVersand().getObjectBefore(this);
if (vorher != null) {
		return vorher.calcAnzahlVEOut();
	} else {
		return this.getProduktteileOderAggregat().getAuflage();
	}
}

public int calcAnzahlVEOut() {
	return this.calcAnzahlVEIn();
	
}

/**
 * Uses the same backward chain as calcAnzahlVEIn. The first step takes the format of its own
 * product part, and later steps inherit the outgoing format of their predecessor.
 */
public MsFormat calcFormatIn() {
VersandAvg vorher = this.getKomponente().getVersand().getObjectBefore(this);
if (vorher != null) {
		return vorher.calcFormatOut();
	} else {
		return this.getProduktteileOderAggregat().getFormat();
	}
}

public MsFormat calcFormatOut() {
return this.calcFormatIn();
}

public MsMenge calcGewichtProduktteilIn() {
return this.getProduktteileOderAggregat().calcGewicht();
}

public MsMenge calcGewichtProduktteilOut() {
return this.calcGewichtProduktteilIn();
}

/**
 * The recursion ends at the first step in the Versand, so every step reports that step's outgoing
 * product-part weight. This method finds the Versand through getVersand(), not
 * getKomponente().getVersand().
 */
public MsMenge calcGewichtVersandEinheit () {
VersandAvg vorher = this.getVersand().getObjectBefore(this);
		if (vorher != null) {
			return vorher.calcGewichtVersandEinheit();
		} else {
			return this.calcGewichtProduktteilOut();
		}
}

/**
 * The stack height computed with argument 1 is used as the thickness of a single part.
 */
public MsFixedDecimal calcStärkeProduktteilIn() {
return this.getProduktteileOderAggregat().calcStapelhöhe(1);
}

public MsFixedDecimal calcStärkeProduktteilOut() {
return this.calcStärkeProduktteilIn();
}




/**
 * The cast fails with ClassCastException unless org is a VersandAvg. The product part is replaced
 * by whatever getCopyOf maps it to, so the copy points into the copied structure, while the
 * shipping type is taken over as it is.
 */
public void copyFrom(MsObject org) 
{
super.copyFrom(org);
VersandAvg copyFrom = (VersandAvg) org;
this.setProduktteileOderAggregat((AbstractProduktteil) this.getCopyOf(copyFrom.getProduktteileOderAggregat()));
this.setVersandArt(copyFrom.getVersandArt());
}


public boolean createsProduktteile() {
return false;

}


public int getAnzahlTeileProEinheit() {
	return this.getProduktteileOderAggregat().getAnzahlTeile();
}
public String getAnzahlText() {
 return "";
}

/**
 * Returns an empty id rather than null when no workplace is set, so the dialog always receives a
 * value.
 */
public NamedObjectId getAplAsNamedObjectId() {
	if (this.getApl() == null) {
		return new NamedObjectId();
	} else {
		return this.getApl().asNamedObjectId();
	}
}
/**
 * The candidate workplaces are narrowed by the step's Avg, its format and the external-work flag.
 * getAlleAplsForAvg returns the unfiltered list.
 */
public AbstractApls getAplsForAvg() {
	return Kalkulation.getInstance().getAlleApls().getVersandApls().getAplsFor(this.getAvg(), this.getFormat(), this.queryFremdarbeiten());
}
public String getGewichtProduktteilAsString() {
return this.getProduktteileOderAggregat().calcGewicht().infoStringKgOrG();
}

/**
 * The number is always followed by " kg". getGewichtProduktteilAsString, by contrast, lets
 * infoStringKgOrG choose the unit.
 */
public String getGewichtVersandEinheitAsString() {
MsMenge postition = this.calcGewichtVersandEinheit();
postition.getAnzahl().round(3);
return postition.getAnzahl().infoString() + " kg"; 
}

public AbstractBereichObject getGruppe() {
return this.getProduktteileOderAggregat();
}


public String getKomponentenAsString() {
return this.getProduktteileOderAggregat().infoString();
}



public AbstractMaterialObject getMaterial() {
return super.getMaterial(); 
}

public NamedObjectId getMaterialAsNamedObjectId() {
	if (this.getMaterial() == null) {
		return new NamedObjectId();
	} else {
		return this.getMaterial().getMaterialObjekt().asNamedObjectId();
	}
}

public String getMaterialDialog() {
	if (this.getMaterial() == null) {
		return "";
	} else 
		return this.getMaterial().getMaterialDialog();
	}
	 

/**
 * Builds a new Materialien on each call, regardless of the step's Avg.
 */
public AbstractMaterialien getMaterialienEntsprechendAvg() {

return new Materialien();
}

/**
 * Triggers searchMaterial only when no material is set yet. If the search finds nothing, the
 * result is still null.
 */
public AbstractMaterialObject getMaterialOrSearchIt() {
if(super.getMaterial()==null)
searchMaterial();
return super.getMaterial();
}


/**
 * Null-safe counterpart of getKomponentenAsString, which would fail when no product part is set.
 */
public String getProduktteileOderAggregatAsString()
{
	if (this.getProduktteileOderAggregat() == null)
	return "";
	else
return this.getProduktteileOderAggregat().infoString();
}


public String getSqlClassName() {
return "VersandAvg";
}

public MsObject getSqlParent() {
return this.parent();
}

/**
 * Rounds the single-part thickness to two decimals and appends " mm".
 */
public String getStärkeProduktteilAsString() {
return this.calcStärkeProduktteilIn()
		.round(2)
		+ " mm";
}

/**
 * Dialog names are matched case-insensitively. The packing material and foil passed on come from
 * getPackmaterial and getPackfolie.
 */
public ParameterHashtable getTheDataFor(String dataName) {
if (dataName.equalsIgnoreCase("NeuerVersandAvgFrame")){
	return this.getVersand().getTheDataForNeuerVersandAvg(this);
	} else
if (dataName.equalsIgnoreCase("SpezifikationPackmaterialFrame")) {
	return Kalkulation.getKalkulation().getAlleMaterialien().getTheDataForSpezifikationPackmaterial(this.getPackmaterial());
} else
if (dataName.equalsIgnoreCase("SpezifikationPackfolieFrame")) {
	return Kalkulation.getKalkulation().getAlleMaterialien().getTheDataForSpezifikationPackfolien(this.getPackfolie());
} else
	return super.getTheDataFor(dataName);
}

public ParameterHashtable getThePageDataFor(String dataName) {
MsSystem.println("VersandAvg - getThePageDataFor: "+dataName);
// Only the VorkalkLeisteVersandFrame page is handled here; every other name goes to the
// superclass.
if (dataName.equalsIgnoreCase("VorkalkLeisteVersandFrame"))
	return this.getThePageDataForVorkalkLeisteVersand();
else
	return super.getThePageDataFor(dataName);
}


/**
 * The keys must be declared with their types before they can be filled.
 * storeThePageDataForVorkalkLeisteVersand reads back only the selectable ones (komponente,
 * qualitaetsstufen, anzahlRuestvorgaenge, material, anzahlTeileProEinheit, arbeitsplatz, the two
 * Zuschuss values and the percentage). The weight, format and text keys are for display only.
 */
public ParameterHashtable getThePageDataForVorkalkLeisteVersand() {
ParameterHashtable state=new ParameterHashtable(
	new String[]{
	"String","gesamtgewichtAllerKomponenten",
			"String","produktgewicht",
			"String","produktstärke",
			"String","versandformat",
			"String","avgBezeichnung",     
			"NamedObjectIds","komponenten",
			"NamedObjectId","komponente",		
			"NamedObjectIds","alleQualitaetsstufen",          
			"NamedObjectId","qualitaetsstufen",
			"String","formatEinerKomponente",
			"Integer","anzahlRuestvorgaenge",
			"NamedObjectIds","materialienEntsprechendAVGUndMaterialkategorie",
			"NamedObjectId","material",
			"Integer","anzahlTeileProEinheit",
			"String","anzahlText",
			"NamedObjectIds","arbeitsplatzFuerSelektiertenAVG",
			"NamedObjectId","arbeitsplatz",
			"Integer","einrichteZuschuss",
			"Integer","zuschussProTausend",
			"Integer","anteilDerAuflageFuerDenAktuellenAVG",
			"String","materialDialog",
			"String","gewichtVE",
		    "String","anzahlVE"
	});
	state.putString("gesamtgewichtAllerKomponenten",	this.getGesamtgewichtAsString());
	state.putString("produktgewicht",					this.getGewichtProduktteilAsString());
	state.putString("produktstärke",					this.getStärkeProduktteilAsString());
	state.putString("versandformat",					this.calcFormatOut().toString());
	state.putString("gewichtVE",						this.getGewichtVersandEinheitAsString());
	state.putString("anzahlVE",							"" + this.calcAnzahlVEOut());
	state.putString("avgBezeichnung",					this.getAvg().getAvgBezeichnung());
	state.putNamedObjectIds("komponenten", 				this.getAggregateAsNamedObjectIds());
	state.putNamedObjectId("komponente", 				this.getProduktteileOderAggregat().asNamedObjectId());
	state.putNamedObjectIds("alleQualitaetsstufen",		Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
	state.putNamedObjectId("qualitaetsstufen",			this.getSchwierigkeit().asNamedObjectId()); 
	state.putString("formatEinerKomponente",			this.calcFormatIn().toString());
	// The number of set-up runs shown here is the step's Anzahl.
	state.putInteger("anzahlRuestvorgaenge",			this.getAnzahl());
	state.putNamedObjectIds("materialienEntsprechendAVGUndMaterialkategorie",
														this.getMaterialienEntsprechendAvgAsNamedObjectIds());
	state.putNamedObjectId("material",					this.getMaterialAsNamedObjectId());
	state.putString("materialDialog",					this.getMaterialDialog());
	// The value under this key comes from getParameter, not from getAnzahlTeileProEinheit, and it
	// is stored back with setParameter.
	state.putInteger("anzahlTeileProEinheit",			this.getParameter());
	state.putString("anzahlText",						this.getAnzahlText());
	state.putNamedObjectIds("arbeitsplatzFuerSelektiertenAVG",
				this.getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
	state.putNamedObjectId("arbeitsplatz",				this.getAplAsNamedObjectId());
	state.putInteger("einrichteZuschuss",				this.getZuschuss().getBogen());
	state.putInteger("zuschussProTausend",				this.getZuschuss().getPromille());
	state.putInteger("anteilDerAuflageFuerDenAktuellenAVG",this.getProzent());
	return state;
}


/**
 * Loads the parent before casting, so callers always get a populated Versand. The cast fails if
 * the parent is not a Versand.
 */
public Versand getVersand() {
Kalkulation.getKalkulation().getDatabase().queryLoadObject(this.parent());
return ((Versand)(this.parent()));
}

/**
 * The product part is reset to the last aggregate first, because the values read afterwards belong
 * to that part.
 */
public void importData(ImportedData d, XmlElement element) {
initProduktteileOderAggregat();
// The workplace is resolved from the text before ':' in the Arbeitsplatz value, together with the
// full value.
this.setApl((AbstractApl)Kalkulation.getImportedObject(MsSystem.stringUpTo(element.getValue("Arbeitsplatz"),':'), element.getValue("Arbeitsplatz"))); 
// The count is clamped to at least 1; for example, an imported 0 or -3 becomes 1.
this.setAnzahl(Math.max(1,element.queryGetInteger("Anzahl").get())); 
this.setSchwierigkeit(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(element.getValue("Qualitaet"))); 
this.setParameter(element.queryGetInteger("Parameter")); 
this.setFormat(element.queryGetFormatInMM("Format")); 
// Material importieren
if (element.hasChild("Material"))
    this.setMaterial((AbstractMaterialObject)Kalkulation.getImportedObject("Packmaterial", element.getValue("Material"))); 
// Zuschuss and Auflage share are imported last, after the main fields are set.
this.importZuschussUndAuflage(element);
}


public String infoString() {
return super.infoString();
}


public void initFormat() {
	this.setFormat(this.getProduktteileOderAggregat().getFormat());
}



public void initialize() {
		super.initialize();
		// New steps start with one set-up run and 100 percent of the Auflage.
		this.setAnzahl(1);
		this.setProzent(100);
}


public void initProduktteileOderAggregat() {
	this.setProduktteileOderAggregat(this.getKalkulation().getAggregate().last());		
}


public boolean isVerpacken() {
return false;
}

public boolean isVersandAvg() {
	return true;
}

/**
 * Die main-Methode wird zum Testen verwendet.
 * @param args java.lang.String[]
 */
 public static void main(String[] args) {

 // Creates a step with the no-argument constructor, which is not registered in the database.
 VersandAvg dummy= new VersandAvg();

 System.out.println("Dummy: "+ dummy.toString());
 }
 

public boolean queryProzentDerAuflage() {return true;}
/**
 * The Avg lists are initialised before the Versand stores the new step, so that later lookups see
 * current lists.
 */
public void storeTheDataFor(String dataName, ParameterHashtable data) {
if (dataName.equalsIgnoreCase("NeuerVersandAvgFrame")){
	this.getKalkulation().initAvgListen();
	this.getVersand().storeTheDataForNeuerAVG(data, this);
}else{
	super.storeTheDataFor(dataName, data);
	}
}
public ParameterHashtable storeThePageDataFor(String dataName, ParameterHashtable data) {
	// The page name is compared case-sensitively here, while getThePageDataFor ignores case.
	// Unknown names are logged, and a normal answer is still returned.
	if (dataName.equals("VorkalkLeisteVersandFrame"))
		return this.storeThePageDataForVorkalkLeisteVersand(data);
	else{
		MsSystem.printError("VersandAvg storeThePageDataFor: Unknown Dialog :"+dataName);
		return this.createAnswerForStoreThePageDataFor();
	}
}




public ParameterHashtable storeThePageDataForVorkalkLeisteVersand(
		ParameterHashtable data) {
	// Rebuilds the Avg lists first. If the answer selects no workplace, nothing is stored and an
	// unchanged answer is returned.
	this.getKalkulation().initAvgListen();
	if ((AbstractApl) data.getTheObjectFromNamedObjectId("arbeitsplatz") == null) {
		return this.createAnswerForStoreThePageDataFor();
	}
	this.setProduktteileOderAggregat((AbstractProduktteil) data
			.getTheObjectFromNamedObjectId("komponente"));
	this.setSchwierigkeit((Qualitue4tsStufe) data.getTheObjectFromNamedObjectId("qualitaetsstufen"));
	this.setAnzahl(data.getInteger("anzahlRuestvorgaenge"));
	this.setMaterial((AbstractMaterialObject) data
			.getTheObjectFromNamedObjectId("material"));
	this.setParameter(data.getInteger("anzahlTeileProEinheit"));
	this.setApl((AbstractApl) data.getTheObjectFromNamedObjectId("arbeitsplatz"));
	this.getZuschuss().setBogen(data.getInteger("einrichteZuschuss"));
	this.getZuschuss().setPromille(data.getInteger("zuschussProTausend"));
	this.setProzent(data.getInteger("anteilDerAuflageFuerDenAktuellenAVG"));

	// Persists all values set above as one update, after every field has been assigned.
	this.updateDatabase();
	return this.createAnswerForStoreThePageDataFor();
}


public String tableName(String ansicht) {
// "NeuerVersand" must match exactly, while "VersandKompakt" is matched ignoring case.
if (ansicht.equals("NeuerVersand"))
	return ((AvgRecordGenerated) this).getAvg().getAvgBezeichnung() + "|"
			+ this.getProduktteileOderAggregatAsString();

if (ansicht.equalsIgnoreCase("VersandKompakt"))
    return this.tableNameForKompaktDialog();

// Default
{
	return super.tableName(ansicht);
	}
}


/**
 * Child elements are added after the element is attached to anElement. Any exception is swallowed,
 * so the attached element may end up with only some of its children.
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement anElement) {
XmlElement xe = new XmlElement(this.objectTyp(), this.infoString());
anElement.addXmlElement(xe);
	try {
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
	xe.addXmlElement("Produktteil",this.getProduktteileOderAggregat().toString());
	xe.addXmlElement("Avg",this.getAvg().toString());
	xe.addXmlElement("Anzahl",this.getAnzahl().toString());
	// Workplace, format, difficulty and material are optional, so each is written only when set.
	if (this.getApl() != null)
		xe.addXmlElement("Apl", this.getApl().toString());
	if (this.getFormat() != null)
		xe.addXmlElement("Format", this.getFormat().toString());
	if (this.getSchwierigkeit() != null)
		xe.addXmlElement("Schwierigkeit",this.getSchwierigkeit().toString());
	if (this.getMaterial() != null)
		xe.addXmlElement("Material",this.getMaterial().toString());
	} 
	catch (Exception ex) {
}
}

public beltavia.system.MsMenge calcGesamtgewicht() {
return this.getProduktteileOderAggregat().calcGesamtGewicht();
}


/**
 * A single shipping step adds no packaging weight of its own and always reports 0 kg.
 */
public beltavia.system.MsMenge calcGesamtGewichtVerpackung() {
return new MsMenge(0,"kg");
}


/**
 * If the product part's calculation throws, the trace is logged and the value built from "0,10" is
 * returned instead.
 */
public beltavia.system.MsFixedDecimal calcProduktstärke() {
	MsFixedDecimal produktstärke;
	produktstärke = new MsFixedDecimal("0,10");
	try {
		produktstärke = this.getProduktteileOderAggregat().calcProduktstärke();
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "VersandAvg calcProduktstärke");
	}
	return produktstärke;
}

// alle Produktteile für den Versand, deren Objekt gesetzt und nicht dieser AVG ist
public NamedObjectIds getAggregateAsNamedObjectIds() {
	Produktteile produktteileFürVersand = this.getKalkulation().getProduktteileFürVersand();
	NamedObjectIds ids = new NamedObjectIds();
	for (int i = 0; i < produktteileFürVersand.size(); i++) {
		if (produktteileFürVersand.get(i).getTheObject() != null
				&& !produktteileFürVersand.get(i).getTheObject().equals(this)) {
			ids.add(produktteileFürVersand.get(i).asNamedObjectId());
		}
	}
	return ids;
}

public String getAnzahlForTableAsString() {
	return this.getAnzahl().toString();
}

/**
 * Combines the total weight of the product part with the packaging weight of the whole Versand,
 * not just of this step.
 */
public String getGesamtgewichtAsString() {
	MsMenge menge = this.getProduktteileOderAggregat().calcGesamtgewicht();
	menge.add(this.getVersand().calcGesamtGewichtVerpackung());
	return menge.infoStringKgOrG();
}

public String getMaterialAsString() {
	if (this.getMaterial() == null) {
		return "";
	}
	return this.getMaterial().getName().get();
}

public Packmaterial getPackmaterial() {
	return null;
}

public Packfolie getPackfolie() {
	return null;
}

public AbstractProduktteil initializeProduktteil(AbstractProduktteil produktteil) {
	this.setProduktteileOderAggregat(produktteil);
	return produktteil;
}

/**
 * Produces the pipe-separated row: count, Avg name with external-work info, material, and
 * workplace name.
 */
public String tableName() {
	return getAnzahlForTableAsString() + "|"
	+ ((AvgRecord) this).getAvgBezeichnungWithFremdInfo() + "|"
	+ getMaterialAsString() + " |" + ((AvgRecord) this).getAplNameAsString()
	+ " | ";
}

/**
 * A NutzenBogenGruppe belongs to this step when its product part contains it; all other objects
 * are decided by the superclass.
 */
public boolean isNextAvgFor(AbstractBereichObject aBereichObject) {
if (aBereichObject instanceof NutzenBogenGruppe) {
	return this.getProduktteileOderAggregat().contains(aBereichObject);
} else {
	return super.isNextAvgFor(aBereichObject);
}
}

public ParameterHashtable getThePageDataForVorkalkulationVersandInformationFuerLieferungen() {
	ParameterHashtable state=new ParameterHashtable(
			new String[]{
				"String","produktgewicht",
				"String","produktstaerke",
				"String","versandformat",
				"String","stueckzahl",
				"String","gesamtgewicht",
				"String","mengeProVersandeinheit",
				"String","packformat",
				"String","gewichtVerpackungseinheit",
				"String","anzahlVerpackEinheiten"
				}
				);
	state.putString("produktgewicht",this.getGewichtProduktteilAsString());
	state.putString("produktstaerke",this.getStärkeProduktteilAsString());
	// The shipping format comes from the product input's end format, while packformat below comes
	// from the step chain.
	state.putString("versandformat",this.getKalkulation().getProduktEingabe().getEndformat().infoString());
	state.putString("stueckzahl",this.getKalkulation().getVariante().getAuflage().infoString()); 
	state.putString("gesamtgewicht",this.getGesamtgewichtAsString());
	state.putString("mengeProVersandeinheit",	""+this.getParameter());
	state.putString("packformat",				this.calcFormatOut().toString()); 
	state.putString("gewichtVerpackungseinheit",this.getGewichtVersandEinheitAsString());
	state.putString("anzahlVerpackEinheiten",	""+this.calcAnzahlVEOut());
	return state;
	}

public boolean isGemeinsamerAvg() {
	    return true;
}

public boolean isNextAvgForAvg(AbstractBereichObject aBereichObject) {
    // getGruppe returns the product part, so this check also guards the product-part access on the
    // next line.
    if (this.getGruppe()==null) return false;
    if (this.getProduktteileOderAggregat().getTheObject() != null
            && (this.getProduktteileOderAggregat().getTheObject()).equals(aBereichObject)) {
        return true;
    } else {
         // Falls back to comparing the groups when the part's object is not the given object
         // itself.
         return (this.getGruppe()).equals(aBereichObject.getGruppe());
    }
}

/**
 * Returns every shipping workplace, without the Avg, format and external-work filter used by
 * getAplsForAvg.
 */
public AbstractApls getAlleAplsForAvg() {
    return Kalkulation.getInstance().getAlleApls().getVersandApls();
}
}
