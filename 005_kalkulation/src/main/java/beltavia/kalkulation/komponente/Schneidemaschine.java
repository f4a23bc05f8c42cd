/*
 * Cutting machine model that counts stacks from a sheet count and the stored stack height. It also
 * moves its performance limits (minimum and maximum format, maximum stack height) between the
 * object, the master-data dialog tables and imported XML. The get and store page-data methods each
 * handle four sections in the same order: general, limits, Leistungen1 and miscellaneous. Storing
 * the limits section ends with updateDatabase, and getDialogClassname names the cutting-machine
 * frame class.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchneidemaschineGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Schneidemaschine extends SchneidemaschineGenerated {

	public Schneidemaschine() {
	}

	public Schneidemaschine(Integer a_id) {

		super(a_id);
	}

	/**
	 * Registers with the database before initialize() runs, so initialization works on an object
	 * that is already tracked.
	 */
	public Schneidemaschine(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		initialize();
	}

	/**
	 * The result comes from MsInteger.divPlus with the stack height as divisor; for example, a
	 * stored height of 0 makes the divisor 1, so 500 sheets give divPlus(500, 1).
	 */
	public int calcStapel(int anzahl) {
		// Stapelhoehe wird mindestens mit 1 angenommen
		return MsInteger.divPlus(anzahl, Math.max(1, getStapelhöhe().get()));
	}
	public MsObject getSqlParent() {
          return parent();
        }
	
	public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
		// The string array lists type and key pairs for the three entries filled below; the keys
		// must match those read back in storeTheLeistungsgrenzenPageDataForMaschinenstamm.
		ParameterHashtable table = new ParameterHashtable( 
		new String[]{ "Format", "minimalesFormat",
		"Format", "maximalesFormat",
		"Integer", "maximaleStapelhoehe",		
		});
		table.putFormat("minimalesFormat", getMinFormat());
		table.putFormat("maximalesFormat", getMaxFormat());
		table.putInteger("maximaleStapelhoehe", getStapelhöhe());
		return table;
	}
	public ParameterHashtable getThePageDataForMaschinenstamm(String a_kalkTyp) {
		MsSystem.println("AbstractApl getThePageDataForMaschinenstamm");

		ParameterHashtable table = getTheAllgemeinesPageDataForMaschinenstamm();
		table.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
		table.addTable(getTheLeistungen1PageDataForMaschinenstamm());
		table.addTable(getTheDiversesPageDataForMaschinenstamm());
		return table;
	}
	
	public void importLeistungen(ImportedData a_importedData, XmlElement node) {
		// Maps the Schneiden performance from the node with its two named set-up and execution
		// entries; the ImportedData argument is not used here.
		importLeistung(node, "Schneiden", "Schnitte-ruesten", "Schnitte-ausfuehren");		
	}
	public void importLeistungsgrenzen(ImportedData a_importedData, XmlElement node) {
		super.importLeistungsgrenzen(a_importedData, node);
		// Runs after the inherited limits import and adds the stack height read from the
		// Stapelhoehe-mm element.
		setStapelhöhe(node.queryGetInteger("Stapelhoehe-mm"));
		}
	
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy = new Schneidemaschine();
		System.out.println("Dummy: " + dummy.toString());
	}
	public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable a_table) {
		setMinFormat(a_table.getFormat("minimalesFormat"));
		setMaxFormat(a_table.getFormat("maximalesFormat"));
		setStapelhöhe(a_table.getInteger("maximaleStapelhoehe"));
		updateDatabase();
	}
	public ParameterHashtable storeThePageDataForMaschinenstamm(
		ParameterHashtable a_table,
		String a_kalkTyp) {
		MsSystem.println("AbstractApl storeThePageDataForMaschinenstamm");
		storeTheAllgemeinesPageDataForMaschinenstamm(a_table);
		storeTheLeistungsgrenzenPageDataForMaschinenstamm(a_table);
		storeTheLeistungen1PageDataForMaschinenstamm(a_table);
		storeTheDiversesPageDataForMaschinenstamm(a_table);
		// Always hands back a new, empty table, so callers get no data back from the store.
		return new ParameterHashtable();
	}
	
	public String getDialogClassname() {
		return "beltavia.kalkulation.dialoge.SchneidemaschinenFrame";
	}
}
