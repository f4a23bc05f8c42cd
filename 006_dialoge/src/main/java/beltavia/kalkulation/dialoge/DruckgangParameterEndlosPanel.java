/*
 * Variant of the printing-pass parameter panel for Endlos machines. It adds a Rollenwechsel info
 * field and builds its own layout without the pass-count and sheets-per-pass fields. The inherited
 * constructor calls initComponents, which dispatches to this override, so rollenwechsel is created
 * while the superclass constructor runs. Because the field has no initializer, that assignment is
 * not overwritten afterwards.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class DruckgangParameterEndlosPanel extends DruckgangParameterPanel {
    protected MsInfoField rollenwechsel;

    public DruckgangParameterEndlosPanel() {
	super();
    }

    public DruckgangParameterEndlosPanel(MsFrame parent) {
      	super(parent);
    }

    /**
     * The parent fills the shared fields first. rollenwechsel always exists once this class's
     * initComponents has run, so unlike the parent's optional fields it is not null-checked.
     */
    public void fillWith(ParameterHashtable input) {
	super.fillWith(input);
	rollenwechsel.setText(input.getString("rollenwechsel").get());
    }
    public String[] getFillDataDescription() {
	return new String[]{
		"String","druckgangNummer",
		"Integer","prozentDerAuflageDesDruckgangs",
		"NamedObjectId", "qualitaetsstufeDesDruckgangs",
		"NamedObjectIds", "alleQualitaetsstufen",
		"String","erschwernisQualitaetInProzent",
		"String","erschwerniszeitQualitaet",
		"Integer","erschwernisPapierInProzent",
		"String","erschwerniszeitPapier",
		"Integer","erschwernisPasserInProzent", 
		"String","erschwerniszeitPasser",
		"String","gesamtErschwernisFortdruckInProzent",
		"String","gesamtErschwerniszeit",
		"String","rollenwechsel",
		"Integer","druckgänge",
		"String","bogenProDruckgang"
	    }; 
    }
    /**
     * druckgänge and bogenProDruckgang are never created here, so the parent's fillWith and
     * getInput skip them through their null checks, and no pass count is put into the input.
     */
    public void initComponents() {
      	setLayout(null);
	newBorder("");
      	setColumnPixelWidth(new int[] { 230, 60, 60, 30, 150, 180, 100, 100 });
	druckgangNummer = new MsInfoField();
	rollenwechsel = newInfo("Rollenwechsel");
	prozentDerAuflageDesDruckgangs = newIntegerField("% der Kosten");
	qualitaetsstufeDesDruckgangs = newDropDownList("Qualität",0,2,2);
	erschwernisQualitaetInProzent = newInfo("Erschwernis in %");
	appendNextField();
	setColumn(4);
	erschwerniszeitQualitaet = newInfo("Erschwerniszeit");
	setColumn(0);
	erschwernisPapierInProzent = newIntegerField("Papiererschwernis in %");
	appendNextField();
	setColumn(5);
	erschwerniszeitPapier = newInfoBasic();
	setColumn(0);
	erschwernisPasserInProzent = newIntegerField("Passererschwernis in %");
	appendNextField();
	setColumn(5);
	erschwerniszeitPasser = newInfoBasic();
	gesamtErschwernisFortdruckInProzent = newInfo("Gesamt Fortdruckerschwernis in %",0,6,1);
	appendNextField();
	setColumn(4);
	gesamtErschwerniszeit = newInfo("Gesamt");
	fill();
    }
}
