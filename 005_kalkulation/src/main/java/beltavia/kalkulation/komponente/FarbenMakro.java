/*
 * Models a color macro: a named mix of colors, each held as a FarbeUndProzent entry with its
 * percentage share, and serves the dialog that edits it. The dialog calls getThePageDataFor to get
 * a ParameterHashtable of four color rows, filled from the stored entries or from a fan's default
 * color, and storeThePageDataFor to write the edited rows back as four new entries. Entry
 * positions matter: stores and the 4C builders add them in a fixed order, and getCyan, getYellow,
 * getMagenta and getTiefe read them back by index 0 to 3. The getters reach the entries through
 * getFarbenUndProzente, which touches each element before returning the list.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FarbenMakro extends beltavia.kalkulation.komponente.generated.FarbenMakroGenerated {
public FarbenMakro() {
	super();
}
public FarbenMakro(Integer anIdentification) {
	super(anIdentification);
}
/**
 * Sets the parent before registering this object with the calculation's database, so the
 * registered object already belongs to its parent.
 */
public FarbenMakro(beltavia.system.MsObject aSqlParent) {
	this();
	setParent(aSqlParent);
	
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Creates the list lazily, appends a new entry owned by this macro and returns that entry, which
 * is the last element just after the add.
 */
public FarbeUndProzent createFarbeUndProzent(Farbe neueFarbe, MsFixedDecimal prozent) {
	if (getFarbenUndProzente() == null)
		_farbenUndProzente = new FarbenUndProzente();
	getFarbenUndProzente().add(new FarbeUndProzent(this, neueFarbe, prozent));
	return getFarbenUndProzente().last();
}
/**
 * Builds a "makro" element with one child per entry, taken from each entry's Farbe in list order,
 * so an empty list gives an element with no children.
 */
public beltavia.system.xmlmessages.XmlElement createGraphicsXml() {
	int i;
	beltavia.system.xmlmessages.XmlElement makroGraphicsXml;

	makroGraphicsXml = new beltavia.system.xmlmessages.XmlElement("makro");

	for (i = 0; i < getFarbenUndProzente().size(); i++) {
		makroGraphicsXml.addXmlElement(getFarbenUndProzente().get(i).getFarbe().createGraphicsXml());
	}

	return makroGraphicsXml;
}
public AlleMaterialien getAlleMaterialien(){
	return (AlleMaterialien) parent();
}
/**
 * Joins the short names of all entries with ", " and adds the separator only between entries. For
 * example, three entries with short names A, B and C give "A, B, C", one entry gives just its
 * name, and none gives "".
 */
public String getEinzelfarbenName() {
	int k;
	StringBuffer einzelNamen;

	einzelNamen = new StringBuffer();

	for (k = 0; k < getFarbenUndProzente().size(); k++) {
		einzelNamen.append(getFarbenUndProzente().get(k).getFarbeKurzName());
		if (k != getFarbenUndProzente().size() - 1) {
			einzelNamen.append(", ");
		}
	}
	return einzelNamen.toString();
}
/**
 * Takes the fan from the color of the first entry, so the result depends on the entry at position
 * 0.
 */
public DruckStoffFue4cher getFächer() {
	return getFarbenUndProzente().first().getFarbe().getFächer();
}
public Farben getFarbenForTheFächer(FarbFue4cher farbfächer){
	return (Farben) farbfächer.getFarben();
}
/**
 * Other methods go through this getter rather than the field so that each element has been fetched
 * before they use the list.
 */
public FarbenUndProzente getFarbenUndProzente() {
	int k;

	for (k = 0; k < _farbenUndProzente.size(); k++)
		_farbenUndProzente.get(k);		//nur für das Laden der einzelnen Farben

	return _farbenUndProzente;
}
/**
 * Used when the dialog switches fans: reads the fan chosen under "zugeordneterFarbfaecher" and
 * returns a blank page for that fan, so the dialog's current name and percentages are not kept.
 */
public ParameterHashtable getNewDataForNewFarbenMarkros(ParameterHashtable infoDialogData) {
	MsSystem.println("FarbenMarkros - getNewDataForNewFarbenMarkros: ");

	return getThePageDataForNewFarbenMakros((FarbFue4cher)infoDialogData.getTheObjectFromNamedObjectId("zugeordneterFarbfaecher"));
}
public beltavia.system.MsObject getSqlParent() {
	return parent();
}
/**
 * Returns null when there are no entries, unlike getTheFarbFächer, which falls back to the default
 * fan.
 */
public DruckStoffFue4cher getTheDruckstoffFächer() {
	if (getFarbenUndProzente() == null || getFarbenUndProzente().isEmpty())
		return null;
	else
		return getFarbenUndProzente().first().getFarbe().getFarbfaecher();
}
/**
 * Without entries the default fan from the calculation's materials is used, so the dialog always
 * has a fan to show.
 */
public FarbFue4cher getTheFarbFächer() {
	if (getFarbenUndProzente() == null || getFarbenUndProzente().isEmpty())
		return Kalkulation.getInstance().getAlleMaterialien().getTheDefaultFarbFächer();
	else
		return getFarbenUndProzente().first().getFarbe().getFarbfaecher();
}
/**
 * Frame names are compared ignoring case. A macro with no name or no entries counts as new and
 * gets the blank page; other frames are handled by the superclass.
 */
public ParameterHashtable getThePageDataFor(String theFrameWhoCalledTheDialog) {
	MsSystem.println("FarbenMakro - getThePageDataFor: " + theFrameWhoCalledTheDialog);

	if (theFrameWhoCalledTheDialog.equalsIgnoreCase("FarbenMakrosFrame"))
		if (getName() == null || getName().isEmpty() || getFarbenUndProzente() == null || getFarbenUndProzente().isEmpty())
			return getThePageDataForNewFarbenMakros();
		else
			return getThePageDataForFarbenMakros();
	return super.getThePageDataFor(theFrameWhoCalledTheDialog);
}
/**
 * Builds the page from the stored macro: all fans, the fan of the first entry, the name, and four
 * rows of color list, chosen color and percentage. It reads entries 0 to 3 by position, so the
 * stored order decides which row each entry appears in.
 */
public ParameterHashtable getThePageDataForFarbenMakros() {
	MsSystem.println("FarbenMakro - getThePageDataForFarbenMakros");
	
	// The constructor takes type and key pairs: 19 keys here, three for the header and four for
	// each of the four rows. The farbdarstellung strings are declared but not put by this method.
	ParameterHashtable parameterHashtable =
			new ParameterHashtable(new String[] { 
			"NamedObjectIds", "alleFarbfaecher", 	
			"NamedObjectId", "zugeordneterFarbfaecher",  
			"String", "makroname",
			
			"NamedObjectIds", "farbnummernDesAktuellenFaechers", 	
			"NamedObjectId", "ersteEinzelfarbe", 
			"String", "farbdarstellung",
			"FixedDecimal", "prozentanteilAnMakro",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe",
			"String", "farbdarstellung1",
			"FixedDecimal", "prozentanteilAnMakro1",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe1",
			"String", "farbdarstellung2",
			"FixedDecimal", "prozentanteilAnMakro2",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "vierteEinzelfarbe",
			"String", "farbdarstellung3",
			"FixedDecimal", "prozentanteilAnMakro3" 
			});
	
	// füllt die Namen der Farbfächer in das ParameterHashtable
	parameterHashtable.putNamedObjectIds("alleFarbfaecher",getAlleMaterialien().getAlleFarbFächer().asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zugeordneterFarbfaecher", getTheFarbFächer().asNamedObjectId());
	
	parameterHashtable.putString("makroname", getName());
	
	// füllt die Farben (Nr und Name) in das ParameterHashtable
	Farben farbenUndNamen = getFarbenForTheFächer(getTheFarbFächer());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAktuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("ersteEinzelfarbe", getFarbenUndProzente().first().getFarbe().asNamedObjectId());
	
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro", getFarbenUndProzente().first().getProzent());
	
	// Rows two to four put their list under the same key, each time with the same list.
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe", getFarbenUndProzente().get(1).getFarbe().asNamedObjectId());
	
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro1", getFarbenUndProzente().get(1).getProzent());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe1", getFarbenUndProzente().get(2).getFarbe().asNamedObjectId());
	
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro2", getFarbenUndProzente().get(2).getProzent());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("vierteEinzelfarbe", getFarbenUndProzente().get(3).getFarbe().asNamedObjectId());
	
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro3", getFarbenUndProzente().get(3).getProzent());
	
	return parameterHashtable;
}
/**
 * Blank page for a new macro: uses the default fan from the parent's materials, an empty name,
 * that fan's default color in all four rows and a fresh MsFixedDecimal from the no-argument
 * constructor as each percentage.
 */
public ParameterHashtable getThePageDataForNewFarbenMakros() {
	MsSystem.println("FarbenMakro - getThePageDataForNewFarbenMakros");

	Farben farbenUndNamen;
	FarbFue4cher farbfaecher;
	
	ParameterHashtable parameterHashtable =
			new ParameterHashtable(new String[] { 
			"NamedObjectIds", "alleFarbfaecher", 	
			"NamedObjectId", "zugeordneterFarbfaecher",  
			"String", "makroname",
			
			"NamedObjectIds", "farbnummernDesAktuellenFaechers", 	
			"NamedObjectId", "ersteEinzelfarbe", 
			"String", "farbdarstellung",
			"FixedDecimal", "prozentanteilAnMakro",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe",
			"String", "farbdarstellung1",
			"FixedDecimal", "prozentanteilAnMakro1",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe1",
			"String", "farbdarstellung2",
			"FixedDecimal", "prozentanteilAnMakro2",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "vierteEinzelfarbe",
			"String", "farbdarstellung3",
			"FixedDecimal", "prozentanteilAnMakro3" 
			});
	
	farbfaecher = getAlleMaterialien().getTheDefaultFarbFächer();
	
	// füllt die Namen der Farbfächer in das ParameterHashtable
	parameterHashtable.putNamedObjectIds("alleFarbfaecher",getAlleMaterialien().getAlleFarbFächer().asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zugeordneterFarbfaecher", farbfaecher.asNamedObjectId());
	
	parameterHashtable.putString("makroname", "");
	
	// füllt die Farben (Nr und Name) in das ParameterHashtable
	farbenUndNamen = getFarbenForTheFächer(farbfaecher);
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAktuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("ersteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro1", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe1", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro2", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("vierteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro3", new MsFixedDecimal());
	
	return parameterHashtable;
}
/**
 * Same blank page as the no-argument variant, but for the given fan instead of the default one, so
 * the rows offer that fan's colors and its default color.
 */
public ParameterHashtable getThePageDataForNewFarbenMakros(FarbFue4cher farbfaecher) {
	MsSystem.println("FarbenMakro - getThePageDataForNewFarbenMakros(farbfächer)");

	Farben farbenUndNamen;
	
	ParameterHashtable parameterHashtable =
			new ParameterHashtable(new String[] { 
			"NamedObjectIds", "alleFarbfaecher", 	
			"NamedObjectId", "zugeordneterFarbfaecher",  
			"String", "makroname",
			
			"NamedObjectIds", "farbnummernDesAktuellenFaechers", 	
			"NamedObjectId", "ersteEinzelfarbe", 
			"String", "farbdarstellung",
			"FixedDecimal", "prozentanteilAnMakro",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe",
			"String", "farbdarstellung1",
			"FixedDecimal", "prozentanteilAnMakro1",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "zweiteEinzelfarbe1",
			"String", "farbdarstellung2",
			"FixedDecimal", "prozentanteilAnMakro2",
			
			"NamedObjectIds", "farbnummernDesAKtuellenFaechers", 
			"NamedObjectId", "vierteEinzelfarbe",
			"String", "farbdarstellung3",
			"FixedDecimal", "prozentanteilAnMakro3" 
			});
	
	// füllt die Namen der Farbfächer in das ParameterHashtable
	parameterHashtable.putNamedObjectIds("alleFarbfaecher",getAlleMaterialien().getAlleFarbFächer().asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zugeordneterFarbfaecher", farbfaecher.asNamedObjectId());
	
	parameterHashtable.putString("makroname", "");
	
	// füllt die Farben (Nr und Name) in das ParameterHashtable
	farbenUndNamen = getFarbenForTheFächer(farbfaecher);
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAktuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("ersteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro1", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("zweiteEinzelfarbe1", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro2", new MsFixedDecimal());
	
	parameterHashtable.putNamedObjectIds("farbnummernDesAKtuellenFaechers", farbenUndNamen.asNamedObjectIds());
	
	parameterHashtable.putNamedObjectId("vierteEinzelfarbe", farbfaecher.getDefaultFarbe().asNamedObjectId());
	parameterHashtable.putFixedDecimal("prozentanteilAnMakro3", new MsFixedDecimal());
	
	return parameterHashtable;
}
/**
 * Returns the plain name value with no color names, unlike tableName.
 */
public java.lang.String infoString() {
	return getName().get();
}
public boolean isMakro() {
	return true;
}
/**
 * Builds an instance with the no-argument constructor and prints it, without touching any parent
 * or database.
 */
public static void main(String[] args) {

	FarbenMakro x = new FarbenMakro();

	System.out.println("Dummy: " + x.toString());
}
/**
 * Only "FarbenMakrosFrame" is stored, compared ignoring case. Any other frame prints an error and
 * still returns the standard answer, so the caller gets a reply without anything being saved.
 */
public ParameterHashtable storeThePageDataFor(String theFrameWhoCalledTheDialog, ParameterHashtable parameterHashtable) {
	MsSystem.println("FarbenMakro - storeThePageDataFor: " + theFrameWhoCalledTheDialog);

	if (theFrameWhoCalledTheDialog.equalsIgnoreCase("FarbenMakrosFrame"))
		return storeThePageDataForFarbenMakros(parameterHashtable);

	MsSystem.printError("FarbenMakro Dialog not found: " + theFrameWhoCalledTheDialog);
	return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataForFarbenMakros(ParameterHashtable parameterHashtable) {
	MsSystem.println("FarbenMakro - storeThePageDataForFarbenMakros");

	// Takes the name from the dialog first, then rebuilds the entries.
	setName(parameterHashtable.getString("makroname"));
	
	// The old entries are removed, from the database too, before the four dialog rows are added, so
	// storing never accumulates entries from earlier saves.
	getFarbenUndProzente().removeAllElementsAlsoFromDatabase();
	
	// The four rows are added in dialog order, so row one ends at index 0 (read by getCyan), row
	// two at 1 (getYellow), row three at 2 (getMagenta) and row four at 3 (getTiefe).
	createFarbeUndProzent( (Farbe)parameterHashtable.getTheObjectFromNamedObjectId("ersteEinzelfarbe")
							, parameterHashtable.getFixedDecimal("prozentanteilAnMakro"));
	createFarbeUndProzent( (Farbe)parameterHashtable.getTheObjectFromNamedObjectId("zweiteEinzelfarbe")
							, parameterHashtable.getFixedDecimal("prozentanteilAnMakro1"));
	createFarbeUndProzent( (Farbe)parameterHashtable.getTheObjectFromNamedObjectId("zweiteEinzelfarbe1")
							, parameterHashtable.getFixedDecimal("prozentanteilAnMakro2"));
	createFarbeUndProzent( (Farbe)parameterHashtable.getTheObjectFromNamedObjectId("vierteEinzelfarbe")
							, parameterHashtable.getFixedDecimal("prozentanteilAnMakro3"));

	// Written after all four entries exist, so the macro is saved with its complete new list.
	updateDatabase();

	return createAnswerForStoreThePageDataFor();
}
/**
 * Gives "name|color names" for table display, for example "4C konv|A, B, C, D". A missing name or
 * an empty list gives " | " with the separator kept, so the column split still works.
 */
public String tableName() {
	if (getName()==null || getName().isEmpty() || getFarbenUndProzente()==null || getFarbenUndProzente().isEmpty())
		return " | ";
	else
		return getName().get()+"|"+getEinzelfarbenName();
}
public String getParentEinkaufMaterialString() {
	return "";
}
public String getParentNachkalkMaterialString() {
	return "";
}
/**
 * Splits a parent usage into one usage per entry: each gets the parent's own parent, the entry's
 * color and the amount that the entry's calcVerbrauch derives from the parent's consumption. An
 * empty list gives an empty result.
 */
public UsedColors getUsedColors(UsedColor parentUsedColor) {
	UsedColors returnUsedColors;
	int i;

	returnUsedColors = new UsedColors();

	for (i=0; i<getFarbenUndProzente().size(); i++) {
		returnUsedColors.add(new UsedColor(parentUsedColor.parent(), getFarbenUndProzente().get(i).getFarbe(),  getFarbenUndProzente().get(i).calcVerbrauch(parentUsedColor.getVerbrauch())));			
	}

	return returnUsedColors;
}
public boolean isDefaultObject() {
	return false;
}
/**
 * The four getters rely on the entry order set by storeThePageDataForFarbenMakros and the 4C
 * builders: index 0 cyan, 1 yellow, 2 magenta, 3 depth.
 */
public FarbeUndProzent getCyan() {
	return getFarbenUndProzente().get(0);
}
public FarbeUndProzent getMagenta() {
	return getFarbenUndProzente().get(2);
}
public FarbeUndProzent getTiefe() {
	return getFarbenUndProzente().get(3);
}
public FarbeUndProzent getYellow() {
	return getFarbenUndProzente().get(1);
}
public String objectName() {
	return "-" +getName().get();
}
/**
 * Names the macro "4C konv" and adds materials 0 to 3 with 30, 40, 20 and 10 percent, a total of
 * 100. The name lets isUnbuntMakro classify it as conventional. The entries are appended, so
 * calling this on a macro that already has entries makes the list longer.
 */
public void createFarben4C(AbstractMaterialien fueurKonvMakro) {
	setName("4C konv");
	createFarbeUndProzent( (Farbe) fueurKonvMakro.getMaterial(0), new MsFixedDecimal(30));
	createFarbeUndProzent( (Farbe) fueurKonvMakro.getMaterial(1), new MsFixedDecimal(40));
	createFarbeUndProzent( (Farbe) fueurKonvMakro.getMaterial(2), new MsFixedDecimal(20));
	createFarbeUndProzent( (Farbe) fueurKonvMakro.getMaterial(3), new MsFixedDecimal(10));
}

/**
 * Names the macro "4C unbunt" and adds materials 0 to 3 with 20, 30, 20 and 30 percent, a total of
 * 100. The name is what makes isUnbuntMakro return true.
 */
public void createFarben4CUnbunt(AbstractMaterialien farbenFuerDenUnbuntMakro){
	setName("4C unbunt");
	createFarbeUndProzent( (Farbe) farbenFuerDenUnbuntMakro.getMaterial(0), new MsFixedDecimal(20));
	createFarbeUndProzent( (Farbe) farbenFuerDenUnbuntMakro.getMaterial(1), new MsFixedDecimal(30));
	createFarbeUndProzent( (Farbe) farbenFuerDenUnbuntMakro.getMaterial(2), new MsFixedDecimal(20));
	createFarbeUndProzent( (Farbe) farbenFuerDenUnbuntMakro.getMaterial(3), new MsFixedDecimal(30));	
	}
/**
 * Any macro whose name lacks "unbunt" counts as conventional, so there is no third kind.
 */
public boolean isKonvMakro() {
	return !isUnbuntMakro();
}
/**
 * Case-insensitive substring test on the name: "4C unbunt" and "4C Unbunt" match, "4C konv" does
 * not.
 */
public boolean isUnbuntMakro() {
	if (getName().get().toLowerCase().indexOf("unbunt")>=0) 
		return true;
	else
		return false;
}
/**
 * Writes the macro, then sets the four percentages from integer fields. A conventional macro reads
 * the keys ending in 1 and an unbunt macro the keys ending in 2, so one dialog can carry both
 * sets. Each value is written to the database by its entry's setter.
 */
public void storeTheDataForFarbenMakrosBuntUndUnbunt(ParameterHashtable data) {
	updateDatabase();
	
	if (isKonvMakro()) {
		getTiefe().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("tiefe1").get()));
		getCyan().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("cyan1").get()));
		getYellow().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("yellow1").get()));
		getMagenta().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("magenta1").get()));
	} else {
		getTiefe().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("tiefe2").get()));
		getCyan().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("cyan2").get()));
		getYellow().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("yellow2").get()));
		getMagenta().setProzentWithUpdateDatabase(new MsFixedDecimal(data.getInteger("magenta2").get()));
	}
}
}
