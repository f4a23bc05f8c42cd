/*
 * Shows a one-column, single-selection table of Kuvertiermaterialien and reports the chosen row.
 * The MsFrame constructor sets the size before initComponents, which derives the column width from
 * that size and builds the table. fillWith loads the full list and marks the current entry.
 * getInput packs the selection under the name given in getStoreDataDescription. The no-argument
 * constructor builds no components, so fillWith and getInput need the MsFrame constructor to have
 * run first.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class KuvertiermaterialienPanelGenerated extends MsPageControlPanel
{
  protected MsTable kuvertiermaterialien;

  // --------------------------------------- constructors -----------------------------------------------------------| 

  public KuvertiermaterialienPanelGenerated() {
  }

  public KuvertiermaterialienPanelGenerated( MsFrame parent ) {
    this();
    this.parent = parent;
    // Must come before initComponents, which reads this width back: 360 gives a column of 360 - 12
    // = 348 pixels.
    setInitialSize( 360, 140);
    initComponents();
  }


  public static void main (String args[]) {
    MsFrame fr = new MsFrame();
    KuvertiermaterialienPanelGenerated dummy = new KuvertiermaterialienPanelGenerated( fr );
    System.out.println( "Dummy: " + dummy.toString() );
    fr.addPanel( dummy );
    fr.start();
  }


  public void initComponents() {
    setLayout(null);

    int xmax=getInitialWidth();

    setColumnPixelWidth( new int[] { xmax - 12 } );

// --------------------------------------------------------------------------------------------------------------------
    controlBox = newTable( 1, 5, initColumns() );
    // The inherited controlBox and this field refer to the same table; fillWith and getInput work
    // through this alias.
    kuvertiermaterialien = controlBox;
    controlBox.singleSelection();
// --------------------------------------------------------------------------------------------------------------------
  }


  public String[] getFillDataDescription() {
    return new String[] {
      "NamedObjectId", "kuvertiermaterialien",
      "NamedObjectIds", "alleKuvertiermaterialien"
    };
  }


  public String[] getStoreDataDescription() {
    return new String[] {
      "NamedObjectId", "kuvertiermaterialien"
    };
  }


  public void fillWith( ParameterHashtable initialData ) {
    // The rows are loaded before the selection is set, so the id to mark is among them.
    kuvertiermaterialien.contents( initialData.getNamedObjectIds( "alleKuvertiermaterialien" ));
    kuvertiermaterialien.setValue( initialData.getNamedObjectId( "Kuvertiermaterialien" ));
  }


  public ParameterHashtable getInput() {
    ParameterHashtable ph = new ParameterHashtable( getStoreDataDescription() );

    ph.putNamedObjectId( "kuvertiermaterialien", kuvertiermaterialien.getValue() );
    return ph;
  }


  public MsTableColumns initColumns()
  {
    MsTableColumns columnDefs = new MsTableColumns();

    columnDefs.addColumn( "Bezeichnung", "Kuvertiermaterialienbezeichnung", 24, "left" );

    return columnDefs;
  }

}
