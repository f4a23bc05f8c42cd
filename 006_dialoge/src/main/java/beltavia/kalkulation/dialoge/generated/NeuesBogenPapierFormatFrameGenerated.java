/*
 * Defines the frame for the dialog titled NeuesBogenPapierFormat. initPanels sets a 798 by 580
 * size, adds the content panel at NW and the frame button panel, calculates panel positions and
 * then calls getTheData. main launches the frame on its own by calling initMenusAndListener and
 * then start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuesBogenPapierFormatFrameGenerated extends MsFrame
{
    public NeuesBogenPapierFormatFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        super.title = "NeuesBogenPapierFormat";
    }

    public static void main( String[] args )
    {
        MsFrame dialog = new NeuesBogenPapierFormatFrameGenerated();
        System.out.println( "Dummy: " + dialog.toString() );
        dialog.initMenusAndListener();
        dialog.start();
    }

    public void initPanels()
    {
        setInitialSize( 798, 580 );
        addPanel( new NeuesBogenPapierFormatPanelGenerated( this ), "NW" );
        addFrameButtonPanel( new NeuesBogenPapierFormatFrameButtonsPanelGenerated( this ) );
        calcPanelPositions();

        getTheData();
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }
}
