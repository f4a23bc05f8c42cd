/*
 * Builds and manages one production order in the Produktion component and answers the dialogs that
 * work on it. out_reserveMaterialien asks the Kalkulation component for the order's work plan, and
 * createMaterialien turns the answer into groups, production processes, Fremdarbeiten and a
 * Netzplan, then requests material reservations. The Kalkulation message passes through
 * HilfsArbeiten, HilfsNodes and merged ("verdichtete") nodes, which are held in fields that later
 * steps read, so createAlleGruppen must run before createAlleAVGs, and createAlleAVGs before
 * createNetzplan. Material needs are gathered once from all processes and Fremdarbeiten and
 * cached, and several methods send reservation and delivery requests for them to the Lager
 * component. Dialog traffic goes through getTheDataFor, getNewDataFor and storeTheDataFor, which
 * choose a handler by frame name.
 */
package beltavia.produktion.komponente;

import java.util.LinkedList;
import java.util.List;

import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.produktion.komponente.generated.MaterialbedarfGenerated;
import beltavia.produktion.komponente.generated.ProduktionsauftragGenerated;
import beltavia.produktion.komponente.generated.ProduktionsprozessGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Most collections are created on first access by their getters, so code in this class reads them
 * through the getters and not through the fields, which may still be null.
 */
