/*
 * Base class for one component of a print calculation. It holds the areas: product and colour
 * inputs, fold, machine, use and raw sheet groups, prepress, forme making, print jobs, finishing
 * and external costs. Dialog requests arrive as a dialog name plus a ParameterHashtable. Methods
 * such as getTheDataFor, getNewDataFor, storeTheDataFor and deleteObject route them by name to the
 * matching area, the variant or the calculation, with the superclass as fallback. Costs come from
 * the calculation's AVG list for this component, using the shared kostenParameter field. Binding
 * and dispatch belong to the parent calculation and are reached through it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFixedDecimals;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsProzent;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class AbstractKomponente extends AbstractKomponenteGenerated 
{
	/**
	 * Cost settings shared by the cost overview, the report dialog, getKosteninfoKomponente and
	 * protokollAsXml. The field stays null until one of two things sets it.
	 * queryInitKostenParameter creates one from the variant's run, or a
	 * getNewDataForKostenueberblick method replaces it with the values the dialog sent. Later
	 * calls reuse it, so a run or switch chosen in one dialog carries over to the next cost
	 * display.
	 */
	protected KostenParameter kostenParameter;

public AbstractKomponente()
{
	super();
}
/**
 * Takes the number as the object id.
 */
public AbstractKomponente(Integer nummer)
{
	super();
	setId(nummer);
}
/**
 * Chains to the no-argument constructor first, then links the component to its parent;
 * getKalkulation later loads that parent and casts it to AbstractKalkulation.
 */
public AbstractKomponente(MsObject parent)
{
	 this();
	 setParent(parent);
}
/**
 * Writes one Komponente element titled with the component's name, holding the object id string and
 * then the XML of each area from getBereiche, in that list's order.
 */
public void 	appendAsXmlTo(XmlElement de)
{
	XmlElement x = new XmlElement("Komponente", getName().toString());
	de.addXmlElement(x);
	x.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	getBereiche().appendAsXmlTo(x);
}
/**
 * The note text is the fold sheet groups' notes followed directly by the machine sheet groups'
 * notes, with no separator; the layout itself comes only from the machine sheet groups.
 */
public void appendBogeneinteilungAsXmlTo(XmlElement x)
{
	XmlElement xb = XmlElement.createTitle("Bogeneinteilung");
	x.addXmlElement(xb);
	xb.addXmlElement("Notiz", getFalzBogenGruppen().getNotizenAsString() + getMaschinenBogenGruppen().getNotizenAsString());
	getMaschinenBogenGruppen().appendBogeneinteilungAsXmlTo(xb);
} 
public void appendFremdarbeitenAsXmlToOld(XmlElement x)
{
	x.addXmlElement(XmlElement.createTitle("Fremdarbeiten"));
}
/**
 * Header data are the parameter block followed by the sheet layout block, in that order inside the
 * target element.
 */
public void appendKopfDatenAsXmlTo(XmlElement x)
{
	appendParameterAsXmlTo(x);
	appendBogeneinteilungAsXmlTo(x);
}
public void appendParameterAsXmlTo(XmlElement de)
{
	// Builds a Parameter title section with a ProduktParameter child; the print process entry is
	// written as the fixed text Bogenoffset.
	XmlElement x = XmlElement.createTitle("Parameter", "Parameter für die Kalkulation");			
	de.addXmlElement(x);
	XmlElement xp = new XmlElement("ProduktParameter");
	x.addXmlElement(xp);
	xp.addXmlElement("Druckverfahren", "Bogenoffset");
	xp.addXmlElement("Produktgruppe", getKalkulation().getProduktgruppeAsString());
	// Single sheets and leaflets leave out the Komponente entry; every other type writes its type
	// name.
	if (!(isEinzelblatt() || isFaltblatt())) 
	{
		xp.addXmlElement("Komponente", getTypName());
	}
	xp.addXmlElement("Verarbeitungsstufen", getVerarbeitungsstufenAsString());
	// The product inputs append their parameters inside ProduktParameter, but their input list and
	// the colours go into the outer Parameter section, beside it.
	getProduktEingaben().appendParameterAsXmlTo(xp);
	getProduktEingaben().appendProdukteingabenAsXmlTo(x);
	getFarbEingaben().appendFarbenAsXmlTo(x);
}
public void appendProduktbeschreibungAusführenTo(XmlElement x)
{
	// Element named after the component's type, with the finishing description as its content.
	x.addXmlElement(getTypName(), getWeiterverarbeitung().getProduktbeschreibungAusführen());
}
public void appendProduktbeschreibungUmfangTo(XmlElement x)
{
	x.addXmlElement("Umfang", getProduktbeschreibungUmfangAsString());
}
public  XmlElement	ausschiessMusterAsXml()
{
	return getMaschinenBogenGruppen().ausschiessMusterAsXml();
}
/**
 * Both overloads hand off to the AVG list the calculation keeps for this component. The second one
 * takes the quantity from the parameters' run, so callers that already set the run in
 * KostenParameter need not pass it again.
 */
public  AvgKostenItems calcKostenFürBereiche(int anzahl, KostenParameter kostenParms)
{
	return getAvgListe().calcKostenFürBereiche(anzahl, kostenParms);
}
public  AvgKostenItems calcKostenFürBereiche(KostenParameter kostenParms)
{
	return getAvgListe().calcKostenFürBereiche(kostenParms.getAuflage(), kostenParms);
}
/**
 * Scales the variant's run up to the component's quantity. The run is cast to long before the
 * multiplication by 10000, so the product cannot overflow int. Taking longValueAbsolute(2) as the
 * percentage times 100, a run of 1000 at 50 % gives 10,000,000 / 5,000 = 2,000, and at 100 % the
 * quantity equals the run. A percentage of zero makes the long division throw ArithmeticException.
 */
public int calcMenge()
{
	// Menge = Auflage der Variante / Auflageprozent * 100
	long auflage = (long) getVariante().getAuflage().get()*10000;
	long test = getAuflageProzent().longValueAbsolute(2);
	return (int) (auflage / test);
}
/**
 * Thickness is derived in two steps: the raw sheet groups yield a paper value, which the product
 * inputs then turn into the product thickness.
 */
public MsFixedDecimal	calcProduktstärke()
{
	MsFixedDecimal gewichtPapier = getRohBogenGruppen().calcProduktstärke();
	return getProduktEingaben().calcProduktstärke(gewichtPapier);
}
/**
 * Only a colour input whose object is this very component yields pages; for any other the result
 * is an empty array. The side type picks the front or back pages of the machine sheet.
 */
public int[]		calcSeiten(FarbEingabe farbeingabe, MaschinenBogen maschinenBogen, SeitenTyp seite)
{
	MsObject objekt = (MsObject) farbeingabe.getObjekt();
	if (!objekt.equals(this)) return new int[0];
	return maschinenBogen.calcAlleSeiten(seite.isVorderseite());
}
/**
 * Base answer: no areas are reported as changed, for any dialog.
 */
public NamedObjectIds	changedBereicheProdukt(String dialog)
{
	return new NamedObjectIds();
}
/**
 * Logs one line for each print job whose sheets per pass come out as zero. The line names the
 * component, the order id and the job's position counted from 1; nothing is changed.
 */
public void checkKalkulation()
{

	for (int i = 0; i < getDruckarbeiten().size(); i++)
	{

		Druckarbeit druckarbeit = getDruckarbeiten().getDruckarbeit(i);

		if (druckarbeit.calcBogenProDruckgang() == 0)
		{

			Kalkulation.getKalkulation().getLogFile().logln("Komponente fehlerhaft: " + getObjectId().toString() + " AuftragsId: "
					+ getVariante().getAuftragsId() + " Druckarbeiten: " + (i + 1) + " Bogen = 0");
		}
	}
}
public boolean	contains(AbstractBereichObject avg)
{
	return getBereiche().contains(avg);
}
public void 	copyFrom(MsObject obj)
{
	 // Deep copy from another component of the same class; any other MsObject makes this cast
	 // throw ClassCastException. Each area is copied with this component as its new owner.
	 AbstractKomponente src = (AbstractKomponente)obj;
	 setName(src.getName().createCopy());
	 setDruckverfahren(src.getDruckverfahren());
	 setProduktEingaben((ProduktEingaben)src.getProduktEingaben().createCopy(this));
	 setFarbEingaben((FarbEingaben)src.getFarbEingaben().createCopy(this));
	 setFalzBogenGruppen((FalzBogenGruppen)src.getFalzBogenGruppen().createCopy(this));
	 setNutzenBogenGruppen((NutzenBogenGruppen)src.getNutzenBogenGruppen().createCopy(this));
	 setMaschinenBogenGruppen((MaschinenBogenGruppen)src.getMaschinenBogenGruppen().createCopy(this));
	 // Called only once both the use and the machine sheet groups are copied, with the source's
	 // use sheet groups as argument.
	 getNutzenBogenGruppen().updateInstances(src.getNutzenBogenGruppen());
	 setRohBogenGruppen((RohBogenGruppen)src.getRohBogenGruppen().createCopy(this));
	 setVorstufe((Vorstufe)src.getVorstufe().createCopy(this));
	 setDruckarbeiten((Druckarbeiten)src.getDruckarbeiten().createCopy(this));
	 setFormerstellung((Formerstellung)src.getFormerstellung().createCopy(this));
	 setWeiterverarbeitung((Weiterverarbeitung)src.getWeiterverarbeitung().createCopy(this));
	 // A new MsProzent built from the source's value, so the two components do not hold the same
	 // percentage object.
	 setAuflageProzent(new MsProzent(src.getAuflageProzent()));
	 // External costs are filled from the element list the source hands out as a copy, rather than
	 // taking over the source's collection.
	 getFremdkosten().fillFrom(src.getFremdkosten().getCopyOfAllElements());
}
public AvgListe 	createAvgListe()
{
	// Same as the overload below, with a default KostenParameter.
	return createAvgListe(new KostenParameter());
}
/**
 * The order of the added areas sets the order of the list. If one area fails, the error is printed
 * and passed on to the caller.
 */
public AvgListe 	createAvgListe(KostenParameter p)
{
	// die Avg-Items aller kalkulierten Bereiche in die Avg-Liste der Komponente bringen
	AvgListe avgListe = new AvgListe(getKalkulation(), this, p);
	try
	{
		// The list holds only these five areas, with forme making before raw sheets; binding and
		// dispatch, reached through the calculation, are not added.
		avgListe.add(getVorstufe(), getVorstufe().createAvgItems());
		avgListe.add(getFormerstellung(), getFormerstellung().createAvgItems());
		avgListe.add(getRohBogenGruppen(), getRohBogenGruppen().createAvgItems());
		avgListe.add(getDruckarbeiten(), getDruckarbeiten().createAvgItems());
		avgListe.add(getWeiterverarbeitung(), getWeiterverarbeitung().createAvgItems());
	} catch (Exception ex)
	{
		MsSystem.printStackTrace(ex, "AbstractKomponente createAvgListe");
		throw new RuntimeException(ex);
	}
	return avgListe;
}
public XmlElement	createBereichsDatenAsXml()
{				 
	// queryCorrectData on the machine sheet groups runs before any area is written.
	getMaschinenBogenGruppen().queryCorrectData();
	XmlElement xml = new XmlElement("Bereiche");
	try {
		getProduktEingaben().appendDatenAsXml(xml);
		getFarbEingaben().appendDatenAsXml(xml);
		// Folding is written only when hasFalzen answers true, which it does not in this class.
		if (hasFalzen()) getFalzBogenGruppen().appendDatenAsXml(xml);
		getMaschinenBogenGruppen().appendDatenAsXml(xml);
		getRohBogenGruppen().appendDatenAsXml(xml);
		getVorstufe().appendDatenAsXml(xml);
		getFormerstellung().appendDatenAsXml(xml);
		getDruckarbeiten().appendDatenAsXml(xml);
		getWeiterverarbeitung().appendDatenAsXml(xml);
		// Binding depends on the calculation's hasBuBi, not the component's; dispatch is always
		// written.
		if (getKalkulation().hasBuBi()) getKalkulation().getBubi().appendDatenAsXml(xml);
		getKalkulation().getVersand().appendDatenAsXml(xml);
	return xml;
	} catch (Exception ex)
	{
		// On a failure the stack trace is printed and the element is returned with the areas
		// written up to the failing one.
		MsSystem.printStackTrace(ex);
	}
	return xml;
}
/**
 * Same areas in the same order as createBereichsDatenAsXml, but as status entries in an unnamed
 * element, and with no error handling.
 */
