/*
 * Declares a panel of information fields, nine Boolean option checkboxes and a button, and
 * exchanges only the nine checkbox states through a ParameterHashtable. The frame-taking
 * constructor sets the parent and a 396 by 240 size before calling initComponents, which builds
 * nothing in this class. The fill and store descriptions match. fillWith copies each flag from a
 * key with a leading capital, and getInput returns a new table keyed by the lower-case names.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueBuBiPanelGenerated extends MsPanel {
  /**
   * The checkboxes are interleaved with the information fields, but only the checkboxes take part
   * in the data exchange.
   */
  protected MsInfoField produktionsart;
  protected MsInfoField avg1;
  protected MsCheckBox queryUmschlag;
  protected MsInfoField avg2;
  protected MsInfoField avg3;
  protected MsCheckBox queryEndbeschnitt;
  protected MsCheckBox queryBohren;
  protected MsCheckBox queryAusstanzen;
  protected MsCheckBox queryPraegen;
  protected MsCheckBox queryNummerieren;
  protected MsCheckBox queryAnstanzen;
  protected MsCheckBox queryHandarbeiten;
  protected MsCheckBox queryProdukteEinkleben;
  /**
   * The button appears in neither description, so it carries no data.
   */
  protected MsButton produkte_einkleben;

  public NeueBuBiPanelGenerated() {
  }

  public NeueBuBiPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueBuBiPanelGenerated panel = new NeueBuBiPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  /**
   * Empty, so none of the fields above are created here, and fill() is not called.
   */
  public void initComponents() {
  }

  public String[] getFillDataDescription() {
    // Eighteen entries make nine Boolean type/key pairs, in the same order as the checkbox fields.
    return new String[] {"Boolean", "queryUmschlag", "Boolean", "queryEndbeschnitt",
"Boolean", "queryBohren", "Boolean", "queryAusstanzen", "Boolean", "queryPraegen",
"Boolean", "queryNummerieren", "Boolean", "queryAnstanzen", "Boolean", "queryHandarbeiten",
"Boolean", "queryProdukteEinkleben"};
  }

  public String[] getStoreDataDescription() {
    // Identical to the fill description, so every flag that is loaded is also stored back.
    return new String[] {"Boolean", "queryUmschlag", "Boolean", "queryEndbeschnitt",
"Boolean", "queryBohren", "Boolean", "queryAusstanzen", "Boolean", "queryPraegen",
"Boolean", "queryNummerieren", "Boolean", "queryAnstanzen", "Boolean", "queryHandarbeiten",
"Boolean", "queryProdukteEinkleben"};
  }

  /**
   * Each read uses the capitalised key. For example, "QueryPraegen" is read here, while getInput
   * stores "queryPraegen".
   */
  public void fillWith(ParameterHashtable data) {
    queryUmschlag.setValue(data.getBoolean("QueryUmschlag"));
    queryEndbeschnitt.setValue(data.getBoolean("QueryEndbeschnitt"));
    queryBohren.setValue(data.getBoolean("QueryBohren"));
    queryAusstanzen.setValue(data.getBoolean("QueryAusstanzen"));
    queryPraegen.setValue(data.getBoolean("QueryPraegen"));
    queryNummerieren.setValue(data.getBoolean("QueryNummerieren"));
    queryAnstanzen.setValue(data.getBoolean("QueryAnstanzen"));
    queryHandarbeiten.setValue(data.getBoolean("QueryHandarbeiten"));
    queryProdukteEinkleben.setValue(data.getBoolean("QueryProdukteEinkleben"));
  }

  public ParameterHashtable getInput() {
    // Each put below uses a key from the store description, so renaming a key means changing both
    // places.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putBoolean("queryUmschlag", queryUmschlag.getValue());
    result.putBoolean("queryEndbeschnitt", queryEndbeschnitt.getValue());
    result.putBoolean("queryBohren", queryBohren.getValue());
    result.putBoolean("queryAusstanzen", queryAusstanzen.getValue());
    result.putBoolean("queryPraegen", queryPraegen.getValue());
    result.putBoolean("queryNummerieren", queryNummerieren.getValue());
    result.putBoolean("queryAnstanzen", queryAnstanzen.getValue());
    result.putBoolean("queryHandarbeiten", queryHandarbeiten.getValue());
    result.putBoolean("queryProdukteEinkleben", queryProdukteEinkleben.getValue());
    return result;
  }
}
