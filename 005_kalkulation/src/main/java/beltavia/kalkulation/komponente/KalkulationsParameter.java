/*
 * Holds the calculation parameters (paper weights, paper colours, roll widths, formats, surcharge
 * presets and outsourcing settings) and serves them to the dialogs that edit them. A dialog asks
 * getTheDataFor with its frame name and gets back a ParameterHashtable whose typed keys are
 * declared up front. After the user edits it, storeTheDataFor with the same frame name reads those
 * keys back and writes them into the matching collection or sub-object. deleteObject removes an
 * entry from every collection and returns the dialog's refreshed data. loadAll fills all
 * collections from storage before they are read.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class KalkulationsParameter extends KalkulationsParameterGenerated {

	
public KalkulationsParameter() {
}
public KalkulationsParameter(Integer p_database_id) {
	super(p_database_id);
}
/**
 * Only this constructor registers the new object in the calculation's database; the no-argument
 * and id constructors leave registration to the caller or the generated superclass.
 */
public KalkulationsParameter(MsObject p_parent) {
	super(p_parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Smoke check: builds an unregistered instance with the no-argument constructor and prints its
 * toString, with no parent and no database.
 */
public static void main(String args[])
{
	MsObject Dummy = new beltavia.kalkulation.komponente.KalkulationsParameter();
	System.out.println("Dummy: " + Dummy.toString());
	 
}
/**
 * The SQL parent is the object this one was created under, so persistence places it beneath that
 * parent.
 */
public MsObject getSqlParent()
{
	return parent();
}
public String infoString()
{
	return super.infoString();
}
/**
 * Chooses a data builder by comparing the frame name without regard to case, so
 * "kalkparameterframe" matches "KalkParameterFrame". Several frame names share one builder: the
 * four weight dialogs (GrammaturHinzufuegen, GrammaturBogen…, GrammaturRollen…, RollenGrammatur…)
 * all get the same blank "grammatur" table, because the Bogen/Rollen difference only matters when
 * storing. The same applies to the colour and delivery-format dialogs.
 */
public ParameterHashtable getTheDataFor(String p_dialog) {
	MsSystem.println("Kalkulationsparameter - getTheDataFor: " + p_dialog);
	if (p_dialog.equalsIgnoreCase("RollenbreiteHinzufuegenFrame")) {
		return getTheDataForRollenbreiteHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("FormattabellenHinzufuegenFrame")) {
		return getTheDataForFormattabellenHinzufuegen();
	}
	else if (p_dialog.equalsIgnoreCase("GrammaturHinzufuegenFrame")) {
		return getTheDataForGrammaturHinzufuegen();
	}
	else if (p_dialog.equalsIgnoreCase("PapierfarbeHinzufuegenFrame")) {
		return getTheDataForPapierfarbeHinzufuegen();
	}
	else if (p_dialog.equalsIgnoreCase("KalkParameterFrame")) {
		return getTheDataForKalkParameter();
	}
	else if (p_dialog.equalsIgnoreCase("KalkParameterFormattabellenFrame")) {
		return getTheDataForKalkParameterFormattabellen();
	}
	else if (p_dialog.equalsIgnoreCase("KalkparameterFormattabellenLieferformateFrame")) {
		return getTheDataForKalkparameterFormattabellenLieferformate();
	}
	else if (p_dialog.equalsIgnoreCase("KalkparameterFormattabellenStandardFrame")) {
		return getTheDataForKalkparameterFormattabellenStandard();
	}
	else if (p_dialog.equalsIgnoreCase("KalkParameterPapierzuschussFrame")) {
		return getTheDataForKalkPapierZuschuss();
	}
	else if(p_dialog.equalsIgnoreCase("KalkParameterGrammaturFarbenFrame")) {
		return getTheDataForGrammaturFarben();
	}
	else if (p_dialog.equalsIgnoreCase("GrammaturBogenHinzufuegenFrame")) {
		return getTheDataForGrammaturHinzufuegen();
	}
	else if (p_dialog.equalsIgnoreCase("GrammaturRollenHinzufuegenFrame")) {
		return getTheDataForGrammaturHinzufuegen();
	}
	else if (p_dialog.equalsIgnoreCase("LieferformatHinzufuegenFrame")) {
		return getTheDataForLieferformatHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("PapierfarbeBogenHinzufuegenFrame")) {
		return getTheDataForPapierfarbeHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("PapierfarbeRollenHinzufuegenFrame")) {
		return getTheDataForPapierfarbeHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("RollenGrammaturHinzufuegenFrame")) {
		return getTheDataForGrammaturHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("RollenLieferformatHinzufuegenFrame")) {
		return getTheDataForLieferformatHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("RollenPapierfarbeHinzufuegenFrame")) {
		return getTheDataForPapierfarbeHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("KalkParameterMengensatzErschwernisseFrame")) {
		return getTheDataForKalkparameterMengensatzErschwernisse();
	}
	else if	(p_dialog.equalsIgnoreCase("ErschwernisHinzufuegenFrame")) {
		return getTheDataForErschwernisHinzufuegen();
	}
	else if	(p_dialog.equalsIgnoreCase("KalkParameterFremdarbeitenFrame")) {
		return getTheDataForKalkparameterFremdarbeiten();
	}
	else if	(p_dialog.equalsIgnoreCase("LogischeFremdarbeitenFrame")) {
		return getTheDataForLogischeFremdarbeiten();
	}
	
	
	// An unknown frame name is logged as an error and answered with an empty table, not null, so
	// callers can still iterate the result.
	MsSystem.printError("Kalkulationsparameter getTheDataFor - Dialog not found: " + p_dialog);
	return new ParameterHashtable();
}

/**
 * Blank input for adding a paper weight: a single Integer key "grammatur" preset to 0. The store
 * methods for sheet and roll paper read this same key.
 */
public ParameterHashtable getTheDataForGrammaturHinzufuegen() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[]{
		"Integer", "grammatur"});
	
	lhashtable.putInteger("grammatur",new MsInteger(0) );
	return lhashtable;
}
/**
 * Blank input for a new delivery format; storeTheDataForLieferformateHinzufügen reads the "format"
 * key back.
 */
