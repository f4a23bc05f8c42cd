/*
 * Keeps one prepress work step of a calculation component: its work step description, group (often
 * a print job), sheet number, sheet side, printing form, format, count, quality, parameter, output
 * medium, material, development workplace and workplace. Two dialog pages, prepress and plate
 * copy, read this state through the getThePageDataFor... builders. They write it back through the
 * storeThePageDataFor... methods, which rebuild the work step lists, apply every field and then
 * update the database; the getNewDataFor... methods chain a store with a rebuild of the same page.
 * Several getters substitute defaults when nothing is stored, so callers get a work step, a
 * workplace and a format even on a fresh object. The owning component is the grandparent in the
 * object tree and is loaded on demand; the object also writes itself as XML, imports from XML,
 * copies another instance and builds a material item from area times count.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenAvgGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class VorstufenAvg extends VorstufenAvgGenerated {
	/**
	 * Starts with the correction flag cleared; the Integer constructor leaves that flag to the
	 * superclass.
	 */
	public VorstufenAvg() {
		super();
		setIsKorrektur(false);
	}

	public VorstufenAvg(final Integer integer) {
		super(integer);
	}

	/**
	 * Registers the new instance with the calculation database before clearing the correction
	 * flag; the no-argument constructor does not register.
	 */
	public VorstufenAvg(final MsObject object) {
		super(object);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setIsKorrektur(false);
	}

	/**
	 * Writes one child element named after the object type, with each field as text. Output medium
	 * and development workplace go through the NamedObjectId helpers, which yield an empty id when
	 * unset, while group, sheet side and form are dereferenced directly.
	 */
	@Override
	public void appendAsXmlTo(final XmlElement element) {
		final XmlElement element1 = new XmlElement(objectTyp(), infoString());
		element.addXmlElement(element1);
		element1.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		element1.addXmlElement("Avg", getAvg().toString());
		element1.addXmlElement("Anzahl", getAnzahl().toString());
		element1.addXmlElement("Apl", getApl().toString());
		element1.addXmlElement("Format", getFormat().toString());
		element1.addXmlElement("Schwierigkeit", getSchwierigkeit().toString());
		element1.addXmlElement("Gruppe", getGruppe().getObjectId().toString());
		element1.addXmlElement("Bogen", getBogen().toString());
		element1.addXmlElement("BogenSeite", getBogenSeite().getObjectId().toString());
		element1.addXmlElement("Form", getForm().getObjectId().toString());
		element1.addXmlElement("AusgabeAuf", getAusgabeAufAsNamedObjectId().toString());
		element1.addXmlElement("Entwicklung", getEntwicklungAsNamedObjectId().getObjectId().toString());
		element1.addXmlElement("isKorrektur", getIsKorrektur().toString());
		element1.addXmlElement("Parameter", getParameter().toString());
	}

	@Override
	public int calcAnzahlBogen() {
		// Sheet number 0 stands for the whole group: with a group set and sheet 0 the result is
		// the group's sheet count, e.g. 12 for a group of 12 sheets; a specific sheet, or no
		// group, counts as 1.
		if (getGruppe() != null && getBogen().get() == 0)
			return getTheGruppe().getAnzahlBögen().get();
		return 1;
	}

	@Override
	public int calcAnzahlSeiten() {
		if (getGruppe() != null)
			return getTheGruppe().calcAnzahlSeiten();
		return 1;
	}

	/**
	 * Seeds the list with (1,1), collects every reachable reduction of the point and returns the
	 * list sorted. For (8,4) the x values 8, 4, 2, 1 combine with the y values 4, 2, 1, giving 12
	 * points.
	 */
	public MsPoints calcDivisors(final MsPoint point) {
		final MsPoints points = new MsPoints();
		points.add(new MsPoint(1, 1));
		calcDivisors(point, points);
		return (MsPoints) points.bubbleSort();
	}

	/**
	 * Depth-first walk: adds the point, then reduces x and y separately with calcNextLevel and
	 * recurses only into points not yet in the list. Each reduction strictly lowers a coordinate
	 * above 1, so the walk ends; the point itself is added without a membership check.
	 */
	public void calcDivisors(final MsPoint point, final MsPoints points) {
		points.add(point);
		MsSystem.println("VorstufenAvg calcDivisors: " + point);
		if (point.getX() > 1) {
			final MsPoint point1 = new MsPoint(calcNextLevel(point.getX()), point.getY());
			if (!points.contains(point1))
				calcDivisors(point1, points);
		}
		if (point.getY() > 1) {
			final MsPoint point1 = new MsPoint(point.getX(), calcNextLevel(point.getY()));
			if (!points.contains(point1))
				calcDivisors(point1, points);
		}
	}

	/**
	 * Divides by the smallest factor from 2 upward, which gives the largest proper divisor: 12
	 * gives 6, 9 gives 3, 8 gives 4. Primes and values up to 2 give 1, since no factor below the
	 * value divides them.
	 */
	public int calcNextLevel(final int i) {
		for (int i1 = 2; i1 < i; ++i1)
			if (i % i1 == 0)
				return i / i1;
		return 1;
	}

	/**
	 * Default group objects are taken over as they are, any other group through getCopyOf. Sheet
	 * number, correction flag and parameter go through createCopy so edits here do not reach the
	 * source; sheet side, form, option, output medium and development workplace are handed to the
	 * setters unchanged.
	 */
	@Override
	public void copyFrom(final MsObject object) {
		super.copyFrom(object);
		final VorstufenAvg vorstufenAvg1 = (VorstufenAvg) object;
		if (vorstufenAvg1.getGruppe() != null && vorstufenAvg1.getGruppe().isDefaultObject())
			setGruppe(vorstufenAvg1.getGruppe());
		else
			setGruppe((AbstractBereichObject) getCopyOf(vorstufenAvg1.getGruppe()));
		setBogen(vorstufenAvg1.getBogen().createCopy());
		setBogenSeite(vorstufenAvg1.getBogenSeite());
		setForm(vorstufenAvg1.getForm());
		setAvgOption(vorstufenAvg1.getAvgOption());
		setAusgabeAuf(vorstufenAvg1.getAusgabeAuf());
		setEntwicklung(vorstufenAvg1.getEntwicklung());
		setIsKorrektur(vorstufenAvg1.getIsKorrektur().createCopy());
		setParameter(vorstufenAvg1.getParameter().createCopy());
	}

	/**
	 * Draws a new id from MsSystem keyed by the SQL class name; createSqlObjectId pairs that same
	 * name with the id.
	 */
	@Override
	public void createId() {
		setId(MsSystem.newId(getSqlClassName()));
	}

	@Override
	public ObjectId createSqlObjectId() {
		return new ObjectId(getSqlClassName(), id);
	}

	public NamedObjectIds getAlleAusgabeAufTypenAsNamedObjectIds() {
		return new NamedObjectIds();
	}

	public NamedObjectIds getAlleFormenAsNamedObjectIds() {
		// The undetermined printing form always comes first; the print job's forms for the current
		// sheet and sheet side are added only once a form is set.
		final NamedObjectIds ids = new NamedObjectIds();
		ids.add(Kalkulation.getInstance().getUnbestimmteDruckform().asNamedObjectId());
		if (getForm() != null)
			ids.addAll(getDruckarbeit().getAlleFormenAsNamedObjectIds(getBogen().get(), getBogenSeite()));
		return ids;
	}

	public NamedObjectIds getAlleOptionen() {
		return new NamedObjectIds();
	}

	public MsInteger getAnzahlRüsten() {
		return new MsInteger(1);
	}

	/**
	 * With no stored workplace, falls back to the first one getAplsForAvg offers for the current
	 * work step, format and queryFremdarbeiten result.
	 */
	@Override
	public AbstractApl getApl() {
		if (super.getApl() == null)
			return getAplsForAvg().getApl(0);
		return super.getApl();
	}

	/**
	 * Candidates come from the digital prepress workplaces, filtered by work step, the effective
	 * format from getFormat and the queryFremdarbeiten result.
	 */
	@Override
	public AbstractApls getAplsForAvg() {
		return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplsFor(
				getAvg(), getFormat(), queryFremdarbeiten());
	}

	public NamedObjectId getAusgabeAufAsNamedObjectId() {
		if (getAusgabeAuf() == null)
			return new NamedObjectId();
		return getAusgabeAuf().asNamedObjectId();
	}

	/**
	 * An unset work step defaults to the first description from getSatzApls, so infoString and the
	 * page builders always get a description.
	 */
	public LeistungDescription getAvg() {
		if (super.getAvg() == null)
			return Kalkulation.getInstance().getAlleApls().getSatzApls().getLeistungDescriptions().first();
		return super.getAvg();
	}

	/**
	 * Casts the group without a check, so the group must be a print job; getFormat and
	 * calcAnzahlForNewAvg test isDruckarbeit before relying on it.
	 */
	public Druckarbeit getDruckarbeit() {
		return (Druckarbeit) getGruppe();
	}

	/**
	 * Empty format until a form is chosen; after that the minimum print sheet format of the sheet
	 * group.
	 */
	public MsFormat getDruckbogenFormat() {
		if (getForm() == null)
			return new MsFormat();
		return getMaschinenBogenGruppe().getMindestDruckbogenFormat();
	}

	public NamedObjectId getEntwicklungAsNamedObjectId() {
		if (getEntwicklung() == null)
			return new NamedObjectId();
		return getEntwicklung().asNamedObjectId();
	}

	public AbstractApls getEntwicklungsApls() {
		return new Apls();
	}

	public LeistungDescription getEntwicklungsAvg() {
		// Proof output media select one stored work step description, every other medium a second
		// one; both are loaded by object id.
		if (getAusgabeMedium().isProof())
			return (LeistungDescription) getTheLoadedObject("leistungdescription:41");
		return (LeistungDescription) getTheLoadedObject("leistungdescription:40");
	}

	public NamedObjectIds getFilmentwicklungsmaschinenAsNamedObjectIds() {
		// Without a development workplace the list stays empty; otherwise it lists the
		// conventional prepress workplaces fitting the development work step and current format.
		if (getEntwicklung() == null)
			return new NamedObjectIds();
		return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls()
				.getAplsFor(getEntwicklungsAvg(), getFormat(), queryFremdarbeiten()).asNamedObjectIds();
	}

	public NamedObjectId getFormAsNamedObjectId() {
		if (getForm() == null)
			return new NamedObjectId();
		return getForm().asNamedObjectId();
	}

	public String getFormerstellungsmodell() {
		return getKomponente().getProduktEingaben().getPlattenmontage().getName().get();
	}

	public String getGesamtanzahlPlatten() {
		return "" + getKomponente().getDruckarbeiten().calcAnzahlPlatten();
	}

	public NamedObjectId getGruppeAsNamedObjectId() {
		// In prepress-calculation mode the group is a fixed placeholder id 1 of type Integer.
		// Otherwise a missing group is first filled from the component's product input, so this
		// getter can change state.
		if (getKomponente().isVorstufenKalkulation())
			return new NamedObjectId(" 1 ", 1, "Integer");
		if (getGruppe() == null)
			setGruppe(getKomponente().getProduktEingabe());
		return new NamedObjectId(getGruppe().toStringForProduktionsdaten(), getGruppe().getObjectId());
	}

	public NamedObjectIds getGruppenAsNamedObjectIds() {
		// Prepress-calculation mode offers only the placeholder; otherwise the current group comes
		// first and the product inputs are added through queryAddAll.
		if (getKomponente().isVorstufenKalkulation()) {
			final NamedObjectIds ids = new NamedObjectIds();
			ids.add(getGruppeAsNamedObjectId());
			return ids;
		}
		final NamedObjectIds ids = new NamedObjectIds();
		ids.add(getGruppeAsNamedObjectId());
		ids.queryAddAll(getKomponente().getProduktEingaben().getItemsUnsorted().asNamedObjectIds());
		return ids;
	}

	public AbstractKomponente getKomponente() {
		// The component is the grandparent; it is loaded through the database before the cast so
		// its data is available to callers.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent().parent());
		return (AbstractKomponente) parent().parent();
	}

	public MaschinenBogenGruppe getMaschinenBogenGruppe() {
		return getDruckarbeit().getMaschinenBogenGruppe();
	}

	public String getMaterialDialog() {
		return "";
	}

	/**
	 * Dispatches by dialog class name, ignoring case; the form creation frame routes to the plate
	 * copy handler. Each handler stores the incoming table and returns the rebuilt page.
	 */
	@Override
	public ParameterHashtable getNewDataFor(final String className, final ParameterHashtable table) {
		MsSystem.println("VorstufenAvg - getNewDataFor: " + className);
		if (className.equalsIgnoreCase("VorkalkLeisteVorstufeFrame"))
			return getNewDataForVorstufe(table);
		if (className.equalsIgnoreCase("VorkalkLeisteFormerstellungFrame"))
			return getNewDataForPlattenkopie(table);
		return super.getNewDataFor(className, table);
	}

	public NamedObjectId getOptionAsNamedObjectId() {
		// Looks the option up by work step index; an empty type list yields an empty id instead of
		// a search.
		if (getAlleTypenAsNamedObjectIds().size() == 0)
			return new NamedObjectId();
		return getAlleTypenAsNamedObjectIds().search(getAvgIndex());
	}

	public NamedObjectIds getOptionenAsNamedObjectIds() {
		return getAlleTypenAsNamedObjectIds();
	}

	public int getParameterOrDefault() {
		return getParameter().get();
	}

	@Override
	public String getSqlClassName() {
		return "VorstufenAvg";
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(final String className) {
		// New work step dialogs are delegated to the component's prepress or form creation part,
		// matched ignoring case.
		if (className.equalsIgnoreCase("NeuerAvgVorstufeFrame"))
			return getKomponente().getVorstufe().getTheDataForNeuerAVGVorstufe();
		if (className.equalsIgnoreCase("NeuerAvgFormerstellungFrame"))
			return getKomponente().getFormerstellung().getTheDataForNeuerAVGFormerstellung();
		return super.getTheDataFor(className);
	}

	public ParameterHashtable getTheDataForNewBogen(final NamedObjectId id, final ParameterHashtable table) {
		// The array alternates a type and a key for each entry of the table.
		final ParameterHashtable table1 = new ParameterHashtable(new String[] { "NamedObjectIds", "alleMaschinenbogenSeiten", "NamedObjectId",
				"maschinenbogenseite", "NamedObjectIds", "alleDurchDenVorangehendenKontextbestimmtenDruckformen", "NamedObjectId", "druckformen" });
		final MaschinenBogenGruppe g = (MaschinenBogenGruppe) getTheLoadedObject(id.getObjectId());
		// Dialog sheet ids are 1-based and become an index for the sheet group, e.g. sheet 3 gives
		// 2; the form list is built for side index 0.
		final int i = table.getNamedObjectId("maschinenbogen").getIdAsInt() - 1;
		table1.putNamedObjectIdsAndId("alleMaschinenbogenSeiten", "maschinenbogenseite", g.getAlleMaschinenbogenSeitenAsNamedObjectIds());
		table1.putNamedObjectIdsAndId("alleDurchDenVorangehendenKontextbestimmtenDruckformen", "druckformen",
				g.getAlleFormenAsNamedObjectIds(i, 0));
		return table1;
	}

	public ParameterHashtable getTheDataForNewSeite(final ParameterHashtable table) {
		final ParameterHashtable table1 = new ParameterHashtable(new String[] { "NamedObjectIds", "alleDurchDenVorangehendenKontextbestimmtenDruckformen",
				"NamedObjectId", "druckformen" });
		// Sheet and side ids both arrive 1-based and become 0-based indexes, e.g. sheet 2, side 1
		// gives (1, 0).
		final int i = table.getNamedObjectId("maschinenbogen").getIdAsInt() - 1;
		final int j = table.getNamedObjectId("maschinenbogenSeite").getIdAsInt() - 1;
		table1.putNamedObjectIdsAndId("alleDurchDenVorangehendenKontextbestimmtenDruckformen", "druckformen",
				getMaschinenBogenGruppe().getAlleFormenAsNamedObjectIds(i, j));
		return table1;
	}

	public AbstractBereichObject getTheGruppe() {
		return getGruppe();
	}

	/**
	 * Page builders are chosen by frame name ignoring case; other names go to the superclass.
	 */
	@Override
	public ParameterHashtable getThePageDataFor(final String className) {
		MsSystem.println("VorstufenAvg - getThePageDataFor: " + className);
		if (className.equalsIgnoreCase("VorkalkLeistePlattenkopieFrame"))
			return getThePageDataForVorkalkLeistePlattenkopie();
		if (className.equalsIgnoreCase("VorkalkLeisteVorstufeFrame"))
			return getThePageDataForVorkalkLeisteVorstufe();
		return super.getThePageDataFor(className);
	}

	public ParameterHashtable getThePageDataForVorkalkLeistePlattenkopie() {
		final ParameterHashtable table = new ParameterHashtable(new String[] { "String", "formerstellungsmodell", "String", "gesamtanzahlPlatten", "String",
				"avg", "Integer", "anzahlArbeitsvorgang", "NamedObjectIds", "alleTypen", "NamedObjectId", "typAuswahl", "String", "maschinenbogengruppe",
				"String", "maschinenbogen", "String", "maschinenbogenseite", "NamedObjectIds", "alleDurchDenVorangehendenKontextbestimmtenDruckformen",
				"NamedObjectId", "druckformen", "NamedObjectIds", "alleQualitaetsstufen", "NamedObjectId", "qualitaetsstufen", "Format",
				"formatArbeitsvorgang", "Integer", "materielleOderImmaterielleTeileProArbeitsvorgang", "String", "bezugsgroesseAnzahlTeile",
				"NamedObjectIds", "ausgabemedien", "NamedObjectId", "ausgabemedium", "NamedObjectIds", "materialienEntsprechendAVG", "NamedObjectId",
				"material", "NamedObjectIds", "filmentwicklungsmaschinen", "NamedObjectId", "filmentwicklungsMaschine", "NamedObjectIds",
				"arbeitsplatzFuerSelektiertenAVG", "NamedObjectId", "arbeitsplatz", "Boolean", "queryAutorenkorrektur", "String", "materialDialog",
				"String", "aplDialog" });
		table.putString("formerstellungsmodell", getFormerstellungsmodell());
		table.putString("gesamtanzahlPlatten", getGesamtanzahlPlatten());
		table.putString("avg", getAvg().getAvgBezeichnung());
		table.putInteger("anzahlArbeitsvorgang", getAnzahl());
		table.putNamedObjectIds("alleTypen", getAlleTypenAsNamedObjectIds());
		table.putNamedObjectId("typAuswahl", getTypAsNamedObjectId());
		table.putString("materialDialog", getMaterialDialog());
		table.putString("aplDialog", getAplDialog());
		// These lines dereference the group and sheet side directly, so the plate copy page
		// expects both to be set.
		table.putString("maschinenbogengruppe", getGruppe().infoFormerstellungString());
		table.putString("maschinenbogen", infoFormerstellungString(getBogen().get()));
		table.putString("maschinenbogenseite", getBogenSeite().infoString());
		table.putNamedObjectIds("alleDurchDenVorangehendenKontextbestimmtenDruckformen", getAlleFormenAsNamedObjectIds());
		table.putNamedObjectId("druckformen", getFormAsNamedObjectId());
		table.putNamedObjectIds("alleQualitaetsstufen", Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		table.putNamedObjectId("qualitaetsstufen", getSchwierigkeit().asNamedObjectId());
		table.putFormat("formatArbeitsvorgang", getFormat());
		table.putInteger("materielleOderImmaterielleTeileProArbeitsvorgang", getParameter());
		table.putString("bezugsgroesseAnzahlTeile", getBezugsgroesseAnzahlTeile());
		table.putNamedObjectIds("ausgabemedien", getAlleAusgabeAufTypenAsNamedObjectIds());
		table.putNamedObjectId("ausgabemedium", getAusgabeAufAsNamedObjectId());
		table.putNamedObjectIds("materialienEntsprechendAVG", getMaterialienEntsprechendAvgAsNamedObjectIds());
		table.putNamedObjectId("material", getMaterialAsNamedObjectId());
		table.putNamedObjectIds("filmentwicklungsmaschinen", getFilmentwicklungsmaschinenAsNamedObjectIds());
		table.putNamedObjectId("filmentwicklungsMaschine", getEntwicklungAsNamedObjectId());
		table.putNamedObjectIds("arbeitsplatzFuerSelektiertenAVG", getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
		// getApl falls back to the first suitable workplace, so a workplace is shown even when
		// none was stored.
		table.putNamedObjectId("arbeitsplatz", getApl().asNamedObjectId());
		table.putBoolean("queryAutorenkorrektur", getIsKorrektur());
		return table;
	}

	public ParameterHashtable getThePageDataForVorkalkLeisteVorstufe() {
		final ParameterHashtable table = new ParameterHashtable(new String[] { "Integer", "anzahlArbeitsvorgaenge", "String", "avg", "NamedObjectIds",
				"alleWerteDesImKontextAktivenParameters", "NamedObjectId", "arbeitsvorgangsParameter", "NamedObjectIds", "alleVorstufengruppen",
				"NamedObjectId", "gruppe", "NamedObjectIds", "alleQualitaetsstufen", "NamedObjectId", "qualitaetsstufen", "Format",
				"verarbeitungsFormat", "Integer", "zeichenProSeite", "NamedObjectIds", "alleAusgabemedien", "NamedObjectId", "ausgabeMedium",
				"NamedObjectIds", "alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie", "NamedObjectId", "logischesMaterial",
				"NamedObjectIds", "alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze", "NamedObjectId", "entwicklungsArbeitsplatz",
				"NamedObjectIds", "alleZulaessigenArbeitsplaetzeEntsprechendAVG", "NamedObjectId", "arbeitsplatz", "Boolean", "autorenkorrektur",
				"Boolean", "queryZeichenProSeite", "Boolean", "queryFormat", "String", "materialDialog", "String", "aplDialog" });
		table.putString("avg", getAvg().getAvgBezeichnung().toString());
		table.putInteger("anzahlArbeitsvorgaenge", getAnzahl());
		table.putNamedObjectIds("alleWerteDesImKontextAktivenParameters", getOptionenAsNamedObjectIds());
		table.putNamedObjectId("arbeitsvorgangsParameter", getOptionAsNamedObjectId());
		// getGruppenAsNamedObjectIds calls getGruppeAsNamedObjectId, which may set a missing group
		// before the selection on the next line is read.
		table.putNamedObjectIds("alleVorstufengruppen", getGruppenAsNamedObjectIds());
		table.putNamedObjectId("gruppe", getGruppeAsNamedObjectId());
		table.putNamedObjectIds("alleQualitaetsstufen", Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		table.putNamedObjectId("qualitaetsstufen", getSchwierigkeit().asNamedObjectId());
		table.putBoolean("queryFormat", queryFormat());
		table.putFormat("verarbeitungsFormat", getFormat());
		table.putBoolean("queryZeichenProSeite", queryZeichenProSeite());
		table.putInteger("zeichenProSeite", getParameterOrDefault());
		table.putNamedObjectIds("alleAusgabemedien", getAlleAusgabeAufTypenAsNamedObjectIds());
		table.putNamedObjectId("ausgabeMedium", getAusgabeAufAsNamedObjectId());
		table.putNamedObjectIds("alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie", getMaterialienEntsprechendAvgAsNamedObjectIds());
		table.putNamedObjectId("logischesMaterial", getMaterialAsNamedObjectId());
		table.putString("materialDialog", getMaterialDialog());
		table.putString("aplDialog", getAplDialog());
		table.putNamedObjectIds("alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze", getEntwicklungsApls().asNamedObjectIds());
		table.putNamedObjectId("entwicklungsArbeitsplatz", getEntwicklungAsNamedObjectId());
		table.putNamedObjectIds("alleZulaessigenArbeitsplaetzeEntsprechendAVG", getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
		table.putNamedObjectId("arbeitsplatz", getApl().asNamedObjectId());
		table.putBoolean("autorenkorrektur", getIsKorrektur());
		return table;
	}

	public NamedObjectId getTypAsNamedObjectId() {
		// Matches the work step by its own id; an empty type list returns an empty id.
		final NamedObjectIds ids = getAlleTypenAsNamedObjectIds();
		if (!ids.isEmpty())
			return ids.search(getAvg().getIdAsInt());
		return new NamedObjectId();
	}

	public void importApl(final String s) {
		// The text before the first ':' names the imported object's type. Any exception while
		// resolving or casting it falls back to searching a workplace for the current work step
		// and format.
		final String s1 = MsSystem.stringUpTo(s, ':');
		try {
			setApl((AbstractApl) Kalkulation.getImportedObject(s1, s));
		} catch (final Exception exception) {
			setApl(getAplsForAvg().searchAplFor(getAvg(), getFormat()));
		}
	}

	public void importData(final ImportedData data, final XmlElement element) {
		// Typ is imported only when non-empty, and before the workplace, whose fallback search
		// reads the current work step.
		if (element.getValue("Typ").length() > 0)
			importTyp(element.getValue("Typ"));
		importApl(element.getValue("Arbeitsplatz"));
		setAnzahl(element.queryGetInteger("Anzahl"));
		setSchwierigkeit(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(element.getValue("Qualitaet")));
		setParameter(element.queryGetInteger("Parameter"));
		setFormat(element.queryGetFormatInMM("Format"));
		// Imported entries always get the undetermined printing form.
		setForm(Kalkulation.getInstance().getUnbestimmteDruckform());
		// The material prefix before ':' picks the path: the two plate types go to
		// initImportedDruckplatte, which does nothing in this class, any other non-empty type is
		// resolved as a material object, and an empty prefix leaves the material unchanged.
		final String s = MsSystem.stringUpTo(element.getValue("Material"), ':');
		if (!s.equals(""))
			if (s.equalsIgnoreCase("PositivDruckplatte") || s.equalsIgnoreCase("NegativDruckplatte"))
				initImportedDruckplatte(element.getValue("Material"));
			else
				setMaterial((AbstractMaterialObject) Kalkulation.getImportedObject(s, element.getValue("Material")));
	}

	public String infoFormerstellungString(final int i) {
		// Without a form there is no sheet group to ask; an exception from the sheet group is
		// logged and yields an empty string.
		if (getForm() == null)
			return "";
		String s = "";
		try {
			s = (getMaschinenBogenGruppe()).infoFormerstellungString(getBogen().get());
		} catch (final Exception exception) {
			MsSystem.printStackTrace(exception, "VorstfenAvg infoFormerstellungString");
		}
		return s;
	}

	@Override
	public String infoString() {
		// Joins work step name, workplace name and parameter with commas; getApl's fallback
		// supplies a workplace name when none is stored.
		return getAvg().getBezeichnung().get() + ", " + ((KalkItem) getApl()).getName() + ", " + getParameter();
	}

	@Override
	public void initEntwicklung() {
		MsSystem.printError("VorstufenAvg initEntwicklung - abstrakte Methode muss implementiert werden!");
	}

	public void initEntwicklungsApl() {
		// Picks the development workplace among the conventional prepress workplaces for the
		// development work step and current format.
		setEntwicklung(Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().searchAplFor(getEntwicklungsAvg(), getFormat()));
	}

	public void initWith(final MsObject parent, final Druckarbeit druckarbeit, final MsFormat format, final MsInteger anzahl) {
		// The parent must be set first because getKomponente, used for the quality, walks the
		// parent chain. Sheet 0 means the whole group and the form starts undetermined; workplace
		// search and material setup run last, once group, format, count and quality are in place.
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setGruppe(druckarbeit);
		setBogen(new MsInteger(0));
		setBogenSeite(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().first());
		setForm(Kalkulation.getInstance().getUnbestimmteDruckform());
		setFormat(format);
		setAnzahl(anzahl);
		setSchwierigkeit(getKomponente().getProduktEingaben().getQualität());
		searchApl();
		initializeMaterial();
	}

	@Override
	public boolean isFix() {
		return true;
	}

	/**
	 * Demonstration run of calcDivisors on (8,4), displayed through show.
	 */
	public static void main(final String args[]) {
		new VorstufenAvg().calcDivisors(new MsPoint(8, 4)).show();
	}

	public void modifyFor(final Druckarbeit druckarbeit) {
		debugDummyImplementation();
	}

	public void modifyFor(final ProduktEingabe produktEingabe) {
		debugDummyImplementation();
	}

	public boolean queryFormat() {
		return true;
	}

	public boolean queryKleinmaterial() {
		return false;
	}

	public boolean queryZeichenProSeite() {
		return false;
	}

	public void searchBetterApl(final MsPoint point) {
		calcDivisors(point);
	}

	public void setTypAuswahl(final NamedObjectId id) {
		// Ids are 1-based into getAllAvgs: id 3 selects index 2; ids of 0 or below leave the work
		// step unchanged.
		final int i = id.getIdAsInt();
		if (i > 0)
			setAvg(getAllAvgs().get(i - 1));
	}

	public void storeAvg(final NamedObjectId id) {
		// Unknown ids are reported only when a type list exists; with an empty list the call is
		// ignored and the work step stays as it was.
		if (getAlleTypenAsNamedObjectIds().contains(id))
			setAvg(id);
		else if (getAlleTypenAsNamedObjectIds().size() > 0)
			MsSystem.printError("Unknown Avg:  " + getShortClassname() + " - " + id);
	}

	public void storeTheDataFor(final String className, final ParameterHashtable table) {
		// Mirrors getTheDataFor: the same two frame names go to the component's prepress or form
		// creation part, each handed this object.
		if (className.equalsIgnoreCase("NeuerAvgVorstufeFrame"))
			getKomponente().getVorstufe().storeTheDataForNeuerAVG(table, this, false);
		else if (className.equalsIgnoreCase("NeuerAvgFormerstellungFrame"))
			getKomponente().getFormerstellung().storeTheDataForNeuerAVG(table, this, false);
		else
			super.storeTheDataFor(className, table);
	}

	public ParameterHashtable storeThePageDataFor(final String className, final ParameterHashtable table) {
		MsSystem.println("VorstufenAvg storeThePageDataFor: " + className);
		// Unlike the readers, this dispatch compares frame names case-sensitively; an unknown name
		// is logged and still answered with the standard reply.
		if (className.equals("VorkalkLeisteVorstufeFrame"))
			return storeThePageDataForVorkalkLeisteVorstufe(table);
		if (className.equals("VorkalkLeistePlattenkopieFrame"))
			return storeThePageDataForVorkalkLeistePlattenkopie(table);
		MsSystem.printError("VorstufenAvg storeThePageDataFor: Unknown Dialog :" + className);
		return createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataForVorkalkLeistePlattenkopie(final ParameterHashtable table) {
		// Work step lists are rebuilt first so storeAvg checks the selection against current
		// types; updateDatabase runs only after every field is set.
		getKalkulation().initAvgListen();
		storeAvg(table.getNamedObjectId("typAuswahl"));
		setAnzahl(table.getInteger("anzahlArbeitsvorgang"));
		// Each cast requires the selection to name an object of the matching class.
		setForm((Druckform) table.getTheObjectFromNamedObjectId("druckformen"));
		setSchwierigkeit((Qualitue4tsStufe) table.getTheObjectFromNamedObjectId("qualitaetsstufen"));
		setFormat(table.getFormat("formatArbeitsvorgang"));
		setParameter(table.getInteger("materielleOderImmaterielleTeileProArbeitsvorgang"));
		setAusgabeAuf((AusgabeAufTyp) table.getTheObjectFromNamedObjectId("ausgabemedium"));
		setMaterial((AbstractMaterialObject) table.getTheObjectFromNamedObjectId("material"));
		setEntwicklung((AbstractApl) table.getTheObjectFromNamedObjectId("filmentwicklungsMaschine"));
		setApl((AbstractApl) table.getTheObjectFromNamedObjectId("arbeitsplatz"));
		setIsKorrektur(table.getBoolean("queryAutorenkorrektur"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataForVorkalkLeisteVorstufe(final ParameterHashtable table) {
		// Same sequence as the plate copy store, but the work step comes from
		// arbeitsvorgangsParameter and the group is also taken from the dialog.
		getKalkulation().initAvgListen();
		setAnzahl(table.getInteger("anzahlArbeitsvorgaenge"));
		storeAvg(table.getNamedObjectId("arbeitsvorgangsParameter"));
		setGruppe((AbstractBereichObject) table.getTheObjectFromNamedObjectId("gruppe"));
		setSchwierigkeit((Qualitue4tsStufe) table.getTheObjectFromNamedObjectId("qualitaetsstufen"));
		setFormat(table.getFormat("verarbeitungsFormat"));
		setParameter(table.getInteger("zeichenProSeite"));
		setAusgabeAuf((AusgabeAufTyp) table.getTheObjectFromNamedObjectId("ausgabeMedium"));
		setMaterial((AbstractMaterialObject) table.getTheObjectFromNamedObjectId("logischesMaterial"));
		setEntwicklung((AbstractApl) table.getTheObjectFromNamedObjectId("entwicklungsArbeitsplatz"));
		setApl((AbstractApl) table.getTheObjectFromNamedObjectId("arbeitsplatz"));
		setIsKorrektur(table.getBoolean("autorenkorrektur"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	@Override
	public String tableName() {
		// Builds a pipe-separated table row: count, work step name with
		// getAvgBezeichnungWithFremdInfo text, format and workplace name.
		return "" + getAnzahl() + "|" + getAvgBezeichnungWithFremdInfo() + " |" + getFormatForTableAsString() + " |" + getAplNameAsString() + " | ";
	}

	void test() {
	}

	protected void updateImportedData() {
	}

	public boolean queryAutorenkorrektur() {
		return getIsKorrektur().get();
	}

	@Override
	public boolean queryOk() {
		// An inactive development workplace fails the check whatever the superclass says; without
		// one the superclass decides.
		if (getEntwicklung() != null && !((KalkItem) getEntwicklung()).isAktiv())
			return false;
		return super.queryOk();
	}

	public MsFixedDecimal calcQm() {
		// Area of the effective format as width times height; the result feeds
		// getMengeForCreateMaterialItem.
		return new MsFixedDecimal(getFormat().getWidth() * getFormat().getHeight(), 6);
	}

	@Override
	public AvgMaterialItem createMaterialItem() {
		// Quantity, count and material come from the helper methods, and the workplace from getApl
		// with its fallback.
		final AvgMaterialItem item = new AvgMaterialItem();
		item.setMenge(getMengeForCreateMaterialItem());
		item.setTheObject(this);
		item.setApl(getApl());
		item.setAnzahl(getAnzahlForCreateMaterialItem());
		item.setMaterial(searchMaterialForKosten());
		item.setFormat(getFormat());
		return item;
	}

	public int getAnzahlForCreateMaterialItem() {
		return getAnzahl().get();
	}

	@Override
	public String getAplDialog() {
		return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplDialog();
	}

	public AbstractMaterialObject getAusgabeMedium() {
		return getMaterial().getMaterialObjekt();
	}

	public String getFormatForTableAsString() {
		return getFormat().toString();
	}

	public MsMenge getMengeForCreateMaterialItem() {
		// Total area is area per piece times count, labelled qm; e.g. an area of 0.35 and a count
		// of 4 give 1.4.
		return new MsMenge(MsFixedDecimal.mul(calcQm(), getAnzahl().get()), "qm");
	}

	public ParameterHashtable getNewDataForPlattenkopie(final ParameterHashtable table) {
		// This is the plate copy entry point; it stores and reloads the plate copy page data.
		storeThePageDataForVorkalkLeistePlattenkopie(table);
		return getThePageDataForVorkalkLeistePlattenkopie();
	}

	public ParameterHashtable getNewDataForVorstufe(final ParameterHashtable table) {
		// Stores the prepress page first, so the returned page shows the applied values after the
		// database update.
		storeThePageDataForVorkalkLeisteVorstufe(table);
		return getThePageDataForVorkalkLeisteVorstufe();
	}

	public void getTheDataForAusgabeMedium(final MsObject object) {
		if (object == null)
			return;
	}

	public void importTyp(final String Name) {
	}

	public void initFormat() {
		// Replaces the format with the component's final format.
		setFormat(getKomponente().getEndformat());
	}

	protected void initImportedDruckplatte(final String s) {
	}

	public String getBogenNummerAsString() {
		// No group gives an empty text; an exception from the sheet group is logged and also gives
		// an empty text.
		if (getGruppe() == null)
			return "";
		String s = "";
		try {
			s = getMaschinenBogenGruppe().getRangeAsString();
		} catch (final Exception exception) {
			MsSystem.printStackTrace(exception, "VorstufenAvg getBogenNummerAsString");
		}
		return s;
	}

	@Override
	public MsFormat getFormat() {
		// For a print job with no stored format, the minimum print sheet format is used, which
		// stays empty until a form is chosen; otherwise the stored format is returned, even when
		// empty.
		if (getGruppe() != null && getGruppe().isDruckarbeit() && super.getFormat().isEmpty())
			return getDruckbogenFormat();
		return super.getFormat();
	}

	public MsFormat getMindestDruckbogenFormat() {
		if (getForm() == null)
			return new MsFormat();
		return getDruckarbeit().getMindestDruckbogenFormat();
	}

	public int calcAnzahlForNewAvg() {
		// Print jobs derive the count from sheet, sheet side and form; other groups return the
		// stored count. The group must be set.
		if (getGruppe().isDruckarbeit())
			return getDruckarbeit().calcAnzahl(getBogen(), getBogenSeite(), getForm());
		return getAnzahl().get();
	}
}
