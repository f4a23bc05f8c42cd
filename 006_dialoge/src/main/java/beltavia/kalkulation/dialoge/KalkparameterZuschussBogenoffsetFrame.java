/*
 * Frame for the sheet-offset paper allowance, sized 798 by 450 and holding one
 * ZuschussBogenoffset1Panel at "CC". Panel positions are computed before getTheData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterZuschussBogenoffsetFrameGenerated;

public class KalkparameterZuschussBogenoffsetFrame extends
                                      KalkparameterZuschussBogenoffsetFrameGenerated {

        public KalkparameterZuschussBogenoffsetFrame  () {
            super();
            title = "Kalkulationsparameter - Papierzuschuss Bogenpapier";
            setInitialSize(798, 450);
        }

        /**
         * Each time this runs it replaces the longer title that the constructor assigned with
         * "Zuschuss: Bogenoffset".
         */
        public void setTitle() {
                title = "Zuschuss: Bogenoffset" ;
        }


        public static void main(String args[]) {
            KalkparameterZuschussBogenoffsetFrame    dummy = new KalkparameterZuschussBogenoffsetFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main




    public void initPanels () {
        addPanel( new ZuschussBogenoffset1Panel(this), "CC");

        calcPanelPositions();

        getTheData();

     } // initPanels

} // END Frame
