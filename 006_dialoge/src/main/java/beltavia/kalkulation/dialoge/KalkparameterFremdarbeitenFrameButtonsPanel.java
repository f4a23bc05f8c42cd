package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFremdarbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class KalkparameterFremdarbeitenFrameButtonsPanel extends KalkparameterFremdarbeitenFrameButtonsPanelGenerated {

    public KalkparameterFremdarbeitenFrameButtonsPanel() {
    }

    public KalkparameterFremdarbeitenFrameButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(672, 40);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame frame = new MsFrame();
        KalkparameterFremdarbeitenFrameButtonsPanel gui =
                new KalkparameterFremdarbeitenFrameButtonsPanel(frame);
        System.out.println("Dummy: " + gui.toString());
        frame.addPanel(gui);
        frame.start();
    }

    public void initComponents() {

        setLayout(null);
        // Starts at column 1 so the 420 px column 0 pushes "ok" and "abbrechen" to the right edge.
        int col = 1;

        // Widths: 420 + 120 + 120 = 660 px are used; after the panel's 8 px left gap they end inside the 672 px initial size.
        setColumnPixelWidth(new int[]{420, 120, 120, 120, 120, 120, 120});

        ok = newButton("ok", "ok", col, 0);
        col++;
        abbrechen = newButton("abbrechen", "abbrechen", col, 0);
        
    }
    
}
