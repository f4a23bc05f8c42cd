/*
 * Frame subclass that sets a 798 by 540 size and a title and holds one
 * MontageLeistungsgrenzen1Panel. initPanels registers the panel, recalculates positions, then
 * fetches the data. main runs the frame standalone: it builds the frame, prints it, initializes
 * menus and listeners, then starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated;

public class VorkalkMaschinenstammMontageLeistungsgrenzenFrame
    extends VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated {
    
    public VorkalkMaschinenstammMontageLeistungsgrenzenFrame() {
        super();
        // Size is set after the superclass constructor.
        this.setInitialSize(798, 540);
    } // VorkalkMaschinenstammMontageLeistungsgrenzenFrame
    
    public void setTitle() {
        // The title is the class name without "Frame".
        this.title =
            "VorkalkMaschinenstammMontageLeistungsgrenzen";
    } // setTitle()
   
    /**
    *  ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer
    * im komplexen gesamten Application-Framework arbeiten muss
    * @param args
    */
   public static void main(final String[] args) {
       final VorkalkMaschinenstammMontageLeistungsgrenzenFrame msFrame = new VorkalkMaschinenstammMontageLeistungsgrenzenFrame();
       System.out.println("Dummy: " + msFrame.toString());
       // Menus and listeners are wired before start.
       msFrame.initMenusAndListener();
       msFrame.start();
   } // main

   public void initPanels() {
       // The single panel is handed this frame and placed under "CC", with positions and data
       // following.
       this.addPanel(new MontageLeistungsgrenzen1Panel(this), "CC");
       this.calcPanelPositions();
       this.getTheData();
   } // initPanels()


    
} // VorkalkMaschinenstammMontageLeistungsgrenzenFrame
