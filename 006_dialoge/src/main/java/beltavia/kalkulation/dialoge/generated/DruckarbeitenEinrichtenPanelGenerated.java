/*
 * Edits the setup counts of a print job: a quality-level dropdown plus eight setup operations,
 * each shown as a count field with two info fields for time. fillWith loads the dropdown's
 * options, its selection, the counts and all time texts from a ParameterHashtable. getInput
 * returns them under lowercase keys. getFillDataDescription names every value that fillWith needs,
 * while getStoreDataDescription lists only the selection and the eight counts.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class DruckarbeitenEinrichtenPanelGenerated extends MsPanel
{
  /**
   * Holds the selected quality level; its option list comes from alleQualitaetsstufen, which has
   * no field of its own.
   */
  protected MsDropDownList qualitaetsstufenEinrichteAVG;
  /**
   * Text-only totals for the whole setup, filled from strings and never parsed in this class.
   */
  protected MsInfoField gesamtEinrichtezeit;
  protected MsInfoField durchQualitaetVerursachteMehrzeit;
  /**
   * Each operation uses three fields in a fixed pattern: a count (anzahl…), a per-operation time
   * (zeitPro…) and a total (gesamtzeit…). Only the count is an IntTextField.
   */
  protected IntTextField anzahlGrundeinrichten;
  protected MsInfoField zeitProGrundeinrichten;
  protected MsInfoField gesamtzeitGrundeinrichten;
  protected IntTextField anzahlPlattenRuesten;
  protected MsInfoField zeitProPlattenRuesten;
  protected MsInfoField gesamtzeitPlattenRuesten;
  protected IntTextField anzahlFarbwechsel;
  protected MsInfoField zeitProFarbwechsel;
  protected MsInfoField gesamtzeitFarbwechsel;
  protected IntTextField anzahlWaschen;
  protected MsInfoField zeitProWaschen;
  protected MsInfoField gesamtzeitWaschen;
  protected IntTextField anzahlPerfectorRuesten;
  protected MsInfoField zeitProPerfector;
  protected MsInfoField gesamtzeitPerfector;
  protected IntTextField anzahlNummerierenRuesten;
  protected MsInfoField zeitProNummerieren;
  protected MsInfoField gesamtzeitNummerieren;
  protected IntTextField anzahlNutenRuesten;
  protected MsInfoField zeitProNuten;
  protected MsInfoField gesamtzeitNuten;
  protected IntTextField anzahlPerforierenRuesten;
  protected MsInfoField zeitProPerforieren;
  protected MsInfoField gesamtzeitPerforieren;

/**
 * Leaves every field null; only the MsFrame constructor builds the components.
 */
