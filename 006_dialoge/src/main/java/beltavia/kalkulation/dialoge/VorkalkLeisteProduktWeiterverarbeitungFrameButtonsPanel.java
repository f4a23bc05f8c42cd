/*
 * Lays out a 270 by 40 pixel button bar for an MsFrame, with an ok button and an abbrechen button
 * on a grid of fixed-width columns. The parent constructor stores the frame, sets the size and
 * then builds the buttons. main shows the bar on its own in a new frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel extends VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated {

        public VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel() {
        }

        /**
         * The parent and the size are set before initComponents runs, so the layout is built once
         * both are known.
         */
        public VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel(MsFrame parent) {
                this();
                this.parent = parent;
                setInitialSize(270, 40);
                initComponents();
        }

        public static void main(String[] args) {
                MsFrame frame = new MsFrame();
                VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel panel = new VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel(frame);

                System.out.println("Dummy: "+panel.toString());
                frame.addPanel(panel);
                frame.start();
        }

        public void initComponents() {
                setLayout(null);

                // Six columns of 120 pixels are declared, and buttons are placed in only columns 0
                // and 1, which take 2 × 120 = 240 of the 270 pixels.
                int w = 120;
                int[] intArr = {
                    w,w,w,w,w,w
                };

                setColumnPixelWidth(intArr);

                // The third and fourth arguments give each button its column and row, so ok sits
                // at column 0 and abbrechen at column 1, both in row 0.
                ok = newButton("ok", "ok", 0, 0);
                abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
        }
}
