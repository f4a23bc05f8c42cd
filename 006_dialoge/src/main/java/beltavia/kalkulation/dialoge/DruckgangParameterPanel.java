/*
 * Parameter panel for one printing pass inside DruckarbeitenFortdruckFrame: cost share, quality
 * level, and paper and register difficulty percentages, with read-only time and total displays.
 * Changing the quality combo stores the panel's input through the frame and then reloads all data.
 * Leaving a percentage field asks the frame for recomputed values and refreshes only the matching
 * time and the overall total. Reading and writing follow type/key description arrays, and the
 * pass-count fields are null-checked so that subclasses may omit them.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import beltavia.kalkulation.dialoge.generated.DruckgangParameterPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class DruckgangParameterPanel extends DruckgangParameterPanelGenerated {
    /**
     * Both fields are created only in this class's initComponents, and a subclass that overrides
     * it without creating them leaves them null.
     */
    protected IntTextField druckgänge;
    protected MsStaticField bogenProDruckgang;

    public DruckgangParameterPanel() { super(); }
    public DruckgangParameterPanel(MsFrame parent) {
        this();
        this.parent=parent;
        setInitialSize(770,210);
        initComponents();
    } 
 
    /**
     * Storing comes before reloading so that the newly chosen quality is already part of the data
     * the frame fetches back. Any other source goes to the inherited handler.
     */
    public void actionPerformed(Object source) {
	if (source == ((MsAbstractComboBox)qualitaetsstufeDesDruckgangs).getJComponent()) {
	    getDruckarbeitenFortdruckFrame().storeTheData(getInput());
	    getDruckarbeitenFortdruckFrame().getTheData(); 
	} else {
	    super.actionPerformed(source);
	}
    }
    /**
     * Only the paper time and the overall total are refreshed. The response keys begin with a
     * capital letter, unlike the keys that fillWith reads.
     */
    public void fillNewDataWithPapierInProzent(ParameterHashtable input) {
	erschwerniszeitPapier.setValue(input.getString("ErschwerniszeitPapier"));
	gesamtErschwerniszeit.setValue(input.getString("GesamtErschwerniszeit"));
    }
    public void fillNewDataWithPasserInProzent(ParameterHashtable input) {
	erschwerniszeitPasser.setValue(input.getString("ErschwerniszeitPasser"));
	gesamtErschwerniszeit.setValue(input.getString("GesamtErschwerniszeit"));
    }
    /**
     * The null checks let subclass layouts without druckgänge or bogenProDruckgang reuse this
     * method. The pass count is read under the key druckgaenge.
     */
    public void fillWith(ParameterHashtable input) {
	super.fillWith(input);
	if (druckgänge != null) druckgänge.setValue(input.getInteger("druckgaenge"));
	if (bogenProDruckgang != null) bogenProDruckgang.setValue(input.getString("bogenProDruckgang"));
    }

    /**
     * The two tests are independent, but a single source can match at most one field. Focus
     * leaving any other field triggers nothing here.
     */
    public void focusLost(FocusEvent e) { 
	Object source = e.getSource();
	if (source == ((MsAbstractTextField) erschwernisPapierInProzent).getJComponent()) {
	    fillNewDataWithPapierInProzent(getDruckarbeitenFortdruckFrame().getNewData(this,"ErschwernisPapierInProzent"));
	}
	if (source == ((MsAbstractTextField) erschwernisPasserInProzent).getJComponent()) {
	    fillNewDataWithPasserInProzent(getDruckarbeitenFortdruckFrame().getNewData(this,"ErschwernisPasserInProzent"));
	}
    };

    /**
     * Throws ClassCastException if the hosting frame is not a DruckarbeitenFortdruckFrame, and
     * both actionPerformed and focusLost go through this cast.
     */
    public DruckarbeitenFortdruckFrame getDruckarbeitenFortdruckFrame() {
	 return (DruckarbeitenFortdruckFrame) getFrame();
    }

    /**
     * Entries alternate between a type name and a key, describing the values fillWith expects to
     * find in its input.
     */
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
		"Integer","druckgaenge",
		"String","bogenProDruckgang"
    	    }; 
    }

    /**
     * Only editable values are put, each under a key from getStoreDataDescription, and read-only
     * displays are left out. druckgaenge is absent whenever that field was never created.
     */
    public ParameterHashtable getInput() {
	ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
	input.putInteger("prozentDerAuflageDesDruckgangs",prozentDerAuflageDesDruckgangs.getValue());
	input.putNamedObjectId("qualitaetsstufeDesDruckgangs",((MsComboBox)qualitaetsstufeDesDruckgangs).getValue());
	input.putInteger("erschwernisPapierInProzent",erschwernisPapierInProzent.getValue());
	input.putInteger("erschwernisPasserInProzent",erschwernisPasserInProzent.getValue());
	if (druckgänge != null) input.putInteger("druckgaenge",druckgänge.getValue());
	return input;
    }
    public String[] getStoreDataDescription() {
	return new String[]{
		"Integer","prozentDerAuflageDesDruckgangs",
		"NamedObjectId", "qualitaetsstufeDesDruckgangs",
		"Integer","erschwernisPapierInProzent",
		"Integer","erschwernisPasserInProzent", 
		"Integer","druckgaenge"
	}; 
    }
    public void initComponents() {
      	setLayout(null);
	newBorder("");
      	setColumnPixelWidth(new int[] { 230, 60, 60, 30, 150, 180, 100, 100 });
	druckgangNummer = new MsInfoField();
	prozentDerAuflageDesDruckgangs = newIntegerField("% der Kosten",0,0);
	druckgänge = newInteger("Druckgänge",0,1);
	bogenProDruckgang = newStaticText("BogenProDruckgang",4,1);
	qualitaetsstufeDesDruckgangs = newDropDownList("Qualität",0,2,2);
	erschwernisQualitaetInProzent = newInfo("Erschwernis in %",0,3);
	// Each appendNextField and setColumn pair places a time display in column 4 or 5 next to the
	// preceding input. setColumn(0) then returns to the first column for the next input.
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
	// fill comes last, once every field it may fill exists.
	fill();
    }
    public static void main(String[] args) {
	MsFrame dummyFrame = new MsFrame();
	DruckgangParameterPanel dummyClass = new DruckgangParameterPanel(dummyFrame);
	System.out.println("Dummy: "+dummyClass.toString());
	dummyFrame.addPanel(dummyClass);
	dummyFrame.start();
    } 
}
