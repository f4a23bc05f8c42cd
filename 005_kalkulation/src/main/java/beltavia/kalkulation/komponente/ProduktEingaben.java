/*
 * Keeps the ordered list of ProduktEingabe entries of one component, plus settings shared by all
 * of them: Plattenmontage, Vorprodukt, Qualität, Faktor, Laufrichtung, BuBi, archive types and the
 * processing-stage flags. Aggregate methods walk the entries in index order to total sheets, pages
 * and paper weight, pick the largest format, or give shared type numbers through calcTypen and
 * searchSameTyp. Dialog methods fill and read ParameterHashtable data by fixed string keys, so
 * each getTheDataFor method and its store counterpart must use the same key names. Import, copy
 * and test-setup methods build the same state; initialize resets the defaults and removes every
 * existing entry, so entries are added only after it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichObjectWithIndexGenerated;
import beltavia.kalkulation.komponente.generated.BereichObjectsGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabeGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsRange;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * ProduktEingaben contains all data of the blocks
 *
 */
public class ProduktEingaben extends ProduktEingabenGenerated {

	/**
	 * Paper id strings handed unchanged to ProduktEingabe.initWith and to addEingabe by the
	 * initTest methods.
	 */
	protected static final String BOGEN_PAPIER_TEST = "bogenpapierfarbe:8";
	/**
	 * Second paper id, passed alongside BOGEN_PAPIER_TEST in the same calls.
	 */
	protected static final String ROLLEN_PAPIER_TEST = "rollenpapierfarbe:11";

	/**
	 * Highest type number seen in the last calcTypen run. It is reset to 0 at the start of each
	 * run and stays 0 when there are no entries.
	 */
	protected int maxTyp;

	/**
	 * Creates an instance without a parent and without adding it to the database; getAllOfTyp and
	 * main use it for an unregistered collection.
	 */
	public ProduktEingaben() {}
	
	public ProduktEingaben(Integer id) {
		super(id);
	}	

