/*
 * Supplies the parameter panel of the NeuesFilmFormat frame. It is a
 * MaterialMasseneingabeParameterPanel with two format combo boxes, seitenformat and filmformat.
 * fillWith sets both from Format values in a ParameterHashtable, and getInput writes both back
 * under the keys of its store description. The fill and store descriptions list the same two
 * Format pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeuesFilmFormatMasseneingabeParameterPanelGenerated extends
    MaterialMasseneingabeParameterPanel
{
    protected MsFormatFieldComboBox seitenformat;
    protected MsFormatFieldComboBox filmformat;

    public NeuesFilmFormatMasseneingabeParameterPanelGenerated()
    {}

    /**
     * Sets the 396 by 240 size before initComponents, which ends by calling fill.
     */
    public NeuesFilmFormatMasseneingabeParameterPanelGenerated(
            MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize( 396, 240 );
        initComponents();
    }

    public void fillWith( ParameterHashtable p )
    {
        // Reads the values through getFormat under the capitalised keys Seitenformat and
        // Filmformat and passes them straight to the combo boxes.
        seitenformat.setValue( p.getFormat( "Seitenformat" ) );
        filmformat.setValue( p.getFormat( "Filmformat" ) );
    }

    public String[] getFillDataDescription()
    {
        return new String[] { "Format", "seitenformat", "Format",
            "filmformat" };
    }

    public ParameterHashtable getInput()
    {
        // Built from the store description, then given both current values through putFormat under
        // lowercase keys.
        ParameterHashtable retvalue = new ParameterHashtable(
                getStoreDataDescription() );
        retvalue.putFormat( "seitenformat", seitenformat.getValue() );
        retvalue.putFormat( "filmformat", filmformat.getValue() );
        return retvalue;
    }

    public String[] getStoreDataDescription()
    {
        return new String[] { "Format", "seitenformat", "Format", "filmformat" };
    }

    public void initComponents()
    {
        setLayout( null );
        newBorder( "" );
        setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );
        // Uses newFormatComboBox rather than newComboBox, which matches the Format values read by
        // getFormat and written by putFormat instead of object ids.
        seitenformat = newFormatComboBox( "Seitenformat bis" );
        filmformat = newFormatComboBox( "Filmformat" );
        fill();
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuesFilmFormatMasseneingabeParameterPanelGenerated(
                mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }
}
