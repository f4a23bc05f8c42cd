/*
 * Defines the frame for the dialog titled NeuerVersand. The constructor sets the title. initPanels
 * sets a 798 by 580 size, adds one content panel at NW and a frame button panel, calculates panel
 * positions and then calls getTheData. main launches the frame on its own, calling
 * initMenusAndListener before start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerVersandFrameGenerated extends MsFrame
{
    public NeuerVersandFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        super.title = "NeuerVersand";
    }

    public static void main( String[] args )
    {
        MsFrame dialog = new NeuerVersandFrameGenerated();
        System.out.println( "Dummy: " + dialog.toString() );
        dialog.initMenusAndListener();
        dialog.start();
    }

    public void initPanels()
    {
        setInitialSize( 798, 580 );
        addPanel( new NeuerVersandPanelGenerated( this ), "NW" );
        addFrameButtonPanel( new NeuerVersandFrameButtonsPanelGenerated( this ) );
        calcPanelPositions();

        getTheData();
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }
}