	/**
	 * The parent is set before the object is added to the calculation's database, so the object is
	 * registered with its parent already in place.
	 */
	public ProduktEingaben(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
	
	/**
	 * Appends to the unsorted items and gives the entry the new list size as its number, so
	 * numbers start at 1 and follow the order of the add calls: the third add gets 3. The item
	 * must be an AbstractBereichObjectWithIndexGenerated or the cast fails.
	 */
	public void add(AbstractBereichObjectWithIndex produktEingabe) {
		getItemsUnsorted().add(produktEingabe);
		((AbstractBereichObjectWithIndexGenerated)produktEingabe).setNummer(getItemsUnsorted().size());
	}

	/**
	 * Creates the entry with this as parent, appends it through add so it gets its number, then
	 * fills it through initTest. It does not call initialize, so existing entries and shared
	 * settings stay.
	 */
	public void addEingabe(MsFormat endformat, MsFormat format, int seitenAnzahl, int seitenProBlatt, String bogenPapierId, String rollenPapierId) {
		ProduktEingabe eingabe = new ProduktEingabe(this);
		add(eingabe);
		eingabe.initTest(endformat, format, seitenAnzahl, seitenProBlatt, bogenPapierId, rollenPapierId);
	}
	
	/**
	 * Calculates the number of  Typs Also all Typ numbers are set
	 */
	public int anzahlTypen() {
		// If the first pass leaves maxTyp at 0, a second pass runs. With an empty list both passes
		// leave 0, and 0 is returned.
		calcTypen();
		if (maxTyp == 0) {
			calcTypen();
		}
		return maxTyp;
	}
	
	/**
	 * Writes a "Bereich" element whose value is getName(), one child per shared setting built from
	 * toString, then the entries themselves. Every getter used here must return non-null or
	 * toString fails. getBuBi is this class's override, which first fills in a default.
	 */
	public void appendAsXmlTo(XmlElement xml) {
		XmlElement element = new XmlElement("Bereich", getName().toString());
		xml.addXmlElement(element);
		
		element.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		element.addXmlElement(new XmlElement("plattenmontage", getPlattenmontage().toString()));
		element.addXmlElement(new XmlElement("vorprodukt", getVorprodukt().toString()));
		element.addXmlElement(new XmlElement("faktor", getFaktor().toString()));
		element.addXmlElement(new XmlElement("qualitaet", getQualität().toString()));
		element.addXmlElement(new XmlElement("archivieren", getArchivieren().toString()));
		element.addXmlElement(new XmlElement("bubi", getBuBi().toString()));
		element.addXmlElement(new XmlElement("laufrichtung", getLaufrichtung().toString()));
		element.addXmlElement(new XmlElement("weiterverarbeitung", getWeiterverarbeitung().toString()));				

		element.addXmlElement(new XmlElement("queryAusliefernVorbelegen", getQueryAusliefernVorbelegen().toString()));
		element.addXmlElement(new XmlElement("queryProofing", getQueryProofing().toString()));
		element.addXmlElement(new XmlElement("queryVorfalz", getQueryVorfalz().toString()));
		element.addXmlElement(new XmlElement("queryFlattermarken", getQueryFlattermarken().toString()));
		element.addXmlElement(new XmlElement("greiffalz", getGreiffalz().toString()));
		element.addXmlElement(new XmlElement("queryMindestabnahme", getQueryMindestabnahme().toString()));
		element.addXmlElement(new XmlElement("queryDruck", getQueryDruck().toString()));
		element.addXmlElement(new XmlElement("queryWeiterverarbeitung", getQueryWeiterverarbeitung().toString()));
		element.addXmlElement(new XmlElement("queryBuBi", getQueryBuBi().toString()));
		element.addXmlElement(new XmlElement("queryVersand", getQueryVersand().toString()));
		element.addXmlElement(new XmlElement("Paginierung", getPaginierung().toString()));
		getItemsUnsorted().appendAsXmlTo(element);
	}

	public void appendParameterAsXmlTo(XmlElement xml) {
		// A null Laufrichtung or Vorprodukt is written as an empty value rather than skipped, so
		// both elements are always present.
		if (getLaufrichtung() == null)
			xml.addXmlElement("Papierlaufrichtung", "");
		else
			xml.addXmlElement("Papierlaufrichtung", getLaufrichtung().infoString());
		if (getVorprodukt() == null)
			xml.addXmlElement("Vorprodukt", "");
		else
			xml.addXmlElement("Vorprodukt", getVorprodukt().toString());
	}
	
	public void appendProduktbeschreibungEingangsproduktTo(XmlElement element) {
		// Unlike appendParameterAsXmlTo, there is no null check here, so a Vorprodukt must be set.
		element.addXmlElement(getKomponente().getTypName(), (getVorprodukt()).infoString());
	}

	public void appendProduktbeschreibungFormateTo(XmlElement element) {
		// Adds one element per entry, in list order, each named by the component's type name.
		for (int i=0; i<size(); i++)
			element.addXmlElement(getKomponente().getTypName(), (get(i).getFormat()).infoString());
	}

	public void appendProduktbeschreibungPapierTo(XmlElement element) {
		// Adds one element per entry, named by the component's type name, holding the paper
		// specification.
		for (int i=0; i<size(); i++)
			element.addXmlElement(getKomponente().getTypName(), get(i).getPapier().getSpezifikation());
	}

	public void appendProdukteingabenAsXmlTo(XmlElement element) {
		for (int i=0; i<size(); i++)
			if (get(i).hasAnschnitt()) 
				;
		// Builds three groups (AlleBlaetter, Formate, Papiere). Each has one "key" child followed
		// by one "value" per entry in list order, so the i-th value of each group belongs to the
		// same entry.
		XmlElement blaetterbeschreibungen = new XmlElement("Blattbeschreibungen");
		element.addXmlElement(blaetterbeschreibungen);
		blaetterbeschreibungen.addXmlElement(new XmlElement("BlockTitel", "Blattbeschreibungen"));
		blaetterbeschreibungen.addXmlElement("Notiz", getNotizenAsString());
		XmlElement gruppe;
		blaetterbeschreibungen.addXmlElement(gruppe= new XmlElement("AlleBlaetter"));
		gruppe.addXmlElement(new XmlElement("key", "Blätter"));
		for (int i=0; i<size(); i++)
			gruppe.addXmlElement("value", get(i).getBlätter().infoString());
		blaetterbeschreibungen.addXmlElement(gruppe= new XmlElement("Formate"));
		gruppe.addXmlElement(new XmlElement("key", "Format"));
		for (int i=0; i<size(); i++)
			gruppe.addXmlElement("value", get(i).getFormat().infoString());
		blaetterbeschreibungen.addXmlElement(gruppe= new XmlElement("Papiere"));
		gruppe.addXmlElement(new XmlElement("key", "Papier"));
		for (int i=0; i<size(); i++)
			gruppe.addXmlElement("value", get(i).getPapierSpezifikation());
	}

	/**
	 * Sums the sheet counts of all entries. Example: entries with 10, 2 and 10 sheets give 22. An
	 * empty list gives 0.
	 */
	public int calcBlätter() {
		int n = 0;
		for (int i=0; i<size(); i++)
			n += get(i).getBlätter().get();
		return n;
	}

	/**
	 * Like calcBlätter(), but counts only entries of the given type. Example: types 1, 2, 1 with
	 * 10, 2, 10 sheets and typ 1 give 20.
	 */
	public int calcBlätter(int typ) {
		int n = 0;
		for (int i=0; i<size(); i++)
			if (((ProduktEingabeGenerated)get(i)).getTyp().get() == typ)
				n += get(i).getBlätter().get();
		return n;
	}

	/**
	 * Starts from an empty quantity with unit " kg" and adds each entry's paper weight.
	 */
	public MsMenge calcGewichtPapier() {
		MsMenge gewicht = new MsMenge(" kg");
		for (int i=0; i<size(); i++)
			gewicht.add(getProduktEingabe(i).calcGewichtPapier());
		return gewicht;
	}

	public MsFixedDecimal calcProduktstärke(MsFixedDecimal seitenWeiteAlsKette) {
		// A Faktor of 1 or less, including 0 or negative values, returns the input unchanged.
		// Otherwise the input is scaled by the Faktor through MsFixedDecimal.mul; for example, a
		// Faktor of 50 set by initTestSDSatzBlocks.
		if (getFaktor().get() <= 1)
			return seitenWeiteAlsKette;
		return MsFixedDecimal.mul(seitenWeiteAlsKette, getFaktor().get());
	}

	/**
	 * Returns a flat collection that alternates entry and MsPoint, so callers must read it in
	 * pairs. An entry takes part only when the calcProdukt of its range's intersection with the
	 * given range is non-zero.
	 */
	public MsCollection calcRanges(MsRange range) {
		MsCollection eingabenAndRanges = new MsCollection();
		for (int i=0; i<size(); i++) {
			MsPoint schnittmengeMinutibereicheUndFarbbereiche = getProduktEingabe(i).getRange().calcSchnittmenge(range);
			if (schnittmengeMinutibereicheUndFarbbereiche.calcProdukt() != 0) {
				eingabenAndRanges.add(getProduktEingabe(i));
				eingabenAndRanges.add(schnittmengeMinutibereicheUndFarbbereiche);
			}
		}
		// When no entry qualifies but entries exist, the first item is returned with its full
		// range. The result is therefore empty only when there are no items.
		if (eingabenAndRanges.isEmpty() && !getItems().isEmpty()) {
			eingabenAndRanges.add(((BereichObjectsGenerated)getItems()).first());
			eingabenAndRanges.add(((AbstractBereichObject)((BereichObjectsGenerated)getItems()).first()).getRange());
		}
		return eingabenAndRanges;
	}

	/**
	 * Total number of pages: sheets times pages per sheet.
	 */
	public int calcSeiten() {
		// Pages per sheet comes from the component, not from each entry. Example: 22 sheets at 2
		// pages per sheet give 44.
		return calcBlätter() * getKomponente().getSeitenProBlatt();
	}

	/**
	 * Each entry adds the value of calcGemeinsam(minutiBereiche) applied to its calcSeiten result
	 * for the colour range and page type. An empty list gives 0.
	 */
	public int calcSeiten(int[] minutiBereiche, MsRange farbbereich, SeitenTyp seitenTyp) {
		int seiten = 0;
		for (int i=0; i<size(); i++) {
			seiten += get(i).calcSeiten(farbbereich, seitenTyp).calcGemeinsam(minutiBereiche);
		}
		return seiten;
	}

	/**
	 * Numbers the types: every eingabe without a type gets a new number, which is
	 * also given to all following eingaben of the same type.
	 */
	public void calcTypen() {
		// maxTyp restarts at 0 each run, so new numbers continue after the highest type met so far
		// in list order.
		maxTyp = 0;
		for (int i=0; i<size(); i++) {
			// Only untyped entries (type 0) get a new number, which is saved at once.
			// searchSameTyp then gives that number to later matching entries, so the loop skips
			// them when it reaches them because they are no longer 0. Example: three untyped
			// entries where the first and third are isSameTyp: i=0 gives both type 1, i=1 gets 2,
			// i=2 keeps 1, and maxTyp ends at 2.
			if (((ProduktEingabeGenerated)get(i)).getTyp().get() == 0) {
				((ProduktEingabeGenerated)get(i)).setTyp(maxTyp+1);
				((MsObject)get(i)).updateDatabase();
				searchSameTyp(maxTyp+1, get(i), i+1);
			}
			// Entries that already had a non-zero type keep it but still raise maxTyp. Use
			// setTypen to renumber everything from 1.
			maxTyp = Math.max(maxTyp, ((ProduktEingabeGenerated)get(i)).getTyp().get());
		}
	}

	/**
	 * Sums each entry's own getSeiten. It does not use the sheets × pages-per-sheet product that
	 * calcSeiten() uses.
	 */
	public int calcUmfang() {
		int umfang = 0;
		for (int i=0; i<size(); i++) {
			umfang += get(i).getSeiten();
		}
		return umfang;
	}

	/**
	 * The superclass copy runs first. The original must be a ProduktEingaben or the cast fails.
	 * BuBi, Laufrichtung, Plattenmontage, Qualität and Vorprodukt go straight to the setters.
	 * Faktor and the four query flags go through createCopy. Archivieren and Weiterverarbeitung
	 * are filled into this object's existing collections with fillFrom.
	 */
	public void copyFrom(MsObject originalObject) {
		super.copyFrom(originalObject);
		ProduktEingaben produktEingabenOriginal = (ProduktEingaben)originalObject;
		getArchivieren().fillFrom(produktEingabenOriginal.getArchivieren());
		setBuBi(produktEingabenOriginal.getBuBi());
		setFaktor(produktEingabenOriginal.getFaktor().createCopy());
		setLaufrichtung(produktEingabenOriginal.getLaufrichtung());
		setPlattenmontage(produktEingabenOriginal.getPlattenmontage());
		setQualität(produktEingabenOriginal.getQualität());
		setVorprodukt(produktEingabenOriginal.getVorprodukt());
		getWeiterverarbeitung().fillFrom(produktEingabenOriginal.getWeiterverarbeitung());
		setQueryDruck(produktEingabenOriginal.getQueryDruck().createCopy());
		setQueryWeiterverarbeitung(produktEingabenOriginal.getQueryWeiterverarbeitung().createCopy());
		setQueryBuBi(produktEingabenOriginal.getQueryBuBi().createCopy());
		setQueryVersand(produktEingabenOriginal.getQueryVersand().createCopy());
	}

	/**
	 * With davor true, the new entry takes the given entry's index and so sits before it. With
	 * davor false it goes one place later. Example: entries A, B, C with B and davor false give
	 * index 2, so the new entry lands between B and C. The entry is kept in newObject and in the
	 * created objects, and all items are renumbered by index after the insert.
	 */
	public ProduktEingabe createProduktEingabe(ProduktEingabe eingabe, boolean davor) {
		int index = getItems().indexOf(eingabe);
		if (!davor)
			index++;
		ProduktEingabe newEingabe = new ProduktEingabe(this, index);
		newObject = newEingabe;
		addCreatedObject(newEingabe);
		getItems().insertObject(index, newEingabe);
		getItems().initNumbersByIndex();
		return newEingabe;
	}

	public ProduktEingabe get(int nr) {
		// The index is 0-based over the unsorted items, while the numbers from add start at 1.
		return (ProduktEingabe)getItemsUnsorted().get(nr);
	}

	/**
	 * @param typ - Typnumber
	 * @return ProduktEingaben - all ProduktEingabe's by Typnumber
	 */
	public ProduktEingaben getAllOfTyp(int typ) {
		// The result is an unregistered collection built with the no-arg constructor. Entries are
		// collected through addBasic, not this class's add, so add's setNummer step is not invoked
		// from here.
		ProduktEingaben produktEingabenT = new ProduktEingaben();
		for (int i=0; i<size(); i++)
			if (((ProduktEingabeGenerated)get(i)).getTyp().get() == typ)
				produktEingabenT.addBasic(get(i));
		return produktEingabenT;
	}

	/**
	 * @param produktEingabe
	 * @return int Blatt number by productInput
	 */
	public int getBlatt(ProduktEingabe produktEingabe) {
		// Counts the sheets of all entries before the given one, compared with equals. Example:
		// sheets 10, 2, 10 give 0 for the first entry and 12 for the third. If the entry is not in
		// the list, the total of all sheets is returned.
		int blatt = 0;
		for (int i=0; i<size(); i++) {
			if (get(i).equals(produktEingabe))
				break;
			blatt += get(i).getBlätter().get();
		}
		return blatt;
	}

	public MsFormat getBlattFormat() {
		// Starts from 1x1 and keeps the sheet format of each entry that is at least as large,
		// ignoring orientation. Because the comparison is greater-or-equal, a later entry wins a
		// tie. An empty list gives 1x1.
		MsFormat blattFormat = new MsFormat("1x1");
		if (getItemsUnsorted().isEmpty())
			return blattFormat;
		for (int i=0; i<size(); i++)
			if (get(i).getBlattFormat().greaterOrEqualWithoutOrientation(blattFormat))
				blattFormat = get(i).getBlattFormat();
		return blattFormat;
	}

	/**
	 * Builds one point (start sheet, pages) per entry of the given type. The 1-based sheet counter
	 * still advances for entries of other types. For Heft or Buch components it advances by
	 * pages/2 with integer division, otherwise by pages. Example, Heft with pages 40 (typ 1), 4
	 * (typ 2), 46 (typ 1) and typ 1: points (1,40) and (23,46). The result goes through
	 * MsPoints.compact.
	 */
	public MsPoints getBlattgruppenAsPoints(int typ) {
		MsPoints blaetterAndSeiten = new MsPoints();
		int blatt = 1;
		for (int i=0; i<size(); i++) {
			if (((ProduktEingabeGenerated)get(i)).getTyp().get() == typ) {
				blaetterAndSeiten.add(new MsPoint(blatt, get(i).getSeiten()));
			}
			if (getKomponente().isHeftOrBuch())
				blatt += get(i).getSeiten() / 2;
			else
				blatt += get(i).getSeiten();
		}
		return MsPoints.compact(blaetterAndSeiten);
	}

	public BuBiWeiterverarbeitung getBuBi() {
		// When no BuBi is set, the EinsteckenHeften default is stored through setBuBi, so this
		// getter returns non-null for the following calls as well.
		if (super.getBuBi() == null) {
			setBuBi(Kalkulation.getKalkulation().getBereicheParameter().getBuBiWeiterverarbeitungen().getEinsteckenHeften());
		}
		return super.getBuBi();
	}

	/**
	 * The checks run in this order and the first match wins. Buch, Heft and Broschur main parts
	 * and Loseblattwerk share one dialog, and "ProduktEingaben" is the fallback.
	 */
	public String getDialog() {
		if (getKomponente().isBuchHauptteil())
			return "ProduktEingabenMehrseitig";
		if (getKomponente().isHeftHauptteil())
			return "ProduktEingabenMehrseitig";
		if (getKomponente().isBroschurHauptteil())
			return "ProduktEingabenMehrseitig";
		if (getKomponente().isLoseblattwerk())
			return "ProduktEingabenMehrseitig";
		if (getKomponente().isFaltblatt())
			return "ProduktEingabenFaltblatt";
		if (getKomponente().isSDSatz())
			return "ProduktEingabenSätze";
		if (getKomponente().isFormulareEndlos())
			return "ProduktFormulareEndlos";
		if (getKomponente().isEinzelblatt())
			return "ProduktEingabenEinzelblatt";
		return "ProduktEingaben";
	}

	/**
	 * @param typ Number
	 * @return ProductInput by type
	 */
	public ProduktEingabe getEingabeForTyp(int typ) {
		// Returns the first entry with the type. If none matches, an error is printed and the
		// first entry is returned, so at least one entry must exist.
		for (int i=0; i<size(); i++)
			if (((ProduktEingabeGenerated)get(i)).getTyp().get() == typ)
				return get(i);
		MsSystem.printError("Typ not found - ProduktEingaben getEingabeForTyp: " + typ);
		return get(0);
	}
	
	public MsFormat getEndformat() {
		// Uses the first entry's end format, or a new default MsFormat when there are no entries.
		if (getProduktEingaben().isEmpty())
			return new MsFormat();
		return getProduktEingabe(0).getEndformat();
	}

	public MsFormat getFormat() {
		// Same search as getBlattFormat but over end formats: the largest by
		// greaterOrEqualWithoutOrientation, the later entry on a tie, 1x1 when empty.
		MsFormat format = new MsFormat("1x1");
		if (getItemsUnsorted().isEmpty())
			return format;
		for (int i=0; i<size(); i++)
			if (get(i).getEndformat().greaterOrEqualWithoutOrientation(format))
				format = get(i).getEndformat();
		return format;
	}

	public String getInfoWeiterverarbeitung() {
		// Each set flag appends ", name", and the leading two characters are cut at the end.
		// Math.min keeps substring valid when nothing was appended. Example: Druck and Versand
		// give "Druck, Versand"; no flags give "".
		String s = "";
		if (getQueryDruck().get())	s += ", Druck";
		if (getQueryWeiterverarbeitung().get())			s += ", Weiterverarbeitung";
		if (getQueryBuBi().get())				s += ", BuBi";
		if (getQueryVersand().get())			s += ", Versand";
		return s.substring(Math.min(s.length(), 2));
	}

	public BereichObjects getItemsForFarbeEingabe() {
		// Returns two items per entry, the entry followed by a ProduktEingabeSeitenorientiert
		// built from it, so n entries give 2n items with entries at even indices.
		BereichObjects items = new BereichObjects();
		for (int i=0; i<size(); i++) {
			items.add(get(i));
			items.add(new ProduktEingabeSeitenorientiert(this, get(i)));
		}
		return items;
	}

	public String getName() {
		return "Produkt";
	}

	public String getNeuDialog() {
		return "NeueBlattgruppe";
	}

	public ParameterHashtable getNewDataForMove(ParameterHashtable theData, boolean hoch) {
		// The entry comes from the "theObject" id in the dialog data and moves one place up or
		// down. The returned dialog data is rebuilt, so it shows the new order.
		ProduktEingabe produktEingabe = (ProduktEingabe)theData.getTheObjectFromObjectId("theObject");
		if (hoch)
			getItems().moveUp(produktEingabe);
		else 
			getItems().moveDown(produktEingabe);
		return getTheDataForVorkalkLeisteProdukt();
	}



	public ProduktEingabe getProduktEingabe(int index) {
		// Same lookup as get(int), over the unsorted items.
		return (ProduktEingabe)getItemsUnsorted().get(index);
	}

	
	public boolean getQueryVersandBearbeitenVorbelegen() {
		return getQueryAusliefernVorbelegen().get();
	}

	/**
	 * @param produktEingabe
	 * @return int page number at which the given eingabe starts
	 */
	public int getSeite(ProduktEingabe produktEingabe) {
		// Sheets before the entry times the component's pages per sheet. Example: 12 sheets before
		// it at 2 pages per sheet give 24.
		return getBlatt(produktEingabe) * getKomponente().getSeitenProBlatt();
	}

	public ParameterHashtable getTheDataFor(String oberflächenBlockname) {
		// The block name is compared ignoring case. Any other block name is handled by the
		// superclass.
		if (oberflächenBlockname.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame"))
			return getTheDataForVorkalkLeisteProduktKalkParameter();
		return super.getTheDataFor(oberflächenBlockname);
	}


	public ParameterHashtable getTheDataForVorkalkLeisteProdukt() {
		// queryInitialize ensures at least one entry exists before the data is read.
		queryInitialize();
		// The array lists pairs of value type and key, and the puts below fill the same keys.
		ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectIds", "blattGruppen", "NamedObjectId", "blattGruppe", "NamedObjectIds", "allePlattenkopiemodelle", "NamedObjectId", "modellPlattenkopie", "String", "defaultQualitaetssufe", "NamedObjectIds", "alleVorprodukte", "NamedObjectId", "vorprodukt", "String", "infoWeiterverarbeitung", "Integer", "anzahlSaetzeInEinenBlock"});
		putItemIds(data, getItems(), "blattGruppen", "blattGruppe");
		// The list of mounting models depends on the component's queryOffset.
		data.putNamedObjectIds("allePlattenkopiemodelle", Kalkulation.getKalkulation().getAlleModellePlattenmontage(((AbstractBereichObject)getKomponente()).queryOffset()).asNamedObjectIds());
		data.putNamedObjectId("modellPlattenkopie", getPlattenmontage().asNamedObjectId()); 
		data.putString("defaultQualitaetssufe", getQualität().asString()); 
		// The Vorprodukt list is built with the current Plattenmontage as argument, so a changed
		// Plattenmontage can change this list.
		data.putNamedObjectIds("alleVorprodukte", Kalkulation.getKalkulation().getAlleVorprodukte().asNamedObjectIds(getPlattenmontage())); 
		data.putNamedObjectId("vorprodukt", getVorprodukt().asNamedObjectId());
		data.putString("infoWeiterverarbeitung", getInfoWeiterverarbeitung());
		// Faktor travels under the key anzahlSaetzeInEinenBlock, which
		// storeTheDataForVorkalkLeisteProdukt reads back.
		data.putInteger("anzahlSaetzeInEinenBlock", getFaktor());		
		if (!isEmpty()) {
			// Page data comes only from the first entry.
			data.addBoolean("queryPageData", true);
			data.addTable(get(0).getThePageDataForVorkalkLeisteProdukt());
		}
		return data;
	}

	public ParameterHashtable getTheDataForVorkalkLeisteProduktKalkParameter() {
		// Each group below has a title string and one boolean per option. The option keys must
		// match those read in storeTheDataForVorkalkLeisteProduktKalkParameter.
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "titelPapierlaufrichtung", "Boolean", "queryPapierlaufrichtung", "Boolean", "queryPapierlaufrichtung1", "Boolean", "queryPapierlaufrichtung2", "String", "titelQualitaet", "Boolean", "queryQualitaet", "Boolean", "queryQualitaet1", "Boolean", "queryQualitaet2", "Boolean", "queryQualitaet3", "String", "titelBuchbinderischeWeiterverarbeitung", "Boolean", "queryBuchbinderischeWeiterverarbeitung", "Boolean", "queryBuchbinderischeWeiterverarbeitung1", "Boolean", "queryBuchbinderischeWeiterverarbeitung2", "String", "titelVersand", "Boolean", "queryVersand2", "String", "titelVerarbeitungsstufen", "Boolean", "queryVerarbeitungsstufen", "Boolean", "queryVerarbeitungsstufen1", "Boolean", "queryVerarbeitungsstufen2", "Boolean", "queryVerarbeitungsstufen3", "Boolean", "queryDruckActive", "Boolean", "queryBuBiActive", "String", "titelArchivieren", "Boolean", "queryArchivieren", "Boolean", "queryArchivieren1", "Boolean", "queryArchivieren2", "Boolean", "queryArchivieren3", "String", "titelProofing", "Boolean", "queryProofing", "String", "titelFalzbogen", "Integer", "falzbogeneigenschaften", "Boolean", "falzbogeneigenschaften1", "Boolean", "falzbogeneigenschaften2", "Boolean", "falzbogeneigenschaften3", "String", "titelPapierkosten", "Boolean", "queryPapierkosten", "Boolean", "queryPapierkosten1", "Boolean", "hasBubi", "Boolean", "hasFalzen"});
		
		data.putString("titelPapierlaufrichtung", "Papierlaufrichtung");
		data.putBoolean("queryPapierlaufrichtung", getLaufrichtung().isUnbestimmt());
		data.putBoolean("queryPapierlaufrichtung1", getLaufrichtung().isParallelZumKopf());
		data.putBoolean("queryPapierlaufrichtung2", getLaufrichtung().isParallelZumBund());

		data.putString("titelQualitaet", "Qualität");
		data.putBoolean("queryQualitaet", getQualität().isEinfach());
		data.putBoolean("queryQualitaet1", getQualität().isNormal());
		data.putBoolean("queryQualitaet2", getQualität().isHoch());
		data.putBoolean("queryQualitaet3", getQualität().isSehrHoch());
		
		data.putString("titelBuchbinderischeWeiterverarbeitung", "buchbinderische Weiterverarbeitung");
		// The three BuBi options are filled only for a Heft main part. Otherwise all three are
		// false, and storing them back leaves BuBi unchanged.
		if(getKomponente().isHeftHauptteil()){
			data.putBoolean("hasBuBi",true);
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung", getBuBi().isEinsteckenHeften());
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung1", getBuBi().isLagenfalzEinfachNutzen());
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung2", getBuBi().isLagenfalzMehrfachNutzen());
		}
		else {
			data.putBoolean("hasBuBi",false);
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung", false);
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung1", false);
			data.putBoolean("queryBuchbinderischeWeiterverarbeitung2", false);
		}		

		data.putString("titelVersand", "Versand");
		data.putBoolean("queryVersand2", getQueryAusliefernVorbelegen());

		data.putString("titelVerarbeitungsstufen", "Verarbeitungsstufen");
		data.putBoolean("queryVerarbeitungsstufen", getQueryDruck());
		data.putBoolean("queryVerarbeitungsstufen1", getQueryWeiterverarbeitung());
		data.putBoolean("queryVerarbeitungsstufen2", getQueryBuBi());
		data.putBoolean("queryVerarbeitungsstufen3", getQueryVersand());
		// Druck is offered only when the Vorprodukt is not isBedruckteBogen. This matches
		// storeTheDataForVorkalkLeisteProdukt, which switches Druck off in that case.
		data.putBoolean("queryDruckActive", !getVorprodukt().isBedruckteBogen());
		data.putBoolean("queryBuBiActive", getKomponente().hasBuBi());

		data.putString("titelArchivieren", "Archivieren");
		// Each of the four archive checkboxes is true when the matching archive type is among the
		// used ones.
		data.putBoolean("queryArchivieren", isUngerippteMontagedaten());
		data.putBoolean("queryArchivieren1", isGerippteMontagedaten());
		data.putBoolean("queryArchivieren2", isMontagen());
		data.putBoolean("queryArchivieren3", isPlatten());

		data.putString("titelProofing", "Proofing");
		data.putBoolean("queryProofing", getQueryProofing());
		
		data.putString("titelFalzbogen", "Falzbogen");
		// Fold settings are filled only for components with hasFalzen. Otherwise an empty
		// MsInteger and false values are sent.
		if(getKomponente().hasFalzen()){
			data.putBoolean("hasFalzen",true);
			data.putInteger("falzbogeneigenschaften", getGreiffalz());
			data.putBoolean("falzbogeneigenschaften1", getQueryVorfalz());
			// falzbogeneigenschaften2 is the inverse of Vorfalz, so the two act as a pair. On
			// store, only falzbogeneigenschaften1 is read.
			data.putBoolean("falzbogeneigenschaften2", !getQueryVorfalz().get());
			data.putBoolean("falzbogeneigenschaften3", getQueryFlattermarken());
		} 
		else{
			data.putBoolean("hasFalzen", false);
			data.putInteger("falzbogeneigenschaften", new MsInteger());
			data.putBoolean("falzbogeneigenschaften1", false);
			data.putBoolean("falzbogeneigenschaften2", false);
			data.putBoolean("falzbogeneigenschaften3", false);
		}
		
		data.putString("titelPapierkosten", "Papierkosten");
		data.putBoolean("queryPapierkosten", getQueryMindestabnahme());
		// queryPapierkosten1 is the inverse of Mindestabnahme. On store, only queryPapierkosten is
		// read.
		data.putBoolean("queryPapierkosten1", !getQueryMindestabnahme().get());

		return data;
	}

