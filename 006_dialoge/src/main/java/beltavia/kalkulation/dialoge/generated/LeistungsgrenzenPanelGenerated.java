/*
 * Edits Leistungsgrenzen values: a single-selection Druckwerk table with a Druckwerke button,
 * three format fields, a Maschinenklasse info field and two integer fields labelled in mm.
 * initComponents builds them top-down and finishes with fill(). fillWith loads alleDruckwerke into
 * the table before selecting the current entry, and sets each field through the typed getter named
 * by its type in getFillDataDescription. getInput reads the fields back into a ParameterHashtable
 * shaped by getStoreDataDescription. The table has four columns here, against six in
 * LeistungsgrenzenKopfdatenPanelGenerated.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class LeistungsgrenzenPanelGenerated extends MsPanel
{
  protected MsTable druckwerknummer;
  protected MsButton druckwerke;
  protected MsFormatField minimalesBogenformat;
  protected MsFormatField maximalesBogenformat;
  protected MsFormatField maximalesDruckformat;
  protected MsInfoField maschinenklasse;
  protected IntTextField greiferkante;
  protected IntTextField kontrollstreifen;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public LeistungsgrenzenPanelGenerated() {
  }

  public LeistungsgrenzenPanelGenerated( MsFrame parent ) {
    this();
    // The no-argument constructor leaves every field null; fillWith and getInput need this
    // constructor to have run.
    this.parent = parent;
    setInitialSize( 396, 240);
    initComponents();
  }


  public static void main (String args[]) {
    MsFrame fr = new MsFrame();
    LeistungsgrenzenPanelGenerated dummy = new LeistungsgrenzenPanelGenerated( fr );
    System.out.println( "Dummy: " + dummy.toString() );
    fr.addPanel( dummy );
    fr.start();
  }


  public void initComponents() {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );


// --------------------------------------------------------------------------------------------------------------------

    druckwerknummer = newTable( 1, 9, initColumns() );
    druckwerknummer.singleSelection();
    // Each appendNextField is followed by exactly one field and then restorePosition. The three
    // pairs built this way are the table with the button, the two Bogenformat fields, and
    // Druckformat with Maschinenklasse.
    appendNextField();
    druckwerke = newButton( "Druckwerke", "VorkalkMaschinenstammBogenDruckwerke" );
    restorePosition();
    minimalesBogenformat = newFormat( "min. Bogenformat" );
    appendNextField();
    maximalesBogenformat = newFormat( "max. Bogenformat" );
    restorePosition();
    maximalesDruckformat = newFormat( "Max. Druckformat" );
    appendNextField();
    maschinenklasse = newInfo( "Maschinenklasse" );
    restorePosition();
    greiferkante = newIntegerField( "Greiferkante mm" );
    // kontrollstreifen is the only field created after nextColumn.
    nextColumn();
    kontrollstreifen = newIntegerField( "Kontrollstreifen mm" );
// -------------------------------------------------------------------------------------------------------------------
    fill();
  }


  public String[] getFillDataDescription() {
    // Type/name pairs in creation order; alleDruckwerke follows druckwerknummer because it
    // supplies that table's rows.
    return new String[] {
      "NamedObjectId", "druckwerknummer",
      "NamedObjectIds", "alleDruckwerke",
      "Format", "minimalesBogenformat",
      "Format", "maximalesBogenformat",
      "Format", "maximalesDruckformat",
      "String", "maschinenklasse",
      "Integer", "greiferkante",
      "Integer", "kontrollstreifen"
    };
  }


  public String[] getStoreDataDescription() {
    return new String[] {
      "NamedObjectId", "druckwerknummer",
      "Format", "minimalesBogenformat",
      "Format", "maximalesBogenformat",
      "Format", "maximalesDruckformat",
      "Integer", "greiferkante",
      "Integer", "kontrollstreifen"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    // Rows first, then the selection, so the id under Druckwerknummer can match a loaded row.
    druckwerknummer.contents( initialData.getNamedObjectIds( "alleDruckwerke" ));
    druckwerknummer.setValue( initialData.getNamedObjectId( "Druckwerknummer" ));
    minimalesBogenformat.setValue( initialData.getFormat( "MinimalesBogenformat" ));
    maximalesBogenformat.setValue( initialData.getFormat( "MaximalesBogenformat" ));
    maximalesDruckformat.setValue( initialData.getFormat( "MaximalesDruckformat" ));
    maschinenklasse.setValue( initialData.getString( "Maschinenklasse" ));
    // Greiferkante and Kontrollstreifen come in through getInteger and go out through putInteger,
    // matching their Integer entries in both descriptions.
    greiferkante.setValue( initialData.getInteger( "Greiferkante" ));
    kontrollstreifen.setValue( initialData.getInteger( "Kontrollstreifen" ));
  }


  public ParameterHashtable getInput() {
    // A new hashtable is built on each call, filled from the fields' current values.
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putNamedObjectId( "druckwerknummer", druckwerknummer.getValue() );
    ph.putFormat( "minimalesBogenformat", minimalesBogenformat.getValue() );
    ph.putFormat( "maximalesBogenformat", maximalesBogenformat.getValue() );
    ph.putFormat( "maximalesDruckformat", maximalesDruckformat.getValue() );
    ph.putString( "maschinenklasse", maschinenklasse.getValue() );
    ph.putInteger( "greiferkante", greiferkante.getValue() );
    ph.putInteger( "kontrollstreifen", kontrollstreifen.getValue() );
    return ph;
  }


  public MsTableColumns initColumns()
  {
    MsTableColumns columnDefs = new MsTableColumns();

    // Four columns, each given as header text, a row name, a width and an alignment; for example,
    // Waschverlust in g is 4 wide while Stammfarbe is 24.
    columnDefs.addColumn( "Druckwerk",       "druckwerknummer",        10, "left" );
    columnDefs.addColumn( "Stammfarbe",      "stammfarbe",             24, "left" );
    columnDefs.addColumn( "Wendeeinrichtung",    "queryWendeeinrichtung", 10, "left" );
    columnDefs.addColumn( "Waschverlust in g", "waschverlust",             4, "left" );

    return columnDefs;
  }

}