public XmlElement	createBereichsStatiAsXml()
{
	XmlElement xml = new XmlElement();
		getProduktEingaben().appendBereichsStatusAsXml(xml);
		getFarbEingaben().appendBereichsStatusAsXml(xml);
		if (hasFalzen()) getFalzBogenGruppen().appendBereichsStatusAsXml(xml);
		getMaschinenBogenGruppen().appendBereichsStatusAsXml(xml);
		getRohBogenGruppen().appendBereichsStatusAsXml(xml);
		getVorstufe().appendBereichsStatusAsXml(xml);
		getFormerstellung().appendBereichsStatusAsXml(xml);
		getDruckarbeiten().appendBereichsStatusAsXml(xml);
		getWeiterverarbeitung().appendBereichsStatusAsXml(xml);
		if (getKalkulation().hasBuBi()) getKalkulation().getBubi().appendBereichsStatusAsXml(xml);
		getKalkulation().getVersand().appendBereichsStatusAsXml(xml);
	return xml;
}
public  XmlElement	createKostenKomponenteAsXml()
{
	XmlElement xml = new XmlElement("KostenueberblickKomponente");
	XmlElement x = null;
	try {
	// Parameters are created if still missing, and initAvgListen runs before calcKostenFürBereiche
	// reads the calculation's list for this component.
	queryInitKostenParameter();
	getKalkulation().initAvgListen();
	AvgKostenItems avgListe = calcKostenFürBereiche(kostenParameter);
	xml.addXmlElement("FontSize", "3");
	xml.addXmlElement("ueberschrift", getKalkulation().getTypName() + " - " + getTypName());
	x = new XmlElement("Komponente");
		xml.addXmlElement(x);
		XmlElement r = new XmlElement("header");
	x.addXmlElement(r);
	// Four header keys: an empty first one, then production, material and external costs.
	r.addXmlElement("key", "");
	r.addXmlElement("key", "Fertigung");
	r.addXmlElement("key", "Material");
	r.addXmlElement("key", "Fremdkosten");
	XmlElement bereiche = new XmlElement("Bereiche");
	x.addXmlElement(bereiche);
	avgListe.addBereichsKostenAsXmlTo(getVorstufe(), bereiche, kostenParameter);
	avgListe.addBereichsKostenAsXmlTo(getFormerstellung(), bereiche, kostenParameter);
	avgListe.addBereichsKostenAsXmlTo(getRohBogenGruppen(), bereiche, kostenParameter);
	avgListe.addBereichsKostenAsXmlTo(getDruckarbeiten(), bereiche, kostenParameter);
	avgListe.addBereichsKostenAsXmlTo(getWeiterverarbeitung(), bereiche, kostenParameter);
	// Binding here follows the component's own hasBuBi, which is false in this class, while
	// dispatch is always listed; the sums row comes last.
	if (hasBuBi()) avgListe.addBereichsKostenAsXmlTo(getBuBi(), bereiche, kostenParameter);
	avgListe.addBereichsKostenAsXmlTo(getVersand(), bereiche, kostenParameter);
	avgListe.addSummenKomponenteAsXmlTo(bereiche, kostenParameter);
	} catch (Exception ex)
	{
		// Errors are printed and the partly built table is still returned.
		MsSystem.printStackTrace(ex, "createKostenKomponenteAsXml");
	}
	return xml;
}
/**
 * Reads the dialog's run and four switches into fresh parameters: ersterStundensatz,
 * materialMitAufschlag, materialTagespreis and queryMindestmenge. The cost display unit is set
 * only when the data contain kostendarstellung. Otherwise the unit a new KostenParameter starts
 * with is kept.
 */
public static KostenParameter createKostenParameterForKostenüberblick(ParameterHashtable data)
{
	KostenParameter p = new KostenParameter();
	p.setAuflage(data.getInteger("auflage").get());
	p.setQueryErsterStundensatz(data.getBoolean("ersterStundensatz").get());
	p.setQueryMaterialaufschlag(data.getBoolean("materialMitAufschlag").get());
	p.setQueryTagespreis(data.getBoolean("materialTagespreis").get());
	p.setQueryMindestPapiermenge(data.getBoolean("queryMindestmenge").get());
	if (data.containsKey("kostendarstellung"))
	{
		p.setEinheit(MsPreisEinheit.getEinheit(data.getNamedObjectId("kostendarstellung").getName()));
	}
	return p;	
}
/**
 * Network plan entries come only from areas that have AVGs, in the same five-area order as the AVG
 * list, each tagged with this component and its area.
 */
public NetzplanItems createNetzplanItems()
{
	NetzplanItems netzplanItems = new NetzplanItems();
	if (getVorstufe().hasAvgs()) netzplanItems.addAll(this, getVorstufe(), getVorstufe().createNetzplanItems());
	if (getFormerstellung().hasAvgs()) netzplanItems.addAll(this, getFormerstellung(), getFormerstellung().createNetzplanItems());
	if (getRohBogenGruppen().hasAvgs()) netzplanItems.addAll(this, getRohBogenGruppen(), getRohBogenGruppen().createNetzplanItems());
	if (getDruckarbeiten().hasAvgs()) netzplanItems.addAll(this, getDruckarbeiten(), getDruckarbeiten().createNetzplanItems());
	if (getWeiterverarbeitung().hasAvgs()) netzplanItems.addAll(this, getWeiterverarbeitung(), getWeiterverarbeitung().createNetzplanItems());
	return netzplanItems;
}
public ParameterHashtable createNewObject(String dialog, ParameterHashtable data)
{
	// Colour and print-job dialogs match their full names ignoring case. Any name starting with
	// Fremdarbeiten (case-sensitive) goes to the component's external costs. Everything else goes
	// to the superclass.
	if (dialog.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) return getFarbEingaben().createNewFarbeingabe(dialog, data);
		if (dialog.equalsIgnoreCase("DruckarbeitenFrame")) return getDruckarbeiten().createNewDruckarbeit(dialog, data);
		
		if (dialog.startsWith("Fremdarbeiten")) return this.getFremdkosten().createNewObject(dialog, data);

	return super.createNewObject(dialog, data);
}
public String createTheAnzeigeDataFor(String dialog)
{		   
	// Only the print-job bar dialog is served; any other name returns a text naming the unknown
	// dialog instead of data.
	if (dialog.equalsIgnoreCase("VorkalkLeisteDruckarbeitenFrame"))  return getDruckarbeiten().createTheAnzeigeDataFor(dialog);
	return "Dialog not found: " + dialog;
}
public XmlElement createXmlForPrintJob(String dialog, XmlMessage m)
{
	// Picks the print output by dialog name: imposition from the machine sheet groups, material
	// staging from the variant, fold sheet list from the fold groups, anything else from the
	// superclass.
	if (dialog.equalsIgnoreCase("AusgabeDialogAusschiessmusterFrame")) 
	{
		return getMaschinenBogenGruppen().ausschiessMusterAsXml();				
	} 
	else if (dialog.equalsIgnoreCase("AusgabeDialogMaterialbereitstellungFrame")) 
	{
		return getVariante().getMaterialbereitstellungAsXml();				
	}
	else if (dialog.equalsIgnoreCase("AusgabeDialogFalzbogenaufstellungFrame")) 
	{
		return getFalzBogenGruppen().createXmlForPrintJob(dialog, m);
	} else
	{
		return super.createXmlForPrintJob(dialog, m);
	}
}
public ParameterHashtable deleteObject(String dialog, ObjectId objId)
{
	debugNochmalÜberprüfen();
	// Deletes through the area whose name the dialog starts with, then answers with that dialog's
	// fresh data from getTheDataFor so it can redraw. Tests run top to bottom and the first
	// matching prefix wins. The plate copy dialog goes to forme making, and any name starting
	// VorkalkLeisteBu goes to binding.
	if (dialog.startsWith("VorkalkLeisteProdukt"))
	{
		getProduktEingaben().deleteObject(dialog, objId);
		return getTheDataFor(dialog);
	} else if (dialog.startsWith("VorkalkLeisteFarb"))
	{
		getFarbEingaben().deleteObject(dialog,  objId);
		return getTheDataFor(dialog);
	}
		else if (dialog.startsWith("VorkalkLeisteVorstufe"))
		{
			getVorstufe().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
		else if (dialog.startsWith("VorkalkLeistePlattenkopieFrame"))
		{
			getFormerstellung().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		} 
		else if (dialog.startsWith("VorkalkLeisteDruckarbeiten"))
		{
			getDruckarbeiten().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
		else if (dialog.startsWith("VorkalkLeisteWeiter"))
		{
			getWeiterverarbeitung().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
		else if (dialog.startsWith("VorkalkLeisteBu"))
		{
			getBuBi().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
		else if (dialog.startsWith("VorkalkLeisteVersand"))
		{
			getVersand().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
		
		else if (dialog.startsWith("Fremdarbeiten"))
		{
			getFremdkosten().deleteObject(dialog, objId);
			return getTheDataFor(dialog);
		}
	
	// Names matching none of the prefixes are left to the superclass.
	return super.deleteObject(dialog, objId);		
}
public Fremdkosten 	getAlleFremdkosten()
{
	// Gathers the component's own external costs and those of prepress, forme making, print jobs
	// and finishing into a new list; raw sheets, binding and dispatch are not included.
	Fremdkosten fremdArbeiten = new Fremdkosten();
	fremdArbeiten.addAll(getFremdkosten());
	fremdArbeiten.addAll(getVorstufe().getFremdkosten());
	fremdArbeiten.addAll(getFormerstellung().getFremdkosten());
	fremdArbeiten.addAll(getDruckarbeiten().getFremdkosten());
	fremdArbeiten.addAll(getWeiterverarbeitung().getFremdkosten());
	return fremdArbeiten;

}
/**
 * The area notes are added to a new list that starts with the component's own notes, so those do
 * not grow with every call.
 */
public Notizen 	getAlleNotizenOld()
{
	 Notizen notizen = new Notizen();
	 notizen.addAll(getNotizen());
	for (int i = 0; i < getBereiche().size(); i++) 
	{
		// Each area from getBereiche is cast to AbstractKalkulationsObject so its own notes can be
		// collected.
		notizen.addAll(((AbstractKalkulationsObject)getBereiche().get(i)).getAlleNotizen());
	}
	return notizen;
}
public AvgListe 	getAvgListe()
{
	// The calculation holds one AVG list per component; this looks up the one for this component.
	return getKalkulation().getAvgListeFor(this);
}
public Bereiche 	getBereiche()
{
	// A new list on each call, so changing it leaves the component untouched. It holds nine areas
	// in this order, without prepress, and feeds appendAsXmlTo, contains and getAlleNotizenOld.
	Bereiche bereiche = new Bereiche();
	bereiche.add(getProduktEingaben());
	bereiche.add(getFarbEingaben());
	bereiche.add(getFalzBogenGruppen());
	bereiche.add(getMaschinenBogenGruppen());
	bereiche.add(getRohBogenGruppen());
	bereiche.add(getDruckarbeiten());
	bereiche.add(getFormerstellung());
	bereiche.add(getNutzenBogenGruppen());
	bereiche.add(getWeiterverarbeitung());
	return bereiche;
}
public Bereiche 	getBereicheMitFremdarbeiten()
{
	// Areas that can carry external costs, also used as the child objects. Binding and dispatch
	// are added together, and only when hasBuBi is true, so in this class dispatch is left out as
	// well.
	Bereiche bereiche = new Bereiche();
	bereiche.add(getVorstufe());
	bereiche.add(getDruckarbeiten());
	bereiche.add(getFormerstellung());
	bereiche.add(getWeiterverarbeitung());
	if (hasBuBi()) 
	{
		bereiche.add(getBuBi());
		bereiche.add(getVersand());
	}
	return bereiche;
}
public AbstractBereich getBereichFor(String dialog)
{
	// Only the name Produkt, ignoring case, maps to an area; any other name gives null.
	if (dialog.equalsIgnoreCase("Produkt")) return getProduktEingaben();
		return null;
}
public BuBi 	getBuBi()
{
	return getKalkulation().getBubi();
}
public BereichObjects 	getChildObjects()
{
	BereichObjects avgs = new BereichObjects();
	avgs.addAll(getBereicheMitFremdarbeiten());
	return avgs;
}
public Druckarbeiten getDruckarbeiten()
{
	// The field is passed to the database's queryLoadObject before it is returned; the other area
	// getters here follow the same pattern.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_druckarbeiten);
	return _druckarbeiten;
}
public String getDruckarbeitenDialog()
{
	return "Druckarbeiten";
}
public  AbstractDruckMaschinen getDruckmaschinen()
{
	// Digital printing gets the digital sheet machines for the fan of the first colour input,
	// which must be a FarbFue4cher or the cast fails. Continuous forms get the endless machines,
	// and everything else gets the sheet-fed machines.
	if (queryBogenDigital()) 
	{
		return Kalkulation.getKalkulation().getAlleApls().getBogenDigitalMaschinen((FarbFue4cher)getFarbEingaben().getFarbe1().getFächer());
		}
	else if (queryEndlos()) return Kalkulation.getKalkulation().getAlleApls().getEndlosMaschinen();
		else return Kalkulation.getKalkulation().getAlleApls().getBogenMaschinen();
}
public String 	getEndformatAsString()
{
	// Empty text without product inputs; otherwise the end format of the first one.
	if (getProduktEingaben().getItemsUnsorted().isEmpty()) return "";
	return getProduktEingaben().getProduktEingabe(0).getEndformat().toString();
}
public String getFalzbogenDialog()
{
	// Components answering isSDSatz use a separate fold sheet dialog.
	if (isSDSatz()) return "FalzbogenSDSatz";
	return "Falzbogen";
}
public FalzBogenGruppen 	getFalzBogenGruppen()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_falzBogenGruppen);
	return _falzBogenGruppen;
}
public FarbEingaben 	getFarbEingaben()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_farbEingaben);
	return _farbEingaben;
}
public  String getFarbenAsString()
{
	// Colours of the first machine sheet group, or empty text when there are none.
	if (getMaschinenBogenGruppen().getItemsUnsorted().isEmpty()) return "";
	return getMaschinenBogenGruppen().getMaschinenBogenGruppe(0).getFarben().get();
}
public  String getFarbenDialog()
{
	return "Farben";
}
public  MsFormat getFormat()
{
	return getProduktEingaben().getFormat();
}
public Formerstellung 	getFormerstellung()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_formerstellung);
	return _formerstellung;
}
public Fremdkosten getFremdarbeiten(AbstractBereichObject avg)
{
	// The calculation's external costs are used when the component has no list of its own.
	if (getFremdkosten() == null) return getKalkulation().getFremdkosten();
	else return getFremdkosten();
}
/**
 * If the component has its own external costs, the item is looked up in the component's own
 * list.
 */
