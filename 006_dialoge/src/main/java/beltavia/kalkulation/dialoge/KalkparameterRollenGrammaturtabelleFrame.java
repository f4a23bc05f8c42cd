/*
 * Frame holding the roll-paper grammage table at 698 by 520. initPanels anchors one
 * RollenpapierGrammaturenPanel at "NW", computes positions, then calls getTheData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterRollenGrammaturtabelleFrameGenerated;

public class KalkparameterRollenGrammaturtabelleFrame extends
        KalkparameterRollenGrammaturtabelleFrameGenerated {
        
        public KalkparameterRollenGrammaturtabelleFrame  () {
            super();
            setInitialSize(698, 520);
        }
        
        public void setTitle() {
                title = "Grammaturtabelle: Rollen" ;
        }
        
  
        public static void main(String args[]) {
        	// For a standalone run the frame is built directly and needs initMenusAndListener
        	// before start. No DialogManager is involved.
        	KalkparameterRollenGrammaturtabelleFrame    dummy = new KalkparameterRollenGrammaturtabelleFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main
        
        
        
        
        public void initPanels () {
            addPanel( new RollenpapierGrammaturenPanel(this), "NW");

            calcPanelPositions();
            
            getTheData(); 
            
         } // initPanels      
        
    } // END Frame
