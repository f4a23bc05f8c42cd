/*
 * Defines the frame for the dialog titled NeuesFilmFormat. initPanels sets a 798 by 580 size, adds
 * a MaterialMasseneingabeSpezifikation panel at NW and the NeuesFilmFormat parameter panel at SW,
 * calculates panel positions and then calls getTheData. It adds no frame button panel. main
 * launches the frame on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuesFilmFormatFrameGenerated extends MsFrame
{
    public NeuesFilmFormatFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        super.title = "NeuesFilmFormat";
    }

    public static void main( String[] args )
    {
        MsFrame dialog = new NeuesFilmFormatFrameGenerated();
        System.out.println( "Dummy: " + dialog.toString() );
        dialog.initMenusAndListener();
        dialog.start();
    }

    public void initPanels()
    {
        setInitialSize( 798, 580 );
        addPanel( new MaterialMasseneingabeSpezifikationPanelGenerated( this ),
                "NW" );
        addPanel( new NeuesFilmFormatMasseneingabeParameterPanelGenerated( this ),
                "SW" );
        calcPanelPositions();

        getTheData();
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }
}
