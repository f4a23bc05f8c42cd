/*
 * Extends the material mass-entry specification panel with supplier and naming fields: a supplier
 * combo box and three text fields. initComponents creates them in order and ends with fill.
 * fillWith loads the combo's options from "alleLieferanten" before setting its selection, then
 * sets the three strings. getInput collects the selected supplier id and the three strings into a
 * ParameterHashtable built from getStoreDataDescription. Both descriptions list type/name pairs;
 * the fill description has five pairs, one more than the store description, for the supplier
 * option list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;

public class ProofmaterialMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {
// Membervariable
  protected beltavia.system.MsComboBox lieferant;
  protected beltavia.system.MsTextField lieferantenbezeichnung;
  protected beltavia.system.MsTextField kurzname;
  protected beltavia.system.MsTextField bezeichnung;

public ProofmaterialMasseneingabeSpezifikationPanelGenerated() {
}
public ProofmaterialMasseneingabeSpezifikationPanelGenerated(beltavia.system.MsFrame parent) {
  this();
  this.parent = parent;
  setInitialSize(396, 240);
  initComponents();
}
public void fillWith(beltavia.system.ParameterHashtable hashtable) {
// mit Daten aus einer Liste
  lieferant.contents(hashtable.getNamedObjectIds("alleLieferanten"));
  lieferant.setValue(hashtable.getNamedObjectId("Lieferant"));
  lieferantenbezeichnung.setValue(hashtable.getString("Lieferantenbezeichnung"));
  kurzname.setValue(hashtable.getString("Kurzname"));
  bezeichnung.setValue(hashtable.getString("Bezeichnung"));
}
public java.lang.String[] getFillDataDescription() {
  return new String[] {"NamedObjectId", "lieferant", "NamedObjectIds", "alleLieferanten", "String", "lieferantenbezeichnung", 
                         "String", "kurzname", "String", "bezeichnung"};
}
public beltavia.system.ParameterHashtable getInput() {
  // The hashtable is created from the store description, whose four names match the four keys
  // written below, so a new field needs an entry in both places.
  beltavia.system.ParameterHashtable hashtable = new beltavia.system.ParameterHashtable(getStoreDataDescription());
  hashtable.putNamedObjectId("lieferant", lieferant.getValue());
  hashtable.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
  hashtable.putString("kurzname", kurzname.getValue());
  hashtable.putString("bezeichnung", bezeichnung.getValue());
  return hashtable;
}
public String[] getStoreDataDescription() {
  return new String[] {"NamedObjectId", "lieferant", "String", "lieferantenbezeichnung", 
                         "String", "kurzname", "String", "bezeichnung"};
}
public void initComponents() {
  this.setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
  lieferant = newComboBox("Lieferant");
  lieferantenbezeichnung = newText("Lief.Bezeichnung");
  kurzname = newText("Kurzname");
  bezeichnung = newText("Bezeichnung");
  fill();
}
public static void main(String[] commandline) {
   beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
   ProofmaterialMasseneingabeSpezifikationPanelGenerated dummy = new ProofmaterialMasseneingabeSpezifikationPanelGenerated(frame);
   System.out.println("Dummy: " + dummy.toString());
   frame.addPanel(dummy);
   frame.start();
}

}
