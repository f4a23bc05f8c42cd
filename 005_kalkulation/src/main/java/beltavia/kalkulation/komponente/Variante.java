/*
 * Represents one production variant (print run and title) of a Vorkalkulation, which is its parent
 * object. Nearly every cost, XML and dialog method passes its work to the calculation returned by
 * the inherited getKalkulation(). The getters for Auflage, Titel and Produktgruppe fill in missing
 * values lazily: the first two from the parent Vorkalkulation, the group from the calculation's
 * default. Dialog and print-job keys are matched case-insensitively in chains of if-statements,
 * and unmatched keys go to the superclass. Import runs importData → importAllgemein →
 * createImportedKalkulation → initialize → the calculation's own importData.
 */
package beltavia.kalkulation.komponente;

import java.io.File;

import beltavia.kalkulation.komponente.generated.VarianteGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.TwnTextPane;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The casts to VarianteGenerated throughout this class do not change Java's virtual dispatch, so
 * calls such as getAuflage() or getTitel() made through them still run the overrides below,
 * including their fallbacks to the Vorkalkulation.
 */
public class Variante extends VarianteGenerated {

/**
 * Only the Integer constructor, importData and the setter assign this field in the code shown, so
 * a variant built any other way can hold null here.
 */
protected ObjectId produktionsauftrag;
	/* 
	* Bereichsobjekt
	* Attribute nach 	oben: Vorkalkulation (Verkauf)
	*  					unten: Programm

	* Beziehung horizontal:
	*  					Produktions-Auftrag

	* Varianten fuer mehrere Auflagen (100 1000 10000 Stueck) derselben Produktidee / Vorstufenvorprodukt
*/


public Variante() 
{
	super();

	// Default run of 1000 pieces; the Vorkalkulation constructor replaces it with the parent's run
	// right after calling this().
	setAuflage(1000);
}

public Variante(Integer id)
{
	// Unlike the no-arg constructor, this one sets no default Auflage, so a stored value of 0
	// later triggers the fallback in getAuflage.
	super(id);

	produktionsauftrag = new ObjectId();
}


public Variante(MsObject vorkalkulation) 
{
	this();
	// The parent must be set before getVorkalkulation is used below, because that method reads
	// parent().
	setParent(vorkalkulation);
	Kalkulation.getKalkulation().getDatabase().addObject(this);

	// A new variant starts with the same run and title as its Vorkalkulation.
	setAuflage(getVorkalkulation().getAuflage());
	setTitel(getVorkalkulation().getTitel());
}


public void appendImportedItemsAsXmlTo(XmlElement xml)
{
	XmlElement importXml = new XmlElement("Variante");
	xml.addXmlElement(importXml);

	// getProduktionsauftrag() must be non-null here, otherwise asOldId fails.
	importXml.addXmlElement("AlteKalkulation",getProduktionsauftrag().asOldId());
	importXml.addXmlElement("Variante",this.getObjectId().toString());
}

public void appendXmlForEtikett(XmlElement message,String templateFileName,int count)
{
	// The template shipped with the module (beltavia/kalkulation/etk) is put into the documents
	// folder on first use, where it can be adapted.
	File vorlage = new File(templateFileName);
	KalkTransformer.vorlageAblegen(vorlage, "/beltavia/kalkulation/etk/"+vorlage.getName());
	TwnTextPane etikett = TwnTextPane.readTextPane(templateFileName);
	// Appends count copies of the same template, each under a new "Etikett" element, and passes
	// the index i so each copy can render differently.
	for (int i = 0; i < count; i++) etikett.appendAsXmlTo(message.appendXmlElement("Etikett"),getKalkulation(),i);
}


public AvgKostenItem calcAlleKosten(KostenParameter param)
{
	return ((VarianteGenerated) this).getKalkulation().calcAlleKosten(param);
}

public AvgKostenItem calcAlleKosten(KostenParameter param,boolean modeHtml)
{
	return ((VarianteGenerated) this).getKalkulation().calcAlleKosten(param,modeHtml);
}

public MsAmount calcKosten(int auflage)
{
	// This overload and the next one store the run on the variant before calculating, so asking
	// for a cost also changes the object's Auflage; the KostenParameter-only overload does not.
	setAuflage(auflage);

	return ((VarianteGenerated) this).getKalkulation().calcKosten(auflage);
}

public MsAmount calcKosten(int auflage,KostenParameter param)
{
	setAuflage(auflage);

	return ((VarianteGenerated) this).getKalkulation().calcKosten(auflage,param);
}

public MsAmount calcKosten(KostenParameter param)
{
	return ((VarianteGenerated) this).getKalkulation().calcKosten(param);
}

public MsAmount calcKosten(MsInteger auflage)
{
	// Unwraps the value and goes through calcKosten(int), so this overload also overwrites the
	// stored Auflage.
	return calcKosten(auflage.get());
}



public AvgKostenItems calcKostenFürBereiche(int auflage)
{
	return ((VarianteGenerated) this).getKalkulation().calcKostenFürBereiche(auflage);
}


public AvgKostenItems calcKostenFürBereiche(KostenParameter param)
{
	return ((VarianteGenerated) this).getKalkulation().calcKostenFürBereiche(param);
}


public int calcMenge()
{
	// Goes through getAuflage, so it can pull in the Vorkalkulation's run when the variant's own
	// run is 0.
	return getAuflage().get();
}

public void copyFrom(MsObject object)
{
	// A ClassCastException is thrown if the object is not a Variante; the copied calculation is
	// created with this variant as its new owner.
	Variante other = ((Variante) object);

	((VarianteGenerated) this).setKalkulation((AbstractKalkulation) other.getKalkulation().createCopy(this));
	
	// Auflage and Titel are taken through createCopy instead of reusing the other variant's
	// instances, and the getters still apply their fallbacks to the other variant's parent.
	setAuflage(((VarianteGenerated) other).getAuflage().createCopy());
	setTitel(((VarianteGenerated) other).getTitel().createCopy());
}

public AbstractKalkulation createImportedKalkulation(String produktgruppe)
{
	// Case-insensitive match from the product-group name to a calculation subclass, and the first
	// match wins; a null name throws at this first comparison.
	if (produktgruppe.equalsIgnoreCase("Einzelblatt")) return new EinzelblattKalkulation(this);
	if (produktgruppe.equalsIgnoreCase("Faltblatt")) return new FaltblattKalkulation(this);
	if (produktgruppe.equalsIgnoreCase("Broschur")) return new Broschur(this);
	if (produktgruppe.equalsIgnoreCase("Heft")) return new Heft(this);
	if (produktgruppe.equalsIgnoreCase("Buch")) return new Buch(this);
	if (produktgruppe.equalsIgnoreCase("Sätze & Blocks")) return new Sue4tzeUndBlocks(this);
	if (produktgruppe.equalsIgnoreCase("Loseblattwerk")) return new Loseblattwerk(this);
	if (produktgruppe.equalsIgnoreCase("Form.Endlos")) return new FormulareEndlos(this);
	if (produktgruppe.equalsIgnoreCase("Repro + Satz")) return new VorstufenKalkulation(this);

	// Any unrecognised name gets the same calculation type as "Sätze & Blocks".
	return new Sue4tzeUndBlocks(this);
}

public AbstractKalkulation createImportedKalkulation(XmlElement xmlImport)
{
	XmlElement xmlAllgemein = xmlImport.getChild("Allgemein");
	String produktgruppe = xmlAllgemein.getValue("Produktgruppe");

	// The group is read from the child element Allgemein; the calculation is initialised here, so
	// importData receives it ready before filling it.
	AbstractKalkulation kalkulation = createImportedKalkulation(produktgruppe);
	kalkulation.initialize();
	return kalkulation;
}

public XmlElement createKopfdatenProduktionsauftragAsXml()
{
	return ((VarianteGenerated) this).getKalkulation().createKopfdatenProduktionsauftragAsXml();
}

public XmlElement createProduktbeschreibungAsXml()
{
	return ((VarianteGenerated) this).getKalkulation().createProduktbeschreibungAsXml(); 
}

public XmlElement createXmlForEtikett(ParameterHashtable params)
{
	// A4 page height of 29.7, parsed from a comma-decimal string.
	MsFixedDecimal A4 = new MsFixedDecimal("29,7");

	int anzahlKunde = Math.max(1,params.getInteger("anzahlKunde").get());
	int spalten = Math.max(1,params.getInteger("spalten").get());
	// At least two labels and one column are enforced. Rows use integer division: 10 labels over 3
	// columns give 3 rows, and 2 labels over 4 columns give 0, which is raised to 1.
	int anzahlEtiketten = Math.max(2,params.getInteger("anzahlEtiketten").get());
	int rows = Math.max(1,anzahlEtiketten / spalten);

	MsFixedDecimal leftMargin = params.getFixedDecimal("leftMargin");
	MsFixedDecimal topMargin = params.getFixedDecimal("topMargin");
	
	// Zeilenhöhe: A4-Höhe abzüglich des oberen Rands (zweifach), verteilt auf die Zeilen
	MsFixedDecimal abzugRandlos = MsFixedDecimal.add(topMargin,topMargin);
	MsFixedDecimal afterSub = MsFixedDecimal.sub(A4,abzugRandlos);
	// Example: a topMargin of 1,5 gives 29,7 − 3,0 = 26,7, and over 3 rows that is 8,9; the left
	// margin plays no part in the height.
	MsFixedDecimal zeilenHoehe = afterSub.div(rows);
	// The row height is rounded to two decimals before being written.
	zeilenHoehe.round(2);

	XmlMessage xml = new XmlMessage();
	XmlElement message = new XmlElement("data");

	XmlElement theMessage = message.appendXmlElement("theMessage");
	theMessage.addXmlElement("Rows",new StringBuffer().append(rows).toString());
	theMessage.addXmlElement("Spalten",new StringBuffer().append(spalten).toString());
	theMessage.addXmlElement("LeftMargin",leftMargin.toStringAmerican());
	theMessage.addXmlElement("TopMargin",topMargin.toStringAmerican());
	theMessage.addXmlElement("RowHeight",zeilenHoehe.toStringAmerican());

	XmlElement etiketten = theMessage.appendXmlElement("Etiketten");

	// Versandetiketten:
	appendXmlForEtikett(message,MsSystem.getDocumentsPathLocal() + "versandkarton.etk",4);
	appendXmlForEtikett(message,MsSystem.getDocumentsPathLocal() + "versandkiste.etk",2);
	appendXmlForEtikett(message,MsSystem.getDocumentsPathLocal() + "druckplatte.etk",2);
	appendXmlForEtikett(message,MsSystem.getDocumentsPathLocal() + "montage.etk",2);

	return message;
}

public XmlElement createXmlForPrintJob(String printJobKey,XmlMessage xml)
{
	// Keys are compared ignoring case, so spellings such as "Ausgabedialog…" and "AusgabeDialog…"
	// both work; keys not matched here go to the superclass.
	if (printJobKey.equalsIgnoreCase("AusgabeDialogVarianteTreeFrame")) 
	{
		return getChildsAsXml();
	}
	if (printJobKey.equalsIgnoreCase("AusgabeDialogMaterialbereitstellungFrame")) return getMaterialbereitstellungAsXml();

	// Only this branch reads the XmlMessage, whose parameters supply the label layout.
	if (printJobKey.equalsIgnoreCase("AusgabedialogEtikettenFrame")) return createXmlForEtikett(xml.getParameter());
	return super.createXmlForPrintJob(printJobKey,xml);
}

public MsInteger getAuflage()
{
	MsInteger auflage = super.getAuflage();

	if (auflage.get() == 0) // Wenn noch mit auf 0 steht, wird die Auflage der Vorkalkulation als Auflage für die erste Variante genommen
	{
		MsInteger auflageVorkalkulation = getVorkalkulation().getAuflage();
		// If the Vorkalkulation's run is also 0, the stored value stays 0 and the lookup repeats
		// on every call.
		setAuflage(auflageVorkalkulation);
	}

	// The value is read again after the set, so the caller receives what is now stored.
	return super.getAuflage();
}

public ObjectId getAuftragsId()
{
	return getVorkalkulation().getAuftrag();
}

public ObjectId getAuftragsNachkalkulation()
{
	Vorkalkulation vorkalkulation = getVorkalkulation();
	return vorkalkulation.getAuftragsNachkalkulation();
}

public BereichObjects getChildObjects()
{
	return ((VarianteGenerated) this).getKalkulation().getChildObjects();
}

public XmlElement getChildsAsXml()
{
	// The title serves as the element's value, and reading Auflage and Titel here can fill them in
	// from the Vorkalkulation as a side effect; the calculation then appends its own subtree to
	// the same element.
	XmlElement element = new XmlElement("Variante",getTitel().get());
	element.addXmlElement("objectId",createObjectId().toString());

	element.addXmlElement("auflage",getAuflage().toString());
	element.addXmlElement("titel",getTitel().toString());
	element.addXmlElement("kalkulation",getKalkulation().toString());

	((VarianteGenerated) this).getKalkulation().appendAsXmlTo(element);

	return element;
}

public XmlElement getEinzelkostenAsXml(XmlElement xml)
{
	XmlElement message = new XmlElement();
	// verkaufId is passed back unchanged, so the caller can match the answer to its request.
	message.addXmlElement("verkaufId",xml.getValue("verkaufId"));

	String objectId = xml.getValue("kalkBereich");

	// kalkBereich holds an object id, resolved through the global database and cast to
	// KalkulationsBereich.
	KalkulationsBereich kalkBereich = (KalkulationsBereich) Kalkulation.getKalkulation().getTheObject(objectId);


	// The run arrives as a fixed decimal and only its integer part is used, so 1500,75 becomes
	// 1500.
	KostenParameter param = new KostenParameter(this,(int) xml.queryGetFixedDecimal("auflage").getVorKomma());
	param.setQueryErsterStundensatz(xml.queryGetBoolean("queryStundensatz1").get());
	param.setQueryMaterialaufschlag(xml.queryGetBoolean("queryMitAufschlag").get());
	param.setQueryTagespreis(xml.queryGetBoolean("queryTagespreis").get());
	// The three query flags set how hours, material surcharge and daily prices are costed for this
	// one area, and the amount is returned under "betrag".
	MsAmount kosten = ((VarianteGenerated) this).getKalkulation().getEinzelkosten(kalkBereich, param);

	message.addXmlElement("betrag",kosten.toString());

	return message;
}



public String getKostenVarianteAsHtmlString()
{
	XmlElement kostenVariante= ((VarianteGenerated) this).getKalkulation().createKostenVarianteAsXml();
	
	// The calculation's cost XML is turned into HTML by KalkTransformer.
	String kostenVarianteString = KalkTransformer.createKostenüberblickVarianteHtml(kostenVariante);

	return kostenVarianteString;
}

public KundenKalkEigenschaften getKundenKalkEigenschaften()
{
	return getVorkalkulation().getKundenKalkEigenschaften();
}



public XmlElement getMaterialbereitstellungAsXml()
{
	AvgListe avgListe = this.getAvgListe();

	return avgListe.getMaterialbereitstellungAsXml();
}


public String getPrintJobBetreff(String printJobKey,ParameterHashtable params)
{
	// The subject is always the Vorkalkulation's number, whatever key and parameters are passed.
	return getVorkalkulation().getNummer().get();
}
public String getPrintJobKunde(String printJobKey)
{
	KundenKalkEigenschaften kundenKalkEigenschaften = getKundenKalkEigenschaften();
	return kundenKalkEigenschaften.getName().get();
}

public Produktgruppe getProduktgruppe()
{
	try
	{
		// On first access with no stored group, the calculation's default is stored and persisted,
		// so later calls find it set.
		if (super.getProduktgruppe() == null)
		{
			setProduktgruppe(((VarianteGenerated) this).getKalkulation().getProduktGruppeDefault());
			updateDatabase();
		}
	}
	catch (Exception ex)
	{
		// Failures are only printed; the stored value, possibly still null, is returned anyway.
		MsSystem.printStackTrace(ex,"getProduktgruppe");
	}
	return super.getProduktgruppe();
}

public ObjectId getProduktionsauftrag()
{
	return produktionsauftrag;
}


public MsObject getSqlParent()
{
	// The SQL parent is the same object as the tree parent, the Vorkalkulation.
	return parent();
}

public ParameterHashtable getTheDataFor(String key)
{
	// Dialog keys are matched ignoring case; the variant-tree output dialog gets the generic
	// show-XML data, not getTheDataForVarianteTree.
	if (key.equalsIgnoreCase("MusterUebernehmenFrame")) return getTheDataForMusterUebernehmen();

	if (key.equalsIgnoreCase("VarianteTreeFrame")) return getTheDataForVarianteTree();
	
	if (key.equalsIgnoreCase("VorkalkulationVersandInformationFuerLieferungenFrame")) return getKalkulation().getTheDataForVorkalkulationVersandInformationFuerLieferungen();	
	if (key.equalsIgnoreCase("AusgabedialogVarianteTreeFrame")) return ((AbstractKalkulationsObject) this).getTheDataForShowXml();

	if (key.equalsIgnoreCase("AusgabeDialogMaterialbereitstellungFrame")) return getTheDataForAusgabeDialogMaterialbereitstellung();
	
	return super.getTheDataFor(key);
}


public ParameterHashtable getTheDataForAusgabeDialogMaterialbereitstellung()
{
	AusgabeDialogParameter dialogParameter = new AusgabeDialogParameter();
	// The dialog parameters are built for the component of the Kalkulation singleton, not from
	// this variant's data.
	return dialogParameter.getTheDataForAusgabeDialogParameter(Kalkulation.getInstance().getKomponente());
}


public ParameterHashtable getTheDataForAvgListe()
{
	// The constructor array lists type/key pairs; here a single XmlElement key "tree" holds the
	// calculation's overall AvgListe.
	ParameterHashtable message = new ParameterHashtable(new String[] {"XmlElement","tree"});
	message.putXmlElement("tree",((VarianteGenerated) this).getKalkulation().getAvgListeGesamt().getChildsAsXml());
	return message;
}


public ParameterHashtable getTheDataForCheckKalkulation()
{
	ParameterHashtable message = new ParameterHashtable(new String[] {"XmlElement","tree"});
	message.putXmlElement("tree",((VarianteGenerated) this).getKalkulation().getCheckKalkulationAsXml());
	return message;
}

public ParameterHashtable getTheDataForKomponentenHinzufügen()
{
	ParameterHashtable params = new ParameterHashtable(new String[] {"NamedObjectIds","alleKomponenten","NamedObjectId","komponenten"});
	// One call fills both the list key and the selected-id key from the same collection of addable
	// components.
	params.putNamedObjectIdsAndId("alleKomponenten","komponenten",((VarianteGenerated) this).getKalkulation().getAlleKomponentenFürsHinzufügenAsNamedObjectIds());
	return params;
}

public ParameterHashtable getTheDataForKomponentenLöschen()
{
	ParameterHashtable params = new ParameterHashtable(new String[] {"NamedObjectIds","alleKomponenten","NamedObjectId","komponenten"});	
	params.putNamedObjectIdsAndId("alleKomponenten","komponenten",((VarianteGenerated) this).getKalkulation().getKomponentenFürsLöschen().asNamedObjectIds());
	return params;
}

public ParameterHashtable getTheDataForKostenueberblickKomponente(boolean queryMindestmenge)
{
	ParameterHashtable message = new ParameterHashtable(new String[] 
	
		{"String","kosteninfoKomponente",
		"String","stringAuflage","Integer","auflage","Boolean","ersterStundensatz","Boolean","zweiterStundensatz","Boolean","materialTagespreis",
		"Boolean","materialListenpreis","Boolean","materialMitAufschlag","Boolean","materialOhneAufschlag","Boolean","queryMindestmenge",
		"NamedObjectIds","moeglicheKostendarstellungen","NamedObjectId","kostendarstellung"			
		});

	String kosteninfo = getKostenVarianteAsHtmlString();
	message.putString("kosteninfoKomponente",kosteninfo);
	message.putString("stringAuflage","Auflage");
	// The run is read through getVariante().
	message.putInteger("auflage",getVariante().getAuflage());
	message.putBoolean("ersterStundensatz",getErsterStundensatz());
	message.putBoolean("zweiterStundensatz",getZweiterStundensatz());
	message.putBoolean("materialTagespreis",getMaterialTagespreis());
	message.putBoolean("materialListenpreis",getMaterialListenpreis());
	message.putBoolean("materialMitAufschlag",getMaterialMitAufschlag());
	message.putBoolean("materialOhneAufschlag",getMaterialOhneAufschlag());

	message.putBoolean("queryMindestmenge", true);

	message.putNamedObjectIds("moeglicheKostendarstellungen",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds());
	// The first available cost display is preselected.
	message.putNamedObjectId("kostendarstellung",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds().first());
	
	return message;
}

public ParameterHashtable getTheDataForMusterUebernehmen()
{
	ParameterHashtable params = new ParameterHashtable(new String[] 
	{
		"NamedObjectIds" , "KomponentenDesMusterauftrags" ,
		"NamedObjectId" , "alleKomponentenDesMusterauftrags"
	});

	params.putNamedObjectIds("KomponentenDesMusterauftrags",((VarianteGenerated) this).getKalkulation().getKomponenten().asNamedObjectIds());
	
	// The first component of the calculation becomes the preselected entry in the dialog.
	MsObject musterKomponente = (MsObject) ((VarianteGenerated) this).getKalkulation().getKomponenten().first();
	
	params.putNamedObjectId("alleKomponentenDesMusterauftrags",musterKomponente.asNamedObjectId());

	return params;
}

public ParameterHashtable getTheDataForVarianteTree()
{
	ParameterHashtable message = new ParameterHashtable(new String[] {"XmlElement","tree"});
	message.putXmlElement("tree",getChildsAsXml());
	return message;
}

public MsString getTitel()
{
	MsString s = super.getTitel();

	// An empty title is replaced by a copy of the Vorkalkulation's title, which is then stored on
	// the variant.
	if (s.get().equals(""))
	{
		setTitel(getVorkalkulation().getTitel().createCopy());
	}
	return super.getTitel();
}

public Vorkalkulation getVorkalkulation()
{
	// The parent is loaded from the database before the cast, because the methods that read
	// Vorkalkulation data all go through here; the cast throws if the parent is not a
	// Vorkalkulation.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());

	return (Vorkalkulation) parent();
}

public void importAllgemein(XmlElement xmlAllgemein)
{	
	setTitel(xmlAllgemein.getValue("Titel"));
	
	Vorkalkulation vorkalkulation = getVorkalkulation();
	// Import writes the order number into the parent Vorkalkulation, not into the variant.
	vorkalkulation.setNummer(xmlAllgemein.getValue("Nummer"));
}

public void importData(ImportedData data,XmlElement xml)
{
	importAllgemein(xml.getChild("Allgemein"));

	String objectId = xml.getValue("objectId");
	// The production order gets a provisional id built from the imported objectId.
	setProduktionsauftrag(ObjectId.createVorläufigeId(objectId));
	setAuflage(xml.queryGetInteger("Auflage"));
	
	// The same imported run is set on both the variant and its Vorkalkulation.
	getVorkalkulation().setAuflage(xml.queryGetInteger("Auflage"));

	// The calculation must be created and set before getKalkulation() is asked to import the rest
	// of the same XML.
	setKalkulation(createImportedKalkulation(xml));
	getKalkulation().importData(data,xml);
}

public String infoString()
{
	// Yields "<calculation type>: <title>", and the title getter may fill the title in from the
	// parent.
	return ((VarianteGenerated) this).getKalkulation().getTypName() + ": " + getTitel().get();
}

public void initKalkulation()
{
}

public void initWith(int auflage,ModellPlattenmontage plattenmontage,Vorprodukt vorprodukt,AbstractPapierFarbe papier,MsFormat endformat,Farbigkeit farbigkeit,AbstractDruckmaschine druckmaschine)
{
	((VarianteGenerated) this).getKalkulation().initWith(auflage,plattenmontage,vorprodukt,papier,endformat,farbigkeit,druckmaschine);
}

public boolean isOfTyp(Druckverfahren druckverfahren,NamedObjectId hauptbereichTyp)
{
	// Both filters are optional and null means no restriction, so two nulls return true; when a
	// print process is given and no component uses it, the result is false whatever the type.
	boolean checked = true;
	if (druckverfahren != null) checked = ((VarianteGenerated) this).getKalkulation().containsKomponenteWith(druckverfahren);
	
	if (hauptbereichTyp != null) checked = checked && getKalkulation().getTypName().equals(hauptbereichTyp.getName());	
	
	return checked;
}

public void komponentenLoeschen(MsCollection theObjectsFromNamedObjectIds)
{
	int anzahl = theObjectsFromNamedObjectIds.size();

	for (int i = 0;i < anzahl;i++)
	{
		((VarianteGenerated) this).getKalkulation().getKomponenten().removeAlsoFromDatabase(theObjectsFromNamedObjectIds.get(i));
	}
	
	Versand versand = ((VarianteGenerated) this).getKalkulation().getVersand();
	
	// Afterwards the shipping area, if the calculation has one, is initialised again.
	if (versand != null) versand.initializeBereich();
}

public static void main(String args[])
{
	// Builds a variant with the no-arg constructor and prints its string form.
	Variante var = new Variante();
	System.out.println("Dummy: " + var.toString());
}

public XmlElement produktionsDatenAsXml(MsInteger auflage)
{
	return ((VarianteGenerated) this).getKalkulation().produktionsDatenAsXml(auflage);
}

public void release()
{
	// Releasing is skipped when no calculation is attached.
	if (((VarianteGenerated) this).getKalkulation() != null) ((VarianteGenerated) this).getKalkulation().release();
}


public void setProduktionsauftrag(ObjectId produktionsauftrag)
{
	this.produktionsauftrag = produktionsauftrag;
}


public void storeTheDataFor(String key,ParameterHashtable params)
{
	// Only the sample-takeover dialog is handled here; any other key prints an error and nothing
	// is stored.
	if (key.equalsIgnoreCase("MusterUebernehmenFrame")) storeTheDataForMusterUebernehmen(params);
	else
	{
		MsSystem.printError("Dialog not found - storeTheDataFor - Variante: " + key);
	}
}

public void storeTheDataForKomponentenHinzufuegen(ParameterHashtable params)
{
	AbstractKalkulation kalkulation = ((VarianteGenerated) this).getKalkulation();

	// Components are added first, so the lead component fetched next already takes them into
	// account when the secondary components are updated.
	kalkulation.komponentenHinzufuegen(params.getNamedObjectIds("komponenten"));
	
	AbstractKomponente leitkomponente =kalkulation.getLeitkomponente();
	kalkulation.updateSekundäreKomponenten(leitkomponente);
}

public void storeTheDataForKomponentenLoeschen(ParameterHashtable params)
{
	MsCollection theObjectsFromNamedObjectIds = params.getTheObjectsFromNamedObjectIds("komponenten");
	
	komponentenLoeschen(theObjectsFromNamedObjectIds);
}

public void storeTheDataForMusterUebernehmen(ParameterHashtable params)
{
}

public ParameterHashtable storeThePageDataFor(String key,ParameterHashtable params)
{
	// After the variant page is saved, the superclass is still called, and its answer is returned
	// instead of the one built by the helper.
	if (key.equalsIgnoreCase("ProduktionsVariantenFrame")) storeThePageDataForProduktionsVarianten(params);
	
	return super.storeThePageDataFor(key,params);
}

public ParameterHashtable storeThePageDataForProduktionsVarianten(ParameterHashtable params)
{
	setTitel(params.getString("variantentitel"));
	setAuflage(params.getInteger("variantenAuflage"));
	
	// Title and run from the dialog are persisted right away.
	updateDatabase();
	
	return createAnswerForStoreThePageDataFor();
}

public String tableName()
{
	// Builds a pipe-separated key of number|title|type|extent|final format|colours; the order of
	// the parts is fixed by these appends.
	StringBuffer sb = new StringBuffer().append(getVorkalkulation().getNummer()).append("|").append(getTitel()).append("|").append(((VarianteGenerated) this).getKalkulation().getTypName());
	sb.append("|").append(((VarianteGenerated) this).getKalkulation().getUmfangAsString()).append("|").append(((VarianteGenerated) this).getKalkulation().getEndformatAsString()).append("|").append(((VarianteGenerated) this).getKalkulation().getFarbenAsString());
	return sb.toString();
}

public void testKalkulation()
{
	((VarianteGenerated) this).getKalkulation().testKalkulation();
}

}
