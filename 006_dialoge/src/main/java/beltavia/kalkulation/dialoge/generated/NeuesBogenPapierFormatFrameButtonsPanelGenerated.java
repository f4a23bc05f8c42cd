/*
 * Holds the ok and abbrechen buttons of the NeuesBogenPapierFormat frame. The constructor that
 * takes a parent sets parent, builds the two buttons and only then sets the 240 by 40 size. main
 * shows the panel alone inside a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class NeuesBogenPapierFormatFrameButtonsPanelGenerated extends
    MsFrameButtonPanel
{
    protected MsButton ok;
    protected MsButton abbrechen;

    public NeuesBogenPapierFormatFrameButtonsPanelGenerated()
    {}

    public NeuesBogenPapierFormatFrameButtonsPanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        initComponents();
        setInitialSize( 240, 40 );
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuesBogenPapierFormatFrameButtonsPanelGenerated(
                mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }

    public void initComponents()
    {
        setLayout( null );
        setColumnPixelWidth( new int[] { 120, 120, 120, 120, 120, 120 } );
        // The two buttons get 0, 0 and 1, 0 as their last two arguments, and each of the six
        // columns set just above is 120 pixels wide.
        ok = newButton( "ok", "ok", 0, 0 );
        abbrechen = newButton( "abbrechen", "abbrechen", 1, 0 );
    }
}
