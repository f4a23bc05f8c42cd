/*
 * Shows a single information area and moves its text to and from a ParameterHashtable: fillWith
 * reads it, getInput writes it, and both description arrays name the same String pair.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsPanel;
import beltavia.system.MsTextArea;
import beltavia.system.ParameterHashtable;

public class InfoNetzplanPanelGenerated extends MsPanel {

  protected MsInfoArea infoNetzplan;
  
   public InfoNetzplanPanelGenerated() {
    super();
  }

  /**
   * initComponents runs last, after parent is set, and itself ends in fill(), so the area exists
   * before any data is filled in.
   */
  public InfoNetzplanPanelGenerated(MsFrame aParentFrame) {
    this();
    parent = aParentFrame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
	  MsFrame parent = new MsFrame();
      InfoNetzplanPanelGenerated panel = new InfoNetzplanPanelGenerated(parent);
    System.out.println("Dummy: " + panel.toString());
    parent.addPanel(panel);
    parent.start();

  }

  public void initComponents() {
	  setLayout(null);
	  newBorder("");
	  setColumnPixelWidth(new int[] {100,150, 100, 100, 100, 100});
	  infoNetzplan = newInfoArea("name: not found", 15);
	  fill();
  }

  public String[] getFillDataDescription() {

	  final String data[] = {
			  "String", "infoNetzplan"
	   };

    return data;
  }
  public String[] getStoreDataDescription() {

	  final String data[] = {
			  "String", "infoNetzplan"
	   };
   
    return data;
  }
  

  /**
   * Reads the key "InfoNetzplan" while getInput stores under "infoNetzplan"; the MsTextArea cast
   * holds only if newInfoArea returned a text area at runtime.
   */
  public void fillWith(ParameterHashtable parameter) {
		  ((MsTextArea)infoNetzplan).setValue(parameter.getString("InfoNetzplan"));
  }

  public ParameterHashtable getInput() {
	  ParameterHashtable dataArray = new ParameterHashtable(getStoreDataDescription());

	  dataArray.putString("infoNetzplan",((MsTextArea)infoNetzplan).getValue());
    return dataArray;
  }

}
