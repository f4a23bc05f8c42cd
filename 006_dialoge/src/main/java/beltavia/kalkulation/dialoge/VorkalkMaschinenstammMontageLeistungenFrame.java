/*
 * Subclass of the generated frame that sets a 798 by 540 size and a title and shows one
 * AplLeistungen1Panel. initPanels adds that panel, computes positions and loads data. Unlike its
 * siblings, main does not construct this frame itself; it hands the frame's class name and further
 * arguments to a DialogManager and starts that.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammMontageLeistungenFrameGenerated;
import beltavia.system.DialogManager;

public class VorkalkMaschinenstammMontageLeistungenFrame extends
    VorkalkMaschinenstammMontageLeistungenFrameGenerated {
    
    public VorkalkMaschinenstammMontageLeistungenFrame() {
        super();
        // Height 540, the taller of the two sizes used across these frames.
        this.setInitialSize(798, 540);
    } // VorkalkMaschinenstammMontageLeistungenFrame
    
    public void setTitle() {
        this.title =
            "VorkalkMaschinenstammMontageLeistungen";
    } // setTitle()
   
    /**
    *  ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer
    * im komplexen gesamten Application-Framework arbeiten muss
    * @param args
    */
   public static void main(final String[] args) {
       // The fully qualified class name is passed as a string, so it must be kept in step if this
       // class is renamed or moved.
       final DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkMaschinenstammMontageLeistungenFrame", "maschinenkategorie:7");
       dm.start();
   } // main

   public void initPanels() {
       // The panel type is AplLeistungen1Panel, not a Montage-named panel; it gets this frame and
       // is registered under "CC".
       this.addPanel(new AplLeistungen1Panel(this), "CC");
       this.calcPanelPositions();
       this.getTheData();
   } // initPanels()


    
} // VorkalkMaschinenstammMontageLeistungenFrame
