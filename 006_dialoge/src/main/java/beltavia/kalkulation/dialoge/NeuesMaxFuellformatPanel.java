/*
 * Lays out a bordered panel with format, Füllhöhe and Hüllfläche fields under a null layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesMaxFuellformatPanel extends NeuesMaxFuellformatPanelGenerated
{

    public NeuesMaxFuellformatPanel()
    {
        super();
    }

    public NeuesMaxFuellformatPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(380, 100);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesMaxFuellformatPanel panel = new NeuesMaxFuellformatPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
		skipLine();
        // Column widths are reset before each field is created, so each of the three fields is
        // placed with its own width set. The second width is 100, 90 and 110 in turn.
        setColumnPixelWidth(new int[] {100, 100, 100, 100, 100, 100});
        format = newFormat("Format");
        setColumnPixelWidth(new int[] {100, 90, 100, 100, 100, 100});
        fuellhoehe = newFixedDecimal("Füllhöhe cm");
        skipLine();
        setColumnPixelWidth(new int[] {100, 110, 100, 100, 100, 100});
        huellflaeche = newFormat("Hüllfläche  cm");
        fill();
    }
}
