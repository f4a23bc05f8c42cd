/*
 * Builds and binds an input form for a proof material: two text fields, two drop-down lists, three
 * radio buttons for the kind of proofing, a list box of formats and three buttons. The MsFrame
 * constructor sizes the panel and calls initComponents, which creates the widgets and then calls
 * fill. fillWith copies a ParameterHashtable into the widgets and loads option lists before
 * selections. getInput reads the widgets back into a table laid out by getStoreDataDescription,
 * which includes one Boolean per radio button.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

  public class EinProofmaterialPanelGenerated extends MsPanel {
  
                      /**
                       * The widget fields are assigned only in initComponents; with the
                       * no-argument constructor alone they stay null, so fillWith and getInput
                       * need initComponents to have run.
                       */
                      protected MsTextField kurznameProofmaterial;
                      protected MsTextField nameProofmaterial;
                      protected MsDropDownList statusLogischesMaterial;
                      protected MsDropDownList prioritaetVorbelegungKalkulation;
                      /**
                       * Three separate radio buttons, each read and written as its own Boolean, so
                       * the data carries three flags rather than one choice value.
                       */
                      protected MsRadioButton proofmaterialTyp;
                      protected MsRadioButton proofmaterialTyp1;
                      protected MsRadioButton proofmaterialTyp2;
                      protected MsList proofmaterialformate;
                      protected MsButton neues_Format;
                      protected MsButton format_löschen;
                      protected MsButton lieferinformation;

    /**
     * Does nothing itself; the MsFrame constructor chains here before setting parent and building
     * the widgets.
     */
    public EinProofmaterialPanelGenerated() {
    }


    public EinProofmaterialPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * erzeugt einfach einen EinProofmaterialPanelGenerated. Fuer Testzwecke.
     */
    public static void main(String args[]) {
      MsFrame frame = new MsFrame();
      EinProofmaterialPanelGenerated e = new EinProofmaterialPanelGenerated(frame);
      System.out.println("Dummy: " + e.toString());
      frame.addPanel(e);
      frame.start();
 }


    public void initComponents () {
        //Declare that we do no position control:
        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    kurznameProofmaterial =  newText("Kurzname");
    nameProofmaterial =  newText("Name");
    statusLogischesMaterial =  newDropDownList("Status");
    prioritaetVorbelegungKalkulation =  newDropDownList("Priorität");
    proofmaterialTyp =  newRadioButton("digitales Proofen");
    proofmaterialTyp1 =  newRadioButton("konv. Proofen");
    proofmaterialTyp2 =  newRadioButton("digitales u. konv.  Proofen");
    // Unlike the packing-material panel, the formats sit in a list box; getInput stores its value
    // as one NamedObjectId.
    proofmaterialformate =  newListBox("Formate", 5);
    // The second string is neuesFormat here, versus neuesPackformat in the packing-material panel.
    neues_Format =  newButton("neues Format", "neuesFormat");
    format_löschen =  newButton("Format löschen", "loeschen");
    lieferinformation =  newButton("Lieferinformation", "EinkaufLieferinformationenNachKategorieSuchen");
     
        // fill runs only after every widget field is assigned.
        fill();
    }


    public String[] getFillDataDescription() {
        // Read in type/key pairs, eleven here. The option-list keys are statiLogischesMaterial and
        // prioritaeten, not the alle-prefixed names of the packing panel, and fillWith reads
        // exactly these names.
        return new String[] {
            "String",
            "kurznameProofmaterial",
            "String",
            "nameProofmaterial",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectIds",
            "statiLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "NamedObjectIds",
            "prioritaeten",
            "Boolean",
            "proofmaterialTyp",
            "Boolean",
            "proofmaterialTyp1",
            "Boolean",
            "proofmaterialTyp2",
            "NamedObjectId",
            "proofmaterialformate",
            "NamedObjectIds",
            "alleProofmaterialformate"
        };
    }


    public String[] getStoreDataDescription() {
        // Eight pairs: the fill pairs minus the three NamedObjectIds option lists, since only
        // current values and the three flags are stored.
        return new String[] {
            "String",
            "kurznameProofmaterial",
            "String",
            "nameProofmaterial",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "Boolean",
            "proofmaterialTyp",
            "Boolean",
            "proofmaterialTyp1",
            "Boolean",
            "proofmaterialTyp2",
            "NamedObjectId",
            "proofmaterialformate"
        };
    }


    public void fillWith(ParameterHashtable input) {
        ((MsAbstractTextField) kurznameProofmaterial).setValue(input.getString("KurznameProofmaterial"));
        ((MsAbstractTextField) nameProofmaterial).setValue(input.getString("NameProofmaterial"));
        ((MsAbstractComboBox) statusLogischesMaterial).contents(input.getNamedObjectIds("statiLogischesMaterial"));
        ((MsAbstractComboBox) statusLogischesMaterial).setValue(input.getNamedObjectId("StatusLogischesMaterial"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).contents(input.getNamedObjectIds("prioritaeten"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
        // The three flags are applied independently, in the order Typ, Typ1, Typ2, each from its
        // own key.
        proofmaterialTyp.setValue(input.getBoolean("ProofmaterialTyp"));
        proofmaterialTyp1.setValue(input.getBoolean("ProofmaterialTyp1"));
        proofmaterialTyp2.setValue(input.getBoolean("ProofmaterialTyp2"));
        // contents runs before setValue, so the format options are loaded when the selected id is
        // applied.
        proofmaterialformate.contents(input.getNamedObjectIds("alleProofmaterialformate"));
        proofmaterialformate.setValue(input.getNamedObjectId("Proofmaterialformate"));
    }


    public ParameterHashtable getInput() {
        // Built from the store description; each put below uses one of its eight keys with the
        // matching type.
        ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());

        table.putString("kurznameProofmaterial", kurznameProofmaterial.getValue());
        table.putString("nameProofmaterial", nameProofmaterial.getValue());
        table.putNamedObjectId("statusLogischesMaterial", ((MsComboBox) statusLogischesMaterial).getValue());
        table.putNamedObjectId("prioritaetVorbelegungKalkulation", ((MsComboBox) prioritaetVorbelegungKalkulation).getValue());
        // All three radio buttons are stored, not just the chosen one, so a reader of the table
        // must inspect all three Boolean keys to learn the kind.
        table.putBoolean("proofmaterialTyp", proofmaterialTyp.getValue());
        table.putBoolean("proofmaterialTyp1", proofmaterialTyp1.getValue());
        table.putBoolean("proofmaterialTyp2", proofmaterialTyp2.getValue());
        table.putNamedObjectId("proofmaterialformate", proofmaterialformate.getValue());

        return table;
    }


public MsTableColumns initColumns() {
  MsTableColumns cols = new MsTableColumns();

  // One column with header Formate, data key Proofmaterialformat, width 24 and left alignment.
  cols.addColumn("Formate", "Proofmaterialformat", 24, "left");

  return cols;
 }

}