public ParameterHashtable getTheDataForLieferformatHinzufuegen() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[]{
		"Format", "format"});
	
	lhashtable.putFormat("format",new MsFormat());
	return lhashtable;
}
/**
 * Blank input for a new paper colour under "papierfarbe", shared by the sheet and roll colour
 * dialogs.
 */
public ParameterHashtable getTheDataForPapierfarbeHinzufuegen() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[]{
		"String", "papierfarbe"});
	
	lhashtable.putString("papierfarbe",new MsString() );
	return lhashtable;
}
/**
 * Each parameter collection loads its full contents from storage; the getTheDataFor list builders
 * read these collections, so this needs to run first. The outsourcing types are loaded through
 * MsObject's loadAll rather than as an MsAbstractCollection.
 */
public void loadAll() {
	((MsAbstractCollection)getFalzSchemata()).loadAll();
	((MsAbstractCollection)getStandardFormate()).loadAll();
	((MsAbstractCollection)getLieferformateBogenPapier()).loadAll();
	((MsAbstractCollection)getRollenbreiten()).loadAll();
	((MsAbstractCollection)getGrammaturenBogenPapier()).loadAll();
	((MsAbstractCollection)getGrammaturenRollenPapier()).loadAll();
	((MsAbstractCollection)getPapierFarbenBogenPapier()).loadAll();
	((MsAbstractCollection)getPapierFarbenRollenPapier()).loadAll();
	((MsObject)getFremdarbeitenTypen()).loadAll();
	((MsAbstractCollection)getMengenSatzErschwernisse()).loadAll();

}
/**
 * Mirror of getTheDataFor for saving. Here the frame name decides the target collection. For
 * example, GrammaturBogenHinzufuegenFrame adds the edited "grammatur" value to the sheet-paper
 * weights, while GrammaturRollenHinzufuegenFrame and RollenGrammaturHinzufuegenFrame both add it
 * to the roll-paper weights. Any frame name not matched here, including list-only frames, goes to
 * the superclass.
 */
