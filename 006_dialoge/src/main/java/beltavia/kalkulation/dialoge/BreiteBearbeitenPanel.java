/*
 * Panel with one integer field for a width in millimetres, laid out on the six-column grid that
 * the other dialog panels also use.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BreiteBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class BreiteBearbeitenPanel extends
        BreiteBearbeitenPanelGenerated {
        
        /**
         * Bitte Konstruktor mit extra parent-Parameter verwenden.
         */
        public BreiteBearbeitenPanel() {
            super();
        }

        /**
         * Konstruiere ein  BreiteBearbeitenPanel innerhalb des ihm uebergebenen
         * MsFrame.
         */
        public BreiteBearbeitenPanel(MsFrame parent) {
            // Runs the base construction first, then sets parent and the size before
            // initComponents() creates the field.
            this();
            this.parent = parent;
            setInitialSize(386,140);
            initComponents();
        }
        
        public static void main(String[] args) {
        	MsFrame frame = new MsFrame();
        	BreiteBearbeitenPanel dummy = new BreiteBearbeitenPanel(frame);
            System.out.println("Dummy: "+dummy.toString());
            frame.addPanel(dummy);
            frame.start();
       }

        public void initComponents() {
            // Initialisiere GridBagConstraints Array und GridBagConstraints 
            //-----------------------------------------------------------------------------------------
            setLayout(null);
            newBorder("");
            setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
            
            // Two skipped lines place the width field on the third row instead of the first.
            skipLine();
            skipLine();
            breite = newIntegerField("Breite mm");
            
            // Field des GridBagLayouts füllen
            //-------------------------------------------------------------------------
             fill();
        }       

}
