/*
 * Frame for the second defaults page, sized 798 by 540 and titled "Voreinstellungen II".
 * initPanels adds one VoreinstellungenZwei1Panel at "CC" and goes straight to getTheData. Unlike
 * the sibling frames, it does not call calcPanelPositions in between.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterVoreinstellungenZweiFrameGenerated;

public class KalkparameterVoreinstellungenZweiFrame extends
                                      KalkparameterVoreinstellungenZweiFrameGenerated {

        public KalkparameterVoreinstellungenZweiFrame  () {
            super();
            setInitialSize(798, 540);
        }

        public void setTitle() {
                title = "Voreinstellungen II" ;
        }


        public static void main(String args[]) {
            KalkparameterVoreinstellungenZweiFrame    dummy = new KalkparameterVoreinstellungenZweiFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main




    public void initPanels () {
        addPanel( new VoreinstellungenZwei1Panel(this), "CC");

        getTheData();

     } // initPanels

} // END Frame