	/**
	 * Put the types into an MsInteger array.
	 * 
	 * @param produktEingaben
	 * @return MsIntegers
	 */
	public MsIntegers getTypenFor(BereichObjects produktEingaben) {
		// Each item must be a ProduktEingabe. Its type is passed to queryAdd in list order.
		MsIntegers typen = new MsIntegers();
		for (int i=0; i<produktEingaben.size(); i++)
			typen.queryAdd(((ProduktEingabe)produktEingaben.get(i)).getTyp());
		return typen;
	}

	public void importAllgemein(ImportedData importedData, XmlElement element) {
		// Vorprodukt, Plattenmontage, Qualität and Laufrichtung are each resolved with
		// searchForImport on the element's text value.
		setVorprodukt(Kalkulation.getKalkulation().getAlleVorprodukte().searchForImport(element.getValue("Vorprodukt")));
		setPlattenmontage(Kalkulation.getKalkulation().getAlleModellePlattenmontage(true).searchForImport(element.getValue("Modell-Plattenmontage")));
		setQualität(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(element.getValue("Qualitaet")));
		// "Ja", in any case, adds the Platten archive type. Any other value adds nothing.
		if (element.getValue("Archivieren").equalsIgnoreCase("Ja"))
			getArchivieren().add(new ArchivierenTypUsed(this, Kalkulation.getInstance().getBereicheParameter().getArchivierenTypen().getPlatten()));
		// BuBi and the processing flags change only when their child element exists. Otherwise the
		// current values stay.
		if (element.hasChild("BuBi-Verarbeitung"))
			setBuBi(Kalkulation.getInstance().getBereicheParameter().getBuBiWeiterverarbeitungen().searchForImport(element.getValue("BuBi-Verarbeitung")));
		if (element.hasChild("Weiterverarbeitungen"))
			importWeiterverarbeitungen(element.getChild("Weiterverarbeitungen"));
		setFaktor(element.queryGetInteger("Faktor"));
		setLaufrichtung(Kalkulation.getInstance().getBereicheParameter().getLaufrichtungTypen().searchForImport(element.getValue("Laufrichtung")));
		// Paginierung is read from the "Versatz" value.
		setPaginierung(element.queryGetInteger("Versatz"));
	}

