/*
 * Represents a stored sales selection: a von/bis number range, a period, a status and a maximum
 * count, owned by a user and tied to a SelectionTyp. createSqlSelectString turns the period and
 * status into SQL. getItems loads position frames with that SQL, or takes given frames, and
 * collects the items each frame admits for this selection, using the queryObjectInSelection
 * overloads for the per-frame and per-position checks. For ids up to SelectionTypen.getAnzahl(),
 * setZeitraum ignores its argument and derives the period from the company's previous and current
 * business year.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;
import beltavia.verkauf.komponente.generated.SelectionClientDataGenerated;

public class SelectionClientData extends SelectionClientDataGenerated
{
	/**
	 * A fresh selection filters by neither numbers nor period, and it gets parentless VerkNummer
	 * objects so the getters never return null.
	 */
	public SelectionClientData() {
		setQueryNummern(false);
		setQueryZeitraum(false);
		initVonNummer();
		initBisNummer();
	}


public SelectionClientData(Integer objectID) {
	this();
	setId(objectID);
}


/**
 * The parentless numbers from this() are replaced by ones owned by this object, and the status
 * starts as getAlle; registration comes last so the database receives an object that is already
 * complete.
 */
public SelectionClientData(MsObject parent) {
	this();
	setParent(parent);
	setVonNummer(new VerkNummer(this));
	setBisNummer(new VerkNummer(this));
	setStatus(Verkauf.getVerkauf().getSelectionStati().getAlle());

	Verkauf.getVerkauf().getDatabase().addObject(this);
}


/**
 * User and type are set after this(parent) has already added the object to the database.
 */
public SelectionClientData(MsObject parent, ObjectId user, SelectionTyp typ) {
	this(parent);
	setUser(user);
	setTyp(typ);
}



public String createSqlSelectString(String classname, beltavia.system.MsObject parent) {
	/* sqlParent = SelectionClientData
		erzeugt einen Selectstring, der alle Positionen enthält, die von der aktuellen SelectClientData erfüllt werden.
		Es wird auf den Zeitraum abgefragt und gegen den Status abgefragt.
	*/
	String selectString = "";

	// When the period flag is off, the SQL is built without any date restriction.
	if (getQueryZeitraum().get()) {
		selectString = TwPositionenFrames.createSqlSelectString(classname, parent, getZeitraum());
	} else {
		selectString = TwPositionenFrames.createSqlSelectString(classname, parent);
	}

	// The status clause is added only for status 2 or 3, and never for the classes "verkangebot"
	// and "verkgutschrift". With status getAlle, or for those two classes, no restriction is
	// added. For example, status getStatus2 on any other class appends " AND selectionstatus =
	// '<id of status 2>'".
	if (!classname.equals("verkangebot") && !classname.equals("verkgutschrift") && (getStatus().equals(Verkauf.getVerkauf().getSelectionStati().getStatus2()) || getStatus().equals(Verkauf.getVerkauf().getSelectionStati().getStatus3()))) {
		selectString =  selectString + " AND selectionstatus = '" + getStatus().getObjectId() + "'";
	}

	return selectString;
}


public VerkNummer getBisNummer(){
return _bisNummer;
}


/**
 * The string parameter serves as the class name: it is used both for the table lookup and as the
 * classname passed to createSqlSelectString.
 */
public MsCollection getItems(String selectString, beltavia.system.MsObject parent) {
	SqlTable sqlTable = (SqlTable) Verkauf.getVerkauf().getDatabase().searchClassname(selectString);
	VerkPositionenFrames frames = new VerkPositionenFrames();
	frames.addAll(beltavia.system.database.MsResultSet.createAllObjects(sqlTable, createSqlSelectString(selectString, parent), sqlTable.getName()));

	MsCollection items = new MsCollection();

	// Frames are walked from the last index to the first. A maxAnzahl of 0 means no limit. The
	// check runs only after a frame's items have been added, so the result can exceed the limit;
	// with maxAnzahl 10 and frames giving 6 and then 7 items, the loop stops at 13.
	for (int i = frames.size() - 1; i >= 0; --i) {
		items.addAll(frames.getFrame(i).getItemsForSelection(this));
		if (getMaxAnzahl().get() != 0 && items.size() >= getMaxAnzahl().get()) {
			break;
		}
	}
	return items;
}


/**
 * Runs the same loop as the other getItems, but on frames supplied by the caller, without a
 * database query.
 */
public MsCollection getItems(TwPositionenFrames frames) {
	MsCollection items = new MsCollection();

	for (int i = frames.size() - 1; i >= 0; --i) {
		items.addAll(frames.getFrame(i).getItemsForSelection(this));
		if (getMaxAnzahl().get() != 0 && items.size() >= getMaxAnzahl().get()) {
			break;
		}
	}
	return items;
}


public MsObject getSqlParent(){
	return parent();
}


public VerkNummer getVonNummer(){
return _vonNummer;
}


public String infoString() {
	StringBuffer localStringBuffer = new StringBuffer(super.infoString());

	return localStringBuffer.toString();
}


public void initBisNummer(){
	_bisNummer = new VerkNummer();
}


public void initVonNummer(){
	_vonNummer = new VerkNummer();
}


public static void main(String[] args) {
	MsObject object = new SelectionClientData();

	System.out.println("Dummy: " + object.toString());
}


void newMethod() {

}


public boolean queryObjectInSelection(TwPosition position) {
	return  position.queryInSelection(getStatus());
}


public boolean queryObjectInSelection(TwPositionenFrame frame) {
	// The frame receives getZeitraumCopy of the period rather than the stored range, along with
	// both number bounds, both query flags and the status.
	return frame.queryInSelection(getVonNummer(), getBisNummer(), getQueryNummern(), Verkauf.getVerkauf().getZeitraumCopy(getZeitraum()), getQueryZeitraum(), getStatus());
}


public void setZeitraum(MsDateRange newZeitraum) {
	// Filter auf die letzten zwei Geschäftsjahre.

	if (getIdAsInt() <= SelectionTypen.getAnzahl()) {
		updateZeitraum();
	} else {
		super.setZeitraum(newZeitraum);
	}
}


/**
 * The two VerkNummer objects have their own database state, so each is saved after this object.
 */
public void updateDatabase() {
	super.updateDatabase();
	getVonNummer().updateDatabase();
	getBisNummer().updateDatabase();
}


public void updateZeitraum() {
	// The range runs from the start of the Firma's Vorjahr to the end of its current
	// Geschäftsjahr. super.setZeitraum is called directly, because this class's setZeitraum would
	// call updateZeitraum again for low ids and recurse without end.
	super.setZeitraum(new MsDateRange(((Geschue4ftsjahrGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getVorjahr()).getZeitraum().getFrom(), ((Geschue4ftsjahrGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr()).getZeitraum().getTo()));
}
}
