/*
 * Frame for the calculation options, sized 798 by 540 in its constructor. initPanels adds a single
 * Rechenoptionen1Panel at "CC", computes the panel positions and only then calls getTheData. main
 * opens the frame on its own: it wires menus and listeners, then calls start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterRechenoptionenFrameGenerated;

public class KalkparameterRechenoptionenFrame extends
                                       KalkparameterRechenoptionenFrameGenerated {

        public KalkparameterRechenoptionenFrame  () {
            super();
            setInitialSize(798, 540);
        }

        public void setTitle() {
                title = "Rechenoptionen" ;
        }


        public static void main(String args[]) {
            KalkparameterRechenoptionenFrame    dummy = new KalkparameterRechenoptionenFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main




    public void initPanels () {
        addPanel( new Rechenoptionen1Panel(this), "CC");

        calcPanelPositions();

        getTheData();

     } // initPanels

} // END Frame