	public void importData(ImportedData importedData, XmlElement element) {
		// The object is marked active and the shared settings are imported before any entry.
		setQueryActive(true);
		importAllgemein(importedData, element);
		// A "Records" child is required. Each of its children yields one new entry, in order,
		// filled from that child. Numbers are set once afterwards with queryInitNumbers.
		XmlElement records = element.getChild("Records");
		for (int i=0; i<records.getChildren().size(); i++) {
			getItems().add(new ProduktEingabe(this));
			((ProduktEingabe)getItems().last()).importData(importedData, records.getChildren().get(i));			
		}
		getItems().queryInitNumbers();
	}

	public void importWeiterverarbeitungen(XmlElement element) {
		// Druck is always switched on by an import. The other three flags depend only on whether
		// their key is present.
		setQueryDruck(true);
		setQueryWeiterverarbeitung(element.hasKey("Weiterverarbeitung"));
		setQueryBuBi(element.hasKey("BuBi"));
		setQueryVersand(element.hasKey("Versand"));
	}

	
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * All defaults are set here and the existing eingaben are removed.
	 */
	public void initialize() {
		// The object is saved first. It becomes active only outside a Vorstufen calculation, the
		// same test isStartBereich uses. Defaults come from Voreinstellungen1 and
		// Voreinstellungen2.
		updateDatabase();
		if (!getKomponente().isVorstufenKalkulation())
			setActive();
		setQueryBestätigt(false);
		setQualität(getKalkParameter().getVoreinstellungen1().getQualitätsStufe());
		setVorprodukt(getKalkParameter().getVoreinstellungen1().getStandardVorprodukt());
		initializePlattenmontage();
		setFaktor(1);
		setLaufrichtung(getKomponente().getLaufrichtungForInitialisierung());
		setBuBi(getKalkParameter().getVoreinstellungen2().getBuBiWeiterverarbeitung());
		setQualität(getKalkParameter().getVoreinstellungen1().getQualitätsStufe());
		initializeArchivieren();
		setQueryDruck(true);
		setQueryWeiterverarbeitung(true);
		setQueryBuBi(getKalkulation().hasBuBi());
		setQueryVersand(getKomponente().hasVersand());
		setQueryAusliefernVorbelegen(getKalkParameter().getVoreinstellungen2().getQueryVersandBearbeitenVorbelegen());
		setQueryProofing(getKalkParameter().getVoreinstellungen1().getDigitalProof());
		// Runs last: every entry is removed, database records included. Callers such as
		// queryInitialize and the initTest methods add entries only after this call.
		getItemsUnsorted().removeAlsoFromDatabase();
	}

