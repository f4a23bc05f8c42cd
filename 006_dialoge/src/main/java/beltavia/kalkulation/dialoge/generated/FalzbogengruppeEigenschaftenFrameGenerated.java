/*
 * Defines the properties window for one fold-sheet group, pairing
 * FalzbogengruppeEigenschaftenPanelGenerated with its ok/abbrechen bar. The constructor only sets
 * the title. initPanels adds both panels, positions them and then calls getTheData.
 * getZugriffslogikName returns a fixed name, and main shows the startup order: construct,
 * initMenusAndListener, start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
* FalzbogengruppeEigenschaften
* <p>
**/
public class FalzbogengruppeEigenschaftenFrameGenerated extends MsFrame {

    public FalzbogengruppeEigenschaftenFrameGenerated() {
        super();
        // setTitle assigns the inherited title field; because it is a public overridable method, a
        // subclass can supply a different title at construction.
        setTitle();
    }

    public void setTitle() {
        title = "FalzbogengruppeEigenschaften";
    } // setTitle

    /*******************************************************************************************************
    * main
    * <p>
    *******************************************************************************************************/
    public static void main (String args[]) {
        // Builds the frame outside any caller, then runs initMenusAndListener before start, the
        // same order a caller would need.
        FalzbogengruppeEigenschaftenFrameGenerated frame = new FalzbogengruppeEigenschaftenFrameGenerated();
        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();
    } // main

    /*******************************************************************************************************
    * initPanels
    * <p>
    *******************************************************************************************************/
    public void initPanels() {
    // 798 by 600 is the window size; the properties panel asks for 396 by 240 and the button bar
    // for 240 by 40.
    setInitialSize( 798 ,600 );
    addPanel(new FalzbogengruppeEigenschaftenPanelGenerated( this ), "NE");
    addFrameButtonPanel(new FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated( this ));
    // Positions are computed only after both panels have been added, and getTheData runs last,
    // once the panels exist.
    calcPanelPositions();
    getTheData();
    } // initPanels

    /*******************************************************************************************************
    * getZugriffslogikName
    * <p>
    * @return zugriffslogikName
    *******************************************************************************************************/
    public String getZugriffslogikName() {
    // A constant string, identical to the one returned by the merge-groups frame.
    return "KalkulationZugriffslogik";
    } // getZugriffslogikName

} // Klassenende