public void storeTheDataFor(String p_dialog, ParameterHashtable p_hashtable) {
	MsSystem.println("Kalkulationsparameter - getTheDataFor: " + p_dialog);
	if (p_dialog.equalsIgnoreCase("KalkParameterFrame")) {
		storeTheDataForKalkParameter(p_hashtable);
	}
	else if (p_dialog.equalsIgnoreCase("KalkParameterPapierzuschussFrame")) {
		storeTheDataForKalkPapierZuschuss(p_hashtable);
	}
	else if (p_dialog.equalsIgnoreCase("GrammaturBogenHinzufuegenFrame")) {
		storeTheDataForBogenGrammaturHinzufuegen(p_hashtable);
	}
	else if (p_dialog.equalsIgnoreCase("GrammaturRollenHinzufuegenFrame")) {
		storeTheDataForRollenGrammaturHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("FormattabellenHinzufuegenFrame")) {
		storeTheDataForStandardFormatHinzufügen(p_hashtable);
	}
	else if (p_dialog.equalsIgnoreCase("LieferformatHinzufuegenFrame")) {
		storeTheDataForLieferformateHinzufügen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("PapierfarbeBogenHinzufuegenFrame")) {
		storeTheDataForBogenPapierFarbeHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("PapierfarbeRollenHinzufuegenFrame")) {
		storeTheDataForRollenPapierFarbeHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("RollenGrammaturHinzufuegenFrame")) {
		storeTheDataForRollenGrammaturHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("RollenbreiteHinzufuegenFrame")) {
		storeTheDataForRollenBreiteHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("RollenPapierfarbeHinzufuegenFrame")) {
		storeTheDataForRollenPapierFarbeHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("ErschwernisHinzufuegenFrame")) {
		storeTheDataForErschwernisHinzufuegen(p_hashtable);
	}
	else if	(p_dialog.equalsIgnoreCase("KalkParameterFremdarbeitenFrame")) {
		// The outsourcing frame's table is handed whole to the outsourcing-types object, which
		// holds the selections that getTheDataForKalkparameterFremdarbeiten shows.
		getFremdarbeitenTypen().storeTheDataForKalkparameterFremdarbeiten(p_hashtable);
	}

	else {
		super.storeTheDataFor(p_dialog, p_hashtable);
	}
}
/**
 * Adds the edited fixed-decimal "rollenbreite" value from the roll-width dialog to the roll-width
 * collection.
 */
public void storeTheDataForRollenBreiteHinzufuegen(ParameterHashtable p_table) {
	getRollenbreiten().addBreite(p_table.getFixedDecimal("rollenbreite"));
}
public void storeTheDataForRollenGrammaturHinzufuegen(ParameterHashtable p_table) {
	getGrammaturenRollenPapier().addGrammatur(p_table.getInteger("grammatur"));
}
public void storeTheDataForRollenPapierFarbeHinzufuegen(ParameterHashtable p_table) {
	getPapierFarbenRollenPapier().addPapierFarbe(p_table.getString("papierfarbe"));
}
/**
 * Merges the tables of five setting groups into one table for the main parameter frame.
 * storeTheDataForKalkParameter later passes that whole merged table to the same five groups, so
 * each group's keys must stay distinct for it to read back only its own values.
 */
public ParameterHashtable getTheDataForKalkParameter() {
	ParameterHashtable lhashtable = new ParameterHashtable();
	lhashtable.addTable(getVoreinstellungen1().getTheDataForKalkParameter());
	lhashtable.addTable(getVoreinstellungen2().getTheDataForKalkParameter());
	lhashtable.addTable(getEinzelneKomponenten().getTheDataForKalkParameter());
	lhashtable.addTable(getRechenoptionen().getTheDataForKalkParameter());
	lhashtable.addTable(getAusgabeOptionen().getTheDataForKalkParameter());

	return lhashtable;
}
/**
 * Blank input for a quantity-rate difficulty: an empty name and a percentage, read back together
 * by storeTheDataForErschwernisHinzufuegen.
 */
public ParameterHashtable getTheDataForErschwernisHinzufuegen() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			"String","erschwernisBezeichnung",
			"Integer","prozentErschwernis" });
	
	lhashtable.putString("erschwernisBezeichnung",new MsString() );
	lhashtable.putInteger("prozentErschwernis",new MsInteger());
	return lhashtable;
}
/**
 * The weights-and-colours frame shows four lists at once, so the four list tables for sheet and
 * roll weights and colours are merged into one.
 */