	/**
	 * The prepress model a new component of its printing process gets.
	 */
	public void initializePlattenmontage() {
		// Components with queryBogenDigital take the first model from
		// getAlleModellePlattenmontage(false). All others take the preset model.
		setPlattenmontage(getKomponente().queryBogenDigital() ? Kalkulation.getKalkulation().getAlleModellePlattenmontage(false).first() : getKalkParameter().getVoreinstellungen1().getModellPlattenmontage());
	}

	public void initializeArchivieren() {
		// Adds one ArchivierenTypUsed per preset flag, up to four, in the order gerippte,
		// Montagen, Platten, ungerippte.
		if (getKalkParameter().getVoreinstellungen1().getArchivieren().getQueryGerippteMontagedaten().get())
			getArchivieren().add(new ArchivierenTypUsed(this, Kalkulation.getKalkulation().getBereicheParameter().getArchivierenTypen().getGerippteMontagedaten()));
		if (getKalkParameter().getVoreinstellungen1().getArchivieren().getQueryMontagen().get())
			getArchivieren().add(new ArchivierenTypUsed(this, Kalkulation.getKalkulation().getBereicheParameter().getArchivierenTypen().getMontagen()));				
		if (getKalkParameter().getVoreinstellungen1().getArchivieren().getQueryPlatten().get())
			getArchivieren().add(new ArchivierenTypUsed(this, Kalkulation.getKalkulation().getBereicheParameter().getArchivierenTypen().getPlatten()));
		if (getKalkParameter().getVoreinstellungen1().getArchivieren().getQueryUngerippteMontagedaten().get())
			getArchivieren().add(new ArchivierenTypUsed(this, Kalkulation.getKalkulation().getBereicheParameter().getArchivierenTypen().getUngerippteMontagedaten()));						
	}
	
