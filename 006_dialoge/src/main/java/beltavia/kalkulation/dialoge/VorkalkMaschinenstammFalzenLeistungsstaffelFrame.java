/*
 * Frame subclass that sets size and title and holds one FalzenLeistungsstaffelPanel. Unlike the
 * other frames, this panel name has no "1" before "Panel". initPanels adds it, computes positions
 * and then fetches data. main builds the frame standalone, prints it, initializes menus and
 * listeners, and starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated;

public class VorkalkMaschinenstammFalzenLeistungsstaffelFrame extends
VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated {

    public VorkalkMaschinenstammFalzenLeistungsstaffelFrame() {
        super();
        // 798 by 450 is set after the generated constructor.
        this.setInitialSize(798, 450);
    } // VorkalkMaschinenstammFalzenLeistungsstaffelFrame

    public void setTitle() {
        // The title is the class name without its "Frame" ending.
        this.title = "VorkalkMaschinenstammFalzenLeistungsstaffel";
    } // setTitle()

    /**
     * ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer im komplexen
     * gesamten Application-Framework arbeiten muss
     * 
     * @param args
     */
    public static void main(final String[] args) {
        final
        VorkalkMaschinenstammFalzenLeistungsstaffelFrame msFrame =
            new VorkalkMaschinenstammFalzenLeistungsstaffelFrame();
        System.out.println("Dummy: " + msFrame.toString());
        // initMenusAndListener precedes start.
        msFrame.initMenusAndListener();
        msFrame.start();
    } // main

    public void initPanels() {
        // The panel is registered under "CC" with this frame as owner before positions and data
        // are handled.
        this.addPanel(new FalzenLeistungsstaffelPanel(this), "CC");
        this.calcPanelPositions();
        this.getTheData();
    } // initPanels()

} // VorkalkMaschinenstammFalzenLeistungsstaffelFrame
