/*
 * Frame for roll widths at 698 by 520, with its toolbar left empty by overriding addToolBar.
 * initPanels keeps the FormattabellenRollenbreitenPanel it adds in posPanel, so getSelectedObject
 * can pass through to that panel's selection. Positions are computed before getTheData runs.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterRollenbreitenFrameGenerated;
import beltavia.system.ObjectId;

public class KalkparameterRollenbreitenFrame extends
        KalkparameterRollenbreitenFrameGenerated {
        
        /**
         * Set only inside initPanels. Until then it is null, and getSelectedObject would throw
         * NullPointerException.
         */
        FormattabellenRollenbreitenPanel posPanel; 
        
        public KalkparameterRollenbreitenFrame  () {
            super();
            setInitialSize(698, 520);
        }
        

 
        public void addToolBar () {
            // dieser Frame hat keine Toolbar
        }
 

        public void setTitle() {
                title = "Rollenbreiten" ;
        }
        
  
       
        public static void main(String args[]) {
        	KalkparameterRollenbreitenFrame    dummy = new KalkparameterRollenbreitenFrame();
            System.out.println("Dummy: " + dummy.toString());
            dummy.initMenusAndListener();
            dummy.start();
        } // Main
        
        public void initPanels () {
            // The assignment sits inside the addPanel argument, so the field and the frame refer
            // to the same panel instance.
            addPanel(posPanel =  new FormattabellenRollenbreitenPanel(this), "NW");
            
            calcPanelPositions();         
            
            getTheData(); 
            
         } // initPanels      
        
         /**
          * Liefert das im Positionspanel ausgewählte Objekt.
          */
         public ObjectId getSelectedObject() {
        	 return posPanel.getSelectedObject();
         }
         
    } // END Frame
