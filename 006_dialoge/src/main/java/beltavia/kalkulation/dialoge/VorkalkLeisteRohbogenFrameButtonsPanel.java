/*
 * Provides the 780 by 40 pixel button bar for the Rohbogen dialog on top of
 * VorkalkLeisteAbstractButtonsPanel. The parent constructor stores the frame, sets the size and
 * calls the inherited initComponents, and main shows the bar alone in a frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteRohbogenFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {

        public VorkalkLeisteRohbogenFrameButtonsPanel() {
        }

        public VorkalkLeisteRohbogenFrameButtonsPanel(MsFrame parent) {
                this();
                this.parent = parent;
                setInitialSize(780, 40);
                initComponents();
        }

        /**
         * used for test
         */
        public static void main(String[] args) {
                MsFrame frame = new MsFrame();
                VorkalkLeisteRohbogenFrameButtonsPanel panel = new VorkalkLeisteRohbogenFrameButtonsPanel(frame);

                System.out.println("Dummy: "+panel.toString());
                frame.addPanel(panel);
                frame.start();
        }

}
