/*
 * Creates the ok and abbrechen buttons for the KalkulationsvarianteZuordnen button bar; the frame
 * constructor sets the owner and a 240 by 40 size and then builds them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KalkulationsvarianteZuordnenButtonsPanelGenerated extends MsFrameButtonPanel
{
    protected MsButton ok;
    protected MsButton abbrechen;

    public KalkulationsvarianteZuordnenButtonsPanelGenerated()
    {
        super();
    }

    public KalkulationsvarianteZuordnenButtonsPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(240, 40);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KalkulationsvarianteZuordnenButtonsPanelGenerated o = new KalkulationsvarianteZuordnenButtonsPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }

    public void initComponents()
    {
        this.setLayout(null);
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
        // Both buttons pass their name as the first two arguments; they differ only in the last
        // pair, which is 0, 0 for ok and 1, 0 for abbrechen.
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }
}
