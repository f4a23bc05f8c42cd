/*
 * Builds the width-entry panel as a MaterialMasseneingabeParameterPanel, so it can be used where
 * that parameter panel type is expected. The frame-taking constructor stores the parent frame,
 * sets a 396 by 240 size and builds the single integer field, then calls fill(). The fill and
 * store descriptions both declare one Integer pair named "breite". fillWith loads the field from a
 * ParameterHashtable, and getInput returns a new table built from the store description holding
 * the field's current value.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBreiteParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
  protected IntTextField breite;

  public NeueBreiteParameterPanelGenerated() {
  }

  public NeueBreiteParameterPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueBreiteParameterPanelGenerated panel = new NeueBreiteParameterPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    // Labels the field "Breite mm"; the resulting IntTextField is kept so fillWith and getInput
    // can reach it.
    breite = newIntegerField("Breite mm");
    fill();
  }

  public String[] getFillDataDescription() {
    return new String[] {"Integer", "breite"};
  }

  public String[] getStoreDataDescription() {
    return new String[] {"Integer", "breite"};
  }

  public void fillWith(ParameterHashtable data) {
    breite.setValue(data.getInteger("Breite"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    // Puts the field's value under the same key the store description declares.
    result.putInteger("breite", breite.getValue());
    return result;
  }
}