public FremdkostenItem getFremdarbeitenFor(AbstractBereich bereich)
{
	// Otherwise the calculation is asked for the item, with the whole component as key.
	if (queryFremdarbeiten()) return getFremdkosten().searchAvg(bereich);
	else return getKalkulation().getFremdarbeitenFor(this);
}
public FremdkostenItem getFremdKostenItem(AbstractBereichObject avg) 
{
	// Without an own list the calculation finds the item for the whole component; with one, the
	// item for the given work step is looked up in it.
	if (getFremdkosten() == null) return getKalkulation().getFremdKostenItem(this);
	else return getFremdkosten().getFremdKostenItem(avg);
}
public  AbstractKalkulation getKalkulation()
{
	// The parent is loaded from the database before the cast; a parent that is not an
	// AbstractKalkulation makes the cast fail.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return	(AbstractKalkulation)	parent();
}
public KalkulationsBereich getKalkulationsBereich()
{
	// Returns the calculation instance's total area, the same for every component.
	return Kalkulation.getInstance().getKalkulationsBereiche().getGesamtBereich();
}
public AbstractKomponente getKomponente()
{
	return this;
}
public  String getKosteninfoKomponente()
{
	// Plain-text summary: variant title, product group and name as tab-separated lines, a blank
	// line, then the cost items for the current kostenParameter.
	String s = "Variante\t" + getVariante().getTitel() + "\n" +
		"Produktgruppe\t" + getKalkulation().getTypName() + "\n" +
		"Komponente\t" + getName() + "\n" +
		"\n";

	AvgKostenItems items = calcKostenFürBereiche(kostenParameter);
	s += items.asKostenüberblickString();
	return s;
}
public  String getKostenKomponenteAsHtmlString()
{
	// Builds the overview XML and turns it into HTML with KalkTransformer.
	XmlElement xml = createKostenKomponenteAsXml();
	String htmlString = KalkTransformer.createKostenüberblickKomponenteHtml(xml);
	return htmlString;
}
public String getMaschinenbogenDialog()
{
	return "Maschinenbogen";
}
public MaschinenBogenGruppen 	getMaschinenBogenGruppen()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_maschinenBogenGruppen);
	return _maschinenBogenGruppen;
}
public  String getNeuerBuBiDialog()
{
	return "";
}
public  ParameterHashtable	getNewDataFor(String dialog, ParameterHashtable data)
{
	// Routes a change event from a dialog. The Initialize key is tested before the dialog name, so
	// a request carrying it initializes an area whatever dialog sent it. Both plate and forme
	// dialogs share one handler, and the variant-level overviews go to the variant's
	// Vorkalkulation. Unknown dialogs get an empty table.
	MsSystem.println("AbstractKomponente getNewDataFor: " + dialog);
	if (data.containsKey("Initialize")) return getNewDataForinitializeBereich(data);
	if (dialog.equalsIgnoreCase("ProduktionsvariantenFrame")) return getNewDataForProduktionsvarianten(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteFrame")) return getNewDataForVorkalkLeiste(data);
	if (dialog.startsWith("VorkalkLeisteProdukt")) return getNewDataForVorkalkleisteProdukt(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) return getNewDataForVorkalkLeisteFarben(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteVorstufeFrame")) return getNewDataForVorkalkLeisteVorstufe(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteFormerstellungFrame")) return getNewDataForVorkalkLeisteFormerstellung(data);
	if (dialog.equalsIgnoreCase("VorkalkLeistePlattenkopieFrame")) return getNewDataForVorkalkLeisteFormerstellung(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame")) return getNewDataForVorkalkLeisteWeiterverarbeitung(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteBuBiFrame")) return getNewDataForVorkalkLeisteBuBi(data);
	if (dialog.equalsIgnoreCase("VorkalkLeisteVersandFrame")) return getNewDataForVorkalkLeisteVersand(data);
	if (dialog.equalsIgnoreCase("KostenueberblickKomponenteFrame")) return getNewDataForKostenueberblickKomponente(data);
	if (dialog.equalsIgnoreCase("KostenueberblickBerichteFrame")) return getNewDataForKostenueberblickBerichte(data);
	if (dialog.equalsIgnoreCase("KostenueberblickVarianteFrame")) 
	{
		return getVariante().getVorkalkulation().getNewDataForKostenueberblickVariante(data);
	}
	if (dialog.equalsIgnoreCase("KostenueberblickVariantenanalyseFrame")) 
	{
		return getVariante().getVorkalkulation().getNewDataForKostenueberblickVariantenanalyse(data);
	}
	
	if (dialog.startsWith("DigitalDruckKalkulation")) 
	{
		// the frame takes the answer for its page data, which brings the frame's title
		ParameterHashtable result = getNewDataForDigitalDruckKalkulation(data);
		result.addString("frameTitle", getTitleString());
		return result;
	}
	
	return new ParameterHashtable();
}
public ParameterHashtable getNewDataForKostenueberblickBerichte(ParameterHashtable data)
{
	// Stores the dialog's parameters in the shared field first and then passes false, so
	// queryInitKostenParameter keeps them instead of resetting the run.
	kostenParameter = createKostenParameterForKostenüberblick(data);
	return getTheDataForKostueberblickBerichte(false);
}
public ParameterHashtable getNewDataForKostenueberblickKomponente(ParameterHashtable data)
{
	kostenParameter = createKostenParameterForKostenüberblick(data);
	// Same pattern as the report variant above, with the component overview as the answer.
	return getTheDataForKostenueberblickKomponente(false);
}
public ParameterHashtable getNewDataForVorkalkLeiste(ParameterHashtable data)
{
	// Recalculates the area named under bereich. AVG lists are rebuilt first, then the area is
	// updated and committed, with errors printed. endTransaction runs after the try in both cases.
	// The answer is the fresh status of every area.
	MsSystem.println("AbstractKomponente - getNewDataForVorkalkLeiste");
	AbstractBereich b = (AbstractBereich)data.getTheObjectFromObjectId("bereich");
	getKalkulation().initAvgListen();
	try
	{
		b.updateWith(null);
		commit();
	} catch (Exception ex)
	{
		ex.printStackTrace();
		MsSystem.printStackTrace(ex);
	}
	b.endTransaction();
	ParameterHashtable answer = new ParameterHashtable(new String[] { "XmlElement", "BereichsStati" });
	answer.putXmlElement("BereichsStati", createBereichsStatiAsXml());
	return answer;
}
public ParameterHashtable getNewDataForVorkalkLeisteFarben(ParameterHashtable data)
{
	//TODO nicht löschen	
	if (data.getString("ChangedObject").equals("moveUp")) 
	{				
		return getFarbEingaben().getNewDataForMove(data, true);
	}
	else if (data.getString("ChangedObject").equals("moveDown")) 
	{
		return getFarbEingaben().getNewDataForMove(data, false);
	} else
	{
		// Three colour slots are declared, but only the slot whose fan changed is filled below,
		// with that fan's colours and a selected id; the others stay empty.
		ParameterHashtable answer = new ParameterHashtable(new String[] {
			"NamedObjectId", "farbe1", "NamedObjectIds", "alleFarbenDesFaechers1", "Integer", "druckfarbenDichte1",
			"NamedObjectId", "farbe2", "NamedObjectIds", "alleFarbenDesFaechers2", "Integer", "druckfarbenDichte2",
			"NamedObjectId", "farbe3", "NamedObjectIds", "alleFarbenDesFaechers3", "Integer", "druckfarbenDichte3"
		});
	if (data.getString("ChangedObject").equals("farbfaecher1"))
		{
		answer.putNamedObjectIdsAndId("alleFarbenDesFaechers1", "farbe1",((FarbFue4cher)data.getTheObjectFromNamedObjectId("farbfaecher1")).getFarben().asNamedObjectIds());
		}
	if (data.getString("ChangedObject").equals("farbfaecher2"))
		{
		answer.putNamedObjectIdsAndId("alleFarbenDesFaechers2", "farbe2",((FarbFue4cher)data.getTheObjectFromNamedObjectId("farbfaecher2")).getFarben().asNamedObjectIds());
		}
	if (data.getString("ChangedObject").equals("farbfaecher3"))
		{
		answer.putNamedObjectIdsAndId("alleFarbenDesFaechers3", "farbe3",((FarbFue4cher)data.getTheObjectFromNamedObjectId("farbfaecher3")).getFarben().asNamedObjectIds());
		}						 		
		return answer;
	}
}
public ParameterHashtable getNewDataForVorkalkleisteProdukt(ParameterHashtable data)
{
	if (data.getString("ChangedObject").equals("moveUp")) 
	{
		return getProduktEingaben().getNewDataForMove(data, true);
	} else if (data.getString("ChangedObject").equals("moveDown")) 
	{
		return getProduktEingaben().getNewDataForMove(data, false);
	} else
	{
		// A changed plate model fills alleVorprodukte with the pre-products that fit that model
		// and sets vorprodukt from the same list; any other change answers with empty slots.
		ParameterHashtable answer = new ParameterHashtable(new String[] { "NamedObjectId", "vorprodukt", "NamedObjectIds", "alleVorprodukte" });
		if (data.getString("ChangedObject").equals("modellPlattenkopie")) 
		{						
			ModellPlattenmontage m = (ModellPlattenmontage)data.getTheObjectFromNamedObjectId("modellPlattenkopie");
			NamedObjectIds alleVorprodukte = Kalkulation.getInstance().getAlleVorprodukte().asNamedObjectIds(m);
			answer.putNamedObjectIdsAndId("alleVorprodukte", "vorprodukt", alleVorprodukte);
		}
		return answer;
	}
}
public NutzenBogenGruppen 	getNutzenBogenGruppen()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_nutzenBogenGruppen);
	return _nutzenBogenGruppen;
}
public int getPagesProBlatt()
{
	// Base values of two pages; queryHeftSchema is true only when getSeitenProBlatt is 4, which
	// this class does not return.
	return 2;
}
public String getPlattenkopieDialog()
{
	return "Plattenkopie";
}
public String	getProduktbeschreibungUmfangAsString()
{
	// For a main part in a calculation with more than one component, 32 pages give Inhalt: 32
	// Seiten; otherwise the text is 32 Seiten, and it is empty without product inputs.
	if (getProduktEingaben().getItems().isEmpty()) return "";
	String s = getQueryInhaltAsString();
	s += getProduktEingaben().getProduktEingaben().calcSeiten() + " Seiten";
	return s;
}
public  String	getProduktDialog()
{
	return "Produkt";
}
public  ProduktEingabe getProduktEingabe()
{
	// Reads index 0 directly, so at least one product input must exist.
	return getProduktEingaben().getProduktEingabe(0);
}
public String	getQueryInhaltAsString() {
	 
		String s = "";
		if (isHauptteil() && getKalkulation().getKomponenten().size() > 1) s = "Inhalt: ";
		return s;
}
public MsRange getRange()
{
	// Range from sheet 1 to the number of sheets the product inputs work out.
	return new MsRange(1, this.getProduktEingaben().calcBlätter());	
}
public String getRohbogenDialog()
{
	return "Rohbogen";
}
public RohBogenGruppen 	getRohBogenGruppen()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_rohBogenGruppen);
	return _rohBogenGruppen;
}
public int getSeitenProBlatt()
{
	return 2;
}
public  ParameterHashtable getTheDataFor(String dialog)
{
	// Loads display data for a dialog, and the first matching test wins. The
	// DigitalDruckKalkulation prefix is therefore checked before any exact name. Raw sheets and
	// paper webs share the raw sheet data. The Heften and Lagenfalzen binding dialogs both get
	// getTheDataForNeueBuBiHeften. Unknown names go to the superclass.
	MsSystem.println("AbstractKomponente - getTheDataFor: " + dialog);
	if (dialog.startsWith("DigitalDruckKalkulation")) return getTheDataForDigitalDruckKalkulation();
	if (dialog.equalsIgnoreCase("VorkalkLeisteMaschinenBogenFrame")) return getMaschinenBogenGruppen().getTheDataForVorkalkLeisteMaschinenbogen();
		if (dialog.equalsIgnoreCase("VorkalkLeisteFrame")) return getTheDataForVorkalkLeiste();
		if (dialog.startsWith("VorkalkLeisteProdukt")) return getProduktEingaben().getTheDataForVorkalkLeisteProdukt();
		if (dialog.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) return getFarbEingaben().getTheDataForVorkalkLeisteFarben();
		if (dialog.equalsIgnoreCase("VorkalkLeisteVorstufeFrame")) return getVorstufe().getTheDataForVorkalkLeisteVorstufe();
		if (dialog.equalsIgnoreCase("VorkalkLeistePlattenkopieFrame")) return getFormerstellung().getTheDataForVorkalkLeistePlattenkopie();
		if (dialog.startsWith("VorkalkLeisteFalzbogen")) return getFalzBogenGruppen().getTheDataForVorkalkLeisteFalzbogen();
		if (dialog.equalsIgnoreCase("VorkalkLeisteRohbogenFrame")) return getRohBogenGruppen().getTheDataForVorkalkLeisteRohbogen();
		if (dialog.equalsIgnoreCase("VorkalkLeistePapierbahnenFrame")) return getRohBogenGruppen().getTheDataForVorkalkLeisteRohbogen();
		if (dialog.equalsIgnoreCase("VorkalkLeisteDruckarbeitenFrame")) return getDruckarbeiten().getTheDataForVorkalkLeisteDruckarbeiten();
		if (dialog.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame")) return getWeiterverarbeitung().getTheDataForVorkalkLeisteWeiterverarbeitung();
		if (dialog.equalsIgnoreCase("VorkalkLeisteBuBiFrame")) return getBuBi().getTheDataForVorkalkLeisteBuBi();
		if (dialog.equalsIgnoreCase("VorkalkLeisteVersandFrame")) return getVersand().getTheDataForVorkalkLeisteVersand();
		if (dialog.equalsIgnoreCase("NeuerAVGVorstufeFrame")) return getVorstufe().getTheDataForNeuerAVGVorstufe();
		if (dialog.equalsIgnoreCase("NeuerAvgFormerstellungFrame")) return getFormerstellung().getTheDataForNeuerAVGFormerstellung();
		if (dialog.equalsIgnoreCase("NeueDruckarbeitFrame")) return getDruckarbeiten().getTheDataForNeueDruckarbeit();
		if (dialog.equalsIgnoreCase("NeuerAVGWeiterverarbeitungFrame")) return getWeiterverarbeitung().getTheDataForNeuerAVGWeiterverarbeitung();
		if (dialog.equalsIgnoreCase("NeueBuBiBroschurFrame")) return getBuBi().getTheDataForNeueBuBiBroschur();
		if (dialog.equalsIgnoreCase("NeueBuBiHeftenFrame")) return getBuBi().getTheDataForNeueBuBiHeften();
		if (dialog.equalsIgnoreCase("NeueBuBiLagenfalzenFrame")) return getBuBi().getTheDataForNeueBuBiHeften();
		if (dialog.equalsIgnoreCase("NeueBuBiBuchFrame")) return getBuBi().getTheDataForNeueBuBiBuch();
		if (dialog.equalsIgnoreCase("NeuerVersandAvgFrame")) return getVersand().getTheDataForNeuerVersandAvg();
		if (dialog.equalsIgnoreCase("ProdukteEinklebenFrame")) return getBuBi().getTheDataForProdukteEinkleben();
		if (dialog.equalsIgnoreCase("KostenueberblickKomponenteFrame")) return getTheDataForKostenueberblickKomponente(true);
		if (dialog.equalsIgnoreCase("KostenueberblickVarianteFrame")) return getVariante().getVorkalkulation().getTheDataForKostenueberblickVariante();
		if (dialog.equalsIgnoreCase("KostenueberblickBerichteFrame")) return getTheDataForKostueberblickBerichte(true);
		if (dialog.equalsIgnoreCase("KostenueberblickVariantenanalyseFrame")) return getVariante().getVorkalkulation().getTheDataForKostenueberblickVariantenanalyse();
		if (dialog.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame")) return getProduktEingaben().getTheDataForVorkalkLeisteProduktKalkParameter();
		
		// Variant-level external costs come from the variant's calculation, component-level ones
		// from the component's own list.
		if (dialog.equalsIgnoreCase("FremdarbeitenVarianteFrame")) return getVariante().getKalkulation().getFremdkosten().getTheDataForFremdarbeiten();
		if (dialog.equalsIgnoreCase("FremdarbeitenKomponenteFrame")) return getFremdkosten().getTheDataForFremdarbeiten();
		if (dialog.equalsIgnoreCase("KomponentenHinzufuegenFrame")) return getVariante().getTheDataForKomponentenHinzufügen();
		if (dialog.equalsIgnoreCase("KomponentenLoeschenFrame")) return getVariante().getTheDataForKomponentenLöschen();
		if (dialog.equalsIgnoreCase("VarianteTreeFrame")) return getVariante().getTheDataForVarianteTree();
		if (dialog.equalsIgnoreCase("AvgListeTreeFrame")) return getVariante().getTheDataForAvgListe();
		if (dialog.equalsIgnoreCase("NetzplanFrame")) return getKalkulation().getTheDataForNetzplanBearbeiten();
			if (dialog.equalsIgnoreCase("CheckKalkulationTreeFrame")) return getVariante().getTheDataForCheckKalkulation();
	  if (dialog.equalsIgnoreCase("AusgabeDialogMaterialbereitstellungFrame")) return getVariante().getTheDataForAusgabeDialogMaterialbereitstellung();
		if (dialog.equalsIgnoreCase("FremdkostenKompaktFrame")) return getTheDataForFremdkostenKompakt();
		if (dialog.equalsIgnoreCase("DigitalDruckNeuerAvgSonstigesFrame")) return getTheDataForDigitalDruckNeuerAVGSonstiges();
		if (dialog.equalsIgnoreCase("WeiterverarbeitungKompaktFrame")) return getTheDataForWeiterverarbeitungKompaktFrame();
		if (dialog.equalsIgnoreCase("VersandKompaktFrame")) return getTheDataForVersandKompaktFrame();				
		return super.getTheDataFor(dialog);
}
public ParameterHashtable getTheDataForKostenueberblickKomponente(boolean newData)
{
	// With newData true the cost parameters are reset to the variant's run before the HTML is
	// built. With false, the values stored by getNewDataForKostenueberblickKomponente are kept.
	// The switches come from the generated getters, minimum quantity is always ticked, and the
	// last possible cost display is preselected.
	queryInitKostenParameter(newData);
	ParameterHashtable answer = new ParameterHashtable(new String[] {
		"String", "kosteninfoKomponente",
		"String", "stringAuflage", "Integer", "auflage",
		"Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz",		 
		"Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag",
		"Boolean", "queryMindestmenge", "NamedObjectIds", "moeglicheKostendarstellungen" , "NamedObjectId", "kostendarstellung"
	});
	answer.putString("kosteninfoKomponente", getKostenKomponenteAsHtmlString());
	answer.putString("stringAuflage", "Auflage");
	answer.putInteger("auflage", getVariante().getAuflage());
	answer.putBoolean("ersterStundensatz", getErsterStundensatz());
	answer.putBoolean("zweiterStundensatz", getZweiterStundensatz());
	answer.putBoolean("materialTagespreis", getMaterialTagespreis());
	answer.putBoolean("materialListenpreis", getMaterialListenpreis());
	answer.putBoolean("materialMitAufschlag", getMaterialMitAufschlag());
	answer.putBoolean("materialOhneAufschlag", getMaterialOhneAufschlag());
	answer.putBoolean("queryMindestmenge", true);
	answer.putNamedObjectIds("moeglicheKostendarstellungen", Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds());
	answer.putNamedObjectId("kostendarstellung"	, Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds().last() );

	return answer;
}
public ParameterHashtable getTheDataForKostueberblickBerichte(boolean newData)
{
	queryInitKostenParameter(newData);
	ParameterHashtable answer = new ParameterHashtable(new String[] {
		"NamedObjectId", "bericht",	"NamedObjectIds", "alleBerichte",
		"String", "kosteninfoKomponente",
		"String", "stringAuflage", "Integer", "auflage",
		"Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz",		 
		"Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag",
		"Boolean", "queryMindestmenge", "NamedObjectIds", "moeglicheKostendarstellungen","NamedObjectId", "kostendarstellung" 
	});
	// Same answer as the component overview plus the report choice, but the HTML is the
	// calculation protocol built from the shared parameters.
	answer.putString("kosteninfoKomponente", getVorkalkulationsprotokollAsHtmlString());
	answer.putNamedObjectIdsAndId("alleBerichte", "bericht", Kalkulation.getMoeglicheBerichteAsNamedObjectIds());
	answer.putString("stringAuflage", "Auflage");
	answer.putInteger("auflage", getVariante().getAuflage());
	answer.putBoolean("ersterStundensatz", getErsterStundensatz());
	answer.putBoolean("zweiterStundensatz", getZweiterStundensatz());
	answer.putBoolean("materialTagespreis", getMaterialTagespreis());
	answer.putBoolean("materialListenpreis", getMaterialListenpreis());
	answer.putBoolean("materialMitAufschlag", getMaterialMitAufschlag());
	answer.putBoolean("materialOhneAufschlag", getMaterialOhneAufschlag());
	answer.putBoolean("queryMindestmenge", true);
	answer.putNamedObjectIds("moeglicheKostendarstellungen", Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds());
	answer.putNamedObjectId("kostendarstellung"	, Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds().last() );
	return answer;
}
public ParameterHashtable getTheDataForVorkalkLeiste()
{
	// queryRepair runs before the data are read, and this component becomes the selected one in
	// the pre-calculation; the answer carries the title and the XML of all areas.
	getKalkulation().queryRepair();	
	getVariante().getVorkalkulation().setSelectedKomponente(this);
	ParameterHashtable answer = new ParameterHashtable(new String[] { "String", "auftragsnummer", "XmlElement", "Bereiche" });
	answer.putString("auftragsnummer", getTitleString());
	answer.putXmlElement("Bereiche", createBereichsDatenAsXml());
	return answer;
}
public ParameterHashtable getThePageDataFor(String dialog)
{
	MsSystem.println("AbstractKomponente - getThePageDataFor: " + dialog);
		
	// Only the calculation bar and production variant dialogs are answered here; the braced block
	// after them runs for any other name and hands it to the superclass.
	if (dialog.equalsIgnoreCase("VorkalkLeisteFrame")) return getTheDataForVorkalkLeiste();
	
	else if (dialog.equalsIgnoreCase("ProduktionsvariantenFrame")) return getThePageDataForProduktionsvarianten();		
	{	
		return super.getThePageDataFor(dialog);
	}
}
public ParameterHashtable getThePageDataForProduktionsvarianten()
{
	ParameterHashtable answer = new ParameterHashtable(new String[] {	
		"String", "variantentitel", "Integer", "variantenAuflage", "Boolean", "queryKompHinzufuegen", "Boolean", "queryKompLoeschen",
		"String", "komponentenname", "NamedObjectIds", "DasDruckverfahren", "NamedObjectId", "druckverfahren", "FixedDecimal", "prozentDerVariantenauflage",
		"Boolean", "queryLeiste", "Boolean", "queryDruckverfahrenEnabled", "Boolean", "queryDelete", "String", "kalkDialog"
		});
	answer.putString("variantentitel", getKalkulation().getVariante().getTitel());
	answer.putInteger("variantenAuflage", getKalkulation().getVariante().getAuflage());
	answer.putBoolean("queryKompHinzufuegen",getKalkulation().queryKompsHinzufügen());
	answer.putBoolean("queryKompLoeschen",getKalkulation().queryKompsLöschen());
	answer.putString("komponentenname", getName());
	answer.putNamedObjectIds("DasDruckverfahren", Kalkulation.getInstance().getAlleDruckverfahren().asNamedObjectIds());
	answer.putNamedObjectId("druckverfahren", getDruckverfahren().asNamedObjectId());
	answer.putBoolean("queryDruckverfahrenEnabled", queryDruckverfahrenEnabled());
	answer.putFixedDecimal("prozentDerVariantenauflage", getAuflageProzent());
	answer.putBoolean("queryLeiste", queryLeiste());
	// queryDelete is true only when queryZugeordnet is false.
	answer.putBoolean("queryDelete", !queryZugeordnet());
	answer.putString("kalkDialog",getKalkDialog());
	return answer;
}
public  String getTypName()
{
	return getShortClassname();
}
public String	getUmfangAsString()
{
	// Like getProduktbeschreibungUmfangAsString but never with the Inhalt prefix: 32 pages give 32
	// Seiten.
	if (getProduktEingaben().getItems().isEmpty()) return "";
	return getProduktEingaben().calcSeiten() + " Seiten";
}
public Variante 	getVariante()
{
	return getKalkulation().getVariante();
}
public String	getVerarbeitungsstufenAsString()
{
	return getProduktEingaben().getInfoWeiterverarbeitung();
}
public Versand 	getVersand()
{
	return getKalkulation().getVersand();
}
public String getVersandDialog()
{
	return "Versand";
}
public String getVorkalkulationsprotokollAsHtmlString()
{
	// Protocol XML for the shared kostenParameter, turned into HTML.
	XmlElement xml = protokollAsXml();
	String protokollHtmlString = KalkTransformer.createVorkalkulationsprotokollHtml(xml);
	return protokollHtmlString;
}
public String getVorstufeDialog()
{
	return "Vorstufe";
}
public Weiterverarbeitung 	getWeiterverarbeitung()
{
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_weiterverarbeitung);
	return _weiterverarbeitung;
}
public String getWeiterverarbeitungDialog()
{
	return "Weiterverarbeitung";
}
/**
 * Fixed base answers: no binding, folding or dispatch. Callers here branch on them; for example,
 * createBereichsDatenAsXml writes folding only when hasFalzen is true.
 */
public boolean hasBuBi()
{
	return false;
}
public boolean hasFalzen()
{
	return false;
}
public boolean hasVersand()
{
	return false;
}
public void 	importAllgemein(XmlElement x)
{
}
public void 	importBereiche(ImportedData data, XmlElement x)
{
		
		// Nothing is imported without a Produktbeschreibung child. Prepress is switched active
		// before Repro and Satz are read, and both of them go into prepress.
		if (!x.hasChild("Produktbeschreibung")) return;
		getProduktEingaben().importData(data, x.getChild("Produktbeschreibung"));
		if (x.hasChild("Farbeingaben")) getFarbEingaben().importData(data, x.getChild("Farbeingaben"));
		getVorstufe().setQueryActive(true);
		if (x.hasChild("Repro")) getVorstufe().importData(data, x.getChild("Repro"));
		if (x.hasChild("Satz")) getVorstufe().importData(data, x.getChild("Satz"));
			// Sheet groups and the areas depending on them are read only inside a Falzboegen
			// element, where Maschinenboegen and Rohboegen are read without a presence check. Use
			// sheet groups are rebuilt after print jobs and plates and before finishing.
			// queryInitAggregate runs before binding and dispatch are read.
			if (x.hasChild("Falzboegen")) 
		{
			getFalzBogenGruppen().importData(data, x.getChild("Falzboegen"));			
			getMaschinenBogenGruppen().importData(data, x.getChild("Maschinenboegen"));
			getRohBogenGruppen().importData(data, x.getChild("Rohboegen"));
			if (x.hasChild("Druckarbeiten")) getDruckarbeiten().importData(data, x.getChild("Druckarbeiten"));
			if (x.hasChild("Plattenkopie")) getFormerstellung().importData(data, x.getChild("Plattenkopie"));
			getNutzenBogenGruppen().initialize();
			if (x.hasChild("Weiterverarbeitung")) getWeiterverarbeitung().importData(data, x.getChild("Weiterverarbeitung"));
			getKalkulation().queryInitAggregate();
			if (x.hasChild("BuBi")) importBuBi(data, x.getChild("BuBi"));
			if (x.hasChild("Versand")) getVersand().importData(data, x.getChild("Versand"));
		}
		//TODO FalzboegenSDSatz
}
public void 	importBuBi(ImportedData data, XmlElement x)
{
	getBuBi().importData(data, x);
}
public void 	importData(ImportedData data, XmlElement x)
{
	// The Allgemein child is always passed on, though importAllgemein does nothing in this class;
	// areas follow only when a Bereiche child exists.
	importAllgemein(x.getChild("Allgemein"));
	if (x.hasChild("Bereiche")) importBereiche(data, x.getChild("Bereiche"));

}
public int indexOfRohBogenGruppe(RohBogenGruppe rohBogenGruppe)
{
	return getRohBogenGruppen().indexOf(rohBogenGruppe);
}
public String infoString()
{
	return super.infoString();
}
/**
 * Creates every area fresh with this component as owner, writing the fields directly instead of
 * through the setters, so calcTypen is not run. The run share becomes 100 %, and the product
 * inputs are initialized last.
 */
public void 	initialize()
{
	_produktEingaben = new ProduktEingaben(this);
	_farbEingaben = new FarbEingaben(this);
	_falzBogenGruppen = new FalzBogenGruppen(this);
	_maschinenBogenGruppen = new MaschinenBogenGruppen(this);
	_nutzenBogenGruppen = new NutzenBogenGruppen(this);
	_rohBogenGruppen = new RohBogenGruppen(this);
	_vorstufe = new Vorstufe(this);
	_formerstellung = new Formerstellung(this);
	_druckarbeiten = new Druckarbeiten(this);
	_weiterverarbeitung = new Weiterverarbeitung(this);
	setAuflageProzent(new MsProzent(100));		
	
	initializeStartBereich();
}

public void 	initializeBereiche()
{
	// Colour inputs first, then every area behind them.
	getFarbEingaben().initialize();
	initializeBereicheBehindFarbeingaben();
	
}
/**
 * The order follows the production flow: fold, machine, raw and use sheets (a new use sheet takes
 * its format from the raw sheets) before prepress, print jobs, forme making and finishing.
 */
public void initializeBereicheBehindFarbeingaben()
{
	getFalzBogenGruppen().initialize();
	getMaschinenBogenGruppen().initialize();
	getRohBogenGruppen().initialize();
	getNutzenBogenGruppen().initialize();
	getVorstufe().initialize();
	getDruckarbeiten().initialize();
	getFormerstellung().initialize();
	getWeiterverarbeitung().initialize();	
}
public void 	initParms()
{
	// Fills in the first known print process only when none is set; the run share is reset to 100
	// % every time.
	if (getDruckverfahren() == null) setDruckverfahren(((KalkulationGenerated)Kalkulation.getInstance()).getAlleDruckverfahren().first());
	setAuflageProzent(new MsProzent(100));		
}
public void 	initProduktWith(MsFormat format)
{
	// Replaces all product inputs with ones built for the given format, then reinitializes colours
	// and all later areas.
	getProduktEingaben().removeAll();
	getProduktEingaben().initWith(format);
	initializeBereiche();
}
public void initTest()
{
	// Sets a fresh product input list through the setter, which also runs calcTypen, and
	// initializes it.
	setProduktEingaben(new ProduktEingaben(this));
	getProduktEingaben().initialize();
}
/**
 * These type predicates answer fixed values in this class: false, except isKomponente and
 * isMehrseitig, which answer true. isFormulareEndlos forwards to isEndlosFormular, and
 * isHeftOrBuch combines the two main-part predicates.
 */
public boolean isBroschurHauptteil()
{
	return false;
}
public boolean isBuchdecke()
{
	return false;
}
public boolean isBuchHauptteil()
{
	return false;
}
public boolean isEinklebeKomponente()
{
	return false;
}
public boolean isEinzelblatt()
{
	return false;
}
public boolean isEndlosFormular()
{
	return false;
}
public boolean isFaltblatt()
{
	return false;
}
public boolean isFormulareEndlos()
{
	return isEndlosFormular();
}
public boolean isHeftHauptteil()
{
	return false;
}
public boolean isHeftOrBuch()
{
	if ((isHeftHauptteil() || isBuchHauptteil())) return true;
	return false;
}
public boolean isKomponente()
{
	return true;
}
public boolean isKonstitutiveKomponente()
{
	return false;
}
public boolean isLoseblattwerk()
{
	return false;
}
public boolean isMehrseitig()
{
	return true;
}
public boolean isSchutzumschlag()
{
	return false;
}
public boolean isSDSatz()
{
	return false;
}
public boolean isUmschlag()
{
	return false;
}
public boolean isVorsatzblatt()
{
	return false;
}
public void 	loadAll()
{
	// Loads only the product and colour inputs; the other areas go through their getters'
	// queryLoadObject calls.
	MsSystem.println("AbstractKomponente loadAll");
	getProduktEingaben().loadAll();
	getFarbEingaben().loadAll();
}
void newMethod()
{
	
}
public XmlElement	protokollAsXml()
{
	// Two ways to get the protocol: with the shared kostenParameter, or with parameters built from
	// the print job message by createKostenParameterProtokoll.
	return getKalkulation().protokollAsXml(kostenParameter);
}
public XmlElement	protokollAsXml(XmlMessage m)
{
	return getKalkulation().protokollAsXml(createKostenParameterProtokoll(m.getParameter()));
}
public  boolean 	queryEditFalzen()
{
	// Folding is editable exactly when the component has folding.
	return hasFalzen();
}
public boolean queryEinstecken()
{
	return false;
}
public boolean 	queryFremdarbeiten()
{
	// True when the component has an external cost list of its own.
	if (getFremdkosten() != null) return true;
	return false;
}
public boolean 	queryFremdarbeiten(AbstractBereich bereich)
{
	// Calculation-level external costs for this component decide first; otherwise the area must
	// appear in the component's own list.
	if (getKalkulation().queryFremdarbeiten(this)) return true;
	if (!queryFremdarbeiten()) return false;
	return getFremdkosten().contains(bereich);
}
public boolean queryHeftSchema()
{
	if (getSeitenProBlatt() == 4) return true;
	return false;
}
public void 	queryInitKostenParameter()
{
	// Creates parameters only when none exist yet, keeping any earlier choice.
	queryInitKostenParameter(kostenParameter == null);
}
public void 	queryInitKostenParameter(boolean newData)
{
	// With true, the shared parameters are replaced by fresh ones carrying the variant's run,
	// dropping earlier dialog choices; with false nothing changes.
	if (newData)
	{
		kostenParameter = new KostenParameter();
		kostenParameter.setAuflage(getVariante().getAuflage().get());
	}
}
public boolean queryLagenfalzen()
{
	return false;
}
public boolean queryLeiste()
{
	return true;
}
/**
 * Errors thrown during the checks are printed and the result is then false.
 */
public boolean 	queryOk()
{
	try
	{
		// Checks stop at the first area that fails; colour inputs, fold and use sheet groups are
		// not checked.
		if (!getProduktEingaben().queryOk()) return false;
		if (!getMaschinenBogenGruppen().queryOk()) return false;
		if (!getRohBogenGruppen().queryOk()) return false;
		if (!getVorstufe().queryOk()) return false;
		if (!getFormerstellung().queryOk()) return false;
		if (!getDruckarbeiten().queryOk()) return false;
		if (!getWeiterverarbeitung().queryOk()) return false;
	} catch (Exception ex)
	{
		MsSystem.printStackTrace(ex, "MsKomponente queryOk"); 
		return false;
	}
	return true;
}
public void 	queryRepair()
{		
	// Prepress is switched on and written when colours are active, the pre-product is not already
	// printed sheets, and prepress is off.
	if (getFarbEingaben() != null && getFarbEingaben().getQueryActive().get() && 	
			!getProduktEingaben().getVorprodukt().isBedruckteBogen() && !getVorstufe().getQueryActive().get())
	{
		//Repair
		getVorstufe().setQueryActive(true);
		getVorstufe().updateDatabase();
	}	
	// Only the first print job is tested here, unlike checkKalkulation; at zero sheets per pass an
	// error is printed and the AVG lists are rebuilt.
	if (getDruckarbeiten().size() > 0)
	{
		Druckarbeit druckarbeit = getDruckarbeiten().get(0);
		if (druckarbeit.calcBogenProDruckgang() == 0) 
		{
			MsSystem.printError("Komponente queryRepair: calcBogen = 0"); 
			this.getKalkulation().initAvgListen();
		}
	}
}
public void 	release()
{
	// Detaches the component from its parent, which getKalkulation and every method built on it
	// rely on.
	setParent(null);
}
public MaschinenBogenGruppe 	searchMaschinenBogenGruppe(NutzenBogenGruppe nutzengruppe)
{
	return getMaschinenBogenGruppen().search(nutzengruppe);
}
public void setDruckarbeiten(Druckarbeiten druckarbeiten)
{
	this._druckarbeiten = druckarbeiten;
}
public void setFalzBogenGruppen(FalzBogenGruppen falzBogenGruppen)
{
	this._falzBogenGruppen = falzBogenGruppen;
}
public void setFalzBogenGruppen(MsCollection gruppen)
{
	// Unlike the other setter of this name, this one keeps the existing group object and fills it
	// from the collection.
	_falzBogenGruppen.fillFrom(gruppen);
}
public void setFarbEingaben(FarbEingaben farbEingaben)
{
	// Colour inputs, machine and use sheet groups and product inputs are re-parented to this
	// component when set; the other area setters only store the field.
	this._farbEingaben = farbEingaben;
	_farbEingaben.setParent(this);
}
public void setFormerstellung(Formerstellung formerstellung)
{
	this._formerstellung = formerstellung;
}
public void setMaschinenBogenGruppen(MaschinenBogenGruppen maschinenBogenGruppen)
{
	this._maschinenBogenGruppen = maschinenBogenGruppen;
	maschinenBogenGruppen.setParent(this);
}
public void setNutzenBogenGruppen(NutzenBogenGruppen nutzenBogenGruppen)
{
	this._nutzenBogenGruppen = nutzenBogenGruppen;
	nutzenBogenGruppen.setParent(this);
}
public void setProduktEingaben(ProduktEingaben produktbeschreibung)
{
	this._produktEingaben = produktbeschreibung;
	_produktEingaben.setParent(this);
	// After re-parenting, calcTypen runs on the new product inputs.
	getProduktEingaben().calcTypen();
}
public void setRohBogenGruppen(RohBogenGruppen rohBogenGruppen)
{
	this._rohBogenGruppen = rohBogenGruppen;
}
public void setVorstufe(Vorstufe vorstufe)
{
	this._vorstufe = vorstufe;
}
public void setWeiterverarbeitung(Weiterverarbeitung weiterverarbeitung)
{
	this._weiterverarbeitung = weiterverarbeitung;
}
public void storeTheDataFor(String dialog, ParameterHashtable data)
{ 
	// The AVG lists are rebuilt before any handler runs. Name tests ignore case, so
	// NeuerAvgVorstufeFrame also matches the spelling NeuerAVGVorstufeFrame used in getTheDataFor.
	// The three NeuerAvg dialogs pass no reference step and false as position.
	getKalkulation().initAvgListen();
	if (dialog.startsWith("VorkalkLeisteProdukt")) getProduktEingaben().storeTheDataForVorkalkLeisteProdukt(data);
	else if (dialog.equalsIgnoreCase("NeuerAvgVorstufeFrame")) getVorstufe().storeTheDataForNeuerAVG(data, null, false);
	else if (dialog.equalsIgnoreCase("NeuerAvgFormerstellungFrame")) getFormerstellung().storeTheDataForNeuerAVG(data, null, false);
	else if (dialog.equalsIgnoreCase("NeuerAvgWeiterverarbeitungFrame")) getWeiterverarbeitung().storeTheDataForNeuerAVG(data, null, false);
	else if (dialog.equalsIgnoreCase("NeueBuBiBroschurFrame")) getBuBi().storeTheDataForNeueBuBiBroschur(data);
	else if (dialog.equalsIgnoreCase("NeueBuBiBuchFrame")) getBuBi().storeTheDataForNeueBuBiBuch(data);
	else if (dialog.equalsIgnoreCase("NeueBuBiHeftenFrame")) getBuBi().storeTheDataForNeueBuBiHeften(data);
	else if (dialog.equalsIgnoreCase("NeueBuBiLagenfalzenFrame")) getBuBi().storeTheDataForNeueBuBiLagenfalzen(data);
	else if (dialog.equalsIgnoreCase("ProdukteEinklebenFrame")) getBuBi().storeTheDataForProdukteEinkleben(data);
	else if (dialog.equalsIgnoreCase("NeuerVersandAvgFrame")) getVersand().storeTheDataForNeuerAVG(data);
	else if (dialog.equalsIgnoreCase("KomponentenHinzufuegenFrame")) getVariante().storeTheDataForKomponentenHinzufuegen(data);
	else if (dialog.equalsIgnoreCase("KomponentenLoeschenFrame")) getVariante().storeTheDataForKomponentenLoeschen(data);
	else if (dialog.equalsIgnoreCase("FremdkostenKompaktFrame")) storeTheDataForFremdkostenKompakt(data);
	else if (dialog.equalsIgnoreCase("DigitalDruckNeuerAvgSonstigesFrame")) storeTheDataForDigitalDruckNeuerAVGSonstiges(data, this);
	else if (dialog.equalsIgnoreCase("WeiterverarbeitungKompaktFrame")) storeTheDataForWeiterverarbeitungKompaktFrame(data);
	else if (dialog.equalsIgnoreCase("VersandKompaktFrame")) storeTheDataForVersandKompaktFrame(data);
	else super.storeTheDataFor(dialog, data);
}
public ParameterHashtable	storeThePageDataFor(String dialog, ParameterHashtable pageData)
{
	// The production variants page is stored here first; the superclass is then called for every
	// dialog, that one included.
	if (dialog.equalsIgnoreCase("ProduktionsVariantenFrame")) storeThePageDataForProduktionsVarianten(pageData);	 
	return super.storeThePageDataFor(dialog, pageData);
}
public ParameterHashtable	storeThePageDataForProduktionsVarianten(ParameterHashtable pageData)
{
	// Takes the new name and print process from the page; the print-process comparison below tests
	// object identity. In every case the variant stores the rest of the page, and its answer is
	// returned.
	String alterName = getName().get();
	setName(pageData.getString("komponentenname"));
	Druckverfahren altesDruckverfahren = getDruckverfahren();
	setDruckverfahren((Druckverfahren)pageData.getTheObjectFromNamedObjectId("druckverfahren"));
	// A changed printing process is written and brings the prepress model a new component of it gets.
	if (altesDruckverfahren != getDruckverfahren())
	{
		updateDatabase();
		getProduktEingaben().initializePlattenmontage();
		getProduktEingaben().updateDatabase();
	}
	else if (!getName().equals(alterName)) updateDatabase();
	return getVariante().storeThePageDataForProduktionsVarianten(pageData);
}
public  String 	tableName()
{
	// Row text for table display, separated by pipes. Status text and variant title run together,
	// followed by print process, variant name, component name and the assignment flag. If any
	// getter fails, the stack trace is printed and the string of pipes alone is returned.
	String z = "||||||||||||||";
	try
	{
	z = getQueryOkAsString() + 																													
		getKalkulation().getVariante().getTitel() +	"|" +																	
		getDruckverfahren().getTheName() + "|" +																		 
		getVariantenName() + "|" +																										 
		getKomponentenName() + "|" + 																									
		queryZugeordnet();
	} catch (Exception ex)
	{
		MsSystem.printStackTrace(ex, "AbstractKomponente tableName");
	} 
	return z;
}
public void testData()
{
	// Runs a cost calculation with default parameters and discards the result.
	calcKostenFürBereiche(new KostenParameter());
}
public  String 	toStringForProduktionsdaten()
{
	return "Komponente";
}
public void updateBereiche()
{
	// Reinitializes the sheet groups and later areas without colour inputs or prepress; use sheet
	// groups come after forme making here, unlike in initializeBereicheBehindFarbeingaben.
	getFalzBogenGruppen().initialize();
	getMaschinenBogenGruppen().initialize();
	getRohBogenGruppen().initialize();
	getDruckarbeiten().initialize();
	getFormerstellung().initialize();
	getNutzenBogenGruppen().initialize();
	getWeiterverarbeitung().initialize();
}
public LaufrichtungTyp getLaufrichtungForInitialisierung()
{
	// New areas start with the undetermined run direction.
	return ((KalkulationGenerated)Kalkulation.getKalkulation()).getBereicheParameter().getLaufrichtungTypen().getUnbestimmt();
}
public String getPrintJobBetreff(String dialog, ParameterHashtable data)
{
	// Only the protocol dialog gets a subject, with the pre-calculation number appended; other
	// dialogs get empty text.
	if (dialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame")) return "VorkalkulationsProtokoll: " + getVariante().getVorkalkulation().getNummer();
	return "";
}
public AbstractBereich getTheBereich()
{
	return null;
}
public void initializeStartBereich()
{
	getProduktEingaben().initialize();
}
public boolean isVorstufenKalkulation()
{
	return false;
}

public Vorkalkulation getVorkalkulation()
  {
    return getVariante().getVorkalkulation();
  }

public boolean queryDruckverfahrenEnabled()
  {
    // The print process can be chosen while there are no product inputs or the first one has no
    // format yet; once a format is set the answer turns false.
    if (getProduktEingaben() == null || getProduktEingaben().isEmpty())
      return true;
    else
      return getProduktEingaben().getProduktEingabe(0).getFormat().isEmpty();
  }
public boolean queryNotizenFor(String dialog)
{
	// Prefix matches for product and fold sheet dialogs, exact case-sensitive names for the
	// others; a name matching none falls back to the component's own notes.
	if (dialog.startsWith("VorkalkLeisteProdukt")) return getProduktEingaben().queryNotizen();			
	else if (dialog.equals("VorkalkLeisteFarbenFrame")) return getFarbEingaben().queryNotizen();
	else if (dialog.startsWith("VorkalkLeisteFalzbogen")) return getFalzBogenGruppen().queryNotizen();
	else if (dialog.equals("VorkalkLeisteMaschinenbogenFrame")) return getMaschinenBogenGruppen().queryNotizen();
	else if (dialog.equals("VorkalkLeisteRohbogenFrame")) return getRohBogenGruppen().queryNotizen();
	else if (dialog.equals("VorkalkLeisteVorstufeFrame")) return getVorstufe().queryNotizen();
	else if (dialog.equals("VorkalkLeistePlattenkopieFrame")) return getFormerstellung().queryNotizen();
	else if (dialog.equals( "VorkalkLeisteDruckarbeitenFrame")) return getDruckarbeiten().queryNotizen();
	else if (dialog.equals("VorkalkLeisteWeiterverarbeitungFrame")) return getWeiterverarbeitung().queryNotizen();
	else return queryNotizen();
  }
public boolean queryZugeordnet()
  {
    // Whether the component is assigned is decided by the pre-calculation for the variant.
    return getVorkalkulation().queryZugeordnet(getVariante());
  }
public MsAbstractCollection calcKostenFürApls()
  {
      MsCollection c = new MsCollection();
	  AbstractDruckMaschinen alleMaschinen = ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getDruckmaschinen(getDruckverfahren());
    KostenParameter parms = new KostenParameter();    	
    parms.setAuflage(getVorkalkulation().getAuflage().get());
    for (int i = 0; i < alleMaschinen.size(); i++)
      {
        AbstractDruckmaschine m = alleMaschinen.getDruckmaschine(i);
        initWithApl(m);
        AvgKostenItems items = calcKostenFürBereiche(parms);
        items.summeGesamt();
      }
    return c;
  }

public void initWithApl(AbstractDruckmaschine druckmaschine)
{
  // Sets the machine sheet groups up for the given press, then reinitializes the areas derived
  // from them; colour inputs and fold groups are kept.
  getMaschinenBogenGruppen().initWith(druckmaschine);
  getRohBogenGruppen().initialize();
  getNutzenBogenGruppen().initialize();
  getVorstufe().initialize();
  getDruckarbeiten().initialize();
  getFormerstellung().initialize();
  getWeiterverarbeitung().initialize();
}


public int getFaktorBuBi()
{
	// Both this and getFalzlagen answer the number of fold sheets.
	return getFalzBogenGruppen().getAnzahlBögen().get();
}
public int getFalzlagen()
{
	return getFalzBogenGruppen().getAnzahlBögen().get();
}
public String getKomponentenName()
  {
    return "";
  }
public ParameterHashtable getNewDataForProduktionsvarianten(ParameterHashtable data)
{
	// Copies the variant in the pre-calculation before reading the production variants' data; the
	// parms method below does the same.
	getVariante().getVorkalkulation().copyVariante(getVariante());
	return getVariante().getVorkalkulation().getTheDataForProduktionsvarianten();
}	
public ParameterHashtable getNewDataForProduktionsvariantenparms(ParameterHashtable data)
  {
    getVariante().getVorkalkulation().copyVariante(getVariante());
    return getVariante().getVorkalkulation().getTheDataForProduktionsvarianten();
  }
public ParameterHashtable getNewDataForVorkalkLeisteBuBi(ParameterHashtable data)
{
// The binding, forme making, dispatch, prepress and finishing bars handle only moves: moveUp and
// moveDown reorder steps within the area, and any other change gets an empty answer.
if (data.getString("ChangedObject").equals("moveUp")) 
{				
return getBuBi().getNewDataForMove(data, true);
}
else if (data.getString("ChangedObject").equals("moveDown")) 
{
return getBuBi().getNewDataForMove(data, false);
} 
return new ParameterHashtable();
}
public ParameterHashtable getNewDataForVorkalkLeisteFormerstellung(ParameterHashtable data)
{
//TODO nicht löschen
if (data.getString("ChangedObject").equals("moveUp")) 
{				
return getFormerstellung().getNewDataForMove(data, true);
}
else if (data.getString("ChangedObject").equals("moveDown")) 
{
return getFormerstellung().getNewDataForMove(data, false);
} 
return new ParameterHashtable();
}
public ParameterHashtable getNewDataForVorkalkLeisteVersand(ParameterHashtable data)
{
//TODO nicht löschen
if (data.getString("ChangedObject").equals("moveUp")) 
{				
return getVersand().getNewDataForMove(data, true);
}
else if (data.getString("ChangedObject").equals("moveDown")) 
{
return getVersand().getNewDataForMove(data, false);
} 
return new ParameterHashtable();
}
public ParameterHashtable getNewDataForVorkalkLeisteVorstufe(ParameterHashtable data)
{
//TODO nicht löschen
if (data.getString("ChangedObject").equals("moveUp")) 
{				
return getVorstufe().getNewDataForMove(data, true);
}
else if (data.getString("ChangedObject").equals("moveDown")) 
{
return getVorstufe().getNewDataForMove(data, false);
} 
return new ParameterHashtable();
}
public ParameterHashtable getNewDataForVorkalkLeisteWeiterverarbeitung(ParameterHashtable data)
{
//TODO nicht löschen
if (data.getString("ChangedObject").equals("moveUp")) 
{				
return getWeiterverarbeitung().getNewDataForMove(data, true);
}
else if (data.getString("ChangedObject").equals("moveDown")) 
{
return getWeiterverarbeitung().getNewDataForMove(data, false);
} 
return new ParameterHashtable();
}
public String getTitleString()
{
// Pre-calculation number, a space and the product group name, so number 12 and group Heft give 12
// Heft. The component name follows after a dash only when it is not empty, and in this class it is
// empty.
String titelInhalt = "";
titelInhalt += getVorkalkulation().getNummer() + " " + getProduktGruppe().getName();
if (!getKomponentenName().equals("")) titelInhalt += " - " + getKomponentenName();
return titelInhalt;
}
public String getVariantenName()
{
	return getProduktGruppe().getName().get();
}
public void initWith(int anzahlSeiten, ModellPlattenmontage plattenmontage, Vorprodukt vorprodukt,
  AbstractPapierFarbe vorzugsPapier, MsFormat format, Farbigkeit farbe, AbstractDruckmaschine maschine)
  {
    // Product inputs and colours are set from the given values and the fold groups rebuilt before
    // the press-dependent areas are initialized.
    this.getProduktEingaben().initWith(anzahlSeiten, plattenmontage, vorprodukt, vorzugsPapier, format);
    this.getFarbEingaben().initWith(farbe);
    getFalzBogenGruppen().initialize();
    initWithApl(maschine);
  }

public MsFormat getEndFormatForInitAbhängigeKomponente()
{
	// Formats for a dependent component come from the calculation: here its end format, below the
	// cover's open format.
	return getKalkulation().getEndFormat();
}
public MsFormat getOffenesFormatForInitAbhängigeKomponente()
{
	return getKalkulation().calcOffenesFormatDesUmschlags();
}
public int getSeitenDesFalzschemas()
{
	return 2;
}
public boolean isUmschlagBroschur()
{
	return false;
}
public boolean isUmschlagHeft()
{
	return false;
}
public void queryUpdateSekundäreKomponenten()
{
	// Only constitutive components trigger the update of the calculation's secondary components.
	if (isKonstitutiveKomponente()) getKalkulation().updateSekundäreKomponenten(this);	
	
}
public void setFremdkostenSuper(Fremdkosten fremdkosten) 
{
	this._fremdkosten = fremdkosten;
}
public void updateWith(AbstractKomponente komponenteMitLeisteninformation)
{
	// Fills an empty component from another. Empty product inputs are initialized from it and
	// updated. Then, if there are no fold groups yet, the first product input is set from the
	// other component, marked changed and updated. Both steps can run in one call.
	if (getProduktEingaben().isEmpty()) 
	{
		getProduktEingaben().initWith(komponenteMitLeisteninformation);
		getProduktEingaben().updateWith(null);
	}
		if (getFalzBogenGruppen().isEmpty()) 
		{
			getProduktEingabe().initWith(komponenteMitLeisteninformation);
			getProduktEingaben().addChangedObject(getProduktEingabe());
			getProduktEingaben().updateWith(null);
		}
}

public String getKalkDialog() 
{
	// Digital components use the digital calculation dialog, all others the calculation bar.
	if (isDigital()) return getKalkDialogDigital();
	return "VorkalkLeiste";
}
public String getKalkDialogDigital() 
{
	return "DigitalDruckKalkulationEinzelblatt";
}
public ParameterHashtable getNewDataForDigitalDruckKalkulation(ParameterHashtable data)
{
	return getProduktEingaben().getProduktEingabe(0).getNewDataForDigitalDruckKalkulation(data);
}
public ParameterHashtable getTheDataForDigitalDruckKalkulation()
{
	ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "produktgruppen", "NamedObjectId", "produktgruppe");
	// Product inputs are created from the component when there are none, so the first input can be
	// preselected below.
	if (getProduktEingaben().isEmpty()) getProduktEingaben().initWith(this);
	data.putNamedObjectIds("produktgruppen", getKalkulation().getProduktEingabenForKompaktKalkulation().asNamedObjectIds());
	data.putNamedObjectId("produktgruppe", getProduktEingabe().asNamedObjectId());
	return data;
}
public boolean isDigital()
{
	return getDruckverfahren().isDigital();
}
public boolean isOffset()
{
	return getDruckverfahren().isOffset();
}
public boolean isSonstigesDruckverfahren()
{
	return getDruckverfahren().isSonstiges();
}
public String getFrameTitleFor(String dialog)
{
	return "";
}
public MsFixedDecimals getFremdkostenFixUndVarFor(AbstractBereich bereich)
{
	// Two values: index 0 holds the fixed costs and index 1 the costs per thousand of the item
	// found for the area, or two zero values when there is none.
	MsFixedDecimals fixUndVar = new MsFixedDecimals();
	FremdkostenItemGenerated item = getFremdkosten().searchObject(bereich);
	if (item != null)
	{
		fixUndVar.add(item.getFixKosten().getBetrag());
		fixUndVar.add(item.getKostenProTausend().getBetrag());
	}
	else
	{
		fixUndVar.add(new MsFixedDecimal());
		fixUndVar.add(new MsFixedDecimal());
	}
	return fixUndVar;
}
/**
 * Returns the existing item for the area, or a new one that refers to the area. A new item is
 * added only when none exists and one of the amounts is not zero; otherwise null is returned.
 */
public FremdkostenItem getFremdkostenItemOrCreateItFor(AbstractBereich bereich, MsFixedDecimal fix, MsFixedDecimal var)
{
	FremdkostenItem item = getFremdkosten().searchAvg(bereich);
	// Example: no item with fix 0 and var 15 creates an item; no item with both amounts zero
	// returns null.
	if (item == null && (fix.isNotZero() || var.isNotZero()))
	{
		item = new FremdkostenItem(this, fix, var);
		item.getAvgObjects().add(new FremdkostenBezugsObjekt(item, bereich));
		getFremdkosten().add(item);
	}
	return item;
}
public ParameterHashtable getTheDataForDigitalDruckNeuerAVGSonstiges()
{
	// Offers the target areas with the numbers storeTheDataForDigitalDruckNeuerAVGSonstiges tests:
	// 1 finishing, 2 binding, 3 dispatch. Binding appears only with hasBuBi, and its step list
	// stays empty otherwise. The position defaults to behind.
	ParameterHashtable data = new ParameterHashtable(new String[] {
		"NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
		"NamedObjectIds", "weiterverarbeitungAvgs", "NamedObjectId", "weiterverarbeitungAvg",
		"NamedObjectIds", "buBiAvgs", "NamedObjectId", "buBiAvg",
		"NamedObjectIds", "versandAvgs", "NamedObjectId", "versandAvg",
		"Boolean", "davor", "Boolean", "dahinter"
	});
	NamedObjectIds buBiAvgs = new NamedObjectIds();
	if (hasBuBi())	buBiAvgs = getBuBi().getAlleAvgKlassenAsNamedObjectIds();
	NamedObjectIds bereiche = new NamedObjectIds();
	bereiche.add(new NamedObjectId("Weiterverarbeitung", 1, "Bereich"));
	if (this.hasBuBi()) bereiche.add(new NamedObjectId("BuBi", 2, "Bereich"));
	bereiche.add(new NamedObjectId("Versand", 3, "Bereich"));
	data.putNamedObjectIdsAndId("bereiche", "bereich", bereiche);
	data.putNamedObjectIdsAndId("weiterverarbeitungAvgs", "weiterverarbeitungAvg", getWeiterverarbeitung().getAlleAvgKlassenAsNamedObjectIds());
	data.putNamedObjectIdsAndId("buBiAvgs", "buBiAvg", buBiAvgs);
	data.putNamedObjectIdsAndId("versandAvgs", "versandAvg", getVersand().getAlleAvgKlassenAsNamedObjectIds());	
	data.putBoolean("davor", false);
	data.putBoolean("dahinter", true);
	return data;
}
public ParameterHashtable getTheDataForFremdkostenKompakt()
{
	// Fixed and variable external costs of each area for the compact dialog; raw sheets use the
	// key vorschneiden, and binding gets zeros when the component has none.
	ParameterHashtable data = new ParameterHashtable(new String[] {
		"FixedDecimal", "vorstufe",
		"FixedDecimal", "vorstufeVariabel",
		"FixedDecimal", "formerstellung",
		"FixedDecimal", "formerstellungVariabel",
		"FixedDecimal", "vorschneiden",
		"FixedDecimal", "vorschneidenVariabel",
		"FixedDecimal", "druck",
		"FixedDecimal", "druckVariabel",
		"FixedDecimal", "weiterverarbeitung",
		"FixedDecimal", "weiterverarbeitungVariabel",
		"FixedDecimal", "buBi",
		"FixedDecimal", "buBiVariabel",
		"FixedDecimal", "versand",
		"FixedDecimal", "versandVariabel",	
		"Boolean", "queryBuBi"
	});
	data.putFixedDecimal("vorstufe", getFremdkostenFixUndVarFor(getVorstufe()).get(0));
	data.putFixedDecimal("vorstufeVariabel", getFremdkostenFixUndVarFor(getVorstufe()).get(1));
	data.putFixedDecimal("formerstellung", getFremdkostenFixUndVarFor(getFormerstellung()).get(0));
	data.putFixedDecimal("formerstellungVariabel", getFremdkostenFixUndVarFor(getFormerstellung()).get(1));
	data.putFixedDecimal("vorschneiden", getFremdkostenFixUndVarFor(getRohBogenGruppen()).get(0));
	data.putFixedDecimal("vorschneidenVariabel", getFremdkostenFixUndVarFor(getRohBogenGruppen()).get(1));
	data.putFixedDecimal("druck", getFremdkostenFixUndVarFor(getDruckarbeiten()).get(0));
	data.putFixedDecimal("druckVariabel", getFremdkostenFixUndVarFor(getDruckarbeiten()).get(1));
	data.putFixedDecimal("weiterverarbeitung", getFremdkostenFixUndVarFor(getWeiterverarbeitung()).get(0));
	data.putFixedDecimal("weiterverarbeitungVariabel", getFremdkostenFixUndVarFor(getWeiterverarbeitung()).get(1));
	if (hasBuBi())
	{
		data.putFixedDecimal("buBi", getFremdkostenFixUndVarFor(getBuBi()).get(0));
		data.putFixedDecimal("buBiVariabel", getFremdkostenFixUndVarFor(getBuBi()).get(1));
	}
	else
	{
		data.putFixedDecimal("buBi", new MsFixedDecimal());
		data.putFixedDecimal("buBiVariabel", new MsFixedDecimal());
	}
	data.putFixedDecimal("versand", getFremdkostenFixUndVarFor(getVersand()).get(0));
	data.putFixedDecimal("versandVariabel", getFremdkostenFixUndVarFor(getVersand()).get(1));
	return data;
}
/**
 * If both amounts are zero, the item is removed, including from the database. A new item is filed
 * under the component, with the area as its reference object. An existing one gets new amount
 * objects, written at once.
 */
public void storeFremdkostenKompaktFor(AbstractBereich bereich, MsFixedDecimal fix, MsFixedDecimal var)
{
	FremdkostenItemGenerated item = this.getFremdkosten().searchObject(bereich);
	// Example: fix 0 and var 0 remove an existing item and never create one.
	if (fix.isZero() && var.isZero()) 
	{
		if (item != null) getFremdkosten().removeAlsoFromDatabase(item);
		return;
	}			
	if (item == null) 
	{
		FremdkostenItemGenerated fremdkostenItem = new FremdkostenItem(this, fix, var);		
		fremdkostenItem.getAvgObjects().add(new FremdkostenBezugsObjekt(fremdkostenItem, bereich));
		getFremdkosten().add(fremdkostenItem);
	} else
	{
		item.setFixKosten(new MsAmount(fix));
		item.setKostenProTausend(new MsAmount(var));
		item.updateDatabase();
	}
}
/**
 * Uses the "davor" flag to choose the position. Without a work step, the new step goes to the area
 * the dialog names (finishing, binding or dispatch) as their own new-step dialogs add it, in front
 * of the area's first step or behind its last; a finishing step in front of the first on that
 * step's group, else on the last group that the finishing dialog preselects; a binding step behind
 * the collecting first step (Einstecken, Zusammentragen), whose count the folding divides by
 * (Falzen.calcBasisMenge). Work steps of other types are ignored.
 */
public ParameterHashtable storeTheDataForDigitalDruckNeuerAVGSonstiges(ParameterHashtable data, AbstractBereichObject avg)
{
	// The area number comes from the bereiche list built in
	// getTheDataForDigitalDruckNeuerAVGSonstiges.
	int bereich = data.getNamedObjectId("bereich").getObjectId().getIdAsInt();
	boolean davor = data.getBoolean("davor").get();
	if (avg instanceof WeiterverarbeitungAvg) getWeiterverarbeitung().storeTheDataForNeuerAVG(data, (WeiterverarbeitungAvg)avg, data.getBoolean("davor").get());
	else if (bereich == 1)
	{
		WeiterverarbeitungAvg ref = getWeiterverarbeitung().size() == 0 ? null
				: (WeiterverarbeitungAvg)(davor ? getWeiterverarbeitung().getItems().first() : getWeiterverarbeitung().getItems().last());
		data.putNamedObjectId("gruppe", davor && ref != null ? ref.getNutzenBogenGruppe().asNamedObjectId() : getNutzenBogenGruppen().asNamedObjectIds().last());
		getWeiterverarbeitung().storeTheDataForNeuerAVG(data, ref, davor);
	}
	else if (bereich == 2) getBuBi().storeTheDataForNeuerAVG(data, getBuBi().isEmpty() ? null
			: (AvgRecord)(davor ? getBuBi().getItems().first() : getBuBi().getItems().last()), false);
	// This dispatch chain is separate and is evaluated whichever branch ran above. With area 3 and
	// no step, the new step goes to index 0 when davor is set, else to the end.
	if (avg instanceof VersandAvg) this.getVersand().storeTheDataForNeuerAVG(data, (VersandAvg)avg, data.getBoolean("davor").get());
	else if (bereich == 3) getVersand().storeTheDataForNeuerAVG(data, davor ? 0 : getVersand().size());
	return new ParameterHashtable();
}
/**
 * Binding is stored only when the component has it.
 */
public void storeTheDataForFremdkostenKompakt(ParameterHashtable data)
{
	storeFremdkostenKompaktFor(getVorstufe(), data.getFixedDecimal("vorstufe"), data.getFixedDecimal("vorstufeVariabel"));
	storeFremdkostenKompaktFor(getFormerstellung(), data.getFixedDecimal("formerstellung"), data.getFixedDecimal("formerstellungVariabel"));
	storeFremdkostenKompaktFor(getRohBogenGruppen(), data.getFixedDecimal("vorschneiden"), data.getFixedDecimal("vorschneidenVariabel"));
	storeFremdkostenKompaktFor(getDruckarbeiten(), data.getFixedDecimal("druck"), data.getFixedDecimal("druckVariabel"));
	storeFremdkostenKompaktFor(getWeiterverarbeitung(), data.getFixedDecimal("weiterverarbeitung"), data.getFixedDecimal("weiterverarbeitungVariabel"));
	if (hasBuBi()) storeFremdkostenKompaktFor(getBuBi(), data.getFixedDecimal("buBi"), data.getFixedDecimal("buBiVariabel"));
	storeFremdkostenKompaktFor(getVersand(), data.getFixedDecimal("versand"), data.getFixedDecimal("versandVariabel"));
}
public MsCollection getSonstigeAvgs()
{
	// Finishing steps, binding steps when the calculation has binding, then dispatch steps.
	MsCollection c = new MsCollection();
	c.addAll(getWeiterverarbeitung().getItemsUnsorted());
	if (getKalkulation().hasBuBi())	c.addAll(getBuBi().getItemsUnsorted());
	c.addAll(getVersand().getItems());
	return c;
}
public ParameterHashtable getTheDataForVersandKompaktFrame()
{
	// All possible dispatch steps, with the existing ones put in place of their counterparts, as
	// table rows for the compact dialog.
	ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "avgs");
	BereichObjects avgs = getVersand().getPossibleBereichObjects();
	avgs.substituteWith(getVersand().getItems());
	data.putNamedObjectIds("avgs", avgs.asTableIds("VersandKompakt"));
	return data;
}
public ParameterHashtable getTheDataForWeiterverarbeitungKompaktFrame()
{
	// Finishing and, when the calculation has binding, binding steps share one table; existing
	// steps from getWvUndBuBiAvgs take the place of their possible counterparts.
	ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "avgs");
	BereichObjects avgs = getWeiterverarbeitung().getPossibleBereichObjects();
	if (this.getKalkulation().hasBuBi())	avgs.addAll(getBuBi().getPossibleBereichObjects());
	avgs.substituteWith(getWvUndBuBiAvgs());
	data.putNamedObjectIds("avgs", avgs.asTableIds("WeiterverarbeitungKompakt"));
	return data;
}
public BereichObjects getWvUndBuBiAvgs()
{
	BereichObjects avgs = new BereichObjects();
	avgs.addAll(getWeiterverarbeitung().getItemsUnsorted());
	if (this.hasBuBi()) avgs.addAll(getBuBi().getItemsUnsorted());
	return avgs;
}
public ParameterHashtable storeTheDataForVersandKompaktFrame(ParameterHashtable data)
{
	// The whole ids list is applied to dispatch.
	initBereichForKompaktKalkulation(data.getNamedObjectIds("avgs"), getVersand());
	return new ParameterHashtable();
}
public ParameterHashtable storeTheDataForWeiterverarbeitungKompaktFrame(ParameterHashtable data)
{
	// The same ids list is applied to finishing and then, when the component has binding, to
	// binding.
	this.initBereichForKompaktKalkulation(data.getNamedObjectIds("avgs"), getWeiterverarbeitung());
	if (hasBuBi()) this.initBereichForKompaktKalkulation(data.getNamedObjectIds("avgs"), getBuBi());
	return new ParameterHashtable();
}
public void initBereichForKompaktKalkulation(NamedObjectIds ids, AbstractBereich bereich)
{
	// Builds the area's possible steps with existing ones substituted, fills
	// WeiterverarbeitungLines from them and the chosen ids, then lets the lines update the area.
	BereichObjects avgs = bereich.getPossibleBereichObjects();
	avgs.substituteWith(bereich.getItems());
	WeiterverarbeitungLines lines = new WeiterverarbeitungLines();
	lines.fillWith(avgs, ids);
	lines.updateBereich(bereich);	
}
public ParameterHashtable getNewDataForinitializeBereich(ParameterHashtable data)
{
   // Initializes the area named by the Initialize key, rebuilds the AVG lists after it and
   // commits; the area's own answer is returned.
   AbstractBereich bereich = (AbstractBereich)data.getTheObjectFromObjectId("Initialize");
   ParameterHashtable answer = bereich.initializeBereich();
   getKalkulation().initAvgListen();		
   commit();
   return answer;
}
public PapierHitliste getPapierHitliste()
  {
    // Paper hit list for the variant's product group and the component's print process.
    return ((KalkulationGenerated)Kalkulation.getKalkulation()).getPapierHitlisten().getHitliste(getProduktGruppe(), getDruckverfahren());
  }
