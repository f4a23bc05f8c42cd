/*
 * Lays out a lieferant combo box and three text fields, copies values into them from a
 * ParameterHashtable in fillWith, and reads them back into a new table in getInput. The two
 * description arrays name the typed keys for each direction. Each array is a flat list of
 * alternating type and key. initComponents creates the fields, so it must run before fillWith or
 * getInput, and only the parent constructor calls it. main shows the panel alone in a bare
 * MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class MultiflexbandMasseneingabeSpezifikationPanelGenerated
  extends  beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel
{
  /**
   * These fields are assigned only in initComponents, so they stay null after the no-argument
   * constructor, and fillWith or getInput would then fail on them.
   */
  protected MsComboBox lieferant;
  protected MsTextField lieferantenbezeichnung;
  protected MsTextField kurzname;
  protected MsTextField bezeichnung;


  // Konstruktoren
  public MultiflexbandMasseneingabeSpezifikationPanelGenerated () {
  }

  public MultiflexbandMasseneingabeSpezifikationPanelGenerated ( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  // Methoden
  public void fillWith ( ParameterHashtable values ) {
    // The id list is loaded into the combo box before its selection is set, and fillWith reads
    // keys that begin with an upper-case letter.
    lieferant.contents(values.getNamedObjectIds("alleLieferanten"));
    lieferant.setValue(values.getNamedObjectId("Lieferant"));
    lieferantenbezeichnung.setValue(values.getString("Lieferantenbezeichnung"));
    kurzname.setValue(values.getString("Kurzname"));
    bezeichnung.setValue(values.getString("Bezeichnung"));
  }

  /**
   * Five type/key pairs in ten entries; "alleLieferanten" is the list behind the combo box and has
   * no entry in getStoreDataDescription.
   */
  public String[] getFillDataDescription () {
    return  new String[] {"NamedObjectId", "lieferant",
                          "NamedObjectIds", "alleLieferanten",
                          "String", "lieferantenbezeichnung",
                          "String", "kurzname",
                          "String", "bezeichnung"} ;
  }

  public ParameterHashtable getInput () {

    // The table is built from the store description, so the four put calls below must use the same
    // keys and types listed there.
    ParameterHashtable values = new ParameterHashtable(getStoreDataDescription());
    values.putNamedObjectId("lieferant", lieferant.getValue());
    values.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
    values.putString("kurzname", kurzname.getValue());
    values.putString("bezeichnung", bezeichnung.getValue());
    return  values;
  }

  public String[] getStoreDataDescription () {
    return  new String[] {"NamedObjectId", "lieferant",
                          "String", "lieferantenbezeichnung",
                          "String", "kurzname",
                          "String", "bezeichnung"} ;
  }

  public void initComponents () {
    this.setLayout(null);
    newBorder("");
    setColumnPixelWidth( new int [] { 100,150,100,100,100,100 });
    lieferant = newComboBox("Lieferant");
    lieferantenbezeichnung = newText("Lief.Bezeichnung");
    kurzname = newText("Kurzname");
    bezeichnung = newText("Bezeichnung");
    fill();
  }

  // main()
  public static void main(java.lang.String[] args) {

    MsFrame frame = new MsFrame() ;
    MultiflexbandMasseneingabeSpezifikationPanelGenerated panel = new MultiflexbandMasseneingabeSpezifikationPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

}
