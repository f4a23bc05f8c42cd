/*
 * Builds the content panel of the NeuesBogenPapierFormat dialog: a papierformat drop-down list and
 * a neu button. fillWith fills the list from the ids under papierformate and selects the id read
 * under Papierformat. getInput reads the list's current value back into a hashtable under
 * papierformat, which is the only pair in the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeuesBogenPapierFormatPanelGenerated extends MsPanel
{
    protected MsDropDownList papierformat;
    protected MsButton neu;

    public NeuesBogenPapierFormatPanelGenerated()
    {}

    /**
     * Here initComponents, which ends by calling fill, runs before setInitialSize.
     */
    public NeuesBogenPapierFormatPanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        initComponents();
        setInitialSize( 396, 240 );
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuesBogenPapierFormatPanelGenerated( mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }

    public void initComponents()
    {
        setLayout( null );
        newBorder( "" );
        setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );
        papierformat = newDropDownList( "Papierformat" );

        // The button's second argument is LieferformatHinzufuegen, and it is created after the
        // list without explicit coordinates.
        neu = newButton( "neu", "LieferformatHinzufuegen" );

        fill();
    }

    public String[] getFillDataDescription()
    {
        return new String[] { "NamedObjectId", "papierformat",
            "NamedObjectIds", "papierformate" };
    }

    public String[] getStoreDataDescription()
    {
        return new String[] { "NamedObjectId", "papierformat" };
    }

    public void fillWith( ParameterHashtable p )
    {
        papierformat.contents( p.getNamedObjectIds( "papierformate" ) );
        papierformat.setValue( p.getNamedObjectId( "Papierformat" ) );
    }

    public ParameterHashtable getInput()
    {
        // The result starts from the one-pair store description and then gets the selected id from
        // the list.
        ParameterHashtable retvalue = new ParameterHashtable(
                getStoreDataDescription() );
        retvalue.putNamedObjectId( "papierformat", papierformat.getValue() );
        return retvalue;
    }
}
