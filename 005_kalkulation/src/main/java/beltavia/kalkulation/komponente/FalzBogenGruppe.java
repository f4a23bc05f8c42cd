package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzBogenGruppeGenerated;
import beltavia.system.MsAnordnung;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.transform.MsTransformGrafixFalzbogen;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Class/Icon for <code>FalzBogenGruppe</code><br>
*/
public class FalzBogenGruppe extends FalzBogenGruppeGenerated {
public FalzBogenGruppe () {
}
public FalzBogenGruppe (Integer id) {
    super(id);
}
/**
 * FalzBogenGruppe constructor comment.
 */
public FalzBogenGruppe(MsObject parent) {
    this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/** append "blatt" as XML element.
 * @param xmlParent .
 * @param seite .
 * @param chars .
 * @param orientierung .
 * @category XML
 */
public void appendBlattAsXmlTo(XmlElement xmlParent, int seite, int chars, final String orientierung) {
	XmlElement blatt = appendBlattAsXmlTo(xmlParent, seite, orientierung);
	XmlElement page = new XmlElement("page");
	blatt.addXmlElement(page);
	// Unlike the three-argument overload, this one writes chars+1 into a second "page" element.
	// The first "page" element, holding seite, stays in place.
	page.addXmlElement(new XmlElement("chars", String.valueOf(chars + 1)));
	page.addXmlElement(new XmlElement("orientation", orientierung));
}
/** append "blatt" as XML element.
 * @param xmlParent .
 * @param seite .
 * @param orientierung .
 * @return XmlElement .
 * @category XML
 */
public XmlElement appendBlattAsXmlTo(XmlElement xmlParent, int seite, final String orientierung) {
	XmlElement blatt = new XmlElement("blatt");
	xmlParent.addXmlElement(blatt);
	XmlElement page = new XmlElement("page");
	blatt.addXmlElement(page);
	page.addXmlElement(new XmlElement("chars", String.valueOf(seite)));
	page.addXmlElement(new XmlElement("orientation", orientierung));
	return blatt;
}
/** append "blaetter" as XML element.
 * @param xmlParent .
 * @param maxSeite .
 * @param seite .
 * @param vorderseite .
 * @param chars .
 * @category XML
 */
public void appendBlätterAsXmlTo(XmlElement xmlParent, int maxSeite, int seite, boolean vorderseite, int chars) {
	XmlElement blätter = new XmlElement("blaetter");
	xmlParent.addXmlElement(blätter);
	// Each helper page becomes one "blatt" element, in the order the schema returns them.
	FalzSchemaHilfsSeiten hilfsSeiten = calcHilfsSeiten(maxSeite, vorderseite, seite);
	for (int i = 0; i < hilfsSeiten.size(); i++) 
		appendBlattAsXmlTo(blätter, hilfsSeiten.get(i).getSeite(), hilfsSeiten.get(i).getOrientierungAsXmlString());
}
/**
 * calcHilfsSeiten.
 * @return FalzSchemaHilfsSeiten 
 */
public FalzSchemaHilfsSeiten calcHilfsSeiten(int maxSeite, boolean vorderseite, int seite) {
	return getFalzSchema().calcHilfsSeiten(maxSeite, vorderseite, seite);
}
/**
 * calcSeiten.
 * @return int[] 
 */
public int[] calcSeiten(int seite, boolean vorderseite, int maxSeite) {
	// Order matters: an SD set and a Faltblatt are checked before the general schema computation.
	debugNochmalÜberprüfen();
	if (getKomponente().isSDSatz())
		return calcSdSeiten(seite, vorderseite, maxSeite);
	else if (getKomponente().isFaltblatt())
		return calcFaltblattSeiten(seite, vorderseite, maxSeite);
	else
		return getFalzSchema().calcSeiten(seite, vorderseite, maxSeite);
}
/**
 * Daten des Bogens (Anordnung).
 * @return MsAnordnung 
 */
public MsAnordnung getAnordnung() {
	return getFalzSchema().getAnordnung();
}
	/**
	 * getAufDieGruppeAnwendbareFalzschemata.
	 *
	 * @return FalzSchemata
	 */
	public FalzSchemata getAufDieGruppeAnwendbareFalzschemata() {
		FalzSchemata allesFalzschemata = Kalkulation.getKalkulation().getFalzSchemata();
		MsFormat maxFormat = Kalkulation.getKalkulation().getAlleApls().getMaxFormatDruckmaschinen(getKomponente().queryEndlos());
		FalzSchemata anwendbareFalzschemata = new FalzSchemata();
		int seitenProBlatt = getProduktEingabe().getSeitenProBlatt();
		for (int i = 0; i < allesFalzschemata.size(); i++) {
			// For Heft or Buch, schemas not marked as suitable for a Heft are skipped before any
			// format check.
			if (getKomponente().isHeftOrBuch()) {
				if(! allesFalzschemata.get(i).queryFürHeftGeeignet())
					continue;
			} 
			// Two pages per entry counted by the schema. This value must divide evenly by the
			// pages per blatt, or for a Faltblatt equal them exactly.
			int forBogenUndSeiten = allesFalzschemata.get(i).anzahlSeiten() * 2;
			boolean anzahlSeitenOk = (forBogenUndSeiten % seitenProBlatt) == 0;
			MsFormat formatNachFalz = allesFalzschemata.get(i).calcFormat(getBlattFormat());
			if (getKomponente().isFaltblatt()) {
				anzahlSeitenOk = (forBogenUndSeiten) == seitenProBlatt;
				// A Faltblatt is not folded into bogen, so its open format replaces the folded
				// format in the machine and paper checks below.
				formatNachFalz=getProduktEingabe().getOffenesFormat();
			}
			// A schema is offered only when it is active, its page count fits, and the folded
			// format fits the largest press format and the paper's maximum format. Orientation is
			// ignored in both format checks.
			if (allesFalzschemata.get(i).getStatus().isAktiv() && anzahlSeitenOk && getSeiten().querySeitenOk(forBogenUndSeiten) 
				&& formatNachFalz.lowerOrEqualWithoutOrientation(maxFormat)
				&& getProduktEingabe().getPapier().getMaxFormat().greaterOrEqualWithoutOrientation(formatNachFalz))
				anwendbareFalzschemata.add(allesFalzschemata.get(i));
		}
		return anwendbareFalzschemata;
	}
	/**
	 * getBlattFormat.
	 *
	 * @return MsFormat
	 */
	public MsFormat getBlattFormat() {
		return getProduktEingabe().getBlattFormat();
	}
	/**
	 * Endformat nach Falzen.
	 *
	 * @return MsFormat
	 */
	public MsFormat getFormat() {
		// A Faltblatt reports its open format; everything else reports the folded format for a
		// single 1x1 arrangement.
		if (getKomponente().isFaltblatt())
			return getProduktEingabe().getOffenesFormat();
		else
			return getFormat(new MsAnordnung(1, 1, false));
	}
	/**
	 * Endformat nach Falzen.
	 *
	 * @param anordnung .
	 * @return MsFormat
	 */
	public MsFormat getFormat(MsAnordnung anordnung) {
		if (getKomponente().isFaltblatt())
			return MsFormat.mul(getBlattFormat(), anordnung);
		else
			return getFalzSchema().calcFormat(getBlattFormat(), anordnung);
	}
	/**
	 * format.
	 *
	 * @param queryStellendesFormat .
	 * @return MsFormat
	 */
	public MsFormat getFormat(final boolean queryStellendesFormat) {
		if (getKomponente().isFaltblatt())
			return queryStellendesFormat ? getProduktEingabe().getOffenesFormat().rotate() : getProduktEingabe().getOffenesFormat();
		else
			return getFormat(new MsAnordnung(1, 1, queryStellendesFormat));
	}
/**
 * Lädt und liefert die übergeordneten Falzbogengruppen.
 */
public FalzBogenGruppen getFalzBogenGruppen() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	// The parent is loaded first so that the cast and later calls see the complete group list.
	return (FalzBogenGruppen)parent();
}
/**
 * Erster Bogen dieser Gruppe.
 *
 * @return int 
 */
public int getFirstBogen() {
	return getFalzBogenGruppen().getFirstBogen(this);
}
/**
 * Grafikbeschreibung für den Client, leer wenn keine Grafik angezeigt wird.
 * @return XmlElement 
 */
public XmlElement getGraphicsXmlForClient() {
	// With graphics turned off the client gets an empty element, not a null.
	if (!Kalkulation.queryGraphics())
		return new XmlElement();
	XmlElement xmlRoot = createGraphicsXml();
	return new MsTransformGrafixFalzbogen().createGraphics(xmlRoot);
}
public MsObject getSqlParent() {
		return parent();
	}
/**
 * infoString.
 * @return String 
 */
public String infoString() {
	return new StringBuffer("Falzbogengruppe: ").append(getFalzSchema().getName().get()).toString();
}
public static void main (String args[]) {
	FalzBogenGruppe gruppe = new FalzBogenGruppe();
	MsPoints points = MsPoints.compact(new int[] {1, 2, 5, 6, 7, 8});
	points.show();
}
public FalzBogenGruppe(MsObject parent, ProduktEingabe produktEingabe) {
	this();
    setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	// Unlike the parent-only constructor, this one creates the pages container before the product
	// input is set.
	_seiten = new Falzbuf6gen(this);
	setProduktEingabe(produktEingabe);
}
/**
 * Neue Falzung koennen erzeugt werden.
 */
public void createFalzbögen(MsPoints points) {
	getSeiten().createFalzbögen(getSeitenDesFalzSchemas(), points);
}
public String asRangeString() {
	MsPoint point = getRange();
	// Shows the range 1-based. X is the 0-based first bogen and Y the count, so X=2, Y=3 gives "3
	// - 5".
	return new StringBuffer().append(point.getX() + 1).append(" - ").append((point.getX() + point.getY())).toString();
}
/**
 * Verbindungen zwischen den Buf6mpositionen berechnen.
 */
public void calcConnection()  {
	getSeiten().calcConnection();
}
/**
 * @param gruppe
 */
public void connectWith(FalzBogenGruppe gruppe) {
	getSeiten().addAll(gruppe.getSeiten());
}
/*** Seiten werden als Versatz gespeichert.
 */
public MsPoints createAsSeiten(MsIntegers falzBögen) {
	MsPoints points = MsPoints.compact(falzBögen.asInts());	
	int seitenDesFalzSchemas = getSeitenDesFalzSchemas();
	if (getKomponente().isHeftOrBuch())
		seitenDesFalzSchemas /= 2;
	int first = getFirstPage();
	int firstBogen = getFirstBogen();
	for (int i = 0; i < points.size(); i++)
		points.get(i).setX(first + (points.get(i).getX() - firstBogen) * seitenDesFalzSchemas);
	for (int i = 0; i < points.size(); i++)
		points.get(i).setY(points.get(i).getY() * getSeitenDesFalzSchemas());
	return points;
}
/**
 * Provides the XML subtree for the graphics
 * @category Felder
 */
public XmlElement createGraphicsXml() {
	XmlElement xmlRoot = new XmlElement("graphDescription");
	XmlElement alleFalzbogen = new XmlElement("alleFalzbogen");
	xmlRoot.addXmlElement(alleFalzbogen);
	alleFalzbogen.addXmlElement(getFalzBogenGruppen().createFullsizeXmlElement());
	// The cover flag is true only for a cover whose schema has exactly 6 pages.
	alleFalzbogen.addXmlElement("queryUmschlag", new StringBuffer().append(getKomponente().isUmschlag() && getKomponente().getSeitenDesFalzschemas() == 6).toString());
	alleFalzbogen.addXmlElement(createBogenSizeXmlElement());
	alleFalzbogen.addXmlElement(createPagesizeXmlElement());
	// Only the first entry of the pages is drawn, starting at page offset 0.
	alleFalzbogen.addXmlElement(getSeiten().get(0).createGraphicsXml(0));	
	return xmlRoot;
}
/** create graphics description for specialised dialogs: "FalzbogenFalzwalzen", "Falzen von Buch und Heft".
 * @param firstPage first page in falz bogen
 * @return XmlElement 
 * @category Fold
 */
public XmlElement createGraphicsXml(int firstPage) {
	return getSeiten().get(0).createGraphicsXml(firstPage);
}
/**
 * Grafikbeschreibung für einen Bogen der Gruppe.
 * @param bogenNr .
 * @param seite .
 * @param queryVorderseite .
 * @return XmlElement 
 */
public XmlElement createGraphicsXml(int bogenNr, int seite, boolean queryVorderseite) {
	debugNochmalÜberprüfen();
	// The bogen number is mapped to the index of the entry that holds it before that entry draws
	// itself.
	int index = getSeiten().getIndexFromBogenNr(bogenNr);
	return getSeiten().get(index).createGraphicsXml(bogenNr, seite, queryVorderseite);
}
/** create graphics description for plates.
 * @return XmlElement . The document to create
 * @category Fold
 */
public XmlElement createGraphicsXmlAufstellung() {
	XmlElement xmlRoot = new XmlElement("graphDescription");
	XmlElement alleFalzbogen = new XmlElement("alleFalzbogen");
	xmlRoot.addXmlElement(alleFalzbogen);
	alleFalzbogen.addXmlElement(getFalzBogenGruppen().createFullsizeXmlElement());
	alleFalzbogen.addXmlElement(createPagesizeXmlElement());
	for (int i = 0; i < getSeiten().size(); i++) 
		getSeiten().get(i).appendGraphicsXmlTo(alleFalzbogen);
	return xmlRoot;
}
/**
 * Size of pages.
 * @return XmlElement 
 * @category Felder
 */
public XmlElement createPagesizeXmlElement() {
	XmlElement pageSize = new XmlElement("pageSize");
	MsFormat format = getBlattFormat();
	// A Faltblatt uses the end format as its page size instead of the blatt format.
	if (getKomponente().isFaltblatt())
		format = getProduktEingabe().getEndformat();
	int pageWidth = format.getWidthAsInt();
	int pageHeight = format.getHeightAsInt();
	// A rotated schema swaps width and height for the page size sent to the graphics.
	if (getFalzSchema().queryGedreht()) {
		pageWidth = format.getHeightAsInt();
		pageHeight = format.getWidthAsInt();
	}
	pageSize.addXmlElement(new XmlElement("width", new StringBuffer().append(pageWidth).toString())); 
	pageSize.addXmlElement(new XmlElement("height", new StringBuffer().append(pageHeight).toString())); 
	return pageSize;
}
/**
 * Provides the parameterHashtable for falzdialog.
 * @param parameterName the parameter name.
 * @return ParameterHashtable 
 * @category ParameterHashtable
 */
public ParameterHashtable getNewDataFor(String parameterName, ParameterHashtable ph) {
	if (parameterName.equalsIgnoreCase("VorkalkLeisteFalzbogenFrame"))
		return getNewDataForVorkalkLeisteFalzbogenFrame(ph);
	else return super.getNewDataFor(parameterName, ph);
}
/**
 * Übernimmt das gewählte Falzschema und liefert die neuen Daten für die Vorkalkulationsleiste.
 * @category ParameterHashtable
 */
public ParameterHashtable getNewDataForVorkalkLeisteFalzbogenFrame(ParameterHashtable result) {
	// The schema is switched and stored before the list data is rebuilt, so the list reflects the
	// new schema.
	newSchema(result);
	updateDatabase();
	ParameterHashtable parameterHashtable = getFalzBogenGruppen().getTheDataForVorkalkLeisteFalzbogen(true, this);
	getFalzBogenGruppen().addChangedObject(this);
	return parameterHashtable;
}
/**
 * Indizes der Falzbögen, die nicht enthalten sind.
 * @param indizesFalzbogenInGroup .
 * @return MsIntegers .
 * @category Access
 */
public MsIntegers getRemainingIndizes(MsIntegers indizesFalzbogenInGroup) {
	MsIntegers indizesAlleFalzbogen = getSeiten().asIntegers();
	int[] indizesVomFalzbogen = new int[indizesAlleFalzbogen.size() - indizesFalzbogenInGroup.size()];
	// Returns all bogen of the group except the given ones.
	return indizesAlleFalzbogen.reject(indizesFalzbogenInGroup);
}
/**
 * Anzahl der Seiten des Falzschemas.
 * @return int 
 */
public int getSeitenDesFalzSchemas() {
	return getFalzSchema().anzahlSeiten() * 2;
}
/**
 * Provides data for dialog.
 * @param parameterName the parameter name.
 * @return ParameterHashtable 
 * @category ParameterHashtable
 */
public ParameterHashtable getTheDataFor(String parameterName) {
	MsSystem.println(new StringBuffer().append("FalzBogenGruppe - getTheDataFor: ").append(parameterName).toString());
	if (parameterName.equalsIgnoreCase("FalzbogenAusGruppeAusschliessenFrame"))
		return getTheDataForFalzbogenAusGruppeAusschliessen();
	else if (parameterName.equalsIgnoreCase("FalzbogengruppenZusammenfassenFrame"))
		return getTheDataForFalzbogengruppenZusammenfassen();
	else if (parameterName.equalsIgnoreCase("FalzbogengruppeEigenschaftenFrame"))
		return getTheDataForFalzbogenGruppeEigenschaften();
	else return super.getTheDataFor(parameterName);
}
/**
 * Provides data for falzdialog.
 * Funktion: Liefert die ParameterHashtable für den Dialog zum Anzeigen der
 * Falzbögen einer Gruppe, um ein oder mehrere aus dieser auszuschließen.
 * @category ParameterHashtable
 */
public ParameterHashtable getTheDataForFalzbogenAusGruppeAusschliessen() {
	ParameterHashtable result = new ParameterHashtable(new String[] {"NamedObjectIds", "falzbogenDerAktuellenGruppe", "NamedObjectId", "falzbogen"});
	result.putNamedObjectIdsAndId("falzbogenDerAktuellenGruppe", "falzbogen", getSeiten().asTableIds());	
	return result;
}
/**
 * Provides the data for the frame to merge falzbogen groups. 
 * Liefert die Gruppen desselben Typs.
 *
 * @return Parameterhashtable-Frame zum Gruppen zusammenfassen
 * @category ParameterHashtable
 */
public ParameterHashtable getTheDataForFalzbogengruppenZusammenfassen() {
	ParameterHashtable result = new ParameterHashtable(new String[] {"NamedObjectIds", "AlleFalzbogengruppen", "NamedObjectId", "falzbogengruppen"});
	result.putNamedObjectIdsAndId("AlleFalzbogengruppen", "falzbogengruppen", getFalzBogenGruppen().getGruppenOfTyp(getTyp()).asTableIds());
	return result;
}
/**
 * Provides data for dialog.
 * @param parameterName the parameter name.
 * @return ParameterHashtable 
 * @category ParameterHashtable
 */
public ParameterHashtable getThePageDataFor(String parameterName) {
	MsSystem.println(new StringBuffer().append("FalzBogenGruppe - getThePageDataFor: ").append(parameterName).toString());
	if (parameterName.equalsIgnoreCase("VorkalkLeisteFalzbogenFrame"))
		return getThePageDataForVorkalkLeisteFalzbogen();
	else return super.getThePageDataFor(parameterName);
}
/**
 * Provides the ParameterHashtable for Vorkalkulationsliste frame.
 * @category ParameterHashtable
 */
public ParameterHashtable getThePageDataForVorkalkLeisteFalzbogen() {
	ParameterHashtable parameterHashtable = new ParameterHashtable(
		new String[] {"XmlElement", "falzbogenInfo",
						"String", "falzbogengruppenNummer",
						"NamedObjectIds", "aufDieGruppeAnwendbareFalzschemata",
						"NamedObjectId", "falzschema"});
	parameterHashtable.putXmlElement("falzbogenInfo", getGraphicsXmlForClient());
	parameterHashtable.putString("falzbogengruppenNummer", new StringBuffer().append("Nummer: ").append(asRangeString()).toString());
	parameterHashtable.putNamedObjectIds("aufDieGruppeAnwendbareFalzschemata", getAufDieGruppeAnwendbareFalzschemata().asNamedObjectIds());
	parameterHashtable.putNamedObjectId("falzschema", getFalzSchema().asNamedObjectId());
	return parameterHashtable;
}
/**
 * Provides the data for the frame to set properties of falzbogen groups. 
 * @return ParameterHashtable
 * @category ParameterHashtable
 */
public ParameterHashtable getTheDataForFalzbogenGruppeEigenschaften() {
	ParameterHashtable result = new ParameterHashtable(
				new String[] {"Boolean", "queryFlattermarken",
 			                  "Integer", "greiffalz",
			                  "Boolean", "anlageDesGreiffalzes",
			                  "Boolean", "anlageDesGreiffalzes1"
	                          });
	result.putBoolean("queryFlattermarken", true);
	result.putInteger("greiffalz", 1);
	result.putBoolean("anlageDesGreiffalzes", true);
	result.putBoolean("anlageDesGreiffalzes1", true);
	return result;
}
public int getTyp() {
	return getProduktEingabe().getTyp().get();
}
public String getTypString() {
	return MsSystem.toRoman(getTyp());
}
/**
 *@param data
 *@param xmlElement
*/
public void importData(beltavia.system.ImportedData data, XmlElement xmlElement) {
	// "Blatt-Typ" is 1-based in the import, while the product input list is 0-based.
	setProduktEingabe(getProduktEingaben().get(xmlElement.queryGetInteger("Blatt-Typ").get()-1));
	// A Faltblatt always gets the plano schema; other components look the schema up by the
	// imported name.
	if (getKomponente().isFaltblatt())
		setFalzSchema(Kalkulation.getKalkulation().getFalzSchemata().getPlano());
	else
		setFalzSchema(Kalkulation.getKalkulation().getFalzSchemata().searchForImport(xmlElement.getValue("Schema")));
	getSeiten().importData(data, xmlElement.getChild("Seiten"));
}
/**
 * Initialisiert die Seiten aus einem Integer-Array.
 * @param seiten .
 */
public void initData(int[] seiten) {
	// Compacts the flat page list into points and uses two pages per schema entry as the page
	// count.
	getSeiten().initData(MsPoints.compact(seiten), getFalzSchema().anzahlSeiten() * 2);
}
/**
 * Initialisiert die Seiten aus den Punkten (Seite, Anzahl).
 * @param points .
 */
public void initData(MsPoints points) {
	getSeiten().initData(points, getFalzSchema().anzahlSeiten() * 2);
}
public void newSchema(FalzSchema newSchema) {
	// The pages are told about the new schema before it replaces the current one, so they can
	// still see the old schema.
	getSeiten().newSchema(newSchema);
	setFalzSchema(newSchema);
}
/**
 * Übernimmt das Falzschema aus der Parameterhashtable.
 * @param result Parameterhashtable
 */
public void newSchema(ParameterHashtable result) {
	newSchema((FalzSchema)result.getTheObjectFromNamedObjectId("falzschema"));
}
/**
 * queryDiffKritisch.
 * @return boolean 
 */
public boolean queryDifferencesAreRelevant() {
	return true;
}
/**
 *@return boolean
 */
public boolean queryGleicheMotive() {
	debugDummyImplementation();
	return getKomponente().isSDSatz();
}
/**
 *@return boolean
 */
public boolean queryOnlyFormatChanged() {
	return false;
}
/**
 * Gibt die Anzahl und die Bögen der Gruppe aus.
 */
public void show() {
	MsSystem.println(new StringBuffer().append(getSeiten().getAnzahlBögen()).append(" Falzbögen").toString());
	getSeiten().getBögenAsNamedObjectIds().show();
}
/**
 * Gibt das Falzschema und die Falzbögen aus.
 */
public void showFalzBögen() {
	MsSystem.printError(new StringBuffer().append("Falzschema: ").append(getFalzSchema().getName()).toString());
	getSeiten().showFalzBögen();
}
/**
 *@param parameterName
 *@param parameterHashtable
 */
public void storeTheDataFor(String parameterName, ParameterHashtable parameterHashtable) {
	getKalkulation().initAvgListen();
	if (parameterName.equalsIgnoreCase("FalzbogenAusGruppeAusschliessenFrame"))
		storeTheDataForFalzbogenAusGruppeAusschliessen(parameterHashtable);
	else if (parameterName.equalsIgnoreCase("FalzbogengruppenZusammenfassenFrame"))
		getFalzBogenGruppen().storeTheDataForFalzbogengruppenZusammenfassen(parameterHashtable);
	else super.storeTheDataFor(parameterName, parameterHashtable);
}
/**
 * storeTheDataForFalzbogenAusGruppeAusschliessen.
 * @param INTparameterHashtable .
 * @category DIALOGPHTS
 */
public void storeTheDataForFalzbogenAusGruppeAusschliessen(ParameterHashtable INTparameterHashtable) {
	getFalzBogenGruppen().addChangedObject(this);
	MsIntegers falzbögenAusgeschlossen = INTparameterHashtable.getNamedObjectIds("falzbogen").getIdsAsIntegers();
	MsIntegers falzbögenFürDieAktGruppe = getRemainingIndizes(falzbögenAusgeschlossen);
	// The first page is read once before initData replaces the pages. Both new groups then count
	// from the same original start.
	int pageOffset = getFirstPage();
	// The remaining bogen stay in this group; the excluded ones go to a new group with the same
	// product input and schema. Both use the same page offset.
	initData(createAsSeiten(falzbögenFürDieAktGruppe, pageOffset));
	getFalzBogenGruppen().createGruppe(getProduktEingabe(), getFalzSchema(), createAsSeiten(falzbögenAusgeschlossen, pageOffset));
}
public String tableName() {
	return new StringBuffer().append(getTypString()).append("|").append(asRangeString()).append("|").append(getFalzSchema().getName().get()).append("|").append(getFormat()).toString();
}
public FalzBogenGruppe(MsObject parent, ProduktEingabe produktEingabe, MsPoints points, FalzSchema schema) {
	this();
    setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	_seiten = new Falzbuf6gen(this);
	setProduktEingabe(produktEingabe);
	setFalzSchema(schema);
	// The schema must be set before initData, because the page count per bogen comes from the
	// schema.
	initData(points);
}
/** add pages to an list .
 * @param seiten .
 * @param seitenToAdd .
 * @return seiten .
 */
public int[] addSeitenTo(int[] seiten, int[] seitenToAdd) {
	// Concatenates the arrays into a new one; neither input array is changed.
	int[] result = new int[seiten.length + seitenToAdd.length];
	for (int i = 0; i < seiten.length; i++)
		result[i] = seiten[i];
	for (int i = 0; i < seitenToAdd.length; i++)
		result[i + seiten.length] = seitenToAdd[i];
	return result;
}
/**
 * Seiten werden als Versatz gespeichert.
 */
public void addSeitenTo(MsPoints points, int[] offests, int index) {
	for (int i = 0; i < offests.length; i++)
		points.add(new MsPoint(offests[i], index));
}
/** calc seiten in a standard sheet.
 * @param punkte .
 * @param queryVorderseite .
 * @param maxSeite .
 */
public MsPoints calcSeiten(MsPoints punkte, boolean queryVorderseite, int maxSeite) {
	debugNochmalÜberprüfen();
	MsPoints result = new MsPoints();
	// For each point, X is a bogen number mapped to its first page, and Y is passed on as the
	// index stored with every resulting page.
	for (int i = 0; i < punkte.size(); i++) {
		int firstPage = getSeiten().getFirstPage(punkte.get(i).getX());
		int[] seiten = calcSeiten(firstPage, queryVorderseite, maxSeite);
		addSeitenTo(result, seiten, punkte.get(i).getY());
	}
	return result;
}
public int[] calcSeitenOld(MsPoints punkte, boolean vorderseite, int maxSeite) {
	debugNochmalÜberprüfen();
	int[] result = new int[0];
	for (int i = 0; i < punkte.size(); i++) 
		result = addSeitenTo(result, getFalzSchema().calcSeiten(punkte.get(i).getX(), vorderseite, maxSeite));
	return result;
}
public void copyFrom(MsObject source) {
	FalzBogenGruppe sourceFalzBogenGruppe = (FalzBogenGruppe)source;
	setProduktEingabe((ProduktEingabe)getCopyOf(sourceFalzBogenGruppe.getProduktEingabe()));
	setFalzSchema(sourceFalzBogenGruppe.getFalzSchema());
	setNutzen(sourceFalzBogenGruppe.getNutzen().createCopy());
	// The pages are deep-copied with this group as the new owner, so the two groups share no
	// pages. The schema itself is shared, not copied.
	getSeiten().fillFrom(sourceFalzBogenGruppe.getSeiten().deepCopy(this));
	setQueryVorfalz(sourceFalzBogenGruppe.getQueryVorfalz().createCopy());
	setGreiffalz(sourceFalzBogenGruppe.getGreiffalz().createCopy());
	setQueryFlattermarken(sourceFalzBogenGruppe.getQueryFlattermarken().createCopy());
}
/**
 * Anzahl der Bögen dieser Gruppe.
 * @return MsInteger .
 * @category Access
 */
public MsInteger getAnzahlBögen() {
	return new MsInteger(getSeiten().getAnzahlBögen());
}
/**
 * @return ProduktEingaben .
 */
public ProduktEingaben getProduktEingaben() {
	return getKomponente().getProduktEingaben();
}
/**
 * @return ProduktEingaben .
 */
public ProduktEingaben getProduktEingabenFürDieseGruppe() {
	return getKomponente().getProduktEingaben().getAllOfTyp(getProduktEingabe().getTyp().get());
}
public MsRange getRange() {
	return new MsRange(getFalzBogenGruppen().getFirstBogen(this), getAnzahlBögen().get());
}
public FalzBogenGruppe(MsObject parent, int nummer) {
	this(parent);
	setNummer(nummer);
}
public FalzBogenGruppe(MsObject parent, ProduktEingabe produktEingabe, MsPoints points, FalzSchema schema, int nummer) {
	this(parent);
	setNummer(nummer);
	// this(parent) has already registered the object and set the parent. Here only the number,
	// pages, input and schema are added.
	_seiten = new Falzbuf6gen(this);
	setProduktEingabe(produktEingabe);
	setFalzSchema(schema);
	initData(points);
}
/** append this group as XML element.
 * @param xmlParent .
 * @category XML
 */
public void appendAsXmlTo(XmlElement xmlParent) {
	XmlElement gruppe = new XmlElement(objectTyp(), infoString());
	xmlParent.addXmlElement(gruppe);
	gruppe.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	gruppe.addXmlElement(new XmlElement("produktEingabe", getProduktEingabe().toString()));
	gruppe.addXmlElement(new XmlElement("nutzen", getNutzen().toString()));
	gruppe.addXmlElement(new XmlElement("falzSchema", getFalzSchema().toString()));
	gruppe.addXmlElement(new XmlElement("greiffalz", getGreiffalz().toString()));
	gruppe.addXmlElement(new XmlElement("queryVorfalz", getQueryVorfalz().toString()));
	gruppe.addXmlElement(new XmlElement("queryFlattermarken", getQueryFlattermarken().toString()));
	getSeiten().appendAsXmlTo(gruppe);
}
/**
 * Seiten eines Faltblatts: Vorderseite 1, Rückseite 2.
 * @return int[] 
 */
public int[] calcFaltblattSeiten(int seite, boolean vorderseite, int maxSeite) {
	// A Faltblatt always yields exactly one page, 1 for the front and 2 for the back. seite and
	// maxSeite are ignored.
	int[] result = new int[1];
	if (vorderseite)
		result[0] = 1;
	else
		result[0] = 2;
	return result;
}
/**
 * Umfang bei Heft oder Buch, sonst 0.
 * @return int 
 */
public int calcMaxSeite() {
	if (getKomponente().isHeftOrBuch())
		return getKomponente().getProduktEingaben().calcUmfang();
	return 0;
}
/**
 * Seiten eines SD-Satzes.
 * @return int[] 
 */
public int[] calcSdSeiten(int seite, boolean vorderseite, int maxSeite) {
	// Sized by the total bogen count, so the summed faktor values of all entries must not exceed
	// it.
	int[] result = new int[getSeiten().getAnzahlBögen()];
	int index = 0;
	for (int i = 0; i < getSeiten().size(); i++) {
		for (int faktor = 0; faktor < getSeiten().get(i).getFaktor().get(); faktor++) {
			// Each facing repeats the start page in steps of two per faktor. The back side takes
			// the following odd/even page, so start page 1 with faktor 2 gives 1,3 on the front
			// and 2,4 on the back.
			result[index] = getSeiten().get(i).getSeite().get() + faktor * 2;
			if (!vorderseite)
				result[index]++;
			index++;
		}
	}
	return result;
}
/**
 * Seiten der Farbeingabe auf dem Maschinenbogen, leer wenn die Farbeingabe nicht zu dieser Gruppe gehört.
 * @return int[] 
 */
public int[] calcSeiten(FarbEingabe farbEingabe, MaschinenBogen maschinenBogen, SeitenTyp seitenTyp) {
	// A colour entry that belongs to another object yields an empty array rather than pages.
	if (!farbEingabe.getObjekt().equals(this))
		return new int[0];
	// maxSeite is the Heft/Buch page count, or 0 for other components.
	return farbEingabe.calcAlleSeiten(calcSeiten(maschinenBogen.getFalzbogenAsPoints(), seitenTyp.isVorderseite(), calcMaxSeite()));
}
public int compareSeitenTo(Object object) {
	if (!(object instanceof FalzBogenGruppe))
		return -1;
	// Groups are ordered by the first page of their first bogen. Any other object sorts as smaller
	// (-1).
	return getSeiten().first().getSeite().compareTo(((FalzBogenGruppe)object).getSeiten().first().getSeite());
}
public int compareSeitenTo(MsObject object) {
	if (!(object instanceof FalzBogenGruppe))
		return -1;
	return getSeiten().first().getSeite().compareTo(((FalzBogenGruppe)object).getSeiten().first().getSeite());
}
/**
 * Erste Seite des ersten Falzbogens.
 * @return int 
 */
public int getFirstPage() {
	return getSeiten().first().getSeite().get();
}
public int getFirstPage(int bogenNr) {
	return getSeiten().getFirstPage(bogenNr);
}
/**
 * getRangeString.
 * @return String 
 */
public String getRangeString(int bogenNumber) {
	return getSeiten().getRangeString(bogenNumber);
}
/**
 * Seitenversatz des Falzschemas.
 * @return int 
 */
public int getSeitenOffsetDesFalzSchemas() {
	// Example: 8 schema pages with 4 pages per blatt gives 8*4/4 = 8. Integer division drops any
	// remainder.
	return getFalzSchema().anzahlSeiten() * 4 / getKomponente().getSeitenProBlatt();
}
public MsFormat getEndFormat() {
	return getProduktEingabe().getEndFormat();
}
/**
 * @return True if this object is a Falzbogen group
 */
public boolean isFalzBogenGruppe() {
	return true;
}
/**
 * Komponente der übergeordneten Falzbogengruppen.
 * @return the Komponente
 * @category API
 */
public AbstractKomponente getKomponente() {
	return getFalzBogenGruppen().getKomponente();
}
public int compareTo(FalzBogenGruppe gruppe) {
	// Groups are ordered by product input type first and then by first page. Equal type and first
	// page compare as 0.
	int diff = getProduktEingabe().getTyp().compareTo(gruppe.getProduktEingabe().getTyp());
	if (diff != 0)
	    return diff;
	getFirstPage();
	gruppe.getFirstPage();
	if (getFirstPage() < gruppe.getFirstPage())
		return -1;
	else if (getFirstPage() > gruppe.getFirstPage())
		return 1;
	return 0;
}
/**
 * Compare two objects.
 * @param object .
 * @return an int . The comparision index 
 */
public int compareTo(MsObject object) {
	if (object instanceof FalzBogenGruppe)
		return compareTo((FalzBogenGruppe)object);
	return -1;
}
/*** Seiten werden als Versatz gespeichert.
 */
public MsPoints createAsSeiten(MsIntegers falzBögen, int pageOffset) {
	MsPoints points = MsPoints.compact(falzBögen.asInts());	
	int seitenDesFalzSchemas = getSeitenDesFalzSchemas();
	if (getKomponente().isHeftOrBuch())
		seitenDesFalzSchemas /= 2;
	int firstBogen = getFirstBogen();
	for (int cou = 0; cou < points.size(); cou++)
		points.get(cou).setX((points.get(cou).getX() - firstBogen) * seitenDesFalzSchemas + pageOffset);
	for (int cou = 0; cou < points.size(); cou++)
		points.get(cou).setY(points.get(cou).getY() * getSeitenDesFalzSchemas());
	return points;
}
/**
 * Size of the sheet after folding.
 * @return XmlElement . 
 * @category Administration
 */
public XmlElement createBogenSizeXmlElement() {
	XmlElement bogenSize = new XmlElement("bogenSize");
	boolean queryGedreht = getFalzSchema().queryGedreht();
	// The width and height come from the standing format when the schema is rotated.
	bogenSize.addXmlElement(new XmlElement("width", new StringBuffer().append("").append(getFormat(queryGedreht).getWidth()).toString()));
	bogenSize.addXmlElement(new XmlElement("height", new StringBuffer().append("").append(getFormat(queryGedreht).getHeight()).toString()));
	return bogenSize;
}
}
