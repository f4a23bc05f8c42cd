/*
 * Frame subclass that sets a 798 by 540 size and a title and holds one VersandLeistungen1Panel.
 * initPanels first adds the panel, then recalculates positions, then loads the data. main launches
 * the frame outside the application after printing it and setting up menus and listeners.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVersandLeistungenFrameGenerated;

public class VorkalkMaschinenstammVersandLeistungenFrame extends
    VorkalkMaschinenstammVersandLeistungenFrameGenerated {
    
    public VorkalkMaschinenstammVersandLeistungenFrame() {
        super();
        // The initial size is set once the generated constructor has finished.
        this.setInitialSize(798, 540);
    } // VorkalkMaschinenstammVersandLeistungenFrame
    
    public void setTitle() {
        // The title equals the class name without "Frame".
        this.title =
            "VorkalkMaschinenstammVersandLeistungen";
    } // setTitle()
   
    /**
    *  ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer
    * im komplexen gesamten Application-Framework arbeiten muss
    * @param args
    */
   public static void main(final String[] args) {
       final VorkalkMaschinenstammVersandLeistungenFrame msFrame = new VorkalkMaschinenstammVersandLeistungenFrame();
       System.out.println("Dummy: " + msFrame.toString());
       // Menus and listeners are initialized before start is called.
       msFrame.initMenusAndListener();
       msFrame.start();
   } // main

   public void initPanels() {
       // The only panel, bound to this frame, is registered under "CC"; positions and data are
       // handled after it.
       this.addPanel(new VersandLeistungen1Panel(this), "CC");
       this.calcPanelPositions();
       this.getTheData();
   } // initPanels()


    
} // VorkalkMaschinenstammVersandLeistungenFrame
