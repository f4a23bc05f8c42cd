/*
 * Builds a one-field dialog panel for a width in millimetres and moves that value to and from a
 * ParameterHashtable. The frame-taking constructor records the owning frame, sets a 396 by 240
 * initial size and calls initComponents, which lays out the field and ends with the inherited
 * fill(). The two description arrays name the typed keys exchanged. fillWith copies a loaded
 * integer into the field, and getInput packs the field back under the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueBreitePPanelGenerated extends MsPanel {
  protected IntTextField breite;

  public NeueBreitePPanelGenerated() {
  }

  /**
   * Sets parent before initComponents so the component builders run with the owning frame already
   * known.
   */
  public NeueBreitePPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Shows this panel alone in a bare MsFrame after printing its string form.
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueBreitePPanelGenerated panel = new NeueBreitePPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    // Six column widths in pixels; the second column, at 150, is wider than the others.
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    breite = newIntegerField("Breite mm");
    fill();
  }

  public String[] getFillDataDescription() {
    return new String[] {"Integer", "breite"};
  }

  /**
   * Entries alternate type name and key, so this one pair stores the integer under "breite".
   */
  public String[] getStoreDataDescription() {
    return new String[] {"Integer", "breite"};
  }

  public void fillWith(ParameterHashtable data) {
    // Reads the key spelled "Breite", while getInput writes "breite".
    breite.setValue(data.getInteger("Breite"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putInteger("breite", breite.getValue());
    return result;
  }
}
