/*
 * Frame subclass that sizes itself to 798 by 450, sets a title and holds one EndlosDiverses1Panel.
 * initPanels adds that panel, computes panel positions and loads the data, in that order. main
 * builds the frame on its own, prints it, initializes menus and listeners, then starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated;

public class VorkalkMaschinenstammEndlosDruckDiversesFrame
    extends VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated {
    
    public VorkalkMaschinenstammEndlosDruckDiversesFrame() {
        super();
        // Size is applied after super() so that it follows the generated setup.
        this.setInitialSize(798, 450);
    } // VorkalkMaschinenstammEndlosDruckDiversesFrame
    
    public void setTitle() {
        // The title is the class name without "Frame".
        this.title =
            "VorkalkMaschinenstammEndlosDruckDiverses";
    } // setTitle()
   
    /**
    *  ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer
    * im komplexen gesamten Application-Framework arbeiten muss
    * @param args
    */
   public static void main(final String[] args) {
       final VorkalkMaschinenstammEndlosDruckDiversesFrame msFrame = new VorkalkMaschinenstammEndlosDruckDiversesFrame();
       System.out.println("Dummy: " + msFrame.toString());
       // Menus and listeners are wired before start.
       msFrame.initMenusAndListener();
       msFrame.start();
   } // main

   public void initPanels() {
       // One panel, bound to this frame, under "CC"; the later steps operate after it is added.
       this.addPanel(new EndlosDiverses1Panel(this), "CC");
       this.calcPanelPositions();
       this.getTheData();
   } // initPanels()


    
} // VorkalkMaschinenstammEndlosDruckDiversesFrame
