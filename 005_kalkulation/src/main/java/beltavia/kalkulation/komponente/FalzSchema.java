/*
 * Models a stored folding scheme as a grid of columns (Spalten) and rows (Zeilen) whose pages come
 * from getSeiten(). From the grid it derives page counts, fold counts, sheet formats and whether
 * the scheme suits booklets. It builds FalzSchemaHilfsSeiten views of the pages for console output
 * and XML, and assembles a graphDescription tree that MsTransformGrafixFalzbogen turns into client
 * graphics. That tree holds the front side, then the back side, each with a fold-feed placement,
 * an empty colours element and the rotated page layout. The status is filled lazily from the
 * calculation's global status list and written back, as is a status stored from the
 * FalzschemataFrame page.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzSchemaGenerated;
import beltavia.kalkulation.komponente.generated.FalzSchemaSeiteGenerated;
import beltavia.system.MsAnordnung;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.transform.MsTransformGrafixFalzbogen;
import beltavia.system.xmlmessages.XmlElement;

public class FalzSchema extends FalzSchemaGenerated {
public FalzSchema() {
	super();
}

public FalzSchema(Integer id) {
	super(id);
}

public FalzSchema(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/**
 * @return Anzahl der Seiten (Spalten * Zeilen)
 */
public int anzahlSeiten(){
	// Plain product of the grid: 4 columns by 2 rows gives 8. The casts only select the generated
	// getters.
	return ((FalzSchemaGenerated)this).getSpalten().get()*((FalzSchemaGenerated)this).getZeilen().get();
}
/**
 * calcFormat qccept the measures of the page Format
 * 
 * @return beltavia.system.MsFormat
 * @param format beltavia.system.MsFormat
 */
public MsFormat calcFormat(MsFormat format, MsAnordnung anordnung) {
	/**
	 * + der used measures are un-rotated
	 * + the result is in the output orientation
	 * => rotate 2x
	 */
	MsFormat neu = MsFormat.calcFormat(format,getSpalten().get(),getZeilen().get());
	// When the first page is rotated, the input format is rotated before it is scaled by the grid,
	// and that result replaces the unrotated one from the line above.
	if(queryGedreht()) {
		neu = MsFormat.calcFormat(format.rotate(),getSpalten().get(),getZeilen().get());
	};
	// The XOR rotates the result once only when exactly one of the arrangement's vertical flag and
	// the page rotation is set. When both or neither are set, the orientation stays as computed.
	if(anordnung.isQuerySenkrecht() ^ queryGedreht()) {
		neu = neu.rotate();
	};
	/**
	 * + im using the result as base measures in for the following method!!!
	 */
	neu.mul(anordnung.getX().get(), anordnung.getY().get());
	return neu;
}
public FalzSchemaHilfsSeiten calcHilfsSeiten(int n, boolean queryVorderseite, int zeigeSeiteBis) {
	FalzSchemaHilfsSeiten hilfsSeiten = new FalzSchemaHilfsSeiten(this);
	// The page collection fills the helper view from page n for the chosen side, and zeigeSeiteBis
	// is passed on unchanged.
	getSeiten().fill(hilfsSeiten,n,queryVorderseite,zeigeSeiteBis);
	return hilfsSeiten;
}
/**
 * @return int[]
 */
public int[] calcSeiten(int erste,boolean querys,int zeigeSeiteBis) {
	// The array has one slot per stored page, so its length follows the page list rather than
	// spalten*zeilen.
	int[] seiten = new int[getSeiten().size()];
	getSeiten().fill(seiten,erste,querys,zeigeSeiteBis);
	return seiten;	
}
/**
 * @return beltavia.system.MsAnordnung
 */
