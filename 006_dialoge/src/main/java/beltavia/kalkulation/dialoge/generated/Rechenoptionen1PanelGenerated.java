/*
 * Collects calculation options: which hourly-rate type and which price type to use for sheet
 * paper, roll paper, inks and other materials, whether paper minimum quantities and material
 * surcharges apply, and how expired daily prices are handled. initComponents creates five
 * drop-downs and a radio pair, switches column, then creates a radio pair, an expiry-period
 * drop-down and three radio buttons, and finally calls fill. fillWith loads each drop-down's
 * options before its selection and sets every radio flag. getInput writes each widget's value back
 * under its field name.
 */
package beltavia.kalkulation.dialoge.generated;

public class Rechenoptionen1PanelGenerated extends beltavia.system.MsPanel {
// Membervariable
  protected beltavia.system.MsDropDownList queryStundensatz;
  protected beltavia.system.MsDropDownList queryPreisartBogenpapier;
  protected beltavia.system.MsDropDownList queryPreisartRollenpapier;
  protected beltavia.system.MsDropDownList queryPreisartDruckfarben;
  protected beltavia.system.MsDropDownList queryPreisartSonstigeMaterialien;
  /**
   * Each radio option is a separate Boolean field, so a pair such as queryMindestMengeBerechnen
   * and queryMindestMengeBerechnen1 is read and stored as two flags rather than one choice value.
   */
  protected beltavia.system.MsRadioButton queryMindestMengeBerechnen;
  protected beltavia.system.MsRadioButton queryMindestMengeBerechnen1;
  protected beltavia.system.MsRadioButton queryMaterialaufschlag;
  protected beltavia.system.MsRadioButton queryMaterialaufschlag1;
  protected beltavia.system.MsDropDownList verfallsfristTagespreise;
  /**
   * The three ways of handling expired daily prices are likewise three Boolean flags, suffixed
   * with nothing, 1 and 2.
   */
  protected beltavia.system.MsRadioButton tagespreisverfallBehandeln;
  protected beltavia.system.MsRadioButton tagespreisverfallBehandeln1;
  protected beltavia.system.MsRadioButton tagespreisverfallBehandeln2;

public Rechenoptionen1PanelGenerated() {
}
public Rechenoptionen1PanelGenerated(beltavia.system.MsFrame parent) {
  this();
  this.parent = parent;
  setInitialSize(396, 240);
  initComponents();
}
public static void main(String[] commandline) {
   beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
   Rechenoptionen1PanelGenerated dummy = new Rechenoptionen1PanelGenerated(frame);
   System.out.println("Dummy: " + dummy.toString());
   frame.addPanel(dummy);
   frame.start();
}
public void initComponents(){
  this.setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
  queryStundensatz = newDropDownList("Fertigungskosten");
  queryPreisartBogenpapier = newDropDownList("Bogenpapier");
  queryPreisartRollenpapier = newDropDownList("Rollenpapier");
  queryPreisartDruckfarben = newDropDownList("Druckfarben");
  queryPreisartSonstigeMaterialien = newDropDownList("sonstige Materialien");
  queryMindestMengeBerechnen = newRadioButton("Papier Mindestabnahme");
  queryMindestMengeBerechnen1 = newRadioButton("Mindestabn. unerheblich");
  // The seven widgets made before this call and the six made after it form two groups. Creation
  // order is display order, so moving a new* call across nextColumn() moves that widget into the
  // other group.
  nextColumn();
  queryMaterialaufschlag = newRadioButton("Materialkosten mit Aufschlag");
  queryMaterialaufschlag1 = newRadioButton("Materialkosten ohne Aufschlag");
  verfallsfristTagespreise = newDropDownList("Tagespreise verfallen nach");
  tagespreisverfallBehandeln = newRadioButton("mit Listenpreis rechnen");
  tagespreisverfallBehandeln1 = newRadioButton("??? generieren");
  tagespreisverfallBehandeln2 = newRadioButton("nach aktuellem Preis suchen sonst ??? generieren");
  // fill() comes last because fillWith dereferences all thirteen widget fields.
  fill();
}
/**
 * Nineteen type/name pairs, 38 strings: the thirteen widget values plus one option list per
 * drop-down. The four price-type drop-downs share the name "preisarten", so it appears four times.
 */
public java.lang.String[] getFillDataDescription() {
  return new String[] {"NamedObjectId", "queryStundensatz", "NamedObjectIds", "stundensatztypen", "NamedObjectId", "queryPreisartBogenpapier", "NamedObjectIds", "preisarten", "NamedObjectId", "queryPreisartRollenpapier", "NamedObjectIds", "preisarten", "NamedObjectId", "queryPreisartDruckfarben", "NamedObjectIds", "preisarten", "NamedObjectId", "queryPreisartSonstigeMaterialien", "NamedObjectIds", "preisarten", "Boolean", "queryMindestMengeBerechnen", "Boolean", "queryMindestMengeBerechnen1", "Boolean", "queryMaterialaufschlag", "Boolean", "queryMaterialaufschlag1", "NamedObjectId", "verfallsfristTagespreise", "NamedObjectIds", "verfallsfristen", "Boolean", "tagespreisverfallBehandeln", "Boolean", "tagespreisverfallBehandeln1", "Boolean", "tagespreisverfallBehandeln2"}
;
}
/**
 * Thirteen pairs, 26 strings, one per widget in creation order; unlike the fill description, it
 * carries no option lists.
 */
public java.lang.String[] getStoreDataDescription() {
  return new String[] {"NamedObjectId", "queryStundensatz", "NamedObjectId", "queryPreisartBogenpapier", "NamedObjectId", "queryPreisartRollenpapier", "NamedObjectId", "queryPreisartDruckfarben", "NamedObjectId", "queryPreisartSonstigeMaterialien", "Boolean", "queryMindestMengeBerechnen", "Boolean", "queryMindestMengeBerechnen1", "Boolean", "queryMaterialaufschlag", "Boolean", "queryMaterialaufschlag1", "NamedObjectId", "verfallsfristTagespreise", "Boolean", "tagespreisverfallBehandeln", "Boolean", "tagespreisverfallBehandeln1", "Boolean", "tagespreisverfallBehandeln2"}
;
}
public void fillWith(beltavia.system.ParameterHashtable hashtable) {
// mit Daten aus einer Liste
  queryStundensatz.contents(hashtable.getNamedObjectIds("stundensatztypen"));
  queryStundensatz.setValue(hashtable.getNamedObjectId("QueryStundensatz"));
  // All four price-type drop-downs take their options from the same "preisarten" list, so they
  // offer the same choices; only the selected id differs.
  queryPreisartBogenpapier.contents(hashtable.getNamedObjectIds("preisarten"));
  queryPreisartBogenpapier.setValue(hashtable.getNamedObjectId("QueryPreisartBogenpapier"));
  queryPreisartRollenpapier.contents(hashtable.getNamedObjectIds("preisarten"));
  queryPreisartRollenpapier.setValue(hashtable.getNamedObjectId("QueryPreisartRollenpapier"));
  queryPreisartDruckfarben.contents(hashtable.getNamedObjectIds("preisarten"));
  queryPreisartDruckfarben.setValue(hashtable.getNamedObjectId("QueryPreisartDruckfarben"));
  queryPreisartSonstigeMaterialien.contents(hashtable.getNamedObjectIds("preisarten"));
  queryPreisartSonstigeMaterialien.setValue(hashtable.getNamedObjectId("QueryPreisartSonstigeMaterialien"));
  queryMindestMengeBerechnen.setValue(hashtable.getBoolean("QueryMindestMengeBerechnen"));
  queryMindestMengeBerechnen1.setValue(hashtable.getBoolean("QueryMindestMengeBerechnen1"));
  queryMaterialaufschlag.setValue(hashtable.getBoolean("QueryMaterialaufschlag"));
  queryMaterialaufschlag1.setValue(hashtable.getBoolean("QueryMaterialaufschlag1"));
  // The expiry-period drop-down follows the same order: options from "verfallsfristen" first, then
  // the selected id.
  verfallsfristTagespreise.contents(hashtable.getNamedObjectIds("verfallsfristen"));
  verfallsfristTagespreise.setValue(hashtable.getNamedObjectId("VerfallsfristTagespreise"));
  tagespreisverfallBehandeln.setValue(hashtable.getBoolean("TagespreisverfallBehandeln"));
  tagespreisverfallBehandeln1.setValue(hashtable.getBoolean("TagespreisverfallBehandeln1"));
  tagespreisverfallBehandeln2.setValue(hashtable.getBoolean("TagespreisverfallBehandeln2"));
}
public beltavia.system.ParameterHashtable getInput() {
  // Creates the result from the store description and writes one entry per widget under the
  // lower-case field name: five price drop-downs, four flags, the expiry period and three more
  // flags.
  beltavia.system.ParameterHashtable hashtable = new beltavia.system.ParameterHashtable(getStoreDataDescription());
  hashtable.putNamedObjectId("queryStundensatz", queryStundensatz.getValue());
  hashtable.putNamedObjectId("queryPreisartBogenpapier", queryPreisartBogenpapier.getValue());
  hashtable.putNamedObjectId("queryPreisartRollenpapier", queryPreisartRollenpapier.getValue());
  hashtable.putNamedObjectId("queryPreisartDruckfarben", queryPreisartDruckfarben.getValue());
  hashtable.putNamedObjectId("queryPreisartSonstigeMaterialien", queryPreisartSonstigeMaterialien.getValue());
  // Both flags of each radio pair are stored, not just the selected one, so the receiver gets a
  // true or false value for each option.
  hashtable.putBoolean("queryMindestMengeBerechnen", queryMindestMengeBerechnen.getValue());
  hashtable.putBoolean("queryMindestMengeBerechnen1", queryMindestMengeBerechnen1.getValue());
  hashtable.putBoolean("queryMaterialaufschlag", queryMaterialaufschlag.getValue());
  hashtable.putBoolean("queryMaterialaufschlag1", queryMaterialaufschlag1.getValue());
  hashtable.putNamedObjectId("verfallsfristTagespreise", verfallsfristTagespreise.getValue());
  hashtable.putBoolean("tagespreisverfallBehandeln", tagespreisverfallBehandeln.getValue());
  hashtable.putBoolean("tagespreisverfallBehandeln1", tagespreisverfallBehandeln1.getValue());
  hashtable.putBoolean("tagespreisverfallBehandeln2", tagespreisverfallBehandeln2.getValue());
  return hashtable;
}


}
