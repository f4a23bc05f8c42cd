/*
 * Builds and binds an input form for a carrier tape: two text fields, two drop-down lists, a list
 * box of tape widths and three buttons. The MsFrame constructor sizes the panel and calls
 * initComponents, which creates the widgets and then calls fill. fillWith copies a
 * ParameterHashtable into the widgets and loads each option list before its selection. getInput
 * reads the widgets back into a table keyed as getStoreDataDescription lists them.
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
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

  public class EinTraegerbandPanelGenerated extends MsPanel {
  
                      /**
                       * Assigned only in initComponents; a panel built with the no-argument
                       * constructor alone keeps these fields null, so fillWith and getInput need
                       * initComponents first.
                       */
                      protected MsTextField kurznameTraegerband;
                      protected MsTextField nameTraegerband;
                      protected MsDropDownList statusLogischesMaterial;
                      protected MsDropDownList prioritaetVorbelegungKalkulation;
                      /**
                       * Carrier tape widths are held in a list box, and getInput stores its value
                       * as one NamedObjectId.
                       */
                      protected MsList traegerbandbreiten;
                      protected MsButton neues_Format;
                      protected MsButton format_löschen;
                      protected MsButton lieferinformation;

    /**
     * Does nothing itself; the MsFrame constructor chains here before setting parent and building
     * the widgets.
     */
    public EinTraegerbandPanelGenerated() {
    }


    public EinTraegerbandPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * erzeugt einfach einen EinTraegerbandPanelGenerated. Fuer Testzwecke.
     */
    public static void main(String args[]) {
      MsFrame frame = new MsFrame();
      EinTraegerbandPanelGenerated e = new EinTraegerbandPanelGenerated(frame);
      System.out.println("Dummy: " + e.toString());
      frame.addPanel(e);
      frame.start();
 }


    public void initComponents () {
        //Declare that we do no position control:
        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    kurznameTraegerband =  newText("Kurzname");
    nameTraegerband =  newText("Name");
    statusLogischesMaterial =  newDropDownList("Status");
    prioritaetVorbelegungKalkulation =  newDropDownList("Priorität");
    traegerbandbreiten =  newListBox("Traegerbandbreiten", 5);
    // The second string is neuesFormat, the same as in the proof-material panel.
    neues_Format =  newButton("neues Format", "neuesFormat");
    format_löschen =  newButton("Format löschen", "loeschen");
    lieferinformation =  newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");
     
        // fill runs last, after every widget field has been assigned.
        fill();
    }


    public String[] getFillDataDescription() {
        // Read in type/key pairs, eight here. The option-list keys mix the other panels' names:
        // statiLogischesMaterial as in the proof panel and allePrioritaeten as in the packing
        // panel; fillWith reads exactly these.
        return new String[] {
            "String",
            "kurznameTraegerband",
            "String",
            "nameTraegerband",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectIds",
            "statiLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "NamedObjectIds",
            "allePrioritaeten",
            "NamedObjectId",
            "traegerbandbreiten",
            "NamedObjectIds",
            "alleTraegerbandbreiten"
        };
    }


    public String[] getStoreDataDescription() {
        // Five pairs: the fill pairs minus the three option lists, since only the current values
        // are stored.
        return new String[] {
            "String",
            "kurznameTraegerband",
            "String",
            "nameTraegerband",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "NamedObjectId",
            "traegerbandbreiten"
        };
    }


    public void fillWith(ParameterHashtable input) {
        ((MsAbstractTextField) kurznameTraegerband).setValue(input.getString("KurznameTraegerband"));
        ((MsAbstractTextField) nameTraegerband).setValue(input.getString("NameTraegerband"));
        ((MsAbstractComboBox) statusLogischesMaterial).contents(input.getNamedObjectIds("statiLogischesMaterial"));
        ((MsAbstractComboBox) statusLogischesMaterial).setValue(input.getNamedObjectId("StatusLogischesMaterial"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).contents(input.getNamedObjectIds("allePrioritaeten"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
        // contents runs before setValue, so the width options are loaded when the selected id is
        // applied.
        traegerbandbreiten.contents(input.getNamedObjectIds("alleTraegerbandbreiten"));
        traegerbandbreiten.setValue(input.getNamedObjectId("Traegerbandbreiten"));
    }


    public ParameterHashtable getInput() {
        // Created from the store description; each put below uses one of its five keys with the
        // matching type.
        ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());

        table.putString("kurznameTraegerband", kurznameTraegerband.getValue());
        table.putString("nameTraegerband", nameTraegerband.getValue());
        table.putNamedObjectId("statusLogischesMaterial", ((MsComboBox) statusLogischesMaterial).getValue());
        table.putNamedObjectId("prioritaetVorbelegungKalkulation", ((MsComboBox) prioritaetVorbelegungKalkulation).getValue());
        table.putNamedObjectId("traegerbandbreiten", traegerbandbreiten.getValue());

        return table;
    }


public MsTableColumns initColumns() {
  MsTableColumns cols = new MsTableColumns();

  // One column with header Breite in mm, data key traegerbandbreite, width 24 and left alignment.
  cols.addColumn("Breite in mm", "traegerbandbreite", 24, "left");

  return cols;
 }

}
