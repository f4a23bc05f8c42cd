/*
 * Shows a set of general data on a panel made of two text fields, two amount fields, three
 * drop-down lists and one info field. The frame constructor builds all eight fields through
 * initComponents. After that, fillWith loads values and drop-down choices from a
 * ParameterHashtable, and getInput copies the current field values into a new ParameterHashtable.
 * The two description methods return the type and key pairs for the fill direction and the store
 * direction.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.ParameterHashtable;

public class AllgemeinesPanelGenerated extends beltavia.system.MsPanel {

    /**
     * All eight fields stay null until initComponents assigns them, so initComponents must run
     * before fillWith or getInput is called.
     */
    protected beltavia.system.MsTextField kurznameMaschine;
    protected beltavia.system.MsTextField nameMaschine;
    protected beltavia.system.MsAmountField stundensatzEins;
    protected beltavia.system.MsAmountField stundensatzZwei;
    protected beltavia.system.MsDropDownList maschinenstatus;
    protected beltavia.system.MsDropDownList eigeneOderfremdeMaschine;
    protected beltavia.system.MsDropDownList prioritaet;
    protected beltavia.system.MsInfoField arbeitsbereichDerKomponenteProduktion;

    public AllgemeinesPanelGenerated(){
        // dummy constructor
    }

    /**
     * Chains to the empty constructor, stores the frame in the inherited parent field and sets a
     * start size of 396 by 240 before building the components, so the fields exist once
     * construction returns.
     */
    public AllgemeinesPanelGenerated(final beltavia.system.MsFrame aFrame){
        this();
        parent = aFrame;
        setInitialSize(396, 240);
        initComponents();
    }

    public void actionPerformed(final java.awt.event.ActionEvent theEvent){
    }

	// ------------------- fill with data --------------------------------

	public void fillWith(final ParameterHashtable theInput){
        kurznameMaschine.setValue(theInput.getString("KurznameMaschine"));
        nameMaschine.setValue(theInput.getString("NameMaschine"));
        stundensatzEins.setValue(theInput.getAmount("StundensatzEins"));
        stundensatzZwei.setValue(theInput.getAmount("StundensatzZwei"));
        // Each drop-down list gets its choices through contents before setValue picks the current
        // entry, so the selection is set against the list just loaded.
        maschinenstatus.contents(theInput.getNamedObjectIds("maschinenstati"));
        maschinenstatus.setValue(theInput.getNamedObjectId("Maschinenstatus"));
        eigeneOderfremdeMaschine.contents(theInput.getNamedObjectIds("maschinentypen"));
        eigeneOderfremdeMaschine.setValue(theInput.getNamedObjectId("EigeneOderfremdeMaschine"));
        prioritaet.contents(theInput.getNamedObjectIds("prioritaeten"));
        prioritaet.setValue(theInput.getNamedObjectId("Prioritaet"));
        arbeitsbereichDerKomponenteProduktion.setValue(theInput.getString("ArbeitsbereichDerKomponenteProduktion"));
	}

	/**
	 * Entries come in pairs of a type name followed by a key, so entries 0 and 1 are "String" and
	 * "kurznameMaschine". The eleven pairs cover the eight fields plus one NamedObjectIds list of
	 * choices for each of the three drop-downs.
	 */
	public String[] getFillDataDescription(){
		return new String[]{
        "String",
        "kurznameMaschine",
        "String",
        "nameMaschine",
        "Amount",
        "stundensatzEins",
        "Amount",
        "stundensatzZwei",
        "NamedObjectId",
        "maschinenstatus",
        "NamedObjectIds",
        "maschinenstati",
        "NamedObjectId",
        "eigeneOderfremdeMaschine",
        "NamedObjectIds",
        "maschinentypen",
        "NamedObjectId",
        "prioritaet",
        "NamedObjectIds",
        "prioritaeten",
        "String",
        "arbeitsbereichDerKomponenteProduktion",
		};
	}

	// ------------------- store data -----------------------------

	public ParameterHashtable getInput(){
		// The store description used here has seven pairs and no list keys, because only the
		// selected id of each drop-down is written back.
		ParameterHashtable current = new ParameterHashtable(getStoreDataDescription());
        current.putString("kurznameMaschine", kurznameMaschine.getValue());
        current.putString("nameMaschine", nameMaschine.getValue());
        current.putAmount("stundensatzEins", stundensatzEins.getValue());
        current.putAmount("stundensatzZwei", stundensatzZwei.getValue());
        current.putNamedObjectId("maschinenstatus", maschinenstatus.getValue());
        current.putNamedObjectId("eigeneOderfremdeMaschine", eigeneOderfremdeMaschine.getValue());
        current.putNamedObjectId("prioritaet", prioritaet.getValue());
        current.putString("arbeitsbereichDerKomponenteProduktion", arbeitsbereichDerKomponenteProduktion.getValue());
		return current;
	}

	public String[] getStoreDataDescription(){
		return new String[]{
        "String",
        "kurznameMaschine",
        "String",
        "nameMaschine",
        "Amount",
        "stundensatzEins",
        "Amount",
        "stundensatzZwei",
        "NamedObjectId",
        "maschinenstatus",
        "NamedObjectId",
        "eigeneOderfremdeMaschine",
        "NamedObjectId",
        "prioritaet",
		};
	}

    // -------------- initialize panel --------------------------------

    public void initComponents(){
        // With no layout manager, the container does not arrange its children itself.
        setLayout(null);
        newBorder("");
        // Six column widths are set in pixels; the first four fields are created before nextColumn
        // and the other four after it.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        kurznameMaschine = newText("Kurzname");
        nameMaschine = newText("Name");
        stundensatzEins = newAmount("Stundensatz 1");
        stundensatzZwei = newAmount("Stundensatz 2");
        nextColumn();
        maschinenstatus = newDropDownList("Status");
        eigeneOderfremdeMaschine = newDropDownList("Typ");
        prioritaet = newDropDownList("Priorit\u00e4t");
        arbeitsbereichDerKomponenteProduktion = newInfo("Arbeitsbereich");
        fill();
    }

    // ------------------------------------------------------------------

    public static void main(final String[] args){
// Demoversion des Panels
       beltavia.system.MsFrame demoFrame = new beltavia.system.MsFrame();
       // Runs the panel alone in a new frame: construction builds the fields, the toString text is
       // printed, and then the panel is added and the frame started.
       AllgemeinesPanelGenerated demoPanel = new AllgemeinesPanelGenerated(demoFrame);
       System.out.println("Dummy: " + demoPanel.toString());
       demoFrame.addPanel(demoPanel);
       demoFrame.start();
    }
}