public ParameterHashtable getTheDataForGrammaturFarben() {
	ParameterHashtable lhashtable = new ParameterHashtable();
	lhashtable.addTable(getTheDataForKalkparameterBogenpapierGrammaturtabelle());
	lhashtable.addTable(getTheDataForKalkparameterRollenGrammaturtabelle());
	lhashtable.addTable(getTheDataForKalkparameterBogenpapierFarbentabelle());
	lhashtable.addTable(getTheDataForKalkparameterRollenpapierFarbentabelle());

	return lhashtable;
}
/**
 * The paper-allowance frame combines the sheet-offset and continuous-form allowance tables;
 * storeTheDataForKalkPapierZuschuss sends the combined table back to both.
 */
public ParameterHashtable getTheDataForKalkPapierZuschuss() {
	ParameterHashtable lhashtable = new ParameterHashtable();
	lhashtable.addTable(getZuschussBogenOffset().getTheDataForKalkPapierZuschussBogen());
	lhashtable.addTable(getZuschussEndlos().getTheDataForKalkPapierZuschussEndlos());
	return lhashtable;
}
/**
 * List builders like this one pair a list key ("alle…") with a selection key through
 * putNamedObjectIdsAndId. The collection is sorted before its ids are taken, so the dialog shows
 * the colours in sorted order.
 */
public ParameterHashtable getTheDataForKalkparameterBogenpapierFarbentabelle() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleBogenpapierFarben",
			 "NamedObjectId", "bogenpapierFarben"});
			
	lhashtable.putNamedObjectIdsAndId("alleBogenpapierFarben","bogenpapierFarben", getPapierFarbenBogenPapier().sort().asTableIds());
	return lhashtable;
}
public ParameterHashtable getTheDataForKalkparameterBogenpapierGrammaturtabelle() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleBogenpapierGrammaturen", 
			 "NamedObjectId","bogenpapierGrammaturen"});
			
	lhashtable.putNamedObjectIdsAndId("alleBogenpapierGrammaturen","bogenpapierGrammaturen", getGrammaturenBogenPapier().sort().asTableIds());
	return lhashtable;
}
/**
 * The format-tables frame shows the delivery formats and the roll widths together.
 */
public ParameterHashtable getTheDataForKalkParameterFormattabellen() {
	ParameterHashtable lhashtable = new ParameterHashtable();
	lhashtable.addTable(getTheDataForKalkparameterFormattabellenLieferformate());
	lhashtable.addTable(getTheDataForKalkparameterRollenbreiten());
	return lhashtable;
}
public ParameterHashtable getTheDataForKalkparameterFormattabellenLieferformate() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleLieferformate",
			 "NamedObjectId","lieferformate"});
	
	lhashtable.putNamedObjectIdsAndId("alleLieferformate","lieferformate", getLieferformateBogenPapier().sort().asTableIds());
	return lhashtable;
}
/**
 * Unlike the other list builders, the standard formats are not sorted, so they appear in stored
 * order.
 */
public ParameterHashtable getTheDataForKalkparameterFormattabellenStandard() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleFormate",
			 "NamedObjectId",	"formate"});
			
	lhashtable.putNamedObjectIdsAndId("alleFormate","formate", getStandardFormate().asTableIds());
	return lhashtable;
}
/**
 * Seven work areas (prepress, plate copy, pre-cutting, print, finishing, bookbinding, dispatch)
 * each get a selectable list and a current choice.
 */
