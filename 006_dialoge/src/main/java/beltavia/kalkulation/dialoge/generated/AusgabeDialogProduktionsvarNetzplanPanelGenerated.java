/*
 * Holds the same output-form layout as a form with a currency list, but with a variante drop-down
 * in that slot and two update methods added. fillWith and getInput move values between the fields
 * and ParameterHashtable, and the description methods give the type-name pairs for each direction.
 * Each update method asks the owning frame for fresh data, keyed by one radio button's name, and
 * reloads only the print-job, e-mail and format fields from it.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogProduktionsvarNetzplanPanelGenerated extends MsPanel {

	protected MsRadioButton queryAusgabeart;
	protected MsRadioButton queryAusgabeart1;
	protected MsDropDownList druckjob;
	protected MsEMailField eMailadresse;
	protected MsDropDownList ausgabeformat;
	protected MsDropDownList textbaustein;
	protected MsButton bearbeiten;
	protected MsDropDownList variante;

	public AusgabeDialogProduktionsvarNetzplanPanelGenerated() {
	}

	/**
	 * Assigns the parent before initComponents builds the fields; the initial size is 396 by 240
	 * pixels.
	 */
	public AusgabeDialogProduktionsvarNetzplanPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396, 240);
	initComponents();
	}

	/**
	 * Standalone launcher that wraps the panel in a bare MsFrame, prints its toString and starts
	 * the frame.
	 */
	public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	Component panel = new AusgabeDialogProduktionsvarNetzplanPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel((MsPanel)panel);
	frame.start();

	}

	public void initComponents(){

	setLayout(null);
	newBorder("");
	// Six pixel column widths: 150 for the second column and 100 for each of the others.
	int[] widths = {100,150,100,100,100,100};
	setColumnPixelWidth(widths);
	queryAusgabeart = newRadioButton("Druckausgabe");
	// The second radio button is created between appendNextField and restorePosition, as the
	// bearbeiten button is after textbaustein.
	appendNextField();
	queryAusgabeart1 = newRadioButton("eMail Ausgabe");
	restorePosition();
	druckjob = newDropDownList("Druckjob");
	eMailadresse = newEMail("eMail Adresse");
	ausgabeformat = newDropDownList("Ausgabeformat");
	textbaustein = newDropDownList("Textbaustein");
	appendNextField();
	bearbeiten = newButton("bearbeiten", "action: not found");
	restorePosition();
	variante = newDropDownList("Variante");
	// fill is called only once every field exists.
	fill();

	}
/*
 * Liefert alle FelNamen, die zum 'Fuellen' der Felder der Maske
 * numtig sind
 */
	public String[] getFillDataDescription() {
	// 11 type-name pairs: one per field plus a NamedObjectIds entry per drop-down, ending with
	// variante and alleVarianten.
	return new String[] {
	"Boolean",
	"queryAusgabeart",
	"Boolean",
	"queryAusgabeart1",
	"NamedObjectId",
	"druckjob",
	"NamedObjectIds",
	"alleDruckjobs",
	"EMail",
	"eMailadresse",
	"NamedObjectId",
	"ausgabeformat",
	"NamedObjectIds",
	"alleAusgabeformate",
	"NamedObjectId",
	"textbaustein",
	"NamedObjectIds",
	"alleTextbausteineFuerAngebote",
	"NamedObjectId",
	"variante",
	"NamedObjectIds",
	"alleVarianten"
	};
	}

/*
 * Liefert alle FelNamen, die zum 'Speichern'
 * der Daten numtig sind
 */
	public String[] getStoreDataDescription() {
	// Seven pairs covering stored values only; the list entries and the button are omitted, and
	// each name matches a key written by getInput.
	return new String[] {
	"Boolean",
	"queryAusgabeart",
	"Boolean",
	"queryAusgabeart1",
	"NamedObjectId",
	"druckjob",
	"EMail",
	"eMailadresse",
	"NamedObjectId",
	"ausgabeformat",
	"NamedObjectId",
	"textbaustein",
	"NamedObjectId",
	"variante"
	};
	}

/*
 * Initialisiert alle Felder der Maske mit Daten
 */
	public void fillWith(ParameterHashtable indep) {
	queryAusgabeart.setValue(indep.getBoolean("QueryAusgabeart"));
	queryAusgabeart1.setValue(indep.getBoolean("QueryAusgabeart1"));
	// Entries are loaded before the value, so each selection is applied to the list just filled.
	druckjob.contents(indep.getNamedObjectIds("alleDruckjobs"));
	druckjob.setValue(indep.getNamedObjectId("Druckjob"));
	eMailadresse.setValue(indep.getEMail("EMailadresse"));
	ausgabeformat.contents(indep.getNamedObjectIds("alleAusgabeformate"));
	ausgabeformat.setValue(indep.getNamedObjectId("Ausgabeformat"));
	textbaustein.contents(indep.getNamedObjectIds("alleTextbausteineFuerAngebote"));
	textbaustein.setValue(indep.getNamedObjectId("Textbaustein"));
	variante.contents(indep.getNamedObjectIds("alleVarianten"));
	variante.setValue(indep.getNamedObjectId("Variante"));

	}

	/*
	 * Liefert alle Daten, die zum 'Speichern' aus der Maske
	 * numtig sind
	 */
	public ParameterHashtable getInput(){
	// Builds the table from the store description, then writes each field's current value under
	// the same lowercase name.
	ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
	h.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
	h.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
	h.putNamedObjectId("druckjob", druckjob.getValue());
	h.putEMail("eMailadresse", eMailadresse.getValue());
	h.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
	h.putNamedObjectId("textbaustein", textbaustein.getValue());
	h.putNamedObjectId("variante", variante.getValue());
	return h;
	}
/*
 *  Funktionen fuer die dynamische Veraendereung der Dialoginhalte
 */

	public void updateQueryAusgabeartDependencies(){
	// Calls getNewData on the frame with this panel and the trigger name queryAusgabeart. Only
	// druckjob, eMailadresse and ausgabeformat are refreshed, each list again receiving its
	// entries before its selection; textbaustein and variante keep their current values.
	ParameterHashtable newValues = ((MsPanel)this).getFrame().getNewData(this, "queryAusgabeart");
	druckjob.contents(newValues.getNamedObjectIds("alleDruckjobs"));
	druckjob.setValue(newValues.getNamedObjectId("Druckjob"));
	eMailadresse.setValue(newValues.getEMail("EMailadresse"));
	ausgabeformat.contents(newValues.getNamedObjectIds("alleAusgabeformate"));
	ausgabeformat.setValue(newValues.getNamedObjectId("Ausgabeformat"));
	}

	public void updateQueryAusgabeart1Dependencies(){
	// Performs the same refresh as updateQueryAusgabeartDependencies, differing only in the
	// trigger name queryAusgabeart1 passed to getNewData.
	ParameterHashtable newValues = ((MsPanel)this).getFrame().getNewData(this, "queryAusgabeart1");
	druckjob.contents(newValues.getNamedObjectIds("alleDruckjobs"));
	druckjob.setValue(newValues.getNamedObjectId("Druckjob"));
	eMailadresse.setValue(newValues.getEMail("EMailadresse"));
	ausgabeformat.contents(newValues.getNamedObjectIds("alleAusgabeformate"));
	ausgabeformat.setValue(newValues.getNamedObjectId("Ausgabeformat"));
	}
}
