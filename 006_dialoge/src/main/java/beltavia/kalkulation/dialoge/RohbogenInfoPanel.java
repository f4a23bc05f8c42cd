package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RohbogenInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Darstellungs-Panel für Informationen zum Rohbogen.
 * Dieses Panel hat per Konzeption keine manuellen Eingaben.
 *
 */
public class RohbogenInfoPanel
    extends RohbogenInfoPanelGenerated {

  public RohbogenInfoPanel() {
  }

  /**
   * Konstruktor für ein Aufklapp-Panel.
   * @param parentFrame the parent MsFrame
   */
  public RohbogenInfoPanel(MsFrame parentFrame) {
    // The order is the same as in the other panels: parent is set before initComponents builds the
    // display area.
    this();
    parent = parentFrame;
    setInitialSize(250, 148); //bei Bedarf anpassen
    initComponents();
  }

  /**
   * Erzeugt das aus übergebenen Daten bestehende Darstellungspanel.
   */
  public void fillWith(ParameterHashtable inputData) {

    //erstes Kind des XML-Elements "rohbogenInfo" darstellen:
    rohbogenInfo.setValue(inputData.getXmlElement("rohbogenInfo").getChild(0));

  }

  /**
   * Zero gaps let the graphics area start at the panel's edge.
   */
  public int topGap() {
    return 0;
  }

  public int leftGap() {
    return 0;
  }

  /**
   * The empty store description means this panel contributes no input data.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable inputData = new ParameterHashtable(
        getStoreDataDescription());
//{$MetaMS-getInputStart}
//{$MetaMS-getInputEnd}
    return inputData;
  }

  public String[] getStoreDataDescription() {
    return new String[] {};
  }

  public void initComponents() {
    //{$MetaMS-layoutSourceStart}
    //generated code
    setLayout(null);

    setColumnPixelWidth(new int[] {
                        250, 150, 100, 100, 100, 100});

    // The graphics area starts at column 0, row 0 with a span of 1 and 6, filling the first
    // column, which is 250 pixels wide, the same as the panel width.
    rohbogenInfo = newGraphicsAreaBasic(0, 0, 1, 6);
    //{$MetaMS-layoutSourceEnd}
    fill();
  }

  /**
   * Dummy.
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    MsFrame dummyParent = new MsFrame();
    RohbogenInfoPanel dummyPanel = new RohbogenInfoPanel(dummyParent);
    System.out.println("Dummy: " + dummyPanel.toString());
    dummyParent.addPanel(dummyPanel);
    dummyParent.start();
  }
}
