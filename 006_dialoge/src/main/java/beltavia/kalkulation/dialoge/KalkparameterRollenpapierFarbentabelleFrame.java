/*
 * Frame for the roll-paper colour table at 698 by 520. initPanels anchors one
 * RollenpapierFarbenPanel at "NW", computes positions, then calls getTheData. main starts the
 * frame standalone after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterRollenpapierFarbentabelleFrameGenerated;

public class KalkparameterRollenpapierFarbentabelleFrame extends
        KalkparameterRollenpapierFarbentabelleFrameGenerated {
        
        public KalkparameterRollenpapierFarbentabelleFrame  () {
            super();
            setInitialSize(698, 520);
        }
        
        public void setTitle() {
                title = "Rollenpapier: Farbentabelle" ;
        }
        
  
        public static void main(String args[]) {
        	KalkparameterRollenpapierFarbentabelleFrame    dummy = new KalkparameterRollenpapierFarbentabelleFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main
        
        
        
        
        public void initPanels () {
            addPanel( new RollenpapierFarbenPanel(this), "NW");

            // Positions are computed after the panel is added and before getTheData, in the same
            // order as the other single-panel frames here.
            calcPanelPositions();
            
            getTheData(); 
            
         } // initPanels      
        
    } // END Frame