	public ParameterHashtable initializeBereich() {
		return getTheDataForVorkalkLeisteProdukt();
	}
	
	/**
	 * Test data for a brochure with three eingaben.
	 */
	public void initTestBroschurComplex() {
		// Three entries of 48, 4 and 48 pages in one end format, numbered 1 to 3 by add. setTypen
		// then numbers their types from scratch.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(48, new MsFormat("14,8x21"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
		add(produktEingabe);
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(4, new MsFormat("14,8x21"), "bogenpapierfarbe:4");
		add(produktEingabe);
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(48, new MsFormat("14,8x21"), "bogenpapierfarbe:8");
		add(produktEingabe);
		setTypen();
	}
	public void initTestBroschurSimple() {
		// One 64-page entry. setTypen is not called, so type numbers are left to later calls such
		// as anzahlTypen or updateWith.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(64, new MsFormat("14,8x21"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}
	
	public void initTestBuch() {
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(32, new MsFormat("21x29,7"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}

	public void initTestEinzelblatt() {
		// Does not call initialize, so shared settings and existing entries stay. Adds a 21x29,7
		// entry with 1 page and 1 page per sheet.
		addEingabe(new MsFormat("21x29,7"), new MsFormat("21x29,7"), 1, 1, BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}

	public void initTestFaltblatt() {
		// setSeitenDesFalzschemas targets index 0, which is the new entry only when the list was
		// empty beforehand. The entry gets a folding scheme of 6 pages.
		addEingabe(new MsFormat("21x29,7"), new MsFormat("21x9,9"), 1, 1, BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST); 
		((ProduktEingabeGenerated)getProduktEingabe(0)).setSeitenDesFalzschemas(6);
	}
	
	public void initTestHeftComplex() {
		// Three entries of 40, 4 and 46 pages. Only the middle one uses a different sheet paper.
		// Types are numbered at the end.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(40, new MsFormat("14,8x21"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
		add(produktEingabe);
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(4, new MsFormat("14,8x21"), "bogenpapierfarbe:4", ROLLEN_PAPIER_TEST);
		add(produktEingabe);
		produktEingabe = new ProduktEingabe(this);
		produktEingabe.initWith(46, new MsFormat("14,8x21"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
		add(produktEingabe);
		setTypen();
	}

	public void initTestHeftSimple() {
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(32, new MsFormat("21x29,7"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}
	
	public void initTestLoseblattwerk() {
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(12, new MsFormat("20x26"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}
	
	public void initTestSDSatz() {
		// Three single-sheet-size entries of 1, 3 and 1 pages, each with its own pair of paper
		// ids. No type numbering.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(1, new MsFormat("21x29,7"), "bogenpapierfarbe:93", "rollenpapierfarbe:9");
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(3, new MsFormat("21x29,7"), "bogenpapierfarbe:91", "rollenpapierfarbe:13");
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(1, new MsFormat("21x29,7"), "bogenpapierfarbe:92", "rollenpapierfarbe:14");
	}

	public void initTestSDSatzBlocks() {
		// One 1-page entry with Faktor 50, so calcProduktstärke scales its input by 50.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(1, new MsFormat("21x29,7"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
		setFaktor(50);
	}

	public void initTestSDSatzComplex() {
		// Like initTestSDSatz, except that the middle entry uses the 21x22,0 format.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(1, new MsFormat("21x29,7"), "bogenpapierfarbe:93", "rollenpapierfarbe:9");
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(3, new MsFormat("21x22,0"), "bogenpapierfarbe:91", "rollenpapierfarbe:13");
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(1, new MsFormat("21x29,7"), "bogenpapierfarbe:92", "rollenpapierfarbe:14");
	}
	
	public void initTestUmschlagBroschur() {
		// Same setup as initTestFaltblatt, including the index-0 folding scheme of 6 pages.
		addEingabe(new MsFormat("21x29,7"), new MsFormat("21x9,9"), 1, 1, BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
		((ProduktEingabeGenerated)getProduktEingabe(0)).setSeitenDesFalzschemas(6);
	}
	
	public void initTestVorsatzblätter() {
		// One 2-page entry in the 29,7x21 format.
		initialize();
		ProduktEingabe produktEingabe;
		produktEingabe = new ProduktEingabe(this);
		add(produktEingabe);
		produktEingabe.initWith(2, new MsFormat("29,7x21"), BOGEN_PAPIER_TEST, ROLLEN_PAPIER_TEST);
	}

	public void initWith(int seiten, ModellPlattenmontage plattenmontage, Vorprodukt vorprodukt, AbstractPapierFarbe bogenPapierFarbe, MsFormat endFormat) {
		// initialize removes all entries, so the single new entry is at index 0. It is added
		// through getItems().add, not this class's add, so add's setNummer step is not used.
		// Plattenmontage and Vorprodukt are set after initialize so they override its defaults.
		initialize();
		getItems().add(new ProduktEingabe(this));
		setPlattenmontage(plattenmontage);
		setVorprodukt(vorprodukt);
		// For a Faltblatt, seiten is the folding scheme's page count. Otherwise sheets = seiten /
		// pages per sheet with integer division: 32 pages at 2 per sheet give 16, and 33 also give
		// 16.
		if (getKomponente().isFaltblatt()) {
			((ProduktEingabeGenerated)getProduktEingabe(0)).setSeitenDesFalzschemas(seiten);
		} else {
			((ProduktEingabeGenerated)getProduktEingabe(0)).setBlätter(seiten / getKomponente().getSeitenProBlatt());
		}
		((ProduktEingabeGenerated)getProduktEingabe(0)).setPapier(bogenPapierFarbe);
		((ProduktEingabeGenerated)getProduktEingabe(0)).setEndFormat(endFormat);
		((ProduktEingabeGenerated)getProduktEingabe(0)).setFormat(endFormat.copy());

		// The format starts as a copy of the end format. A Faltblatt replaces it with the open
		// format for seiten pages, and a Heft or Buch with the open format for 4 pages. If both
		// apply, the Heft or Buch result is set last.
		if (getKomponente().isFaltblatt()) {
			((ProduktEingabeGenerated)getProduktEingabe(0)).setFormat(getKomponente().calcOffenesFormat(seiten, endFormat));
		}
		if (getKomponente().isHeftOrBuch()) {
			((ProduktEingabeGenerated)getProduktEingabe(0)).setFormat(getKomponente().calcOffenesFormat(4, endFormat));
		}
	}

	public void initWith(AbstractKomponente komponente) {
		// The entry is initialized from the component before it is appended and numbered, then
		// passed to addChangedObject.
		ProduktEingabe eingabe = new ProduktEingabe(this);
		eingabe.initWith(komponente);
		add(eingabe);
		addChangedObject(eingabe);
	}
	
	public void initWith(MsFormat endformat) {
		// Same as initWith(AbstractKomponente) but from an end format only, and without
		// addChangedObject.
		ProduktEingabe eingabe = new ProduktEingabe(this);
		eingabe.initWith(endformat);
		add(eingabe);		
	}
	
	public boolean isGerippteMontagedaten() {
		// True as soon as any used archive type is gerippte. An empty list gives false. The three
		// similar checks below work the same way for their own types.
		ArchivierenTypenUsed archivierenTypenUsed = getArchivieren();
		for (int i=0; i<archivierenTypenUsed.size(); i++) {
			if (archivierenTypenUsed.get(i).getTyp().isGerippteMontagedaten())
				return true;		
		}	
		return false;
	}

	public boolean isMontagen() {
		ArchivierenTypenUsed archivierenTypenUsed = getArchivieren();
		for (int i=0; i<archivierenTypenUsed.size(); i++) {
			if (archivierenTypenUsed.get(i).getTyp().isMontagen())
				return true;		
		}	
		return false;
	}
	
	public boolean isPlatten() {
		ArchivierenTypenUsed archivierenTypenUsed = getArchivieren();
		for (int i=0; i<archivierenTypenUsed.size(); i++) {
			if (archivierenTypenUsed.get(i).getTyp().isPlatten())
				return true;		
		}	
		return false;
	}

	public boolean isStartBereich() {
		// Uses the same test initialize uses before setActive.
		return !getKomponente().isVorstufenKalkulation();
	}

	public boolean isUngerippteMontagedaten() {
		ArchivierenTypenUsed archivierenTypenUsed = getArchivieren();
		for (int i=0; i<archivierenTypenUsed.size(); i++) {
			if (archivierenTypenUsed.get(i).getTyp().isUngerippteMontagedaten())
				return true;		
		}	
		return false;
	}

	public void loadAll() {
		MsSystem.println("ProduktEingaben loadAll: " + size() + " ID: " + getId());
		// accessing the collection loads it
		getArchivieren();
		for (int i=0; i<size(); i++)
			get(i).loadAll();
	}
		
	/**
	 * 
	 * @return true - if the booklets are inserted
	 */
	public boolean queryEinstecken() {
		// Together with queryLagenfalzen: for a non-null BuBi exactly one of the two is true.
		if (getBuBi() == null)
			return false;
		return getBuBi().isEinsteckenHeften();
	}

	public boolean queryInitGrundeinrichten() {
		return getKalkParameter().getVoreinstellungen2().getQueryGrundeinrichtenVorbelegen().get();
	}
	
	public void queryInitialize() {
		// Acts only when there are no entries: initialize resets the defaults, then one blank
		// entry is added, so the dialogs always have an entry to show.
		if (this.size() == 0) {
			initialize();
			add(new ProduktEingabe(this));
		}
	}

	public boolean queryInitPerfectorRüsten() {
		return getKalkParameter().getVoreinstellungen2().getQueryPerfectorRüsten().get();
	}
	
	/**
	 * 
	 * @return true - if the booklets are folded in several steps
	 */
	public boolean queryLagenfalzen() {
		if (getBuBi() == null)
			return false;
		return !getBuBi().isEinsteckenHeften();
	}

	public boolean queryOk() {
		// An empty list is not OK. Otherwise every entry must pass its own queryOk.
		if (isEmpty())
			return false;
		for (int i=0; i<size(); i++)
			if (!((AbstractBereichObject)getItems().get(i)).queryOk())
				return false;
		return true;
	}

	public boolean queryTypActive(MsInteger typ) {
		for (int i=0; i<size(); i++) {
			// Types are compared as MsInteger with equals, not as int values.
			if (getProduktEingabe(i).getTyp().equals(typ))
				return true;
		}
		return false;
	}

	/**
	 * Counts the entries whose type equals typ and returns true for a count of 2 or more.
	 */
	public boolean queryTypHasTwoOrMoreProdukteingaben(MsInteger typ) {
		int n = 0;
		for (int i=0; i<size(); i++) {
			if (getProduktEingabe(i).getTyp().equals(typ))
				n++;
		}
		if (n >= 2)
			return true;
		return false;
	}

	/**
	 * Gives the type number to all eingaben from position first on that have the same type as produktEingabe.
	 *
	 * @param typ
	 * @param produktEingabe
	 * @param first
	 */
	public void searchSameTyp(int typ, ProduktEingabe produktEingabe, int first) {
		// Only positions from first to the end are checked. Each entry that isSameTyp with the
		// reference gets typ and is saved at once. calcTypen passes i+1, so earlier entries and
		// the reference itself are left alone.
		for (int i=first; i<size(); i++) {
			if (get(i).isSameTyp(produktEingabe)) {
				((ProduktEingabeGenerated)get(i)).setTyp(typ);
				((MsObject)get(i)).updateDatabase();
			}
		}
		return;
	}


	
	public void setArchivieren(Archivieren set) {
		// Removes all used archive types, database records included.
		getArchivieren().removeAlsoFromDatabase();
	}

	/**
	 * Initializes types
	 */
	public void setTypen() {
		// Zeroing every type makes calcTypen renumber all entries from 1 in list order. Without
		// this step, existing numbers would be kept.
		for (int i=0; i<size(); i++)
			((ProduktEingabeGenerated)get(i)).setTyp(0);
		calcTypen();
	}

	public void storeTheDataFor(String oberflächenBlockname, ParameterHashtable theData) {
		// The block name is compared ignoring case, as in getTheDataFor. Any other block name is
		// stored by the superclass.
		if (oberflächenBlockname.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame"))
			storeTheDataForVorkalkLeisteProduktKalkParameter(theData);
		else
			super.storeTheDataFor(oberflächenBlockname, theData);
	}

	public void storeTheDataForVorkalkLeisteProdukt(ParameterHashtable theData) {
		ModellPlattenmontage plattenmontage = (ModellPlattenmontage)theData.getTheObjectFromNamedObjectId("modellPlattenkopie");
		Vorprodukt vorprodukt = (Vorprodukt)theData.getTheObjectFromNamedObjectId("vorprodukt");
		// Computed before the setters so it compares against the old Plattenmontage and
		// Vorprodukt.
		boolean changed = !((MsSymbol)plattenmontage).equals(getPlattenmontage()) || !((MsSymbol)vorprodukt).equals(getVorprodukt());
		setPlattenmontage(plattenmontage);
		setVorprodukt(vorprodukt);
		// A Vorprodukt that isBedruckteBogen switches Druck off, whatever was set before.
		if (getVorprodukt().isBedruckteBogen())
			setQueryDruck(false);
		setFaktor(theData.getInteger("anzahlSaetzeInEinenBlock"));
		updateDatabase();
		// The component's Formerstellung is reinitialized only when Plattenmontage or Vorprodukt
		// really changed.
		if (changed)
			getKomponente().getFormerstellung().initialize();
	}

	public void storeTheDataForVorkalkLeisteProduktKalkParameter(ParameterHashtable theData) {
		// Average lists are reset before any setting changes.
		getKalkulation().initAvgListen();
		// Each group acts like a radio group: every true flag sets its value, so if several are
		// true the last one in code order wins, and if none is true the old value stays.
		if (theData.getBoolean("queryPapierlaufrichtung").get())
			setLaufrichtung(Kalkulation.getInstance().getBereicheParameter().getLaufrichtungTypen().getUnbestimmt());
		if (theData.getBoolean("queryPapierlaufrichtung1").get())
			setLaufrichtung(Kalkulation.getInstance().getBereicheParameter().getLaufrichtungTypen().getParallelZumKopf());
		if (theData.getBoolean("queryPapierlaufrichtung2").get())
			setLaufrichtung(Kalkulation.getInstance().getBereicheParameter().getLaufrichtungTypen().getParallelZumBund());
		if (theData.getBoolean("queryQualitaet").get())
			setQualität(Kalkulation.getInstance().getAlleQualitätsstufen().getEinfach());
		if (theData.getBoolean("queryQualitaet1").get())
			setQualität(Kalkulation.getInstance().getAlleQualitätsstufen().getNormal());
		if (theData.getBoolean("queryQualitaet2").get())
			setQualität(Kalkulation.getInstance().getAlleQualitätsstufen().getHoch());
		if (theData.getBoolean("queryQualitaet3").get())
			setQualität(Kalkulation.getInstance().getAlleQualitätsstufen().getSehrHoch());
		if (theData.getBoolean("queryBuchbinderischeWeiterverarbeitung").get())
			setBuBi(Kalkulation.getInstance().getBereicheParameter().getBuBiWeiterverarbeitungen().getEinsteckenHeften());
		if (theData.getBoolean("queryBuchbinderischeWeiterverarbeitung1").get())
			setBuBi(Kalkulation.getInstance().getBereicheParameter().getBuBiWeiterverarbeitungen().getLagenfalzenEinfachNutzen());
		if (theData.getBoolean("queryBuchbinderischeWeiterverarbeitung2").get())
			setBuBi(Kalkulation.getInstance().getBereicheParameter().getBuBiWeiterverarbeitungen().getLagenfalzenMehrfachNutzen());
		setQueryAusliefernVorbelegen(theData.getBoolean("queryVersand2"));
		setQueryDruck(theData.getBoolean("queryVerarbeitungsstufen"));
		setQueryWeiterverarbeitung(theData.getBoolean("queryVerarbeitungsstufen1"));
		setQueryBuBi(theData.getBoolean("queryVerarbeitungsstufen2"));
		setQueryVersand(theData.getBoolean("queryVerarbeitungsstufen3"));
		// The archive types are cleared and rebuilt from the four checkboxes, so an unchecked box
		// removes its type.
		getArchivieren().removeAlsoFromDatabase();
		if (theData.getBoolean("queryArchivieren").get()) {
			ArchivierenTypUsed archivierenTypUsed = new ArchivierenTypUsed(this, Kalkulation.getInstance().getBereicheParameter().getArchivierenTypen().getUngerippteMontagedaten());
			getArchivieren().add(archivierenTypUsed);
		}
		if (theData.getBoolean("queryArchivieren1").get()) {
			ArchivierenTypUsed archivierenTypUsed = new ArchivierenTypUsed(this, Kalkulation.getInstance().getBereicheParameter().getArchivierenTypen().getGerippteMontagedaten());
			getArchivieren().add(archivierenTypUsed);
		}
		if (theData.getBoolean("queryArchivieren2").get()) {
			ArchivierenTypUsed archivierenTypUsed = new ArchivierenTypUsed(this, Kalkulation.getInstance().getBereicheParameter().getArchivierenTypen().getMontagen());
			getArchivieren().add(archivierenTypUsed);
		}
		if (theData.getBoolean("queryArchivieren3").get()) {
			ArchivierenTypUsed archivierenTypUsed = new ArchivierenTypUsed(this, Kalkulation.getInstance().getBereicheParameter().getArchivierenTypen().getPlatten());
			getArchivieren().add(archivierenTypUsed);
		}
		setQueryProofing(theData.getBoolean("queryProofing"));
		setGreiffalz(theData.getInteger("falzbogeneigenschaften"));
		// Only falzbogeneigenschaften1 decides Vorfalz. Its inverse key from the dialog is not
		// read.
		if (theData.getBoolean("falzbogeneigenschaften1").get())
			setQueryVorfalz(true);
		else
			setQueryVorfalz(false);
		setQueryFlattermarken(theData.getBoolean("falzbogeneigenschaften3"));
		setQueryMindestabnahme(theData.getBoolean("queryPapierkosten"));
		updateDatabase();
	}

	public void updateGlobaleParameterAndPapier() {

	}

	public void updateWith(ChangedBereichsObjects geänderteBereichsObjects) {
		// Nothing happens when no changed objects are pending.
		if (changedObjects.isEmpty())
			return;
		getKomponente().getKalkulation().initAvgListen();
		// The steps run in order: average lists, type numbering, colour inputs, the areas behind
		// them and the calculation's areas. The Vorstufe is updated with the pending objects
		// before they are cleared, because it receives that same collection.
		setTypen();
		getKomponente().getFarbEingaben().initialize();
		getKomponente().initializeBereicheBehindFarbeingaben();
		getKalkulation().initializeBereiche();
		getKomponente().getVorstufe().updateWith(changedObjects);
		changedObjects.removeAll();
		// Marked as confirmed only after all dependent areas were updated. Secondary components
		// are checked last.
		setQueryBestätigt(true);
		getKomponente().queryUpdateSekundäreKomponenten();
	}

	public static void main(String[] args) {
		// Uses the no-arg constructor, so no parent or database entry is involved, and prints the
		// object's toString.
		MsObject theObject = new ProduktEingaben();
		System.out.println("Dummy: " + theObject.toString());
	}


}
