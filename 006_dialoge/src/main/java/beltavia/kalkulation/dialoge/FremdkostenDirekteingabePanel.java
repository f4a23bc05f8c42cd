/*
 * Builds an external-cost entry form on an absolute column grid, with a supplier drop-down list
 * and two amount fields for fixed costs and costs per thousand. The frame-taking constructor sets
 * the parent and size before building the components.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdkostenDirekteingabePanelGenerated;
import beltavia.system.MsFrame;

public class FremdkostenDirekteingabePanel extends FremdkostenDirekteingabePanelGenerated {

    public FremdkostenDirekteingabePanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public FremdkostenDirekteingabePanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(386,85);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        FremdkostenDirekteingabePanel b = new FremdkostenDirekteingabePanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        newBorder("");

  		// The drop-down list is created while the second column is 170 pixels wide. The widths are
  		// then replaced, so the two amount fields are built under a 95-pixel second column.
  		setColumnPixelWidth(new int[] {100,170,100,100,100 ,100});
        lieferanten = newDropDownList("Lieferant");
        setColumnPixelWidth(new int[] {100,95,70,100,100 ,100});
        // The two amount calls differ only in their label and in their third argument (1 versus
        // 2).
        fixKosten = newAmount("FixKosten", 0, 1, 1, 2, true, false);
        kostenProTausend = newAmount("Kosten /oo", 0, 2, 1, 2, true, false);
        fill();
    }
}
