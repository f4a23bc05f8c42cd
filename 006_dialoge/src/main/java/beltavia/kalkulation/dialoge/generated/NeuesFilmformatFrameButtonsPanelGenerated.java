/*
 * Holds the ok and abbrechen buttons for a NeuesFilmformat frame. The constructor that takes a
 * parent sets parent and the 240 by 40 size before building the buttons. main shows the panel
 * alone inside a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class NeuesFilmformatFrameButtonsPanelGenerated extends
    MsFrameButtonPanel
{
    protected MsButton ok;
    protected MsButton abbrechen;

    public NeuesFilmformatFrameButtonsPanelGenerated()
    {}

    public NeuesFilmformatFrameButtonsPanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize( 240, 40 );
        initComponents();
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuesFilmformatFrameButtonsPanelGenerated( mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }

    public void initComponents()
    {
        setLayout( null );
        setColumnPixelWidth( new int[] { 120, 120, 120, 120, 120, 120 } );
        // The buttons get 0, 0 and 1, 0 as their last two arguments, and each of the six column
        // widths set above is 120 pixels.
        ok = newButton( "ok", "ok", 0, 0 );
        abbrechen = newButton( "abbrechen", "abbrechen", 1, 0 );
    }
}
