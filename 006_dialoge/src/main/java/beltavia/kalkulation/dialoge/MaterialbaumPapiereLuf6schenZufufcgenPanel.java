package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaterialbaumPapiereLuf6schenZufufcgenPanel
    extends MaterialbaumBogenpapiere2Panel {
  public MaterialbaumPapiereLuf6schenZufufcgenPanel() {
    super();
  }

  /**
   * The frame is set as parent before initComponents, because initComponents calls fill.
   */
  public MaterialbaumPapiereLuf6schenZufufcgenPanel(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 280);
    initComponents();
  }

  public void fillWith(ParameterHashtable params) {
    // The table is filled from the NamedObjectIds under key "nodes", as Kalkulation sends them and
    // getFillDataDescription declares.
    spezifikation.contents(params.getNamedObjectIds("nodes"));
  }

  public String[] getFillDataDescription() {
    return new String[] {
        "NamedObjectIds", "nodes"};
  }

  public MsTableColumns initColumns() {
    MsTableColumns retVal = new MsTableColumns();
    retVal.addColumn("Status", "Status", 12, "left");
    retVal.addColumn("Node", "Node", 32, "left");
    // This column has an empty header and is right-aligned.
    retVal.addColumn("Papiere", "", 10, "right");
    return retVal;
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");

    // Definition von Grundgröße, Rahmenbreite und Abstand (behelfsweise muß die Größe direkt übergeben werden):
    setColumnPixelWidth(new int[] {
                        360, 150, 100, 100, 100, 100});

    // Erzeugung der Tabelle
    spezifikation = newTable(1, 12,
                             initColumns());
    spezifikation.singleSelection();
    fill();
  }
}