public ParameterHashtable getTheDataForKalkparameterFremdarbeiten() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectId","queryFremdEigenVorstufe",
			 "NamedObjectIds", "vorstufeProduktionstypen",
			 "NamedObjectId","queryFremdEigenPlattenkopie",
			 "NamedObjectIds", "plattenkopieProduktionstypen",
			 "NamedObjectId","queryFremdEigenVorschneiden",
			 "NamedObjectIds", "vorschneidenProduktionstypen",
			 "NamedObjectId","queryFremdEigenDruck",
			 "NamedObjectIds", "druckProduktionstypen",
			 "NamedObjectId","queryFremdEigenWeiterverarbeitung",
			 "NamedObjectIds", "weiterverarbeitungProduktionstypen",
			 "NamedObjectId","queryFremdEigenBuBi",
			 "NamedObjectIds", "buBiProduktionstypen",
			 "NamedObjectId","queryFremdEigenVersand",
			 "NamedObjectIds", "versandProduktionstypen"


	} );
	// Every area offers the same full list of production types, taken from the calculation's area
	// parameters, not from this object. Only the current choice differs, and it comes from this
	// object's outsourcing types.
	lhashtable.putNamedObjectIds("vorstufeProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenVorstufe", getFremdarbeitenTypen().getVorstufe().asNamedObjectId());
	lhashtable.putNamedObjectIds("plattenkopieProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenPlattenkopie", getFremdarbeitenTypen().getPlattenkopie().asNamedObjectId());
	lhashtable.putNamedObjectIds("vorschneidenProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenVorschneiden", getFremdarbeitenTypen().getVorschneiden().asNamedObjectId());
	lhashtable.putNamedObjectIds("druckProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenDruck", getFremdarbeitenTypen().getDruck().asNamedObjectId());
	lhashtable.putNamedObjectIds("weiterverarbeitungProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenWeiterverarbeitung", getFremdarbeitenTypen().getWeiterverarbeitung().asNamedObjectId());
	lhashtable.putNamedObjectIds("buBiProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenBuBi", getFremdarbeitenTypen().getBuBi().asNamedObjectId());
	lhashtable.putNamedObjectIds("versandProduktionstypen",Kalkulation.getInstance().getBereicheParameter().getFremdarbeitenTypen().asNamedObjectIds());
	lhashtable.putNamedObjectId("queryFremdEigenVersand", getFremdarbeitenTypen().getVersand().asNamedObjectId());


	return lhashtable;
}
/**
 * Quantity-rate difficulties are listed unsorted, in stored order, like the standard formats.
 */
public ParameterHashtable getTheDataForKalkparameterMengensatzErschwernisse() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleMengensatzerschwernisse",
			 "NamedObjectId","mengensatzerschwernisse"});
	lhashtable.putNamedObjectIdsAndId("alleMengensatzerschwernisse","mengensatzerschwernisse", getMengenSatzErschwernisse().asTableIds());
	return lhashtable;
}
public ParameterHashtable getTheDataForKalkparameterRollenbreiten() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleRollenbreiten",
			 "NamedObjectId","rollenbreiten"});
			
	lhashtable.putNamedObjectIdsAndId("alleRollenbreiten","rollenbreiten", getRollenbreiten().sort().asTableIds());
	return lhashtable;
}
public ParameterHashtable getTheDataForKalkparameterRollenGrammaturtabelle() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleRollenpapierGrammaturen",
			 "NamedObjectId","rollenpapierGrammaturen"});
			
	lhashtable.putNamedObjectIdsAndId("alleRollenpapierGrammaturen","rollenpapierGrammaturen", getGrammaturenRollenPapier().sort().asTableIds());
	return lhashtable;
}
public ParameterHashtable getTheDataForKalkparameterRollenpapierFarbentabelle() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "alleRollenpapierFarben",
			 "NamedObjectId","rollenpapierFarben"});
			
	lhashtable.putNamedObjectIdsAndId("alleRollenpapierFarben","rollenpapierFarben", getPapierFarbenRollenPapier().sort().asTableIds());
	return lhashtable;
}
/**
 * Blank input for a new roll width, preset to fixed-decimal 0 and read back under the same
 * "rollenbreite" key.
 */
public ParameterHashtable getTheDataForRollenbreiteHinzufuegen() {
  	MsSystem.println("KalkulationsParameter - getTheDataForRollenbreiteHinzufuegen");
	ParameterHashtable lhashtable = new ParameterHashtable(new String[]{
		"FixedDecimal", "rollenbreite"});
	lhashtable.putFixedDecimal("rollenbreite", new MsFixedDecimal(0));
	return lhashtable;
}
/**
 * Weights from the sheet-paper dialog go to the sheet collection only; roll weights use
 * storeTheDataForRollenGrammaturHinzufuegen.
 */
