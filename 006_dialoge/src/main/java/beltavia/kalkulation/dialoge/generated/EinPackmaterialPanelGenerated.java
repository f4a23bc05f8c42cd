/*
 * Builds and binds an input form for a packing material: two text fields, two drop-down lists, a
 * single-selection table of formats and three buttons. The MsFrame constructor sizes the panel and
 * calls initComponents, which creates every widget and then calls fill. fillWith copies values
 * from a ParameterHashtable into the widgets and loads each list's options before its current
 * selection. getInput reads the widgets back into a new table keyed as getStoreDataDescription
 * lists them. The fill description names the stored values plus the option lists.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

  public class EinPackmaterialPanelGenerated extends MsPanel {
  
                      /**
                       * The widget fields are assigned only in initComponents, so a panel made
                       * with the no-argument constructor alone keeps them null; fillWith and
                       * getInput rely on initComponents having run first.
                       */
                      protected MsTextField kurznamePackmaterial;
                      protected MsTextField namePackmaterial;
                      protected MsDropDownList statusLogischesMaterial;
                      protected MsDropDownList prioritaetVorbelegungKalkulation;
                      protected MsTable packmaterialienformate;
                      protected MsButton neues_Format;
                      protected MsButton format_löschen;
                      protected MsButton lieferinformation;

    /**
     * Does nothing itself; the MsFrame constructor chains here before it sets parent and builds
     * the widgets.
     */
    public EinPackmaterialPanelGenerated() {
    }


    public EinPackmaterialPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * erzeugt einfach einen EinPackmaterialPanelGenerated. Fuer Testzwecke.
     */
    public static void main(String args[]) {
      MsFrame frame = new MsFrame();
      EinPackmaterialPanelGenerated e = new EinPackmaterialPanelGenerated(frame);
      System.out.println("Dummy: " + e.toString());
      frame.addPanel(e);
      frame.start();
 }


    public void initComponents () {
        //Declare that we do no position control:
        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    kurznamePackmaterial =  newText("Kurzname");
    namePackmaterial =  newText("Name");
    statusLogischesMaterial =  newDropDownList("Status");
    prioritaetVorbelegungKalkulation =  newDropDownList("Priorität");
    // initColumns supplies the two column definitions of the format table before the table is
    // created.
    packmaterialienformate =  newTable(1,5,initColumns());
    // Only one row can be selected, which matches getInput storing a single NamedObjectId for this
    // table.
    packmaterialienformate.singleSelection();
    // Each button gets a label and a second string; this panel passes neuesPackformat, while the
    // other two material panels pass neuesFormat.
    neues_Format =  newButton("neues Format", "neuesPackformat");
    format_löschen =  newButton("Format löschen", "loeschen");
    lieferinformation =  newButton("Lieferinformation", "EinkaufLieferinformationenNachKategorieSuchen");
     
        // fill is called last, once every widget field has been assigned.
        fill();
    }


    public String[] getFillDataDescription() {
        // The array is read in pairs: an even index holds a type name and the following index the
        // key, giving eight pairs here. Each NamedObjectId selection is followed by a
        // NamedObjectIds entry that carries its option list.
        return new String[] {
            "String",
            "kurznamePackmaterial",
            "String",
            "namePackmaterial",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectIds",
            "alleStatiLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "NamedObjectIds",
            "allePrioritaeten",
            "NamedObjectId",
            "packmaterialienformate",
            "NamedObjectIds",
            "allePackmaterialienformate"
        };
    }


    public String[] getStoreDataDescription() {
        // Same pair layout with five pairs; the option lists are left out because only the current
        // values are stored.
        return new String[] {
            "String",
            "kurznamePackmaterial",
            "String",
            "namePackmaterial",
            "NamedObjectId",
            "statusLogischesMaterial",
            "NamedObjectId",
            "prioritaetVorbelegungKalkulation",
            "NamedObjectId",
            "packmaterialienformate"
        };
    }


    public void fillWith(ParameterHashtable input) {
        ((MsAbstractTextField) kurznamePackmaterial).setValue(input.getString("KurznamePackmaterial"));
        ((MsAbstractTextField) namePackmaterial).setValue(input.getString("NamePackmaterial"));
        ((MsAbstractComboBox) statusLogischesMaterial).contents(input.getNamedObjectIds("alleStatiLogischesMaterial"));
        ((MsAbstractComboBox) statusLogischesMaterial).setValue(input.getNamedObjectId("StatusLogischesMaterial"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).contents(input.getNamedObjectIds("allePrioritaeten"));
        ((MsAbstractComboBox) prioritaetVorbelegungKalkulation).setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
        // As with the drop-down lists above, contents runs before setValue, so the options are
        // loaded when the selected id is applied.
        packmaterialienformate.contents(input.getNamedObjectIds("allePackmaterialienformate"));
        packmaterialienformate.setValue(input.getNamedObjectId("Packmaterialienformate"));
    }


    public ParameterHashtable getInput() {
        // The table is created from the store description, and each put below uses one of its five
        // keys with the matching type.
        ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());

        table.putString("kurznamePackmaterial", kurznamePackmaterial.getValue());
        table.putString("namePackmaterial", namePackmaterial.getValue());
        table.putNamedObjectId("statusLogischesMaterial", ((MsComboBox) statusLogischesMaterial).getValue());
        table.putNamedObjectId("prioritaetVorbelegungKalkulation", ((MsComboBox) prioritaetVorbelegungKalkulation).getValue());
        table.putNamedObjectId("packmaterialienformate", packmaterialienformate.getValue());

        return table;
    }


public MsTableColumns initColumns() {
  MsTableColumns cols = new MsTableColumns();

  // Each column gets a header, a data key, a width and an alignment; Format gets width 24 and
  // Gewicht gets 12.
  cols.addColumn("Format", "packmaterialienfuellformat", 24, "left");
  cols.addColumn("Gewicht", "packmaterialienGewicht", 12, "left");

  return cols;
 }

}
