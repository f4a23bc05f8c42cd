/*
 * Frame for the continuous-form paper allowance, sized 798 by 450. initPanels adds one
 * ZuschussEndlos1Panel at "CC", computes the panel positions, then calls getTheData. main opens it
 * standalone after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterZuschussEndlosFrameGenerated;

public class KalkparameterZuschussEndlosFrame extends
                                      KalkparameterZuschussEndlosFrameGenerated {

        public KalkparameterZuschussEndlosFrame  () {
            super();
            setInitialSize(798, 450);
        }

        public void setTitle() {
                title = "Zuschuss: Endlos" ;
        }


        public static void main(String args[]) {
            KalkparameterZuschussEndlosFrame    dummy = new KalkparameterZuschussEndlosFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main




    public void initPanels () {
        addPanel( new ZuschussEndlos1Panel(this), "CC");

        calcPanelPositions();

        getTheData();

     } // initPanels

} // END Frame