public void storeTheDataForBogenGrammaturHinzufuegen(ParameterHashtable p_table) {
	getGrammaturenBogenPapier().addGrammatur(p_table.getInteger("grammatur"));
}
public void storeTheDataForBogenPapierFarbeHinzufuegen(ParameterHashtable p_table) {
	getPapierFarbenBogenPapier().addPapierFarbe(p_table.getString("papierfarbe"));
}
/**
 * Reads the name and percentage set up by getTheDataForErschwernisHinzufuegen and adds them as one
 * difficulty entry.
 */
public void storeTheDataForErschwernisHinzufuegen(ParameterHashtable p_table) {
	getMengenSatzErschwernisse().addErschwernis(p_table.getString("erschwernisBezeichnung"), p_table.getInteger("prozentErschwernis"));
}
/**
 * Both allowance objects receive the same combined table; each one reads the keys it supplied in
 * getTheDataForKalkPapierZuschuss.
 */
public void storeTheDataForKalkPapierZuschuss(ParameterHashtable p_hashtable) {
	getZuschussBogenOffset().storeTheDataForKalkPapierZuschuss(p_hashtable);
	getZuschussEndlos().storeTheDataForKalkPapierZuschuss(p_hashtable);
}
/**
 * Same five groups, same order, as getTheDataForKalkParameter, so every group gets back the table
 * it helped build.
 */
public void storeTheDataForKalkParameter(ParameterHashtable p_hashtable) {
	getVoreinstellungen1().storeTheDataForKalkParameter(p_hashtable);
	getVoreinstellungen2().storeTheDataForKalkParameter(p_hashtable);
	getEinzelneKomponenten().storeTheDataForKalkParameter(p_hashtable);
	getRechenoptionen().storeTheDataForKalkParameter(p_hashtable);
	getAusgabeOptionen().storeTheDataForKalkParameter(p_hashtable);
}
public void storeTheDataForLieferformateHinzufügen(ParameterHashtable p_table) {
	getLieferformateBogenPapier().addFormat(p_table.getFormat("format"));
}
/**
 * Needs both "formatbezeichnung" and "format"; these are exactly the two keys
 * getTheDataForFormattabellenHinzufuegen declares.
 */
public void storeTheDataForStandardFormatHinzufügen(ParameterHashtable p_table) {
	getStandardFormate().addFormat(p_table.getString("formatbezeichnung"),p_table.getFormat("format"));
}
public Orientierungen getAlleBogenOrientierungen() {
	return getOrientierungen().getBogenOrientierungen();
}

public ParameterHashtable getTheDataForFormattabellenHinzufuegen() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[]{
		"String", "formatbezeichnung", 
		"Format", "format"});
	lhashtable.putString("formatbezeichnung",new MsString());
	lhashtable.putFormat("format",new MsFormat());

	return lhashtable;
}
/**
 * Lists the outsourcing-surcharge areas under "bereiche", with "bereich" as the current selection.
 */
public ParameterHashtable getTheDataForLogischeFremdarbeiten() {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			 "NamedObjectIds", "bereiche", 
			 "NamedObjectId", "bereich"});
	lhashtable.putNamedObjectIdsAndId("bereiche", "bereich", getFremdkostenAufschläge().asTableIds());

	return lhashtable;
}
/**
 * Picks the bookbinding allowance preset by printing process: the sheet-offset set when
 * isBogenOffset is true, otherwise the continuous-form set.
 */
public VoreinstellungZuschuss getZuschussBuBi(Druckverfahren p_druckverfahren) {
	if (p_druckverfahren.isBogenOffset())
		return getZuschussBogenOffset().getBuBi();
	else	
		return getZuschussEndlos().getBuBi();
}
public VoreinstellungZuschuss getZuschussVersand(Druckverfahren p_druckverfahren) {
	debugDummyImplementation();
	if (p_druckverfahren.isBogenOffset())
		return getZuschussBogenOffset().getWeiterverarbeitung();
	else	
		return getZuschussEndlos().getWeiterverarbeitung();
}
/**
 * Pre-cutting has a preset only for sheet offset. Every other process gets a freshly built default
 * VoreinstellungZuschuss instead of null, so callers need no null check.
 */
