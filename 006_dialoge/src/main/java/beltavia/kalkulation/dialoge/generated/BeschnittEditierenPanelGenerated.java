/*
 * Builds a panel of five integer fields for trim values: an all-round value in mm plus left,
 * right, top and bottom. It moves them to and from a ParameterHashtable. The parent-taking
 * constructor sizes the panel and then runs initComponents, which creates the fields in a fixed
 * order and calls fill() last. fillWith copies five integers from a table into the fields, and
 * getInput reads them back into a new table keyed by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BeschnittEditierenPanelGenerated extends MsPanel {

   // Description:
   //      Generated constructor
   public BeschnittEditierenPanelGenerated() {
   }
   // end BeschnittEditierenPanelGenerated

   public BeschnittEditierenPanelGenerated(MsFrame parent) {
      this();
      this.parent = parent;
      setInitialSize(396, 240);
      initComponents();
   }
   // end public constructor BeschnittEditierenPanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BeschnittEditierenPanelGenerated panel = new BeschnittEditierenPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
      beschnittRundum = newIntegerField("rundum mm");
      beschnittLinks = newIntegerField("links");
      // beschnittRechts is the only field created between appendNextField() and restorePosition().
      // Moving either call changes where the following fields are placed.
      appendNextField();
      beschnittRechts = newIntegerField("rechts");
      // Placement resumes here for oben and unten, after the call that followed links was undone.
      restorePosition();
      beschnittOben = newIntegerField("oben");
      beschnittUnten = newIntegerField("unten");
      fill();
   }
   public void fillWith(ParameterHashtable td) {
      // fillWith reads capitalised keys such as BeschnittRundum, while getInput writes lower-case
      // keys. Each field is matched to its key by name, so renaming a field means changing both
      // lists.
      beschnittRundum.setValue(td.getInteger("BeschnittRundum"));
      beschnittLinks.setValue(td.getInteger("BeschnittLinks"));
      beschnittRechts.setValue(td.getInteger("BeschnittRechts"));
      beschnittOben.setValue(td.getInteger("BeschnittOben"));
      beschnittUnten.setValue(td.getInteger("BeschnittUnten"));
   }
   public ParameterHashtable getInput() {
      ParameterHashtable td = new ParameterHashtable(getStoreDataDescription());
      // Values are copied one field at a time in the same order as the description arrays.
      td.putInteger("beschnittRundum", beschnittRundum.getValue());
      td.putInteger("beschnittLinks", beschnittLinks.getValue());
      td.putInteger("beschnittRechts", beschnittRechts.getValue());
      td.putInteger("beschnittOben", beschnittOben.getValue());
      td.putInteger("beschnittUnten", beschnittUnten.getValue());
      return td;
   }
   public String[] getFillDataDescription() {
      // Ten entries form five type/key pairs, one Integer for each field. The fill and store
      // descriptions are identical.
      return new String[] {"Integer", "beschnittRundum", "Integer", "beschnittLinks", "Integer", "beschnittRechts", "Integer", "beschnittOben", "Integer", "beschnittUnten"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"Integer", "beschnittRundum", "Integer", "beschnittLinks", "Integer", "beschnittRechts", "Integer", "beschnittOben", "Integer", "beschnittUnten"};
   }
   protected IntTextField beschnittRundum;
   protected IntTextField beschnittLinks;
   protected IntTextField beschnittRechts;
   protected IntTextField beschnittOben;
   protected IntTextField beschnittUnten;
}
