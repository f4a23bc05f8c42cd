/*
 * Lays out two info fields for a color mix, its designation and the sum of its single colors in
 * grams, on a null layout, then calls fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Farbmischung1PanelGenerated;
import beltavia.system.MsFrame;

public class Farbmischung1Panel extends Farbmischung1PanelGenerated {

    public Farbmischung1Panel() {
    }

    public Farbmischung1Panel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(300, 140);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
        Farbmischung1Panel farbmischung1Panel = new Farbmischung1Panel(msFrame);
        System.out.println("Dummy: " + farbmischung1Panel.toString());

        msFrame.addPanel(farbmischung1Panel);
        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

        // Only the first widths, 180 and 150 px, are relevant to these two stacked entries. fill
        // runs once, after both newInfo calls, so any field added later would come after that
        // final step.
        setColumnPixelWidth(new int[] { 180, 150, 100, 100, 100, 100 });
        farbmischungsbezeichnung = newInfo("Mischungsbezeichnung");
        summeAnteilInGramm = newInfo("Summe Einzelfarben in g");

        fill();
    }
}
