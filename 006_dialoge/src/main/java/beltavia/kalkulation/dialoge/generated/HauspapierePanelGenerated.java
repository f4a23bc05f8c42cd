/*
 * Shows one list of named objects and two buttons, and moves the list's selection to and from a
 * ParameterHashtable. The frame-taking constructor builds the widgets through initComponents,
 * which ends by calling fill(). fillWith loads the list entries and the current selection, and
 * getInput packs the selection for storing. The two description arrays name the type/key pairs
 * each direction uses.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class HauspapierePanelGenerated extends MsPanel {

  protected MsList papiere;
  protected MsButton suchen;
  protected MsButton loeschen;
  
   public HauspapierePanelGenerated() {
    super();
  }

  /**
   * parent is set before initComponents, so the widget factories run with the frame already
   * attached; the no-arg constructor alone leaves all three widget fields null.
   */
  public HauspapierePanelGenerated(MsFrame aParentFrame) {
    this();
    parent = aParentFrame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
	  MsFrame parent = new MsFrame();
      HauspapierePanelGenerated panel = new HauspapierePanelGenerated(parent);
    System.out.println("Dummy: " + panel.toString());
    parent.addPanel(panel);
    parent.start();

  }

  public void initComponents() {
	  setLayout(null);
	  newBorder("");
	  setColumnPixelWidth(new int[] {100,150, 100, 100, 100, 100});
	  papiere = newListBox("papiere", 5);
	  suchen = newButton("suchen", "neuesPapier");
      loeschen = newButton("loeschen", "papierLoeschen");
	  
	  fill();
  }

  public String[] getFillDataDescription() {

	  final String data[] = {
			  "NamedObjectId", "papiere", "NamedObjectIds", "content: not found"
	   };

    return data;
  }
  public String[] getStoreDataDescription() {

	  final String data[] = {
			  "NamedObjectId", "papiere"
	   };
   
    return data;
  }
  

  /**
   * Entries come from the key "content: not found" and the selection from "Papiere", while
   * getInput writes the selection under lower-case "papiere".
   */
  public void fillWith(ParameterHashtable parameter) {
	  papiere.contents(parameter.getNamedObjectIds("content: not found"));
	  papiere.setValue(parameter.getNamedObjectId("Papiere"));
  }

  public ParameterHashtable getInput() {
	  ParameterHashtable dataArray = new ParameterHashtable(getStoreDataDescription());

	  dataArray.putNamedObjectId("papiere",papiere.getValue());
    return dataArray;
  }

  public MsTableColumns initColumns() {
	  return new MsTableColumns();
   }
}
