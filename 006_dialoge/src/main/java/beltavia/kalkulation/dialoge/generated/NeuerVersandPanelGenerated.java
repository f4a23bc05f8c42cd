/*
 * Builds the content panel of the NeuerVersand dialog: one produktteile table and three buttons.
 * fillWith loads the table's id list and its selected id from a ParameterHashtable. getInput
 * builds its result from an empty store description, so this panel hands back no field values.
 * main shows the panel alone inside a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class NeuerVersandPanelGenerated extends MsPanel
{
    protected MsTable produktteile;
    protected MsButton neuerAvg;
    protected MsButton deleteLastAvg;
    protected MsButton deleteAllAvgs;

    public NeuerVersandPanelGenerated()
    {}

    /**
     * Runs the no-argument constructor first, then sets the size before the components are created
     * and filled.
     */
    public NeuerVersandPanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize( 396, 240 );
        initComponents();
    }

    public void fillWith( ParameterHashtable p )
    {
        // contents receives the full id list stored under alleProduktteile, and then setValue
        // selects the id read under Produktteile.
        produktteile.contents( p.getNamedObjectIds( "alleProduktteile" ) );
        produktteile.setValue( p.getNamedObjectId( "Produktteile" ) );
    }

    /**
     * Entries alternate a type tag and a key, giving one NamedObjectId pair and one NamedObjectIds
     * pair.
     */
    public String[] getFillDataDescription()
    {
        return new String[] { "NamedObjectId", "produktteile",
            "NamedObjectIds", "alleProduktteile" };
    }

    public ParameterHashtable getInput()
    {
        return new ParameterHashtable( getStoreDataDescription() );
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {};
    }

    public MsTableColumns initColumns()
    {
        return new MsTableColumns();
    }

    public void initComponents()
    {
        setLayout( null );
        newBorder( "" );
        // Sets six column widths in pixels; the table is placed with the arguments 2, 2, and the
        // three buttons after it are created without explicit coordinates.
        setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );
        produktteile = newTable( 2, 2, initColumns() );

        neuerAvg = newButton( "neuer Arbeitsvorgang", "neuerVersandAvg" );
        deleteLastAvg = newButton( "letzten Arbeitsvorgang l\u00f6schen",
                "deleteLastAvg" );
        deleteAllAvgs = newButton( "alle Arbeitsvorg\u00e4nge l\u00f6schen",
                "deleteAllAvgs" );
        fill();
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuerVersandPanelGenerated( mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }
}
