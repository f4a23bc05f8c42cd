/*
 * A printer record with name, port, description, PCL init string and a server flag, edited through
 * the dialog DruckerBearbeitenFrame. getThePageDataFor fills a typed ParameterHashtable for that
 * dialog, and storeThePageDataFor writes the edited values back and commits. Any other dialog name
 * yields an empty table or a plain answer.
 */
package beltavia.printengine.komponente;

import java.util.Vector;

import beltavia.printengine.komponente.generated.MsPrinterGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.fop.FopTransformer;

public class MsPrinter extends MsPrinterGenerated {
public MsPrinter(){
	super();
}
public MsPrinter(Integer id) {
	super(id);
}
/**
 * New printers are registered with the database and default to port lpt1: and a placeholder
 * description.
 */
public MsPrinter(MsObject parent) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setPort("lpt1:");
	setDescription("new Printer");
}
private NamedObjectIds getPrinters(){
	NamedObjectIds ret = new NamedObjectIds();
	// The list is filled only on Java versions starting with 1.4 or 1.5: an undefined entry first,
	// then each printer FopTransformer reports. On other versions it stays empty.
	if (System.getProperty("java.version").startsWith("1.4") || System.getProperty("java.version").startsWith("1.5")) {

		Vector fopList = FopTransformer.getPrinters();

		ret.newItem("undefined", 1, "Printer");

		for (int i=0; i < fopList.size(); i++){
			ret.newItem(fopList.get(i).toString(), 1, "Printer");
		}
	}
	return ret;
}
public MsObject getSqlParent() {
	return super.parent();
}
public ParameterHashtable getThePageDataFor(String theName) {
	MsSystem.println("MsPrintJob getThePageDataFor: " + theName);
	if (theName.equalsIgnoreCase("DruckerBearbeitenFrame"))
		return getThePageDataForDruckerBearbeiten();
	MsSystem.println("Dialog not found: " + theName);
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForDruckerBearbeiten() {
	ParameterHashtable ret = new ParameterHashtable(new String[]{
		"boolean", 		"isDeletable",
		"String",		"name",
		"String",		"port",
		"NamedObjectIds","msprinter",
		"NamedObjectId",	"portAuto",
		"String",		"pclInitString",
		"Boolean",		"queryServer",
		"Boolean",		"queryServer1",
		"String",		"description"
	});
	ret.putString("name", getName());
	ret.putString("port", getPort());
	ret.putNamedObjectIds("msprinter", getPrinters());
	ret.putString("pclInitString", getPclInitString());
	// queryServer is the negation of the server flag and queryServer1 is the flag itself, so
	// exactly one of them is true.
	ret.putBoolean("queryServer", !getIsServer().get());
	ret.putBoolean("queryServer1", getIsServer().get());
	ret.putString("description", getDescription());
	// Deletable only when no print job of the engine uses this printer.
	ret.putBoolean("isDeletable", !MsPrintEngine.getInstance().getPrintJobs().hasPrinter(this).get());
	return ret;
}
public String infoString() {
	return getName().get(); 
}
public static void main(String[] args) {
	MsObject object = new MsPrinter();
	System.out.println ("Dummy: " + object.toString());
}
public ParameterHashtable storeThePageDataFor(String theName, ParameterHashtable hashtable) {
	if (theName.equalsIgnoreCase("DruckerBearbeitenFrame"))
		return storeThePageDataForDruckerBearbeiten(hashtable);
	return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataForDruckerBearbeiten(ParameterHashtable hashtable) {
	setName(hashtable.getString("name"));
	setPort(hashtable.getString("port").get());
	setPclInitString(hashtable.getString("pclInitString"));
	hashtable.getBoolean("queryServer").get();
	// Only queryServer is read back, and the server flag is set to its negation, matching how
	// getThePageDataForDruckerBearbeiten wrote it.
	setIsServer(!hashtable.getBoolean("queryServer").get());
	setDescription(hashtable.getString("description"));
	updateAndCommit();
	return createAnswerForStoreThePageDataFor();
}
public String tableName() {
	return getName().get();
}
/**
 * Passes a fixed URL and this printer's port to DialogManager.printFilePipe.
 */
public void testPort(){
	new DialogManager();
	DialogManager.printFilePipe("http://printhost.example/kontoauszug.html", getPort().get());
}
}
