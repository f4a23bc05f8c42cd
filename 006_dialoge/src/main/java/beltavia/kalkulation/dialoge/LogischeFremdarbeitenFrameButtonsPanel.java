/*
 * Button bar for the foreign-costs frame with a single "beenden" button that carries the action
 * name "ok", matching the frame's ok method. It is sized 448 by 40 pixels when built for a frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LogischeFremdarbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class LogischeFremdarbeitenFrameButtonsPanel extends LogischeFremdarbeitenFrameButtonsPanelGenerated {



    public LogischeFremdarbeitenFrameButtonsPanel(){
        super();
    }

    public LogischeFremdarbeitenFrameButtonsPanel(MsFrame fenster){
        this();
        parent = fenster;
        setInitialSize(448,40);
        initComponents();
    }


    public static void main(String args[]){
        MsFrame f = new MsFrame();
        LogischeFremdarbeitenFrameButtonsPanel p = new LogischeFremdarbeitenFrameButtonsPanel(f);
        System.out.println("Dummy: " + p.toString());
        f.addPanel(p);
        f.start();
    }


    public void initComponents(){
                setLayout(null);

        // The wide first column, 298 pixels, is left empty, so the button placed in column 1 sits
        // toward the right edge.
        setColumnPixelWidth(new int[]{298,120,120,120,120,120,120});
            beenden= newButton("beenden", "ok", 1, 0);

    }
}
