/*
 * Holds a print job's name, printer, paper format, four margins, copy count and PCL init string.
 * The dialog DruckjobsBearbeitenFrame reads a typed ParameterHashtable from getThePageDataFor and
 * hands edits back to storeThePageDataFor, which sets the fields and commits. getPCLInit joins the
 * job's, printer's and paper format's init strings with a copies command.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPrintJobGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class MsPrintJob extends MsPrintJobGenerated {
public String tableName() {
	return getName().get() + " -> " + getPrinter().getName();
}

/**
 * Case-insensitive dispatch by dialog name; an unknown name gets an empty table.
 */
public ParameterHashtable getThePageDataFor(String theName) {
	MsSystem.println("MsPrintJob getThePageDataFor: " + theName);
	if (theName.equalsIgnoreCase("DruckjobsBearbeitenFrame"))
		return getThePageDataForDruckjobsBearbeiten();
	MsSystem.println("Dialog not found: " + theName);
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForDruckjobsBearbeiten() {
	ParameterHashtable ret = new ParameterHashtable(new String[]{
		"boolean", 		"isDeletable",
		"String",		"msprintjob",
		"NamedObjectIds","msprintjobs",
		"NamedObjectId",	"msprinter",
		"FixedDecimal",	"msprintjob1",
		"String", 		"cm",
		"FixedDecimal",	"msprintjob2",
		"String", 		"cm1",
		"FixedDecimal",	"msprintjob3",
		"String", 		"cm2",
		"FixedDecimal",	"msprintjob4",
		"String", 		"cm3",
		"Format",		"format",
		"NamedObjectIds","mspaperformats",
		"NamedObjectId",	"mspaperformat",
		"Integer",		"copies",
		"Boolean",		"queryServer",
		"Boolean",		"queryServer1",
	});
	String centimeter = "cm";
	ret.putString("msprintjob", getName());
	// Fills the printer choices paired with the key msprinter, whose selected value is then set
	// from this job's printer.
	ret.putNamedObjectIdsAndId("msprintjobs", "msprinter", MsPrintEngine.getInstance().getPrinters().asNamedObjectIds());


	ret.putNamedObjectId("msprinter",getPrinter().asNamedObjectId());
	ret.putFixedDecimal("msprintjob1",getLeftMrgn());
	ret.putString("cm", centimeter);
	ret.putFixedDecimal("msprintjob2",getRightMrgn());
	ret.putString("cm1", centimeter);
	ret.putFixedDecimal("msprintjob3",getTopMrgn());
	ret.putString("cm2", centimeter);
	ret.putFixedDecimal("msprintjob4",getBottomMrgn());
	ret.putString("cm3", centimeter);
	ret.putNamedObjectIds("mspaperformats", MsPrintEngine.getInstance().getPaperFormatsAsNamedObjectIds());
	ret.putFormat("format", getPaperFormat().getFormat());
	ret.putNamedObjectId("mspaperformat", getPaperFormat().asNamedObjectId());
	ret.putInteger("copies", getCopies());
	// Both queryServer flags are fixed here, unlike MsPrinter, which derives them from its server
	// flag.
	ret.putBoolean("queryServer", false);
	ret.putBoolean("queryServer1", true);
	// Deletable only when no job connection of the engine refers to this job.
	ret.putBoolean("isDeletable", !MsPrintEngine.getInstance().getJobConnections().hasPrintJob(this).get());

	return ret;
}
public ParameterHashtable storeThePageDataForDruckjobsBearbeiten(ParameterHashtable hashtable) {
	setName(hashtable.getString("msprintjob"));
	setPrinter((MsPrinter) hashtable.getTheObjectFromNamedObjectId("msprinter"));
	setLeftMrgn(hashtable.getFixedDecimal("msprintjob1"));
	setRightMrgn(hashtable.getFixedDecimal("msprintjob2"));
	setTopMrgn(hashtable.getFixedDecimal("msprintjob3"));
	setBottomMrgn(hashtable.getFixedDecimal("msprintjob4"));
	// The format is resolved through the engine's list, which returns an entry with an equal
	// format or appends a new one; the mspaperformat selection is not read.
	setPaperFormat(MsPrintEngine.getInstance().getPaperFormats().getPaperFormat(hashtable.getFormat("format")));
	setCopies(hashtable.getInteger("copies"));
	updateAndCommit();
	return createAnswerForStoreThePageDataFor();
}
public MsPrintJob(){
	super();
}
public MsPrintJob(Integer id){
	super(id);
}
/**
 * The parent is set before database registration; the defaults are the first printer and first
 * paper format of the engine's lists, one copy and the default PCL string.
 */
public MsPrintJob(MsObject parent){
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setPrinter(MsPrintEngine.getInstance().getPrinters().getUndefined());
	setPaperFormat(MsPrintEngine.getInstance().getPaperFormats().getUndefined());
	setCopies(1);
	setPclInitString(MsPrintEngine.getInstance().getParameter().getDefaultPclString());
}
public static void main(String[] args) {
	MsObject object = new MsPrintJob();
	System.out.println ("Dummy: " + object.toString());
}
public MsObject getSqlParent() {
	return super.parent();
}
public String infoString() {
	return getName().get() + " -> " + getPrinterName();
}
public ParameterHashtable storeThePageDataFor(String theName, ParameterHashtable hashtable) {
	if (theName.equalsIgnoreCase("DruckjobsBearbeitenFrame"))
		return storeThePageDataForDruckjobsBearbeiten(hashtable);
	return createAnswerForStoreThePageDataFor();
}
public String getPCLInit() {
	StringBuffer ret = new StringBuffer();
	try {
		ret.append(getPclInitString());
		ret.append(getPrinter().getPclInitString());
		ret.append(getPaperFormat().getPclInitString());
		// the copies template holds the placeholder "-1-" for the number of copies
		StringBuffer tHelp = new StringBuffer(MsPrintEngine.getInstance().getParameter().getCopiesString().get());
		int tPos= tHelp.indexOf("-1-");
		// Replaces the first "-1-" with the copy count: a template X-1-Y with 3 copies gives X3Y.
		tHelp.replace(tPos,tPos +3,getCopies().toString());
		ret.append(tHelp.toString());
	} catch (Exception e) {
		MsSystem.println("Fehler beim get PCLString");
		MsSystem.printStackTrace(e);
	}
	return ret.toString();
}
/**
 * Empty string when no printer is set, so infoString works for jobs without one.
 */
public String getPrinterName() {
	if (getPrinter() == null)
		return "";
	else
		return getPrinter().getName().get();
}
}