public DruckarbeitenEinrichtenPanelGenerated()
{
}
  public DruckarbeitenEinrichtenPanelGenerated(MsFrame parent)
{
this();
  super.parent = parent;
  // Same initial size as the options panel; initComponents runs last, after parent is assigned.
  setInitialSize(396,240);
  initComponents();

}
  /**
   * Loads the dropdown contents from the alleQualitaetsstufen list before setting its selected id,
   * so the selection is applied after the options exist. Info fields are cast to MsStaticField to
   * reach its setValue for strings.
   */
  public void fillWith(ParameterHashtable pt)
{
  ((MsAbstractComboBox) qualitaetsstufenEinrichteAVG).contents(pt.getNamedObjectIds("alleQualitaetsstufen"));
  ((MsAbstractComboBox) qualitaetsstufenEinrichteAVG).setValue(pt.getNamedObjectId("QualitaetsstufenEinrichteAVG"));
  ((MsStaticField) gesamtEinrichtezeit).setValue(pt.getString("GesamtEinrichtezeit"));
  ((MsStaticField) durchQualitaetVerursachteMehrzeit).setValue(pt.getString("DurchQualitaetVerursachteMehrzeit"));
  // The base-setup count is read as an Integer; each later row follows the same sequence of count,
  // per-operation time and total.
  anzahlGrundeinrichten.setValue(pt.getInteger("AnzahlGrundeinrichten"));
  ((MsStaticField) zeitProGrundeinrichten).setValue(pt.getString("ZeitProGrundeinrichten"));
  ((MsStaticField) gesamtzeitGrundeinrichten).setValue(pt.getString("GesamtzeitGrundeinrichten"));
  anzahlPlattenRuesten.setValue(pt.getString("AnzahlPlattenRuesten"));
  ((MsStaticField) zeitProPlattenRuesten).setValue(pt.getString("ZeitProPlattenRuesten"));
  ((MsStaticField) gesamtzeitPlattenRuesten).setValue(pt.getString("GesamtzeitPlattenRuesten"));
  anzahlFarbwechsel.setValue(pt.getString("AnzahlFarbwechsel"));
  ((MsStaticField) zeitProFarbwechsel).setValue(pt.getString("ZeitProFarbwechsel"));
  ((MsStaticField) gesamtzeitFarbwechsel).setValue(pt.getString("GesamtzeitFarbwechsel"));
  anzahlWaschen.setValue(pt.getString("AnzahlWaschen"));
  ((MsStaticField) zeitProWaschen).setValue(pt.getString("ZeitProWaschen"));
  ((MsStaticField) gesamtzeitWaschen).setValue(pt.getString("GesamtzeitWaschen"));
  anzahlPerfectorRuesten.setValue(pt.getInteger("AnzahlPerfectorRuesten"));
  ((MsStaticField) zeitProPerfector).setValue(pt.getString("ZeitProPerfector"));
  ((MsStaticField) gesamtzeitPerfector).setValue(pt.getString("GesamtzeitPerfector"));
  anzahlNummerierenRuesten.setValue(pt.getInteger("AnzahlNummerierenRuesten"));
  ((MsStaticField) zeitProNummerieren).setValue(pt.getString("ZeitProNummerieren"));
  ((MsStaticField) gesamtzeitNummerieren).setValue(pt.getString("GesamtzeitNummerieren"));
  anzahlNutenRuesten.setValue(pt.getInteger("AnzahlNutenRuesten"));
  ((MsStaticField) zeitProNuten).setValue(pt.getString("ZeitProNuten"));
  ((MsStaticField) gesamtzeitNuten).setValue(pt.getString("GesamtzeitNuten"));
  anzahlPerforierenRuesten.setValue(pt.getInteger("AnzahlPerforierenRuesten"));
  ((MsStaticField) zeitProPerforieren).setValue(pt.getString("ZeitProPerforieren"));
  ((MsStaticField) gesamtzeitPerforieren).setValue(pt.getString("GesamtzeitPerforieren"));
}
  public String[] getFillDataDescription()
{
            // Alternating type/key pairs, 28 in all: the selection id, the option list as
            // NamedObjectIds, two summary strings, then an Integer count and two Strings for each
            // of the eight operations.
            String[] data = { "NamedObjectId", "qualitaetsstufenEinrichteAVG", "NamedObjectIds", "alleQualitaetsstufen", "String", "gesamtEinrichtezeit", "String", "durchQualitaetVerursachteMehrzeit", "Integer", "anzahlGrundeinrichten", "String", "zeitProGrundeinrichten", "String", "gesamtzeitGrundeinrichten", "Integer", "anzahlPlattenRuesten", "String", "zeitProPlattenRuesten", "String", "gesamtzeitPlattenRuesten", "Integer", "anzahlFarbwechsel", "String", "zeitProFarbwechsel", "String", "gesamtzeitFarbwechsel", "Integer", "anzahlWaschen", "String", "zeitProWaschen", "String", "gesamtzeitWaschen", "Integer", "anzahlPerfectorRuesten", "String", "zeitProPerfector", "String", "gesamtzeitPerfector", "Integer", "anzahlNummerierenRuesten", "String", "zeitProNummerieren", "String", "gesamtzeitNummerieren", "Integer", "anzahlNutenRuesten", "String", "zeitProNuten", "String", "gesamtzeitNuten", "Integer", "anzahlPerforierenRuesten", "String", "zeitProPerforieren", "String", "gesamtzeitPerforieren"};
  return data;
}
  /**
   * Collects the current widget values into a table shaped by the store description.
   */
  public ParameterHashtable getInput()
{
  ParameterHashtable pt = new ParameterHashtable(getStoreDataDescription());
  // The dropdown is read through an MsComboBox cast to get its NamedObjectId.
  pt.putNamedObjectId("qualitaetsstufenEinrichteAVG",((MsComboBox) qualitaetsstufenEinrichteAVG).getValue());
  // Display texts are put as well, although getStoreDataDescription does not name them.
  pt.putString("gesamtEinrichtezeit",gesamtEinrichtezeit.getValue());
  pt.putString("durchQualitaetVerursachteMehrzeit",durchQualitaetVerursachteMehrzeit.getValue());
  // Counts come from IntTextField.getValue and go in via putInteger, matching the Integer type in
  // both description arrays.
  pt.putInteger("anzahlGrundeinrichten",anzahlGrundeinrichten.getValue());
  pt.putString("zeitProGrundeinrichten",zeitProGrundeinrichten.getValue());
  pt.putString("gesamtzeitGrundeinrichten",gesamtzeitGrundeinrichten.getValue());
  pt.putInteger("anzahlPlattenRuesten",anzahlPlattenRuesten.getValue());
  pt.putString("zeitProPlattenRuesten",zeitProPlattenRuesten.getValue());
  pt.putString("gesamtzeitPlattenRuesten",gesamtzeitPlattenRuesten.getValue());
  pt.putInteger("anzahlFarbwechsel",anzahlFarbwechsel.getValue());
  pt.putString("zeitProFarbwechsel",zeitProFarbwechsel.getValue());
  pt.putString("gesamtzeitFarbwechsel",gesamtzeitFarbwechsel.getValue());
  pt.putInteger("anzahlWaschen",anzahlWaschen.getValue());
  pt.putString("zeitProWaschen",zeitProWaschen.getValue());
  pt.putString("gesamtzeitWaschen",gesamtzeitWaschen.getValue());
  pt.putInteger("anzahlPerfectorRuesten",anzahlPerfectorRuesten.getValue());
  pt.putString("zeitProPerfector",zeitProPerfector.getValue());
  pt.putString("gesamtzeitPerfector",gesamtzeitPerfector.getValue());
  pt.putInteger("anzahlNummerierenRuesten",anzahlNummerierenRuesten.getValue());
  pt.putString("zeitProNummerieren",zeitProNummerieren.getValue());
  pt.putString("gesamtzeitNummerieren",gesamtzeitNummerieren.getValue());
  pt.putInteger("anzahlNutenRuesten",anzahlNutenRuesten.getValue());
  pt.putString("zeitProNuten",zeitProNuten.getValue());
  pt.putString("gesamtzeitNuten",gesamtzeitNuten.getValue());
  pt.putInteger("anzahlPerforierenRuesten",anzahlPerforierenRuesten.getValue());
  pt.putString("zeitProPerforieren",zeitProPerforieren.getValue());
  pt.putString("gesamtzeitPerforieren",gesamtzeitPerforieren.getValue());
  return pt;
}
  public String[] getStoreDataDescription()
{
            // Nine pairs: the selected quality id and the eight counts. Here anzahlWaschen comes
            // before anzahlFarbwechsel, unlike the field order elsewhere.
            String[] data = { "NamedObjectId", "qualitaetsstufenEinrichteAVG", "Integer", "anzahlGrundeinrichten", "Integer", "anzahlPlattenRuesten", "Integer", "anzahlWaschen", "Integer", "anzahlFarbwechsel", "Integer", "anzahlPerfectorRuesten", "Integer", "anzahlNummerierenRuesten", "Integer", "anzahlNutenRuesten", "Integer", "anzahlPerforierenRuesten"};
  return data;
}
  /**
   * Lays out a fixed grid and then fills it. Every field is assigned before the closing fill(),
   * and fillWith dereferences all of them without null checks.
   */
  public void initComponents()
{
  // A null layout means positions come from the column grid below, not from a Swing layout
  // manager.
  super.setLayout(null);
  newBorder("");
  // Six column widths summing to 650 pixels; the second column is widest at 150.
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  // First row: the quality dropdown followed by the two summary info fields, each added after
  // appendNextField and followed by restorePosition.
  qualitaetsstufenEinrichteAVG = newDropDownList("Qualität");
  appendNextField();
  gesamtEinrichtezeit = newInfo("Einrichtezeit");
  // Each appended info field is followed by restorePosition before the next append or the next
  // row's labelled field, a sequence that every row below repeats.
  restorePosition();
  appendNextField();
  durchQualitaetVerursachteMehrzeit = newInfo("incl. Erschwernis");
  restorePosition();
  // Only this row gives its info fields labels, Zeit / Vorgang and Gesamtzeit; the seven rows
  // after it use unlabelled newInfoBasic fields.
  anzahlGrundeinrichten = newIntegerField("Grundeinrichten");
  appendNextField();
  zeitProGrundeinrichten = newInfo("Zeit / Vorgang");
  restorePosition();
  appendNextField();
  gesamtzeitGrundeinrichten = newInfo("Gesamtzeit");
  restorePosition();
  // From here each row is a labelled integer field plus two newInfoBasic fields. Adding an
  // operation means adding three fields and matching entries in fillWith, getInput and both
  // description arrays.
  anzahlPlattenRuesten = newIntegerField("Platten rüsten");
  appendNextField();
  zeitProPlattenRuesten = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitPlattenRuesten = newInfoBasic();
  restorePosition();
  anzahlFarbwechsel = newIntegerField("Farbwechsel");
  appendNextField();
  zeitProFarbwechsel = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitFarbwechsel = newInfoBasic();
  restorePosition();
  anzahlWaschen = newIntegerField("Waschen");
  appendNextField();
  zeitProWaschen = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitWaschen = newInfoBasic();
  restorePosition();
  anzahlPerfectorRuesten = newIntegerField("Perfector rüsten");
  appendNextField();
  zeitProPerfector = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitPerfector = newInfoBasic();
  restorePosition();
  anzahlNummerierenRuesten = newIntegerField("Nummerieren Rüsten");
  appendNextField();
  zeitProNummerieren = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitNummerieren = newInfoBasic();
  restorePosition();
  anzahlNutenRuesten = newIntegerField("Nuten  rüsten");
  appendNextField();
  zeitProNuten = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitNuten = newInfoBasic();
  restorePosition();
  anzahlPerforierenRuesten = newIntegerField("Perforieren  rüsten");
  appendNextField();
  zeitProPerforieren = newInfoBasic();
  restorePosition();
  appendNextField();
  gesamtzeitPerforieren = newInfoBasic();
  restorePosition();
  // Runs once all 27 fields exist.
  fill();
}
  /**
   * Shows the panel alone inside a bare MsFrame; the constructor has already sized, built and
   * filled it.
   */
  public static void main(String[] args)
{
  MsFrame frame = new MsFrame();
  DruckarbeitenEinrichtenPanelGenerated dummy = new DruckarbeitenEinrichtenPanelGenerated(frame); ;
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}
}
