/*
 * Collects a short name and a full name for a new colour fan, and lets the user choose whether it
 * holds printing inks or varnishes. The MsFrame constructor sizes the panel and builds its fields.
 * main displays the panel on its own for inspection.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerFarbfaecherPagePanelGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class NeuerFarbfaecherPagePanel extends NeuerFarbfaecherPagePanelGenerated {

    public NeuerFarbfaecherPagePanel() {
        super();
    }

    public NeuerFarbfaecherPagePanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        NeuerFarbfaecherPagePanel dummy = new NeuerFarbfaecherPagePanel(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {

        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        kurznameFarbfaecher = newText("Kurzname");
        skipLine();
        nameFarbfaecher = newText("Name");
        // Widens the first column from 100 to 150 pixels for the radio buttons that follow; the
        // text fields above keep the narrower layout.
        setColumnPixelWidth(new int[] { 150, 150, 100, 100, 100, 100 });
        druckfarben = newRadioButton("Druckfarben");
        drucklacke = newRadioButton("Lacke");
        // Adds both radio buttons to one group so that they act as a single choice between inks
        // and varnishes.
        MsButtonGroup buttonGroup = new MsButtonGroup();
        buttonGroup.add(druckfarben);
        buttonGroup.add(drucklacke);
        // Druckfarben is preselected, so the choice starts on inks rather than with neither option
        // set.
        druckfarben.setValue(new MsBoolean(true));
        fill();
    }
}
