/*
 * Edits one Lieferformat through a single format field labelled in cm. The MsFrame constructor
 * sizes the panel and calls initComponents, which creates the field and then calls fill().
 * fillWith reads the Format entry with getFormat. getInput returns the value under the name
 * format, in a ParameterHashtable built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class LieferformatBearbeiten1PanelGenerated extends MsPanel
{
  protected MsFormatField format;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public LieferformatBearbeiten1PanelGenerated() {
  }

  public LieferformatBearbeiten1PanelGenerated( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize( 396, 240);
    initComponents();
  }


  public static void main (String args[]) {
    MsFrame fr = new MsFrame();
    LieferformatBearbeiten1PanelGenerated dummy = new LieferformatBearbeiten1PanelGenerated( fr );
    System.out.println( "Dummy: " + dummy.toString() );
    fr.addPanel( dummy );
    fr.start();
  }


  public void initComponents() {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );


// --------------------------------------------------------------------------------------------------------------------

    format = newFormat( "Lieferformat in cm" );
// -------------------------------------------------------------------------------------------------------------------
    fill();
  }


  public String[] getFillDataDescription() {
    // The fill and store descriptions are identical here, since there is no option list to load.
    return new String[] {
      "Format", "format"
    };
  }


  public String[] getStoreDataDescription() {
    return new String[] {
      "Format", "format"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    // Reads the capitalised key Format, while getInput writes lower-case format.
    format.setValue( initialData.getFormat( "Format" ));
  }


  public ParameterHashtable getInput() {
    // Built anew on each call from the field's current value.
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putFormat( "format", format.getValue() );
    return ph;
  }

}
