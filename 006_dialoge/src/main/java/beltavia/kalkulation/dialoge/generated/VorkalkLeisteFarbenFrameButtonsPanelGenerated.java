/*
 * Lays out a single row of seven buttons at fixed column indexes in a grid of 120 pixel columns.
 * The frame constructor sets parent and size, then calls initComponents to create the buttons. The
 * main method shows the panel on its own inside a new MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteFarbenFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
    /**
     * Each button field stays null until initComponents assigns it.
     */
    protected MsButton fremdkosten;
    protected MsButton falzbg;
    protected MsButton maschinenbg;
    protected MsButton neu;
    protected MsButton anwenden;
    protected MsButton beenden;
    protected MsButton kosten;

    public VorkalkLeisteFarbenFrameButtonsPanelGenerated() {
        super();
    }

    public void initComponents() {
        this.setLayout(null);
 
        // Seven 120 pixel columns are defined, one for each of the buttons in columns 0 to
        // 6.
        this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120, 120});
        // The last two arguments give column and row. Every button here uses row 0, so the column
        // index alone orders the buttons from left to right.
        fremdkosten = this.newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0);
        falzbg = this.newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0);
        maschinenbg = this.newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0);
        neu = this.newButton("Neu", "Neu", 3, 0);
        anwenden = this.newButton("anwenden", "anwenden", 4, 0);
        beenden = this.newButton("beenden", "beenden", 5, 0);
        // kosten sits in column 6, the last declared width.
        kosten = this.newButton("kosten", "kosten", 6, 0);
    }

    public VorkalkLeisteFarbenFrameButtonsPanelGenerated(MsFrame frame) {
        this();
        parent = frame;
        // 840 pixels wide matches seven 120 pixel columns in a single 40 pixel row.
        setInitialSize(840,40);
        initComponents();
    }

    /**
     * Runs the panel on its own: it is added to a fresh frame, which is then started.
     */
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        VorkalkLeisteFarbenFrameButtonsPanelGenerated panel = new VorkalkLeisteFarbenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

}
