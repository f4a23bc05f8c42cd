/*
 * Subclass of the generated Leistungsgrenzen frame that fixes the window size and title and shows
 * one DigitaleVorstufeLeistungsgrenzen1Panel. The panel gets a reference to this frame. initPanels
 * adds the panel, recomputes panel positions and then loads the data. main runs the frame on its
 * own: it builds it, sets up menus and listeners, then starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrameGenerated;

public class VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame
    extends VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrameGenerated {
    
    public VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame() {
        super();
        // The superclass constructor runs first, then the initial size is set to 798 by 450.
        this.setInitialSize(798, 450);
    } // VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame
    
    public void setTitle() {
        // The title is the class name without its trailing "Frame".
        this.title =
            "VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzen";
    } // setTitle()
   
    /**
    *  ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer
    * im komplexen gesamten Application-Framework arbeiten muss
    * @param args
    */
   public static void main(final String[] args) {
       final VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame msFrame = new VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame();
       System.out.println("Dummy: " + msFrame.toString());
       // Menus and listeners are set up before start is called.
       msFrame.initMenusAndListener();
       msFrame.start();
   } // main

   public void initPanels() {
       // The only panel is registered under "CC"; positions and data follow only after it has been
       // added.
       this.addPanel(new DigitaleVorstufeLeistungsgrenzen1Panel(this), "CC");
       this.calcPanelPositions();
       this.getTheData();
   } // initPanels()


    
} // VorkalkMaschinenstammDigitaleVorstufeLeistungsgrenzenFrame
