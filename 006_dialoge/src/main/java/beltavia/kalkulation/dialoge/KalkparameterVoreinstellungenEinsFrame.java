/*
 * Frame for the first defaults page, sized 798 by 540. initPanels adds one
 * VoreinstellungenEins1Panel at "CC", computes the panel positions and then calls getTheData. main
 * opens it standalone by calling initMenusAndListener and then start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterVoreinstellungenEinsFrameGenerated;

public class KalkparameterVoreinstellungenEinsFrame extends
                                      KalkparameterVoreinstellungenEinsFrameGenerated {

        public KalkparameterVoreinstellungenEinsFrame  () {
            super();
            setInitialSize(798, 540);
        }

        public void setTitle() {
                title = "Voreinstellungen I" ;
        }


        public static void main(String args[]) {
            KalkparameterVoreinstellungenEinsFrame    dummy = new KalkparameterVoreinstellungenEinsFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main




    public void initPanels () {
        addPanel( new VoreinstellungenEins1Panel(this), "CC");

        calcPanelPositions();

        getTheData();

     } // initPanels

} // END Frame
