/*
 * Dialog frame for editing a roll width. It holds one field panel at the top left and a button
 * panel. Button enabling is forwarded to the button panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteBearbeitenFrameGenerated;

public class RollenbreiteBearbeitenFrame extends RollenbreiteBearbeitenFrameGenerated
{

    /**
     * Assigned in initPanels, so setEnabled works only after that method has run.
     */
    RollenbreiteBearbeitenFrameButtonsPanel buttonsPanel;

    public RollenbreiteBearbeitenFrame()
    {
        setInitialSize(500, 190);
    }

    public void setTitle()
    {
        title = "Rollenbreite bearbeiten";
    }

    public static void main( String[] args )
    {
        RollenbreiteBearbeitenFrame frame = new RollenbreiteBearbeitenFrame();
        System.out.println( "Dummy: " + frame.toString() );
        frame.initMenusAndListener();
        frame.start();
    }

    /**
     * The panels are added first and positioned next. getTheData runs last, so loaded data reaches
     * fields that already exist.
     */
    public void initPanels()
    {
        addPanel( new RollenbreiteBearbeitenPPanel(this), "NW" );
        addFrameButtonPanel( buttonsPanel =
                                     new RollenbreiteBearbeitenFrameButtonsPanel(this) );
        calcPanelPositions();
        getTheData();
    }

    public void setEnabled( String buttonAction, boolean flag )
    {
        buttonsPanel.setEnabled( buttonAction, flag );
    }
}
