/*
 * Lays out a bordered panel with format, Füllhöhe and weight fields under a null layout. The
 * weight field comes from newIntegerField rather than newInteger as in the mass-entry parameter
 * panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesPackformatPPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesPackformatPPanel extends NeuesPackformatPPanelGenerated
{

    public NeuesPackformatPPanel()
    {
        super();
    }

    public NeuesPackformatPPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(380, 100);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesPackformatPPanel panel = new NeuesPackformatPPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
		skipLine();
        setColumnPixelWidth(new int[] {100, 100, 100, 100, 100, 100});
        format = newFormat("Format");
        // Widths are reset before Füllhöhe, so it is placed with a second column of 80 instead of
        // 100.
        setColumnPixelWidth(new int[] {100, 80, 100, 100, 100, 100});
        fuellhoehe = newFixedDecimal("Füllhöhe cm");
        skipLine();
        gewichtpackmaterial = newIntegerField("Gewicht");
        fill();
    }
}
