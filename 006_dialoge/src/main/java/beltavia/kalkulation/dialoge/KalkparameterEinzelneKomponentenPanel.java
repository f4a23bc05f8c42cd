/*
 * Edits one group of calculation parameters: trim values per product type in two columns headed
 * Offsetdruck and Digitaldruck, five Konfektionieren check boxes, and two three-way radio groups
 * for paper grain direction. The constructor that takes a frame sets the parent and size, then
 * initComponents builds every component on a null layout from column and row positions. fillWith
 * copies stored values into the components, and getInput reads them back into a ParameterHashtable
 * keyed by the names in getStoreDataDescription. getFillDataDescription lists the same keys plus
 * four title entries, so a new field needs an entry in both descriptions.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterEinzelneKomponentenPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class KalkparameterEinzelneKomponentenPanel extends KalkparameterEinzelneKomponentenPanelGenerated {

    // Variablendeklaration
    protected IntTextField beschnittHeftDD;
    /**
     * Each ...DD field, like beschnittHeftDD above, is declared here rather than in the generated
     * superclass and sits in column 2 under the Digitaldruck heading.
     */
    protected IntTextField beschnittBroschurDD;
    protected IntTextField beschnittBuchDD;
    protected IntTextField beschnittSatzDD;
    protected IntTextField beschnittFaltblattDD;
    protected IntTextField beschnittEinzelblattDD;
    protected IntTextField beschnittLoseblattwerkDD;

    // Ende Variablendeklaration


    public KalkparameterEinzelneKomponentenPanel() {
    }

    /**
     * Parent and initial size of 780 by 450 are set before initComponents runs, so the layout is
     * built with both in place; the no-argument constructor itself does nothing.
     */
    public KalkparameterEinzelneKomponentenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(780, 450);
        initComponents();
    }


    /**
     * This method is not generated.
     */
    public void fillWith(ParameterHashtable daten) {
        // super.fillWith runs first; the seven DD fields are declared only in this class, so they
        // are filled here by name.
        super.fillWith(daten);
        
        // The lookup keys match the lowercase keys stored by getInput;
        // renaming either side changes which value comes back.
        beschnittHeftDD.setValue(daten.getInteger("beschnittHeftDD"));
        beschnittBroschurDD.setValue(daten.getInteger("beschnittBroschurDD"));
        beschnittBuchDD.setValue(daten.getInteger("beschnittBuchDD"));
        beschnittSatzDD.setValue(daten.getInteger("beschnittSatzDD"));
        beschnittFaltblattDD.setValue(daten.getInteger("beschnittFaltblattDD"));
        beschnittEinzelblattDD.setValue(daten.getInteger("beschnittEinzelblattDD"));
        beschnittLoseblattwerkDD.setValue(daten.getInteger("beschnittLoseblattwerkDD"));
    }
    
    /**
     * This method is not generated.
     */
    public String[] getFillDataDescription() {
        // Flat list of alternating type name and key, 29 pairs in 58 entries: the 25 stored keys
        // plus the String entries titelBeschnitt, titelKonfektionieren, titelPapierlaufrichtung
        // and titelPapierlaufrichtungSatz, which getInput never writes.
        return new String[] {	
                "String", 			"titelBeschnitt", 
                "Integer",			"beschnittHeft",
                "Integer",			"beschnittBroschur",
                "Integer",			"beschnittBuch",
                "Integer",			"beschnittSatz",
                "Integer",			"beschnittFaltblatt",
                "Integer",			"beschnittEinzelblatt",
                "Integer",			"beschnittLoseblattwerk",
                "Integer",			"beschnittHeftDD",
                "Integer",			"beschnittBroschurDD",
                "Integer",			"beschnittBuchDD",
                "Integer",			"beschnittSatzDD",
                "Integer",			"beschnittFaltblattDD",
                "Integer",			"beschnittEinzelblattDD",
                "Integer",			"beschnittLoseblattwerkDD",
                "String", 			"titelKonfektionieren", 
                "Boolean",			"queryAVGKonfektionieren",
                "Boolean",			"queryAVGKonfektionieren1",
                "Boolean",			"queryAVGKonfektionieren2",
                "Boolean",			"queryAVGKonfektionieren3",
                "Boolean",			"queryAVGKonfektionieren4",
                "String", 			"titelPapierlaufrichtung", 
                "Boolean",			"queryLaufrichtung",
                "Boolean",			"queryLaufrichtung1",
                "Boolean",			"queryLaufrichtung2",
                "String", 			"titelPapierlaufrichtungSatz", 
                "Boolean",			"queryLaufrichtung3",
                "Boolean",			"queryLaufrichtung4",
                "Boolean",			"queryLaufrichtung5"
        };
    }
    
    /**
     * This method is not generated.
     */
    public ParameterHashtable getInput() {
        // The hashtable is built from getStoreDataDescription, and every key put below is one of
        // its 25 entries, so a new field needs a key in both places.
        ParameterHashtable daten = new ParameterHashtable(getStoreDataDescription());
        
        // Values are stored in declaration order, which differs from the on-screen order in
        // initComponents; only the key names tie a field to its value.
        daten.putInteger("beschnittHeft", beschnittHeft.getValue());
        daten.putInteger("beschnittBroschur", beschnittBroschur.getValue());
        daten.putInteger("beschnittBuch", beschnittBuch.getValue());
        daten.putInteger("beschnittSatz", beschnittSatz.getValue());
        daten.putInteger("beschnittFaltblatt", beschnittFaltblatt.getValue());
        daten.putInteger("beschnittEinzelblatt", beschnittEinzelblatt.getValue());
        daten.putInteger("beschnittLoseblattwerk", beschnittLoseblattwerk.getValue());
        daten.putInteger("beschnittHeftDD", beschnittHeftDD.getValue());
        daten.putInteger("beschnittBroschurDD", beschnittBroschurDD.getValue());
        daten.putInteger("beschnittBuchDD", beschnittBuchDD.getValue());
        daten.putInteger("beschnittSatzDD", beschnittSatzDD.getValue());
        daten.putInteger("beschnittFaltblattDD", beschnittFaltblattDD.getValue());
        daten.putInteger("beschnittEinzelblattDD", beschnittEinzelblattDD.getValue());
        daten.putInteger("beschnittLoseblattwerkDD", beschnittLoseblattwerkDD.getValue());
        
        // Each radio button is stored as its own Boolean, so a grain direction is saved as three
        // flags per group; left at the defaults, queryLaufrichtung and queryLaufrichtung3 come
        // back true.
        daten.putBoolean("queryAVGKonfektionieren", queryAVGKonfektionieren.getValue());
        daten.putBoolean("queryAVGKonfektionieren1", queryAVGKonfektionieren1.getValue());
        daten.putBoolean("queryAVGKonfektionieren2", queryAVGKonfektionieren2.getValue());
        daten.putBoolean("queryAVGKonfektionieren3", queryAVGKonfektionieren3.getValue());
        daten.putBoolean("queryAVGKonfektionieren4", queryAVGKonfektionieren4.getValue());
        daten.putBoolean("queryLaufrichtung", queryLaufrichtung.getValue());
        daten.putBoolean("queryLaufrichtung1", queryLaufrichtung1.getValue());
        daten.putBoolean("queryLaufrichtung2", queryLaufrichtung2.getValue());
        daten.putBoolean("queryLaufrichtung3", queryLaufrichtung3.getValue());
        daten.putBoolean("queryLaufrichtung4", queryLaufrichtung4.getValue());
        daten.putBoolean("queryLaufrichtung5", queryLaufrichtung5.getValue());
    
        
        return daten;
    }
    
    /**
     * This method is not generated.
     */
    public String getName() {
        return "einzeln. Komp."; 
    }

    /**
     * This method is not generated.
     */
    public String[] getStoreDataDescription() {
       
       // Holds the same 25 type and key pairs that getInput writes, in the same order; the title
       // entries are left out because getInput stores nothing for them.
       return new String[] {
                "Integer",			"beschnittHeft",
                "Integer",			"beschnittBroschur",
                "Integer",			"beschnittBuch",
                "Integer",			"beschnittSatz",
                "Integer",			"beschnittFaltblatt",
                "Integer",			"beschnittEinzelblatt",
                "Integer",			"beschnittLoseblattwerk",
                "Integer",			"beschnittHeftDD",
                "Integer",			"beschnittBroschurDD",
                "Integer",			"beschnittBuchDD",
                "Integer",			"beschnittSatzDD",
                "Integer",			"beschnittFaltblattDD",
                "Integer",			"beschnittEinzelblattDD",
                "Integer",			"beschnittLoseblattwerkDD",

                "Boolean",			"queryAVGKonfektionieren",
                "Boolean",			"queryAVGKonfektionieren1",
                "Boolean",			"queryAVGKonfektionieren2",
                "Boolean",			"queryAVGKonfektionieren3",
                "Boolean",			"queryAVGKonfektionieren4",
                "Boolean",			"queryLaufrichtung",
                "Boolean",			"queryLaufrichtung1",
                "Boolean",			"queryLaufrichtung2",
                "Boolean",			"queryLaufrichtung3",
                "Boolean",			"queryLaufrichtung4",
                "Boolean",			"queryLaufrichtung5"
        };
    }
    
    public void initComponents(){
        // With a null layout nothing is arranged automatically; components are positioned through
        // the column and row arguments given to the new... helpers.
        setLayout(null);

        // Seventeen pixel widths, of which only the first seven are wider than 1; column 2, the
        // Digitaldruck column, is 80 px wide.
        setColumnPixelWidth(new int[] { 100,80,80,150,70,200,100, 1, 1,  1,
                                            1, 1, 1, 1, 1, 1,1 });

// Beschnitt
        titelBeschnitt =newInfoBasic(0, 0,2);
        newStaticText("Offsetdruck", 1, 1);
        newStaticText("Digitaldruck", 2, 1);
        // Rows 0 and 1 hold the title and the two headings, so fields start at row 2: Einzelblatt
        // lands on row 2 and Buchblock on row 2+6 = 8.
        int row = 2;

        beschnittEinzelblatt          = newIntegerField("Einzelblatt",            0,row);   
        // Each DD field has no label and goes in column 2 on the same row as its labelled
        // Offsetdruck counterpart, which is why both use the same row expression.
        beschnittEinzelblattDD        = newIntegerBasic(2,row);
        beschnittFaltblatt            = newIntegerField("Faltblatt",              0,row+1);   
        beschnittFaltblattDD          = newIntegerBasic(2,row+1);
        beschnittSatz                 = newIntegerField("Satz",                   0,row+2);
        beschnittSatzDD               = newIntegerBasic(2,row+2);
        beschnittLoseblattwerk        = newIntegerField("Loseblattwerk",          0,row+3);
        beschnittLoseblattwerkDD      = newIntegerBasic(2,row+3);
        beschnittHeft                 = newIntegerField("Heft Hauptteil",         0,row+4);
        beschnittHeftDD               = newIntegerBasic(2,row+4);
        beschnittBroschur             = newIntegerField("Broschur Hauptteil",     0,row+5);
        beschnittBroschurDD           = newIntegerBasic(2,row+5);
        beschnittBuch                 = newIntegerField("Buchblock",              0,row+6);   
        beschnittBuchDD               = newIntegerBasic(2,row+6);

        
//Konfektionieren
setColumnTop(3);
        
        // The title and the five check boxes are created directly instead of through the placing
        // helpers; getInput reads all five, so they must exist before it is called.
        titelKonfektionieren = new MsInfoField();

        queryAVGKonfektionieren = new MsCheckBox();
        queryAVGKonfektionieren1 = new MsCheckBox();
        queryAVGKonfektionieren2 = new MsCheckBox();
        queryAVGKonfektionieren3 = new MsCheckBox();
        queryAVGKonfektionieren4 = new MsCheckBox();
        // Replaces the first width table before the grain-direction groups are laid out; column 3
        // becomes 220 px instead of 150.
        setColumnPixelWidth(new int[] { 100,100,150,220,180,250,100,1, 1,  1,
                                                        1, 1, 1, 1, 1, 1,1 });

        setColumnTop(3);
        titelPapierlaufrichtung = newInfoBasic();
        // The group ties the three buttons together, and queryLaufrichtung is preselected so the
        // block starts with a choice.
        MsButtonGroup group = new MsButtonGroup();
        queryLaufrichtung = newRadioButton("unbestimmt");
        group.add(queryLaufrichtung);
        queryLaufrichtung1 = newRadioButton("parallel zum Bund");
        group.add(queryLaufrichtung1);
        queryLaufrichtung2 =  newRadioButton("parallel zum Kopf");
        group.add(queryLaufrichtung2);
        queryLaufrichtung.setSelected(true);

        // Two blank lines separate the first grain-direction group from the second.
        skipLine();
        skipLine();
        titelPapierlaufrichtungSatz = newInfoBasic();
        // A second group object keeps these three buttons independent of the first three, with
        // queryLaufrichtung3 as the default.
        MsButtonGroup group1 = new MsButtonGroup();
        queryLaufrichtung3 = newRadioButton("unbestimmt");
        group1.add(queryLaufrichtung3);
        queryLaufrichtung4 = newRadioButton("parallel zum Bund");
        group1.add(queryLaufrichtung4);
        queryLaufrichtung5 =  newRadioButton("parallel zum Kopf");
        group1.add(queryLaufrichtung5);
        queryLaufrichtung3.setSelected(true);
       
        fill();

    }


    
    /**
     * Standalone preview that shows the panel in a new frame; no fillWith call is made, so the
     * fields keep their initial values.
     */
    public static void main(String args[]) {
        MsFrame frame = new MsFrame();
        KalkparameterEinzelneKomponentenPanel gui =
            new KalkparameterEinzelneKomponentenPanel(frame);
        System.out.println("Dummy: "+gui.toString());
        frame.addPanel(gui);
        frame.start();
    }
}
