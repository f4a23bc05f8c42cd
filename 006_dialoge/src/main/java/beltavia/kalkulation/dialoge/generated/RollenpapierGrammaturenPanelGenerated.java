/*
 * Shows the RollenpapierGrammaturen list box with hinzufügen, bearbeiten and löschen buttons.
 * Filling needs the full list of choices, loaded first, and the chosen id, selected afterwards.
 * Storing returns only the chosen id. initColumns defines the single grammage column the list
 * displays.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class RollenpapierGrammaturenPanelGenerated extends MsPanel {
  public RollenpapierGrammaturenPanelGenerated() {
    super();
  }

  public RollenpapierGrammaturenPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenpapierGrammaturenPanelGenerated panel= new RollenpapierGrammaturenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    // The list box is created with the numeric argument 16, the same value as the colour list
    // panel.
    rollenpapierGrammaturen= newListBox("RollenpapierGrammaturen", 16);

    hinzufügen= newButton("hinzufügen", "GrammaturHinzufuegen");

    bearbeiten= newButton("bearbeiten", "GrammaturBearbeiten");

    löschen= newButton("löschen", "loeschen");

    this.fill();
  }

  /**
   * One pair for the selected id and one for all choices. Only the selected-id pair is stored.
   */
  public String[] getFillDataDescription() {
    String[] description= {"NamedObjectId", "rollenpapierGrammaturen", "NamedObjectIds", "alleRollenpapierGrammaturen"};
    return description;
  }

  public String[] getStoreDataDescription() {
    String[] description= {"NamedObjectId", "rollenpapierGrammaturen"};
    return description;
  }

  /**
   * Loading the choices first means the selection refers to an entry already in the list.
   */
  public void fillWith(ParameterHashtable fillData) {
    rollenpapierGrammaturen.contents(fillData.getNamedObjectIds("alleRollenpapierGrammaturen"));

    rollenpapierGrammaturen.setValue(fillData.getNamedObjectId("RollenpapierGrammaturen"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putNamedObjectId("rollenpapierGrammaturen", rollenpapierGrammaturen.getValue());
    return input;
  }

  /**
   * One left-aligned column labelled "Rollenpapier g/qm" that reads the grammaturRollenpapier
   * attribute.
   */
  public MsTableColumns initColumns() {
    MsTableColumns columns= new MsTableColumns();

    columns.addColumn("Rollenpapier g/qm", "grammaturRollenpapier", 12, "left");
    return columns;
  }

    protected MsList rollenpapierGrammaturen;
    protected MsButton hinzufügen;
    protected MsButton bearbeiten;
    protected MsButton löschen;
}
