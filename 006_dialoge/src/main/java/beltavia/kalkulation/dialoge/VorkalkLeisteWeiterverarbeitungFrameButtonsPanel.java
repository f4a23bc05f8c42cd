/*
 * Supplies the 780 by 40 pixel Weiterverarbeitung button bar on top of
 * VorkalkLeisteAbstractButtonsPanel. The parent constructor stores the frame, sets the size and
 * calls the inherited initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteWeiterverarbeitungFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {

        public VorkalkLeisteWeiterverarbeitungFrameButtonsPanel() {
        }

        public VorkalkLeisteWeiterverarbeitungFrameButtonsPanel(MsFrame parent) {
                this();
                this.parent = parent;
                setInitialSize(780, 40);
                initComponents();
        }

        /**
         * Names NeuerAvgWeiterverarbeitung as the dialog for new entries. The frame's own
         * getNeuerDialog returns NeuerAvgMitGruppe instead.
         */
        public String getNeuerAvgDialog() {
                return "NeuerAvgWeiterverarbeitung";
        }

        /**
         * used for test
         */
        public static void main(String[] args) {
                // Shows the bar alone in a fresh MsFrame after printing its toString.
                MsFrame frame = new MsFrame();
                VorkalkLeisteWeiterverarbeitungFrameButtonsPanel panel = new VorkalkLeisteWeiterverarbeitungFrameButtonsPanel(frame);

                System.out.println("Dummy: "+panel.toString());
                frame.addPanel(panel);
                frame.start();
        }

}
