/*
 * Shows all proof materials in a single-selection table on a page-control panel and exchanges the
 * chosen material through ParameterHashtable objects. initComponents builds the table from
 * initColumns and keeps it in both the inherited controlBox and the proofmaterial field. fillWith
 * fills the table from "alleProofmaterialien" and selects the id under "proofmaterial", and
 * getInput returns that selection alone.
 */
package beltavia.kalkulation.dialoge.generated;

public class ProofmaterialPanelGenerated extends beltavia.system.MsPageControlPanel {
// Membervariable
  protected beltavia.system.MsTable proofmaterial;

public ProofmaterialPanelGenerated() {
}

public ProofmaterialPanelGenerated(beltavia.system.MsFrame parent) {
  this();
  this.parent = parent;
  setInitialSize(360, 140);
  initComponents();
}
public static void main(String[] commandline) {
   beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
   ProofmaterialPanelGenerated dummy = new ProofmaterialPanelGenerated(frame);
   System.out.println("Dummy: " + dummy.toString());
   frame.addPanel(dummy);
   frame.start();
}
public void initComponents(){
  this.setLayout(null);
  // The only column spans the initial width minus 12. Because setInitialSize(360, 140) runs first
  // in the constructor, that is 360 - 12 = 348 pixels, so the size must be set before
  // initComponents.
  setColumnPixelWidth(new int[]{getInitialWidth() - 12});
  controlBox = newTable(1, 5, initColumns());
  proofmaterial = controlBox;
  controlBox.singleSelection();
}
public String[] getFillDataDescription(){
  return new String[] {"NamedObjectId", "proofmaterial", "NamedObjectIds", "alleProofmaterialien"};
}
public String[] getStoreDataDescription(){
  return new String[] {"NamedObjectId", "proofmaterial"};
}
public void fillWith(beltavia.system.ParameterHashtable hashtable) {
// mit Daten aus einer Liste
  proofmaterial.contents(hashtable.getNamedObjectIds("alleProofmaterialien"));
  proofmaterial.setValue(hashtable.getNamedObjectId("proofmaterial"));
}
public beltavia.system.ParameterHashtable getInput() {
// nur für StoreData, nicht für Combos, RadioButtons
  beltavia.system.ParameterHashtable hashtable = new beltavia.system.ParameterHashtable(getStoreDataDescription());
  hashtable.putNamedObjectId("proofmaterial", proofmaterial.getValue());
  return hashtable;
}
public beltavia.system.MsTableColumns initColumns() {
  beltavia.system.MsTableColumns values = new beltavia.system.MsTableColumns();
  values.addColumn("Bezeichnung", "proofmaterialienbezeichnung", 24, "left");
  return values;
}
}
