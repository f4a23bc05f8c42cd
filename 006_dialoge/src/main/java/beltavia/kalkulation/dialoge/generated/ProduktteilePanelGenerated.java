/*
 * Builds a bordered panel holding one list box of product parts, and moves its selection in and
 * out through ParameterHashtable objects. The constructor sets the parent and the size, then
 * initComponents creates the list and calls fill. fillWith loads the list's options from
 * "alleKomponenten" and then its selected id, while getInput returns only the selection under
 * "komponenten". The fill description holds two type/name pairs and the store description one,
 * matching what fillWith reads and getInput writes.
 */
package beltavia.kalkulation.dialoge.generated;

public class ProduktteilePanelGenerated extends beltavia.system.MsPanel {
// Membervariable
  protected beltavia.system.MsList komponenten;
  
public ProduktteilePanelGenerated() {
}
public ProduktteilePanelGenerated(beltavia.system.MsFrame parent) {
  this();
  this.parent = parent;
  setInitialSize(396, 240);
  initComponents();
}
public static void main(String[] commandline) {
   beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
   ProduktteilePanelGenerated dummy = new ProduktteilePanelGenerated(frame);
   System.out.println("Dummy: " + dummy.toString());
   frame.addPanel(dummy);
   frame.start();
}
/**
 * fill() runs only after the list box field is assigned, because fillWith dereferences komponenten
 * and would fail on a null field.
 */
public void initComponents(){
  this.setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
  komponenten = newListBox("produktteile", 6);
  fill();
}
public String[] getFillDataDescription(){
  return new String[] {"NamedObjectId", "komponenten", "NamedObjectIds", "alleKomponenten"};
}
public String[] getStoreDataDescription(){
  return new String[] {"NamedObjectId", "komponenten"};
}
public void fillWith(beltavia.system.ParameterHashtable hashtable) {
// mit Daten aus einer Liste
  komponenten.contents(hashtable.getNamedObjectIds("alleKomponenten"));
  komponenten.setValue(hashtable.getNamedObjectId("Komponenten"));
}
public beltavia.system.ParameterHashtable getInput() {
// nur für StoreData, nicht für Combos, RadioButtons
  beltavia.system.ParameterHashtable hashtable = new beltavia.system.ParameterHashtable(getStoreDataDescription());
  hashtable.putNamedObjectId("komponenten", komponenten.getValue());
  return hashtable;
}
public beltavia.system.MsTableColumns initColumns() {
  beltavia.system.MsTableColumns values = new beltavia.system.MsTableColumns();
  values.addColumn("Produktteile", "produktteil", 40, "left");
  return values;
}
}
