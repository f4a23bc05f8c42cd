/*
 * Edits one machine sheet group: workplace, make-ready and run quality, and waste figures, with a
 * read-only table of work steps and total times. fillWith loads the choice lists, values and two
 * flags. The flags then steer behaviour: queryFormenZuweisen enables the form-assignment button,
 * and queryEndlos reroutes the workplace button and the make-ready action to their endless
 * variants. getInput sends back only the six editable values, and every button targets the frame's
 * current page object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaschinenbogenInfo2PanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class MaschinenbogenInfo2Panel extends MaschinenbogenInfo2PanelGenerated {
    /**
     * Declared here rather than in the generated superclass, and assigned in initComponents.
     */
    protected MsButton showApl;
    protected MsButton formenAnzeigen;
    protected boolean queryFormenZuweisen;
    /**
     * Starts false, so before the first fillWith the workplace button takes the DruckmaschinenBO
     * path.
     */
    protected boolean queryEndlos = false;



    public MaschinenbogenInfo2Panel(){
        super();
    }

    public MaschinenbogenInfo2Panel(MsFrame fenster){
        this();
        parent = fenster;
        setInitialSize(780,280);
        initComponents();
    }

	/**
	 * Re-enables only einrichten, fortdruck and formenAnzeigen. formen_u__Masch_ keeps the state
	 * that fillWith gave it, and showApl is not touched.
	 */
	public void enableButtonsDespiteOfBlocking() {
            einrichten.setEnabled(true);
            fortdruck.setEnabled(true);
            formenAnzeigen.setEnabled(true);
    }

    /**
     * Only the showApl button is handled here; every other source falls through to the superclass.
     */
    public void actionPerformed(Object o) {
        // The endless case is tested first. For example, with queryEndlos true a click on showApl
        // sends "DruckmaschinenED", and with false it sends "DruckmaschinenBO".
        if (queryEndlos && o == showApl.getJComponent())
            getFrame().buttonClicked(this, "DruckmaschinenED", getFrame().getThePageObject());
        else if (o == showApl.getJComponent())
            getFrame().buttonClicked(this, "DruckmaschinenBO", getFrame().getThePageObject());
        else
            super.actionPerformed(o);
    }




	/**
	 * Each drop-down gets its contents before setValue, so the selected entry is among the offered
	 * choices. Both quality drop-downs draw on the same "alleQualitaetsstufen" list.
	 */
	public void fillWith(ParameterHashtable data) {
		maschinenbogengruppenNummer.setValue(data.getString("MaschinenbogengruppenNummer"));
		druckmaschine.contents(data.getNamedObjectIds("alleDruckmaschinenDerMaschinenklasse"));
		druckmaschine.setValue(data.getNamedObjectId("Druckmaschine"));
		qualitaetsstufenEinrichteAVG.contents(data.getNamedObjectIds("alleQualitaetsstufen"));
		qualitaetsstufenEinrichteAVG.setValue(data.getNamedObjectId("QualitaetsstufenEinrichteAVG"));
		einrichtenZuschuss.setValue(data.getInteger("EinrichtenZuschuss"));
		qualitaetsstufenFortdruck.contents(data.getNamedObjectIds("alleQualitaetsstufen"));
		qualitaetsstufenFortdruck.setValue(data.getNamedObjectId("QualitaetsstufenFortdruck"));
		zuschussProDruckgang.setValue(data.getInteger("ZuschussProDruckgang"));
		zuschussProTausend.setValue(data.getInteger("ZuschussProTausend"));
		arbeitsvorgaengeMaschinenbogengruppeInfo.contents(data.getNamedObjectIds("arbeitsvorgaenge"));
		gesamtzeitProMaschinenbogengruppe.setValue(data.getString("GesamtzeitProMaschinenbogengruppe"));
		bogenProDruckgang.setValue(data.getString("BogenProDruckgang"));

		// The flag is kept in a field as well, because formen_u__Masch_ is enabled from it now and
		// later calls read it again.
		queryFormenZuweisen = data.getBoolean("queryFormenZuweisen").get();
		formen_u__Masch_.setEnabled(queryFormenZuweisen);
		// Read last, and used afterwards by actionPerformed and getActionForButton.
		queryEndlos = data.getBoolean("queryEndlos").get();
	}


	/**
	 * Only a case-insensitive match on "DruckarbeitenEinrichten" is rewritten, and only in endless
	 * mode. For example, the einrichten button then yields "DruckarbeitenEinrichtenEndlos", while
	 * fortdruck always keeps "DruckarbeitenFortdruck".
	 */
	public String getActionForButton(MsButton taste) {
		if (taste.getActionForButton().equalsIgnoreCase("DruckarbeitenEinrichten") && queryEndlos) {
			return "DruckarbeitenEinrichtenEndlos";
		}
		return taste.getActionForButton();
	}

	/**
	 * Ignores which button was pressed: every action targets the frame's current page object.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return getFrame().getThePageObject();
	}

    /**
     * Flat list of type-name and key pairs. A drop-down takes two pairs, the selected
     * NamedObjectId followed by the NamedObjectIds list that fills it.
     */
    public String[] getFillDataDescription() {
        return new String[]{
            "String", "maschinenbogengruppenNummer",
            "NamedObjectId", "druckmaschine", "NamedObjectIds", "alleDruckmaschinenDerMaschinenklasse",
            "NamedObjectId", "qualitaetsstufenEinrichteAVG", "NamedObjectIds", "alleQualitaetsstufen",
            "Integer", "einrichtenZuschuss",
            "NamedObjectId", "qualitaetsstufenFortdruck", "NamedObjectIds", "alleQualitaetsstufen",
            "Integer", "zuschussProDruckgang",
            "Integer", "zuschussProTausend",
            "NamedObjectId", "arbeitsvorgangMaschinenbogengruppeInfo", "NamedObjectIds", "arbeitsvorgaenge",
            "String", "gesamtzeitProMaschinenbogengruppe",
            "String", "bogenProDruckgang",
            "Boolean", "queryFormenZuweisen",
            "Boolean", "queryEndlos"
        };
    }

    /**
     * Writes only the three drop-down selections and three integer fields. Info fields, the table
     * and both flags are not sent back.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable modelData = new ParameterHashtable(getStoreDataDescription());
        modelData.putNamedObjectId("druckmaschine", ((MsComboBox)druckmaschine).getValue());
        modelData.putNamedObjectId("qualitaetsstufenEinrichteAVG", ((MsComboBox)qualitaetsstufenEinrichteAVG).getValue());
        modelData.putInteger("einrichtenZuschuss", einrichtenZuschuss.getValue());
        modelData.putNamedObjectId("qualitaetsstufenFortdruck", ((MsComboBox)qualitaetsstufenFortdruck).getValue());
        modelData.putInteger("zuschussProDruckgang", zuschussProDruckgang.getValue());
        modelData.putInteger("zuschussProTausend", zuschussProTausend.getValue());

        return modelData;
    }



    /**
     * Each helper call stores its control in the field that fillWith, getInput and
     * enableButtonsDespiteOfBlocking later use.
     */
    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{160,150,5,90,5,120,150,100});

        maschinenbogengruppenNummer= newInfo("Maschinenbogengruppe", 0, 0);

        druckmaschine= newDropDownList("Arbeitsplatz", 0, 1);
        showApl= newButton("Apl", "Apls", 3, 1);

        qualitaetsstufenEinrichteAVG= newDropDownList("Qualität", 0, 2);
        einrichtenZuschuss= newIntegerField("Einrichtebogen", 0, 3);

        qualitaetsstufenFortdruck= newDropDownList("Qualität", 0, 5);
        zuschussProDruckgang= newIntegerField("Zuschuss / DG", 0, 6);
        zuschussProTausend= newIntegerField("Zuschuss / oo", 0, 7);

        // The table is disabled and single-selection, so it only lists work steps and cannot be
        // edited.
        arbeitsvorgaengeMaschinenbogengruppeInfo= newTable(5, 0, 2, 5, initColumns());
        arbeitsvorgaengeMaschinenbogengruppeInfo.singleSelection();
        arbeitsvorgaengeMaschinenbogengruppeInfo.setEnabled(false);

        gesamtzeitProMaschinenbogengruppe= newInfo("Gesamtzeit", 5, 5);
        bogenProDruckgang= newInfo("Bogen / Druckgang", 5, 6);

        // These action names pass through getActionForButton when clicked. formen_u__Masch_ is
        // enabled or disabled again on every fillWith.
        einrichten= newButton("Einrichten", "DruckarbeitenEinrichten", 5, 8, 2);
        fortdruck= newButton("Fortdruck", "DruckarbeitenFortdruck", 5, 9, 2);
        formenAnzeigen= newButton("Formen anzeigen", "DruckformenUndMaschinenAnzeigen", 5, 10, 2);
        formen_u__Masch_= newButton("Formen zuweisen", "VorkalkLeisteDruckArbeitenDruckformenUndMaschinen", 5, 11, 2);
        // Called after every control exists.
        fill();


    }

	/**
	 * Three left-aligned columns for the "arbeitsvorgaenge" rows that fillWith loads: count, work
	 * step and time per step.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns ma = new MsTableColumns();

		ma.addColumn("Anzahl", "anzahlArbeitsvorgaenge", 8, "left");
		ma.addColumn("Arbeitsvorgang", "arbeitsvorgang", 20, "left");
		ma.addColumn("Zeit", "zeitProArbeitsvorgang", 12,"left");
		return ma;
	}


    public static void main(String args[]){
        MsFrame f = new MsFrame();
        MaschinenbogenInfo2Panel p = new MaschinenbogenInfo2Panel(f);
        System.out.println("Dummy: " + p.toString());
        f.addPanel(p);
        f.start();
    }
}
