/*
 * Defines the window for merging fold-sheet groups, pairing the multi-select
 * FalzbogengruppenPanelGenerated table with its four-button bar. The constructor only sets the
 * title. initPanels adds both panels, computes their positions and then calls getTheData.
 * getZugriffslogikName returns a fixed name, and main shows the startup order: construct,
 * initMenusAndListener, start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
* FalzbogengruppenZusammenfassen
* <p>
**/
public class FalzbogengruppenZusammenfassenFrameGenerated extends MsFrame {

    public FalzbogengruppenZusammenfassenFrameGenerated() {
        super();
        // setTitle is public and overridable, so a subclass can replace the title assigned during
        // construction.
        setTitle();
    }

    public void setTitle() {
        title = "FalzbogengruppenZusammenfassen";
    } // setTitle

    /*******************************************************************************************************
    * main
    * <p>
    *******************************************************************************************************/
    public static void main (String args[]) {
        // Builds the frame outside any caller, then runs initMenusAndListener before start.
        FalzbogengruppenZusammenfassenFrameGenerated frame = new FalzbogengruppenZusammenfassenFrameGenerated();
        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();
    } // main

    /*******************************************************************************************************
    * initPanels
    * <p>
    *******************************************************************************************************/
    public void initPanels() {
    setInitialSize( 798 ,600 );
    // The table panel goes into the NE slot, while the button bar is added through
    // addFrameButtonPanel rather than addPanel.
    addPanel(new FalzbogengruppenPanelGenerated( this ), "NE");
    addFrameButtonPanel(new FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated( this ));
    // Positions are computed once both panels are in place, and data is requested only after that.
    calcPanelPositions();
    getTheData();
    } // initPanels

    /*******************************************************************************************************
    * getZugriffslogikName
    * <p>
    * @return zugriffslogikName
    *******************************************************************************************************/
    public String getZugriffslogikName() {
    // This is the same constant that the properties frame returns.
    return "KalkulationZugriffslogik";
    } // getZugriffslogikName

} // Klassenende
