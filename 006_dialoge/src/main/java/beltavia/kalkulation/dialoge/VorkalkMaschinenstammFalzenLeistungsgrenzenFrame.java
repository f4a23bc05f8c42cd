/*
 * Subclass of the generated Leistungsgrenzen frame that sizes itself, sets a title and shows one
 * FalzenLeistungsgrenzen1Panel. initPanels adds that panel, recalculates positions, then loads
 * data. main launches the frame outside the application after printing it and setting up menus and
 * listeners.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated;

public class VorkalkMaschinenstammFalzenLeistungsgrenzenFrame extends
    VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated {

    public VorkalkMaschinenstammFalzenLeistungsgrenzenFrame() {
        super();
        // The size of 798 by 450 is set after super().
        this.setInitialSize(798, 450);
    } // VorkalkMaschinenstammFalzenLeistungsgrenzenFrame

    public void setTitle() {
        // The title equals the class name without "Frame".
        this.title = "VorkalkMaschinenstammFalzenLeistungsgrenzen";
    } // setTitle()

    /**
     * ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer im komplexen
     * gesamten Application-Framework arbeiten muss
     * 
     * @param args
     */
    public static void main(final String[] args) {
        final VorkalkMaschinenstammFalzenLeistungsgrenzenFrame msFrame = new VorkalkMaschinenstammFalzenLeistungsgrenzenFrame();
        System.out.println("Dummy: " + msFrame.toString());
        // Menus and listeners are initialized before start is called.
        msFrame.initMenusAndListener();
        msFrame.start();
    } // main

    public void initPanels() {
        // The panel is handed this frame and placed under "CC", so calcPanelPositions and
        // getTheData run after it exists in the frame.
        this.addPanel(new FalzenLeistungsgrenzen1Panel(this), "CC");
        this.calcPanelPositions();
        this.getTheData();
    } // initPanels()

} // VorkalkMaschinenstammFalzenLeistungsgrenzenFrame
