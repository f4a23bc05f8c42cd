/*
 * Shows the RollenpapierFarben list box with hinzufügen, bearbeiten and löschen buttons. Filling
 * needs two entries: the full list of named objects, loaded into the list box, and the chosen id,
 * selected afterwards. Storing returns only the chosen id. initColumns defines the one column the
 * list displays.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class RollenpapierFarbenPanelGenerated extends MsPanel {
  public RollenpapierFarbenPanelGenerated() {
    super();
  }

  public RollenpapierFarbenPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenpapierFarbenPanelGenerated panel= new RollenpapierFarbenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    rollenpapierFarben= newListBox("RollenpapierFarben", 16);

    // For the add and edit buttons, the second argument is a command name that differs from the
    // label. Deleting uses the plain name loeschen.
    hinzufügen= newButton("hinzufügen", "PapierfarbeHinzufuegen");

    bearbeiten= newButton("bearbeiten", "PapierfarbeBearbeiten");

    löschen= newButton("löschen", "loeschen");

    this.fill();
  }

  /**
   * Two pairs: the selected NamedObjectId and the NamedObjectIds that make up all choices. The
   * store description keeps only the first.
   */
  public String[] getFillDataDescription() {
    String[] description= {"NamedObjectId", "rollenpapierFarben", "NamedObjectIds", "alleRollenpapierFarben"};
    return description;
  }

  public String[] getStoreDataDescription() {
    String[] description= {"NamedObjectId", "rollenpapierFarben"};
    return description;
  }

  /**
   * The choices are loaded before the selection is set, so the chosen id is applied to a list that
   * already holds every entry.
   */
  public void fillWith(ParameterHashtable fillData) {
    rollenpapierFarben.contents(fillData.getNamedObjectIds("alleRollenpapierFarben"));

    rollenpapierFarben.setValue(fillData.getNamedObjectId("RollenpapierFarben"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putNamedObjectId("rollenpapierFarben", rollenpapierFarben.getValue());
    return input;
  }

  /**
   * There is a single left-aligned column that shows the rollenpapierFarbe attribute, with 12 as
   * its numeric argument.
   */
  public MsTableColumns initColumns() {
    MsTableColumns columns= new MsTableColumns();

    columns.addColumn("Rollenpapier", "rollenpapierFarbe", 12, "left");
    return columns;
  }

    protected MsList rollenpapierFarben;
    protected MsButton hinzufügen;
    protected MsButton bearbeiten;
    protected MsButton löschen;
}
