/*
 * Extends the material mass-entry parameter panel with proof options: three radio buttons for
 * digital, conventional, or both kinds of proofing, plus a format drop-down and a button.
 * initComponents creates the widgets in order and then calls fill. fillWith sets the three flags
 * and loads the format options from "formaten" before selecting one, and getInput reads the three
 * flags and the chosen format back into a new ParameterHashtable. The fill description pairs each
 * type with a name and adds the option list, so it holds five pairs where the store description
 * holds four.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;

public class ProofmaterialMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
// Membervariable
  protected beltavia.system.MsRadioButton digitalesProofen;
  protected beltavia.system.MsRadioButton konvProofen;
  protected beltavia.system.MsRadioButton digitalesUndKonvProofen;
  protected beltavia.system.MsDropDownList format;
  protected beltavia.system.MsButton neu;

public ProofmaterialMasseneingabeParameterPanelGenerated() {
}
public ProofmaterialMasseneingabeParameterPanelGenerated(beltavia.system.MsFrame parent) {
  this();
  this.parent = parent;
  setInitialSize(396, 240);
  initComponents();
}
public void fillWith(beltavia.system.ParameterHashtable hashtable) {
// mit Daten aus einer Liste
  digitalesProofen.setValue(hashtable.getBoolean("DigitalesProofen"));
  konvProofen.setValue(hashtable.getBoolean("KonvProofen"));
  digitalesUndKonvProofen.setValue(hashtable.getBoolean("DigitalesUndKonvProofen"));
  // Loads the options first and then the selected id, the same order used for every list widget in
  // these panels.
  format.contents(hashtable.getNamedObjectIds("formaten"));
  format.setValue(hashtable.getNamedObjectId("Format"));
}
public java.lang.String[] getFillDataDescription() {
  return new String[] {"Boolean", "digitalesProofen", "Boolean", "konvProofen", "Boolean", "digitalesUndKonvProofen", 
                         "NamedObjectId", "format", "NamedObjectIds", "formaten"};
}
public beltavia.system.ParameterHashtable getInput() {
  beltavia.system.ParameterHashtable hashtable = new beltavia.system.ParameterHashtable(getStoreDataDescription());
  hashtable.putBoolean("digitalesProofen", digitalesProofen.getValue());
  hashtable.putBoolean("konvProofen", konvProofen.getValue());
  hashtable.putBoolean("digitalesUndKonvProofen", digitalesUndKonvProofen.getValue());
  hashtable.putNamedObjectId("format", format.getValue());
  return hashtable;
}
public String[] getStoreDataDescription() {
  return new String[] {"Boolean", "digitalesProofen", "Boolean", "konvProofen", "Boolean", "digitalesUndKonvProofen", 
                         "NamedObjectId", "format"};
}
public void initComponents() {
  this.setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
  digitalesProofen = newRadioButton("digitales Proofen");
  konvProofen = newRadioButton("konv. Proofen");
  digitalesUndKonvProofen = newRadioButton("digitales u. konv. Proofen");
  format = newDropDownList("Format");
  // The button takes the action name "neuesFormat" and holds no value, so it appears in neither
  // data description and getInput skips it.
  neu = newButton("neu", "neuesFormat");
  fill();
}
public static void main(String[] commandline) {
   beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
   ProofmaterialMasseneingabeParameterPanelGenerated dummy = new ProofmaterialMasseneingabeParameterPanelGenerated(frame);
   System.out.println("Dummy: " + dummy.toString());
   frame.addPanel(dummy);
   frame.start();
}
}