public MsAnordnung getAnordnung() {
	// A new arrangement is built from the grid on every call, and the true flag marks it as
	// vertical.
	return new MsAnordnung(getSpalten().get(),getZeilen().get(),true);
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString(){
	return getName().get();
}
public static void main(String[] args) {
	/* Dummy zus. Main erstellen */
	MsObject test = new FalzSchema();
	System.out.println("Dummy: "+test.toString());	
}
/**
 * @return boolean
 */
public boolean queryGedreht() {
	// The orientation of the first page alone decides whether the whole scheme counts as rotated.
	FalzSchemaSeiteGenerated seite1 = (FalzSchemaSeiteGenerated)getSeiten().first();
	return seite1.getOrientierung().queryGedreht();
}
/**
 * shows all pages of the schema
 */
public void showSeiten() {
	showSeiten(1,true,0,0);
}
/**
 * shows the requested Seiten
 * @param seit int
 */
public void showSeiten(int seit, boolean queryVorderseite) {
	showSeiten(seit,queryVorderseite,0,0);
}
/**
 * shows the requested Seiten
 * @param seit int
* @param defaultOrientierung:0=Sued, 1=West, 2=Nord, 3=Ost
 */
public void showSeiten(int seit, boolean queryVorderseite, int maxSeiten, int defaultOrientierung) {
	// maxSeiten is handed to calcHilfsSeiten as zeigeSeiteBis.
	MsSystem.println("Falzschmema: "+getName());
	FalzSchemaHilfsSeiten seiten; 
	seiten = calcHilfsSeiten(seit,queryVorderseite,maxSeiten);
	// Rotation has to run after filling and before show(). show() walks the list row by row, so it
	// needs the sorted order and the column count, which may have been swapped.
	seiten.calcForOrientierung(defaultOrientierung);
	seiten.show();
}

public void appendPageGraphicsXml(XmlElement xml, boolean queryVollbild, int seit, boolean queryVorderseite, int maxSeiten, int defaultOrientierung) {
	XmlElement blatteXml;

	XmlElement orderXml = new XmlElement("order");
	xml.addXmlElement(orderXml);
	/**
	 * Seiten, lines, rows
	 */
	FalzSchemaHilfsSeiten seiten; 
	// Unlike showSeiten, this call also passes the default orientation to fill. The modulo folds
	// values of 4 and above back into a step, so 5 rotates like 1.
	seiten = calcHilfsSeiten(seit,queryVorderseite,maxSeiten,defaultOrientierung);
	seiten.calcForOrientierung(defaultOrientierung%4);
	// lines and rows are read after calcForOrientierung, so for west or east they carry the
	// swapped grid. A scheme of 4 columns by 2 rows then reports 4 lines and 2 rows.
	orderXml.addXmlElement("lines",seiten.getLines()+"");
	orderXml.addXmlElement("rows",seiten.getCols()+"");
	
	blatteXml = new XmlElement("blaetter");
	xml.addXmlElement(blatteXml);
	// Adds one blatt element per helper page, in the row-major order left by sortSeiten.
	for(int i = 0;i<seiten.size();i++) {
		XmlElement blattXml = seiten.get(i).createGraphicsXml(queryVollbild);
		blatteXml.addXmlElement(blattXml);
	}
}

public int anzahlSeiten(boolean querySoll) {
	if(querySoll) {
		// Integer division, so an odd count rounds down: 3x3 = 9 pages gives 4.
		return anzahlSeiten()/2;
	} else {
		return anzahlSeiten();
	}
}

public MsFormat calcFormat(MsFormat format) {
	// Delegates with a one-by-one arrangement whose flag is true.
	return calcFormat(format, new MsAnordnung(1,1,true));
}
public XmlElement createFalzSchemaXmlElement(boolean queryVorderseite) {
	String name;
	if (queryVorderseite) {
		name = "frontside";
	} else {
		name = "backside"; 
	};
	XmlElement xml = new XmlElement(name);
	/**
	 * Name
	 */
	xml.addXmlElement("name","Falzbogen1");

	/**
	 * Falzanlagen
	 */
	XmlElement falzanlagenXml = createGraphicsXmlFalzanlagen(queryVorderseite);
	xml.addXmlElement(falzanlagenXml);
	
	/**
	 * Farben
	 */
	XmlElement farbenXml = createGraphicsXmlColors();
	xml.addXmlElement(farbenXml);
	
	// The page layout is always rendered full size from page 1, with zeigeSeiteBis 0 and south
	// orientation.
	appendPageGraphicsXml(xml,true,1,queryVorderseite,0,0);
	
	return xml;
	
}
public XmlElement createFullsizeXmlElement() {
	XmlElement sizeXml = new XmlElement("imageSize");
	MsFormat format = new MsFormat(630,891);
	sizeXml.addXmlElement(new XmlElement("width", format.getWidth()+""));
	sizeXml.addXmlElement(new XmlElement("height", format.getHeight()+""));
	return sizeXml;
}
public XmlElement createGraphicsXml() {
	XmlElement graphDescriptionXml = new XmlElement("graphDescription");
	
	XmlElement alleFalzbogenXml = new XmlElement("alleFalzbogen");
	graphDescriptionXml.addXmlElement(alleFalzbogenXml);
	
	XmlElement sizeXml = createFullsizeXmlElement();
	alleFalzbogenXml.addXmlElement(sizeXml);

	/**
	 * Pagesize
	 */
	sizeXml = createPagesizeXmlElement();
	alleFalzbogenXml.addXmlElement(sizeXml);

	alleFalzbogenXml.addXmlElement("queryUmschlag","false");

	sizeXml = createBogenSizeXmlElement();
	alleFalzbogenXml.addXmlElement(sizeXml);

	// The element returned by appendXmlElement then receives the page type and both sides.
	XmlElement falzbogenXml = alleFalzbogenXml.appendXmlElement("falzbogen");

	/**
	 * PageType
	 */
	XmlElement pageTypeXml=createPageTypeXml();
	falzbogenXml.addXmlElement(pageTypeXml);

	XmlElement falzschemaXml = createFalzSchemaXmlElement(true);
	falzbogenXml.addXmlElement(falzschemaXml);

	falzschemaXml = createFalzSchemaXmlElement(false);
	falzbogenXml.addXmlElement(falzschemaXml);
	
	return graphDescriptionXml;
	
}
public XmlElement createGraphicsXmlColors() {
	XmlElement farbenXml = new XmlElement("farben");
	return farbenXml;
	
}
public XmlElement createGraphicsXmlFalzanlagen(boolean querySeitenrichtig) {
	String placement="south";
	// The front side places the fold feed southeast and the back side southwest, so the initial
	// south value is always overwritten.
	if(querySeitenrichtig) {
		placement="southeast";
	} else {
		placement="southwest";
	};
	XmlElement falzanlagenXml = new XmlElement("falzanlagen");
	XmlElement falzanlageXml = new XmlElement("falzanlage");
	falzanlagenXml.addXmlElement(falzanlageXml);	
	falzanlageXml.addXmlElement("placement",placement);
	return falzanlagenXml;
}
public XmlElement createPagesizeXmlElement() {
	XmlElement pageSizeXml = new XmlElement("pageSize");
	pageSizeXml.addXmlElement(new XmlElement("width","210"));
	pageSizeXml.addXmlElement(new XmlElement("height","297"));
	return pageSizeXml;
}
public XmlElement createPageTypeXml() {
	String value = "none";
	// Schemes that don't suit booklets get "none". Suitable ones report horizontal when the first
	// page is rotated and vertical otherwise.
	if(queryFürHeftGeeignet()) {
		if(queryGedreht()) {
			value = "horizontal";
		} else {
			value = "vertical";
		}
	}
	return new XmlElement("pages",value);
}
public String getAnordnungAsString() {
	return getSpalten().get()+" * "+getZeilen().get();
}
public XmlElement getGraphicsXmlForClient() {
	// With graphics turned off, an empty element is returned and no description is built.
	if(!Kalkulation.queryGraphics()){
		return new XmlElement(); 
	}
	/**
	 * Grafikbeschreibung erzeugen
	 */
	XmlElement xml=createGraphicsXml();
	/**
	 * Grafikbeschreibung auf dem Client richtig transformieren
	 */
	MsTransformGrafixFalzbogen transformer = new MsTransformGrafixFalzbogen();
	return transformer.createGraphics(xml);
	
}
public ParameterHashtable getThePageDataFor(String componentTitle){
	// Only the FalzschemataFrame title, compared case-insensitively, gets scheme data; any other
	// title goes to the superclass.
	if(componentTitle.equalsIgnoreCase("FalzschemataFrame")){
		return getThePageDataForFalzschemata();
	}
	return super.getThePageDataFor(componentTitle);
}
public ParameterHashtable getThePageDataForFalzschemata() {
	// The array pairs a type name with a key for each of the five entries put below.
	ParameterHashtable parameters = new ParameterHashtable(new String[] {
		"String","name","String","anordnung","NamedObjectIds","stati","NamedObjectId","status","XmlElement","falzbogenInfo"
	});
	parameters.putString("name",getName());
	parameters.putString("anordnung",getAnordnungAsString());
	// The selectable statuses come from the global calculation, not from this scheme.
	parameters.putNamedObjectIds("stati",Kalkulation.getKalkulation().getAlleFalzschemaStati().asNamedObjectIds());
	parameters.putNamedObjectId("status",getStatus().asNamedObjectId());
	parameters.putXmlElement("falzbogenInfo",getGraphicsXmlForClient());
	return parameters;
} 
public String tableName(){
	// Pipe-separated row of name, arrangement and status, followed by three empty cells.
	return getName().get()+"|"+getAnordnungAsString()+"|"+getStatus()+"|||";
}
public String toString() {
	return getName().get();
};
public FalzSchemaHilfsSeiten calcHilfsSeiten(
	int n,
	boolean queryVorderseite,
	int zeigeSeiteBis,
	int defaultOrientierung) {
	
	FalzSchemaHilfsSeiten hilfsSeiten = new FalzSchemaHilfsSeiten(this);
	
	getSeiten().fill(hilfsSeiten,n,queryVorderseite,zeigeSeiteBis,defaultOrientierung );
	
	return hilfsSeiten;
}
public AplStatus getStatus(){
	// A missing status is replaced by the first global scheme status and stored at once, so later
	// calls get the stored value.
	if(super.getStatus()==null) {
		setStatus(Kalkulation.getKalkulation().getAlleFalzschemaStati().first());
		updateDatabase();
	}
	return super.getStatus();
}
/**
 * @return boolean
 */
public boolean queryFürHeftGeeignet(){
	// Returns false only when both counts are odd: 3x3 is unsuitable, while 3x2 and 2x2 count as
	// suitable.
	if((getSpalten().get()%2 != 0) && (getZeilen().get()%2 != 0)) {
		return false;
	} else
		return true;
}
public ParameterHashtable storeThePageDataFor(
	String componentTitle,
	ParameterHashtable parameters) {
	// Scheme data is stored first, and the superclass handling then runs for every title,
	// FalzschemataFrame included.
	if (componentTitle.equalsIgnoreCase("FalzschemataFrame")) {
		storeThePageDataForFalzschemata(parameters);
	}
	return super.storeThePageDataFor(componentTitle, parameters);
}
public ParameterHashtable storeThePageDataForFalzschemata(ParameterHashtable parameters) {
	// now we have to set the values into the object
	setStatus( (AplStatus) parameters.getTheObjectFromNamedObjectId("status"));
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
	
}
public XmlElement createBogenSizeXmlElement() {
	XmlElement sizeXml = new XmlElement("bogenSize");
	// The sheet size is the 210 by 297 page size times the grid, so 2 columns by 2 rows give 420
	// by 594.
	MsFormat format = new MsFormat(
		210*getSpalten().get(),
		297*getZeilen().get()
	);
	sizeXml.addXmlElement(new XmlElement("width", format.getWidth()+""));
	sizeXml.addXmlElement(new XmlElement("height", format.getHeight()+""));
	return sizeXml;
}
public int getAnzahlBrüche(){
	// Folds along both axes are added up: 4 columns and 2 rows give 2 + 1 = 3.
	return getAnzahlBrüche(getSpalten().get()) + getAnzahlBrüche(getZeilen().get());
	
}
public int getAnzahlBrüche(int teile){
	// Four parts count as 2 folds rather than 3. Every other count gives teile-1, so 3 gives 2 and
	// 1 gives 0.
	if(teile==4) {
		return 2;
	}
	return teile-1;
}
}