public Produktgruppe getProduktGruppe()
  {
    return getVariante().getProduktgruppe();
  }

public MsMenge calcGesamtgewicht()
{
	// Total paper weight from the product inputs; calcGesamtGewicht returns the same under another
	// spelling.
	return getProduktEingaben().calcGewichtPapier();		 
}
public MsMenge calcGesamtGewicht()
{
	return calcGesamtgewicht();
}
public MsMenge calcGewicht()
{
	// Per-piece weight: the total's quantity is divided by the variant's run, and with a run of
	// zero the total is returned undivided.
	MsMenge gewicht = calcGesamtgewicht();
	if (getVariante().getAuflage().get() != 0) gewicht.getAnzahl().div(getVariante().getAuflage().get());
	return gewicht;
}
public  MsFormat calcOffenesFormat(int anzahlSeiten, MsFormat format)
{
	// Open format: width times pages, halved, at the same height; 4 pages of width 148 give width
	// 296.
	return new MsFormat(format.getWidth()*anzahlSeiten/2, format.getHeight());
}
public  MsFormat getBlattFormat()
{
	return getProduktEingaben().getBlattFormat();		
}
public MsFormat getEndformat()
{
	// An empty format when there are no product inputs, else the first input's end format.
	if (getProduktEingaben().getItemsUnsorted().isEmpty()) return new MsFormat();
		return getProduktEingaben().getProduktEingabe(0).getEndformat();
} 

}