public class Produktionsauftrag extends ProduktionsauftragGenerated implements ProduktionsVorgang {
	/**
	 * Work steps parsed from the "avgs" list by createAlleHilfsArbeiten. Nothing in this class
	 * clears the list, so each new parse appends to the entries already there.
	 */
	private HilfsArbeiten _alleHilfsArbeiten;
	/**
	 * One node per entry of the "alleNodes" list, each starting with exactly one HilfsArbeit.
	 * createAlleVorgaengerNachfolger relies on node i matching XML child i.
	 */
	private HilfsNodes _alleHilfsNodes;
	/**
	 * Result of the merge in createAlleVerdichteteNodes, which replaces this list on each call.
	 * createAVG and createNetzplan read it.
	 */
	private HilfsNodes _alleVerdichteteNodes;
	private AlleMaterialbedarfe alleMaterialBedarfeFuerDispMaterial;
	/**
	 * Cache built by getAlleMaterialbedarfe on its first call and then returned unchanged.
	 */
	private AlleMaterialbedarfe _alleMaterialbedarfe;
	/**
	 * Plain flags read by the two getters below. Nothing in this class sets them, so they stay at
	 * their default of false unless a subclass or caller changes them.
	 */
	protected boolean _queryPositionZumProcesNode;
	protected boolean _queryPositionZumProcesNode1;
	/**
	 * Call-off ids. createAuftragRegistrierenAnVerkauf reads this field directly, so it must have
	 * been filled or created through getAbrufeIds before that call.
	 */
	protected ObjectIds abrufeIds;
/**
 * Creates an order that is not registered in the Produktion database. Only the constructors that
 * take a parent register the object.
 */
public Produktionsauftrag() {
	super();
	setIsGelöscht(false);
}
/**
 * Loads or identifies an order by key through the generated superclass. Unlike the other
 * constructors, it does not set the deleted flag.
 */
public Produktionsauftrag(Integer key) {
	super(key);
}
/**
 * The parent is set before the object is added to the Produktion database, and the deleted flag is
 * set again after the database call.
 */
public Produktionsauftrag(MsObject parent) {
	this();
	setParent(parent);
	((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
	// Setting the flag after addObject means the registered object also ends up marked as not
	// deleted.
	setIsGelöscht(false);
}
/**
 * Builds an order for a stock part and a sales article with a given target quantity and completion
 * date. The superclass is initialised by the implicit no-argument super() call and not through
 * this().
 */
public Produktionsauftrag(MsObject parent, ObjectId lagerTeilId, ObjectId verkartikel, MsMenge sollMenge, MsString titel, MsDate fertigstellungstermin) {
	setParent(parent);
	((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
	setLagerTeilId(lagerTeilId);
	setVerkartikel(verkartikel);
	setSollMenge(sollMenge);
	setTitel(titel);
	setFertigstellungstermin(fertigstellungstermin);
	setIsGelöscht(false);
}

/**
 * Builds an order from sales data: call-off, stock part, calculation, post-calculation id,
 * quantity, order number, title and customer. The completion date is not taken from the arguments
 * but is built from an empty string.
 */
public Produktionsauftrag(MsObject parent, ObjectId abruf, ObjectId lagerteilid, ObjectId kalkulationsid,ObjectId nachkalkid, MsMenge anzahl, MsString auftragsnummer, MsString titel, MsString kunde) {
	setParent(parent);
	((MsKomponentenObject)(Produktion.getProduktion())).getDatabase().addObject(this);

	this.setAbruf(abruf);
	this.setKalkulationsid(kalkulationsid);
	this.setSollMenge(anzahl);
	this.setAuftragsnummer(auftragsnummer);
	this.setTitel(titel);
	this.setKunde(kunde);
	this.setLagerTeilId(lagerteilid);
	this.setNachkalkulationsid(nachkalkid);
	this.setFertigstellungstermin(new MsDate(""));
	setIsGelöscht(false);
}
/**
 * Sorts an external relation into one of five lists by its runtime type. Any other object is
 * ignored without a message.
 */
public void addAlleAussenbeziehungen(MsObject object) {
	if (object instanceof Kundeneingang) {
		getAlleKundeneingaenge().add((Kundeneingang) object);
	}
	else if (object instanceof Kundenkorrektur) {
		getAlleKundenkorrekturen().add((Kundenkorrektur) object);
	}
	else if (object instanceof Auslieferung) {
		getAlleAuslieferungen().add((Auslieferung) object);
	}
	else if (object instanceof FremdarbeitAbgabe) {
		getAlleFremdarbeitAbgaben().add((FremdarbeitAbgabe) object);
	}
	else if (object instanceof FremdarbeitAnnahme) {
		getAlleFremdarbeitAnnahmen().add((FremdarbeitAnnahme) object);
	}
}
/**
 * Builds the "Arbeitsvorgaenge" block for the output dialog. Processes are walked by index, and a
 * new "Abteilung" block with seven column titles starts each time a process's Abteilung differs
 * from the one before. A department that appears in two non-adjacent processes therefore gets two
 * blocks.
 */
public void appendArbeitsvorgaengeForAusgabedialogTo(XmlElement documentElement) {
	XmlElement hauptelement = new XmlElement("Arbeitsvorgaenge");
	documentElement.addXmlElement(hauptelement);
	// This first element is never attached. The first process with work always starts a new block
	// because the Abteilung starts as null, and for a non-null Abteilung equals(null) is false.
	XmlElement abteilungsElement = new XmlElement("Abteilung");
// Only the count is used from the bubbleSort call. The processes themselves are read back by index
// from getAlleProduktionsprozesse().
int size = getAlleProduktionsprozesse().bubbleSort().size();
int arbeitenSize;
Arbeit arbeit;
Produktionsprozess prozess;
Arbeitsbereich arbeitsbereich;
AlleArbeiten alleArbeiten;
Abteilung abteilung = null;
XmlElement zuschuss, arbeitsvorgang;
Gruppe gruppe;
for (int i = 0; i < size; i++) {
	try {
		prozess = getAlleProduktionsprozesse().get(i);
		arbeitsbereich = prozess.getArbeitsbereich();
		gruppe = prozess.getGruppe();
		alleArbeiten = prozess.getAlleArbeiten();
		// A process without Arbeiten writes nothing and does not change the current Abteilung, so
		// the next process can still continue the open block.
		if ( ! alleArbeiten.isEmpty()) {
			// neuer Block bei jedem Wechsel der Abteilung
			if ( ! arbeitsbereich.getAbteilung().equals(abteilung)) {
				abteilung = arbeitsbereich.getAbteilung();
				abteilungsElement = new XmlElement("Abteilung");
				hauptelement.addXmlElement(abteilungsElement);
				abteilungsElement.addXmlElement(new XmlElement("BlockTitel", abteilung.getName().get()));
				// The seven titles are column headers matching, in order, the seven child elements
				// written for each Arbeitsvorgang below.
				abteilungsElement.addXmlElement(new XmlElement("titel", "Anzahl"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "AVG"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "Arbeitsbereich"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "Gruppe"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "Format 1"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "Format 2"));
				abteilungsElement.addXmlElement(new XmlElement("titel", "hh:mm"));
			}
			// Each process with work gets its own "zuschuss" group inside the current department
			// block, holding one Arbeitsvorgang per Arbeit.
			zuschuss = new XmlElement("zuschuss");
			abteilungsElement.addXmlElement(zuschuss);
			arbeitenSize = alleArbeiten.size();
			for (int j = 0; j < arbeitenSize; j++) {
				arbeit = alleArbeiten.get(j);
				arbeitsvorgang = new XmlElement("Arbeitsvorgang");
				zuschuss.addXmlElement(arbeitsvorgang);
				// Each Arbeit counts as one unit in the Anzahl column.
				arbeitsvorgang.addXmlElement(new XmlElement("Anzahl", "1"));
				arbeitsvorgang.addXmlElement(new XmlElement("AVG", arbeit.getBeschreibung().get()));
				arbeitsvorgang.addXmlElement(new XmlElement("Arbeitsbereich", prozess.getArbeitsbereichName()));
				arbeitsvorgang.addXmlElement(new XmlElement("Gruppe", gruppe.getNameString()));
				arbeitsvorgang.addXmlElement(new XmlElement("Format", arbeit.getAusgangsFormatString()));
				arbeitsvorgang.addXmlElement(new XmlElement("ZielFormat", arbeit.getVerarbeitungsFormatStringOrEmptyString()));
				// The "hh:mm" column is filled from the Arbeit's Zeitbedarf string, written under
				// the element name "Stundensatz".
				arbeitsvorgang.addXmlElement(new XmlElement("Stundensatz", arbeit.getZeitbedarfString()));
			}
		}
	}
	catch(Exception e) {
		// An exception in one process is logged and the loop goes on with the next index. Elements
		// already added for the failing process stay in the document.
		MsSystem.printStackTrace(e, "appendArbeitsvorgaengeForAusgabedialogTo");
	}
}
}
/**
 * Writes the "Auftrag" and "Produktbeschreibung" blocks. Only Kunde and Titel come from this
 * order; all other fields carry fixed text.
 */
public void appendAuftragsdatenZumAusdruken(XmlElement documentElement) {
	XmlElement hauptelement = new XmlElement("Auftrag");
	documentElement.addXmlElement(hauptelement);
	hauptelement.addXmlElement(new XmlElement("BlockTitel", "Auftrag"));
	hauptelement.addXmlElement(new XmlElement("Kunde", getKundeString()));
	hauptelement.addXmlElement(new XmlElement("Titel", getTitelString()));
	hauptelement.addXmlElement(new XmlElement("Besteller", "dummy besteller"));
	hauptelement.addXmlElement(new XmlElement("BestellType", "dummy bestelltyp"));
	hauptelement.addXmlElement(new XmlElement("BestellDatum", "dummy bestelldatum"));
	hauptelement.addXmlElement(new XmlElement("Telefon", "dummy telefon"));
	hauptelement.addXmlElement(new XmlElement("Fax", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Sachbearbeiter", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Auflage", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Preis", "dummy"));
	
	// The variable is reused for the second top-level block, which is added to documentElement as
	// a sibling of "Auftrag".
	hauptelement = new XmlElement("Produktbeschreibung");
	documentElement.addXmlElement(hauptelement);
	hauptelement.addXmlElement(new XmlElement("BlockTitel", "Produktbeschreibung für den Kunden"));
	hauptelement.addXmlElement(new XmlElement("Format", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Farben", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Papier", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Eingangsprodukt", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Ausfuehrung", "dummy"));
	hauptelement.addXmlElement(new XmlElement("Versand", "dummy"));
}
/**
 * Adds one "produktionsauftrag" request entry holding this order's id, its calculation id and the
 * count of the target quantity. out_reserveMaterialien sends this to the Kalkulation component.
 */
public void appendGetNetzpläneAsXmlTo(XmlElement requestUebergabe) {
	XmlElement produktionauftragElement = new XmlElement("produktionsauftrag");
	requestUebergabe.addXmlElement(produktionauftragElement);
	XmlElement element = new XmlElement("id");
	element.setText(getObjectId().infoString());
	produktionauftragElement.addXmlElement(element);
	element = new XmlElement("kalkulation");
	element.setText(getKalkulationsid().infoString());
	produktionauftragElement.addXmlElement(element);
	element = new XmlElement("menge");
	// The empty-string prefix turns the count returned by getAnzahl into text through its string
	// conversion.
	element.setText("" + getSollMenge().getAnzahl());
	produktionauftragElement.addXmlElement(element);
}
/**
 * Request entry for an article production. "source" carries the sales article id and
 * "produktionsauftrag" carries this order's id.
 */
public void appendGetNetzpläneFuerArtikelProduktionAsXmlTo(XmlElement requestUebergabe) {
	XmlElement artikelelement = new XmlElement("artikelproduktion");
	requestUebergabe.addXmlElement(artikelelement);
	XmlElement element = new XmlElement("source", getVerkartikel().infoString());
	artikelelement.addXmlElement(element);
	element = new XmlElement("produktionsauftrag", getObjectId().infoString());
	artikelelement.addXmlElement(element);
	}
/**
 * Objects that are not Produktionsauftrag always sort after this one. A null Auftragsnummer on
 * this side is checked first, so when both numbers are null the result is -1 in either direction.
 */
public int compareTo(Object object) {
	if ( ! (object instanceof Produktionsauftrag)) {
		return 1;
	}
	ProduktionsauftragGenerated produktionsauftrag = (Produktionsauftrag)object;
	
	if (getAuftragsnummer() == null) {
		return -1;
	}
	if (produktionsauftrag.getAuftragsnummer() == null) {
		return 1;
	}

	return getAuftragsnummer().compareTo(produktionsauftrag.getAuftragsnummer());
}
/**
 * Same ordering as the Object overload. Java picks this overload when the argument's static type
 * is MsObject.
 */
public int compareTo(MsObject object) {
	if ( !( object instanceof Produktionsauftrag )) {
		return 1;
	}
	ProduktionsauftragGenerated produktionsauftrag = (Produktionsauftrag) object;
	
	if (getAuftragsnummer() == null) {
		return -1;
	}
	if (produktionsauftrag.getAuftragsnummer() == null) {
		return 1;
	}

	return getAuftragsnummer().compareTo(produktionsauftrag.getAuftragsnummer());
	}
/**
 * Adds one "abgang" element per Materialbedarf that has a reservation, with the need's id, the
 * reservation id and the needed quantity.
 */
public void createAbgaengeWgProduktion(XmlElement abgabenElement) {
	AlleMaterialbedarfe bedarfe = getAlleMaterialbedarfe();
	Materialbedarf bedarf;
	XmlElement element;
	for (int i = 0; i < bedarfe.size(); i++) {
		bedarf = bedarfe.get(i);
		// A reservation id whose int value is 0 counts as no reservation, just like a null id.
		if (bedarf.getReservierungsid() != null && bedarf.getReservierungsid().getIdAsInt() != 0) {
			element = new XmlElement("abgang");
			abgabenElement.addXmlElement(element);
			element.addXmlElement(new XmlElement("requestObject", bedarf.getObjectId().infoString()));
			element.addXmlElement(new XmlElement("reservierung", bedarf.getReservierungsid().infoString()));
			element.addXmlElement(new XmlElement("menge", bedarf.getMenge().infoString()));
		}
	}
}
/**
 * Runs the full merge in createAlleVerdichteteNodes and then turns each merged node into one
 * Produktionsprozess. Groups must already exist, because createAlleHilfsArbeiten looks them up in
 * getAlleGruppen.
 */
public CreatedObjects createAlleAVGs(XmlElement avgs) {
	CreatedObjects abstractprozesse = new CreatedObjects();
	createAlleVerdichteteNodes(avgs);
	for (int i = 0; i < getAlleVerdichteteNodes().size(); i++) {
		abstractprozesse.add(createAVG(getAlleVerdichteteNodes().get(i)));
	}
	return abstractprozesse;
}
/**
 * Creates one Fremdarbeit per child of alleAVG/Fremdkosten, each with its process, an Abgabe and
 * an Annahme. The created Fremdarbeiten are stored in getAlleFremdarbeiten, not in the returned
 * collection.
 */
public CreatedObjects createAlleFremdarbeiten(XmlElement message) {
	CreatedObjects fremdarbeiten = new CreatedObjects();
	Gruppe gruppe;
	XmlElement element = message.getChild("alleAVG").getChild("Fremdkosten");
	XmlElements children = element.getChildren();
	// The children are read before the emptiness test. An empty Fremdkosten element creates
	// nothing.
	if (!element.isEmpty()) {
		int size = children.size();
		for (int i = 0; i < size; i++) {
			// The child's objectId is the key of its group, matching createAlleGruppen, which
			// creates Fremdkosten groups keyed by "objectId".
			gruppe = getGruppeFor(new ObjectId(children.get(i).getChild("objectId").getText()));
			
			MsString arbeitstitel = new MsString(children.get(i).getChild("arbeitstitel").getText());
			ObjectId anfrage = new ObjectId(children.get(i).getChild("anfrage").getText());
			
			Partnerbetrieb partnerbetrieb = null;
			// The partner is looked up only among non-deleted Partnerbetriebe. A missing or blank
			// child, or an id with no match, falls back to getUnbestimmteInstance.
			if(children.get(i).getChild("partnerbetrieb") != null && !children.get(i).getChild("partnerbetrieb").getText().equals("")){
				ObjectId partnerbetriebId = new ObjectId(children.get(i).getChild("partnerbetrieb").getText());
				partnerbetrieb = Produktion.getInstance().getAllePartnerbetriebe().getAlleNichtGelöschtePartnerbetriebe().getThePartnerbetriebFor(partnerbetriebId);
			}
			if(partnerbetrieb == null)
			partnerbetrieb = Partnerbetrieb.getUnbestimmteInstance();
			
			MsString bemerkung = new MsString(children.get(i).getChild("bemerkung").getText());
			
			// The Fremdarbeit is added to the list before its fields are set.
			// createFremdarbeitProzess then runs before the Abgabe and Annahme are created from
			// the same XML child.
			Fremdarbeit fremdarbeit = new Fremdarbeit(this);
			getAlleFremdarbeiten().add(fremdarbeit);
			fremdarbeit.setGruppe(gruppe);
			fremdarbeit.setArbeitstitel(arbeitstitel);
			fremdarbeit.setPartnerbetrieb(partnerbetrieb);
			fremdarbeit.setAnfrage(anfrage);
			fremdarbeit.setBemerkung(bemerkung);
			
			fremdarbeit.createFremdarbeitProzess(children.get(i).getChild("avgs"));
			fremdarbeit.setFremdarbeitAbgabe(createFremdarbeitAbgabe(fremdarbeit, children.get(i)));
			fremdarbeit.setFremdarbeitAnnahme(createFremdarbeitAnnahme(fremdarbeit, children.get(i)));
		}
	}
	return fremdarbeiten;
}
/**
 * Walks each child of alleAVG/Fremdkosten, skipping empty ones and any whose trimmed objectId was
 * already seen, compared without regard to case. For example, "A:1" followed by "a:1 " creates
 * only the first.
 */
public CreatedObjects createAlleFremdarbeiten_backup(XmlElement message) {
	CreatedObjects objekte = new CreatedObjects();
	List uniqueObjectIds = new LinkedList();
	XmlElement element = message.getChild("alleAVG").getChild("Fremdkosten");
	XmlElements children = element.getChildren();
	int size = children.size();
	for (int i = 0; i < size; i++) {
		element = children.get(i);
		if ( ! element.isEmpty()) {
			String objectid = element.getChild("objectId").getText().trim();
			//check uniqueness
			boolean doubletFound = false;
			// Linear scan over the ids seen so far; the loop stops at the first match.
			for (int j = 0; j < uniqueObjectIds.size() && ! doubletFound; j++) {
				if(((String)uniqueObjectIds.get(j)).equalsIgnoreCase(objectid)) {
					doubletFound = true;
				}
			}
			if ( ! doubletFound) {
				uniqueObjectIds.add(objectid);
				createFremdarbeit(element, objectid);
			}
		}
	}
	return objekte;
}
/**
 * Builds a single Fremdarbeit from one XML child in the same steps and order as the loop body of
 * createAlleFremdarbeiten. The group is found by the given objectid.
 */
private void createFremdarbeit(XmlElement element, String objectid) {
	Gruppe gruppe = getGruppeFor(new ObjectId(objectid));
	
	MsString arbeitstitel = new MsString(element.getChild("arbeitstitel").getText());
	ObjectId anfrage = new ObjectId(element.getChild("anfrage").getText());
	
	Partnerbetrieb partnerbetrieb = null;
	if(element.getChild("partnerbetrieb") != null && !element.getChild("partnerbetrieb").getText().equals("")){
		ObjectId partnerbetriebId = new ObjectId(element.getChild("partnerbetrieb").getText());
		partnerbetrieb = Produktion.getInstance().getAllePartnerbetriebe().getAlleNichtGelöschtePartnerbetriebe().getThePartnerbetriebFor(partnerbetriebId);
	}
	if(partnerbetrieb == null)
	partnerbetrieb = Partnerbetrieb.getUnbestimmteInstance();
	
	MsString bemerkung = new MsString(element.getChild("bemerkung").getText());
	
	final Fremdarbeit fremdarbeit = new Fremdarbeit(this);
	getAlleFremdarbeiten().add(fremdarbeit);
	fremdarbeit.setGruppe(gruppe);
	fremdarbeit.setArbeitstitel(arbeitstitel);
	fremdarbeit.setPartnerbetrieb(partnerbetrieb);
	fremdarbeit.setAnfrage(anfrage);
	fremdarbeit.setBemerkung(bemerkung);
	
	fremdarbeit.createFremdarbeitProzess(element.getChild("avgs"));
	fremdarbeit.setFremdarbeitAbgabe(createFremdarbeitAbgabe(fremdarbeit, element));
	fremdarbeit.setFremdarbeitAnnahme(createFremdarbeitAnnahme(fremdarbeit, element));
}
/**
 * Same duplicate filter as createAlleFremdarbeiten_backup, but it reads the direct children of
 * alleAVG and not those of its Fremdkosten child.
 */
public CreatedObjects createAlleFremdarbeiten_backup_1(XmlElement message) {
	CreatedObjects objekte = new CreatedObjects();
	List uniqueObjectIds = new LinkedList();
	XmlElement element = message.getChild("alleAVG");
	XmlElements children = element.getChildren();
	int size = children.size();
	for (int i = 0; i < size; i++) {
		element = children.get(i);
		if ( ! element.isEmpty()) {
			String objectid = element.getChild("objectId").getText().trim();
			//check uniqueness
			boolean doubletFound = false;
			for (int j = 0; j < uniqueObjectIds.size() && ! doubletFound; j++) {
				if(((String)uniqueObjectIds.get(j)).equalsIgnoreCase(objectid)) {
					doubletFound = true;
				}
			}
			if ( ! doubletFound) {
				uniqueObjectIds.add(objectid);
				createFremdarbeit(element, objectid);
			}
		}
	}
	return objekte;
}
/**
 * Creates groups from the "avgs" entries, keyed by "gruppe" and named by "gruppenbezeichnung", and
 * from the Fremdkosten entries, keyed by "objectId" and named by "arbeitstitel". It must run
 * before createAlleAVGs and createAlleFremdarbeiten, which look these groups up.
 */
public void createAlleGruppen(XmlElement message) {
	XmlElement avgsElement = message.getChild("alleAVG");
	createGruppenFor(avgsElement.getChild("avgs"), "gruppe", "gruppenbezeichnung");
	XmlElement fremdarbeitenElement = avgsElement.getChild("Fremdkosten");
	
	// The Fremdkosten groups are created only when that element has content.
	if(!fremdarbeitenElement.isEmpty())
		createGruppenFor(fremdarbeitenElement, "objectId", "arbeitstitel");
}
/**
 * Turns each child of alleAVG/avgs into a HilfsArbeit holding its id, group, Arbeitsbereich, time
 * need, description, material needs and quantities. A child that throws is logged and skipped, and
 * the rest are still parsed. It returns the shared list, which keeps earlier entries.
 */
private HilfsArbeiten createAlleHilfsArbeiten(XmlElement avgsXMLMessage) {
	XmlElement avgsElement = avgsXMLMessage.getChild("alleAVG");
	Gruppe gruppe;
	ObjectId gruppenId;
	Arbeitsbereich arbeitsbereich;
	ObjectId arbeitsbereichId;
	MsTime zeitbedarf;
	MsString beschreibung;
	MsFormat ausgangsFormat;
	MsMenge ausgangsMenge;
	MsFormat verarbeitungsFormat;
	MsMenge verarbeitungsMenge;
	ObjectId arbeitsid;
	HilfsArbeit hilfeArbeit;
	HilfsAusgangsMenge hilfsAusgangsMenge;
	HilfsVerarbeitungsMenge hilfsVerarbeitungsMenge;
	MsMenge zuschussMenge;
	XmlElement avgsElement_1=avgsElement.getChild("avgs");
	for (int i = 0; i < avgsElement_1.getChildren().size(); i++) {
		
		try{
			
			arbeitsid = new ObjectId(avgsElement_1.getChildren().get(i).getChild("objectId").getText());
			gruppenId = new ObjectId(avgsElement_1.getChildren().get(i).getChild("gruppe").getText());
			// Groups are matched by their Kalkulationsid, so createAlleGruppen must already have
			// created a group for this "gruppe" value.
			gruppe = getAlleGruppen().getGruppeFor(gruppenId);
			
			arbeitsbereichId = new ObjectId(avgsElement_1.getChildren().get(i).getChild("Arbeitsbereich").getText());
			// The "Arbeitsbereich" id names a VorkalkApl object, and only the first Arbeitsbereich
			// of its cluster is used. If the object has another type, the cast throws and this
			// work step is skipped.
			arbeitsbereich = ((VorkalkApl)((MsKomponentenObject)(Produktion.getInstance())).getTheObject(arbeitsbereichId)).getArbeitsbereichCluster().getArbeitsbereiche().first();
			
			// The time text gains ":00", so "02:30" becomes "02:30:00" before MsTime parses it.
			zeitbedarf = new MsTime(avgsElement_1.getChildren().get(i).getChild("zeitbedarf").getText() + ":00");
			
			beschreibung = new MsString(avgsElement_1.getChildren().get(i).getChild("beschreibung").getText());
			
			XmlElement element = avgsElement_1.getChildren().get(i).getChild("MaterialBedarfe");
			AlleHilfeMaterialbedarfe hilfsMaterialbedarfe = new AlleHilfeMaterialbedarfe();
			
			// Each "MaterialBedarfe" child is resolved to a Material by its "ID" text through the
			// Produktion object lookup and paired with its "menge".
			for (int j = 0; j < element.getChildren().size(); j++) {
				Material material = (Material) ((MsKomponentenObject)(Produktion.getInstance())).getTheObject(element.getChildren().get(j).getChild("ID").getText());
				MsMenge menge = new MsMenge(element.getChildren().get(j).getChild("menge").getText());
				hilfsMaterialbedarfe.add(new HilfsMaterialbedarf(material, menge));
			}
			
			verarbeitungsMenge = new MsMenge(avgsElement_1.getChildren().get(i).getChild("verarbeitungsMenge").getText());
			verarbeitungsFormat = new MsFormat(avgsElement_1.getChildren().get(i).getChild("verarbeitungsformat").getText());
			ausgangsMenge = new MsMenge(avgsElement_1.getChildren().get(i).getChild("ausgangsMenge").getText());
			ausgangsFormat = new MsFormat(avgsElement_1.getChildren().get(i).getChild("ausgangsFormat").getText());
			hilfsAusgangsMenge = new HilfsAusgangsMenge(verarbeitungsMenge, verarbeitungsFormat);
			zuschussMenge = new MsMenge(avgsElement_1.getChildren().get(i).getChild("zuschussMenge").getText());
			// Only the integer part of the Zuschuss quantity is kept, wrapped as an MsInteger.
			hilfsVerarbeitungsMenge = new HilfsVerarbeitungsMenge(ausgangsMenge, ausgangsFormat, new MsInteger(zuschussMenge.getAnzahl().getVorKomma()));
			hilfeArbeit = new HilfsArbeit(arbeitsid, arbeitsbereich, gruppe, zeitbedarf, beschreibung, hilfsMaterialbedarfe, hilfsAusgangsMenge, hilfsVerarbeitungsMenge);
			
			getAlleHilfsArbeiten().add(hilfeArbeit);
		}catch(Exception e){
			MsSystem.printStackTrace(e, "createAlleHilfsArbeiten");
		}
	}
	return getAlleHilfsArbeiten();

}
/**
 * Creates one node per "alleNodes" child, holding the HilfsArbeit with the same objectId, and then
 * links the nodes. Node i lines up with child i only if the shared node list was empty before this
 * call.
 */
private HilfsNodes createAlleHilfsNodes(XmlElement avgsXMLMessage) {
	XmlElement avgsElement = avgsXMLMessage.getChild("alleAVG");
	avgsElement = avgsElement.getChild("alleNodes");
	
	for (int i = 0; i < avgsElement.getChildren().size(); i++) {
		// An unknown id yields a new HilfsArbeit after an error message, so a node is still
		// created for that child.
		HilfsArbeit hilfsArbeit = getHilfsArbeitFor(new ObjectId(avgsElement.getChildren().get(i).getChild("objectId").getText()));
		HilfsNode hilfsNode = new HilfsNode();
		hilfsNode.addArbeit(hilfsArbeit);
		getAlleHilfsNodes().add(hilfsNode);
	}
	createAlleVorgaengerNachfolger(avgsElement);
	return getAlleHilfsNodes();
}
/**
 * Builds HilfsArbeiten and HilfsNodes, then walks the nodes in list order and merges each one into
 * the last kept node when verdichtbar allows it. For a chain A→B→C where A and B share group and
 * area but C does not, B is merged into A, and C stays separate because its group or area differs.
 * The result is [A+B, C].
 */
public HilfsNodes createAlleVerdichteteNodes(XmlElement avgsXMLMessage) {
	_alleVerdichteteNodes = new HilfsNodes(); 

	createAlleHilfsArbeiten(avgsXMLMessage);
	HilfsNodes hilfsNodes = createAlleHilfsNodes(avgsXMLMessage);

	getAlleVerdichteteNodes().add(hilfsNodes.first());
	HilfsNode verdichteterNode = getAlleVerdichteteNodes().first();
	// Only neighbours in list order can merge, since each node is compared only with the last kept
	// node.
	for (int i = 1; i < hilfsNodes.size(); i++) {
		final HilfsNode nodeToVerdichten = hilfsNodes.get(i);
		boolean isVerdichtet = false;
		
		// Each pass of this loop tests the same pair, verdichteterNode and nodeToVerdichten. The
		// loop ends after the first merge.
		for (int j = 0; j < getAlleVerdichteteNodes().size() && ! isVerdichtet; j++) {
			if(verdichtbar(verdichteterNode, nodeToVerdichten)) {
				// The kept node takes over the merged node's successors and its work. Nodes from
				// createAlleHilfsNodes hold a single work, so first() moves all of it.
				verdichteterNode.setAlleNachfolger(nodeToVerdichten.getAlleNachfolger());
				verdichteterNode.addArbeit(nodeToVerdichten.getAlleArbeiten().first());
				if (nodeToVerdichten.getAlleNachfolger().size() != 0) {
					// Each successor's predecessor entry is switched from the merged node to the
					// kept node, so the linked graph no longer points at a node that is left out
					// of the result.
					for (int k = 0; k < nodeToVerdichten.getAlleNachfolger().size(); k++) {
						nodeToVerdichten.getAlleNachfolger().get(k).exchangeVorgaenger(nodeToVerdichten, verdichteterNode);
					}
				}
				isVerdichtet = true;
			}
		}
		// A node that cannot merge is kept and becomes the target for the following nodes.
		if (! isVerdichtet) {
			getAlleVerdichteteNodes().add(nodeToVerdichten);
			verdichteterNode = nodeToVerdichten;
		}
	}
	return getAlleVerdichteteNodes();
}
/**
 * For node i, reads child i's "alleVorgaenger" and "alleNachfolger" id lists and links the nodes
 * holding those works. This needs getHilfsArbeitFor to return the same instance that a node holds;
 * an unknown id leads to a new, unlinked HilfsNode being attached.
 */
private void createAlleVorgaengerNachfolger(XmlElement avgsElement) {
	HilfsNode hilfsNode;
	for (int i = 0; i < getAlleHilfsNodes().size(); i++) {
		hilfsNode = getAlleHilfsNodes().get(i);
		for (int j = 0; j < avgsElement.getChildren().get(i).getChild("alleVorgaenger").getChildren().size(); j++) {
			hilfsNode.addVorgaenger(getHilfsNodeFor(getHilfsArbeitFor(new ObjectId(avgsElement.getChildren().get(i).getChild("alleVorgaenger").getChildren().get(j).getText()))));
		}
		for (int j = 0; j < avgsElement.getChildren().get(i).getChild("alleNachfolger").getChildren().size(); j++) {
			hilfsNode.addNachfolger(getHilfsNodeFor(getHilfsArbeitFor(new ObjectId(avgsElement.getChildren().get(i).getChild("alleNachfolger").getChildren().get(j).getText()))));
		}
	}
}
/**
 * Adds one "produktion" element per call-off, pairing the call-off id with this order's id.
 */
public void createAuftragRegistrierenAnVerkauf(XmlElement dataMessage) {
	XmlElement element;
	for (int i = 0; i < abrufeIds.size(); i++) {
		element = new XmlElement("produktion");
		dataMessage.addXmlElement(element);
		element.addXmlElement(new XmlElement("abruf", abrufeIds.get(i).infoString()));
		element.addXmlElement(new XmlElement("produktionsauftrag", getObjectId().infoString()));
	}
}
/**
 * Creates an Auslieferung with an undetermined transport and transport cost type. It is not added
 * to this order's list, so the caller must store it.
 */
public Auslieferung createAuslieferung(MsDate date, MsMenge anzahl) {
	Auslieferung auslieferung = new Auslieferung(this, date, anzahl);
	auslieferung.setTransport(Logistikunternehmen.getUnbestimmtInstance());
	auslieferung.setTransportkostentyp(Transportkostentyp.getUnbestimmtInstance());
	
	return auslieferung;
}
/**
 * Builds an Auslieferung from "termin" and "bemerkungen" with the default status and adds it to
 * the list. If the list was empty, getAlleAuslieferungen first adds a default Auslieferung, so the
 * list then holds two entries.
 */
protected CreatedObject createAuslieferung(XmlElement message) {
	CreatedObject objekt;
	MsDate termin = new MsDate(message.getChild("termin").getText());
	MsString bemerkung = new MsString(message.getChild("bemerkungen").getText());
	
	Auslieferung auslieferung = new Auslieferung(this, termin, bemerkung);

	auslieferung.setStatus(getDefaultAussenStatus());
	auslieferung.setTransport(Logistikunternehmen.getUnbestimmtInstance());
	auslieferung.setTransportkostentyp(Transportkostentyp.getUnbestimmtInstance());
	getAlleAuslieferungen().add(auslieferung);
	objekt = new CreatedObject(auslieferung);
	
	return objekt;
}
/**
 * The new process takes the group and Arbeitsbereich of the node's first work. Works merged into
 * one node share both, because verdichtbar requires it. createAlleArbeiten then turns all of the
 * node's works into Arbeiten.
 */
public CreatedObject createAVG(HilfsNode hilfsNode) {
	HilfsArbeiten alleArbeiten = hilfsNode.getAlleArbeiten();
	HilfsArbeit hilfsArbeit = alleArbeiten.first();
	Arbeitsbereich arbeitsbereich = hilfsArbeit.getArbeitsbereich();
	Gruppe gruppe = hilfsArbeit.getGruppe();
	Produktionsprozess prozess = new Produktionsprozess(this, gruppe, arbeitsbereich);
    prozess.createAlleArbeiten(hilfsNode);
	getAlleProduktionsprozesse().add(prozess);
	return new CreatedObject(prozess == null ? new Produktionsprozess() : prozess);
}
/**
 * Sends the Lager component the expected production stock part together with one "kundenlieferung"
 * entry per Materialbedarf whose query has been placed, and waits for the answer.
 */
public void createErwarteteMaterialKundenlieferungen_old() {
	XmlElement requestUebergabe = new XmlElement("kundenlieferungen");
	XmlElement element = new XmlElement("erwarteteProduktion");
	requestUebergabe.addXmlElement(element);
	element.setText(getLagerTeilId().infoString());

	for (int i = 0; i < getAlleMaterialbedarfe().size(); i++) {
		Materialbedarf materialbedarf = getAlleMaterialbedarfe().get(i);
		if ( materialbedarf.getQueryGestellt() ) {
			element = new XmlElement("kundenlieferung");
			requestUebergabe.addXmlElement(element);
			materialbedarf.appendAsXmlToForKundenlieferung(element);
		}
	}
	XmlMessage answer = null;
	try {
		answer = ((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createErwarteteMaterialKundenlieferungen", requestUebergabe);
	}
	catch (Exception ex) {
		MsSystem.printStackTrace(ex);
	}
	finally {
		if (answer == null) {
			answer = new XmlMessage();
			answer.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML nachrichten eingang\\createErwarteteMaterialKundenlieferungen2.xml");
		}
	}
}
/**
 * Adds one expected-production entry with stock part, order id, target quantity and formatted
 * completion date. The "titel" element carries the Auftragsnummer, not the title.
 */
public void createErwarteteProduktionen(XmlElement erwarteteProduktionenMessage) {
	XmlElement erwarteteProduktionElement = new XmlElement("produktion");
	erwarteteProduktionenMessage.addXmlElement(erwarteteProduktionElement);
	erwarteteProduktionElement.addXmlElement(new XmlElement("lagerteil", getLagerTeilId().infoString()));
	erwarteteProduktionElement.addXmlElement(new XmlElement("produktionsauftrag", getObjectId().infoString()));
	erwarteteProduktionElement.addXmlElement(new XmlElement("menge", getSollMenge().infoString()));
	// The completion date goes through Aussenbeziehung.datumFormatter, the formatter used for
	// every date this class writes to XML.
	erwarteteProduktionElement.addXmlElement(new XmlElement("datum", Aussenbeziehung.datumFormatter(getFertigstellungstermin())));
	erwarteteProduktionElement.addXmlElement(new XmlElement("titel", getAuftragsnummerString()));
}
/**
 * Creates the handover for a Fremdarbeit from the message's "anfrage", "verarbeitung" and
 * "bemerkung" children. It is dated with the Produktion parameters' current date, marked not
 * acknowledged, and added to the handover list.
 */
public FremdarbeitAbgabe createFremdarbeitAbgabe(Fremdarbeit fremdarbeit, XmlElement message) {
	FremdarbeitAbgabe fremdarbeitAbgabe = new FremdarbeitAbgabe(this);
	fremdarbeitAbgabe.setFremdarbeit(fremdarbeit);
	fremdarbeitAbgabe.setAnfrageposition(message.queryGetObjectId("anfrage"));
	fremdarbeitAbgabe.setVerarbeitung(message.getChild("verarbeitung").getText());
	fremdarbeitAbgabe.setBemerkung(message.getChild("bemerkung").getText());
	fremdarbeitAbgabe.setStatus(Aussenbeziehungsstatus.getNichtQuittiertStatus());
	fremdarbeitAbgabe.setAbgabedatum(Produktion.getInstance().getProduktionsParameter().getTagesdatum());
	getAlleFremdarbeitAbgaben().add(fremdarbeitAbgabe);
	return fremdarbeitAbgabe;
}
/**
 * The acceptance takes nothing from the message. It gets the same not-acknowledged status and
 * current date as the handover.
 */
public FremdarbeitAnnahme createFremdarbeitAnnahme(Fremdarbeit fremdarbeit, XmlElement message) {
	FremdarbeitAnnahme fremdarbeitAnnahme = new FremdarbeitAnnahme(this);
	fremdarbeitAnnahme.setFremdarbeit(fremdarbeit);
	fremdarbeitAnnahme.setStatus(Aussenbeziehungsstatus.getNichtQuittiertStatus());
	fremdarbeitAnnahme.setAnnahmedatum(Produktion.getInstance().getProduktionsParameter().getTagesdatum());
	getAlleFremdarbeitAnnahmen().add(fremdarbeitAnnahme);
	return fremdarbeitAnnahme;
}
/**
 * Creates a group for each child whose id, read from the child named by gruppexmlname, matches no
 * existing group's Kalkulationsid. The first child with a given id supplies the group name, and
 * later duplicates, also across both calls from createAlleGruppen, are skipped.
 */
private void createGruppenFor(XmlElement avgsElement, String gruppexmlname, String gruppenbezeichnungXmlName) {
	ObjectId gruppenid;
	boolean isIn;
	MsSystem.println("Produktionsauftrag - createGruppenFor(): ");
	MsSystem.println("element: " + avgsElement.toStringFormatted());
	MsSystem.println("gruppeName: " + gruppexmlname);
	MsSystem.println("bezeichnungName: " +gruppenbezeichnungXmlName);
	for (int i = 0; i < avgsElement.getChildren().size(); i++) {
		gruppenid = new ObjectId(avgsElement.getChildren().get(i).getChild(gruppexmlname).getText());
		isIn = false;
		if (! getAlleGruppen().isEmpty()) {
			// The scan continues after a match; isIn only tells whether some group matched.
			for (int j = 0; j < getAlleGruppen().size(); j++) {
				if (getAlleGruppen().get(j).getKalkulationsid().equals(gruppenid)) {
					isIn = true;
				}
			}
		}
		if (! isIn) {
			Gruppe gruppe = new Gruppe(this, gruppenid, avgsElement.getChildren().get(i).getChild(gruppenbezeichnungXmlName).getText());
			getAlleGruppen().add(gruppe);
		}
	}
}
/**
 * Builds a Kundeneingang from the "termin" and "bemerkungen" children. An empty or missing date
 * falls back to the current date of the Produktion parameters.
 */
protected CreatedObject createKundeneingang(XmlElement message) {
	CreatedObject objekt;

	MsDate termin;
	String datum = message.getChild("termin").getText();

	if(datum != null && !datum.equals("")) 
		termin = new MsDate(message.getChild("termin").getText());
	else
		termin = Produktion.getInstance().getProduktionsParameter().getTagesdatum();
	
	MsString bemerkung = new MsString(message.getChild("bemerkungen").getText());
	
	Kundeneingang kundeneingang = new Kundeneingang(this, termin, bemerkung);
	kundeneingang.setStatus(getDefaultAussenStatus());
	getAlleKundeneingaenge().add(kundeneingang);
	// getAlleAussenbeziehungen builds a new list on each call, so the new entry stays reachable
	// only through getAlleKundeneingaenge.
	getAlleAussenbeziehungen().add(kundeneingang);
	objekt = new CreatedObject(kundeneingang);
	
	return objekt;
}
/**
 * Same steps as createKundeneingang, producing a Kundenkorrektur.
 */
protected CreatedObject createKundenkorrektur(XmlElement message) {
	CreatedObject objekt;

	MsDate termin;
	String datum = message.getChild("termin").getText();

	if(datum != null && !datum.equals("")) 
		termin = new MsDate(message.getChild("termin").getText());
	else
		termin = Produktion.getInstance().getProduktionsParameter().getTagesdatum();
	
	MsString bemerkung = new MsString(message.getChild("bemerkungen").getText());
	
	Kundenkorrektur kundenkorrektur = new Kundenkorrektur(this, termin, bemerkung);

	kundenkorrektur.setStatus(getDefaultAussenStatus());
	getAlleKundenkorrekturen().add(kundenkorrektur);
	getAlleAussenbeziehungen().add(kundenkorrektur);
	objekt = new CreatedObject(kundenkorrektur);
	
	return objekt;
}
/**
 * Replaces any earlier Netzplan. Nodes come first from the processes and merged nodes, then the
 * customer inputs and corrections are inserted, and the input and output products are built last.
 * The merged nodes are filled only by createAlleVerdichteteNodes; otherwise an empty list is
 * passed.
 */
public void createNetzplan() {
	Netzplan netzplan = new Netzplan(this);
	setNetzplan(netzplan);

	netzplan.createAlleNodes(getAlleProduktionsprozesse(), getAlleVerdichteteNodes());
	netzplan.insertNodes(getAlleKundeneingaenge());
	netzplan.insertNodes(getAlleKundenkorrekturen());
	netzplan.createAlleEinAusgangsprodukte();
}
/**
 * Creates a blank Kundeneingang with a status looked up by a fixed object id and returns the
 * list's last entry, which is the one just added.
 */
public Kundeneingang createNeuerKundeneingang() {
	Kundeneingang kundeneingang = new Kundeneingang(this);
	kundeneingang.setStatus((Aussenbeziehungsstatus) ((MsKomponentenObject)(Produktion.getInstance())).getTheObject("Aussenbeziehungsstatus:1"));
	getAlleKundeneingaenge().add(kundeneingang);
	return getAlleKundeneingaenge().last();
}
/**
 * Creates a blank Kundenkorrektur with the not-acknowledged status and returns it as the list's
 * last entry.
 */
public Kundenkorrektur createNeuerKundenkorrektur() {
	Kundenkorrektur kundenkorrektur = new Kundenkorrektur(this);

	kundenkorrektur.setStatus(Aussenbeziehungsstatus.getNichtQuittiertStatus());
	getAlleKundenkorrekturen().add(kundenkorrektur);
	return getAlleKundenkorrekturen().last();
}
/**
 * Sends the Lager component one reservation per Materialbedarf, each tagged with the order number
 * and id, and waits for the answer.
 */
public void createReservierungenWgProduktion_old() {
	XmlElement requestUebergabe = new XmlElement("reservierungen");
	Materialbedarf materialbedarf;
	XmlElement element;
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	for (int i = 0; i < alleMaterialbedarfe.size(); i++) {
		element = new XmlElement("reservierung");
		requestUebergabe.addXmlElement(element);
		XmlElement subelement = new XmlElement("produktionsauftrag", getAuftragsnummerString());
		XmlElement subelement2 = new XmlElement("produktionsauftragsId", getObjectId().infoString());
		element.addXmlElement(subelement);
		element.addXmlElement(subelement2);
		materialbedarf = alleMaterialbedarfe.get(i);
		materialbedarf.appendReservWgProdAsXmlTo(element);
	}
	XmlMessage answer = null;
	try {
		answer = ((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createReservierungenWgProduktion", requestUebergabe);
	}
	catch (Exception ex) {
		MsSystem.printStackTrace(ex);
		MsSystem.printError("Error bei Produktionsauftrag - createReservierungenWgProduktion");
	}
	finally {
		// The finally block runs after the catch, so a failed send and a null answer both end here
		// with an error message. Only a real answer is passed on to create the reservations.
		if (answer == null)
			MsSystem.printError("null answer bei Produktionsauftrag createReservierungenWgProduktion()");
		else
		Produktion.getInstance().createMaterialReservierungen(answer);
	}
}
/**
 * Creates one external relation per child of "termine", chosen by the child's element name without
 * regard to case. Children with an empty termin and unknown names create nothing. For example, a
 * "korrektur" child with a date yields one Kundenkorrektur.
 */
public CreatedObjects createTermine(XmlElement message) {
	CreatedObjects objekte = new CreatedObjects();

	XmlElement element = message.getChild("termine");
	XmlElement child;
	String name;
	
	for (int i = 0; i < element.getChildren().size(); i++) {
		child = element.getChildren().get(i);
		name = child.getKey();

		if(child.getValue("termin").equals("")) 
			//es wurde kein Termin vergeben, also ist er nicht vorhanden und wird nicht eingetragen
			continue;
		if (name.equalsIgnoreCase("kundeneingang")) {
			objekte.add(createKundeneingang(child));
		}
		if (name.equalsIgnoreCase("korrektur")) {
			objekte.add(createKundenkorrektur(child));
		}
		if (name.equalsIgnoreCase("auslieferung")) {
			objekte.add(createAuslieferung(child));
		}
	}
	return objekte;
}
/**
 * Builds the print data for the order output dialog. Header data is requested from the Verkauf and
 * Kalkulation components, with the matching getDocumentDummyKopfAsXml block passed along, and then
 * the work steps and Fremdarbeiten are appended.
 */
public XmlElement createXmlForAusgabedialogProduktionsauftrag(ParameterHashtable parameter) {
	XmlElement producktionauftragElement = new XmlElement("Produktionsauftrag");
	
	Produktion.getProduktion().appendKopfdatenVonAndererKomponente(producktionauftragElement, komponenteVerkauf(), "getKopfdatenProduktionsauftrag", getAbruf(), getDocumentDummyKopfAsXml("AusgabedialogVerkauf"));
	Produktion.getProduktion().appendKopfdatenVonAndererKomponente(producktionauftragElement, komponenteKalkulation(), "getKopfdatenProduktionsauftrag", getKalkulationsid(),  getDocumentDummyKopfAsXml("AusgabedialogKalkulation"));

	appendArbeitsvorgaengeForAusgabedialogTo(producktionauftragElement);
	appendFremdarbeitenForAusgabedialogTo(producktionauftragElement);

	XmlMessage dummyDokumentKopf = new XmlMessage();
	dummyDokumentKopf = new XmlMessage(komponenteProduktion(), "client", "answer", "AusgabedialogProduktionsauftrag", producktionauftragElement);
	return producktionauftragElement;
}
/**
 * Builds the same section names as the dialog output with fixed values, writes the result to a
 * file and returns it.
 */
public XmlElement createXmlForAusgabedialogProduktionsauftrag_old(ParameterHashtable parameter) {
	XmlElement requestUebergabe = new XmlElement("Produktionsauftrag");
	
	XmlElement element = new XmlElement("SeitenKopf");
	requestUebergabe.addXmlElement(element);
	element.addXmlElement(new XmlElement("BlockTitel", "SeitenKopf"));
	element.addXmlElement(new XmlElement("AuftragsNummer", getAuftragsnummerString()));
	element.addXmlElement(new XmlElement("Titel", "Produktionsauftrag"));
	element.addXmlElement(new XmlElement("Datum", getZumLagerDatumString()));

	appendAuftragsdatenZumAusdruken(requestUebergabe);

	XmlElement parameterElement = new XmlElement("Parameter");
	requestUebergabe.addXmlElement(parameterElement);
	XmlElement titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Druckverfahren"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Produktgruppe"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Format"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Beschnitt"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Papier"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	parameterElement.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Farben"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));

	element = new XmlElement("Bogeneinteilung");
	requestUebergabe.addXmlElement(element);
	XmlElement grafikElement = new XmlElement("Grafik");
	element.addXmlElement(grafikElement);
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Bogeneinteilung"));
	titelElement.addXmlElement(new XmlElement("value"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Maschinebogen"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Maschine"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Farben"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Nutzenformat"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Drucknutzen"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Verfahren"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Eff. Druckformat"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Papier"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));
	titelElement = new XmlElement("titel");
	element.addXmlElement(titelElement);
	titelElement.addXmlElement(new XmlElement("key", "Lieferformat"));
	titelElement.addXmlElement(new XmlElement("value", "dummy"));

	element = new XmlElement("ZuschussbogenPapier");
	requestUebergabe.addXmlElement(element);
	element.addXmlElement(new XmlElement("titel", "Abteilung"));
	element.addXmlElement(new XmlElement("titel", "Arbeitsbereich"));
	element.addXmlElement(new XmlElement("titel", "Einheit"));
	element.addXmlElement(new XmlElement("titel", "Bogen"));
	element.addXmlElement(new XmlElement("titel", "netto"));
	element.addXmlElement(new XmlElement("titel", "Zuschuss"));
	element.addXmlElement(new XmlElement("titel", "Papier"));
	element.addXmlElement(new XmlElement("titel", "Format"));
	XmlElement avgElement = new XmlElement("zuschuss");
	element.addXmlElement(avgElement);
	avgElement.addXmlElement(new XmlElement("Abteilung", "dummy"));
	avgElement.addXmlElement(new XmlElement("Arbeitsbereich", "dummy"));
	avgElement.addXmlElement(new XmlElement("Einheit", "dummy"));
	avgElement.addXmlElement(new XmlElement("Bogen", "dummy"));
	avgElement.addXmlElement(new XmlElement("netto", "dummy"));
	avgElement.addXmlElement(new XmlElement("Zuschuss", "dummy"));
	avgElement.addXmlElement(new XmlElement("Papier", "dummy"));
	avgElement.addXmlElement(new XmlElement("Format", "dummy"));

	XmlElement arbeitsvorgaengeElement = new XmlElement("Arbeitsvorgaenge");
	requestUebergabe.addXmlElement(arbeitsvorgaengeElement);
	XmlElement abteilungsElement = new XmlElement("abteilung");
	arbeitsvorgaengeElement.addXmlElement(abteilungsElement);
	abteilungsElement.addXmlElement(new XmlElement("BlockTitel", "Abteilung Vorstufe"));
	XmlElement beginnEndeElement = new XmlElement("BeginnEnde");
	abteilungsElement.addXmlElement(beginnEndeElement);
	XmlElement beginnElement = new XmlElement("Beginn");
	beginnEndeElement.addXmlElement(beginnElement);
	beginnElement.addXmlElement(new XmlElement("key", "Beginn"));
	beginnElement.addXmlElement(new XmlElement("value", "dummy"));
	XmlElement endeElement = new XmlElement("Ende");
	beginnEndeElement.addXmlElement(endeElement);
	endeElement.addXmlElement(new XmlElement("key", "Ende"));
	endeElement.addXmlElement(new XmlElement("value", "dummy"));

	XmlMessage dummyDokumentKopf = new XmlMessage();
	dummyDokumentKopf = new XmlMessage(komponenteProduktion(), "client", "answer", "AusgabedialogProduktionsauftrag", requestUebergabe);
	((XmlDocument) dummyDokumentKopf).createFile("c:\\work\\XmlForAusgabedialogProduktionsauftrag.xml");
	MsSystem.println("OK");
	return requestUebergabe;
}
/**
 * Only "AusgabedialogProduktionsauftragFrame" is handled, compared without regard to case. Any
 * other type prints an error and yields an empty element.
 */
public XmlElement createXmlForPrintJob(String messageType, XmlMessage request) {
	XmlElement xmlElement;
	if (messageType.equalsIgnoreCase("AusgabedialogProduktionsauftragFrame")) {
		xmlElement = createXmlForAusgabedialogProduktionsauftrag(request.getParameter());
	}
	else {
		MsSystem.printError("Dialog not found! - Produktionsauftrag - createXmlForPrintJob: " + messageType);
		xmlElement = new XmlElement();
	}
	return xmlElement;
}
/**
 * Adds one stock-receipt entry for this order's stock part. The quantity is the IstMenge, not the
 * target quantity used by createErwarteteProduktionen.
 */
public void createZugaengeWgProduktion(XmlElement erwarteteProduktionenMessage) {
	XmlElement erwarteteProduktionElement = new XmlElement("produktion");
	erwarteteProduktionenMessage.addXmlElement(erwarteteProduktionElement);
	XmlElement element = new XmlElement("requestObject");
	element.setText(getObjectId().infoString());
	erwarteteProduktionElement.addXmlElement(element);
	element = new XmlElement("erwarteteProduktion");
	element.setText(getLagerTeilId().infoString());
	erwarteteProduktionElement.addXmlElement(element);
	element = new XmlElement("menge");
	element.setText(getIstMenge().infoString());
	erwarteteProduktionElement.addXmlElement(element);
}
/**
 * For "AussenbeziehungLoeschenFrame", looks the id up and removes it from the database when it is
 * a Kundeneingang or Kundenkorrektur; other types are left untouched. It then returns the dialog
 * data for the same frame name, which getTheDataFor passes on to the superclass.
 */
public ParameterHashtable deleteObject(String messageType, final ObjectId id) {
	MsObject aussenbeziehung;
	
	if (messageType.equals("AussenbeziehungLoeschenFrame")) {
		aussenbeziehung = ((MsKomponentenObject)(Produktion.getInstance())).getTheObject(id);
		
		if (aussenbeziehung instanceof Kundeneingang)
			getAlleKundeneingaenge().removeFromDatabase((Kundeneingang)aussenbeziehung);
		if (aussenbeziehung instanceof Kundenkorrektur)
			getAlleKundenkorrekturen().removeFromDatabase((Kundenkorrektur)aussenbeziehung);
	}
	return getTheDataFor(messageType);
}

/**
 * Builds an "Auftrag" block with constant values that take no input from any order.
 */
public static XmlElement dummyAuftragAsXml(){
XmlElement dummyAuftragElement = new XmlElement("Auftrag");
dummyAuftragElement.addXmlElement("BlockTitel", "Auftrag");
dummyAuftragElement.addXmlElement("Kunde", "Die Druckerei");
dummyAuftragElement.addXmlElement("Titel", "Test Auftragsdurchlauf");
dummyAuftragElement.addXmlElement("Besteller", "A. Muster");
dummyAuftragElement.addXmlElement("BestellTyp", "telefonisch");
dummyAuftragElement.addXmlElement("BestellDatum", "22.3.2005");
dummyAuftragElement.addXmlElement("Telefon", "000/ 00 00 01");
dummyAuftragElement.addXmlElement("Fax", "000/ 00 00 02");
dummyAuftragElement.addXmlElement("Sachbearbeiter", "A. Muster");
dummyAuftragElement.addXmlElement("Auflage", "2000");
dummyAuftragElement.addXmlElement("Preis", "220,00");
return dummyAuftragElement;
}
/**
 * Builds a "Bogeneinteilung" block of key/value "titel" entries with constant values. The first
 * entry's value is left empty.
 */
public static XmlElement dummyBogeneinteilungAsXml(){
XmlElement bogeneinteilungElement = new XmlElement("Bogeneinteilung");
bogeneinteilungElement.addXmlElement(new XmlElement("Grafik"));
XmlElement titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Bogeneinteilung"));
titelElement.addXmlElement(new XmlElement("value"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Maschinenbogen"));
titelElement.addXmlElement(new XmlElement("value", "1"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Maschine"));
titelElement.addXmlElement(new XmlElement("value", "Speedmaster 72"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Farben"));
titelElement.addXmlElement(new XmlElement("value", "4/4"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Nutzenformat"));
titelElement.addXmlElement(new XmlElement("value", "216x303"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Drucknutzen"));
titelElement.addXmlElement(new XmlElement("value", "2"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Verfahren"));
titelElement.addXmlElement(new XmlElement("value", "UMSL"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Eff. Druckformat"));
titelElement.addXmlElement(new XmlElement("value", "SB 430x305"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Papier"));
titelElement.addXmlElement(new XmlElement("value", "signaseetplus offsetkarton 170g"));
titelElement = new XmlElement("titel");
bogeneinteilungElement.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Lieferformat"));
titelElement.addXmlElement(new XmlElement("value", "SB 610x860"));
return bogeneinteilungElement;
}
/**
 * Builds a "SeitenKopf" block whose title is the given dialog name. All other fields are constant.
 */
public static XmlElement dummyDocumentSeitenKopfAsXml(final String dialog){
XmlElement dummyKopfElement = new XmlElement("SeitenKopf");
dummyKopfElement.addXmlElement("BlockTitel", "SeitenKopf");
dummyKopfElement.addXmlElement("Auftragsnummer", "P 970 * 97");
dummyKopfElement.addXmlElement("Titel", dialog);
dummyKopfElement.addXmlElement("Datum", "Stand v. 22.1.2003");
return dummyKopfElement;
}
/**
 * Builds a "Parameter" block of six constant key/value entries.
 */
public static XmlElement dummyParameterAsXml(){
XmlElement parameterliste = new XmlElement("Parameter");
XmlElement titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Druckverfahren"));
titelElement.addXmlElement(new XmlElement("value", "Bogenoffset"));
titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Produktgruppe"));
titelElement.addXmlElement(new XmlElement("value", "Einzelblatt"));
titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Format"));
titelElement.addXmlElement(new XmlElement("value", "DIN A4"));
titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Beschnitt"));
titelElement.addXmlElement(new XmlElement("value", "rundum 3 mm"));
titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Papier"));
titelElement.addXmlElement(new XmlElement("value", "signaset 170 g"));
titelElement = new XmlElement("titel");
parameterliste.addXmlElement(titelElement);
titelElement.addXmlElement(new XmlElement("key", "Farben"));
titelElement.addXmlElement(new XmlElement("value", "Beidseitig 40% HKS 4C konv."));
return parameterliste;
}
/**
 * Builds a "Produktbeschreibung" block with constant text.
 */
public static XmlElement dummyProduktbeschreibungAsXml(){
XmlElement beschreibungsElement = new XmlElement("Produktbeschreibung");
beschreibungsElement.addXmlElement("BlockTitel", "Produktbeschreibung für den Kunden");
beschreibungsElement.addXmlElement("Format", "DIN A4 21,0 x 29,7");
beschreibungsElement.addXmlElement("Farben", "4/4 fbg Euroskala");
beschreibungsElement.addXmlElement("Papier", "170g mattgestrichen Offsetkarton");
beschreibungsElement.addXmlElement("Eingangsprodukt", "Postscript Druckdateien auf Datenträger");
beschreibungsElement.addXmlElement("Ausfuehrung", "handlich in Kartons verpackt, 4-seitig beschneiden, Stanzen mit zwei Eurolöchern, nuten");
beschreibungsElement.addXmlElement("Versand", "per Post");
return beschreibungsElement;
}
/**
 * Builds a "ZuschussbogenPapier" block with eight column titles and three identical constant rows.
 */
public static XmlElement dummyZuschussbogenPapierAsXml(){
XmlElement zuschussbogenPapierElement = new XmlElement("ZuschussbogenPapier");
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Abteilung"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Arbeitsbereich"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Einheit"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Bogen"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "netto"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Zuschuss"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Papier"));
zuschussbogenPapierElement.addXmlElement(new XmlElement("titel", "Format"));
XmlElement zuschussElement = new XmlElement("zuschuss");
zuschussbogenPapierElement.addXmlElement(zuschussElement);
zuschussElement.addXmlElement(new XmlElement("Abteilung", "Drucksaal"));
zuschussElement.addXmlElement(new XmlElement("Arbeitsbereich", "Polar 115"));
zuschussElement.addXmlElement(new XmlElement("Einheit", "Rohbogen"));
zuschussElement.addXmlElement(new XmlElement("Bogen", "1"));
zuschussElement.addXmlElement(new XmlElement("netto", "272"));
zuschussElement.addXmlElement(new XmlElement("Zuschuss", "3"));
zuschussElement.addXmlElement(new XmlElement("Papier", "signaset 170g"));
zuschussElement.addXmlElement(new XmlElement("Format", "SB 610x860"));
zuschussElement = new XmlElement("zuschuss");
zuschussbogenPapierElement.addXmlElement(zuschussElement);
zuschussElement.addXmlElement(new XmlElement("Abteilung", "Drucksaal"));
zuschussElement.addXmlElement(new XmlElement("Arbeitsbereich", "Polar 115"));
zuschussElement.addXmlElement(new XmlElement("Einheit", "Rohbogen"));
zuschussElement.addXmlElement(new XmlElement("Bogen", "1"));
zuschussElement.addXmlElement(new XmlElement("netto", "272"));
zuschussElement.addXmlElement(new XmlElement("Zuschuss", "3"));
zuschussElement.addXmlElement(new XmlElement("Papier", "signaset 170g"));
zuschussElement.addXmlElement(new XmlElement("Format", "SB 610x860"));
zuschussElement = new XmlElement("zuschuss");
zuschussbogenPapierElement.addXmlElement(zuschussElement);
zuschussElement.addXmlElement(new XmlElement("Abteilung", "Drucksaal"));
zuschussElement.addXmlElement(new XmlElement("Arbeitsbereich", "Polar 115"));
zuschussElement.addXmlElement(new XmlElement("Einheit", "Rohbogen"));
zuschussElement.addXmlElement(new XmlElement("Bogen", "1"));
zuschussElement.addXmlElement(new XmlElement("netto", "272"));
zuschussElement.addXmlElement(new XmlElement("Zuschuss", "3"));
zuschussElement.addXmlElement(new XmlElement("Papier", "signaset 170g"));
zuschussElement.addXmlElement(new XmlElement("Format", "SB 610x860"));
return zuschussbogenPapierElement;
}
/**
 * Creates the id list on first access, so callers that go through this getter never see null.
 */
public ObjectIds getAbrufeIds() {
	if (abrufeIds == null) {
		abrufeIds = new ObjectIds();
	}
	return abrufeIds;
}
/**
 * Builds a new list on each call, with all production processes first and then all Fremdarbeiten.
 */
public AlleAbstractProzesse getAlleAbstractProzesse() {
	AlleAbstractProzesse abstractprozesse = new AlleAbstractProzesse();
	abstractprozesse.addAll(getAlleProduktionsprozesse());
	abstractprozesse.addAll(getAlleFremdarbeiten());
	return abstractprozesse;
}
public AlleFremdarbeitAbgaben getAlleAktivierteAbgaben() {
	return getAlleFremdarbeitAbgaben().getAlleAktivierteAbgaben();
}
/**
 * Never returns an empty list: when empty, it adds an Auslieferung built from the completion date
 * and target quantity before returning.
 */
public AlleAuslieferungen getAlleAuslieferungen() {
	if (_alleAuslieferungen == null) {
		_alleAuslieferungen = new AlleAuslieferungen();
	}
	if (_alleAuslieferungen.isEmpty()) {
		_alleAuslieferungen.add(createAuslieferung());
	}
	
	return _alleAuslieferungen;
}
/**
 * Rebuilds the field from scratch on each call, so entries added to the returned list are not
 * kept. For each handover it also adds its Fremdarbeit's acceptance, so an acceptance with no
 * handover in the list is left out.
 */
public AlleAussenbeziehungen getAlleAussenbeziehungen() {
	_alleAussenbeziehungen = new AlleAussenbeziehungen();
	
	_alleAussenbeziehungen.addAll(getAlleKundeneingaenge());
	_alleAussenbeziehungen.addAll(getAlleKundenkorrekturen());
	// Reading the deliveries through getAlleAuslieferungen can create the default Auslieferung as
	// a side effect.
	_alleAussenbeziehungen.addAll(getAlleAuslieferungen());
	AlleFremdarbeitAbgaben fremdarbeitabgaben = getAlleFremdarbeitAbgaben();
	int size = fremdarbeitabgaben.size();
	for (int i = 0; i < size; i++) {
		FremdarbeitAbgabeGenerated abgabe = fremdarbeitabgaben.get(i);
		_alleAussenbeziehungen.add(abgabe);
		_alleAussenbeziehungen.add(abgabe.getFremdarbeit().getFremdarbeitAnnahme());
	}
	return _alleAussenbeziehungen;
}
public AlleFremdarbeitAbgaben getAlleFremdarbeitAbgaben() {
	if (_alleFremdarbeitAbgaben == null) {
		_alleFremdarbeitAbgaben = new AlleFremdarbeitAbgaben();
	}
	return _alleFremdarbeitAbgaben;
}
public AlleFremdarbeitAnnahmen getAlleFremdarbeitAnnahmen() {
	if (_alleFremdarbeitAnnahmen == null) {
		_alleFremdarbeitAnnahmen = new AlleFremdarbeitAnnahmen();
	}
	return _alleFremdarbeitAnnahmen;
}
public AlleFremdarbeiten getAlleFremdarbeiten() {
	if (_alleFremdarbeiten == null) {
		_alleFremdarbeiten = new AlleFremdarbeiten();
	}
	return _alleFremdarbeiten;
}
public AlleGruppen getAlleGruppen() {
	if (_alleGruppen == null) {
		_alleGruppen = new AlleGruppen();
	}
	return _alleGruppen;
}
/**
 * Created on first access and never reset, so repeated parses add to the same list.
 */
public HilfsArbeiten getAlleHilfsArbeiten() {
	if (_alleHilfsArbeiten == null) {
		_alleHilfsArbeiten = new HilfsArbeiten();
	}
	return _alleHilfsArbeiten;
}
/**
 * Like the work-step list, this node list is never reset here.
 */
public HilfsNodes getAlleHilfsNodes() {
	if (_alleHilfsNodes == null) {
		_alleHilfsNodes = new HilfsNodes();
	}
	return _alleHilfsNodes;
}
public AlleKundeneingaenge getAlleKundeneingaenge() {
	if (_alleKundeneingaenge == null) {
		_alleKundeneingaenge = new AlleKundeneingaenge();
	}
	return _alleKundeneingaenge;
}
public AlleKundenkorrekturen getAlleKundenkorrekturen() {
	if (_alleKundenkorrekturen == null) {
		_alleKundenkorrekturen = new AlleKundenkorrekturen();
	}
	return _alleKundenkorrekturen;
}
/**
 * Built once, from all processes in order and then all Fremdarbeiten, and returned unchanged
 * afterwards. For example, two processes with 3 and 1 needs plus one Fremdarbeit with 2 give 6
 * entries in that order. Processes added after the first call are not included.
 */
public AlleMaterialbedarfe getAlleMaterialbedarfe() {
	if (_alleMaterialbedarfe == null) {
		_alleMaterialbedarfe = new AlleMaterialbedarfe();
		int size = getAlleProduktionsprozesse().size();
		for (int i = 0; i < size; i++) {
			_alleMaterialbedarfe.addAll(getAlleProduktionsprozesse().get(i).getAlleMaterialbedarfe());
		}
		size = getAlleFremdarbeiten().size();
		for (int i = 0; i < size; i++) {
			_alleMaterialbedarfe.addAll(getAlleFremdarbeiten().get(i).getAlleMaterialbedarfe());
		}
	}
	return _alleMaterialbedarfe;
}
/**
 * Collects each Material of the given category once, by indexOf, leaving out materials already
 * flagged as requested further.
 */
public AlleMaterialien getAlleMaterialienWeitereDisposition(Materialkategorie kategorie) {
	AlleMaterialien alleMaterialien = new AlleMaterialien();
	
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	int size = alleMaterialbedarfe.size(); 
	for (int i = 0; i < size; i++) {
		Material material = alleMaterialbedarfe.get(i).getMaterial();
		if (material.getMaterialkategorie().equals(kategorie)) {
			if (alleMaterialien.indexOf(material) < 0) {	
				if (! material.queryWeiterGefordertet()) {
					alleMaterialien.add(material);
				}
			}
		}
	}
	return alleMaterialien;
}
public AlleProduktionsprozesse getAlleProduktionsprozesse() {
	if (_alleProduktionsprozesse == null) {
		_alleProduktionsprozesse = new AlleProduktionsprozesse();
	}
	return _alleProduktionsprozesse;
}
/**
 * Returns a new list holding the processes whose group equals the given one.
 */
public AlleProduktionsprozesse getAlleProduktionsprozesse(Gruppe gruppe) {
	AlleProduktionsprozesse alleProzesse = new AlleProduktionsprozesse();
	for (int i = 0; i < getAlleProduktionsprozesse().size(); i++) {
		getAlleProduktionsprozesse().get(i);
		if ( getAlleProduktionsprozesse().get(i).getGruppe().equals(gruppe) ) {
			alleProzesse.add(getAlleProduktionsprozesse().get(i));
		}
	}
	return alleProzesse;
}
/**
 * Takes the dates from a freshly rebuilt relation list, so the default Auslieferung may be created
 * along the way.
 */
public ProduktionsTermine getAlleTermine(MsDateRange range) {
	return getAlleAussenbeziehungen().getAlleTermine(range);
}
public HilfsNodes getAlleVerdichteteNodes() {
	if (_alleVerdichteteNodes == null) {
		_alleVerdichteteNodes = new HilfsNodes();
	}
	return _alleVerdichteteNodes;
}
/**
 * Null-safe form of the order number, giving an empty string when none is set.
 */
public String getAuftragsnummerString() {
	if (getAuftragsnummer() == null) {
		return "";	
	}
	return getAuftragsnummer().infoString();
}
/**
 * The parent is loaded and cast to the holder of all orders for one order position, and its
 * position id is returned.
 */
public ObjectId getAuftragsposition() {
	return getProduktionsauftraegeFuerEineAuftragsposition().getAuftragsposition();
}
/**
 * Returns the first Auslieferung's delivery date. Since getAlleAuslieferungen never returns an
 * empty list, the empty-date fallback is not reached.
 */
public MsDate getAusliefernTermin() {
	AlleAuslieferungen alleAuslieferungen = getAlleAuslieferungen();
	if ( ! alleAuslieferungen.isEmpty() ) {
		return getAlleAuslieferungen().first().getLieferdatum();	
	}
	return new MsDate("");
}
/**
 * Looks up the default status by a fixed object id. On an exception or a null result, a new
 * Aussenbeziehungsstatus is returned, so callers never get null.
 */
private Aussenbeziehungsstatus getDefaultAussenStatus() {
	Aussenbeziehungsstatus aussenbeziehungsstatus = null;

	try {
		aussenbeziehungsstatus = (Aussenbeziehungsstatus) ((MsKomponentenObject)(Produktion.getInstance())).getTheObject("aussenbeziehungsstatus:1");
	}
	catch (Exception e) {
		MsSystem.error("Produktionsauftrag: getDefaultAussenStatus: " + e.getMessage());
	}
	
	return aussenbeziehungsstatus == null ? new Aussenbeziehungsstatus() : aussenbeziehungsstatus;
}
/**
 * Chooses the blocks by dialog name without regard to case: the Verkauf dialog gets header, order
 * and product description, the Kalkulation dialog gets parameters, sheet layout and waste sheets.
 * Any other name yields an empty element.
 */
public static XmlElement getDocumentDummyKopfAsXml(final String dialog) {//dummy
	XmlElement element = new XmlElement();
	if (dialog.equalsIgnoreCase("AusgabedialogVerkauf")) {
		element.addXmlElement(dummyDocumentSeitenKopfAsXml(dialog));
		element.addXmlElement(dummyAuftragAsXml());
		element.addXmlElement(dummyProduktbeschreibungAsXml());
		}
	if (dialog.equalsIgnoreCase("AusgabedialogKalkulation")) {
		element.addXmlElement(dummyParameterAsXml());
		element.addXmlElement(dummyBogeneinteilungAsXml());
		element.addXmlElement(dummyZuschussbogenPapierAsXml());
		}
	return element;
}
/**
 * Returns the first group with this Kalkulationsid. If there is none, it prints an error and
 * returns a new Gruppe that is not added to the list.
 */
public Gruppe getGruppeFor(ObjectId kalkulationsid) {
	for (int i = 0; i < getAlleGruppen().size(); i++) {
		if(getAlleGruppen().get(i).getKalkulationsid().equals(kalkulationsid))
				return getAlleGruppen().get(i);
	}
	MsSystem.error("Produktionsauftrag: getGruppeFor(): keine passende Gruppe gefunden!");
	return new Gruppe();
}
/**
 * Ids are compared by their info strings. A miss returns a new HilfsArbeit that no node holds, so
 * getHilfsNodeFor then fails for it too.
 */
public HilfsArbeit getHilfsArbeitFor(ObjectId arbeitsid) {
	for (int i = 0; i < getAlleHilfsArbeiten().size(); i++) {
		if (getAlleHilfsArbeiten().get(i).getArbeitId().toInfoString().equals(arbeitsid.toInfoString()))
			return getAlleHilfsArbeiten().get(i);
	}
	MsSystem.printError("Avg nicht gefunden - Produktionsauftrag getHilfsArbeitFor:" + arbeitsid);
	return new HilfsArbeit();
}
/**
 * Returns the first node whose works contain the given one. A miss prints an error and returns a
 * new, unlisted node.
 */
public HilfsNode getHilfsNodeFor(HilfsArbeit hilfsArbeit) {
	for (int i = 0; i < getAlleHilfsNodes().size(); i++) {
		if (getAlleHilfsNodes().get(i).getAlleArbeiten().has(hilfsArbeit)) {
			return getAlleHilfsNodes().get(i);
		}
	}
	MsSystem.printError("HilfsNode nicht gefunden - Produktionsauftrag getHilfsNodeFor:" + hilfsArbeit.toInfoString());
	return new HilfsNode();
}
public ProduktionKomponente getKomponente() {
	return (ProduktionKomponente)((MsKomponentenObject) Produktion.getProduktion()).getKomponente();
}
public String getKundenName() {
	return getKundeString();
}
public String getKundeString() {
	if (getKunde() == null) {
		return "";
	}
	return getKunde().get();
}
/**
 * Keeps the needs whose material category is in use in Produktion or whose material is already
 * flagged as requested further.
 */
public AlleMaterialbedarfe getMaterialbedarfeForDisposition() {
	AlleMaterialbedarfe alleMaterialbedarfe = new AlleMaterialbedarfe();
	AlleMaterialbedarfe bedarfe = getAlleMaterialbedarfe();
	
	Materialbedarf materialbedarf;
	Material material;
	Materialkategorie kategorie;
	int size = bedarfe.size();
	for (int i = 0; i < size; i++) {
		materialbedarf = bedarfe.get(i);
		material = materialbedarf.getMaterial();
		kategorie = material.getMaterialkategorie();
		if (Produktion.getInstance().queryKategorieInUse(kategorie)
			|| material.queryWeiterGefordertet()) {
			alleMaterialbedarfe.add(materialbedarf);
		}
	}
	return alleMaterialbedarfe;
}
/**
 * Collects each category once for further disposition. A need counts when its reserved quantity is
 * 0, or when it is above 0 and its category is not in use, and only if the category still has
 * materials to dispose.
 */
public AlleMaterialkategorien getMaterialkategorienForWeitereDis() {
	AlleMaterialkategorien kategorien = new AlleMaterialkategorien();
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	AlleMaterialkategorien aktMaterialkategorien = new AlleMaterialkategorien();
	
	Materialkategorie materialkategorie;
	Materialbedarf materialbedarf;
	int size = alleMaterialbedarfe.size();
	for (int i = 0; i < size; i++) {
		materialbedarf = alleMaterialbedarfe.get(i);
		materialkategorie = materialbedarf.getMaterial().getMaterialkategorie();
		// Example: a need with 5 reserved in a category that is in use is skipped, while the same
		// need with 0 reserved is considered whatever the category.
		if ((!Produktion.getInstance().queryKategorieInUse(materialkategorie) && materialbedarf.getReservierteMenge().get() > 0) || materialbedarf.getReservierteMenge().get() == 0) {
			if (getAlleMaterialienWeitereDisposition(materialkategorie).size() > 0 ) {
		    	if (kategorien.indexOf(materialkategorie) < 0) {
					kategorien.add(materialkategorie);
		    	}
			}
		}
	}
	return kategorien;
}
public MsMenge getMenge() {
	return getSollMenge();
}
/**
 * Chooses the handler by frame name without regard to case. Unknown frames get an empty table.
 */
public ParameterHashtable getNewDataFor(String messageType, final ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - getNewDataFor: " + messageType);
	if (messageType.equalsIgnoreCase("DispositionMaterialWeitereDisponierenFrame")) {
		return getNewDataForMaterialWeitereDis(parameter);
	}
	if (messageType.equalsIgnoreCase("NeueAussenbeziehungFrame")) {//neue Aussenbeziehung anlegen
		return new Aussenbeziehung().getNewDataForNeueAussenbeziehung(parameter, this);
	}

	if (messageType.equalsIgnoreCase("NeuerProzessBearbeitenFrame")) {
		return getNewDataForNeuerProzessBearbeiten(parameter);
	}

	return new ParameterHashtable();
}

public ParameterHashtable getNewDataForMaterialWeitereDis(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - getNewDataForMaterialWeitereDis: ");
	// The selected category arrives as a named object id and is resolved to its Materialkategorie
	// before the dialog data is rebuilt.
	return getTheDataForDispositionMaterialWeitereDisponieren(((Materialkategorie) parameter.getTheObjectFromNamedObjectId("kategorie")));
}
/**
 * Collects the materials of needs with a reserved quantity above 0 whose category is not in use
 * and which are not flagged as requested further. There is no duplicate check, so a material
 * appears once per matching need.
 */
public AlleMaterialien getNotInUsedMaterialien() {
	AlleMaterialien alleMaterialien = new AlleMaterialien();
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	Materialbedarf materialbedarf;
	for (int i = 0; i < alleMaterialbedarfe.size(); i++) {
		materialbedarf = alleMaterialbedarfe.get(i);
		if ( materialbedarf.getReservierteMenge().get() > 0 ) {
			Material material = materialbedarf.getMaterial();
			// Both conditions must hold: the category is not in use and the material is not yet
			// requested further.
			if (
			( ! Produktion.getInstance().queryKategorieInUse(material.getMaterialkategorie()) )
			&& ( ! material.queryWeiterGefordertet())
			) {
				alleMaterialien.add(material);
			}
		}
	}
	return alleMaterialien;
}
public Produktion getParent() {
	return ((Produktion) parent());
}
public ProduktionsauftraegeFuerEineAuftragsposition getProduktionsauftraegeFuerEineAuftragsposition() {
	((MsKomponentenObject) Produktion.getProduktion()).getDatabase().queryLoadObject(parent());
	// The parent is loaded from the database before the cast, so its data is present when
	// getAuftragsposition reads it.
	return (ProduktionsauftraegeFuerEineAuftragsposition) parent();
}
public boolean getQueryGestartet(){
	// True only while the production status is "in Arbeit"; every other status gives false.
	if ( getProduktionsstatus().queryInArbeit() ) return true;
	else return false;
}
public boolean getQueryPositionZumProcesNode() {
	return _queryPositionZumProcesNode;
}
public boolean getQueryPositionZumProcesNode1() {
	return _queryPositionZumProcesNode1;
}
/**
 * Always false, so the output dialog always gets queryProduktionssollzeit false and
 * queryProduktionssollzeit1 true.
 */
public boolean getQueryProduktionssollzeit() {
	return false;
}
/**
 * True when some need has nothing reserved and its material is not requested further, or when
 * getNotInUsedMaterialien finds any material.
 */
public boolean getQueryWeiteresMaterial() {
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	int size = alleMaterialbedarfe.size();
	for (int i = 0; i < size; i++) {
		Materialbedarf materialbedarf = alleMaterialbedarfe.get(i);
		if ((materialbedarf.getReservierteMenge().get() == 0) && (!materialbedarf.getMaterial().queryWeiterGefordertet())) {
			return true;
		}
	}
	if (getNotInUsedMaterialien().size() != 0) {
		return true;
	}
	return false;
}
public MsObject getSqlParent() {
	return parent();
}
public String getStatusString() {
	if (getProduktionsstatus() == null) {
		return "";
	}
	return getProduktionsstatus().infoString();
}
/**
 * Returns "X" for a cancelled order and an empty string otherwise, for the last column of the
 * default table row.
 */
public String getStorniert() {
	if( getQueryStorniert().get() ) {
		return "X";
	}
	return "";
}
public String getStornotext() {
	return "Produktionsauftrag " + getAuftragsnummer() + " stornieren ";
}
public MsDate getTermin() {
	return getFertigstellungstermin();
}
/**
 * Searches the Arbeiten of all processes for a matching AVG id. A miss prints an error and returns
 * a new Arbeit.
 */
public Arbeit getTheArbeitFor(ObjectId arbeitsid) {
	for (int i = 0; i < getAlleProduktionsprozesse().size(); i++) {
		for (int j = 0; j < getAlleProduktionsprozesse().get(i).getAlleArbeiten().size();  j++) {
			Arbeit arbeit = getAlleProduktionsprozesse().get(i).getAlleArbeiten().get(j);
			if (arbeit.getAvgsid().equals(arbeitsid)) {
				return arbeit;
			}
		}
	}
	MsSystem.error("Produktionsauftrag--getTheArbeitFor: not found the Arbeit!");
	return new Arbeit();
}
/**
 * Returns the first need for the material. A miss prints an error and returns a new Materialbedarf
 * that is not in the list, so changes made to it do not reach this order's needs.
 */
public Materialbedarf getTheBedarfFor(Material material) {
	AlleMaterialbedarfe alleMaterialbedarfe = getAlleMaterialbedarfe();
	for (int i = 0; i < alleMaterialbedarfe.size(); i++) {
		MaterialbedarfGenerated bedarf = alleMaterialbedarfe.get(i);
		if (bedarf.getMaterial().equals(material)) {
			return alleMaterialbedarfe.get(i);
		}
	}
	MsSystem.error("Produktionsauftrag - getTheBedarfFor(): not found the Materialbedarf!");
	return new Materialbedarf();
}
/**
 * Chooses the dialog data by frame name without regard to case. Unknown names go to the generated
 * superclass.
 */
public ParameterHashtable getTheDataFor(String messageType) {
	MsSystem.println("Produktionsauftrag - getTheDataFor: " + messageType);
	if (messageType.equalsIgnoreCase("AuslieferungsdatenFrame")) {
		return getTheDataForAuslieferungsdaten();
	}
	if (messageType.equalsIgnoreCase("AusgabedialogProduktionsauftragFrame")) {
		return getTheDataForAusgabedialogProduktionsauftrag();
	}
	if (messageType.equalsIgnoreCase("ProduktionsauftragsdatenFrame")) {
		return getTheDataForProduktionsauftragsdaten();
	}
	if (messageType.equalsIgnoreCase("AussenbeziehungenTermineFrame")) {
		return getTheDataForAussenbeziehungenTermine();
	}
	if (messageType.equalsIgnoreCase("NeueAussenbeziehungFrame")) {
		// A new Aussenbeziehung bound to this order supplies the data for the creation dialog.
		return new Aussenbeziehung(this).getTheDataForNeueAussenbeziehung();
	}
	if (messageType.equalsIgnoreCase("NetzplanBearbeitenFrame")) {
		return getTheDataForNetzplanBearbeiten();
	}
	if (messageType.equalsIgnoreCase("DispositionMaterialFrame")) {
		return getTheDataForDispositionMaterial();
	}
	if (messageType.equalsIgnoreCase("StornoProduktionsauftragFrame")) {
		return getTheDataForStornoProduktionsauftrag();
	}
	if (messageType.equalsIgnoreCase("AktivierenProduktionsauftragFrame")) {
		return getTheDataForAktivierenProduktionsauftrag();
	}
	if (messageType.equalsIgnoreCase("DispositionMaterialWeitereDisponierenFrame")) {
		return getTheDataForDispositionMaterialWeitereDisponieren();
	}
	if (messageType.equalsIgnoreCase("StartenProduktionsauftragFrame")) {
		return getTheDataForStartenProduktionsauftrag();
	}

	if (messageType.equalsIgnoreCase("NeuerProzessBearbeitenFrame")) {
		return getTheDataForNeuerProzessBearbeiten();
	}

	return super.getTheDataFor(messageType);
}
public ParameterHashtable getTheDataForAktivierenProduktionsauftrag() {
	MsSystem.println("Produktionsauftrag - getTheDataForAktivierenProduktionsauftrag");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"String", "aktivierentext1",
	"String", "aktivierentext2", 															
	"String", "aktivierentext3"											
	}
	);
	// The order number is joined through its string conversion.
	parameter.putString("aktivierentext1", "Produktionsauftrag " + getAuftragsnummer() + " aktivieren");
	parameter.putString("aktivierentext2", "Zum \"stornieren\" drücken Sie \"stornieren\"");
	parameter.putString("aktivierentext3", "im Dialog Produktionsaufträge bearbeiten");

	return parameter;
}
/**
 * Builds the output-dialog table from the protocol forms and the sollzeit flags, then merges in
 * the general output-dialog parameters of the Produktion component.
 */
public ParameterHashtable getTheDataForAusgabedialogProduktionsauftrag(){
	MsSystem.println("Produktionsauftrag - getTheDataForAusgabedialogProduktionsauftrag");
	AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"NamedObjectIds", "alleProtokollformen",
	"NamedObjectId", "protokollform",																									
	"Boolean", "queryProduktionssollzeit",
	"Boolean", "queryProduktionssollzeit1"	
	}
	);
	Produktion produktion = Produktion.getInstance();
	ParameterHashtable parameter1 = ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(produktion.getKomponente());
	parameter.putNamedObjectIdsAndId("alleProtokollformen", "protokollform", produktion.getProtokollformen());
	parameter.putBoolean("queryProduktionssollzeit", getQueryProduktionssollzeit());
	parameter.putBoolean("queryProduktionssollzeit1", !getQueryProduktionssollzeit());
	parameter.addTable(parameter1);
	return parameter;
}
/**
 * Fills the delivery dialog from the first Auslieferung plus this order's number, title, status
 * and IstMenge.
 */
public ParameterHashtable getTheDataForAuslieferungsdaten() {
	MsSystem.println("Produktionsauftrag - getTheDataForAuslieferungsdaten: ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"String", "kunde",
	"String", "produktionsauftragsnummer",
	"String", "produktionsauftragstitel",
	"String", "produktionsauftragsstatus",
	"String", "produktionsmenge",
	"Datum", "auslieferungsTermin",
	"String", "statusInfo",
	"String", "bemerkungen",
	"Boolean", "queryQuittiert",
	}
	);
	
	Auslieferung auslieferung;

	// getAlleAuslieferungen never returns null or an empty list, so the else branch is not
	// reached.
	if ( (getAlleAuslieferungen() != null) && ( ! getAlleAuslieferungen().isEmpty()) ) {
		auslieferung = getAlleAuslieferungen().first();
		parameter.putBoolean("queryQuittiert", auslieferung.getStatus().queryQuittiert());
		parameter.putString("kunde", auslieferung.getKundenName());
		parameter.putDatum("auslieferungsTermin", auslieferung.getLieferdatum());
		parameter.putString("statusInfo", auslieferung.getStatusName());
		parameter.putString("bemerkungen", auslieferung.getBemerkung());
		}
	else {
		parameter.putBoolean("queryQuittiert", false);
		parameter.putString("kunde", "");
		parameter.putDatum("auslieferungsTermin", new MsDate(""));
		parameter.putString("statusInfo", "");
		parameter.putString("bemerkungen", "");
		}
	parameter.putString("produktionsauftragsnummer", getAuftragsnummer());
	parameter.putString("produktionsauftragstitel", getTitel());
	parameter.putString("produktionsauftragsstatus", getStatusString());
	parameter.putString("produktionsmenge", "" + getIstMenge());
	return parameter;
}
/**
 * Offers only the non-deleted relations, in the table layout named after the frame.
 */
public ParameterHashtable getTheDataForAussenbeziehungenTermine() {
	MsSystem.println("Produktionsauftrag - getTheDataForAussenbeziehungenTermine: ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"NamedObjectIds", "alleAussenbeziehungen",
	"NamedObjectId", "aussenbeziehungen"
	}
	);
	parameter.putNamedObjectIdsAndId("alleAussenbeziehungen", "aussenbeziehungen", getAlleAussenbeziehungen().getAlleNichtGelöschte().asTableIds("AussenbeziehungenTermineFrame"));

	return parameter;
}
/**
 * Lists the needs chosen by getMaterialbedarfeForDisposition in the "DispositionMaterial" table
 * layout.
 */
public ParameterHashtable getTheDataForDispositionMaterial() {
	MsSystem.println("Produktionsauftrag - getTheDataForDispositionMaterial: ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"NamedObjectIds", "alledispomaterialien",
	"NamedObjectId", "dispoMaterialien"
	}
	);
	
	parameter.putNamedObjectIdsAndId("alledispomaterialien", "dispoMaterialien", getMaterialbedarfeForDisposition().asTableIds("DispositionMaterial"));
	
	return parameter;
}
/**
 * The material list shows the materials of the first offered category, which is the category
 * preselected by putNamedObjectIdsAndId.
 */
public ParameterHashtable getTheDataForDispositionMaterialWeitereDisponieren() {
	MsSystem.println("Produktionsauftrag - getTheDataForDispositionMaterialWeitereDisponieren: ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"NamedObjectIds", "alleKategorien",
	"NamedObjectId", "kategorie",
	"Boolean", "queryAlleMaterialien",
	"Boolean", "queryBestimmtesMaterial",
	"NamedObjectIds", "alleMaterialien",
	"NamedObjectId", "material"
	}
	);
	
	parameter.putNamedObjectIdsAndId("alleKategorien", "kategorie", getMaterialkategorienForWeitereDis().asNamedObjectIds());
	parameter.putNamedObjectIdsAndId("alleMaterialien", "material", getAlleMaterialienWeitereDisposition(getMaterialkategorienForWeitereDis().first()).asNamedObjectIds());

	return parameter;
}
/**
 * Same table as the no-argument version, but the chosen category is preselected and its materials
 * are listed.
 */
public ParameterHashtable getTheDataForDispositionMaterialWeitereDisponieren(Materialkategorie materialkategorie) {
	MsSystem.println("Produktionsauftrag - getTheDataForDispositionMaterialWeitereDisponieren(Materialkategorie): ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"NamedObjectIds", "alleKategorien",
	"NamedObjectId", "kategorie",
	"Boolean", "queryAlleMaterialien",
	"Boolean", "queryBestimmtesMaterial",
	"NamedObjectIds", "alleMaterialien",
	"NamedObjectId", "material"
	}
	);
	
	parameter.putNamedObjectIds("alleKategorien", getMaterialkategorienForWeitereDis().asNamedObjectIds());
	parameter.putNamedObjectId("kategorie", materialkategorie.asNamedObjectId());
	parameter.putNamedObjectIdsAndId("alleMaterialien", "material", getAlleMaterialienWeitereDisposition(materialkategorie).asNamedObjectIds());

	return parameter;
}
/**
 * Builds the Netzplan when there is none or it has no nodes, then lays it out in a fixed order:
 * sort, levels, positions, polylines, Fremdarbeit nodes. On any exception the dialog gets an empty
 * netzplan element, and breite and höhe stay unset.
 */
public ParameterHashtable getTheDataForNetzplanBearbeiten() {
	Netzplan netzplan;
	MsSystem.println("Produktionsauftrag - getTheDataForNetzplanBearbeiten: ");
	if (getNetzplan() == null || getNetzplan().getAlleNodes().isEmpty()) {
		createNetzplan();

	}
	ParameterHashtable parameter = new ParameterHashtable(													
	new String[]{															
	"XmlElement", "netzplan",
	"Integer", "breite",
	"Integer", "höhe"
	}
	);
	int width, height;
	XmlElement netzplanXML;
	try{
		netzplan = getNetzplan();
		//XML an die Dialogkomponente
		netzplan.sortierenNodes();
		netzplan.createNodeLevels();
		netzplan.positionieren();
		netzplan.createPolylines();
		netzplan.setFremdarbeitenNodes();
		// The width and height are read only after positioning, since they come from the laid-out
		// nodes and levels.
		width = netzplan.getMaxWidth();
		height = netzplan.getMaxLevel();
		netzplanXML = netzplan.asXmlElement();
		parameter.putXmlElement("netzplan", netzplanXML);
		parameter.putInteger("breite", width);
		parameter.putInteger("höhe", height);
	}catch(Exception e){
		MsSystem.printError("Error bei Produktionsauftrag - getTheDataForNetzplanBearbeiten");
		parameter.putXmlElement("netzplan", new XmlElement());
	}
	return parameter;
}

/**
 * Fills the order data dialog. The target quantity is sent as text and the IstMenge as an int,
 * both from the integer part of the count.
 */
public ParameterHashtable getTheDataForProduktionsauftragsdaten() {
	MsSystem.println("Produktionsauftrag - getTheDataForProduktionsauftragsdaten: ");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"String", "kunde",
	"String", "produktionsauftragsnummer",
	"String", "produktionsauftragstitel",
	"String", "produktionsauftragsstatus",
	"String", "fertigstellungstermin",
	"String", "sollmenge",
	"Integer", "istmenge",
	"NamedObjectIds", "arbeiten",
	"Boolean", "queryStorniert",
	"Boolean", "queryAbgeschlossen",
	"Boolean", "queryStartet"
	}
	);
	parameter.putBoolean("queryAbgeschlossen", queryAbgeschlossen());
	parameter.putBoolean("queryStorniert", getQueryStorniert());
	parameter.putBoolean("queryStartet", getQueryGestartet());
	parameter.putString("kunde", getKunde());
	parameter.putString("produktionsauftragsnummer", getAuftragsnummer());
	parameter.putString("produktionsauftragstitel", getTitel());
	parameter.putString("produktionsauftragsstatus", getStatusString());
	parameter.putString("fertigstellungstermin", Aussenbeziehung.datumFormatter(getFertigstellungstermin()));
	parameter.putString("sollmenge", "" + getSollMenge().anzahl().getVorKomma());
	parameter.putInteger("istmenge", (int)getIstMenge().anzahl().getVorKomma());
	parameter.putNamedObjectIds("arbeiten", getAlleProduktionsprozesse().asTableIds());
	return parameter;
}
 public ParameterHashtable getTheDataForStartenProduktionsauftrag() {
  MsSystem.println("Produktiosauftrag - getTheDataForStartenProduktionsauftrag: ");
  ParameterHashtable parameter = new ParameterHashtable(
		   new String [] {
				   "String", "startentext1",
				   "String", "startentext2",
				   "String", "startentext3"
				   });
  parameter.putString("startentext1", "Drücken Sie den Starten Knopf ");
  parameter.putString("startentext2", "um mit der Produktion zu beginnen.");
  parameter.putString("startentext3", "");
  return parameter;
 }
/**
 * A completed order gets a text saying it cannot be cancelled; any other order gets the cancel
 * text and a hint on how to activate it again.
 */
public ParameterHashtable getTheDataForStornoProduktionsauftrag() {
	MsSystem.println("Produktionsauftrag - getTheDataForStornoProduktionsauftrag");
	ParameterHashtable parameter = new ParameterHashtable(	
	new String[]{															
	"String", "stornotext1",
	"String", "stornotext2", 															
	"String", "stornotext3"											
	}
	);
	if (queryAbgeschlossen()) {
		parameter.putString("stornotext1", "Produktionsauftrag " + getAuftragsnummer() + " kann nicht storniert werden!");
		parameter.putString("stornotext2", "Bitte wählen Sie einen nicht abgeschlossenen Produktionsauftrag");
		parameter.putString("stornotext3", "im Dialog Produkti1onsauftraege bearbeiten");
	}
	else {
		parameter.putString("stornotext1", getStornotext());
		parameter.putString("stornotext2", "Zum erneuten aktivieren drücken Sie \"aktivieren\"");
		parameter.putString("stornotext3", "im Dialog Produktionsaufträge bearbeiten");
	}
	return parameter;
}

/**
 * Returns the Fremdarbeit one of whose Fremdarbeit processes wraps the given process, or null when
 * none does.
 */
public Fremdarbeit getTheFremdarbeitFor(AbstractProzess abstractProzess) {
	final int size = getAlleFremdarbeiten().size();
	AlleFremdarbeitProzesse alleFremdarbeitProzesse;
	for (int i = 0; i < size; i++) {
		alleFremdarbeitProzesse = getAlleFremdarbeiten().get(i).getAlleFremdarbeitProzesse();
		for (int j = 0; j < alleFremdarbeitProzesse.size(); j++) {
			if (alleFremdarbeitProzesse.get(j).getProduktionsprozess().equals(abstractProzess)) {
				return getAlleFremdarbeiten().get(i);
			}
		}
	}
	return null;
}
public ParameterHashtable getThePageDataFor(String messageType) {
	MsSystem.println("Produktionsauftrag - getThePageDataFor: " + messageType);
	ParameterHashtable parameter = new ParameterHashtable();
	return parameter;
}
/**
 * Returns the process whose Arbeiten contain the given Arbeit. A miss prints an error and returns
 * a new Produktionsprozess.
 */
public Produktionsprozess getTheProduktionsprozessFor(Arbeit arbeit) {
	for (int i = 0; i < getAlleProduktionsprozesse().size(); i++) {
		if (getAlleProduktionsprozesse().get(i).getAlleArbeiten().indexOf(arbeit) >= 0) {
			return getAlleProduktionsprozesse().get(i);
		}
	}
	MsSystem.printError("Produktionsauftrag--getTheProduktionsprozessFor: not found the prozess! - arbeit" + arbeit);
	return new Produktionsprozess();
}
public String getTitelString() {
	if (getTitel() != null) {
		return getTitel().get();	
	}
	return "";
}
public String getZumLagerDatumString() {
	if (getZumLagerDatum() == null) {
		return "";	
	}
	return Aussenbeziehung.datumFormatter(getZumLagerDatum());
}
/**
 * Unlike getAuftragsnummerString, this reads the order number without a null check, so an order
 * number must be set.
 */
public String infoString(){
	return getAuftragsnummer().get();
}
public static void main(String[] args){
	ProduktionsVorgang vorgang = new Produktionsauftrag();
	System.out.println("Dummy: " + vorgang.toString());
}
public boolean queryAbgeschlossen() {
	return getProduktionsstatus().queryAbgeschlossen();
}
public boolean queryInArbeit() {
	return getProduktionsstatus().queryInArbeit();
}
public boolean queryInPlanung() {
	return getProduktionsstatus().queryInPlannung();

}
/**
 * Both bounds are inclusive: a year equal to the minimum or the maximum counts as inside.
 */
public boolean queryJahrInRange(MsInteger minimum, MsInteger maximum) {
	int nummer = (int)getZumLagerDatum().getYear();
	if ((nummer >= minimum.get()) && (nummer <= maximum.get())) {
		return true;
	}
	return false;
}
public boolean queryNummerInRange(MsInteger minimum, MsInteger maximum) {
	debugDummyImplementation();
	int nummer = 0;
	if ((nummer >= minimum.get()) && (nummer <= maximum.get())) {
		return true;
	}
	return false;
}
/**
 * Sends the Lager component one removal per need that has an expected customer delivery, naming
 * that delivery by its id, and waits. The request is sent even when no need qualifies.
 */
public void removeErwarteteMaterialKundenlieferungWgProduktion() {
	XmlElement requestUebergabe = new XmlElement("kundenlieferungen");
	XmlElement element;

	// Lager removes each expected customer delivery named by its kundenlieferungsId.
	for (int i = 0; i < getAlleMaterialbedarfe().size(); i++) {
		Materialbedarf materialbedarf = getAlleMaterialbedarfe().get(i);
		if (!materialbedarf.queryErwarteteKundenLieferung())
			continue;
		element = new XmlElement("kundenlieferung");
		requestUebergabe.addXmlElement(element);
		element.addXmlElement(new XmlElement("produktionsauftragsId", getObjectId().infoString()));
		element.addXmlElement(new XmlElement("kundenlieferungsId", materialbedarf.getErwarteteKundenlieferung().infoString()));
	}
	XmlMessage answer = null;
	try {
		answer = ((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "removeErwarteteMaterialKundenlieferungen", requestUebergabe);
	}
	catch (Exception ex) {
		MsSystem.printStackTrace(ex);
		MsSystem.printError("Error bei Produktionsauftrag - removeErwarteteMaterialKundenlieferungen");
		// After a failed send, the request is written to a file so its content can be inspected.
		XmlMessage message = new XmlMessage(komponenteProduktion(), komponenteLager(), "request", "removeErwarteteMaterialKundenlieferungen", requestUebergabe);
		((XmlDocument) message).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\removeErwarteteMaterialKundenlieferungen.xml");
	}
	finally {
		if (answer == null) {
			MsSystem.printError("null answer bei Produktionsauftrag removeErwarteteMaterialKundenlieferungen()");
		}
	}
}
public void removeMaterialReservierungen() {
	int size = getAlleMaterialbedarfe().size();
	for (int i = 0; i < size; i++) {
		Materialbedarf bedarf = getAlleMaterialbedarfe().get(i);
	}
}
/**
 * Sends the Lager component one removal per reserved need, each tagged with this order's id, and
 * waits for the answer. On failure the request is written to a file.
 */
public void removeReservierungenWgProduktion() {
	XmlElement requestUebergabe = new XmlElement("reservierungen");
	Materialbedarf materialbedarf;
	XmlElement element;
	// Lager removes each reservation named by its reservierungId.
	for (int i = 0; i < getAlleMaterialbedarfe().size(); i++) {
		materialbedarf = getAlleMaterialbedarfe().get(i);
		if (!materialbedarf.queryReserviert())
			continue;
		element = new XmlElement("reservierung");
		requestUebergabe.addXmlElement(element);
		element.addXmlElement(new XmlElement("produktionsauftragsId", getObjectId().infoString()));
		materialbedarf.appendRemReservWgProdAsXmlTo(element);
	}
	XmlMessage answer = null;
	try {
		answer = ((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "removeReservierungenWgProduktion", requestUebergabe);
	}
	catch (Exception ex) {
		MsSystem.printStackTrace(ex);
		MsSystem.printError("Error bei Produktionsauftrag - removeReservierungenWgProduktion");
		XmlMessage message = new XmlMessage(komponenteProduktion(), komponenteLager(), "request", "removeReservierungenWgProduktion", requestUebergabe);
		((XmlDocument) message).createFile("W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\removeReservierungenWgProduktion.xml");
	}
	finally {
		if (answer == null) {
			MsSystem.printError("null answer bei Produktionsauftrag removeReservierungenWgProduktion()");
		}
	}

}
/**
 * For each reserved need that is not deleted, clears the request flag, the reservation id and the
 * expected delivery id, and sets the reserved quantity to 0, then saves. Paper needs get their
 * full quantity as reserved instead: a need of 500 gets 500, and a need of 0 gets 1.
 */
public void resetAlleMaterialbedarfe() {
	int size = getAlleMaterialbedarfe().size();
	for (int i = 0; i < size; i++) {
		Materialbedarf materialbedarf = getAlleMaterialbedarfe().get(i);
		if (! materialbedarf.getIsGelöscht().get()) {
			if(materialbedarf.queryReserviert()) {
				materialbedarf.setQueryAngefordert(false);
				
				if (materialbedarf.queryReserviert()) {
					// A new empty ObjectId replaces the id, so the need no longer refers to its
					// Lager reservation.
					materialbedarf.setReservierungsid(new ObjectId());
				}
				if (materialbedarf.queryErwarteteKundenLieferung()) {
					materialbedarf.setErwarteteKundenlieferung(new ObjectId());
				}
				
				materialbedarf.setReservierteMenge(new MsMenge(0));
				if (materialbedarf.getMaterial().getMaterialkategorie().queryPapier()) {
					materialbedarf.setReservierteMenge(materialbedarf.getMenge());
					if(materialbedarf.getMenge().get() == 0) {
						materialbedarf.setReservierteMenge(new MsMenge(1));
					}
				}
				materialbedarf.updateDatabase();
			}
		}
	}
}
/**
 * Reports a status for this order's position through Produktion. The caller must also store the
 * status on the order.
 */
public void sendProduktionsstatus(Produktionsstatus produktionsstatus) {
	Produktion.getProduktion().out_sendProduktionsstatus(getAuftragsposition(), produktionsstatus);	
}
/**
 * Each of these four setters changes the local status first and then reports it. None of them
 * saves; the caller must call updateDatabase.
 */
public void setProduktionsstatusAbgeschlossenStatus() {
	setProduktionsstatus(Produktionsstatus.getAbgeschlossenStatus());
	sendProduktionsstatus(Produktionsstatus.getAbgeschlossenStatus());
}
public void setProduktionsstatusAusgeliefert() {
	setProduktionsstatus(Produktionsstatus.getAusgeliefertStatus());
	sendProduktionsstatus(Produktionsstatus.getAusgeliefertStatus());
}
public void setProduktionsstatusInArbeitStatus() {
	setProduktionsstatus(Produktionsstatus.getInArbeitStatus());
	sendProduktionsstatus(Produktionsstatus.getInArbeitStatus());
}
public void setProduktionsstatusInPlannungStatus() {
	setProduktionsstatus(Produktionsstatus.getInPlannungStatus());
	sendProduktionsstatus(Produktionsstatus.getInPlannungStatus());
}
/**
 * Adds one "fremdarbeit" entry per Fremdarbeit, with the order's stock date, the calculation area
 * and the purchase position of its acceptance. A missing area or acceptance is written as an empty
 * ObjectId.
 */
public void storeFremdarbeiten(XmlElement fremdarbeitenBereitstellungMessage) {
	XmlElement element = new XmlElement("auftragsFremdarbeit");
	fremdarbeitenBereitstellungMessage.addXmlElement(element);
	element.addXmlElement(new XmlElement("nachkalkulation", getNachkalkulationsid().infoString()));
	XmlElement fremdarbeitElement = new XmlElement("fremdarbeiten");
	element.addXmlElement(fremdarbeitElement);
	Fremdarbeit fremdarbeit;
	int size = getAlleFremdarbeiten().size();
	for (int i = 0; i < size; i++) {
		fremdarbeit = getAlleFremdarbeiten().get(i);
		element = new XmlElement("fremdarbeit");
		fremdarbeitElement.addXmlElement(element);
		element.addXmlElement(new XmlElement("datum", Aussenbeziehung.datumFormatter(getZumLagerDatum())));
		ObjectId kalkBereich = fremdarbeit.getKalkBereich();
		if (kalkBereich == null) {
			kalkBereich = new ObjectId();
		}
		element.addXmlElement(new XmlElement("bereich", kalkBereich.infoString()));
		ObjectId einkaufId = new ObjectId();
		if (fremdarbeit.getFremdarbeitAnnahme() != null) {
			einkaufId = fremdarbeit.getFremdarbeitAnnahme().getEinklieferposition();
		}
		element.addXmlElement(new XmlElement("einkaufID", einkaufId.infoString()));
	}
}
/**
 * Chooses the store handler by frame name without regard to case. Unknown frames are ignored, and
 * "NetzplanBearbeitenFrame" has no branch here.
 */
public void storeTheDataFor(String messageType, ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataFor: " + messageType);
	if (messageType.equalsIgnoreCase("ProduktionsauftragsdatenFrame")) {
		storeTheDataForProduktionsauftragsdaten(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("NeueAussenbeziehungFrame")) {//neue Aussenbeziehung anlegen aus Produktionsauftrag
		storeTheDataForNeueAussenbeziehung(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("StornoProduktionsauftragFrame")) {
		storeTheDataForStornoProduktionsauftrag(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("AktivierenProduktionsauftragFrame")) {
		storeTheDataForAktivierenProduktionsauftrag(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("DispositionMaterialWeitereDisponierenFrame")) {
		storeTheDataForDispositionMaterialWeitereDisponieren(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("DispositionMaterialFrame")) {
		storeTheDataForDispositionMaterial();
		return;
	}
	if (messageType.equalsIgnoreCase("StartenProduktionsauftragFrame")) {
		storeTheDataForStartenProduktionsauftrag(parameter);
		return;
	}
	if (messageType.equalsIgnoreCase("NeuerProzessBearbeitenFrame")) {
		storeTheDataForNeuerProzessBearbeiten(parameter);
		return;
	}
}
/**
 * Only clears the cancel flag and saves; the production status is left as it is.
 */
public void storeTheDataForAktivierenProduktionsauftrag(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForAktivierenProduktionsauftrag: ");
	setQueryStorniert(false);
	this.updateDatabase();
}
/**
 * Requests reservations for the needs returned by getReservierungen and expected customer
 * deliveries for those returned by getErwarteteKundenLieferungen. Each group is marked as
 * requested only after its request has been passed to Produktion.
 */
public void storeTheDataForDispositionMaterial() {
	AlleMaterialbedarfe reservieren = getAlleMaterialbedarfe().getReservierungen();
	if ( ! reservieren.isEmpty()) {
		Produktion.getProduktion().createReservierungenWgProduktion(reservieren);
		reservieren.setAngefordert(true);
	}
	AlleMaterialbedarfe erwarteteKundenlieferungen = getAlleMaterialbedarfe().getErwarteteKundenLieferungen();
	if ( ! erwarteteKundenlieferungen.isEmpty()) {
		Produktion.getProduktion().createErwarteteMaterialKundenlieferungen(erwarteteKundenlieferungen);
		erwarteteKundenlieferungen.setAngefordert(true);
	}
}
/**
 * With "queryAlleMaterialien", every material still open in the chosen category is flagged and its
 * need fully reserved; with "queryBestimmtesMaterial", only the chosen material is. If neither
 * flag is set, nothing changes.
 */
public void storeTheDataForDispositionMaterialWeitereDisponieren(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForDispositionMaterialWeitereDisponieren: ");
	Materialbedarf materialbedarf;
	Material material  = null;
	AlleMaterialien alleMaterialien;
	if (parameter.getBoolean("queryAlleMaterialien").get()) {
		alleMaterialien = getAlleMaterialienWeitereDisposition((Materialkategorie) parameter.getTheObjectFromNamedObjectId("kategorie"));
		for (int i = 0; i < alleMaterialien.size(); i++) {
			material = alleMaterialien.get(i);
			material.setQueryWeiterGefordertet(true);
			materialbedarf = getTheBedarfFor(material);
			// Setting the reserved quantity to the full need takes it out of
			// getQueryWeiteresMaterial's zero-reserved test.
			materialbedarf.setReservierteMenge(materialbedarf.getMenge());
			materialbedarf.updateDatabase();
		}
	}
	else {
		if (parameter.getBoolean("queryBestimmtesMaterial").get()) {
			material = (Material) parameter.getTheObjectFromNamedObjectId("material");
			material.setQueryWeiterGefordertet(true);
			materialbedarf = getTheBedarfFor(material);
			materialbedarf.setReservierteMenge(materialbedarf.getMenge());
			materialbedarf.updateDatabase();
		}
	}
}

public void storeTheDataForNetzplanBearbeiten(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForNetzplanBearbeiten: ");
}

/**
 * The chosen object is used only for its type. A new Kundeneingang or Kundenkorrektur is created
 * on this order and stores the dialog values itself; any other type prints an error.
 */
public void storeTheDataForNeueAussenbeziehung(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForNeueAussenbeziehung: ");

	Aussenbeziehung aussenbeziehnung = (Aussenbeziehung) parameter.getTheObjectFromNamedObjectId("aussenbeziehung");
			
	if (aussenbeziehnung instanceof Kundeneingang) {
		createNeuerKundeneingang().storeTheDataForNeueAussenbeziehung(parameter);
		return;
	}
	if (aussenbeziehnung instanceof Kundenkorrektur) {
		createNeuerKundenkorrektur().storeTheDataForNeueAussenbeziehung(parameter);
		return;
	}
	MsSystem.error("Produktionsauftrag - storeTheDataForNeueAussenbeziehung(): Unkown Aussenbeziehung!");
}
/**
 * The ist quantity keeps only the integer part. Entry i of "dates" and "times" belongs to process
 * i, so the dialog must send them in process order and no more entries than there are processes.
 * Start dates and ist times are stored.
 */
public void storeTheDataForProduktionsauftragsdaten(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForProduktionsauftragsdaten: ");

	// The IstMenge object is changed in place and the order is saved before the processes are
	// touched.
	getIstMenge().anzahl().setVorKomma(parameter.getInteger("istmenge").get());//setzt neue Istmenge
	updateDatabase();

	ProduktionsprozessGenerated produktionsprozessDialog;
	// Each date and time arrives as the name of a NamedObjectId and is parsed by MsDate and
	// MsTime. Each process is saved as soon as its value is set.
	NamedObjectIds datesArray = parameter.getNamedObjectIds("dates");
	for (int i = 0; i < datesArray.size(); i++) {
		produktionsprozessDialog = getAlleProduktionsprozesse().get(i);
		produktionsprozessDialog.setStartDatum(new MsDate(datesArray.get(i).getName()));
		getAlleProduktionsprozesse().get(i).updateDatabase();
	}
	NamedObjectIds timesArray = parameter.getNamedObjectIds("times");
	for (int i = 0; i < timesArray.size(); i++) {
		produktionsprozessDialog = getAlleProduktionsprozesse().get(i);
		produktionsprozessDialog.setZeitbedarfIst(new MsTime(timesArray.get(i).getName()));
		getAlleProduktionsprozesse().get(i).updateDatabase();
	}
}
/**
 * Sets the status to "in Arbeit", reports it, and then saves the order.
 */
public void storeTheDataForStartenProduktionsauftrag(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForStartenProduktionsauftrag: ");
	setProduktionsstatusInArbeitStatus();
	updateDatabase();
}
/**
 * Sets the cancel flag, and only for an order still in planning removes its reservations and
 * expected deliveries at Lager and resets the needs. The removals must come first, because their
 * requests read the ids that resetAlleMaterialbedarfe clears. The production status itself is not
 * changed.
 */
public void storeTheDataForStornoProduktionsauftrag(ParameterHashtable parameter) {
	MsSystem.println("Produktionsauftrag - storeTheDataForStornoProduktionsauftrag: ");

	setQueryStorniert(true);
	if (getProduktionsstatus().queryInPlannung()) {
		removeReservierungenWgProduktion();
		removeErwarteteMaterialKundenlieferungWgProduktion();
		resetAlleMaterialbedarfe();
	}
	updateDatabase();
}
/**
 * Adds one "verbrauchsmenge" per need with the need's provision date, the material's stock part
 * and the needed quantity, under this order's post-calculation id.
 */
public void storeVerbrauchsmengen(XmlElement verbrauchsXMLMessage) {
	XmlElement element = new XmlElement("verbrauchsmengen");
	verbrauchsXMLMessage.addXmlElement(element);
	element.addXmlElement(new XmlElement("nachkalkulation", getNachkalkulationsid().infoString()));
	Materialbedarf bedarf ;
	XmlElement mengeElement;
	AlleMaterialbedarfe positionen = getAlleMaterialbedarfe();
	for (int i = 0; i < positionen.size(); i++) {
		bedarf = positionen.get(i);
		mengeElement = new XmlElement("verbrauchsmenge");
		element.addXmlElement(mengeElement);
		mengeElement.addXmlElement(new XmlElement("datum", Aussenbeziehung.datumFormatter(bedarf.getBereitstellung())));
		mengeElement.addXmlElement(new XmlElement("lagerteil", bedarf.getMaterial().getLagerteilId().infoString()));
		mengeElement.addXmlElement(new XmlElement("menge", bedarf.getMenge().infoString()));
	}
}
/**
 * Builds one pipe-separated table row per layout name. For example, an unknown style for a
 * cancelled order yields "number|title|quantity|date|status|X".
 */
public String tableName(String styleName){
	if (styleName.equals("Abschliessen")){
		return getAuftragsnummer()+"|"+getTitel()+"|"+Aussenbeziehung.datumFormatter(getZumLagerDatum())+"|"+getSollMenge();
	}
	if (styleName.equals("NeueAuftraegeAnlegen")){
		return getAuftragsnummer()+"|"+getTitel()+"|"+Aussenbeziehung.datumFormatter(getAusliefernTermin())+"|"+getSollMenge();
	}
	if (styleName.equals("DispositionMaterial")){
		// This layout returns fixed column text rather than order data.
		return "status|bogenpapier|gruppe1-8|spezifikation ";
	}
	if (styleName.equals("AbgeschlosseneAuftraege")){
		return getAuftragsnummer()+"|"+getTitel()+"|"+getSollMenge()+"|"+Aussenbeziehung.datumFormatter(getFertigstellungstermin());
	}
	if (styleName.equals("Ausgeliefert")){
		// When no Auslieferung is found, the row uses a new MsDate and an empty customer name.
		MsDate lieferDatum = new MsDate();
		String kunde = "";
		AlleAuslieferungen auslieferungen = getAlleAuslieferungen();
		
		if (auslieferungen != null && !auslieferungen.isEmpty()) {
			Auslieferung auslieferung = getAlleAuslieferungen().first();
			lieferDatum = auslieferung.getLieferdatum();
			kunde = auslieferung.getKundenName();
		}
		return (Aussenbeziehung.datumFormatter(lieferDatum)+"|"+getAuftragsnummer()+"|"+kunde+"|"+getTitel()+"|"+getProduktionsstatus().infoString());
	}
	return getAuftragsnummer()+"|"+getTitel()+"|"+getSollMenge()+"|"+Aussenbeziehung.datumFormatter(getFertigstellungstermin())+"|"+getProduktionsstatus().infoString()+"|"+getStorniert();
}
// zwei Knoten sind verdichtbar, wenn sie direkt aufeinander folgen und Gruppe und Arbeitsbereich gleich sind
private boolean verdichtbar(HilfsNode node1, HilfsNode node2){
	// Reports whether node2 can be merged into node1. Null nodes, the same node twice, and any
	// exception during the checks all give false.
	boolean isVerdichtbar = false;
	
	if ( (node1 == null) || (node2 == null) ) {
		return false;
	}
	if (((MsObject) node1).equals(node2)) {
		return false;
	}
	try {
		// Requires a strict one-to-one link: node1 has exactly one successor, which is node2, and
		// node2 has exactly one predecessor, which is node1. For example, if node1 also leads to
		// node3, or node2 also follows node0, there is no merge, so branches and joins stay
		// separate.
		if (node1.getAlleNachfolger().size() == 1 && node2.getAlleVorgaenger().size() == 1 && node1.getAlleNachfolger().first().equals(node2) && node2.getAlleVorgaenger().first().equals(node1)) {
			HilfsArbeit arbeit1 = node1.getAlleArbeiten().first();
			HilfsArbeit arbeit2 = node2.getAlleArbeiten().first();
			// Only the first works are compared, since every work in a merged node shares its
			// group and area.
			if ( ( arbeit1.getGruppe().equals(arbeit2.getGruppe()) && arbeit1.getArbeitsbereich().equals(arbeit2.getArbeitsbereich()) ) ) {
				isVerdichtbar = true;
			}
		}
	}
	catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
	return  isVerdichtbar;
}
/**
 * Writes the Fremdarbeiten header with four column titles, then one "Fremdarbeit" element per
 * Fremdarbeit, which each Fremdarbeit fills itself.
 */
public void appendFremdarbeitenForAusgabedialogTo(XmlElement documentElement) {
	XmlElement hauptelement = new XmlElement("Fremdarbeiten");
	documentElement.addXmlElement(hauptelement);
	hauptelement.addXmlElement(new XmlElement("BlockTitel", "Fremdarbeiten"));
	hauptelement.addXmlElement(new XmlElement("titel", "Partnerbetrieb"));
	hauptelement.addXmlElement(new XmlElement("titel", "Titel"));
	hauptelement.addXmlElement(new XmlElement("titel", "Abgabe"));
	hauptelement.addXmlElement(new XmlElement("titel", "Annahme"));

	XmlElement abteilungsElement = new XmlElement("Fremdarbeit");

    int size = getAlleFremdarbeiten().size();
    for (int j = 0; j < size; j++) {
    	abteilungsElement = new XmlElement("Fremdarbeit");
    	hauptelement.addXmlElement(abteilungsElement);
    	getAlleFremdarbeiten().get(j).appendFremdarbeitForAusgabedialogTo(abteilungsElement);
    }
}
	/**
	 * Builds the post-calculation request. The production id comes from
	 * createObjectId().toString() and the post-calculation id from toString, not from infoString
	 * as elsewhere.
	 */
	public XmlElement createXmlForNachkalkGenerateIstDaten() {
		XmlElement hauptelement = new XmlElement("auftrag");
		hauptelement.addXmlElement("produktionsID", this.createObjectId().toString());
		hauptelement.addXmlElement("nachkalkID", this.getNachkalkulationsid().toString());
		return hauptelement;
	}
	

	/**
	 * Returns the first Fremdarbeit whose processes contain the given one. Unlike
	 * getTheFremdarbeitFor, a miss returns a new Fremdarbeit and not null.
	 */
	public Fremdarbeit getFremdarbeitFor(AbstractProzess abstractProzess){
		for (int i = 0; i < getAlleFremdarbeiten().size(); i++) {
			if(getAlleFremdarbeiten().get(i).getAlleFremdarbeitProzesse().containsProzess(abstractProzess)){
				return getAlleFremdarbeiten().get(i);
			}
		}
		return new Fremdarbeit();
	}
	/**
	 * Keeps only the needs whose material category is in use in Produktion, without the
	 * requested-further test of getMaterialbedarfeForDisposition.
	 */
	public AlleMaterialbedarfe getMaterialbedarfeForAutomatischGenerieren() {
		AlleMaterialbedarfe alleMaterialbedarfe = new AlleMaterialbedarfe();
		AlleMaterialbedarfe bedarfe = getAlleMaterialbedarfe();
		
		Materialbedarf materialbedarf;
		Material material;
		Materialkategorie kategorie;
		int size = bedarfe.size();
		for (int i = 0; i < size; i++) {
			materialbedarf = bedarfe.get(i);
			material = materialbedarf.getMaterial();
			kategorie = material.getMaterialkategorie();
			if (Produktion.getInstance().queryKategorieInUse(kategorie)) {
				alleMaterialbedarfe.add(materialbedarf);
			}
		}
		return alleMaterialbedarfe;
	}
	/**
	 * Delegates the date-range filter to the process list.
	 */
	public AlleProduktionsprozesse getProduktionsProzesse(MsDateRange range) {
		return getAlleProduktionsprozesse().getProduktionsProzesse(range);
	}

	/**
	 * Keeps the relations whose Termin lies in the range, taken from a freshly rebuilt relation
	 * list.
	 */
	public AlleAussenbeziehungen getAlleAussenbeziehungen(MsDateRange range) {
		AlleAussenbeziehungen alleAussenbeziehungen = getAlleAussenbeziehungen();
		AlleAussenbeziehungen relevante = new AlleAussenbeziehungen();
		
		for (int i = 0; i < alleAussenbeziehungen.size(); i++) {
			if (range.dateWithin(alleAussenbeziehungen.get(i).getTermin())) {
				relevante.add(alleAussenbeziehungen.get(i));
			}
		}
		
		return relevante;
	}

	/**
	 * Builds a default Auslieferung from the completion date and target quantity without adding
	 * it. getAlleAuslieferungen adds it when its list is empty.
	 */
	public Auslieferung createAuslieferung() {
		Auslieferung auslieferung = new Auslieferung(this, getFertigstellungstermin(), getSollMenge());
		return auslieferung;
	}
	
	void newMethod(){
	}
	/**
	 * For each order in the Kalkulation answer, creates groups, AVGs and the Netzplan in that
	 * required order, saves, and requests reservations. getAlleMaterialbedarfe caches its result,
	 * so it must not have been called before the processes exist.
	 */
	public void createMaterialien(XmlMessage message) {
		XmlElement element = message.getXmlElement("theMessage");
		XmlElements auftragselemente = element.getChild("produktionsauftraege").getChildren();
		XmlElement auftragselement;
		for (int i = 0; i < auftragselemente.size(); i++) {
				auftragselement = auftragselemente.get(i);
				auftragselement.getChild("bezugsObjekt").getText();
				createAlleGruppen(auftragselement);
				createAlleAVGs(auftragselement);
				createNetzplan();
				updateDatabase();
				Produktion.getProduktion().createReservierungenWgProduktion(getMaterialbedarfeForDisposition());
		}	
	}
	public void einplanen() {
		// Schedules all processes from the current date of the Produktion component.
		getAlleProduktionsprozesse().einplanen(Produktion.getProduktion().getTagesdatum());
	}
	/**
	 * The Arbeitsbereiche of the chosen Abteilung are offered.
	 */
	public ParameterHashtable getNewDataForNeuerProzessBearbeiten(ParameterHashtable parameter) {
		// The returned table lists the Arbeitsbereiche of the Abteilung chosen in the dialog,
		// resolved from its named object id.
		ParameterHashtable parameter1 = new ParameterHashtable("NamedObjectIds", "abteilungen", "NamedObjectId", "abteilung");
		Abteilung abteilung = (Abteilung) parameter.getTheObjectFromNamedObjectId("abteilung");
		parameter1.putNamedObjectIdsAndId("arbeitsbereiche", "arbeitsbereich", Produktion.getProduktion().getAlleArbeitsbereiche(abteilung).asNamedObjectIds());
		return parameter1;
	}
	/**
	 * Prepares the new-process dialog with all Abteilungen, empty dates and times, the title
	 * "Neuer Produktionsprozess", and the order number as frame title.
	 */
	public ParameterHashtable getTheDataForNeuerProzessBearbeiten() {
		ParameterHashtable parameter = new ParameterHashtable(												
		new String[]{															
		"String", "frameTitle",
		"NamedObjectIds", "abteilungen",
		"NamedObjectId", "abteilung",
		"NamedObjectIds", "arbeitsbereiche",
		"NamedObjectId", "arbeitsbereich",
		"String", "status",
		"String", "arbeitstitel",
		"Datum", "startDatum",
		"Time", "zeitbedarfSoll",
		"Datum", "endeDatum",
		"Time", "zeitbedarfIst",
		"String", "bemerkung",
		"NamedObjectIds", "alleArbeiten",
		"NamedObjectIds", "alleMaterialien"
		}
		);		
		parameter.putString("frameTitle", getAuftragsnummerString());
		
		parameter.putNamedObjectIdsAndId("abteilungen", "abteilung", Produktion.getProduktion().getAbteilungen().asNamedObjectIds());
		Abteilung abteilung = Produktion.getProduktion().getAbteilungen().first();
		// As above, the Arbeitsbereiche of the first Abteilung are offered.
		parameter.putNamedObjectIdsAndId("arbeitsbereiche", "arbeitsbereich", Produktion.getProduktion().getAlleArbeitsbereiche(abteilung).asNamedObjectIds());
		parameter.putString("status", "");
		parameter.putString("arbeitstitel", "Neuer Produktionsprozess");
		parameter.putDatum("startDatum", new MsDate());
		parameter.putTime("zeitbedarfSoll", new MsTime());
		parameter.putDatum("endeDatum", new MsDate());
		parameter.putTime("zeitbedarfIst", new MsTime());
		parameter.putString("bemerkung", "");
		parameter.putNamedObjectIds("alleArbeiten", new NamedObjectIds());
		parameter.putNamedObjectIds("alleMaterialien", new NamedObjectIds());
		return parameter;
	}
/**
 * Sends the order's request to the Kalkulation component and waits. A failure is logged, and only
 * a non-null answer is passed to createMaterialien.
 */
public void out_reserveMaterialien() {
	MsSystem.println("Produktion - out_reserveMaterialien");
	
	XmlElement produktionsauftragselement = new XmlElement("produktionsauftraege");
	appendGetNetzpläneAsXmlTo(produktionsauftragselement);
	
	XmlMessage message = null;
	try {
		message = ((MsClient)getKomponente()).sendRequestAndWait(komponenteKalkulation(), "getNetzplaeneUndFremdarbeiten", produktionsauftragselement);
		}
	catch(Exception e) {
		MsSystem.printStackTrace(e,"out_reserveMaterialien");
	}
	if (message != null) {
		createMaterialien(message);
	}
}	

/**
 * Creates a process from the dialog values. Each manual process gets its own new Gruppe with a
 * fresh ObjectId, named after the entered title.
 */
public void storeTheDataForNeuerProzessBearbeiten(ParameterHashtable parameter) {
	Arbeitsbereich arbeitsbereich = (Arbeitsbereich) parameter.getTheObjectFromNamedObjectId("arbeitsbereich");
	Produktionsprozess produktionsprozess = new Produktionsprozess(this);
	Gruppe gruppe = new Gruppe(this, new ObjectId(), parameter.getString("arbeitstitel").get());
	getAlleGruppen().add(gruppe);
	produktionsprozess.setGruppe(gruppe);
	produktionsprozess.setArbeitsbereich(arbeitsbereich);
	produktionsprozess.setArbeitstitel(parameter.getString("arbeitstitel"));
	produktionsprozess.setStartDatum(parameter.getDatum("startDatum"));
	produktionsprozess.setEndeDatum(parameter.getDatum("endeDatum"));
	produktionsprozess.setZeitbedarfSoll(parameter.getTime("zeitbedarfSoll"));
	produktionsprozess.setZeitbedarfIst(parameter.getTime("zeitbedarfIst"));
	produktionsprozess.setBemerkung(parameter.getString("bemerkung"));

	getAlleProduktionsprozesse().add(produktionsprozess);
}

/**
 * Moves the status back one step: completed becomes "in Arbeit" and "in Arbeit" becomes "in
 * Planung", each also reported. Any other status is left as it is, and the cancel flag is not
 * touched.
 */
public void stornieren() {
	if (getProduktionsstatus().queryAbgeschlossen()) {
		setProduktionsstatusInArbeitStatus();
		return;
	}
	if (getProduktionsstatus().queryInArbeit()) {
		setProduktionsstatusInPlannungStatus();
		return;
	}


}
}
