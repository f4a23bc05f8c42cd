/*
 * Edits header data for Leistungsgrenzen: three format fields, two integer fields labelled in mm,
 * an info field for the Maschinenklasse and a single-selection table of Druckwerke. initComponents
 * creates the first three fields, calls nextColumn, creates the other three, adds the table and
 * calls fill(). fillWith reads each value with the typed getter that matches its type in
 * getFillDataDescription, and loads alleDruckwerke into the table before selecting the current
 * Druckwerk. getInput writes the values back with matching typed puts into a table built from
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class LeistungsgrenzenKopfdatenPanelGenerated extends MsPanel
{
  protected MsFormatField minimalesBogenformat;
  protected MsFormatField maximalesDruckformat;
  /**
   * Holds an integer; its label gives the unit as mm.
   */
  protected IntTextField greiferkante;

  protected MsFormatField maximalesBogenformat;
  /**
   * Filled from a String through fillWith, rather than from a typed format or integer.
   */
  protected MsInfoField maschinenklasse;
  protected IntTextField kontrollstreifen;

  protected MsTable druckwerknummer;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public LeistungsgrenzenKopfdatenPanelGenerated() {
  }

  public LeistungsgrenzenKopfdatenPanelGenerated( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize( 396, 240);
    initComponents();
  }


  public static void main (String args[]) {
    MsFrame fr = new MsFrame();
    LeistungsgrenzenKopfdatenPanelGenerated dummy = new LeistungsgrenzenKopfdatenPanelGenerated( fr );
    System.out.println( "Dummy: " + dummy.toString() );
    fr.addPanel( dummy );
    fr.start();
  }


  public void initComponents() {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );


// --------------------------------------------------------------------------------------------------------------------

    minimalesBogenformat = newFormat( "min. Bogenformat" );
    maximalesDruckformat = newFormat( "max. Druckformat" );
    greiferkante = newIntegerField( "Greiferkante mm" );
    // The fields created before this call and those created after it form two groups; add any new
    // field on the side where it belongs.
    nextColumn();
    maximalesBogenformat = newFormat( "Max. Bogenformat" );
    maschinenklasse = newInfo( "Maschinenklasse" );
    kontrollstreifen = newIntegerField( "Kontrollstreifen mm" );
    druckwerknummer = newTable( 1, 9, initColumns() );
    druckwerknummer.singleSelection();
// -------------------------------------------------------------------------------------------------------------------
    fill();
  }


  public String[] getFillDataDescription() {
    // Entries are type/name pairs, and the type picks the getter that fillWith uses: Format maps
    // to getFormat, Integer to getInteger.
    return new String[] {
      "Format", "minimalesBogenformat",
      "Format", "maximalesDruckformat",
      "Integer", "greiferkante",
      "Format", "maximalesBogenformat",
      "String", "maschinenklasse",
      "Integer", "kontrollstreifen",
      "NamedObjectId", "druckwerknummer",
      "NamedObjectIds", "alleDruckwerke"
    };
  }


  public String[] getStoreDataDescription() {
    // Leaves out alleDruckwerke, which only supplies the table rows.
    return new String[] {
      "Format", "minimalesBogenformat",
      "Format", "maximalesDruckformat",
      "Integer", "greiferkante",
      "Format", "maximalesBogenformat",
      "Integer", "kontrollstreifen",
      "NamedObjectId", "druckwerknummer"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    minimalesBogenformat.setValue( initialData.getFormat( "MinimalesBogenformat" ));
    maximalesDruckformat.setValue( initialData.getFormat( "MaximalesDruckformat" ));
    greiferkante.setValue( initialData.getInteger( "Greiferkante" ));

    maximalesBogenformat.setValue( initialData.getFormat( "MaximalesBogenformat" ));
    maschinenklasse.setValue( initialData.getString( "Maschinenklasse" ));
    kontrollstreifen.setValue( initialData.getInteger( "Kontrollstreifen" ));
    // The row list goes in before setValue, so the Druckwerknummer id can select one of the rows.
    druckwerknummer.contents( initialData.getNamedObjectIds( "alleDruckwerke" ));
    druckwerknummer.setValue( initialData.getNamedObjectId( "Druckwerknummer" ));
  }


  public ParameterHashtable getInput() {
    // Values are taken from the fields at call time, so the result reflects current edits, not
    // what fillWith loaded.
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putFormat( "minimalesBogenformat", minimalesBogenformat.getValue() );
    ph.putFormat( "maximalesDruckformat", maximalesDruckformat.getValue() );
    ph.putInteger( "greiferkante", greiferkante.getValue() );

    ph.putFormat( "maximalesBogenformat", maximalesBogenformat.getValue() );
    ph.putString( "maschinenklasse", maschinenklasse.getValue() );
    ph.putInteger( "kontrollstreifen", kontrollstreifen.getValue() );
    ph.putNamedObjectId( "druckwerknummer", druckwerknummer.getValue() );
    return ph;
  }


  public MsTableColumns initColumns()
  {
    MsTableColumns columnDefs = new MsTableColumns();

    // Six columns, each given as header text, a row name, a width and an alignment; the widths run
    // from 4 (Waschverlust in g) to 24 (Fächer, Stammfarbe).
    columnDefs.addColumn( "Druckwerk",       "druckwerknummer",        10, "left" );
    columnDefs.addColumn( "aktiv",           "queryAktivesDruckwerk",  10,  "left" );
    columnDefs.addColumn( "Fächer",          "farbfaecher",            24, "left" );
    columnDefs.addColumn( "Stammfarbe",      "stammfarbe",             24, "left" );
    columnDefs.addColumn( "Perfector",       "queryWendeeinrichtung",  10, "left" );
    columnDefs.addColumn( "Waschverlust in g", "waschverlust",          4, "left" );

    return columnDefs;
  }

}
