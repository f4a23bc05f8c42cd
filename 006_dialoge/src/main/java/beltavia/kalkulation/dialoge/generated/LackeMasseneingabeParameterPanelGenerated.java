/*
 * Collects the Verbrauch value (labelled g/qm) and two drop-down choices for mass input.
 * initComponents creates the fields and then calls the inherited fill(). fillWith gives each
 * drop-down its option list from a plural key before setting its chosen id. getInput returns the
 * current values in a ParameterHashtable shaped by getStoreDataDescription. The fill description
 * lists the option lists as extra NamedObjectIds entries; the store description leaves them out,
 * because only the choices are written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class LackeMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel
{
  protected MsTextField verbrauch;
  protected MsDropDownList waschaufwand;
  protected MsDropDownList farbwaufwand;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public LackeMasseneingabeParameterPanelGenerated() {
  }

  public LackeMasseneingabeParameterPanelGenerated( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize( 396, 240);
    initComponents();
  }


  public void initComponents() {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );


// --------------------------------------------------------------------------------------------------------------------

    verbrauch = newText( "Verbrauch g/qm" );
    waschaufwand = newDropDownList( "Waschaufwand" );
    farbwaufwand = newDropDownList( "Farbw.aufwand" );
// -------------------------------------------------------------------------------------------------------------------
    fill();
  }


  public String[] getFillDataDescription() {
    // Entries alternate type and name; each NamedObjectId choice is followed by the NamedObjectIds
    // key that supplies its options.
    return new String[] {
      "String", "verbrauch",
      "NamedObjectId", "waschaufwand",
      "NamedObjectIds", "waschaufwaende",
      "NamedObjectId", "farbwaufwand",
      "NamedObjectIds", "farbwaufwaende"
    };
  }


  public String[] getStoreDataDescription() {
    return new String[] {
      "String", "verbrauch",
      "NamedObjectId", "waschaufwand",
      "NamedObjectId", "farbwaufwand"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    // Lookups use capitalised keys such as Verbrauch, while getInput writes lower-case ones; keep
    // each spelling when adding a field.
    verbrauch.setValue( initialData.getString( "Verbrauch" ));
    // Options are set before the value so the chosen id can be found in the list.
    waschaufwand.contents( initialData.getNamedObjectIds( "waschaufwaende" ));
    waschaufwand.setValue( initialData.getNamedObjectId( "Waschaufwand" )); /* dropDownBox */
    farbwaufwand.contents( initialData.getNamedObjectIds( "farbwaufwaende" ));
    farbwaufwand.setValue( initialData.getNamedObjectId( "Farbwaufwand" )); /* dropDownBox */
  }


  public ParameterHashtable getInput() {
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putString( "verbrauch", verbrauch.getValue() );
    ph.putNamedObjectId( "waschaufwand", waschaufwand.getValue() );
    ph.putNamedObjectId( "farbwaufwand", farbwaufwand.getValue() );
    return ph;
  }


  public static void main (String args[]) {
     MsFrame fr = new MsFrame();
     LackeMasseneingabeParameterPanelGenerated dummy = new LackeMasseneingabeParameterPanelGenerated( fr );
     System.out.println( "Dummy: " + dummy.toString() );
     fr.addPanel( dummy );
     fr.start();
   }
}