public VoreinstellungZuschuss getZuschussVorschneiden(Druckverfahren p_druckverfahren) {
	if (p_druckverfahren.isBogenOffset())
		return getZuschussBogenOffset().getVorschneiden();
	else	
		return new VoreinstellungZuschuss();
}
/**
 * Sheet offset uses the finishing preset of the sheet-offset allowances; every other process uses
 * the continuous-form one.
 */
public VoreinstellungZuschuss getZuschussWeiterverarbeitung(Druckverfahren p_druckverfahren) {
	if (p_druckverfahren.isBogenOffset())
		return getZuschussBogenOffset().getWeiterverarbeitung();
	else	
		return getZuschussEndlos().getWeiterverarbeitung();
}
/**
 * First resets MsFormat's static list of standard formats, then registers each stored standard
 * format with its label. After a call, MsFormat therefore reflects the current contents of
 * getStandardFormate.
 */
public void initStandardFormate() {
	MsFormat.initStandardFormate();
	for (int i=0; i<getStandardFormate().size();i++) {
		MsFormat.addStandardFormat(getStandardFormate().get(i).getFormat(), getStandardFormate().get(i).getBezeichnung().get());
	}
}
/**
 * Reacts to a field change inside an open dialog. Only the main parameter frame recomputes
 * anything; for any other frame an empty table is returned.
 */
public ParameterHashtable getNewDataFor(String p_dialog,ParameterHashtable p_hashtable) {
	if (p_dialog.equalsIgnoreCase("KalkParameterFrame")) {
		return getNewDataForVorkalkleisteProdukt(p_hashtable);
	}
	else {
		return new ParameterHashtable();
	}
}
/**
 * The returned table always declares "vorprodukt" and "alleVorprodukte", but they are only filled
 * when the changed field is exactly "modellDruckformerstellung". That check is case-sensitive,
 * unlike the frame-name checks.
 */
public ParameterHashtable getNewDataForVorkalkleisteProdukt(ParameterHashtable p_hashtable) {
	ParameterHashtable lhashtable = new ParameterHashtable(new String[] {
			"NamedObjectId", "vorprodukt",
			"NamedObjectIds", "alleVorprodukte"});
	
	if (p_hashtable.getString("ChangedObject").equals("modellDruckformerstellung")) {
		// The object under this key is cast to ModellPlattenmontage, and the list of preliminary
		// products is built for that model.
		ModellPlattenmontage lmodellDruckformerstellung = (ModellPlattenmontage)p_hashtable.getTheObjectFromNamedObjectId("modellDruckformerstellung");
		lhashtable.putNamedObjectIdsAndId("alleVorprodukte","vorprodukt",Kalkulation.getInstance().getAlleVorprodukte().asNamedObjectIds(lmodellDruckformerstellung));
	}
	return lhashtable;
}
/**
 * The object is looked up by id in the calculation's database; an unknown id skips the deletion.
 * The dialog's data is then rebuilt either way, so the caller always gets a current table to
 * redisplay.
 */
public ParameterHashtable deleteObject(String p_dialog,ObjectId p_id) {
	queryRemoveSchickimicki(p_dialog,p_id);
	MsObject lobject = ((MsKomponentenObject)Kalkulation.getKalkulation()).getTheObject(p_id);
	if (lobject!=null)
		deleteObject(lobject);
	return this.getTheDataFor(p_dialog);
}
/**
 * The object is offered to all seven collections, since the caller does not say which one holds
 * it. Each collection decides whether to remove it and drop it from the database as well.
 */
public void deleteObject(MsObject p_object) {
	getGrammaturenBogenPapier().queryRemoveAlsoFromDatabase(p_object);
	getGrammaturenRollenPapier().queryRemoveAlsoFromDatabase(p_object);
	getPapierFarbenBogenPapier().queryRemoveAlsoFromDatabase(p_object);
	getPapierFarbenRollenPapier().queryRemoveAlsoFromDatabase(p_object);
	getStandardFormate().queryRemoveAlsoFromDatabase(p_object);
	getLieferformateBogenPapier().queryRemoveAlsoFromDatabase(p_object);
	getRollenbreiten().queryRemoveAlsoFromDatabase(p_object);
}
}
