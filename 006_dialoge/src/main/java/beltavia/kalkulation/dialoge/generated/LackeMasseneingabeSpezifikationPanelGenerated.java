/*
 * Edits a Lieferant combo box and three text fields: Lieferantenbezeichnung, Kurzname and
 * Bezeichnung. The MsFrame constructor sizes the panel; initComponents then creates the fields and
 * calls fill(). fillWith loads every entry from alleLieferanten into the combo box before
 * selecting the current one. getInput copies the four values back under the lower-case names of
 * getStoreDataDescription, which drops alleLieferanten because that list is only a source of
 * options.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class LackeMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel
{
  protected MsComboBox lieferant;
  protected MsTextField lieferantenbezeichnung;
  protected MsTextField kurzname;
  protected MsTextField bezeichnung;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public LackeMasseneingabeSpezifikationPanelGenerated() {
  }

  public LackeMasseneingabeSpezifikationPanelGenerated( MsFrame parent ) {
    this();
    this.parent = parent;
    // The size is set before initComponents builds the fields; the no-argument constructor skips
    // both steps and leaves every field null.
    setInitialSize( 396, 240);
    initComponents();
  }


  public void initComponents() {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );


// --------------------------------------------------------------------------------------------------------------------

    lieferant = newComboBox( "Lieferant" );
    lieferantenbezeichnung = newText( "Lief.Bezeichnung" );
    kurzname = newText( "Kurzname" );
    bezeichnung = newText( "Bezeichnung" );
// -------------------------------------------------------------------------------------------------------------------
    fill();
  }


  public String[] getFillDataDescription() {
    // Type and name alternate in pairs; alleLieferanten is the option source for lieferant and
    // exists only on the fill side.
    return new String[] {
      "NamedObjectId", "lieferant",
      "NamedObjectIds", "alleLieferanten",
      "String", "lieferantenbezeichnung",
      "String", "kurzname",
      "String", "bezeichnung"
    };
  }


  public String[] getStoreDataDescription() {
    return new String[] {
      "NamedObjectId", "lieferant",
      "String", "lieferantenbezeichnung",
      "String", "kurzname",
      "String", "bezeichnung"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    lieferant.contents( initialData.getNamedObjectIds( "alleLieferanten" ));
    // The combo box is given its contents first, so the id read under Lieferant can be matched to
    // an entry.
    lieferant.setValue( initialData.getNamedObjectId( "Lieferant" )); /* comboBox */
    lieferantenbezeichnung.setValue( initialData.getString( "Lieferantenbezeichnung" ));
    kurzname.setValue( initialData.getString( "Kurzname" ));
    bezeichnung.setValue( initialData.getString( "Bezeichnung" ));
  }


  public ParameterHashtable getInput() {
    // Each put below uses a name from the store description, in the same lower-case spelling.
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putNamedObjectId( "lieferant", lieferant.getValue() );
    ph.putString( "lieferantenbezeichnung", lieferantenbezeichnung.getValue() );
    ph.putString( "kurzname", kurzname.getValue() );
    ph.putString( "bezeichnung", bezeichnung.getValue() );
    return ph;
  }


  public static void main (String args[]) {
     MsFrame fr = new MsFrame();
     LackeMasseneingabeSpezifikationPanelGenerated dummy = new LackeMasseneingabeSpezifikationPanelGenerated( fr );
     System.out.println( "Dummy: " + dummy.toString() );
     fr.addPanel( dummy );
     fr.start();
   }
}
