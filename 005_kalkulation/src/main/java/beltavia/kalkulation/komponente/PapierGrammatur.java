/*
 * Models one paper weight (grams per square metre) that sits under a paper sort, which is its
 * parent and is loaded from the database on demand by getSorte. Each weight owns a colour
 * collection. The parent sort's category decides whether that collection holds sheet colours or
 * roll colours. Most XML, tree and material-list methods write this weight's own node and then
 * pass the work on to that collection. Frame-keyed getTheDataFor/storeTheDataFor pairs feed the
 * edit dialogs, and importData builds the category, sort, weight and colour chain from XML. The
 * collection must exist, through an init method or setFarben(AbstractFarbenEinesPapiers), before
 * delegating calls are made, because only getPapierFarbe checks it for null.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierGrammaturGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

// ======================================================================
public class PapierGrammatur extends PapierGrammaturGenerated
// ======================================================================
{

// ----------------------------------------------------------------------------
public PapierGrammatur()
// ----------------------------------------------------------------------------
{
	// Leaves the parent unset and does not register the object with the database; importData
	// registers the object itself before filling it.
	super();
} // PapierGrammatur

// ----------------------------------------------------------------------------
public PapierGrammatur(Integer id)
// ----------------------------------------------------------------------------
{
	// Passes the id straight to the generated base.
	super(id);
} // PapierGrammatur

// ----------------------------------------------------------------------------
public PapierGrammatur(MsObject parent)
// ----------------------------------------------------------------------------
{
	// Runs the plain constructor first, so the object is fully built before it gets a parent and
	// is registered.
	this();
	this.setParent(parent);
	// Registration comes after setParent, so the object already knows its parent sort when it
	// enters the calculation's database.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
} // PapierGrammatur

// ----------------------------------------------------------------------------
public PapierGrammatur(MsObject parent, int grammatur)
// ----------------------------------------------------------------------------
{
	// Goes through the parent constructor, so the object is registered before the grammage is set.
	this(parent);
	this.setGrammatur(grammatur);
	// Copies the sort's volume as the starting value. getSorte casts the parent, so the parent
	// here must be a PapierSorte.
	this.setVolumen(getSorte().getVolumen());
} // PapierGrammatur

// ----------------------------------------------------------------------------
public void appendAsXmlTo(XmlElement xeParent) 
// ----------------------------------------------------------------------------
{
	// The element text is infoString(), the grammage plus "g", which MaterialStatus may change
	// depending on whether any colour is in use.
	XmlElement xmlGrammatur = new XmlElement("Grammatur",infoString());
	xeParent.addXmlElement(xmlGrammatur);
	// The "parameter" child holds the pipe-separated string from tableName()/asParameterString.
	xmlGrammatur.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));        
	xmlGrammatur.addXmlElement(new XmlElement("parameter",this.tableName()));     
	
	// Only the first colour's child materials are written. Nothing is written if the colour
	// collection is empty.
	if (!getFarben().isEmpty()) getFarben().getPapierFarbe(0).getChildMaterialien().appendAsXmlTo(xmlGrammatur);
} // appendAsXmlTo

// ------------------------------------------------------------------------
public String asParameterString()
// ------------------------------------------------------------------------
{
	// Builds "grammage|volume|print surcharge|fold surcharge|" with a trailing separator. For 80 g
	// with no print surcharge this gives "80|<volume>|keine|<fold text>|". The volume comes from
	// the overridden getVolumen, so a zero volume shows the sort's value.
	StringBuffer sb = new StringBuffer();
	sb.append(this.getGrammatur().get());
	sb.append("|");
	sb.append(this.getVolumen());
	sb.append("|");	
	sb.append(this.getDruckerschwernisAsString());
	sb.append("|");
	sb.append(this.getFalzerschwernisAsString());		
	sb.append("|");
	return sb.toString();
} // asParameterString

// ------------------------------------------------------------------------
public AbstractPapier createBogenPapier(MsFormat format, String farbe, Laufrichtung laufrichtung)
{
	// Finds or creates the colour by name, ignoring case, and then lets it build the sheet paper.
	// This works only when the collection is a BogenPapierFarben.
	BogenPapierFarbe bpFarbe = queryCreateBogenPapierFarbe(farbe);
	return bpFarbe.createPapier(format, laufrichtung);
}

// ------------------------------------------------------------------------
public AbstractPapier createRollenPapier(MsFixedDecimal rollenBreite, String rollenFarbe)
// ------------------------------------------------------------------------
{
	// Needs a RollenPapierFarben collection, because queryCreateRollenPapierFarbe casts to it. A
	// newly created roll colour also sends its tree messages before the paper is built.
	RollenPapierFarbe rpFarbe = queryCreateRollenPapierFarbe(rollenFarbe);
	return rpFarbe.createPapier(rollenBreite);
} // createRollenPapier

// ------------------------------------------------------------------------
public String getDruckerschwernisAsString()
// ------------------------------------------------------------------------
{
	String result;
	// A surcharge of zero is shown as the word "keine". Any other value becomes its infoString
	// text followed by "%".
	if (this.getDruckErschwernis().get() == 0)
	{
		return "keine";
	} // if
	StringBuffer sb = new StringBuffer();
	sb.append(this.getDruckErschwernis().infoString());	
	sb.append("%");
	result = sb.toString();
	return result;
} // getDruckerschwernisAsString

// ------------------------------------------------------------------------
public String getFalzerschwernisAsString()
// ------------------------------------------------------------------------
{
	String result;
	// Same rule as for the print surcharge: zero gives "keine", anything else gives the value text
	// plus "%".
	if (this.getFalzErschwernis().get() == 0) 
	{
		return "keine";
	} // if
	StringBuffer sb = new StringBuffer();
	sb.append(this.getFalzErschwernis().infoString());	
	sb.append("%");
	result = sb.toString();
	return result;
} // getFalzerschwernisAsString

//------------------------------------------------------------------------
public AbstractFarbenEinesPapiers getFarben()
//------------------------------------------------------------------------
{
	// Stays null until initFarben, initBogenPapierFarben, initRollenPapierFarben or
	// setFarben(AbstractFarbenEinesPapiers) has run.
	return this._farben;
} // getFarben

//------------------------------------------------------------------------
public PapierSorte getSorte()
//------------------------------------------------------------------------
{
    // Makes sure the parent is loaded from the database before it is cast. Each call repeats this
    // load request.
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (PapierSorte)parent();
} // getSorte

//----------------------------------------------------------------------------
public String getSpezifikation()
//----------------------------------------------------------------------------
{
	// Every guard calls getSorte again, and each call triggers the load. A sort spec "S" with
	// grammage 90 gives "S 90g".
	if (getSorte() == null) return "";
	if (getSorte().getSpezifikation() == null) return "";
	if (this.getGrammatur() == null) return "";
	return getSorte().getSpezifikation()+ " "+this.getGrammatur() + "g";
} // getSpezifikation

//----------------------------------------------------------------------------
public MsObject getSqlParent()
//----------------------------------------------------------------------------
{
	// For SQL purposes the parent row is the paper sort.
	return parent();
} // getSqlParent

//------------------------------------------------------------------------
public String infoString()
//------------------------------------------------------------------------
{
	// The status marking depends on whether at least one colour of this weight is in use.
	return MaterialStatus.queryModify(queryOneChildUsed(), this.getGrammatur().get()+"g");
} // infoString

//------------------------------------------------------------------------
public void initFarben()
//------------------------------------------------------------------------
{
	// A sheet category gives a sheet colour collection; any other category, including none, gives
	// a roll collection. The call replaces any existing collection along with its contents.
	if (queryBogenPapierKategorie()) _farben = new BogenPapierFarben(this);
	else _farben = new RollenPapierFarben(this);
} // initFarben

//------------------------------------------------------------------------
public void loadAll()
//------------------------------------------------------------------------
{
	// Loading is left entirely to the colour collection.
	getFarben().loadAll();
} // loadAll

// ------------------------------------------------------------------------
public static void main(String[] args)
// ------------------------------------------------------------------------
{
	// Builds an unregistered, parentless instance and prints it.
	MsObject object = new PapierGrammatur();
	System.out.println("Dummy: " + object.toString());
} // main

// --------------------------------------------------------------------------
public BogenPapierFarbe queryCreateBogenPapierFarbe(String farbe)
// --------------------------------------------------------------------------
{
	// The cast requires the collection to hold sheet colours.
	BogenPapierFarben bFarben = (BogenPapierFarben)this.getFarben();
		
	for (int i = 0; i < bFarben.size(); i++)
	{
		String lPapFarbe = bFarben.get(i).getBezeichnung().get();
		// Names are compared ignoring case, so asking for "Weiss" returns an existing "weiss"
		// colour instead of creating a second one.
		if (bFarben.get(i).getBezeichnung().get().equalsIgnoreCase(farbe)) return bFarben.get(i);		

	} // for
	
	// When nothing matches, a colour with the requested name is created and appended. Unlike the
	// roll variant, no Einkauf or Nachkalk messages are sent here;
	// storeTheDataForNeueBogenPapierFarbe sends them instead.
	BogenPapierFarbe bFarbe = new BogenPapierFarbe(this, farbe);
	this.getFarben().add(bFarbe);
	return bFarbe;
} // queryCreateBogenPapierFarbe

// --------------------------------------------------------------------------
public RollenPapierFarbe queryCreateRollenPapierFarbe(String farbe)
// --------------------------------------------------------------------------
{
	// Diagnostic output that shows which collection type is present before the cast.
	MsSystem.println("PapierGrammatur - queryCreateRollenPapierFarbe()");
	if (this.getFarben() instanceof BogenPapierFarben) MsSystem.println("BogenPapierFabren");
	if (this.getFarben() instanceof RollenPapierFarben) MsSystem.println("RollenPapierFarben");
	
	// The cast requires the collection to hold roll colours.
	RollenPapierFarben rFarben = (RollenPapierFarben)this.getFarben();
		
	for (int i = 0; i < rFarben.size(); i++)
	{
		String bezeichnung = rFarben.get(i).getBezeichnung().get();
		// Matching here is exact and case-sensitive. Two null names count as equal, so "Weiss" and
		// "weiss" are different colours.
		if (bezeichnung == farbe || (bezeichnung != null && bezeichnung.equals(farbe))) return rFarben.get(i);		
	} // for
	
	// A new roll colour is appended and then announces its nodes to the Nachkalk and Einkauf
	// trees. A colour that is found instead of created sends nothing.
	RollenPapierFarbe rFarbe = new RollenPapierFarbe(this, farbe);
	this.getFarben().add(rFarbe);
	rFarbe.sendMessageCreateNachkalkNode();
	rFarbe.sendMessageCreateEinkaufNode();

	return rFarbe;
} // queryCreateRollenPapierFarbe

// --------------------------------------------------------------------------
public void setFarben(AbstractFarbenEinesPapiers aFarben)
// --------------------------------------------------------------------------
{
	// Replaces the collection reference outright.
	this._farben = aFarben;
} // setFarben

//------------------------------------------------------------------------
public void setFarben(MsAbstractCollection sorten)
//------------------------------------------------------------------------
{
	// Fills the existing collection from the given one, so _farben must already be set.
	this._farben.fillFrom(sorten);
} // setFarben

// -------------------------------------------------------------------------
public void addAllePapiere(MsAbstractCollection papierListe)
// -------------------------------------------------------------------------
{
	// The colour collection adds every paper it holds to the given list.
	getFarben().addAllePapiere(papierListe);
} // addAllePapiere

//-------------------------------------------------------------------------
public void addAllePapierTypen(MsAbstractCollection papierKategorien)
//-------------------------------------------------------------------------
{
	// Weights whose material is not in use add no paper types at all.
	if (!AlleMaterialien.queryMaterialInUse(this)) return;
	getFarben().addAllePapierTypen(papierKategorien);
} // addAllePapierTypen

// ---------------------------------------------------------------------------
public void appendAsXmlForEinkaufTo(XmlElement xeParent)
// ---------------------------------------------------------------------------
{
	// The Einkauf node has no label text. It links to the parent Einkauf material through
	// "nodeId", and its parameter is just the grammage plus "g", not the pipe string.
	XmlElement xe = new XmlElement("Grammatur");
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));      
	xe.addXmlElement(new XmlElement("nodeId", this.getParentEinkaufMaterialString()));
	xe.addXmlElement(new XmlElement("parameter",this.getGrammatur().toString() + "g"));     
	
	getFarben().appendAsXmlForEinkaufTo(xe);
} // appendAsXmlForEinkaufTo

// ---------------------------------------------------------------------------
public PapierKategorie getPapierKategorie()
// ---------------------------------------------------------------------------
{
	// The category comes through the sort, so this call also loads the parent.
	return getSorte().getKategorie();
} // getPapierKategorie

// ---------------------------------------------------------------------------
public void initBogenPapierFarben()
// ---------------------------------------------------------------------------
{
	// Forces a sheet collection without checking the category.
	_farben = new BogenPapierFarben(this);
} // initBogenPapierFarben

// ---------------------------------------------------------------------------
public void initRollenPapierFarben()
// ---------------------------------------------------------------------------
{
	// Forces a roll collection without checking the category.
	_farben = new RollenPapierFarben(this);
} // initRollenPapierFarben

//------------------------------------------------------------------------
public String masseneingabeXmlFileName()
//------------------------------------------------------------------------
{
	// Fixed base name used for this class in bulk input.
	return "PapierGrammatur";
} // masseneingabeXmlFileName

// ---------------------------------------------------------------------------
public boolean queryBogenPapierKategorie() 
// ---------------------------------------------------------------------------
{
	// Anything other than a BogenPapierKategorie, including null, counts as a roll category.
	PapierKategorie kat = getPapierKategorie();
	if (kat instanceof BogenPapierKategorie) return true;
	return false;
} // queryBogenPapierKategorie

// ======================================================================== 
// PROBIER
// ======================================================================== 

// --------------------------------------------------------------------------
public ParameterHashtable getTheDataFor(String startData)
// --------------------------------------------------------------------------
{
	// Frame names are matched ignoring case. Frames not listed here go to the generated base
	// class.
	MsSystem.println("PapierGrammatur - getTheDataFor: " + startData);
	ParameterHashtable result;
	if (startData.equalsIgnoreCase("BogenPapierGrammaturBearbeitenFrame"))
	{
		result = getTheDataForBogenPapierGrammaturBearbeiten();
	} // if
	else if (startData.equalsIgnoreCase("NeueBogenPapierFarbeFrame"))
	{
		result = getTheDataForNeueBogenPapierFarbe();
	} // else if
	else if (startData.equalsIgnoreCase("PapierfarbeHinzufuegenFrame"))
	{
		// This frame's data comes from the global parameter object, not from this weight.
		result = Kalkulation.getInstance().getParameter().getTheDataForPapierfarbeHinzufuegen();
	} // else if
	else 
	{
		result = super.getTheDataFor(startData);
	} // else
	return result;
} // getTheDataFor

// ---------------------------------------------------------------------------
public ParameterHashtable getTheDataForBogenPapierGrammaturBearbeiten()
// ---------------------------------------------------------------------------
{
	// The array lists type/key pairs. The keys must match those read back in
	// storeTheDataForBogenPapierGrammaturBearbeiten.
	ParameterHashtable result = new ParameterHashtable( new String[]{
				"Integer","grammGewicht","Integer","Druckerschwernis","Integer","Falzerschwernis","FixedDecimal","volumen"
	});
	result.putInteger("grammGewicht",this.getGrammatur());
	result.putInteger("Druckerschwernis",this.getDruckErschwernis());
	result.putInteger("Falzerschwernis",this.getFalzErschwernis());
	result.putFixedDecimal("volumen",this.getVolumen());
	return result;
} // getTheDataForBogenPapierGrammaturBearbeiten

// ---------------------------------------------------------------------------
public ParameterHashtable getTheDataForNeueBogenPapierFarbe()
// ---------------------------------------------------------------------------
{
	ParameterHashtable result = new ParameterHashtable(new String[]{
				"NamedObjectIds", "papierfarben","NamedObjectId","Papierfarbe"
	});
	// Offers the preset sheet colours as choices. The store side reads the selection under
	// "papierfarbe".
	result.putNamedObjectIdsAndId("papierfarben", "papierfarbe", getVorbelegungFarbenNotUsed().asNamedObjectIds());
	return result;
} // getTheDataForNeueBogenPapierFarbe

// ---------------------------------------------------------------------------
public VorbelegungBogenPapierFarben getVorbelegungFarbenNotUsed()
// ---------------------------------------------------------------------------
{
	VorbelegungBogenPapierFarben result;
	// Returns the whole preset sheet colour list from the parameters; no filtering happens here.
	result = Kalkulation.getInstance().getParameter().getPapierFarbenBogenPapier();
	return result;
} // getVorbelegungFarbenNotUsed

// --------------------------------------------------------------------------
public void storeTheDataFor(String startData, ParameterHashtable params)
// --------------------------------------------------------------------------
{
	// Uses the same frame dispatch as getTheDataFor, so both methods must keep the same frame
	// names.
	MsSystem.println("PapierGrammatur storeTheDataFor: " + startData);
	if (startData.equalsIgnoreCase("BogenPapierGrammaturBearbeitenFrame"))
	{
		storeTheDataForBogenPapierGrammaturBearbeiten(params);
	} // if
	else if (startData.equalsIgnoreCase("NeueBogenPapierFarbeFrame"))
	{
		this.storeTheDataForNeueBogenPapierFarbe(params);
	} // else if
	else if (startData.equalsIgnoreCase("PapierfarbeHinzufuegenFrame"))
	{
		// Changes to this frame go to the global parameter object.
		Kalkulation.getInstance().getParameter().storeTheDataForBogenPapierFarbeHinzufuegen(params);
	} // else if
	else 
	{
		super.storeTheDataFor(startData, params);
	} // else	
} // storeTheDataFor

// ---------------------------------------------------------------------------
public void storeTheDataForBogenPapierGrammaturBearbeiten(ParameterHashtable params)
// ---------------------------------------------------------------------------
{
	// All four values are set before updateDatabase, so one write stores them together. The
	// node-update message follows the write.
	this.setGrammatur(params.getInteger("grammGewicht"));
	this.setDruckErschwernis(params.getInteger("Druckerschwernis"));
	this.setFalzErschwernis(params.getInteger("Falzerschwernis"));
	this.setVolumen(params.getFixedDecimal("volumen"));
	this.updateDatabase();
	Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);		
} // storeTheDataForBogenPapierGrammaturBearbeiten

// ---------------------------------------------------------------------------
public void storeTheDataForNeueBogenPapierFarbe(ParameterHashtable params)
// ---------------------------------------------------------------------------
{
	// The selected preset's colour name goes through find-or-create. If a colour with that name
	// already exists (ignoring case), it is reused, and the new-node message is still sent for it.
	VorbelegungBogenPapierFarbe papierfarbe = (VorbelegungBogenPapierFarbe)params.getTheObjectFromNamedObjectId("papierfarbe");
	BogenPapierFarbe farbe = this.queryCreateBogenPapierFarbe(papierfarbe.getFarbe().get());
	// Neuen Farbknoten in die Baeume von Einkauf und Nachkalk anlegen
	Kalkulation.getKalkulation().out_sendMessagesWgNeuerNode(farbe);
	return;
} // storeTheDataForNeueBogenPapierFarbe

//-------------------------------------------------------------------------------
public String tableName()
//-------------------------------------------------------------------------------
{
	// Because the table name is the parameter string, every "parameter" XML child carries the
	// pipe-separated values.
	return asParameterString();
} // tableName

//-------------------------------------------------------------------------------
public void appendAsXmlToBaum(XmlElement xeParent)
//-------------------------------------------------------------------------------
{
	// Unused weights do not appear in the material tree.
	if (!AlleMaterialien.queryMaterialInUse(this)) return;
	
	// Unlike appendAsXmlTo, this label is the plain grammage plus "g" with no status marking.
	XmlElement xe = new XmlElement("Grammatur",
			new StringBuffer("")
				.append(getGrammatur())
				.append("g").toString());
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));      
	xe.addXmlElement(new XmlElement("parameter", this.tableName()));
	
	getFarben().appendAsXmlToBaum(xe);
} // appendAsXmlToBaum

//-------------------------------------------------------------------------------
public void append2LevelsAsXmlTo(int level, XmlElement xeParent)
//-------------------------------------------------------------------------------
{
	// Only levels 0 and 1 write this node. The collection receives level+1 and applies its own
	// depth rule.
	if (level > 1) return;
	
	XmlElement xe = new XmlElement("Grammatur",infoString());
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));        
	xe.addXmlElement(new XmlElement("parameter",this.tableName()));          
	// "benutzt" holds the text form of queryInUse().
	xe.addXmlElement(new XmlElement("benutzt", 
			new StringBuffer("")
				.append(this.queryInUse())
				.toString()
			));  
		
	// The colour collection adds its nodes beneath this weight's element.
	getFarben().append2LevelsAsXmlTo(level+1, xe);
} // append2LevelsAsXmlTo

//-------------------------------------------------------------------------------
public AbstractPapierFarbe getPapierFarbe()
//-------------------------------------------------------------------------------
{
	// Returns the first colour, or null when there is no collection or it is empty.
	if (getFarben() == null || getFarben().isEmpty()) return null;
	return (AbstractPapierFarbe)getFarben().getMaterial(0);
} // getPapierFarbe


//-------------------------------------------------------------------------------
public String getNodeSpezifikation()
//-------------------------------------------------------------------------------
{
	// For grammage 80 this returns "80g"; with no grammage set it returns "".
	if (this.getGrammatur() == null) return "";
	return this.getGrammatur().toString() + "g";
} // getNodeSpezifikation

//-------------------------------------------------------------------------------
public void append2LevelsAsXmlTo(int level, XmlElement xeParent, boolean usedOnly)
//-------------------------------------------------------------------------------
{
	// Same output as the two-argument overload, except that usedOnly is passed on to the colour
	// collection.
	if (level > 1) return;
	
	XmlElement xe = new XmlElement("Grammatur",infoString());
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));        
	xe.addXmlElement(new XmlElement("parameter",this.tableName()));          
	xe.addXmlElement(new XmlElement("benutzt", 
			new StringBuffer("")
				.append(this.queryInUse())
				.toString()
			));  
		
	getFarben().append2LevelsAsXmlTo(level+1, xe, usedOnly);
} // append2LevelsAsXmlTo

//-------------------------------------------------------------------------------
public void appendAsXmlForNachkalkulationTo(XmlElement xeParent)
// -------------------------------------------------------------------------------
{
	// Same structure as the Einkauf node, but the colours write their Nachkalkulation form.
	XmlElement xe = new XmlElement("Grammatur");
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));      
	xe.addXmlElement(new XmlElement("nodeId", this.getParentEinkaufMaterialString()));
	xe.addXmlElement(new XmlElement("parameter",this.getGrammatur().toString() + "g"));     
	
	getFarben().appendAsXmlForNachkalkulationTo(xe);
} // appendAsXmlForNachkalkulationTo

//-------------------------------------------------------------------------------
public MsFixedDecimal calcPapierstärke()
// -------------------------------------------------------------------------------
{
	// Thickness is volume × grammage / 1000. Volume 1.2 at 80 g gives 96 / 1000 = 0.096. A volume
	// whose integer part is above 5 is taken as ten times the scale: volume 12 at 80 g gives 0.96,
	// then 0.096 after div10.
	MsFixedDecimal fd = MsFixedDecimal.mul(getVolumen(), this.getGrammatur().get());
	fd.div1000();
	if (getVolumen().getVorKomma() > 5) fd.div10(); 
	
	return fd;
} // calcPapierstärke

//-------------------------------------------------------------------------------
public AbstractMaterialien getMaterialLeaves()
//-------------------------------------------------------------------------------
{
	// The leaves come from the colour level and below.
	return getFarben().getMaterialLeaves();
} // getMaterialLeaves

//-------------------------------------------------------------------------------
public AbstractMaterialien getMaterialLeavesWithoutLagerteil()
//-------------------------------------------------------------------------------
{
	return getFarben().getMaterialLeavesWithoutLagerteil();
} // getMaterialLeavesWithoutLagerteil

//-------------------------------------------------------------------------------
public AbstractMaterialien getMaterialNodesWithoutLagerteil()
//-------------------------------------------------------------------------------
{
	// This weight is listed only when its storage part is the default. The nodes from the colour
	// level follow it.
	AbstractMaterialien result = new Materialien();
	if (queryLagerTeilIsDefault()) result.add(this);
	result.addAll(getFarben().getMaterialNodesWithoutLagerteil());
	return result;
} // getMaterialNodesWithoutLagerteil

// ----------------------------------------------------------
// importFrom ...
// ----------------------------------------------------------

// --------------------------------------------------------------------
public void importAllgemein(ImportedData importedData, XmlElement xeParameter, PapierSorte sorte)
// --------------------------------------------------------------------
{
	// Links both ways: this weight points to the sort, and the sort's grammage list receives this
	// weight.
	this.parent(sorte);
	sorte.getGrammaturen().add(this);
	this.setGrammatur(new MsInteger(xeParameter.getValue("Gewicht")));
	MsFixedDecimal staerke = new MsFixedDecimal(xeParameter.getValue("Staerke"));
	// Volume is derived as 10 × Staerke / Gewicht. For Staerke 100 and Gewicht 80 this gives 12.5,
	// which calcPapierstärke turns back into 0.1. A zero Staerke or zero Gewicht leaves the volume
	// untouched, so getVolumen falls back to the sort.
	if (staerke.isNotZero() && this.getGrammatur().get() > 0) // Volumen berechnen 10 * Stärke / Gewicht
	{
		this.setVolumen(staerke);
		this.getVolumen().mul(10);
		this.getVolumen().div(this.getGrammatur().get());
	} // if
} // importAllgemein

// --------------------------------------------------------------------
public void importAllgemein(ImportedData importedData, XmlElement xeParameter, boolean bogenpapier)
// --------------------------------------------------------------------
{
	// The flag picks which category table the "Sorte" value is looked up in.
	String papierkategorie = "RollenPapierkategorie";
	if (bogenpapier) papierkategorie = "BogenPapierkategorie";
	PapierKategorie rkat = (PapierKategorie)Kalkulation.getKalkulation().getImportData().getObject(papierkategorie, xeParameter.getValue("Sorte"));
	
// xml 	<Sorte>101</Sorte> <Name>Weiss matt  </Name> <Kurzname>WM    </Kurzname>
	PapierSorte sorte = rkat.searchSorte(xeParameter.getValue("Name"),xeParameter.getValue("Kurzname"));
    // The sort is found by name and short name within the category and is created there if it is
    // missing.
    if (sorte == null)
    {
    	sorte = rkat.createSorte(xeParameter.getValue("Name"), 
    			xeParameter.getValue("Kurzname"));
    } // if
    importAllgemein(importedData, xeParameter, sorte);
} // importAllgemein

// --------------------------------------------------------------------
public void importData(ImportedData importedData, XmlElement xe)
// --------------------------------------------------------------------
{
	// Registers itself before importing. A key starting with "BOGEN" selects the sheet path; any
	// other key selects the roll path.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	importAllgemein(importedData, xe.getChild("Allgemein"), xe.getKey().startsWith("BOGEN"));
	// The status text in "Allgemein" is mapped to a MaterialStatus, which is applied to every
	// imported delivery format.
	MaterialStatus status = 
    	Kalkulation.getKalkulation().getAlleMaterialstati().getStatusFor(xe.getChild("Allgemein").getValue("Status"));
	if (xe.getKey().startsWith("BOGEN"))
	{
		BogenPapierFarbe farbe = new BogenPapierFarbe(this);
		// initFarben must run after importAllgemein has set the parent, because it reads the
		// sort's category. It also replaces any earlier collection, so the colour is added only
		// afterwards.
		this.initFarben();
		getFarben().add(farbe);
		importLieferformate(farbe, importedData,xe.getChild("Lieferformate"),
				xe.getChild("Allgemein").getValue("Farbe"), status);		
	} // if
	else
	{
		RollenPapierFarbe farbe = new RollenPapierFarbe(this);
		this.initFarben();
		getFarben().add(farbe);
		// The roll colour reads the whole "Lieferformate" element itself, while the sheet path
		// walks its children in importLieferformate.
		farbe.importData(importedData, xe.getChild("Lieferformate"),
				xe.getChild("Allgemein").getValue("Farbe"), status);
	} // else
} // importData

//--------------------------------------------------------------------
public void importLieferformate(
		AbstractPapierFarbe farbe,
		ImportedData importedData,
		XmlElement xeLieferformate,
		String farbenName,
		MaterialStatus status)
//--------------------------------------------------------------------
{
	// Each child element is imported into the same colour with the same colour name and status.
	for (int i = 0; i < xeLieferformate.getChildren().size(); i++)
	{
		farbe.importData(importedData, (XmlElement)xeLieferformate.getChildren().get(i), farbenName, status);
	} // for		
} // importLieferformate

//-------------------------------------------------------------------------------
public void setBenutzt()
//-------------------------------------------------------------------------------
{
	// Marking as used is left to the colour collection.
	getFarben().setBenutzt();
} // setBenutzt

//-------------------------------------------------------------------------------
public void show()
//-------------------------------------------------------------------------------
{
	MsSystem.println("Papiergrammatur: "+this.getName()); 
	// Prints this weight's name and then asks the colour collection to print itself.
	getFarben().show();
} // show

// ---------------------------------------------------------------------
public XmlElement appendTreeTo(XmlElement xeParent)
// ---------------------------------------------------------------------
{
	// Writes only this weight's own node, without any colours, and returns the element so the
	// caller can add children.
	XmlElement xe = new XmlElement("Grammatur",infoString());
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));        
	xe.addXmlElement(new XmlElement("parameter",this.tableName()));     
	xe.addXmlElement(new XmlElement("benutzt",
			new StringBuffer("")
				.append(this.queryInUse())
				.toString()
			));      
	return xe;
} // appendTreeTo

// ---------------------------------------------------------------------------
public boolean queryOneChildUsed() 
// ---------------------------------------------------------------------------
{
	// infoString relies on this to decide the status marking.
	return getFarben().queryOneChildUsed();
} // queryOneChildUsed

// ---------------------------------------------------------------------------
public XmlElement XmlElement(int level, XmlElement xeParent)
// ---------------------------------------------------------------------------
{
	// Produces the same element as appendTreeTo.
	XmlElement xe = new XmlElement("Grammatur",infoString());
	xeParent.addXmlElement(xe);
	xe.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));        
	xe.addXmlElement(new XmlElement("parameter",this.tableName()));     
	xe.addXmlElement(new XmlElement("benutzt",
			new StringBuffer("")
				.append(this.queryInUse())
				.toString()
			));   
	return xe;
} // XmlElement

// ---------------------------------------------------------------------------
public MsMenge calcGewicht(int anzahlBuegen, MsFormat bogenFormat)
// ---------------------------------------------------------------------------
{
	// Weight in kg is width × height / 1,000,000 × sheets × grammage / 1000. A 700 × 1000 format
	// with 1000 sheets at 80 g gives 0.7 × 1000 × 80 / 1000 = 56 kg, rounded to three decimals.
	MsFixedDecimal gewicht = new MsFixedDecimal(bogenFormat.getWidth() * bogenFormat.getHeight());
	gewicht.div1000();
	gewicht.div1000(); // qm
	gewicht.mul(anzahlBuegen);
	gewicht.mul(getGrammatur().get());
	gewicht.div1000();
	gewicht.round(3);
	return new MsMenge(gewicht,"kg");
} // calcGewicht

// ---------------------------------------------------------------------------
public void addObject(MsObject object)
// ---------------------------------------------------------------------------
{
	// This weight's children are its colours, so adding a child means adding it to the colour
	// collection.
	this.getFarben().add(object);
} // addObject

// ---------------------------------------------------------------------------
public MsObject removeObject(MsObject object)
// ---------------------------------------------------------------------------
{
	// Removal likewise happens in the colour collection, which returns the result.
	return this.getFarben().removeObject(object);
} // removeObject

// ---------------------------------------------------------------------------
public int compareTo(PapierGrammatur object)
// ---------------------------------------------------------------------------
{
	// Weights are ordered by their grammage value only.
	return this.getGrammatur().compareTo(object.getGrammatur()); 
} // compareTo	
// ---------------------------------------------------------------------------
public int compareTo(MsAbstractObject object)
// ---------------------------------------------------------------------------
{
	// Non-weight objects use the base ordering.
	if (object instanceof PapierGrammatur)
	{
		return compareTo((PapierGrammatur)object);
	} // if	
	return super.compareTo(object);
} // compareTo

// ---------------------------------------------------------------------------
public AbstractMaterialObject createChild()
// ---------------------------------------------------------------------------
{
	// The colour type follows the sort's category, and the new colour is appended to the
	// collection before it is returned.
	AbstractPapierFarbe papierFarbe = new BogenPapierFarbe(this);
	if (!queryBogenPapierKategorie()) papierFarbe = new RollenPapierFarbe(this);
	this.getFarben().add(papierFarbe);
	return papierFarbe;
} // createChild

// ---------------------------------------------------------------------------
public MsFixedDecimal getVolumen()
// ---------------------------------------------------------------------------
{
	// A zero volume on this weight falls back to the sort's volume, so calculations and the
	// parameter string use the inherited value.
	MsFixedDecimal v = super.getVolumen();
	if (v.isZero()) return this.getSorte().getVolumen();
	return v;
} // getVolumen

} // PapierGrammatur
