/*
 * Declares a panel of information fields, five Boolean option checkboxes and one button, and
 * exchanges only the five checkbox values through a ParameterHashtable. initComponents builds
 * nothing here, although the frame-taking constructor still calls it after setting the parent and
 * the 396 by 240 size. The fill and store descriptions are identical, with five Boolean pairs.
 * fillWith reads each flag under a key starting with a capital "Query". getInput writes the
 * lower-case key names listed in the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueBuBiBuchPanelGenerated extends MsPanel {
  /**
   * These information fields and the produkte_einkleben button appear in neither description, so
   * fillWith and getInput leave them alone.
   */
  protected MsInfoField produktionsart;
  protected MsInfoField avg1;
  protected MsInfoField avg2;
  protected MsInfoField avg3;
  protected MsInfoField avg4;
  protected MsCheckBox queryVorsatzblatt;
  protected MsCheckBox queryBuchdecke;
  protected MsCheckBox querySchutzumschlag;
  protected MsCheckBox queryHandarbeiten;
  protected MsCheckBox queryProdukteEinkleben;
  protected MsButton produkte_einkleben;

  public NeueBuBiBuchPanelGenerated() {
  }

  public NeueBuBiBuchPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueBuBiBuchPanelGenerated panel = new NeueBuBiBuchPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  /**
   * Adds no components and does not call fill(), unlike the width panels.
   */
  public void initComponents() {
  }

  public String[] getFillDataDescription() {
    // Ten entries form five type/key pairs, one for each checkbox.
    return new String[] {"Boolean", "queryVorsatzblatt", "Boolean", "queryBuchdecke",
"Boolean", "querySchutzumschlag", "Boolean", "queryHandarbeiten", "Boolean", "queryProdukteEinkleben"};
  }

  public String[] getStoreDataDescription() {
    return new String[] {"Boolean", "queryVorsatzblatt", "Boolean", "queryBuchdecke",
"Boolean", "querySchutzumschlag", "Boolean", "queryHandarbeiten", "Boolean", "queryProdukteEinkleben"};
  }

  public void fillWith(ParameterHashtable data) {
    // Keys here start with an upper-case letter. For example, "QueryBuchdecke" is read here, while
    // getInput stores "queryBuchdecke".
    queryVorsatzblatt.setValue(data.getBoolean("QueryVorsatzblatt"));
    queryBuchdecke.setValue(data.getBoolean("QueryBuchdecke"));
    querySchutzumschlag.setValue(data.getBoolean("QuerySchutzumschlag"));
    queryHandarbeiten.setValue(data.getBoolean("QueryHandarbeiten"));
    queryProdukteEinkleben.setValue(data.getBoolean("QueryProdukteEinkleben"));
  }

  public ParameterHashtable getInput() {
    // The table is sized by the store description, so a checkbox added here also needs its pair
    // added in getStoreDataDescription.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putBoolean("queryVorsatzblatt", queryVorsatzblatt.getValue());
    result.putBoolean("queryBuchdecke", queryBuchdecke.getValue());
    result.putBoolean("querySchutzumschlag", querySchutzumschlag.getValue());
    result.putBoolean("queryHandarbeiten", queryHandarbeiten.getValue());
    result.putBoolean("queryProdukteEinkleben", queryProdukteEinkleben.getValue());
    return result;
  }
}
